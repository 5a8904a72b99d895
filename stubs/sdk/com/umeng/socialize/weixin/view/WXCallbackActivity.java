/*
 * Stand-in for the Umeng share WeChat callback screen com.umeng.socialize.weixin.view.WXCallbackActivity
 * (not served): there is no share service, so it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
