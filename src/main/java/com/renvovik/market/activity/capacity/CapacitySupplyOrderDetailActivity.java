/*
 * Shows the supplier-side detail of one capacity order: the view model loads the data and calls
 * back into showOrderData, showBottomButtons and showLogisticsDetail, and the activity renders
 * these into a list. The header view (status image and delivery address) and the footer view
 * (totals, logistics log, refund items) are rebuilt on every data refresh. Clicks in the bottom
 * button group go to view-model methods, and confirming payment first asks for confirmation in a
 * dialog. initContent relies on viewModel already being created by initViewModel.
 */
package com.renvovik.market.activity.capacity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.adapter.capacity.InquiryOrderDetailAdapter;
import com.renvovik.market.business.callback.capacity.CapacitySupplyOrderDetailActivityViewCallback;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplyOrderDetailActivityVM;
import com.renvovik.market.databinding.ActivityCapacityInquiryDetailBinding;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.databinding.ItemSalesReturnBinding;
import com.renvovik.market.databinding.ViewBottomOrderDetailBinding;
import com.renvovik.market.databinding.ViewHeadOrderDetailBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

import java.util.ArrayList;
import java.util.List;

public class CapacitySupplyOrderDetailActivity extends BaseNewLibTitleBindingActivity implements CapacitySupplyOrderDetailActivityViewCallback {
    /**
     * Returned by getTAG and used as the tag for JLog output.
     */
    private String tag = CapacitySupplyOrderDetailActivity.class.getSimpleName();
    private CapacitySupplyOrderDetailActivityVM viewModel;
    private InquiryOrderDetailAdapter adapter;
    private ActivityCapacityInquiryDetailBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.supply_order_detail);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The base class inflates the layout named by setLayout; it is cast here so its typed
        // fields can be reached.
        binding = (ActivityCapacityInquiryDetailBinding) baseBinding;
        viewModel.initData();
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty row list, and refreshOrderView later fills it with the
        // order's items.
        adapter = new InquiryOrderDetailAdapter(this, new ArrayList<OrderDetail.DataEntity.OrdersInfos>(), "provider");
        binding.crv.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the list only ever shows the one order it
        // was given.
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
        addAnimation();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacitySupplyOrderDetailActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_inquiry_detail;
    }

    /**
     * Rows are replaced first, then the header and footer are rebuilt. Each of those removes its
     * old view first, so calling this again does not stack duplicate views.
     */
    private void refreshOrderView(OrderDetail.DataEntity capacity_detail_data_entity, List<OrderDetail.DataEntity.OrdersInfos> orderInfo) {
        adapter.refreshData(orderInfo);
        addHeaderInfo(capacity_detail_data_entity);
        addBottomInfo(capacity_detail_data_entity);
    }

    private void addBottomInfo(OrderDetail.DataEntity capacity_detail_data_entity) {
        // Drops any footer from an earlier refresh before the new one is inflated and added at the
        // end.
        adapter.removeAllFooterView();
        ViewBottomOrderDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_bottom_order_detail, null, false);

        // With exactly one order item the totals block is hidden. With two or more, it shows the
        // coupon and total amounts trimmed to 2 decimals and prefixed with ¥.
        if (capacity_detail_data_entity.getOrder_info().size() == 1) {
            binding.llTotal.setVisibility(View.GONE);
        } else {
            binding.llTotal.setVisibility(View.VISIBLE);
            binding.hvPlatformCoupon.getTv_right().setText("¥" + CommonUtils.getPointValueTrimZero(capacity_detail_data_entity.getCoupon_sale(),2));
            binding.hvTotal.getTv_right().setText("¥" + CommonUtils.getPointValueTrimZero(capacity_detail_data_entity.getAll_amount(),2));
            // The coupon row and its divider are hidden only when coupon_sale is non-empty and
            // CommonUtils treats it as a zero price. An empty coupon value keeps the row visible.
            if (CommonUtils.isPriceZero(capacity_detail_data_entity.getCoupon_sale()) && !CommonUtils.isEmpty(capacity_detail_data_entity.getCoupon_sale())) {
                binding.hvPlatformCoupon.setVisibility(View.GONE);
                binding.iLine.setVisibility(View.GONE);
            }
        }

        // A null or empty log leaves tvLogistics as the layout inflated it.
        if (capacity_detail_data_entity.getOrder_log() == null || capacity_detail_data_entity.getOrder_log().size() <= 0) {
        } else {
            // Joins the log entries with newlines, with no trailing one: ["a", "b"] becomes
            // "a\nb".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < capacity_detail_data_entity.getOrder_log().size(); i++) {
                stringBuilder.append(capacity_detail_data_entity.getOrder_log().get(i));
                if (i != capacity_detail_data_entity.getOrder_log().size() - 1) {
                    stringBuilder.append("\n");
                }
            }
            binding.tvLogistics.setText(stringBuilder.toString());
        }
        /**
         * 退货信息
         */
        if (capacity_detail_data_entity.getRefund_order_item() == null || capacity_detail_data_entity.getRefund_order_item().size() <= 0) {
            // No refund items hides the refund section. Otherwise one item_sales_return row is
            // inflated, bound and appended for each item, in list order.
            binding.llRefund.setVisibility(View.GONE);
        } else {
            for (CommonOrderDetail.DataBean.RefundOrderItem refundOrderItem : capacity_detail_data_entity.getRefund_order_item()) {
                ItemSalesReturnBinding salesBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_sales_return, null, false);
                salesBinding.setData(refundOrderItem);
                binding.llRefund.addView(salesBinding.getRoot());
            }
        }
        // The footer is attached only after all of its sections are filled.
        adapter.addFooterView(binding.getRoot());
    }

    private void addHeaderInfo(OrderDetail.DataEntity capacity_detail_data_entity) {
        // Removes the previous header so a refresh replaces it rather than adding a second.
        adapter.removeAllHeaderView();
        ViewHeadOrderDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_head_order_detail, null, false);
        // The status image id comes from the view model, not from the entity passed in.
        binding.ivOrderStatus.setImageResource(viewModel.getStatusImgId());
        binding.tvOrderSubject.setText(capacity_detail_data_entity.getRemaining_time());
        //添加地址信息
        binding.includeAddress.tvReciveName.setText(getString(R.string.receive_man) + capacity_detail_data_entity.getAddress().getConsignee());
        binding.includeAddress.tvReciveTel.setText(capacity_detail_data_entity.getAddress().getConsignee_phone());
        // The default tag is made visible only when def_addr is exactly "1"; otherwise it keeps
        // its layout visibility.
        if (capacity_detail_data_entity.getAddress().getDef_addr().equals("1")) {
            binding.includeAddress.tvDefault.setVisibility(View.VISIBLE);
        }
        binding.includeAddress.tvDetailAddress.setText(capacity_detail_data_entity.getAddress().getConsignee_address());
        binding.includeAddress.tvNext.setVisibility(View.GONE);
        adapter.addHeaderView(binding.getRoot());
    }

    @Override
    public void showOrderData(OrderDetail.DataEntity capacity_detail_data_entity, List<OrderDetail.DataEntity.OrdersInfos> orderInfo) {
        this.refreshOrderView(capacity_detail_data_entity, orderInfo);
    }

    @Override
    public void showBottomButtons(OrderDetail.DataEntity dataEntity, boolean is_mothon_period) {
        this.setupBottomButtons(dataEntity, is_mothon_period);
    }

    @Override
    public void showLogisticsDetail(LogisticsStatusDetail logisticsDetail) {
        this.showPickupPopup(logisticsDetail);
    }

    /**
     * 设置显示自提码
     */
    private void showPickupPopup(LogisticsStatusDetail logisticsDetail) {
        AlertDialogPickupInfoBinding pickupInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_pickup_info, null, false);
        // Width is the screen width converted to dp, minus 130 dp, and converted back to px. A 360
        // dp screen gives a 230 dp popup. Height wraps the content, and the popup is focusable.
        final PopupWindow popupWindow = new PopupWindow(pickupInfoBinding.getRoot(), DensityUtil.dpToPx(this, (DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 130)), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(pickupInfoBinding.getRoot());
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        pickupInfoBinding.setData(logisticsDetail);

        // Dismissal restores full window alpha, undoing the 0.5 dim applied just below however the
        // popup was closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(CapacitySupplyOrderDetailActivity.this, 1f);
            }
        });
        CommonUtils.setBackgroundAlpha(this, 0.5f);

        // The confirm button only dismisses the popup, and only if it is still showing.
        pickupInfoBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // The popup is centred over the activity's root view; this uses the binding field, not a
        // local.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * 底部按钮设置
     */
    private void setupBottomButtons(OrderDetail.DataEntity dataEntity, boolean is_mothon_period) {
        // The entity and order type are set before initButtons so the buttons are built from them.
        binding.ovbbg.setCapacity_detail_data_entity(dataEntity);
        binding.ovbbg.setOrder_type(OrderViewBottomButtonGroup.CAPACITY_SUPPLY_DETAIL);
        JLog.d(tag, "is_mothon_period=" + is_mothon_period);
        // In the mothon period the group is hidden and initButtons is skipped. The click listener
        // below is still attached.
        if (is_mothon_period) {
            binding.ovbbg.setVisibility(View.GONE);
        } else {
            binding.ovbbg.setVisibility(View.VISIBLE);
            binding.ovbbg.initButtons();
        }
        binding.ovbbg.setCapacitySupplyDetailListener(new OrderViewBottomButtonGroup.CapacitySupplyDetailListener() {
            @Override
            public void capacity_supply_detail_see_logistics_click() {
                CapacitySupplyOrderDetailActivity.this.viewModel.tvLogistics();
            }

            @Override
            public void capacity_supply_detail_confirm_has_payed_click() {
                // Only the OK button calls tvHasPayedClick; cancel does nothing beyond closing the
                // dialog.
                SimpleDialog simpleDialog = new SimpleDialog(CapacitySupplyOrderDetailActivity.this);
                simpleDialog.setTitle(getString(R.string.confirm_pay_tips));
                simpleDialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int whichButton) {
                        CapacitySupplyOrderDetailActivity.this.viewModel.tvHasPayedClick();
                    }
                });
                simpleDialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int whichButton) {
                    }
                });
                simpleDialog.show();
            }

            @Override
            public void capacity_supply_detail_ship_click() {
                CapacitySupplyOrderDetailActivity.this.viewModel.tvSendClick();
            }

            @Override
            public void capacity_supply_detail_adjust_price_click() {
                CapacitySupplyOrderDetailActivity.this.viewModel.tvChangePriceClick();
            }
        });
    }

}
