/*
 * A RelativeLayout that re-measures itself with whichever of its two specs compares smaller, used
 * for both sides.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareView extends RelativeLayout

{

  public SquareView(final Context context) {
    super(context);
  }

  public SquareView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A first pass with the original specs; one of the branches below always measures again, and
    // the last call's result is the one kept.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Compares the packed spec values, mode bits included; with equal modes this picks the smaller
    // size, e.g. EXACTLY 300 wide and EXACTLY 200 tall measures with the 200 spec both ways.
    if (heightMeasureSpec < widthMeasureSpec) {
      super.onMeasure(heightMeasureSpec, heightMeasureSpec);

    } else if (widthMeasureSpec < heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);

    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

}
