/*
 * Thirteen R.drawable values, hand0 to hand12, at positions 0 to 12, returned for "hand". Each add
 * must use the next free index, or ArrayList throws IndexOutOfBoundsException.
 */
package com.bravotra.mehndidesigns.drawables;

import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

final class HandImages extends ArrayList<Integer> {
    HandImages() {
        add(0, R.drawable.hand0);
        add(1, R.drawable.hand1);
        add(2, R.drawable.hand2);
        add(3, R.drawable.hand3);
        add(4, R.drawable.hand4);
        add(5, R.drawable.hand5);
        add(6, R.drawable.hand6);
        add(7, R.drawable.hand7);
        add(8, R.drawable.hand8);
        add(9, R.drawable.hand9);
        add(10, R.drawable.hand10);
        add(11, R.drawable.hand11);
        add(12, R.drawable.hand12);
    }
}
