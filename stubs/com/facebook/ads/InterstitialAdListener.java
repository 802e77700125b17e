// Stand-in for the Audience Network ad SDK, which is not rebuilt here: only what ChooseMemberActivity calls.
package com.facebook.ads;

/**
 * Callbacks of an InterstitialAd.
 */
public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
