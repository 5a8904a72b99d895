/*
 * Shows a buyer's parts purchase order as a list of order items with a bottom button group for the
 * actions the order allows. The activity implements NeedOrderDetailCallBack, and the callbacks it
 * overrides update the list, the buttons, the password panel and a pickup popup. Button handlers
 * either call view model methods, open other screens with the order id and list position, or ask
 * for confirmation first. Confirming receipt goes through the safe-password panel: a typed
 * password goes to checkSafePassword, and a true result from showPasswordChecked then calls
 * confirmReceipt.
 */
package com.renvovik.market.activity.parts;

import android.content.Intent;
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
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.adapter.parts.NeedOrderDetailAdapter;
import com.renvovik.market.business.callback.parts.NeedOrderDetailCallBack;
import com.renvovik.market.business.viewmodel.parts.NeedOrderDetailVM;
import com.renvovik.market.databinding.ActivityOrderDetailBinding;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.market.activity.parts.refund.ApplyRefundActivity;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.view.SafePasswordView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件采购订单详情（买家）
 */
public class NeedOrderDetailActivity extends BaseNewLibTitleBindingActivity implements NeedOrderDetailCallBack {
    private NeedOrderDetailVM viewModel;
    private ActivityOrderDetailBinding binding;
    private NeedOrderDetailAdapter adapter;

    @Override
    public String getTAG() {
        return NeedOrderDetailActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new NeedOrderDetailVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.supply_order_detail);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityOrderDetailBinding) baseBinding;
        // The adapter starts on viewModel.getList(). Later rows come in through refreshData in
        // showOrderDetail.
        adapter = new NeedOrderDetailAdapter(this, viewModel.getList(), 0);
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        binding.crv.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off; the list only changes through
        // showOrderDetail.
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
        binding.spv.setListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View v) {
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onForgetListener(View v) {
                // Forgetting the password opens the safe-code settings and closes the panel. No
                // receipt is confirmed on this path.
                startActivity(new Intent(NeedOrderDetailActivity.this, SafeCodeSettingActivity.class));
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onCheckPasswordListener(String password) {
                viewModel.checkSafePassword(password);
            }
        });
        // Runs last, after the adapter and password listener exist, so anything it triggers finds
        // them in place.
        viewModel.initBundle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before initNewIntent. Without it, getIntent() keeps returning the first
        // launch's intent and its extras.
        setIntent(intent);
        viewModel.initNewIntent();
    }

    @Override
    public void showOrderDetail(CommonOrderDetail.DataBean detail, List<CommonOrderDetail.DataBean.OrderInfoBean> orders) {
        // Only the item list is used here; the detail argument is ignored.
        adapter.refreshData(orders);
    }

    @Override
    public void showOrderActions(CommonOrderDetail.DataBean detail, boolean isMonthPeriod) {
        // Data and type are set before the month-period check, so the group holds the current
        // order even when it ends up hidden.
        binding.ovbbg.setPart_detail_data(detail);
        binding.ovbbg.setOrder_type(OrderViewBottomButtonGroup.PART_INQUIRY_DETAIL);
        // For a month-period order the whole action bar is hidden, and neither the buttons nor the
        // listener are set up.
        if (isMonthPeriod) {
            binding.ovbbg.setVisibility(View.GONE);
            return;
        }
        binding.ovbbg.setVisibility(View.VISIBLE);
        // initButtons is called only after the order data and type are in place. A new listener is
        // set on every call that reaches this point.
        binding.ovbbg.initButtons();
        binding.ovbbg.setPartInquiryDetailListener(new OrderViewBottomButtonGroup.PartInquiryDetailListener() {
            @Override
            public void part_inquiry_detail_cancel_order_click() {
                confirm(R.string.confirm_to_cancel_order, new Runnable() {
                    @Override
                    public void run() {
                        viewModel.cancelOrder();
                    }
                });
            }

            @Override
            public void part_inquiry_detail_see_logistics_click() {
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", viewModel.getDetail().getId());
                bundle.putString("types", "0");
                bundle.putString("type", "part");
                doIntent(LogisticStatusActivity.class, bundle);
            }

            @Override
            public void part_inquiry_detail_pay_click() {
                // The first payment passes 0 and pay-again passes 1 to the same pay method.
                viewModel.pay(0);
            }

            @Override
            public void part_inquiry_detail_pay_in_shop_click() {
                confirm(R.string.sure_pay_shop, new Runnable() {
                    @Override
                    public void run() {
                        viewModel.selectPtop();
                    }
                });
            }

            @Override
            public void part_inquiry_detail_receive_goods_click() {
                // The safe_password preference, false by default, decides the path. When it is
                // set, the password panel is shown. Otherwise the user is sent to set a password
                // first, and receipt is not confirmed.
                if (PreferenceUtil.getBoolean("safe_password", false)) {
                    binding.spv.setVisibility(View.VISIBLE);
                } else {
                    doIntent(SafeCodeSettingActivity.class, null);
                }
            }

            @Override
            public void part_inquiry_detail_pickup_info_click() {
                Map<String, Object> map = new HashMap<>();
                map.put("category", "part");
                // The pickup request keys on getOrder_id(), while the screens opened from this bar
                // are given getId().
                map.put("order_id", viewModel.getDetail().getOrder_id());
                map.put("types", "0");
                // The loading dialog is shown before the request. showLogisticStatus displays the
                // returned pickup details.
                showLoaddingDialog();
                viewModel.pickUp(map);
            }

            @Override
            public void part_inquiry_detail_buy_again_click() {
                viewModel.buyAgain();
            }

            @Override
            public void part_inquiry_detail_comment_click() {
                openComment(CommentActivity.class);
            }

            @Override
            public void part_inquiry_detail_append_comment_click() {
                openComment(AppendCommentActivity.class);
            }

            @Override
            public void part_inquiry_detail_apply_refund_click() {
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", viewModel.getDetail().getId());
                bundle.putInt("POSITION", viewModel.getPosition());
                doIntent(ApplyRefundActivity.class, bundle);
            }

            @Override
            public void part_inquiry_detail_pay_again_click() {
                viewModel.pay(1);
            }
        });
    }

    /**
     * Comment and append-comment screens get the same bundle: detail id, list position and
     * identity "buyer".
     */
    private void openComment(Class<?> target) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", viewModel.getDetail().getId());
        bundle.putInt("POSITION", viewModel.getPosition());
        bundle.putString("identity", "buyer");
        doIntent(target, bundle);
    }

    /**
     * The action runs only from the right (positive) button. The left button's listener is empty,
     * so cancelling does nothing beyond the dialog's own handling.
     */
    private void confirm(int titleId, final Runnable action) {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(titleId));
        dialog.setRightButton(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                action.run();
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
    public void showPasswordChecked(boolean checked) {
        // On true, the panel is hidden and receipt is confirmed. On false, the panel stays open
        // and an error toast is shown.
        if (checked) {
            binding.spv.setVisibility(View.GONE);
            viewModel.confirmReceipt();
        } else {
            showToast(getString(R.string.safe_password_error));
        }
    }

    @Override
    public void setLoading(boolean enabled) {
        // Enables or disables the buttons without hiding them, unlike setReceiptEnabled, which
        // changes visibility.
        binding.ovbbg.setEnabled(enabled);
    }

    @Override
    public void setReceiptEnabled(boolean enabled) {
        binding.ovbbg.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLogisticStatus(LogisticsStatusDetail detail) {
        AlertDialogPickupInfoBinding pickupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_pickup_info, null, false);
        // The popup spans the full width, wraps its content's height, and is created focusable.
        final PopupWindow popup = new PopupWindow(pickupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        pickupBinding.setData(detail);
        pickupBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Centered over the activity's root view. In this code, only the sure button dismisses it.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }
}
