/*
 * A LinearLayout that sizes itself as a square whose side is the smaller of the sizes in the two
 * specs it is given.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {

  public SquareLinearLayout(Context context) {
    super(context);
  }


  public SquareLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public SquareLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onMeasure(int ws, int hs) {
    // Children are measured with the width spec in both directions, so their heights are laid out
    // against the width.
    super.onMeasure(ws, ws);

    int wSize = View.MeasureSpec.getSize(ws);
    int hSize = View.MeasureSpec.getSize(hs);
    // For example, a width size of 300 and a height size of 200 give a side of 200.
    int size = (wSize > hSize) ? hSize : wSize;

    setMeasuredDimension(size, size); // sets size of the
                                      // LinearLayout (itself)
  }
}
