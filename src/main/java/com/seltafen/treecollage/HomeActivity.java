package com.seltafen.treecollage;

import android.app.Activity;

/**
 * The screen after ChooseMemberActivity. ChooseMemberActivity.startHomeActivity() starts it with the chosen
 * paths (PATH, PATH2 … PATH17), names ("1" … "17") and relations ("text1" … "text15") as extras.
 */
public class HomeActivity extends Activity {
}
