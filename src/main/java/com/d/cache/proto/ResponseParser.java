/*
 * Parses a Response through its stream-reading constructor; the byte argument only selects that
 * constructor.
 */
package com.d.cache.proto;

import com.google.a.dc;
import com.google.a.j;

final class ResponseParser extends com.google.a.f {
  @Override
  public final Object a(j input, dc extensionRegistry) {
    return new Response(input, extensionRegistry, (byte) 0);
  }

}
