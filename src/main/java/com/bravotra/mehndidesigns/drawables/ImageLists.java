/*
 * Holds one shared list per image category, each built once when the class is first loaded, and
 * maps a category string to its list.
 */
package com.bravotra.mehndidesigns.drawables;

import java.util.ArrayList;

public class ImageLists {
    //Create lists for holding images
    public static ArrayList<Integer> offlineImages = new OfflineImages();
    public static ArrayList<Integer> tattooImages = new TattooImages();
    public static ArrayList<Integer> bridalImages = new BridalImages();
    public static ArrayList<Integer> feetImages = new FeetImages();
    public static ArrayList<Integer> arabImages = new ArabImages();
    public static ArrayList<Integer> handImages = new HandImages();
    public static ArrayList<Integer> placeholderImages = new PlaceholderImages();

    //Return the list of images for given category, offline images otherwise
    public static ArrayList<Integer> imagesForCategory(String category) {
        // Matching is exact and case-sensitive, so "Bridal" falls to the offline list. A null
        // category throws NullPointerException, because a switch on a String calls hashCode. Each
        // call hands back the same shared object.
        switch (category) {
            case "bridal": return bridalImages;
            case "tattoo": return tattooImages;
            case "feet": return feetImages;
            case "hand": return handImages;
            case "arab": return arabImages;
            default: return offlineImages;
        }
    }

}
