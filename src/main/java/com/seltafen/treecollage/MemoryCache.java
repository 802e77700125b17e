package com.seltafen.treecollage;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory bitmap cache of the screen; ChooseMemberActivity empties it on every start.
 */
public class MemoryCache {

    private final Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>());

    public void clear() {
        cache.clear();
    }
}
