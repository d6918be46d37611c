/*
 * Measures each square view with EXACTLY specs of unequal sides and asserts the resulting measured
 * sizes, so no parent layout is needed.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.controller;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SquareViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static View measure(View view, int width, int height) {
        // Both specs are EXACTLY, so any measured size that differs from the given width or height
        // comes from the view's own onMeasure.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        return view;
    }

    @Test
    public void eachViewMeasuresSquare() {
        // The image takes its width as its height.
        View image = measure(new SquareImageView(context), 200, 80);
        assertEquals(200, image.getMeasuredHeight());
        // The layout and the view take the smaller side.
        View layout = measure(new SquareLinearLayout(context), 200, 80);
        assertEquals(80, layout.getMeasuredWidth());
        assertEquals(80, layout.getMeasuredHeight());
        // Both orientations are measured, 90 by 300 and 300 by 90, so the smaller-side rule is
        // checked whichever side is shorter.
        View tall = measure(new SquareView(context), 90, 300);
        assertEquals(90, tall.getMeasuredWidth());
        assertEquals(90, tall.getMeasuredHeight());
        View wide = measure(new SquareView(context), 300, 90);
        assertEquals(90, wide.getMeasuredWidth());
    }
}
