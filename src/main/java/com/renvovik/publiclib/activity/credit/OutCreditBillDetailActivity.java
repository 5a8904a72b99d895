/*
 * Shows the detail of a credit bill that has not been issued yet. The screen has a summary, a
 * repayment log, unissued orders and issued orders, and each list row is inflated into a
 * LinearLayout. getCreditDetail in the view model leads to onDetailLoaded, which fills the four
 * sections in turn. A failed load changes nothing on screen. Tapping an order opens an
 * order-detail screen chosen by class name string, and the screen class and extra keys depend on
 * whether the view model's identify is "buyer".
 */
package com.renvovik.publiclib.activity.credit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.BillOrder;
import com.renvovik.httpbundle.bean.OutCreditBillDetail;
import com.renvovik.httpbundle.bean.RepaymentLog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.credit.OutCreditBillDetailCallback;
import com.renvovik.publiclib.business.viewmodel.credit.OutCreditBillDetailVM;
import com.renvovik.publiclib.databinding.ActivityOutCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ItemCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ItemCreditRepayLogBinding;

import java.util.List;

/**
 * CN:未出账单详情
 */
public class OutCreditBillDetailActivity extends BaseNewLibTitleBindingActivity implements OutCreditBillDetailCallback {

    private ActivityOutCreditBillDetailBinding binding;
    private OutCreditBillDetailVM viewModel;

    private final String tag = OutCreditBillDetailActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.out_credit_bill_detail);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityOutCreditBillDetailBinding) baseBinding;
        // The layout reads view-model fields through this variable.
        binding.setVm(viewModel);

        //初始化数据
        viewModel.initData();

        //获取数据
        viewModel.getCreditDetail();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new OutCreditBillDetailVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_out_credit_bill_detail;
    }

    /**
     * 展示顶部信息
     */
    private void showDetail(OutCreditBillDetail detail) {
        binding.tvRemainingMoney.setText(detail.getRemaining_repayments());
        // A "buyer" identity picks the buyer wording; any other value picks the provider wording,
        // and both are formatted with the same count.
        if (viewModel.getIdentify().equals("buyer")) {
            binding.tvCreditBillDetail.setText(String.format(getString(R.string.credit_bill_detail_buyer_hint), detail.getCount()));
        } else {
            binding.tvCreditBillDetail.setText(String.format(getString(R.string.credit_bill_detail_provider_hint), detail.getCount()));
        }
        // The format string takes the order count first and the amount second, and the issued line
        // uses the same order.
        binding.tvOutBillDetail.setText(String.format(getString(R.string.out_bill_detail_hint), detail.getUndone_count(), detail.getUndone_credit_sale()));
        binding.tvAlreadyBillDetail.setText(String.format(getString(R.string.already_bill_detail_hint), detail.getDone_count(), detail.getDone_credit_sale()));
    }

    /**
     * 展示账单还款纪录
     */
    private void showRepayLogs(List<RepaymentLog> logs) {
        // A null list leaves the existing rows untouched; a non-null list, even an empty one,
        // replaces them all.
        if (logs != null) {
            binding.llRepayLog.removeAllViews();
            for (RepaymentLog log : logs) {
                // Each row is inflated without a parent and then attached by addView.
                ItemCreditRepayLogBinding logBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_credit_repay_log, null, false);
                logBinding.setLog(log);
                binding.llRepayLog.addView(logBinding.getRoot());
            }
        }
    }

    /**
     * 展示已出账单
     */
    private void showAlreadyBills(List<BillOrder> orders) {
        // A null or empty list hides the whole issued section, heading included.
        if (orders == null || orders.size() == 0) {
            binding.llAlreadyWrapper.setVisibility(View.GONE);
            return;
        }
        binding.llAlreadyWrapper.setVisibility(View.VISIBLE);
        binding.llAlreadyCreditBill.removeAllViews();

        for (int i = 0; i < orders.size(); i++) {
            // Each click listener captures its own order from this iteration.
            BillOrder order = orders.get(i);
            ItemCreditBillDetailBinding orderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_credit_bill_detail, null, false);
            orderBinding.setOrder(order);
            // The last row hides its divider with INVISIBLE, so the divider's space is kept.
            if (i == orders.size() - 1) {
                orderBinding.iSplit.setVisibility(View.INVISIBLE);
            }
            orderBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();
                    if (viewModel.getIdentify().equals("buyer")) {
                        // The target is named only by string, so it must exist in the running app
                        // for startActivity to succeed; buyers pass the id under ORDER_ID and
                        // others under DETAIL_ID.
                        it.setClassName(OutCreditBillDetailActivity.this, "com.renvovik.market.activity.parts.NeedOrderDetailActivity");
                        bundle.putString("ORDER_ID", order.getOrder_id());
                    } else {
                        it.setClassName(OutCreditBillDetailActivity.this, "com.renvovik.market.activity.parts.SupplyOrderDetailActivity");
                        bundle.putString("DETAIL_ID", order.getOrder_id());
                    }
                    // month_period is always true when opened from this screen.
                    bundle.putBoolean("month_period", true);
                    it.putExtras(bundle);
                    startActivity(it);
                }
            });
            binding.llAlreadyCreditBill.addView(orderBinding.getRoot());
        }
    }

    /**
     * 展示未出账账单
     */
    private void showOutBills(List<BillOrder> orders) {
        if (orders == null || orders.size() == 0) {
            binding.llOutWrapper.setVisibility(View.GONE);
            return;
        }
        binding.llOutWrapper.setVisibility(View.VISIBLE);
        binding.llOutCreditBill.removeAllViews();
        JLog.i(tag, "addOutOrderViews size:" + orders.size());
        for (int i = 0; i < orders.size(); i++) {
            final BillOrder order = orders.get(i);
            ItemCreditBillDetailBinding orderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_credit_bill_detail, null, false);
            orderBinding.setOrder(order);
            // Unissued rows differ from issued ones: the amount is shown in black and the status
            // label is visible.
            orderBinding.tvMoney.setTextColor(getResources().getColor(R.color.text_black));

            orderBinding.tvStatus.setVisibility(View.VISIBLE);
            orderBinding.tvStatus.setText(getOrderStatusText(orders.get(i)));
            if (i == orders.size() - 1) {
                orderBinding.iSplit.setVisibility(View.INVISIBLE);
            }

            orderBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    Bundle bundle = new Bundle();

                    // order_buyer is "1" only for a buyer looking at an order with status "0";
                    // every other case gives "0".
                    bundle.putString("order_buyer",
                            "0".equals(order.getOrder_status()) && viewModel.getIdentify().equals("buyer") ?
                                    "1" : "0");
                    if (viewModel.getIdentify().equals("buyer")) {
                        it.setClassName(OutCreditBillDetailActivity.this, "com.renvovik.market.activity.parts.NeedOrderDetailActivity");
                        // For a buyer with status "0", the id sent is order_buyer_order_id instead
                        // of order_id.
                        bundle.putString("ORDER_ID",
                                "0".equals(order.getOrder_status()) ?
                                        order.getOrder_buyer_order_id() : order.getOrder_id());
                    } else {
                        it.setClassName(OutCreditBillDetailActivity.this, "com.renvovik.market.activity.parts.SupplyOrderDetailActivity");
                        bundle.putString("DETAIL_ID", order.getOrder_id());
                    }
                    bundle.putBoolean("month_period", true);
                    it.putExtras(bundle);
                    startActivity(it);
                }
            });
            binding.llOutCreditBill.addView(orderBinding.getRoot());
        }

    }

    /**
     * 获取订单状态文字
     */
    private String getOrderStatusText(BillOrder order) {
        // The wait_pay text is the default, so status "0" and any status other than "1", "2" or
        // "5" (for example "3" or null) show wait_pay.
        String text = getString(R.string.wait_pay);
        if ("0".equals(order.getOrder_status())) {
            text = getString(R.string.wait_pay);
        } else if ("1".equals(order.getOrder_status())) {
            text = getString(R.string.wait_ship);
        } else if ("2".equals(order.getOrder_status())) {
            text = getString(R.string.wait_receive);
        } else if ("5".equals(order.getOrder_status())) {
            text = getString(R.string.refunding);
        }
        return text;
    }

    //-----------------------OutCreditBillDetailCallback-----------------------------------

    @Override
    public void onDetailLoaded(OutCreditBillDetail detail) {
        //显示基本信息
        showDetail(detail);
        //展示还款纪录
        showRepayLogs(detail.getRepayment_log());
        //展示未出账单
        showOutBills(detail.getUndone_order());
        //展示已出账单
        showAlreadyBills(detail.getDone_order());
    }

    /**
     * A failed load leaves every section as it was.
     */
    @Override
    public void onLoadFailed(Throwable throwable) {
    }
}
