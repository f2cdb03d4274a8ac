/*
 * Eleven R.drawable values, bridal0 to bridal10, at positions 0 to 10, returned by ImageLists for
 * "bridal", so a grid built from it shows eleven cells.
 */
package com.bravotra.mehndidesigns.drawables;

import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

final class BridalImages extends ArrayList<Integer> {
    BridalImages() {
        add(0, R.drawable.bridal0);
        add(1, R.drawable.bridal1);
        add(2, R.drawable.bridal2);
        add(3, R.drawable.bridal3);
        add(4, R.drawable.bridal4);
        add(5, R.drawable.bridal5);
        add(6, R.drawable.bridal6);
        add(7, R.drawable.bridal7);
        add(8, R.drawable.bridal8);
        add(9, R.drawable.bridal9);
        add(10, R.drawable.bridal10);
    }
}
