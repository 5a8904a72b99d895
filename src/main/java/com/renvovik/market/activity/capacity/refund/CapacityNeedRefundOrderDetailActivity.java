/*
 * Shows one capacity refund order in detail and routes its actions to other screens. The view
 * model is built with this activity, which implements CapacityNeedRefundOrderDetailCallBack.
 * initContent binds that view model, has it read the intent bundle and fetch the detail, and sizes
 * a row of step panels as fractions of the screen width. jumpToRefundDetail hands the fetched data
 * to setRefundDetail, which rebuilds three image strips, the goods rows, the logistics text and
 * the bottom button group. Bottom-button actions open the return-goods, appeal or logistics
 * screens, or a confirm dialog that calls viewModel.cancelRefund. hideDetailLoading trims the
 * button group and asks for the detail again, and showNeedRefundMessage puts text into the base
 * title view.
 */
package com.renvovik.market.activity.capacity.refund;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityNeedRefundOrderDetailCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityNeedRefundOrderDetailVM;
import com.renvovik.market.databinding.ActivityNeedCapacityRefundOrderDetailBinding;
import com.renvovik.market.databinding.ItemRefundCapacityOrderDetailBinding;
import com.renvovik.market.view.CapacityRefundOrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.math.BigDecimal;

public class CapacityNeedRefundOrderDetailActivity extends BaseNewLibTitleBindingActivity implements CapacityNeedRefundOrderDetailCallBack {

    /**
     * Created in initViewModel and used by initContent, every click handler and the callbacks; its
     * show flag, detail, position and fetch methods are read here.
     */
    private CapacityNeedRefundOrderDetailVM viewModel;
    private ActivityNeedCapacityRefundOrderDetailBinding binding;
    private final String tag = CapacityNeedRefundOrderDetailActivity.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        // The activity is passed in as the view model's callback target.
        viewModel = new CapacityNeedRefundOrderDetailVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_need_capacity_refund_order_detail;
    }

    @Override
    public String setTitle() {
        // Left empty here; showNeedRefundMessage writes into tv_base_title later.
        return "";
    }


    @Override
    public void initContent(Bundle savedInstanceState) {
        // baseBinding is inflated from the layout returned by setLayout, so this cast matches that
        // layout's binding class.
        binding = (ActivityNeedCapacityRefundOrderDetailBinding) baseBinding;
        binding.setVm(viewModel);

        // initBundle runs first, so getRefundDetail is called only after the view model has read
        // the intent bundle.
        viewModel.initBundle();
        viewModel.getRefundDetail();

        addAnimation();

        binding.hvBuyerAmounts.getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the right-hand text flips the observable show flag between true and
                // false.
                viewModel.show.set(!viewModel.show.get());
            }
        });

        binding.rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The company page URL joins the configured HTML prefix with the member_id of the
                // detail the view model holds.
                bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + viewModel.detail.getMember_id());
                doIntent(WebViewActivity.class, bundle);
            }
        });

        // Usable width is the screen width minus a 5dp margin on each side. For example, a 1080 px
        // screen at 3x density gives 1080 - 15*2 = 1050 px, and width / 15 = 70 px.
        int width = DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 5.0F) * 2;

        LinearLayout.LayoutParams layoutParams_1 = (LinearLayout.LayoutParams) binding.rlSubmitComplaint.getLayoutParams();
        // Integer division runs before the multiply, so with 1050 px this panel is 70*6 = 420 px.
        layoutParams_1.width = width / 15 * 6;
        binding.rlSubmitComplaint.setLayoutParams(layoutParams_1);

        RelativeLayout.LayoutParams layoutParams_2 = (RelativeLayout.LayoutParams) binding.rlSubmitComplaintContent.getLayoutParams();
        // The content inside the first panel gets 5/15 of the width, 350 px in the example.
        layoutParams_2.width = width / 15 * 5;
        binding.rlSubmitComplaintContent.setLayoutParams(layoutParams_2);

        LinearLayout.LayoutParams layoutParams_3 = (LinearLayout.LayoutParams) binding.rlPlatformAudit.getLayoutParams();
        layoutParams_3.width = width / 15 * 6;
        // A negative left margin makes this panel overlap the previous one by one fifteenth of the
        // width, less 5dp. In the example that is -70 + 15 = -55 px.
        layoutParams_3.leftMargin = width / 15 * (-1) + DensityUtil.dpToPx(this, 5.0F);
        binding.rlPlatformAudit.setLayoutParams(layoutParams_3);

        LinearLayout.LayoutParams layoutParams_4 = (LinearLayout.LayoutParams) binding.rlFocusRefund.getLayoutParams();
        // Width 0 with weight 1 makes the last panel take whatever space is left in its
        // LinearLayout.
        layoutParams_4.width = 0;
        layoutParams_4.leftMargin = width / 15 * (-1) + DensityUtil.dpToPx(this, 5.0F);
        layoutParams_4.weight = 1;
        binding.rlFocusRefund.setLayoutParams(layoutParams_4);

        RelativeLayout.LayoutParams layoutParams_5 = (RelativeLayout.LayoutParams) binding.rlFocusRefundContent.getLayoutParams();
        // The last content gets the remainder after the 5/15 and 6/15 shares, 1050 - 350 - 420 =
        // 280 px in the example. Any leftover from the integer divisions lands here.
        layoutParams_5.width = width - (width / 15 * 5) - (width / 15 * 6);

        binding.rlFocusRefundContent.setLayoutParams(layoutParams_5);
    }

    /**
     * 设置退款详情
     */
    public void setRefundDetail(final boolean isButtons, final CapacityRefundDetailAll.DataBean data, final Bundle bundle) {

        // Each strip is cleared first, so calling this again does not stack duplicate views.
        // hideDetailLoading fetches the detail again, which can lead to another call.
        binding.llAppealMsgImg.removeAllViews();
        // A null or empty list leaves the strip empty.
        if (data.getAppeal_img() != null && data.getAppeal_img().size() != 0) {
            for (int i = 0; i < data.getAppeal_img().size(); i++) {
                final String img = data.getAppeal_img().get(i);
                RenvovikImageView imageView = new RenvovikImageView(this);
                GlideUtil.load(imageView, img);
                // The view is added before its layout params are read, so the params the
                // LinearLayout attaches on addView are the ones cast and edited.
                binding.llAppealMsgImg.addView(imageView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = DensityUtil.dpToPx(this, 75.0F);
                layoutParams.height = DensityUtil.dpToPx(this, 75.0F);
                // Each image gets a 15dp right margin except the last, which gets 12dp. Three
                // images give 15, 15, 12. A single image is index 0, so it takes the first branch
                // and gets 15dp.
                if (i == 0) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 15.0F);
                } else if (i == data.getAppeal_img().size() - 1) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 12.0F);
                } else {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 15.0F);
                }

                imageView.setLayoutParams(layoutParams);
            }
        }

        // Same build as the appeal strip, for the check images.
        binding.llAuditMsgImg.removeAllViews();
        if (data.getCheck_img() != null && data.getCheck_img().size() != 0) {
            for (int i = 0; i < data.getCheck_img().size(); i++) {
                final String img = data.getCheck_img().get(i);
                RenvovikImageView imageView = new RenvovikImageView(this);
                GlideUtil.load(imageView, img);
                binding.llAuditMsgImg.addView(imageView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = DensityUtil.dpToPx(this, 75.0F);
                layoutParams.height = DensityUtil.dpToPx(this, 75.0F);
                if (i == 0) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 15.0F);
                } else if (i == data.getCheck_img().size() - 1) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 12.0F);
                } else {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 15.0F);
                }

                imageView.setLayoutParams(layoutParams);
            }
        }

        // Same build again, for the refund images.
        binding.llRefundMsgImg.removeAllViews();
        if (data.getRefund_img() != null && data.getRefund_img().size() != 0) {
            for (int i = 0; i < data.getRefund_img().size(); i++) {
                final String img = data.getRefund_img().get(i);
                RenvovikImageView imageView = new RenvovikImageView(this);
                GlideUtil.load(imageView, img);
                binding.llRefundMsgImg.addView(imageView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = DensityUtil.dpToPx(this, 75.0F);
                layoutParams.height = DensityUtil.dpToPx(this, 75.0F);
                if (i == 0) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 15.0F);
                } else if (i == data.getRefund_img().size() - 1) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 12.0F);
                } else {
                    layoutParams.rightMargin = DensityUtil.dpToPx(this, 15.0F);
                }

                imageView.setLayoutParams(layoutParams);
            }
        }

        binding.llGoods.removeAllViews();
        if (data.getGoods() != null && data.getGoods().size() != 0) {
            for (final CapacityRefundDetailAll.DataBean.GoodsBean goods : data.getGoods()) {
                // Inflated with no parent and not attached; the root is added to llGoods once its
                // click handler is set.
                final ItemRefundCapacityOrderDetailBinding gbinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_refund_capacity_order_detail, null, false);
                gbinding.setSku(goods);
                CommonUtils.getPointValueTrimZero(new BigDecimal(goods.getBuy_num()).multiply(new BigDecimal(goods.getPrice())).toString(), 2);
                // Tapping a goods row opens WebViewActivity with a goods-details path keyed by
                // that row's goods_id.
                gbinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(CapacityNeedRefundOrderDetailActivity.this, WebViewActivity.class);
                        bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + goods.getGoods_id());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                binding.llGoods.addView(gbinding.getRoot());
            }
        }

        // The logistics text starts with an order-number label line, then has one line per log
        // entry, with no newline after the last. Two entries A and B give "订单号:X\nA\nB".
        StringBuilder builder = new StringBuilder("");
        builder.append("订单号:");
        builder.append(data.getTrusteeship_order_id());
        builder.append("\n");

        for (int i = 0; i < data.getLog_data().size(); i++) {
            builder.append(data.getLog_data().get(i));
            if (i != data.getLog_data().size() - 1)
                builder.append("\n");
        }
        binding.tvLogistics.setText(builder.toString());

        // isButtons true selects the force-refund button set and attaches no listener. False
        // selects the inquiry refund set and wires its four actions.
        if (isButtons) {
            JLog.d(tag, "setCapacityInquiryRefundDetailListener not set");

            binding.rovbbg.setOrder_type(CapacityRefundOrderViewBottomButtonGroup.CAPACITY_INQUIRY_FORCE_REFUND_DETAIL);
        } else {
            JLog.d(tag, "setCapacityInquiryRefundDetailListener");
            binding.rovbbg.setOrder_type(CapacityRefundOrderViewBottomButtonGroup.CAPACITY_INQUIRY_REFUND_DETAIL);
            binding.rovbbg.setCapacityInquiryRefundDetailListener(new CapacityRefundOrderViewBottomButtonGroup.CapacityInquiryRefundDetailListener() {
                @Override
                public void capacity_inquiry_refund_detail_cancel_order() {
                    JLog.d(tag, "capacity_inquiry_refund_detail_cancel_order");
                    //取消退款
                    showCancelDialog();
                }

                @Override
                public void capacity_inquiry_refund_detail_return_goods() {
                    //退货
                    openReturnGoods(bundle);
                }

                @Override
                public void capacity_inquiry_refund_detail_see_logistics() {
                    //查看物流
                    openLogistics(data);
                }

                @Override
                public void capacity_inquiry_refund_detail_want_appeal() {
                    //我要申诉
                    openAppeal(bundle);
                }
            });
        }
        // The data and order type must be set before initButtons, which builds the buttons.
        binding.rovbbg.setCapacity_inquiry_refund_detail_data(data);
        binding.rovbbg.initButtons();
        // A long press copies only the trusteeship order id, not the whole logistics text.
        binding.tvLogistics.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.copyText(v, data.getTrusteeship_order_id());
                CommonUtils.showToast("复制成功");
                return false;
            }
        });
    }

    /**
     * 跳转到退货界面
     */
    private void openReturnGoods(Bundle bundle) {
        // The bundle from the view model is forwarded unchanged.
        doIntent(CapacityReturnGoodsActivity.class, bundle);
    }

    /**
     * 跳转到我要申述界面
     */
    private void openAppeal(Bundle bundle) {
        // POSITION is written into the same bundle object the listener holds, so each appeal tap
        // overwrites it with the current position.
        bundle.putInt("POSITION", viewModel.position);

        doIntent(CapacityAppealActivity.class, bundle);
    }

    /**
     * 跳转到物流界面
     */
    private void openLogistics(CapacityRefundDetailAll.DataBean dataBean) {
        Bundle bundle = new Bundle();
        // The logistics screen gets the detail's id plus two fixed type strings, not the
        // trusteeship order id.
        bundle.putString("ORDER_ID", dataBean.getId());
        bundle.putString("types", "1");
        bundle.putString("type", "capacity");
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
                // Only confirming sends the cancel request; the left button's handler has an empty
                // body.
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
    public void jumpToRefundDetail(boolean isButtons, CapacityRefundDetailAll.DataBean returnCapacityRefundOrderDetail, Bundle bundle) {
        // Forwards the callback straight to setRefundDetail.
        setRefundDetail(isButtons, returnCapacityRefundOrderDetail, bundle);
    }

    @Override
    public void hideDetailLoading() {
        // Looks up the button with id 2001 in the bottom group and hides it if present. If the
        // group then has no child views, the whole group is hidden. The detail is requested again
        // afterwards.
        Button tv_1999 = binding.rovbbg.getView(2001);
        if (tv_1999 != null)
            tv_1999.setVisibility(View.GONE);

        if (binding.rovbbg.getChildCount() == 0)
            binding.rovbbg.setVisibility(View.GONE);

        viewModel.getRefundDetail();
    }

    @Override
    public void showNeedRefundMessage(String message) {
        // tv_base_title comes from the base title activity.
        tv_base_title.setText(message);
    }
}
