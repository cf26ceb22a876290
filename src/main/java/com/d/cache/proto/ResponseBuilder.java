/*
 * Builds Response messages from uri, contentType, statusCode and a keyValue list. Bits 0x01, 0x02
 * and 0x04 of bitField0 mark the scalars that are set, and 0x08 marks keyValue as this builder's
 * own mutable list. The list lives either in keyValue or, once getKeyValueFieldBuilder has run, in
 * the ep keyValueBuilder; buildPartial and mergeResponse check which. Merges from a stream, from a
 * message or for a copy all end in mergeResponse.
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
import com.google.a.ep;
import com.google.a.j;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseBuilder extends dh implements ResponseOrBuilder {

  private int bitField0;

  private int statusCode;

  private ep keyValueBuilder;

  private Object uri = "";

  private Object contentType = "";

  /**
   * While bit 0x08 is clear, this list may be shared with a built or merged Response, so it must
   * be copied before anything is added.
   */
  private List keyValue = Collections.emptyList();

  ResponseBuilder(dj parent, byte unused) { this(parent); }

  static ResponseBuilder create() { return new ResponseBuilder(); }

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
    return Response.getDefaultInstance();
  }

  @Override
  protected final do_ d() {
    return ProtoDescriptors.responseTable.a(Response.class, ResponseBuilder.class);
  }

  ResponseBuilder() { maybeForceBuilderInitialization(); }

  private ResponseBuilder(dj parent) { super((dj) parent); maybeForceBuilderInitialization(); }

  private void maybeForceBuilderInitialization() {
    // When Response.k_2 is true, the ep is created at construction, so keyValue is null from the
    // start.
    if (Response.k_2) { getKeyValueFieldBuilder(); }
  }

  private ResponseBuilder copyBuilder() { return new ResponseBuilder().mergeResponse(buildPartial()); }

  @Override
  public final cg e() { return ProtoDescriptors.responseDescriptor; }

  private Response buildChecked() {
    Response result = buildPartial();
    if (!result.a()) { throw b(result); }
    return result;
  }

  private Response buildPartial() {
    Response result = new Response(this, (byte) 0); int fromBitField0 = bitField0; int toBitField0 = 0 ;
    if (((fromBitField0 & 0x01) == (1 << 0))) { toBitField0 |= 0x01; }
    result.uri = uri;
    if (((fromBitField0 & 0x02) == (1 << 1))) { toBitField0 |= 0x02; }
    result.contentType = contentType;
    if (((fromBitField0 & 0x04) == (1 << 2))) { toBitField0 |= 0x04; }
    result.statusCode = statusCode;
    if (keyValueBuilder == null) {
      // The list is wrapped as unmodifiable and 0x08 is cleared, so the result and this builder
      // share it and a later merge copies it before adding.
      if (((bitField0 & 0x08) == 0x08)) { keyValue = Collections.unmodifiableList(keyValue); bitField0 = (bitField0 & ~(0x08)); }
      result.keyValue = keyValue;
    } else { result.keyValue = keyValueBuilder.d(); }
    // Only the three scalar bits are passed on; 0x08 describes the builder's own list and never
    // reaches the result.
    result.bitField0 = toBitField0; m(); return result;
  }

  private ResponseBuilder mergeFromMessage(eh other) {
    if (other instanceof Response) { return mergeResponse((Response) other); }
    else { super.a(other); return this; }
  }

  public final ResponseBuilder mergeResponse(Response other) {
    if (other == Response.getDefaultInstance()) { return this; }
    if ((other.bitField0 & 0x01) == 0x01) {
      bitField0 |= 0x01;
      uri = other.uri;
      p();
    }
    if ((other.bitField0 & 0x02) == 0x02) {
      bitField0 |= 0x02;
      contentType = other.contentType;
      p();
    }
    if ((other.bitField0 & 0x04) == 0x04) {
      int value = other.statusCode;
      bitField0 |= 0x04; statusCode = value;
      p();
    }
    if (keyValueBuilder == null) {
      if (!other.keyValue.isEmpty()) {
        // For example, merging [A, B] into an empty list adopts the other list by reference with
        // 0x08 clear. Merging [C] next finds 0x08 clear, so it copies to a new ArrayList, sets
        // 0x08 and appends, giving [A, B, C] while the other message's list stays unchanged.
        if (keyValue.isEmpty()) {
          keyValue = other.keyValue;
          bitField0 = (bitField0 & ~(0x08));
        } else {
          if (!((bitField0 & 0x08) == 0x08)) {
            keyValue = new ArrayList(keyValue);
            bitField0 |= 0x08;
          }
          keyValue.addAll(other.keyValue);
        }
        p();
      }
    } else { if (!other.keyValue.isEmpty()) { if (keyValueBuilder.c()) { keyValueBuilder.a = null;
        // When keyValueBuilder.c() is true, the ep is dropped and the other list is adopted as in
        // the empty case. A new ep is made only if Response.k_2 is true; otherwise the list is
        // passed to keyValueBuilder.a.
        keyValueBuilder = null;
        keyValue = other.keyValue;
        bitField0 = (bitField0 & ~(0x08));
  keyValueBuilder = Response.k_2 ? getKeyValueFieldBuilder() : null;
      } else { keyValueBuilder.a(other.keyValue); } } }
    d(other.unknownFields);

    return this;
  }

  @Override
  public final boolean a() {
    // No fields are checked, so the builder always reports initialized.
    return true;
  }

  private ResponseBuilder mergeFromStreamBuilder(j input, dc extensionRegistry) {
    try {
      Response parsedMessage = null; try {
        if (false) { throw (dz) null; }
        // As in KeyValueBuilder, a dz carries the partial Response in e.a, and the finally block
        // merges it before the exception is rethrown.
        parsedMessage = (Response) Response.PARSER.a(input, extensionRegistry);
      } catch (dz e) { parsedMessage = (Response) e.a;throw e; } finally { if (parsedMessage != null) { mergeResponse(parsedMessage); } } return this;
    } catch (Throwable t) { throw rethrow(t); }
  }

  private ep getKeyValueFieldBuilder() {
    // keyValue is set to null after it and its 0x08 bit are handed to the new ep, so from then on
    // the list is reached only through keyValueBuilder.
    if (keyValueBuilder == null) { keyValueBuilder = new ep(keyValue, ((bitField0 & 0x08) == 0x08), o(), b); keyValue = null; }
    return keyValueBuilder;
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
