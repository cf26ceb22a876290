package com.c.view.anchor;

import android.graphics.Point;

import com.github.amlcurran.showcaseview.targets.Target;
import android.view.View;

/**
 * Represents an anchor point at the center of an Android view
 *
 */
public final class ViewAnchor implements Target {
  private final View view;
  
  public ViewAnchor(View view) {
    this.view = view;
  }

  @Override
  public final Point getPoint() {
    int[] location = new int[2];
    view.getLocationInWindow(location);
    int x = location[0] + view.getWidth() / 2;
    int y = location[1] + view.getHeight() / 2;
    return new Point(x, y);
  }

}
