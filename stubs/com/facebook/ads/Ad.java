// Stand-in for the Audience Network ad SDK, which is not rebuilt here: only what ChooseMemberActivity calls.
package com.facebook.ads;

/**
 * An ad, handed to the listener's callbacks.
 */
public interface Ad {
}
