// Stand-in for protobuf's FileDescriptor.InternalDescriptorAssigner (obfuscated as com.google.a.cs).
package com.google.a;

public interface cs {
    cz a(cr root);
}
