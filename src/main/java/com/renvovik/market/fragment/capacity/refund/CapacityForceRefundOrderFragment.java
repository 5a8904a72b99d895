/*
 * Shows the forced-refund list for a capacity order. initViewModel builds the base view model
 * first, then a forced-refund view model whose callback handles the list-specific events and
 * passes the common ones to the base viewCallBack. setupView picks a buyer or supplier adapter by
 * the view model's identity, flags it as forced, and makes the view model the list's data-change
 * listener.
 */
package com.renvovik.market.fragment.capacity.refund;

import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.R;
import com.renvovik.market.adapter.capacity.refund.CapacityNeedRefundOrderAdapter;
import com.renvovik.market.adapter.capacity.refund.CapacitySupplyRefundOrderAdapter;
import com.renvovik.market.business.callback.capacity.refund.CapacityForceRefundOrderFragmentCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityForceRefundOrderFragmentVM;
import com.renvovik.publiclib.business.viewmodel.common.RecycleViewFragmentVM;

import java.util.List;

public class CapacityForceRefundOrderFragment extends CapacityBaseRefundOrderFragment {

    /**
     * Static, so the value set in setupView is shared by every instance of this class.
     */
    private static String tagName = "";

    /**
     * 强制退货
     **/
    private CapacityForceRefundOrderFragmentVM forceViewModel;

    @Override
    public BaseFragmentVM initViewModel() {
        // Builds the base view model first, because forceViewCallBack forwards the common events to
        // the base viewCallBack.
        super.initViewModel();
        // forceViewCallBack is what the list reports through; it is also what createViewModel
        // hands back to the parent.
        forceViewModel = new CapacityForceRefundOrderFragmentVM(this, forceViewCallBack);
        return forceViewModel;
    }

    @Override
    public void setupView(View view) {
        tagName = this.getClass().getSimpleName();
        JLog.d(tagName, "TAG = " + tagName);
        // Runs before the adapter is created, because the adapter is built over getList() and the
        // branch reads getIdentity().
        forceViewModel.initData();
        // Identities "buyer" and "capacity_buyer" get the buyer-side adapter, any other identity
        // the supplier-side one; the third argument is true here and false in the general refund
        // list.
        if (forceViewModel.getIdentity().equals("buyer") || forceViewModel.getIdentity().equals("capacity_buyer")) {
            adapter = new CapacityNeedRefundOrderAdapter(getActivity(), forceViewModel.getList(), true);
        } else {
            adapter = new CapacitySupplyRefundOrderAdapter(getActivity(), forceViewModel.getList(), true);
        }

        refundBinding.crv.setAdapter(adapter);
        refundBinding.tvNoData.setText(getString(R.string.has_no_focus_return_order));
        // The forced-refund view model, not the base one, gets the list's refresh and load-more
        // events.
        refundBinding.crv.setOnDataChangeListener(forceViewModel);
    }


    @Override
    public RecycleViewFragmentVM createViewModel() {
        return forceViewModel;
    }

    private CapacityForceRefundOrderFragmentCallBack forceViewCallBack = new
            CapacityForceRefundOrderFragmentCallBack() {

                @Override
                public void showForceRefundOrders(List<CapacityRefundOrder.DataBean> list, boolean notEmpty) {
                    // Hands the newly loaded orders to the adapter; notEmpty is not used.
                    adapter.notifyDataChangedAfterLoadMore(list);
                }

                @Override
                public void showForceRefundEmpty() {
                    // Only stops the refresh indicator; the empty text is not touched here.
                    refundBinding.crv.setRefreshing(false);
                }

                @Override
                public void refreshList() {
                    // This and the three overrides below pass the common events on to the base
                    // class's viewCallBack.
                    viewCallBack.refreshList();
                }

                @Override
                public void refreshOrderItem(int position) {
                    viewCallBack.refreshOrderItem(position);
                }

                @Override
                public void showListRefreshComplete() {
                    viewCallBack.showListRefreshComplete();
                }

                @Override
                public void showListEmpty() {
                    viewCallBack.showListEmpty();
                }
            };

}
