/*
 * Implements dy with an empty body; StreamMode's static block keeps one instance.
 */
package com.media.catalog;

import com.google.a.dy;

final class StreamModeMap implements dy
{
}
