/*
 * Lists one member's send-order records in a list that supports pull-to-refresh and load-more. The
 * member id comes from the fragment arguments into the view model, which fetches the records and
 * reports back through the FactorySendOrderFragmentCallback methods implemented here. A refresh
 * resets the view model's page to 1 before fetching, while load-more fetches with whatever page
 * the view model holds. Results are appended, after the list is cleared when the load was a
 * refresh.
 */
package com.renvovik.outboundorder.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.FactorySendOrderAdapter;
import com.renvovik.outboundorder.callback.FactorySendOrderFragmentCallback;
import com.renvovik.outboundorder.databinding.FragmentSendOrderRecordBinding;
import com.renvovik.outboundorder.viewmodel.FactorySendOrderRecordFragmentVM;

import java.util.ArrayList;
import java.util.List;

public class FactorySendOrderRecordFragment extends BaseNewLibBindingFragment implements FactorySendOrderFragmentCallback {

    private FactorySendOrderRecordFragmentVM viewModel;
    private FragmentSendOrderRecordBinding binding;
    private FactorySendOrderAdapter adapter;
    private final String tag = FactorySendOrderRecordFragment.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        viewModel = new FactorySendOrderRecordFragmentVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_send_order_record;
    }

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, memberId keeps the view model's default value and the first
            // request still runs.
            viewModel.memberId = bundle.getString("memberId");
        }
        binding = (FragmentSendOrderRecordBinding) baseBinding;
        // Starts empty; rows arrive only through onOrderListLoaded.
        adapter = new FactorySendOrderAdapter(new ArrayList<InquiryOrder.DataBean>());
        binding.crvOrderLis.setAdapter(adapter);
        binding.crvOrderLis.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // Resetting the page before fetching makes a refresh load the first page again.
                viewModel.page = 1;
                viewModel.getInquiryOrderList();
            }

            @Override
            public void onLoadMore() {
                viewModel.getInquiryOrderList();
            }
        });
        // The first page loads as soon as the view is set up, without a pull gesture.
        viewModel.getInquiryOrderList();
    }


    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public void onRequestFailed() {
        // On failure the refresh indicator stops and the adapter's load-more state is closed
        // without adding any items.
        binding.crvOrderLis.setRefreshing(false);
        adapter.notifyDataChangedAfterLoadMore(true);
    }

    @Override
    public void onOrderListLoaded(List<InquiryOrder.DataBean> items, boolean more, boolean isRefresh) {
        binding.crvOrderLis.setRefreshing(false);
        // A refresh drops the existing rows first, so the new page replaces the list instead of
        // being appended to it.
        if (isRefresh) {
            adapter.getData().clear();
        }
        adapter.notifyDataChangedAfterLoadMore(items);
    }
}
