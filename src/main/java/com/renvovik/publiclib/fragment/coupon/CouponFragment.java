/*
 * Shows a paged coupon list for one category. initViewModel builds a CouponFragmentVM that fetches
 * pages and reports back through viewCallback, which hands results to the CouponListAdapter and
 * ends the list's refreshing state. A full reload resets the page and empties the adapter before
 * fetching; it runs on pull-to-refresh or on an RxBus event of type 501. Load-more fetches again
 * without resetting.
 */
package com.renvovik.publiclib.fragment.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.CouponListAdapter;
import com.renvovik.publiclib.business.callback.coupon.CouponFragmentViewCallback;
import com.renvovik.publiclib.business.viewmodel.coupon.CouponFragmentVM;
import com.renvovik.publiclib.databinding.FragmentCouponListBinding;
import com.renvovik.publiclib.fragment.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseBindingFragment {
    private FragmentCouponListBinding binding;
    private CouponFragmentVM viewModel;
    /**
     * Read only inside initViewModel, so setCategory must be called before that for the value to
     * reach the view model.
     */
    private String category;
    private CouponListAdapter adapter;

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public BaseFragmentVM initViewModel() {
        viewModel = new CouponFragmentVM(this, viewCallback);
        viewModel.category = category;
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initView(View view) {
        binding = (FragmentCouponListBinding) baseBinding;
        adapter = new CouponListAdapter(R.layout.item_coupon, new ArrayList<Coupon.Data>(), activity);
        binding.crv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CouponListAdapter(R.layout.item_coupon, new ArrayList<Coupon.Data>(), activity);
        binding.crv.setAdapter(adapter);
        binding.crv.setOnDataChangeListener(dataChangeListener);
        // reload uses both adapter and viewModel, so this needs the adapter set above and
        // initViewModel already run.
        reload();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        RxBus.getInstance().register(501, this);
    }

    private OnDataChangeListener dataChangeListener = new OnDataChangeListener() {
        @Override
        public void onRefresh() {
            reload();
        }

        @Override
        public void onLoadMore() {
            // Unlike reload, there is no page reset here, so the fetch continues from whatever
            // page the view model holds.
            viewModel.getCouponList();
        }
    };

    private CouponFragmentViewCallback viewCallback = new CouponFragmentViewCallback() {
        @Override
        public void onCouponsLoaded(List<Coupon.Data> list, boolean advance) {
            adapter.notifyDataChangedAfterLoadMore(list, advance);
        }

        @Override
        public void stopRefreshing() {
            binding.crv.setRefreshing(false);
        }

        @Override
        public void onLoadMoreDone(boolean advance) {
            adapter.notifyDataChangedAfterLoadMore(advance);
        }
    };

    private void reload(){
        // Resetting the page and clearing the rows before fetching makes the list rebuild from
        // scratch instead of growing.
        viewModel.page = 0;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        viewModel.getCouponList();
    }

    /**
     * Only type 501, the type registered in initData, reloads; any other event type falls through
     * and is ignored.
     */
    public void onRxEvent(RxEvent event, EventInfo args) {
        switch (event.getType()) {
            case 501:
                reload();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so 501 events stop reaching this fragment once
        // its view is destroyed.
        RxBus.getInstance().unregister(501, this);
    }
}
