package com.renvovik.publiclib.activity;

import com.renvovik.commonlib.activity.BaseLibTitleActivity;
import com.renvovik.publiclib.R;

/**
 * Sets a white status bar on top of the titled base.
 */
public abstract class BaseTitleActivity extends BaseLibTitleActivity {

    @Override
    public void setStatusBarColor() {
        setStatusbarColor(R.color.white);
    }

}
