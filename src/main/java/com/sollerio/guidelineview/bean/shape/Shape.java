/*
 * Describes a shape that can be scaled and reports its center, width, height and a type code,
 * either CIRCLE or RECT.
 */
package com.sollerio.guidelineview.bean.shape;

import android.graphics.PointF;

import androidx.annotation.IntDef;

public interface Shape {

  @IntDef({
      CIRCLE,
      RECT
  })
  @interface ShapeType {

  }

  int CIRCLE = 0;
  int RECT = 1;

  void scale(float scale);

  PointF getCenter();

  float getWidth();

  float getHeight();

  int getType();
}
