/*
 * Shared list contract that the force and general refund order lists extend, adding refresh calls
 * for the whole list and for one row.
 */
package com.renvovik.market.business.callback.capacity.refund;

import com.renvovik.publiclib.business.callback.common.RecycleViewFragmentCallBack;

public interface CapacityBaseRefundOrderFragmentCallBack extends RecycleViewFragmentCallBack {
    void refreshList();

    void refreshOrderItem(int position);

}
