/*
 * Shows the detail of a past credit bill, using the same layout, view model class and row layouts
 * as the current-bill detail. initContent reads the view model's inputs and calls
 * getHistoryCreditDetail, and the result comes back in onDetailLoaded, which rebuilds all three
 * sections. Unlike the current detail, it shows the remaining amount directly and uses one history
 * summary for every role. It also sets each repayment time by hand and draws order amounts in
 * black. Tapping an order opens the need-order or supply-order screen, chosen by the role.
 */
package com.renvovik.publiclib.activity.credit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.BillOrder;
import com.renvovik.httpbundle.bean.CreditBillDetail;
import com.renvovik.httpbundle.bean.RepaymentLog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.credit.CreditBillDetailCallback;
import com.renvovik.publiclib.business.viewmodel.credit.AlreadyCreditBillDetailVM;
import com.renvovik.publiclib.databinding.ActivityCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ItemCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ItemCreditRepayLogBinding;

import java.util.List;

public class HistoryCreditBillDetailActivity extends BaseNewLibTitleBindingActivity implements CreditBillDetailCallback {

    private final String simpleName = HistoryCreditBillDetailActivity.class.getSimpleName();

    private AlreadyCreditBillDetailVM viewModel;

    private ActivityCreditBillDetailBinding binding;


    @Override
    public String setTitle() {
        return getString(R.string.history_credit_bill_detail);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityCreditBillDetailBinding) baseBinding;
        // initData must come before the request, so the view model has its inputs before it
        // fetches the history detail.
        viewModel.initData();
        viewModel.getHistoryCreditDetail();
    }

    @Override
    public BaseVM initViewModel() {
        return viewModel = new AlreadyCreditBillDetailVM(this);
    }

    @Override
    public void onDetailError(Throwable e) {

    }

    @Override
    public String getTAG() {
        return simpleName;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_credit_bill_detail;
    }

    @Override
    public void onDetailLoaded(CreditBillDetail result) {

        showBillSummary(result);
        // The repayment log and order lists must both be non-null, because each is iterated.
        showRepayLogs(result.getRepayment_log());
        showBillOrders(result.getDone_order());
    }

    private void showBillSummary(CreditBillDetail result) {
        // Shows the remaining amount exactly as the server string gives it, with no parsing or
        // formatting.
        binding.tvMoney.setText(result.getRemaining_repayments());
        // One history hint is used whatever the role, with the order count filled into the format
        // string.
        binding.tvCreditBillDetail.setText(String.format(getString(R.string.credit_bill_detail_buyer_history_hint), result.getCount()));
    }

    private void showRepayLogs(List<RepaymentLog> logs) {
        // Clearing first keeps rows from being duplicated if the detail is loaded again.
        binding.llRepayLog.removeAllViews();
        for (RepaymentLog log : logs) {
            ItemCreditRepayLogBinding logBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_credit_repay_log, null, false);
            logBinding.setLog(log);
            // The repayment time text is set directly from the log's create_time, in addition to
            // binding the log.
            logBinding.tvRepayTime.setText(log.getCreate_time());
            binding.llRepayLog.addView(logBinding.getRoot());
        }

    }

    private void showBillOrders(List<BillOrder> billOrders) {
        binding.llCreditBill.removeAllViews();
        for (int i = 0; i < billOrders.size(); i++) {
            final BillOrder order = billOrders.get(i);
            ItemCreditBillDetailBinding itemCreditBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_credit_bill_detail, null, false);
            itemCreditBinding.setOrder(billOrders.get(i));
            // History rows draw their amount in the text_black colour.
            itemCreditBinding.tvMoney.setTextColor(getResources().getColor(R.color.text_black));
            // Hides the divider on the last row only; with three orders, only index 2 loses its
            // split line.
            if (i == billOrders.size() - 1) {
                itemCreditBinding.iSplit.setVisibility(View.GONE);
            }

            itemCreditBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Buyers open the need-order screen with ORDER_ID, and others open the
                    // supply-order screen with DETAIL_ID. A null role throws here, because equals
                    // is called on it.
                    if (viewModel.getIdentify().equals("buyer")) {
                        intent.setClassName(HistoryCreditBillDetailActivity.this, "com.renvovik.market.activity.parts.NeedOrderDetailActivity");
                        bundle.putString("ORDER_ID", order.getOrder_id());
                    } else {
                        intent.setClassName(HistoryCreditBillDetailActivity.this, "com.renvovik.market.activity.parts.SupplyOrderDetailActivity");
                        bundle.putString("DETAIL_ID", order.getOrder_id());
                    }
                    // Orders opened from here are also marked with month_period = true.
                    bundle.putBoolean("month_period", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            binding.llCreditBill.addView(itemCreditBinding.getRoot());
        }

    }
}
