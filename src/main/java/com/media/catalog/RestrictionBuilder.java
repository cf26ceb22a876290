/*
 * Accumulates Restriction fields before building: mergeFrom copies set fields and appends kinds
 * from a Restriction, mergeFromStream parses one with Restriction.PARSER and merges it, and
 * buildPartial moves the values into a new Restriction with the set bits shifted down by one.
 * bitField0 also records whether kinds is a list this builder owns, so appends copy a shared list
 * first. The short overrides forward copy, build and merge calls to these private methods.
 */
package com.media.catalog;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bits are shifted one place up from Restriction. 1 means kinds is an owned list, then 2, 4, 8 and 16
 * mark countriesAllowed, countriesForbidden, mode and catalogueStr.
 */
public final class RestrictionBuilder extends dh implements RestrictionOrBuilder {
   private int bitField0;
   /**
    * Starts as the shared empty list; mergeFrom replaces it rather than appending to it.
    */
   private List kinds = Collections.emptyList();
   /**
    * Defaults match Restriction.initFields, so a builder with no merges builds a message with the
    * default field values and no bits set.
    */
   private Object countriesAllowed = "";
   private Object countriesForbidden = "";
   private StreamMode mode = StreamMode.STREAMING;
   private Object catalogueStr = "";

   RestrictionBuilder(dj parent, byte marker) {
      this(parent);
   }

   RestrictionBuilder() {
      // only the flag is read; there are no nested field builders to set up
      boolean alwaysUseFieldBuilders = Restriction.k_2;
   }

   private RestrictionBuilder(dj parent) {
      super(parent);
      boolean alwaysUseFieldBuilders = Restriction.k_2;
   }

   static RestrictionBuilder create() {
      return new RestrictionBuilder();
   }

   @Override
   public final com.google.a.c b() {
      return this.copyBuilder();
   }

   @Override
   public final com.google.a.e c() {
      return this.copyBuilder();
   }

   @Override
   public final dh g() {
      return this.copyBuilder();
   }

   @Override
   protected final do_ d() {
      return CatalogProto.catalogueFieldTable.a(Restriction.class, RestrictionBuilder.class);
   }

   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   @Override
   public final cg e() {
      return CatalogProto.catalogueDescriptor;
   }

   private Restriction buildChecked() {
      Restriction result = this.buildPartial();
      if(!result.a()) {
         throw b(result);
      } else {
         return result;
      }
   }

   /**
    * Shifts the bits down by one: builder bits 22 (countriesAllowed, countriesForbidden,
    * catalogueStr) become 1|2|8 = 11 on the message.
    */
   private Restriction buildPartial() {
      // Starts at 1 for countriesAllowed and is reset to 0 when countriesAllowed is unset.
      int resultBits = 1;
      Restriction result = new Restriction(this, (byte)0);
      int fromBits = this.bitField0;
      // Freezing kinds and clearing bit 1 lets the message share the list; a later mergeFrom
      // append then copies it instead of changing the built message.
      if((this.bitField0 & 1) == 1) {
         this.kinds = Collections.unmodifiableList(this.kinds);
         this.bitField0 &= -2;
      }

      result.kinds = this.kinds;
      // Example: bitField0 2|16 = 18 keeps resultBits at 1, then the catalogueStr check makes it
      // 1|8 = 9, so the message marks countriesAllowed and catalogueStr.
      if((fromBits & 2) != 2) {
         resultBits = 0;
      }

      result.countriesAllowed = this.countriesAllowed;
      if((fromBits & 4) == 4) {
         resultBits |= 2;
      }

      result.countriesForbidden = this.countriesForbidden;
      if((fromBits & 8) == 8) {
         resultBits |= 4;
      }

      result.mode = this.mode;
      if((fromBits & 16) == 16) {
         resultBits |= 8;
      }

      result.catalogueStr = this.catalogueStr;
      result.bitField0 = resultBits;
      this.m();
      return result;
   }

   @Override
   public final ei c(eh other) {
      return this.mergeFrom(other);
   }

   private RestrictionBuilder mergeFrom(eh other) {
      RestrictionBuilder result = this;
      if(other instanceof Restriction) {
         result = this.mergeFrom((Restriction)other);
      } else {
         super.a(other);
      }

      return result;
   }

   /**
    * Merging the default instance does nothing. Kinds are appended as in ImageBuilder, and each
    * field set in other overwrites the one here.
    */
   public final RestrictionBuilder mergeFrom(Restriction other) {
      if(other == Restriction.getDefaultInstance()) {
         return this;
      } else {
         if(!other.kinds.isEmpty()) {
            if(this.kinds.isEmpty()) {
               this.kinds = other.kinds;
               this.bitField0 &= -2;
            } else {
               // Example: this.kinds [AD] adopted from another message and other.kinds [SHUFFLE]:
               // bit 1 is clear, so [AD] is copied into a new ArrayList, bit 1 is set, and the
               // result is [AD, SHUFFLE].
               if((this.bitField0 & 1) != 1) {
                  this.kinds = new ArrayList(this.kinds);
                  this.bitField0 |= 1;
               }

               this.kinds.addAll(other.kinds);
            }

            this.p();
         }

         if((other.bitField0 & 1) == 1) {
            this.bitField0 |= 2;
            // The stored object is copied as is, String or com.google.a.g, without converting.
            this.countriesAllowed = other.countriesAllowed;
            this.p();
         }

         if((other.bitField0 & 2) == 2) {
            this.bitField0 |= 4;
            this.countriesForbidden = other.countriesForbidden;
            this.p();
         }

         if((other.bitField0 & 4) == 4) {
            StreamMode otherMode = other.mode;
            // A set mode bit with a null mode raises NullPointerException before mode changes; the
            // kinds and string fields above have already been merged by then.
            if(otherMode == null) {
               throw new NullPointerException();
            }

            this.bitField0 |= 8;
            this.mode = otherMode;
            this.p();
         }

         if((other.bitField0 & 8) == 8) {
            this.bitField0 |= 16;
            this.catalogueStr = other.catalogueStr;
            this.p();
         }

         this.d(other.unknownFields);
         return this;
      }
   }

   @Override
   public final boolean a() {
      return true;
   }

   private RestrictionBuilder mergeFromStream(com.google.a.j input, dc registry) {
      Restriction parsed;

      try {
         parsed = (Restriction)Restriction.PARSER.a(input, registry);
      } catch (Throwable e) {
         // keep whatever was read before the failure
         if(e instanceof dz && ((dz)e).a != null) {
            this.mergeFrom((Restriction)((dz)e).a);
         }

         // Whether or not a partial message was merged, the original throwable is rethrown
         // unchanged.
         throw sneakyThrow(e);
      }

      if(parsed != null) {
         this.mergeFrom(parsed);
      }

      return this;
   }

   @Override
   public final com.google.a.c a(com.google.a.j input, dc registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final com.google.a.c a(eh other) {
      return this.mergeFrom(other);
   }

   @Override
   public final ek c(com.google.a.j input, dc registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final com.google.a.e b(com.google.a.j input, dc registry) {
      return this.mergeFromStream(input, registry);
   }

   @Override
   public final ej j() {
      return this.buildChecked();
   }

   @Override
   public final eh s() {
      return Restriction.getDefaultInstance();
   }

   @Override
   public final eh i() {
      return this.buildChecked();
   }

   @Override
   public final eh h() {
      return this.buildPartial();
   }

   private RestrictionBuilder copyBuilder() {
      // A copy goes through buildPartial, so this builder's kinds list is frozen and shared with
      // the copy; whichever side appends next copies it first.
      return (new RestrictionBuilder()).mergeFrom(this.buildPartial());
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
