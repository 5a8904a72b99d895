package com.renvovik.trading.fragment.part.refund;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.refund.RefundOrder;
import com.renvovik.trading.fragment.RecycleViewFragment;

import java.util.ArrayList;

/**
 * 退货订单基类
 */

public abstract class BaseRefundOrderFragment extends RecycleViewFragment {
    public ArrayList<RefundOrder.Data> refundOrders;
    public View rootView;
    private static final String tag3 = "BaseRefundOrderFragment";
    public String identity = "";

    public BaseRefundOrderFragment() {
        refundOrders = new ArrayList<>();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_simple_list, container, false);
        // Defaults to "buyer" when nothing is stored. Subclasses choose their adapter and request
        // by this value, so it has to be set before initView runs.
        identity = PreferenceUtil.getString("identity", "buyer");
        JLog.d("BaseRefundOrderFragment", "identify:" + identity);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View rootView) {
        super.initView(this.rootView);
        setupViews(rootView);
    }

    @Override
    public void clearData() {
        // Page 0 marks a fresh load. Subclasses show the empty view only when page 0 comes back
        // empty.
        page = 0;
        refundOrders.clear();
        adapter.notifyDataSetChanged();
    }

    public abstract void setupViews(View rootView);

    /**
     * Applies a pushed status change to one row, with tag choosing the new status string. If
     * position is past the end of the list, or the event carries a row that this list does not
     * hold at position (it came from the other refund list), that row is not held here, so the
     * list is cleared and reloaded from page 0 instead.
     */
    public void updateItemStatus(int tag, int position, RefundOrder.Data order) {
        JLog.d("BaseRefundOrderFragment", "refreshAdapter tag:" + tag + ",index:" + position + ",obj:" + order + ",status:" + selectedIndex);
        if (refundOrders.size() > position && (order == null || refundOrders.get(position) == order)) {
            if (tag == 916) {
                refundOrders.get(position).setStatus("3");
            } else if (tag == 918) {
                refundOrders.get(position).setStatus("1");
            } else if (tag == 915) {
                refundOrders.get(position).setStatus("3");
            } else if (tag == 917) {
                refundOrders.get(position).setStatus("5");
            } else if (tag == 919) {
                refundOrders.get(position).setStatus("2");
            }
            // Any other tag leaves the status as it was but still redraws the row.
            adapter.notifyItemChanged(position);
        } else {
            clearData();
            loadData();
        }
    }
}
