/*
 * Collects shared string constants for activity, image-path and category values, plus one helper
 * that decodes a bitmap from the app's assets.
 */
package com.ar.privivik.trace.sketch.paint.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;

public class Constants {
    public static final String CATEGORY_TYPE = "type";
    public static final String CATEGORY_NAME = "category_name";
    public static final String MAIN_ACTIVITY = "main";
    public static final String GALLERY_ACTIVITY = "gallery";
    public static final String IMAGE_PATH = "image_path";
    public static final String FROM_GALLERY = "from_gallery";
    public static final String CATEGORY_NATURE = "nature";
    public static final String CATEGORY_ANIME = "anime";
    public static final String CATEGORY_TRENDING = "trending";
    public static final String CATEGORY_AESTHETICS = "aesthetic";
    public static final String CATEGORY_DRAWING_LESSONS = "Drawing Lessons";
    public static final String CATEGORY_FOR_KIDS = "Kids";
    public static final String CATEGORY_CARS = "cars";
    public static final String CATEGORY_PEOPLE = "people";
    public static final String CATEGORY_ANIMALS = "animals";

    /**
     * Opens path relative to the assets folder and decodes it. try-with-resources closes the
     * stream whether decoding succeeds or throws. Any exception, such as a missing asset, is
     * logged under tag aaa and yields null. decodeStream can also return null for data it cannot
     * decode, so callers must check the result.
     */
    public static Bitmap getBitmapFromAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.d("aaa", "" + e.getMessage());
            return null;
        }
    }

}
