/*
 * Makes screens built on the library binding activity paint their status bar white.
 */
package com.renvovik.publiclib.activity;

import com.renvovik.commonlib.activity.BaseLibBindingActivity;
import com.renvovik.publiclib.R;

public abstract class BaseBindingActivity extends BaseLibBindingActivity {
    @Override
    public void setStatusBarColor() {
        setStatusbarColor(R.color.white);
    }
}
