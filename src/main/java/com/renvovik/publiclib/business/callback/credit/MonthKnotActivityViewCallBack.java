package com.renvovik.publiclib.business.callback.credit;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * A partner's monthly-credit terms: the wheel of days or cycles, editing on or off, and the
 * question to set the terms first.
 */
public interface MonthKnotActivityViewCallBack extends BaseNewViewCallBack {
    void showWheelList(List<String> list);

    void onEditingEnabled();

    void onEditingDisabled();

    void showSetConfirmDialog();
}
