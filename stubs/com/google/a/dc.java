// Stand-in for protobuf's ExtensionRegistryLite (obfuscated as com.google.a.dc); no extensions are used.
package com.google.a;

public class dc {
}
