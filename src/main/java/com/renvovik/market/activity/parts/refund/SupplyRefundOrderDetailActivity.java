/*
 * Shows the details of a returned-parts refund order and lets the supplier act on it. The callback
 * created with the view model delivers the loaded order to showRefundDetail, which rebuilds the
 * image rows, goods list, logistics text and bottom buttons from it. The confirm-receipt button
 * opens the safe password keyboard. The entered password goes to the view model, and
 * onSafePasswordChecked in the callback either confirms the returned goods or shows a retry
 * dialog. initData also sets the widths of the header's progress tiles from the screen width.
 */
package com.renvovik.market.activity.parts.refund;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.refund.SupplyRefundOrderDetailCallBack;
import com.renvovik.market.business.viewmodel.parts.refund.SupplyRefundOrderDetailVM;
import com.renvovik.market.databinding.ActivitySupplyRefundOrderDetailBinding;
import com.renvovik.market.databinding.ItemRefundOrderDetailBinding;
import com.renvovik.market.view.RefundOrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.view.SafePasswordView;

import java.math.BigDecimal;

/**
 * 配件供应部分-退货退备件款订单详情
 *
 */
public class SupplyRefundOrderDetailActivity extends BaseTitleBindingActivity {

    /**
     * Created in initViewModel and shared by every handler here; its detail field is read by the
     * company click and the price line.
     */
    private SupplyRefundOrderDetailVM viewModel;
    /**
     * The base class's baseBinding cast to this layout's binding type in initData; all view access
     * goes through it.
     */
    private ActivitySupplyRefundOrderDetailBinding binding;

    @Override
    public BaseActivityVM initViewModel() {
        // The callBack field is declared at the end of the class, but field initializers run
        // during construction, so it is already set when this method passes it in.
        viewModel = new SupplyRefundOrderDetailVM(this, callBack);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_supply_refund_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceBundle) {
        // The binding must be assigned and given the view model before the requests below, because
        // their results are drawn through it.
        binding = (ActivitySupplyRefundOrderDetailBinding) baseBinding;
        binding.setVm(viewModel);
        // The bundle and Rx setup run before the detail request is sent.
        viewModel.initBundle();
        viewModel.initRx();
        viewModel.getRefundDetail();

        addAnimation();

        // 点击展开/收起买家款项详情
        binding.hvBuyerAmounts.getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the current value on each tap, so taps alternate between expanding and
                // collapsing the buyer amounts.
                viewModel.show.set(!viewModel.show.get());
            }
        });

        // 安全密码键盘
        binding.spv.setListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View view) {
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onForgetListener(View view) {
                binding.spv.setVisibility(View.GONE);
                startActivity(new Intent(activity, SafeCodeSettingActivity.class));
            }

            @Override
            public void onCheckPasswordListener(String password) {
                // The result comes back through onSafePasswordChecked in the callback below.
                viewModel.checkSafePassword(password);
            }
        });

        // 企业
        binding.rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The member id comes from the view model's detail, so this link uses the last
                // loaded order.
                bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id="
                        + viewModel.detail.getMember_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // 动态设置宽度
        int width = (DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 5) * 2);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlSubmitComplaint.getLayoutParams();
        // 6/15 of the width, 420px in the example. Integer division runs first, so rounding is
        // lost before the multiply.
        params.width = width / 15 * 6;
        binding.rlSubmitComplaint.setLayoutParams(params);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.rlSubmitComplaintContent.getLayoutParams();
        params1.width = width / 15 * 5;
        binding.rlSubmitComplaintContent.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.rlPlatformAudit.getLayoutParams();
        params2.width = width / 15 * 6;
        // A negative margin of one fifteenth plus 5dp (-70 + 15 = -55px in the example) pulls this
        // tile back over the previous one so the tiles overlap.
        params2.leftMargin = width / 15 * -1 + DensityUtil.dpToPx(activity, 5);
        binding.rlPlatformAudit.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) binding.rlFocusRefund.getLayoutParams();
        // Width 0 with weight 1 lets this last tile take whatever horizontal space is left in the
        // row.
        params3.width = 0;
        params3.leftMargin = width / 15 * -1 + DensityUtil.dpToPx(activity, 5);
        params3.weight = 1;
        binding.rlFocusRefund.setLayoutParams(params3);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) binding.rlFocusRefundContent.getLayoutParams();
        // Takes the remainder after the 5/15 and 6/15 parts, 1050 - 350 - 420 = 280px in the
        // example.
        params4.width = width - width / 15 * 5 - width / 15 * 6;
        binding.rlFocusRefundContent.setLayoutParams(params4);
    }

    @Override
    public String setTitle() {
        return getString(R.string.refund_detail_need);
    }

    /**
     * 展示及初始化view
     */
    public void showRefundDetail(final boolean needSendGoods, final RefundOrderDetail detail, final Bundle bundle) {
        // The headline price reads the view model's detail, while everything below reads the
        // detail argument.
        binding.tvRefundPrice.setText("¥" + CommonUtils.renvovikMoneyTrim(viewModel.detail.getRefund_amount()));

        // 退款原因图片
        binding.llRefundMsgImg.removeAllViews();
        // Each section clears its container first, so loading the order again replaces its views
        // instead of adding more.
        if (detail.getRefund_img() != null && detail.getRefund_img().size() != 0) {
            for (int i = 0; i < detail.getRefund_img().size(); i++) {
                String url = detail.getRefund_img().get(i);
                RenvovikImageView jv = new RenvovikImageView(activity);
                GlideUtil.load(jv, url);
                binding.llRefundMsgImg.addView(jv);
                // The view is added before its params are read, so it carries LinearLayout params
                // from its parent when they are cast. Margins are 15dp for the first and middle
                // images and 12dp for the last; a single image is index 0 and gets 15dp.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) jv.getLayoutParams();
                params.width = DensityUtil.dpToPx(activity, 75);
                params.height = DensityUtil.dpToPx(activity, 75);
                if (i == 0)
                    params.rightMargin = DensityUtil.dpToPx(activity, 15);
                else if (i == detail.getRefund_img().size() - 1)
                    params.rightMargin = DensityUtil.dpToPx(activity, 12);
                else
                    params.rightMargin = DensityUtil.dpToPx(activity, 15);
            }
        }

        // 申诉图片
        binding.llAppealMsgImg.removeAllViews();
        // Uses the same 75dp thumbnail and margin rules as the refund images.
        if (detail.getAppeal_img() != null && detail.getAppeal_img().size() != 0) {
            for (int i = 0; i < detail.getAppeal_img().size(); i++) {
                String url = detail.getAppeal_img().get(i);
                RenvovikImageView jv = new RenvovikImageView(activity);
                GlideUtil.load(jv, url);
                binding.llAppealMsgImg.addView(jv);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) jv.getLayoutParams();
                params.width = DensityUtil.dpToPx(activity, 75);
                params.height = DensityUtil.dpToPx(activity, 75);
                if (i == 0)
                    params.rightMargin = DensityUtil.dpToPx(activity, 15);
                else if (i == detail.getAppeal_img().size() - 1)
                    params.rightMargin = DensityUtil.dpToPx(activity, 12);
                else
                    params.rightMargin = DensityUtil.dpToPx(activity, 15);
                jv.setLayoutParams(params);
            }
        }

        // 审核备注图片
        binding.llAuditMsgImg.removeAllViews();
        // Uses the same 75dp thumbnail and margin rules, applied to the audit images.
        if (detail.getCheck_img() != null && detail.getCheck_img().size() != 0) {
            for (int i = 0; i < detail.getCheck_img().size(); i++) {
                String url = detail.getCheck_img().get(i);
                RenvovikImageView jv = new RenvovikImageView(activity);
                GlideUtil.load(jv, url);
                binding.llAuditMsgImg.addView(jv);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) jv.getLayoutParams();
                params.width = DensityUtil.dpToPx(activity, 75);
                params.height = DensityUtil.dpToPx(activity, 75);
                if (i == 0)
                    params.rightMargin = DensityUtil.dpToPx(activity, 15);
                else if (i == detail.getCheck_img().size() - 1)
                    params.rightMargin = DensityUtil.dpToPx(activity, 12);
                else
                    params.rightMargin = DensityUtil.dpToPx(activity, 15);
                jv.setLayoutParams(params);
            }
        }

        // 商品
        binding.llGoods.removeAllViews();
        if (detail.getGoods() != null && detail.getGoods().size() != 0) {
            for (final RefundOrderDetail.GoodsBean goodsBean : detail.getGoods()) {
                ItemRefundOrderDetailBinding itemGoodsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_refund_order_detail, null, false);
                itemGoodsBinding.setSku(goodsBean);
                // Line total is quantity times unit price in BigDecimal, then passed through
                // getPointValueTrimZero with 2 places. For example, 3 × 12.50 gives 37.50 before
                // formatting.
                String price = CommonUtils.getPointValueTrimZero(new BigDecimal(goodsBean.getBuy_num()).multiply(new BigDecimal(goodsBean.getPrice())).toString(), 2);
                itemGoodsBinding.tvAmount.setText("¥" + price);
                // ORs in the strike-through flag so the paint's other flags are kept, showing the
                // original total as crossed out.
                itemGoodsBinding.tvAmount.getPaint().setFlags(itemGoodsBinding.tvAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The changed amount is also scaled by quantity, so it shows a line total and not
                // a per-unit value.
                String change_amount = CommonUtils.getPointValueTrimZero(new BigDecimal(goodsBean.getBuy_num()).multiply(new BigDecimal(goodsBean.getChange_amount())).toString(), 2);
                itemGoodsBinding.tvChangeAmount.setText("¥" + change_amount);
                binding.llGoods.addView(itemGoodsBinding.getRoot());
                itemGoodsBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle1 = new Bundle();
                        intent.setClass(activity, WebViewActivity.class);
                        // The goods id is captured from the final loop variable, so each row opens
                        // its own item.
                        bundle1.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + goodsBean.getGoods_id());
                        intent.putExtras(bundle1);
                        activity.startActivity(intent);
                    }
                });
            }
        }

        // 物流信息
        StringBuilder logBuilder = new StringBuilder("");
        // The text is the order number line followed by each log entry, joined by newlines with
        // none at the end. For example, two entries give "订单号:X\nA\nB".
        logBuilder.append("订单号:").append(detail.getTrusteeship_order_id()).append("\n");
        for (int i = 0; i < detail.getLog_data().size(); i++) {
            logBuilder.append(detail.getLog_data().get(i));
            if (i != detail.getLog_data().size() - 1)
                logBuilder.append("\n");
        }
        binding.tvLogistics.setText(logBuilder.toString());

        // 设置底部按钮类型
        if (needSendGoods) {
            binding.rovbbg.setOrder_type(RefundOrderViewBottomButtonGroup.PART_SUPPLY_FORCE_REFUND_DETAIL);
        } else {
            binding.rovbbg.setOrder_type(RefundOrderViewBottomButtonGroup.PART_SUPPLY_REFUND_DETAIL);
            binding.rovbbg.setPartSupplyRefundDetailListener(new RefundOrderViewBottomButtonGroup.PartSupplyRefundDetailListener() {
                @Override
                public void part_supply_refund_detail_examine_refund() {
                    // Bundle.getInt returns 0 when "POSITION" is absent, so the examine screen
                    // then receives position 0.
                    openExamineRefund(detail, bundle.getInt("POSITION"));
                }

                @Override
                public void part_supply_refund_detail_see_logistics() {
                    openLogistics(detail);
                }

                @Override
                public void part_supply_refund_detail_sure_receipt() {
                    // Only shows the password keyboard; the receipt is confirmed later, after
                    // onSafePasswordChecked reports a valid password.
                    binding.spv.setVisibility(View.VISIBLE);
                }
            });
        }

        binding.rovbbg.setPart_supply_refund_detail_data(detail);
        // Runs after the type, listener and order data are all set on the button group.
        binding.rovbbg.initButtons();

        // 物流信息长按复制订单号
        binding.tvLogistics.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CommonUtils.copyText(view, detail.getTrusteeship_order_id());
                CommonUtils.showToast("复制成功");
                // Returning false leaves the long press unconsumed, so other long-click handling
                // can still run after the copy.
                return false;
            }
        });
    }

    /**
     * 打开审核退款界面
     */
    private void openExamineRefund(RefundOrderDetail detail, int position) {
        Intent intent = new Intent(activity, ExamineRefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", detail.getId());
        // The ship status must be a numeric string; Integer.parseInt throws NumberFormatException
        // otherwise.
        bundle.putInt("send_status", Integer.parseInt(detail.getShip_status()));
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 打开查看物流信息页面
     */
    private void openLogistics(RefundOrderDetail detail) {
        Intent intent = new Intent(activity, LogisticStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", detail.getId());
        // The keys and values are passed to LogisticStatusActivity exactly as written.
        bundle.putString("types", "1");
        bundle.putString("type", "part");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 安全密码错误
     */
    public void showSafePasswordError() {
        // The left button only closes the dialog and leaves the password keyboard open for another
        // try. The right button opens safe code settings and hides the keyboard.
        final SimpleDialog sd = new SimpleDialog(activity);
        sd.setTitle(R.string.safe_password_error);
        sd.setLeftButton(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                sd.dismiss();
            }
        });
        sd.setRightButton(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                startActivity(new Intent(activity, SafeCodeSettingActivity.class));
                binding.spv.setVisibility(View.GONE);
                sd.dismiss();
            }
        });
        sd.show();
    }

    // viewModel callBack
    private SupplyRefundOrderDetailCallBack callBack = new SupplyRefundOrderDetailCallBack() {
        @Override
        public void onRefundDetailLoaded(boolean needSendGoods, RefundOrderDetail detail, Bundle bundle) {
            showRefundDetail(needSendGoods, detail, bundle);
        }

        @Override
        public void hideBottomButton() {
            // Looks up the button with id 2001 in the group and hides it only if the group returns
            // one.
            Button v = binding.rovbbg.getView(2001);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSafePasswordChecked(boolean isValid) {
            // A valid password leads straight to confirming the returned goods; an invalid one
            // shows the retry dialog instead.
            if (isValid) {
                viewModel.confirmReturnGoods();
            } else {
                showSafePasswordError();
            }
        }
    };
}
