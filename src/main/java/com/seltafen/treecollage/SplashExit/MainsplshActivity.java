package com.seltafen.treecollage.SplashExit;

import android.app.Activity;

/**
 * The screen that back on ChooseMemberActivity returns to.
 */
public class MainsplshActivity extends Activity {
}
