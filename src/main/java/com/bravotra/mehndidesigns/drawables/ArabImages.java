/*
 * Ten R.drawable values, arab0 to arab9, at positions 0 to 9; ImageLists returns this list for the
 * category "arab".
 */
package com.bravotra.mehndidesigns.drawables;

import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

final class ArabImages extends ArrayList<Integer> {
    ArabImages() {
        add(0, R.drawable.arab0);
        add(1, R.drawable.arab1);
        add(2, R.drawable.arab2);
        add(3, R.drawable.arab3);
        add(4, R.drawable.arab4);
        add(5, R.drawable.arab5);
        add(6, R.drawable.arab6);
        add(7, R.drawable.arab7);
        add(8, R.drawable.arab8);
        add(9, R.drawable.arab9);
    }
}
