/*
 * Decodes and encodes a response message in the protocol buffer wire format: a uri and content
 * type, a status code and a repeated KeyValue list. The stream constructor sets defaults first. It
 * then fills fields tag by tag, routes tags it does not handle into unknownFields, and on every
 * exit freezes any list it built. Serialization computes and memoizes the size through b() first,
 * then emits the set fields in the order 1, 2, 4, 6, followed by unknownFields.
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
import com.google.a.ej;
import com.google.a.ek;
import com.google.a.en;
import com.google.a.fm;
import com.google.a.fn;
import com.google.a.g;
import com.google.a.j;
import com.google.a.k;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Response extends dg implements ResponseOrBuilder {

  public static en PARSER = new ResponseParser();
  /**
   * Built by the private no-argument constructor; the static block below then gives it the field
   * defaults.
   */
  private static final Response defaultInstance = new Response();
  private byte memoizedIsInitialized;
  /**
   * Stays -1 until b() first runs; after that b() returns the cached total, so a field change made
   * later is not reflected.
   */
  private int memoizedSerializedSize;
  final fm unknownFields;
  /**
   * Bit 0x01 marks uri, 0x02 contentType and 0x04 statusCode as read; only set bits are written
   * and counted.
   */
  int bitField0;
  Object uri;
  List keyValue;
  Object contentType;
  public int statusCode;

  static { defaultInstance.initFields(); }

  Response(dh builder, byte unused) { this(builder); }

  Response(j input, dc extensionRegistry, byte unused) { this(input, extensionRegistry); }

  @Override
  protected final ei a(dj parent) { return new ResponseBuilder(parent, (byte) 0); }

  @Override
  public final ei p() { return toBuilderImpl(); }

  @Override
  public final ei q() { return ResponseBuilder.create(); }

  @Override
  public final ek r() { return toBuilderImpl(); }

  @Override
  public final eh s() {
    return defaultInstance;
  }

  private Response(dh builder) { super((byte) 0); this.memoizedIsInitialized = (byte) -1; this.memoizedSerializedSize = -1; this.unknownFields = builder.c_3; }
  private Response() { this.memoizedIsInitialized = (byte) -1; this.memoizedSerializedSize = -1; this.unknownFields = fm.e(); }

  public static Response getDefaultInstance() { return defaultInstance; }

  @Override
  public final fm f_() { return unknownFields; }

  private Response(j input, dc extensionRegistry) {
    try {
      // Parse-local flag: 0x08 records that keyValue was replaced by a new ArrayList during this
      // run, apart from bitField0.
      int mutable_bitField0_ = 0;
      this.memoizedIsInitialized = (byte) -1;
      this.memoizedSerializedSize = -1;
      // Defaults go in first, so fields missing from the stream read as empty strings, 0 or an
      // empty list.
      initFields();
      fn unknownFields2 = fm.c();
      try {
        boolean done = false;
        while (!done) {
          if (false) { throw (dz) null; }
          int tag = input.a();
          // A tag is the field number times 8 plus the wire type: 10 and 18 are fields 1 and 2
          // length-delimited, 32 is field 4 as a varint, and 50 is field 6 length-delimited.
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 10: {
              this.bitField0 |= 0x01;
              this.uri = input.c();
              break;
            }
            case 18: {
              this.bitField0 |= 0x02;
              this.contentType = input.c();
              break;
            }
            case 32: {
              this.bitField0 |= 0x04;
              this.statusCode = input.f();
              break;
            }
            case 50: {
              // The first entry replaces the shared empty list with a new one; later entries
              // append, so entries keep stream order.
              if (!((mutable_bitField0_ & 0x08) == 0x08)) { this.keyValue = new ArrayList<>(); mutable_bitField0_ |= 0x08; }
              this.keyValue.add(input.a(KeyValue.PARSER, extensionRegistry));
              break;
            }
            default: {
              // Any other tag goes to a(...) with unknownFields2; a false result stops the loop
              // just as tag 0 does.
              if (!a(input, unknownFields2, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (dz ex) {
        ex.a = this;
        throw ex;
      } catch (IOException ex) {
        dz ex2 = new dz(ex.getMessage());
        ex2.a = this;
        throw ex2;
      } finally {
        // Runs on failure too, so a partial message attached to the exception also gets an
        // unmodifiable list and its unknownFields.
        if (((mutable_bitField0_ & 0x08) == 0x08)) { this.keyValue = Collections.unmodifiableList(this.keyValue); }
        this.unknownFields = unknownFields2.b();
        x();
      }
    } catch (Throwable t) { throw rethrow(t); }
  }

  @Override
  protected final do_ e_() {
    return ProtoDescriptors.responseTable.a(Response.class, ResponseBuilder.class);
  }

  @Override
  public final en h() { return PARSER; }

  private g getUriBytes() {
    Object ref = uri;
    // The conversion happens once and the g is stored back, so later writes and size calls reuse
    // it.
    if (ref instanceof String) { g b = g.a((String) ref);this.uri = b;

      return b; } return (g) ref;
  }

  private g getContentTypeBytes() {
    Object ref = contentType;
    if (ref instanceof String) { g b = g.a((String) ref);this.contentType = b;

      return b; } return (g) ref;
  }

  private void initFields() {
    uri = "";
    contentType = "";
    statusCode = 0;
    keyValue = Collections.emptyList();
  }

  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == (byte) 1;

    // No field is required, so the result is always true and is cached as 1.
    memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public final void a(k output) throws IOException {
    b();
    if (((bitField0 & 1) == 1)) { output.a(1, getUriBytes()); }
    if (((bitField0 & 2) == 2)) { output.a(2, getContentTypeBytes()); }
    if (((bitField0 & 4) == 4)) { output.c(4, statusCode); }
    for (int i = 0; i < keyValue.size(); i++) {
 output.b(6, (ej) keyValue.get(i)); }
    unknownFields.a(output);
  }

  @Override
  public final int b() {
    int size = memoizedSerializedSize;

    // Example: with only uri set, the first call sums the field-1 size and unknownFields.b() and
    // stores the total; a second call returns here.
    if (size != -1) { return size; }

    size = 0;
    if (((bitField0 & 1) == 1)) { size += k.c(1, getUriBytes()); }
    if (((bitField0 & 2) == 2)) { size += k.c(2, getContentTypeBytes()); }
    if (((bitField0 & 4) == 4)) { size += k.f(4, statusCode); }
    for (int i = 0; i < keyValue.size(); i++) {
      size += k.d(6, (ej) keyValue.get(i)); }
    size += unknownFields.b();
    memoizedSerializedSize = size;
    return size;
  }

  public static Response parseFrom(byte[] data)
      { return (Response) PARSER.a(data); }

  private ResponseBuilder toBuilderImpl() { return ResponseBuilder.create().mergeResponse(this); }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable leave unchanged; callers write throw rethrow(t) so the
    // compiler sees a throw.
    throw (T) thrown;
  }

}
