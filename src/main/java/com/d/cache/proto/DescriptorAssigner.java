/*
 * Fills the static fields of ProtoDescriptors once its a method receives the root cr. It first
 * stores the root, then takes entries 0 to 4 of the root's a() list as the request, reply, entry,
 * key-value and response cg values. It builds one do_ from each cg and its listed field names.
 */
package com.d.cache.proto;

import com.google.a.cg;
import com.google.a.cr;
import com.google.a.cs;
import com.google.a.cz;
import com.google.a.do_;

final class DescriptorAssigner implements cs {
  @Override
  public final cz a(cr root) {
    // This must come first, because every following line reads the root back through
    // getFileDescriptor().
    ProtoDescriptors.fileDescriptor = root;
    // Each index must follow the order of entries in the root's list, or a cg would be paired with
    // the wrong field names.
    ProtoDescriptors.requestDescriptor = (cg) ProtoDescriptors.getFileDescriptor().a().get(0);
    ProtoDescriptors.requestTable = new do_(ProtoDescriptors.requestDescriptor, new String[]{"Request"});
    ProtoDescriptors.replyDescriptor = (cg) ProtoDescriptors.getFileDescriptor().a().get(1);
    ProtoDescriptors.replyTable = new do_(ProtoDescriptors.replyDescriptor, new String[]{"Reply"});
    ProtoDescriptors.entryDescriptor = (cg) ProtoDescriptors.getFileDescriptor().a().get(2);
    ProtoDescriptors.entryTable = new do_(ProtoDescriptors.entryDescriptor, new String[]{"Uri", "ContentType", "Body", "Etag"});
    ProtoDescriptors.keyValueDescriptor = (cg) ProtoDescriptors.getFileDescriptor().a().get(3);
    ProtoDescriptors.keyValueTable = new do_(ProtoDescriptors.keyValueDescriptor, new String[]{"Key", "Val"});
    ProtoDescriptors.responseDescriptor = (cg) ProtoDescriptors.getFileDescriptor().a().get(4);
    ProtoDescriptors.responseTable = new do_(ProtoDescriptors.responseDescriptor, new String[]{"Uri", "ContentType", "StatusCode", "KeyValue"});
    return null;
  }
  
}
