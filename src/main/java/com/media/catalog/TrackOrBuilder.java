package com.media.catalog;

import com.google.a.em;

/**
 * Implemented by Track2 and TrackBuilder and declares no members beyond em.
 */
public interface TrackOrBuilder extends em
{
}
