package com.nordetix.video.christmas.activity;

import android.app.Activity;

/**
 * The base that the app's screens share.
 */
public class BaseActivity extends Activity {
}
