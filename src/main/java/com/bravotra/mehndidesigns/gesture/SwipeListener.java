/*
 * Turns flings over a view into left or right swipe callbacks. A GestureDetector sees every touch,
 * and FlingListener accepts a fling only when it is mostly horizontal, long enough and fast
 * enough. It then calls one of the two hooks.
 */
package com.bravotra.mehndidesigns.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Calls onSwipeLeft or onSwipeRight on a horizontal fling over the view. Other touches are left to
 * the view, so a tap still reaches its OnClickListener.
 */
public class SwipeListener implements View.OnTouchListener {
    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    private final GestureDetector gestureDetector;

    public SwipeListener(Context context) {
        gestureDetector = new GestureDetector(context, new FlingListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Both hooks are empty, so a subclass overrides the ones it needs.
     */
    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    private final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float distanceX = e2.getX() - e1.getX();
            // A fling is rejected when vertical travel beats horizontal, when it covers under 100
            // px, or when it moves under 100 px/s. A drag from x 600 to x 100 at a steady height
            // is -500 px, so it passes and counts as left.
            if (Math.abs(distanceX) < Math.abs(e2.getY() - e1.getY())
                    || Math.abs(distanceX) < SWIPE_DISTANCE
                    || Math.abs(velocityX) < SWIPE_VELOCITY) {
                return false;
            }
            if (distanceX > 0) {
                onSwipeRight();
            } else {
                onSwipeLeft();
            }
            return true;
        }
    }
}
