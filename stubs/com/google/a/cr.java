// Stand-in for protobuf's Descriptors.FileDescriptor (obfuscated as com.google.a.cr); its data is not decoded.
package com.google.a;

import java.util.Collections;
import java.util.List;

public final class cr {
    public static void a(String[] parts, cr[] dependencies, cs assigner) {
        assigner.a(new cr());
    }

    public final List a() {
        return Collections.emptyList();
    }
}
