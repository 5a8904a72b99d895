/*
 * Shows a buyer's return or refund detail for a parts purchase: evidence images, the goods with
 * their original and changed amounts, logistics text and a bottom button group. initContent binds
 * the view model, asks it to read the bundle and load the detail, and sizes the progress-step
 * layouts from the screen width. The loaded detail comes back through onRefundDetailLoaded, which
 * rebuilds every dynamic section in showRefundDetail. Forced refunds get a button group with no
 * listener; others get cancel, return-goods, appeal and logistics actions.
 */
package com.renvovik.market.activity.parts.refund;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.refund.NeedRefundOrderDetailCallBack;
import com.renvovik.market.business.viewmodel.parts.refund.NeedRefundOrderDetailVM;
import com.renvovik.market.databinding.ActivityNeedRefundOrderDetailBinding;
import com.renvovik.market.databinding.ItemRefundOrderDetailBinding;
import com.renvovik.market.view.RefundOrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 配件采购部分-退货退备件款订单详情（买家）
 */
public class NeedRefundOrderDetailActivity extends BaseNewLibTitleBindingActivity implements NeedRefundOrderDetailCallBack {

    private NeedRefundOrderDetailVM viewModel;
    private ActivityNeedRefundOrderDetailBinding binding;
    private final String tag = NeedRefundOrderDetailActivity.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        viewModel = new NeedRefundOrderDetailVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_need_refund_order_detail;
    }

    @Override
    public String setTitle() {
        return getString(R.string.refund_detail_need);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityNeedRefundOrderDetailBinding) baseBinding;
        binding.setVm(viewModel);

        viewModel.initBundle();
        viewModel.getRefundDetail();

        addAnimation();

        // 点击展开/收起买家款项详情
        binding.hvBuyerAmounts.getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the boolean that the layout binds to the buyer amounts section, so each
                // tap toggles it open or closed.
                viewModel.show.set(!viewModel.show.get());
            }
        });

        // 动态设置宽度
        int width = DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 5) * 2;
        // The row width is the screen minus 5dp on each side, split into fifteenths with integer
        // division. On a 1080px screen at density 3, width = 1080 - 30 = 1050 and width / 15 = 70.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlSubmitComplaint.getLayoutParams();
        // The submit-complaint step takes 6/15 (420px in the example), and its content 5/15
        // (350px).
        params.width = width / 15 * 6;
        binding.rlSubmitComplaint.setLayoutParams(params);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.rlSubmitComplaintContent.getLayoutParams();
        params1.width = width / 15 * 5;
        binding.rlSubmitComplaintContent.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.rlPlatformAudit.getLayoutParams();
        params2.width = width / 15 * 6;
        // The platform-audit step is 6/15 wide but pulled left by one fifteenth less 5dp (-70 + 15
        // = -55px in the example), so it overlaps the step before it.
        params2.leftMargin = width / 15 * -1 + DensityUtil.dpToPx(this, 5);
        binding.rlPlatformAudit.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) binding.rlFocusRefund.getLayoutParams();
        // Width 0 with weight 1 lets the focus-refund step fill whatever space is left, again
        // overlapping by the same negative margin.
        params3.width = 0;
        params3.leftMargin = width / 15 * -1 + DensityUtil.dpToPx(this, 5);
        params3.weight = 1;
        binding.rlFocusRefund.setLayoutParams(params3);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) binding.rlFocusRefundContent.getLayoutParams();
        // Its content gets the remainder after 5/15 and 6/15: 1050 - 350 - 420 = 280px in the
        // example.
        params4.width = width - width / 15 * 5 - width / 15 * 6;
        binding.rlFocusRefundContent.setLayoutParams(params4);
    }

    /**
     * 展示及初始化view
     */
    public void showRefundDetail(boolean isForce, final RefundOrderDetail detail, final Bundle bundle) {
        // 退款原因图片、申诉图片、审核备注图片
        addImages(binding.llRefundMsgImg, detail.getRefund_img());
        addImages(binding.llAppealMsgImg, detail.getAppeal_img());
        addImages(binding.llAuditMsgImg, detail.getCheck_img());

        // 商品
        binding.llGoods.removeAllViews();
        // Null or empty goods leave the section empty, after removeAllViews has cleared any
        // earlier render.
        if (detail.getGoods() != null && detail.getGoods().size() != 0) {
            for (final RefundOrderDetail.GoodsBean goodsBean : detail.getGoods()) {
                ItemRefundOrderDetailBinding itemGoodsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_refund_order_detail, null, false);
                itemGoodsBinding.setSku(goodsBean);
                // Line amounts are computed with BigDecimal on the string fields: buy_num 3 and
                // price 12.50 multiply to 37.50 before being passed to getPointValueTrimZero with
                // 2. A non-numeric string makes the BigDecimal constructor throw.
                String price = CommonUtils.getPointValueTrimZero(new BigDecimal(goodsBean.getBuy_num()).multiply(new BigDecimal(goodsBean.getPrice())).toString(), 2);
                itemGoodsBinding.tvAmount.setText("¥" + price);
                // ORs the strike-through flag into the existing paint flags, so the original
                // amount is crossed out while the changed amount beside it is not.
                itemGoodsBinding.tvAmount.getPaint().setFlags(itemGoodsBinding.tvAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The changed amount is likewise buy_num times change_amount.
                String change_amount = CommonUtils.getPointValueTrimZero(new BigDecimal(goodsBean.getBuy_num()).multiply(new BigDecimal(goodsBean.getChange_amount())).toString(), 2);
                itemGoodsBinding.tvChangeAmount.setText("¥" + change_amount);
                binding.llGoods.addView(itemGoodsBinding.getRoot());
                itemGoodsBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle1 = new Bundle();
                        // Tapping a goods row opens its purchase detail page in the web view,
                        // keyed by goods_id.
                        bundle1.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + goodsBean.getGoods_id());
                        doIntent(WebViewActivity.class, bundle1);
                    }
                });
            }
        }

        // 物流信息
        StringBuilder logBuilder = new StringBuilder("");
        // The text starts with a line for the trusteeship order id, then one line per log entry
        // with no trailing newline; two entries A and B give the id line, A and B on three lines.
        logBuilder.append("订单号:").append(detail.getTrusteeship_order_id()).append("\n");
        for (int i = 0; i < detail.getLog_data().size(); i++) {
            logBuilder.append(detail.getLog_data().get(i));
            if (i != detail.getLog_data().size() - 1)
                logBuilder.append("\n");
        }
        binding.tvLogistics.setText(logBuilder.toString());

        // 设置底部按钮类型：强制退款没有操作
        if (isForce) {
            // Forced refunds only set the type, and no listener is attached.
            binding.rovbbg.setOrder_type(RefundOrderViewBottomButtonGroup.PART_INQUIRY_FORCE_REFUND_DETAIL);
        } else {
            binding.rovbbg.setOrder_type(RefundOrderViewBottomButtonGroup.PART_INQUIRY_REFUND_DETAIL);
            binding.rovbbg.setPartInquiryRefundDetailListener(new RefundOrderViewBottomButtonGroup.PartInquiryRefundDetailListener() {
                @Override
                public void part_inquiry_refund_detail_cancel_order() {
                    showCancelDialog();
                }

                @Override
                public void part_inquiry_refund_detail_return_goods() {
                    // Return goods and appeal both forward the bundle that came with the loaded
                    // detail.
                    doIntent(ReturnGoodsActivity.class, bundle);
                }

                @Override
                public void part_inquiry_refund_detail_want_appeal() {
                    // The appeal screen is started by its class name string through
                    // doIntentClassName.
                    doIntentClassName("com.renvovik.market.activity.parts.refund.AppealActivity", bundle);
                }

                @Override
                public void part_inquiry_refund_detail_see_logistics() {
                    openLogistics(detail);
                }
            });
        }
        // initButtons is called last, once the type, the listener and the data are all set.
        binding.rovbbg.setPart_inquiry_refund_detail_data(detail);
        binding.rovbbg.initButtons();

        // 物流信息长按复制订单号
        binding.tvLogistics.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long-pressing copies only the trusteeship order id, not the whole text;
                // returning false leaves the long press unconsumed.
                CommonUtils.copyText(view, detail.getTrusteeship_order_id());
                CommonUtils.showToast("复制成功");
                return false;
            }
        });
    }

    /**
     * 凭证图片，75dp见方
     */
    private void addImages(LinearLayout layout, List<String> imgs) {
        layout.removeAllViews();
        if (imgs != null && imgs.size() != 0) {
            for (int i = 0; i < imgs.size(); i++) {
                RenvovikImageView jv = new RenvovikImageView(this);
                GlideUtil.load(jv, imgs.get(i));
                layout.addView(jv);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) jv.getLayoutParams();
                params.width = DensityUtil.dpToPx(this, 75);
                params.height = DensityUtil.dpToPx(this, 75);
                // The first image gets 15dp, the last 12dp and the rest 15dp. A single image is
                // both first and last, takes the first branch and so gets 15dp.
                if (i == 0)
                    params.rightMargin = DensityUtil.dpToPx(this, 15);
                else if (i == imgs.size() - 1)
                    params.rightMargin = DensityUtil.dpToPx(this, 12);
                else
                    params.rightMargin = DensityUtil.dpToPx(this, 15);
                // setLayoutParams applies the edited size and margin to the view.
                jv.setLayoutParams(params);
            }
        }
    }

    /**
     * 打开查看物流信息页面
     */
    private void openLogistics(RefundOrderDetail detail) {
        Bundle bundle = new Bundle();
        // Passes the refund detail's id as ORDER_ID, together with fixed types and type values, to
        // the logistics status screen.
        bundle.putString("ORDER_ID", detail.getId());
        bundle.putString("types", "1");
        bundle.putString("type", "part");
        doIntent(LogisticStatusActivity.class, bundle);
    }

    /**
     * 撤销提示
     */
    private void showCancelDialog() {
        SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.confirm_cancel_refund));
        simpleDialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // Only OK cancels the refund through the view model; the left button just closes
                // the dialog.
                viewModel.cancelRefund();
            }
        });
        simpleDialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        simpleDialog.show();
    }

    @Override
    public void onRefundDetailLoaded(boolean isForce, RefundOrderDetail detail, Bundle bundle) {
        // Each load redraws every section, and the image and goods sections are cleared first, so
        // repeated loads replace content rather than append it.
        showRefundDetail(isForce, detail, bundle);
    }

    @Override
    public void openCompanyPage(RefundOrderDetail detail) {
        Bundle bundle = new Bundle();
        // The company page address is Config's HTML prefix plus the refund detail's member id.
        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + detail.getMember_id());
        doIntent(WebViewActivity.class, bundle);
    }
}
