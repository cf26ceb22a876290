package com.media.catalog;

import com.google.a.em;

/**
 * Implemented by MediaCollection and MediaCollectionBuilder and declares nothing beyond em.
 */
public interface CollectionOrBuilder extends em {
}
