package com.media.catalog;

import com.google.a.em;

/**
 * Implemented by Restriction and RestrictionBuilder and declares no members beyond em.
 */
public interface RestrictionOrBuilder extends em
{
}
