package com.media.catalog;

import com.google.a.em;

/**
 * Implemented by SalePeriod and SalePeriodBuilder and declares nothing beyond em.
 */
public interface SalePeriodOrBuilder extends em {
}
