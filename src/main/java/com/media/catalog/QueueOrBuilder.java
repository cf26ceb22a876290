package com.media.catalog;

import com.google.a.em;

/**
 * Implemented by Queue and QueueBuilder and declares nothing beyond em.
 */
public interface QueueOrBuilder extends em {
}
