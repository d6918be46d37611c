/*
 * An ImageView that always measures square, using the width produced by the normal measure pass
 * for both sides.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Run first so getMeasuredWidth holds this pass's width; for example, a width of 240 gives
        // 240 by 240 whatever the height spec says.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows the measured width
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
