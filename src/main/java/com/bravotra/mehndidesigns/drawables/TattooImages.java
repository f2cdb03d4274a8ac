/*
 * Ten R.drawable values, tattoo0 to tattoo9, at positions 0 to 9; ImageLists returns this list
 * when the category is exactly "tattoo".
 */
package com.bravotra.mehndidesigns.drawables;

import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

final class TattooImages extends ArrayList<Integer> {
    TattooImages() {
        add(0, R.drawable.tattoo0);
        add(1, R.drawable.tattoo1);
        add(2, R.drawable.tattoo2);
        add(3, R.drawable.tattoo3);
        add(4, R.drawable.tattoo4);
        add(5, R.drawable.tattoo5);
        add(6, R.drawable.tattoo6);
        add(7, R.drawable.tattoo7);
        add(8, R.drawable.tattoo8);
        add(9, R.drawable.tattoo9);
    }
}
