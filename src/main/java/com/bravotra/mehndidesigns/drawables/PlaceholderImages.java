/*
 * A one-entry list holding only the placeholder drawable value.
 */
package com.bravotra.mehndidesigns.drawables;

import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

final class PlaceholderImages extends ArrayList<Integer> {
    PlaceholderImages() {
        add(0, R.drawable.placeholder);
    }
}
