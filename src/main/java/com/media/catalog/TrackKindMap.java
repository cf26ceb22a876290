/*
 * Implements dy with an empty body; TrackKind's static block keeps one instance.
 */
package com.media.catalog;

import com.google.a.dy;

final class TrackKindMap implements dy
{
}
