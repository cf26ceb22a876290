/*
 * Shared type of KeyValue and KeyValueBuilder; it declares nothing beyond em.
 */
package com.d.cache.proto;

import com.google.a.em;

public interface KeyValueOrBuilder extends em {
}
