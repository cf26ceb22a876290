package com.media.catalog;

import com.google.a.dc;

final class RestrictionParser extends com.google.a.f {
   @Override
   public final Object a(com.google.a.j input, dc registry) {
      // All parse errors come from the Restriction constructor, with the partial message attached.
      return (new Restriction(input, registry, (byte)0));
   }
}
