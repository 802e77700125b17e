// Stand-in for the Audience Network ad SDK, which is not rebuilt here: only what ChooseMemberActivity calls.
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad for one placement. There is no ad server here, so loadAd() always reports an
 * error to the listener, isAdLoaded() stays false and show() does nothing.
 */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad server for placement " + placementId));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
