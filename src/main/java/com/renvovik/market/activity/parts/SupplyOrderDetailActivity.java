/*
 * Shows one supply order to the seller as a single non-paging list of order lines, plus a bottom
 * button group whose actions are forwarded to the view model. The view model fills the screen
 * through the two showOrder callbacks: one feeds the list, the other configures the buttons.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.adapter.parts.SupplyOrderDetailAdapter;
import com.renvovik.market.business.callback.parts.SupplyOrderDetailCallBack;
import com.renvovik.market.business.viewmodel.parts.SupplyOrderDetailVM;
import com.renvovik.market.databinding.ActivityOrderDetailBinding;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;

/**
 * 配件供货订单详情（卖家）
 */
public class SupplyOrderDetailActivity extends BaseTitleBindingActivity implements SupplyOrderDetailCallBack {
    private SupplyOrderDetailVM viewModel;
    private ActivityOrderDetailBinding binding;
    private SupplyOrderDetailAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public String setTitle() {
        return getString(R.string.supply_order_detail);
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new SupplyOrderDetailVM(this, this);
        return viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        TAG = SupplyOrderDetailActivity.class.getSimpleName();
        binding = (ActivityOrderDetailBinding) baseBinding;
        // The list is bound to the view model's list and serves as a fixed detail view, so
        // pull-to-refresh and load-more are both turned off.
        adapter = new SupplyOrderDetailAdapter(this, viewModel.getList(), 1);
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        binding.crv.setAdapter(adapter);
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initRx is called before initBundle, so whatever it sets up is in place before the bundle
        // is read.
        viewModel.initRx();
        viewModel.initBundle();
    }

    @Override
    public void showOrder(CommonOrderDetail.DataBean detail) {
        // Only order_info from the detail reaches the list adapter.
        adapter.refreshData(detail.getOrder_info());
    }

    @Override
    public void showOrder(CommonOrderDetail.DataBean detail, boolean isMonthPeriod) {
        // Data and order type are set before the visibility check, so the button group holds the
        // current detail even when it ends up hidden.
        binding.ovbbg.setPart_detail_data(detail);
        binding.ovbbg.setOrder_type(OrderViewBottomButtonGroup.PART_SUPPLY_DETAIL);
        // Month-period orders get no buttons at all: the group is hidden, and both initButtons and
        // the listener are skipped.
        if (isMonthPeriod) {
            binding.ovbbg.setVisibility(View.GONE);
            return;
        }
        binding.ovbbg.setVisibility(View.VISIBLE);
        binding.ovbbg.initButtons();
        binding.ovbbg.setPartSupplyDetailListener(new OrderViewBottomButtonGroup.PartSupplyDetailListener() {
            @Override
            public void part_supply_detail_see_logistics_click() {
                viewModel.toSeeLogistics();
            }

            @Override
            public void part_supply_detail_confirm_has_payed_click() {
                // Confirming payment asks first; only the OK button calls confirmPay, and cancel
                // just closes the dialog.
                SimpleDialog dialog = new SimpleDialog(SupplyOrderDetailActivity.this);
                dialog.setTitle(getString(R.string.confirm_pay_tips));
                dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                        viewModel.confirmPay();
                    }
                });
                dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                    }
                });
                dialog.show();
            }

            @Override
            public void part_supply_detail_ship_click() {
                viewModel.toShip();
            }

            @Override
            public void part_supply_detail_adjust_price_click() {
                viewModel.toDirectAdjustPrice();
            }

            @Override
            public void part_supply_detail_comment_click() {
                // Comment and append-comment both call toComment; nothing on this screen tells the
                // two apart.
                viewModel.toComment();
            }

            @Override
            public void part_supply_detail_append_comment_click() {
                viewModel.toComment();
            }
        });
    }
}
