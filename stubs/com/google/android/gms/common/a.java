// Stand-in for ConnectionResult: handed to the failed listeners when the connection fails.
package com.google.android.gms.common;

public final class a {
}
