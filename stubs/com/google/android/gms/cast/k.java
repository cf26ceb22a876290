// Stand-in for Cast.Listener: a(int) is called when the receiver app disconnects.
package com.google.android.gms.cast;

public abstract class k {
    public abstract void a(int statusCode);
}
