package com.media.catalog;

import com.google.a.dc;

final class TrackParser extends com.google.a.f {
   @Override
   public final Object a(com.google.a.j input, dc registry) {
      // All parse errors come from the Track2 constructor, with the partial message attached.
      return (new Track2(input, registry, (byte)0));
   }
}
