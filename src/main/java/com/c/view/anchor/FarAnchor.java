package com.c.view.anchor;

import android.graphics.Point;

import com.github.amlcurran.showcaseview.targets.Target;

/**
 * Represents an anchor which is so far away that it cannot be seen.
 *
 */
final class FarAnchor implements Target {

  @Override
  public final Point getPoint() {
    return new Point(1000000, 1000000);
  }

}
