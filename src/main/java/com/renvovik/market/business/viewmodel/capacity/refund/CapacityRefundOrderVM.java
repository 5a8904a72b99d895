/*
 * Holds two bindable margins for a tab layout, left and right, both starting at 0; it has no logic
 * beyond passing the callback to BaseVM.
 */
package com.renvovik.market.business.viewmodel.capacity.refund;

import android.databinding.ObservableInt;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;

public class CapacityRefundOrderVM extends BaseVM {
    public CapacityRefundOrderVM(BaseNewViewCallBack c) {
        super(c);
    }
    /**
     *  tablayout左边距
     */
    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    /**
     *  tablayout右边距
     */
    public final ObservableInt tablayoutrightmargin = new ObservableInt();

}
