/*
 * Base activity that keeps the application cast to ApplicationLib, paints the status bar white,
 * and on destroy releases the inherited subscription through RxRequest before the superclass
 * teardown.
 */
package com.renvovik.publiclib.activity;

import android.os.Bundle;

import com.renvovik.commonlib.ApplicationLib;
import com.renvovik.commonlib.activity.BaseLibActivity;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.net.RxRequest;

public abstract class BaseActivity extends BaseLibActivity {
    protected String tag = BaseActivity.class.getSimpleName();

    protected ApplicationLib app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so app is already set while it runs. The cast throws
        // if the application is not an ApplicationLib.
        app = (ApplicationLib) getApplication();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setStatusBarColor() {
        setStatusbarColor(R.color.white);
    }

    @Override
    protected void onDestroy() {
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
