package com.c.view.anchor;

import android.graphics.Point;

/**
 * Represents an anchor which is so far away that it cannot be seen.
 *
 */
final class FarAnchor implements Anchor {

  @Override
  public final Point getPoint() {
    return new Point(1000000, 1000000);
  }

}
