package com.seltafen.treecollage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Bitmap effects for the member photos.
 */
public class AllEffects {

    /**
     * The longer side of a thumbnail, in dp.
     */
    private static final int THUMBNAIL_SIZE_DP = 96;

    Context context;

    public AllEffects(Context context) {
        this.context = context;
    }

    /**
     * Scales the bitmap down so that both sides fit THUMBNAIL_SIZE_DP in pixels of the context's
     * display, keeping its aspect ratio. A bitmap that already fits is returned as it is, never
     * scaled up.
     */
    public Bitmap bitmapforThumbnails(Bitmap bitmap) {
        float size = THUMBNAIL_SIZE_DP * context.getResources().getDisplayMetrics().density;
        float scale = Math.min(size / bitmap.getWidth(), size / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
