/*
 * Binding activity base that overrides only the status bar color and sets it to white.
 */
package com.renvovik.market.activity;

import com.renvovik.commonlib.activity.BaseLibBindingActivity;
import com.renvovik.market.R;

public abstract class BaseActivity extends BaseLibBindingActivity {
    @Override
    public void setStatusBarColor() {
        setStatusbarColor(R.color.white);
    }
}
