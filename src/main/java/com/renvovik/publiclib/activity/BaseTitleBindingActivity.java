/*
 * Makes titled binding screens built on the library base paint their status bar white.
 */
package com.renvovik.publiclib.activity;

import com.renvovik.commonlib.activity.BaseLibTitleBindingActivity;
import com.renvovik.publiclib.R;

public abstract class BaseTitleBindingActivity extends BaseLibTitleBindingActivity {

    @Override
    public void setStatusBarColor() {
        setStatusbarColor(R.color.white);
    }

}
