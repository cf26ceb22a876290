/*
 * Parses a KeyValue by calling its stream-reading constructor; KeyValue.PARSER holds an instance.
 */
package com.d.cache.proto;

import com.google.a.dc;
import com.google.a.j;

final class KeyValueParser extends com.google.a.f {
  @Override
  public final Object a(j input, dc extensionRegistry) {
    return new KeyValue(input, extensionRegistry, (byte) 0);
  }

}
