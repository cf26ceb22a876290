package com.media.catalog;

import com.google.a.em;

/**
 * Implemented by ImageBuilder and declares nothing beyond em.
 */
public interface ImageOrBuilder extends em
{
}
