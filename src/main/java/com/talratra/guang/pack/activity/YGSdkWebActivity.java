package com.talratra.guang.pack.activity;

import android.app.Activity;

/** The SDK's web page screen that JSON web messages open (unnamed.JsonWebIntentHandler). */
public class YGSdkWebActivity extends Activity {
}
