package com.seltafen.treecollage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes picked photos without loading more pixels than needed.
 */
public class ImageUtils {

    /**
     * The most pixels that either side of a decoded bitmap may have.
     */
    private static final int MAX_SIZE = 2048;

    private static ImageUtils instance;

    public static synchronized ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * Reads the file's bounds first, then decodes it with the smallest power-of-two inSampleSize
     * that keeps both sides within MAX_SIZE. Returns null if the file can't be decoded.
     */
    public Bitmap getCompressedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
