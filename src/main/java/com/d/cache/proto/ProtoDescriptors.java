/*
 * Holds the static cg and do_ values for the five message classes and the root cr. They are
 * written only by DescriptorAssigner, which the static block passes to cr.a together with an empty
 * cr array.
 */
package com.d.cache.proto;

import com.google.a.cg;
import com.google.a.cr;
import com.google.a.do_;

public final class ProtoDescriptors {

  static cg requestDescriptor;

  static do_ requestTable;
  static cg replyDescriptor;

  static do_ replyTable;
  static cg entryDescriptor;

  static do_ entryTable;
  static cg keyValueDescriptor;

  static do_ keyValueTable;
  static cg responseDescriptor;

  static do_ responseTable;
  static cr fileDescriptor;
  
  public static cr getFileDescriptor() { return fileDescriptor; }
  static {
    String[] descriptorData = {"",
        ""};

    DescriptorAssigner assigner = new DescriptorAssigner();

    cr.a(descriptorData, new cr[] {
    }, assigner);
  }
}
