/*
 * Shows the detail of a current credit bill in three sections: a summary line, the repayment log,
 * and the orders in the bill. initContent binds the view model, has it read its inputs with
 * initData, then requests the detail. The result comes back in onDetailLoaded, which rebuilds all
 * three sections. The role returned by viewModel.getIdentify() picks the summary wording, decides
 * whether a repay button can appear, and selects which order screen a tapped row opens.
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

public class AlreadyCreditBillDetailActivity extends BaseNewLibTitleBindingActivity implements CreditBillDetailCallback {

    private final String simpleName = AlreadyCreditBillDetailActivity.class.getSimpleName();

    private AlreadyCreditBillDetailVM viewModel;

    private ActivityCreditBillDetailBinding binding;


    @Override
    public String setTitle() {
        return getString(R.string.credit_bill_detail);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityCreditBillDetailBinding) baseBinding;
        binding.setVm(viewModel);
        // initData runs before the request so the view model has its inputs before it fetches the
        // detail.
        viewModel.initData();
        viewModel.getCreditDetail();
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
        // The repayment log and order lists must both be non-null, because each is iterated.
        showBillSummary(result);
        showRepayLogs(result.getRepayment_log());
        showBillOrders(result.getDone_order());
    }

    private void showBillSummary(CreditBillDetail result) {
        // Only the exact value "buyer" gets buyer wording; any other value, including null, falls
        // through to the provider text.
        if ("buyer".equals(viewModel.getIdentify())) {
            binding.tvCreditBillDetail.setText(String.format(getString(R.string.credit_bill_detail_buyer_hint), result.getCount()));
            // The repay button is shown only when the remaining amount parses above zero and
            // is_pay is true; "0.00", for example, leaves it as the layout set it. A non-numeric
            // amount throws NumberFormatException.
            if ((Double.parseDouble(result.getRemaining_repayments()) > 0 && viewModel.is_pay.get())) {
                binding.btnRepay.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvCreditBillDetail.setText(String.format(getString(R.string.credit_bill_detail_provider_hint), result.getCount()));
        }
    }

    private void showRepayLogs(List<RepaymentLog> logs) {
        // Clearing first keeps rows from being duplicated if the detail is loaded again.
        binding.llRepayLog.removeAllViews();
        for (RepaymentLog log : logs) {
            // Each row is inflated without a parent and then attached by addView below.
            ItemCreditRepayLogBinding logBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_credit_repay_log, null, false);
            logBinding.setLog(log);
            binding.llRepayLog.addView(logBinding.getRoot());
        }

    }

    private void showBillOrders(List<BillOrder> billOrders) {
        binding.llCreditBill.removeAllViews();
        for (int i = 0; i < billOrders.size(); i++) {
            final BillOrder order = billOrders.get(i);
            ItemCreditBillDetailBinding itemCreditBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_credit_bill_detail, null, false);
            itemCreditBinding.setOrder(order);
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
                    // supply-order screen with DETAIL_ID. Both carry the same order id, and the
                    // target classes are named as strings.
                    if (viewModel.getIdentify().equals("buyer")) {
                        intent.setClassName(AlreadyCreditBillDetailActivity.this, "com.renvovik.market.activity.parts.NeedOrderDetailActivity");
                        bundle.putString("ORDER_ID", order.getOrder_id());
                    } else {
                        intent.setClassName(AlreadyCreditBillDetailActivity.this, "com.renvovik.market.activity.parts.SupplyOrderDetailActivity");
                        bundle.putString("DETAIL_ID", order.getOrder_id());
                    }
                    // Every order opened from a credit bill is marked with month_period = true.
                    bundle.putBoolean("month_period", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            binding.llCreditBill.addView(itemCreditBinding.getRoot());
        }

    }
}
