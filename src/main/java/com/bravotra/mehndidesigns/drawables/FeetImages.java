/*
 * Ten R.drawable values, feet0 to feet9, at positions 0 to 9; ImageLists returns this list for the
 * category "feet".
 */
package com.bravotra.mehndidesigns.drawables;

import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

final class FeetImages extends ArrayList<Integer> {
    FeetImages() {
        add(0, R.drawable.feet0);
        add(1, R.drawable.feet1);
        add(2, R.drawable.feet2);
        add(3, R.drawable.feet3);
        add(4, R.drawable.feet4);
        add(5, R.drawable.feet5);
        add(6, R.drawable.feet6);
        add(7, R.drawable.feet7);
        add(8, R.drawable.feet8);
        add(9, R.drawable.feet9);
    }
}
