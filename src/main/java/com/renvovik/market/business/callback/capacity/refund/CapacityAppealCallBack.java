/*
 * View contract for an appeal screen; the caller pushes success, images, submit-button state,
 * refresh and dialog dismissal into the view.
 */
package com.renvovik.market.business.callback.capacity.refund;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

public interface CapacityAppealCallBack extends BaseNewViewCallBack{
    void onAppealSuccess();

    void showAppealImages(List<String> imageList);

    void setAppealSubmitEnabled(boolean isEnable);

    void refreshAppealData();

    /**
     * Unlike the other members, this one returns a value: the caller reads the appeal type back
     * from the view.
     */
    int getAppealType();

    void dismissAppealDialog();

}
