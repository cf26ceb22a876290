// Stand-in for the metadata of a launched receiver app; c is its name.
package com.google.android.gms.cast;

public final class ApplicationMetadata {
    public final String c;

    ApplicationMetadata(String name) {
        c = name;
    }
}
