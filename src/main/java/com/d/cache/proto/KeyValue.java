/*
 * Holds a message with a key and a val, each marked present by a bit in bitField0: 0x01 for key
 * and 0x02 for val. The stream constructor reads tags until tag 0 and sets a bit as each field
 * arrives. getKeyBytes converts a String key to g once, b() sums and memoizes the serialized size,
 * and a(k) writes only the present fields, followed by unknownFields.
 */
package com.d.cache.proto;

import com.google.a.dc;
import com.google.a.dg;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.eh;
import com.google.a.ei;
import com.google.a.ek;
import com.google.a.en;
import com.google.a.fm;
import com.google.a.fn;
import com.google.a.g;
import com.google.a.j;
import com.google.a.k;

import java.io.IOException;

public final class KeyValue extends dg implements KeyValueOrBuilder {

  public static en PARSER = new KeyValueParser();
  private static final KeyValue defaultInstance = new KeyValue();
  /**
   * Both caches use -1 to mean not yet computed.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  final fm unknownFields;
  int bitField0;
  /**
   * The key is typed Object because getKeyBytes may replace a String here with the g made from it.
   */
  Object key;
  g val;

  static { defaultInstance.initFields(); }

  KeyValue(dh builder, byte unused) { this(builder); }

  KeyValue(j input, dc extensionRegistry, byte unused) { this(input, extensionRegistry); }

  @Override
  protected final ei a(dj parent) { return new KeyValueBuilder(parent, (byte) 0); }

  @Override
  public final ei p() { return toBuilderImpl(); }

  @Override
  public final ei q() { return KeyValueBuilder.create(); }

  @Override
  public final ek r() { return toBuilderImpl(); }

  @Override
  public final eh s() {
    return defaultInstance;
  }

  private KeyValue(dh builder) { super((byte) 0); this.unknownFields = builder.c_3; }
  private KeyValue() { this.unknownFields = fm.e(); }

  public static KeyValue getDefaultInstance() { return defaultInstance; }

  @Override
  public final fm f_() { return unknownFields; }

  private KeyValue(j input, dc extensionRegistry) {
    try {
      initFields();
      fn unknownFields2 = fm.c();
      try {
        boolean done = false;
        while (!done) {
          if (false) { throw (dz) null; }
          int tag = input.a();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            // Tag 10 is field 1 with length-delimited wire type, (1 << 3) | 2; tag 18 below is
            // field 2, (2 << 3) | 2.
            case 10: {
              this.bitField0 |= 0x01;
              this.key = input.c();
              break;
            }
            case 18: {
              this.bitField0 |= 0x02;
              this.val = input.c();
              break;
            }
            default: {
              // Tags this code does not know are handed to a with unknownFields2, and a false
              // result ends the loop.
              if (!a(input, unknownFields2, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (dz ex) {
        // Attaching this partial message lets KeyValueBuilder.mergeFromStreamBuilder keep the
        // fields that were read before the failure.
        ex.a = this;
        throw ex;
      } catch (IOException ex) {
        dz ex2 = new dz(ex.getMessage());
        ex2.a = this;
        throw ex2;
      } finally {
        // This runs on success and failure alike, so unknownFields is set even when an exception
        // escapes.
        this.unknownFields = unknownFields2.b();
        x();
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  @Override
  protected final do_ e_() {
    return ProtoDescriptors.keyValueTable.a(KeyValue.class, KeyValueBuilder.class);
  }

  @Override
  public final en h() { return PARSER; }

  private g getKeyBytes() {
    Object ref = key;
    // The g built from a String is stored back into key, so later calls skip the conversion.
    if (ref instanceof String) { g b = g.a((String) ref);this.key = b;

      return b; } return (g) ref;
  }

  private void initFields() {
    key = "";
    val = g.a;
  }

  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    // No fields are checked, so the first call stores 1 and every call returns true.
    if (isInitialized != -1) return isInitialized == (byte) 1;

    memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public final void a(k output) throws IOException {
    // Calling b() first fills memoizedSerializedSize before any bytes are written.
    b();
    if (((bitField0 & 1) == 1)) { output.a(1, getKeyBytes()); }
    if (((bitField0 & 2) == 2)) { output.a(2, val); }
    unknownFields.a(output);
  }

  @Override
  public final int b() {
    int size = memoizedSerializedSize;

    if (size != -1) { return size; }

    size = 0;
    // For example, with bitField0 == 1 only the key term is added, plus unknownFields.b().
    if (((bitField0 & 1) == 1)) { size += k.c(1, getKeyBytes()); }
    if (((bitField0 & 2) == 2)) { size += k.c(2, val); }

    size += unknownFields.b();
    memoizedSerializedSize = size;
    return size;
  }

  private KeyValueBuilder toBuilderImpl() { return KeyValueBuilder.create().mergeKeyValue(this); }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
