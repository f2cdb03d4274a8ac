/*
 * Application subclass holding process-wide static state: the chosen category, one URL list per
 * design category, a recent-images list and the running instance. loadImageLists must run before
 * getImagesForCategory returns anything but null. Each list starts with the bundled drawables as
 * resource URIs, followed by numbered online images under imageFolder. The instance is stored in
 * onCreate, so getInstance returns null before Android creates the application.
 */
package com.bravotra.mehndidesigns;

import android.app.Application;
import android.net.Uri;

import com.bravotra.mehndidesigns.drawables.ImageLists;

import java.util.ArrayList;
import java.util.List;

public class DesignApp extends Application {
    /**
     * Category whose designs the grid screen shows; SelectImage passes it to its grid adapter.
     */
    public static String currentCategory;
    /**
     * These five lists stay null until loadImageLists runs, which MainActivity does in onCreate.
     */
    public static ArrayList<String> bridalImages;
    public static ArrayList<String> handImages;
    public static ArrayList<String> feetImages;
    public static ArrayList<String> arabImages;
    public static ArrayList<String> tattooImages;

    public static List<String> recentImages = new ArrayList<String>();

    private static DesignApp instance;

    /** The running application, set when Android creates it. */
    public static DesignApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Address of the folder holding a category's online designs. The system property imageHost,
     * where set, points it at another image host.
     */
    public static String imageFolder(String category) {
        // For "hand" with no imageHost set, the default host gets "/mehndi/hand/" appended, and
        // each file name is then added to that.
        return System.getProperty("imageHost", "http://www.design-images.example") + "/mehndi/"
                + category + "/";
    }

    public static ArrayList<String> getImagesForCategory(String category) {
        // The isBlank guard keeps equals from being called on null. A null, blank or unknown
        // category falls through to null, and so does any category before loadImageLists has run.
        if (!isBlank(category) && category.equals("bridal")) {
            return bridalImages;
        } else if (!isBlank(category) && category.equals("hand")) {
            return handImages;
        } else if (!isBlank(category) && category.equals("feet")) {
            return feetImages;
        } else if (!isBlank(category) && category.equals("tattoo")) {
            return tattooImages;
        } else if (!isBlank(category) && category.equals("arab")) {
            return arabImages;
        }
        return null;
    }

    public static boolean isBlank(String string) {
        // Whitespace-only input counts as blank, because "  " trims to length 0.
        return string == null || string.trim().length() <= 0;
    }

    public static void loadImageLists() {
        // Each count is the last online index, inclusive, so bridal gets 110 online URLs (0
        // through 109) after its bundled ones. Calling this again rebuilds and replaces every
        // list.
        bridalImages = buildImageUrls("bridal", 109);
        handImages = buildImageUrls("hand", 293);
        feetImages = buildImageUrls("feet", 64);
        arabImages = buildImageUrls("arab", 91);
        tattooImages = buildImageUrls("tattoo", 117);
    }

    // bundled drawables first, then the numbered online images 0..endIndex
    private static ArrayList<String> buildImageUrls(String category, int endIndex) {
        ArrayList<String> imageURLs = new ArrayList<>();
        // When a category has no bundled list, this returns null and the list holds only online
        // URLs.
        if (ImageLists.imagesForCategory(category) != null) {
            for (int i = 0; i < ImageLists.imagesForCategory(category).size(); i++) {
                imageURLs.add(getResourceUri(ImageLists.imagesForCategory(category).get(i)));
            }
        }
        for (int i = 0; i <= endIndex; i++) {
            // For category "hand" and i = 5, this appends imageFolder("hand") followed by
            // "hand5.jpg".
            imageURLs.add(imageFolder(category) + category + i + ".jpg");
        }
        return imageURLs;
    }

    public static String getResourceUri(int resourceId) {
        // Builds an android.resource URI from the package name and the numeric resource id, and
        // returns it as a string.
        Uri uri = Uri.parse("android.resource://com.bravotra.mehndidesigns/" + resourceId);
        return uri.toString();
    }
}
