// Stand-in for Cast.MessageReceivedCallback: a message from the receiver on a channel.
package com.google.android.gms.cast;

public interface l {
    void a(String message);
}
