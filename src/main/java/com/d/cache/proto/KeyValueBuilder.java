/*
 * Builds KeyValue messages, keeping key and val with bitField0 marking which of them were set.
 * buildPartial copies both into a new KeyValue with matching presence bits, and buildChecked adds
 * the a() check. Merging from another message, from a stream or for a copy always ends in
 * mergeKeyValue, which takes only fields whose presence bit is set in the source.
 */
package com.d.cache.proto;

import com.google.a.cg;
import com.google.a.dc;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.eh;
import com.google.a.ei;
import com.google.a.ej;
import com.google.a.ek;
import com.google.a.g;
import com.google.a.j;

public final class KeyValueBuilder extends dh implements KeyValueOrBuilder {

  private int bitField0;

  private Object key = "";

  private g val = g.a;

  KeyValueBuilder(dj parent, byte unused) { this(parent); }

  static KeyValueBuilder create() { return new KeyValueBuilder(); }

  @Override
  public final com.google.a.c a(eh other) { return mergeFromMessage(other); }

  @Override
  public final com.google.a.c a(j input, dc extensionRegistry) {
    return mergeFromStreamBuilder(input, extensionRegistry);
  }
  @Override
  public final com.google.a.c b() { return copyBuilder(); }

  @Override
  public final com.google.a.e b(j input, dc extensionRegistry) {
    return mergeFromStreamBuilder(input, extensionRegistry);
  }
  @Override
  public final com.google.a.e c() { return copyBuilder(); }

  @Override
  public final ei c(eh other) {
    return mergeFromMessage(other);
  }

  @Override
  public final ek c(j input, dc extensionRegistry) {
    return mergeFromStreamBuilder(input, extensionRegistry);
  }
  @Override
  public final Object clone() { return copyBuilder(); }

  @Override
  public final dh g() { return copyBuilder(); }

  @Override
  public final eh h() { return buildPartial(); }

  @Override
  public final eh i() { return buildChecked(); }

  @Override
  public final ej j() { return buildChecked(); }

  @Override
  public final eh s() {
    return KeyValue.getDefaultInstance();
  }

  @Override
  protected final do_ d() {
    return ProtoDescriptors.keyValueTable.a(KeyValue.class, KeyValueBuilder.class);
  }

  KeyValueBuilder() { boolean alwaysUseFieldBuilders = KeyValue.k_2; }

  private KeyValueBuilder(dj parent) { super((dj) parent); boolean alwaysUseFieldBuilders = KeyValue.k_2; }

  /**
   * Because the copy goes through buildPartial and mergeKeyValue, it carries only fields marked
   * present, plus unknown fields.
   */
  private KeyValueBuilder copyBuilder() { return new KeyValueBuilder().mergeKeyValue(buildPartial()); }

  @Override
  public final cg e() { return ProtoDescriptors.keyValueDescriptor; }

  private KeyValue buildChecked() {
    KeyValue result = buildPartial();
    if (!result.a()) { throw b(result); }
    return result;
  }

  private KeyValue buildPartial() {
    KeyValue result = new KeyValue(this, (byte) 0); int fromBitField0 = bitField0; int toBitField0 = 0 ;
    // Values are copied even when unset, and only the presence bits are filtered. For example,
    // bitField0 == 2 gives a result with bitField0 == 2 and key still at its default.
    if (((fromBitField0 & 0x01) == (1 << 0))) { toBitField0 |= 0x01; }
    result.key = key;
    if (((fromBitField0 & 0x02) == (1 << 1))) { toBitField0 |= 0x02; }
    result.val = val;
    result.bitField0 = toBitField0; m(); return result;
  }

  private KeyValueBuilder mergeFromMessage(eh other) {
    if (other instanceof KeyValue) { return mergeKeyValue((KeyValue) other); }
    else { super.a(other); return this; }
  }

  public final KeyValueBuilder mergeKeyValue(KeyValue other) {
    // The shared default instance has nothing to contribute, so identity with it returns at once.
    if (other == KeyValue.getDefaultInstance()) { return this; }
    if ((other.bitField0 & 0x01) == 0x01) {
      bitField0 |= 0x01;
      // Presence bits alone decide what is taken, so a source field marked set overwrites ours
      // even if it holds a default value.
      key = other.key;
      p();
    }
    if ((other.bitField0 & 0x02) == 0x02) {
      g value = other.val;
      // A null val is rejected before anything is assigned.
      if (value == null) { throw new NullPointerException();}
      bitField0 |= 0x02; val = value;
      p();
    }
    d(other.unknownFields);

    return this;
  }

  @Override
  public final boolean a() {
    // No fields are checked, so the builder always reports initialized.
    return true;
  }

  private KeyValueBuilder mergeFromStreamBuilder(j input, dc extensionRegistry) {
    try {
      KeyValue parsedMessage = null; try {
        if (false) { throw (dz) null; }
        // On a dz, the partial KeyValue attached by the parsing constructor is recovered from e.a.
        // The finally block merges it before the exception propagates, so fields read before the
        // error are kept.
        parsedMessage = (KeyValue) KeyValue.PARSER.a(input, extensionRegistry);
      } catch (dz e) { parsedMessage = (KeyValue) e.a;throw e; } finally { if (parsedMessage != null) { mergeKeyValue(parsedMessage); } } return this;
    } catch (Throwable t) { throw rethrow(t); }
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
