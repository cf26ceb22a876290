// Stand-in for Result, what a pending call delivers.
package com.google.android.gms.common.api;

public interface q {
}
