/*
 * Image view that always measures itself square, taking its height from the width its parent
 * settles on; the three constructors only pass their arguments on to AppCompatImageView.
 */
package com.bravotra.mehndidesigns;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measurement runs first so that getMeasuredWidth below holds the width it
        // chose; the height it computed is then overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // keep the view square, using the measured width for both sides
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());

    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
