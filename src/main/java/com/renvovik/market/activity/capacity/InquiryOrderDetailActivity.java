/*
 * Shows the buyer's view of a capacity inquiry order and runs its actions through a view model
 * that calls back into this screen. The view model loads the order when the screen starts and on
 * each new intent. It then calls onOrdersRefresh to fill the list, header and footer, and
 * showBottomButtons to set up the action bar. Most button clicks go straight back to the view
 * model. Pay-in-shop asks for confirmation first, and receive-goods first checks the safe
 * password. The password view sends the entry to the view model, and onSafePasswordResult then
 * either confirms receipt or shows the error dialog.
 */
package com.renvovik.market.activity.capacity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.ReSelectCouponActivity;
import com.renvovik.market.adapter.capacity.InquiryOrderDetailAdapter;
import com.renvovik.market.business.callback.capacity.InquiryOrderDetaiViewCallBack;
import com.renvovik.market.business.viewmodel.capacity.InquiryOrderDetailActivityVM;
import com.renvovik.market.databinding.ActivityCapacityInquiryDetailBinding;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.databinding.ItemSalesReturnBinding;
import com.renvovik.market.databinding.ViewBottomOrderDetailBinding;
import com.renvovik.market.databinding.ViewHeadOrderDetailBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.market.view.ReSelectCouponDialog;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.view.SafePasswordView;

import java.util.ArrayList;
import java.util.List;

public class InquiryOrderDetailActivity extends BaseNewLibTitleBindingActivity implements InquiryOrderDetaiViewCallBack {


    private static final String simpleName = InquiryOrderDetailActivity.class.getSimpleName();//打印log需要

    private ActivityCapacityInquiryDetailBinding binding;

    private InquiryOrderDetailActivityVM viewModel;

    /**
     * Backing list handed to the adapter when it is created; later rows reach the adapter through
     * refreshData, not through this field.
     */
    private List<OrderDetail.DataEntity.OrdersInfos> ordersInfos = new ArrayList<>();
    private InquiryOrderDetailAdapter adapter;


    @Override
    public String setTitle() {
        return getString(R.string.capacity_order_detail);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        // The base class inflates the layout named by setLayout, so this cast only holds while
        // that layout is activity_capacity_inquiry_detail.
        binding = (ActivityCapacityInquiryDetailBinding) baseBinding;

        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InquiryOrderDetailAdapter(this, ordersInfos, "buyer");
        binding.crv.setAdapter(adapter);

        // Pull-to-refresh and load-more are both off, so the list changes only when the view model
        // reports a refreshed order.
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);

        // Relies on viewModel having been set by initViewModel before this runs; the loaded data
        // comes back through the callback methods below.
        viewModel.initData();
        addAnimation();//加上动画
        // The password overlay becomes visible only through verifySafePassword. Closing it or
        // choosing forget-password hides it again, while a password check leaves it open until
        // onSafePasswordResult.
        binding.spv.setListener(new SafePasswordView.OnViewListener() {  //界面中的监听
            @Override
            public void onCloseListener(View view) {
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onForgetListener(View view) {
                // Forget-password opens the setup screen without asking for a result, unlike the
                // forget path in showSafePasswordError.
                startActivity(new Intent(InquiryOrderDetailActivity.this, SafeCodeSettingActivity.class));
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onCheckPasswordListener(String password) {
                viewModel.checkSafePassword(password);
            }
        });

    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new InquiryOrderDetailActivityVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_inquiry_detail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent() returns the new one before the order is
        // reloaded; without it, later reads of the intent would still see the first launch's
        // extras.
        setIntent(intent);
        viewModel.initData();
    }


    @Override
    public void showBottomButtons(OrderDetail.DataEntity data, boolean is_mothon_period) {
        bindBottomButtons(data, is_mothon_period);

    }

    @Override
    public void onOrdersRefresh(OrderDetail.DataEntity data, List<OrderDetail.DataEntity.OrdersInfos> orders) {
        refreshOrderViews(data, orders);
    }


    @Override
    public void onSafePasswordResult(boolean result) {
        // Called by the view model after checkSafePassword. On success the overlay is hidden
        // before confirmReceipt runs. On failure it stays open behind the error dialog, so the
        // user can type again after "repeat input".
        if (result) {
            binding.spv.setVisibility(View.GONE);
            viewModel.confirmReceipt();
        } else {
            showSafePasswordError();
        }
    }

    @Override
    public void onPickupInfo(LogisticsStatusDetail data) {
        showPickupInfo(data);
    }


    /**
     * @describe: 弹出提示确认是否取消当前订单
     */
    @Override
    public void showCancelDialog() {
        // Kept final so the cancel listener can dismiss this same dialog; the OK button hands the
        // cancellation to the view model.
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.confirm_to_cancel_order));
        dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.cancelOrder();
            }
        });
        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showReSelectCouponDialog() {
        // Offers two ways out: pay at once with pay(0), or open ReSelectCouponActivity with the
        // order id, the "capacity" role and the view model's position so a different coupon can be
        // chosen. This needs viewModel.detail to be loaded already.
        new ReSelectCouponDialog(InquiryOrderDetailActivity.this, new ReSelectCouponDialog.onClickListener() {
            @Override
            public void toPay() {
                viewModel.pay(0);
            }

            @Override
            public void toSelectCoupon() {
                Bundle bundle = new Bundle();

                bundle.putString("ORDER_ID", viewModel.detail.getOrder_id());
                bundle.putString("role", "capacity");
                bundle.putInt("POSITION", viewModel.position);
                doIntent(ReSelectCouponActivity.class, bundle);

            }
        });
    }


    /**
     * @describe: 绑定底部按钮
     */
    private void bindBottomButtons(OrderDetail.DataEntity data, boolean is_mothon_period) {
        // Data and order type are handed to the button group before initButtons is called.
        binding.ovbbg.setCapacity_detail_data_entity(data);
        binding.ovbbg.setOrder_type(OrderViewBottomButtonGroup.CAPACITY_INQUIRY_DETAIL);
        JLog.d(simpleName, "is_mothon_period=" + is_mothon_period);
        // While is_mothon_period is true, the whole button group is hidden and initButtons is
        // skipped; the listener below is attached in both cases.
        if (is_mothon_period) {
            binding.ovbbg.setVisibility(View.GONE);
        } else {
            binding.ovbbg.setVisibility(View.VISIBLE);
            binding.ovbbg.initButtons();
        }
        binding.ovbbg.setCapacityInquiryDetailListener(new OrderViewBottomButtonGroup.CapacityInquiryDetailListener() {
            @Override
            public void capacity_inquiry_detail_cancel_order_click() {

                viewModel.cancel_order();
            }

            @Override
            public void capacity_inquiry_detail_pay_click() {
                // Pay does not go straight to payment: the view model is asked first, and it can
                // call showReSelectCouponDialog to offer paying or choosing another coupon.
                viewModel.shopDialogReSelectCoupon();
            }


            @Override
            public void capacity_inquiry_detail_pay_in_shop_click() {
                showPayInShopDialog();
            }

            @Override
            public void capacity_inquiry_detail_receive_goods_click() {
                // Receiving goods is gated by the safe password, or by setting one up first.
                verifySafePassword();
            }

            @Override
            public void capacity_inquiry_detail_pickup_info_click() {
                viewModel.pickupInfo();
            }

            @Override
            public void capacity_inquiry_detail_see_logistics_click() {
                viewModel.seeLogistic();
            }

            @Override
            public void capacity_inquiry_detail_big_order_click() {
            }


            @Override
            public void capacity_inquiry_detail_repeatedly_pay_click() {
                viewModel.repeatedlyPay();
            }

            @Override
            public void capacity_inquiry_detail_apply_refund() {
                viewModel.applyRefund();
            }


        });
    }


    /**
     * @describe: 是否确定去门店支付
     * @params: []
     * @return: void
     */
    private void showPayInShopDialog() {
        final SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(R.string.sure_pay_shop);
        // Confirm sits on the left and cancel on the right here, the reverse of showCancelDialog.
        simpleDialog.setLeftButton(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.doShopPay();
            }
        });
        simpleDialog.setRightButton(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                simpleDialog.dismiss();
            }
        });
        simpleDialog.show();
    }


    /**
     * 1.安全密码设置流程：如果用户未设置安全密码，则跳转到安全密码设置页面
     * 如果用户设置则显示安全密码校验view
     */
    private void verifySafePassword() {
        // Reads the stored flag for whether a safe password exists, defaulting to false. Without
        // one, the user is sent to set it up with request code 2932 instead of seeing the overlay.
        boolean hasSafePassword = PreferenceUtil.getBoolean("safe_password", false);
        if (hasSafePassword) {
            binding.spv.setVisibility(View.VISIBLE);
        } else {
            startActivityForResult(new Intent(this, SafeCodeSettingActivity.class), 2932);
        }
    }

    /**
     * 密码校验错误弹窗提示
     */
    public void showSafePasswordError() {
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(R.string.safe_password_error);
        dialog.setLeftButton(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.setRightButton(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                // Uses the same request code 2932 as verifySafePassword, then hides the overlay
                // and closes this dialog.
                startActivityForResult(new Intent(InquiryOrderDetailActivity.this, SafeCodeSettingActivity.class), 2932);
                binding.spv.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * @describe: 弹出自提点信息
     * @params: [data]
     * @return: void
     */
    private void showPickupInfo(LogisticsStatusDetail data) {
        AlertDialogPickupInfoBinding alertDialogPickupInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_pickup_info, null, false);
        // The width is the screen width in dp minus 130 dp, turned back into pixels; on a 360 dp
        // wide screen the popup is 230 dp wide. The height wraps the content, and the window takes
        // focus.
        final PopupWindow popupWindow = new PopupWindow(alertDialogPickupInfoBinding.getRoot(), DensityUtil.dpToPx(this, (DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 130)), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(alertDialogPickupInfoBinding.getRoot());
        popupWindow.setFocusable(true);
        // An empty BitmapDrawable gives the popup a background, which lets it close on outside
        // touches and the back key.
        Drawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        alertDialogPickupInfoBinding.setData(data);
        // The activity is dimmed to half alpha while the popup is open, and this listener restores
        // full alpha on any dismissal: the button, an outside touch or back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(InquiryOrderDetailActivity.this, 1f);
            }
        });
        CommonUtils.setBackgroundAlpha(this, 0.5f);
        alertDialogPickupInfoBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The isShowing check keeps a second tap from dismissing a window that is already
                // closed.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

    }

    /**
     * @describe: 刷新订单界面
     * @params: [data, orders]
     * @return: void
     */
    private void refreshOrderViews(OrderDetail.DataEntity data, List<OrderDetail.DataEntity.OrdersInfos> orders) {

        JLog.d("产能详情", new Gson().toJson(viewModel.getList()) + new Gson().toJson(orders));
        // Rows are refreshed first, then the header and footer are rebuilt from the same order
        // data.
        adapter.refreshData(orders);
        bindHeaderView(data);
        bindFooterView(data);
    }

    /**
     * @describe: 绑定FooterView
     * @params: [data]
     * @return: void
     */
    private void bindFooterView(OrderDetail.DataEntity data) {
        // Removing the old footer first keeps repeated refreshes from stacking footers; a new
        // binding is inflated on every call.
        adapter.removeAllFooterView();
        ViewBottomOrderDetailBinding b = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_bottom_order_detail, null, false);
        JLog.d(simpleName, "setAdapterBottomView=" + data.getOrder_info().size() + "data=" + new Gson().toJson(data));

        // A single sub-order hides the totals block. With two or more, the coupon and grand-total
        // rows show a currency sign and the amount passed through getPointValueTrimZero with 2
        // places.
        if (data.getOrder_info().size() == 1) {
            b.llTotal.setVisibility(View.GONE);
            JLog.d(simpleName, "setAdapterBottomView2=" + data.getOrder_info().size() + "data=" + new Gson().toJson(data));

        } else {
            b.llTotal.setVisibility(View.VISIBLE);
            b.hvPlatformCoupon.getTv_right().setText("\u00A5" + CommonUtils.getPointValueTrimZero(data.getCoupon_sale(), 2));
            b.hvTotal.getTv_right().setText("\u00A5" + CommonUtils.getPointValueTrimZero(data.getAll_amount(), 2));
            // The platform coupon row and its divider show when the coupon amount is non-zero or
            // empty; a non-empty zero amount is the only case that hides them.
            if (!CommonUtils.isPriceZero(data.getCoupon_sale()) || CommonUtils.isEmpty(data.getCoupon_sale())) {//money 为0视为假
                b.hvPlatformCoupon.setVisibility(View.VISIBLE);
                b.iLine.setVisibility(View.VISIBLE);
                JLog.d(simpleName, "setAdapterBottomView4=" + data.getOrder_info().size() + "data=" + new Gson().toJson(data));

            } else {
                b.hvPlatformCoupon.setVisibility(View.GONE);
                b.iLine.setVisibility(View.GONE);
                JLog.d(simpleName, "setAdapterBottomView3=" + data.getOrder_info().size() + "data=" + new Gson().toJson(data));

            }

            b.hvTotal.setVisibility(View.VISIBLE);
        }


        // Log entries are joined with a newline between them and none after the last, so
        // ["a","b","c"] becomes three lines. A null or empty log leaves the layout's own text.
        if (data.getOrder_log() != null && data.getOrder_log().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < data.getOrder_log().size(); i++) {
                stringBuilder.append(data.getOrder_log().get(i));
                if (i != data.getOrder_log().size() - 1) {
                    stringBuilder.append("\n");
                }
            }
            b.tvLogistics.setText(stringBuilder.toString());
        }


        // Each refund item gets its own inflated row in the refund container; with no refund
        // items, the container is hidden.
        if (data.getRefund_order_item() != null && data.getRefund_order_item().size() > 0) {
            for (CommonOrderDetail.DataBean.RefundOrderItem s : data.getRefund_order_item()) {
                ItemSalesReturnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_sales_return, null, false);
                binding.setData(s);
                b.llRefund.addView(binding.getRoot());
            }
        } else {
            b.llRefund.setVisibility(View.GONE);
        }


        adapter.addFooterView(b.getRoot());
    }

    /**
     * @describe: 绑定headView
     * @params: [data]
     * @return: void
     */
    private void bindHeaderView(OrderDetail.DataEntity data) {
        // The old header is removed first for the same reason as in bindFooterView.
        adapter.removeAllHeaderView();
        ViewHeadOrderDetailBinding b = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_head_order_detail, null, false);

        // The status image comes from the view model, while the subject line shows the order's
        // remaining time.
        b.ivOrderStatus.setImageResource(viewModel.getStatusImgId());
        b.tvOrderSubject.setText(data.getRemaining_time());
        b.includeAddress.tvReciveName.setText(getString(R.string.receive_man) + data.getAddress().getConsignee());
        b.includeAddress.tvReciveTel.setText(data.getAddress().getConsignee_phone());
        // Only a def_addr of "1" shows the default label. Any other value keeps the layout's own
        // visibility, since the header is inflated anew on every call.
        if (data.getAddress().getDef_addr().equals("1")) {
            b.includeAddress.tvDefault.setVisibility(View.VISIBLE);
        }
        b.includeAddress.tvDetailAddress.setText(data.getAddress().getConsignee_address());
        b.includeAddress.tvNext.setVisibility(View.GONE);
        adapter.addHeaderView(b.getRoot());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog shown through the static LoadingDialog, so it does not stay up
        // after the activity is destroyed.
        LoadingDialog.dismiss();
    }

    @Override
    public String getTAG() {
        return simpleName;
    }


}
