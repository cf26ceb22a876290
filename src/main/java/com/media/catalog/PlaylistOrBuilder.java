package com.media.catalog;

import com.google.a.em;

/**
 * Implemented by PlaylistBuilder and declares nothing beyond em.
 */
public interface PlaylistOrBuilder extends em
{
}
