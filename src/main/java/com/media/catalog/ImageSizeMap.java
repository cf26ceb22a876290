/*
 * Empty dy implementation; ImageSize keeps one instance in internalValueMap.
 */
package com.media.catalog;

import com.google.a.dy;

final class ImageSizeMap implements
        dy {}
