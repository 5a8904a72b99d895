package com.renvovik.market.business.viewmodel;

import android.app.Activity;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;

/**
 * View model of the test screens (TestMainActivity, TestFragmentActivity); they only bind it.
 */
public class TestMainVM extends BaseActivityVM {

    public TestMainVM(Activity activity, BaseViewCallback baseViewCallback) {
        super(activity, baseViewCallback);
    }
}
