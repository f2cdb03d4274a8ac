/*
 * Pinch zoom for the viewers' picture. Every touch goes to a ScaleGestureDetector, and during a
 * pinch ZoomListener scales a copy of the image matrix around the fingers' midpoint and switches
 * to matrix scaling. resetZoom goes back to fit-center, which lays the picture out again from the
 * view's size.
 */
package com.bravotra.mehndidesigns;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that two fingers zoom, from the fitted size up to four times it, around the point
 * between them.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    float zoom = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ZoomListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch is in progress the event is consumed, so the view's own click handling
        // only sees touches that are not part of a pinch.
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }

    /** Resets the zoom: the whole design shows, fitted to the view. */
    public void resetZoom() {
        zoom = 1f;
        setScaleType(ScaleType.FIT_CENTER);
    }

    private final class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // start from the fitted picture the first time, then keep scaling the view's matrix
            Matrix matrix = new Matrix(getImageMatrix());
            // The step is clamped so zoom stays between 1 and 4. At zoom 3, a factor of 1.5
            // becomes min(1.5, 4/3) = 4/3, giving zoom 4. At zoom 1, a factor of 0.8 becomes
            // max(1, 0.8) = 1, so the picture never shrinks below the fit.
            float factor = Math.max(1f / zoom,
                    Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
            zoom *= factor;
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
            return true;
        }
    }
}
