/*
 * Shows a paged list of order offers with pull-to-refresh, load-more and an empty-state label.
 * initAll builds an empty adapter, fetches the first batch and then wires the listeners. A refresh
 * resets the view model's page to 1 before fetching, while load-more fetches with page left as the
 * view model holds it. The view model answers through showOrderOffers, which may clear before
 * appending, or through onRefreshDone; both end by updating the no-data label.
 */
package com.renvovik.outboundorder.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.OrderOfferInfoAdapter;
import com.renvovik.outboundorder.callback.OrderOfferInfoFragmentCallback;
import com.renvovik.outboundorder.databinding.FragmentOrderOfferInfoBinding;
import com.renvovik.outboundorder.viewmodel.OrderOfferInfoFragmentVM;

import java.util.ArrayList;
import java.util.List;

public class OrderOfferListFragment extends BaseNewLibBindingFragment implements OrderOfferInfoFragmentCallback {
    private final String tag = OrderOfferListFragment.class.getSimpleName();
    private OrderOfferInfoFragmentVM viewModel;
    private OrderOfferInfoAdapter adapter;
    private FragmentOrderOfferInfoBinding binding;


    @Override
    public BaseVM initViewModel() {
        viewModel = new OrderOfferInfoFragmentVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_order_offer_info;
    }

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        binding = (FragmentOrderOfferInfoBinding) baseBinding;
        binding.setVm(viewModel);
        // The adapter starts empty; rows only arrive through showOrderOffers.
        adapter = new OrderOfferInfoAdapter(new ArrayList<OrderOffer.DataBean.Info>(), getActivity());
        binding.crv.setAdapter(adapter);
        viewModel.getOrderOffer();
        initDataChangeListener();
    }

    @Override
    public String getTAG() {
        return tag;
    }

    public void initDataChangeListener() {
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                //refresh
                viewModel.page = 1;
                // page is set to 1 just above, so this fetch starts over; load-more leaves it
                // unchanged.
                viewModel.getOrderOffer();
            }

            @Override
            public void onLoadMore() {
                viewModel.getOrderOffer();
            }
        });
    }

    @Override
    public void onRefreshDone() {
        binding.crv.setRefreshing(false);
        // This is called with no items and only the flag true, then the empty label is checked
        // again.
        adapter.notifyDataChangedAfterLoadMore(true);
        updateNoDataView();
    }

    @Override
    public void showOrderOffers(List<OrderOffer.DataBean.Info> list, boolean isRefresh, boolean isClear) {
        binding.crv.setRefreshing(false);
        // With isClear the adapter's list is emptied first, so the batch replaces the old rows
        // instead of being appended.
        if (isClear) {
            adapter.getData().clear();
        }
        adapter.notifyDataChangedAfterLoadMore(list);
        updateNoDataView();
    }

    private void updateNoDataView() {
        // tvNoData is visible only while the adapter holds zero rows.
        if (adapter.getData().size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
}
