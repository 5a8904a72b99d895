/*
 * Titled binding activity base whose single override sets the status bar color to the white
 * resource.
 */
package com.renvovik.market.activity;

import com.renvovik.commonlib.activity.BaseLibTitleBindingActivity;
import com.renvovik.market.R;

public abstract class BaseTitleBindingActivity extends BaseLibTitleBindingActivity {

    @Override
    public void setStatusBarColor() {
        setStatusbarColor(R.color.white);
    }

}
