/*
 * Parses a TypeId by handing the input and extension registry to TypeId's tag-reading constructor.
 */
package com.media.catalog;

import com.google.a.dc;
import com.google.a.dz;

final class TypeIdParser extends com.google.a.f {
    @Override
    public final TypeId a(com.google.a.j input, dc extensionRegistry) throws dz {
        return new TypeId(input, extensionRegistry);
    }
}
