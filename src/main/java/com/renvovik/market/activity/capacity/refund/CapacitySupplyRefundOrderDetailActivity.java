/*
 * Shows the supplier's side of a capacity order refund: the amount, three rows of evidence images,
 * the goods, the order log and a bottom row of action buttons. initContent binds the view model,
 * passes it the intent extras, starts the detail request, wires the listeners and sizes the
 * progress-step blocks from the screen width. The callback methods take the results:
 * jumpToSupplyRefundDetail fills the screen, refreshSupplyRefundDetail hides one button, and
 * setSupplyRefundLoading either confirms the returned goods or shows the wrong-password dialog.
 * Confirming receipt is gated by the password view: the button reveals it, and the entered
 * password goes to the view model.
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
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacitySupplyRefundOrderDetailCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacitySupplyRefundOrderDetailVM;
import com.renvovik.market.databinding.ActivitySupplyCapacityRefundOrderDetailBinding;
import com.renvovik.market.databinding.ItemRefundCapacityOrderDetailBinding;
import com.renvovik.market.view.CapacityRefundOrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.view.SafePasswordView;

public class CapacitySupplyRefundOrderDetailActivity extends BaseNewLibTitleBindingActivity implements CapacitySupplyRefundOrderDetailCallBack {
    /**
     * Returned by getTAG.
     */
    private final String tag = CapacitySupplyRefundOrderDetailActivity.class.getSimpleName();
    // view
    private ActivitySupplyCapacityRefundOrderDetailBinding binding;
    // ViewModel
    private CapacitySupplyRefundOrderDetailVM viewModel;

    @Override
    public BaseVM initViewModel() {
        // The view model gets this activity as its callback; initContent dereferences this field,
        // so it must be set before initContent runs.
        viewModel = new CapacitySupplyRefundOrderDetailVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_supply_capacity_refund_order_detail;
    }

    @Override
    public String setTitle() {
        return getString(R.string.refund_detail_need);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The base binding is inflated from the layout given by setLayout, so the cast matches
        // that layout.
        binding = (ActivitySupplyCapacityRefundOrderDetailBinding) baseBinding;
        binding.setVm(viewModel);

        // The extras are handed over before the detail request starts; getExtras returns null when
        // the intent carries none.
        viewModel.initBundle(getIntent().getExtras());
        viewModel.getRefundDetail();
        addAnimation();

        binding.hvBuyerAmounts.getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the view model's show flag, so each tap on the right-hand text alternates
                // between the two states.
                viewModel.show.set(!viewModel.show.get());
            }
        });
        binding.spv.setListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View view) {
                // Closing only hides the password view; nothing is sent to the view model.
                binding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onForgetListener(View view) {
                binding.spv.setVisibility(View.GONE);
                startActivity(new Intent(CapacitySupplyRefundOrderDetailActivity.this, SafeCodeSettingActivity.class));
            }

            @Override
            public void onCheckPasswordListener(String password) {
                // Only the view model checks the password; setSupplyRefundLoading below treats
                // true as "confirm the goods" and false as "wrong password".
                viewModel.checkSafePassword(password);
            }
        });
        binding.rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Reads viewModel.detail when tapped, so the member id comes from the last loaded
                // detail and is appended to the configured HTML prefix.
                String finalUrl = Config.getHtmlPrefix() + "/credit/html/company.html?id=" + viewModel.detail.getMember_id();
                bundle.putString("URL", finalUrl);
                doIntent(WebViewActivity.class, bundle);
            }
        });

        // Usable width is the screen width minus 5dp on each side, split into fifteenths with
        // integer division. Example: 1080px at density 3 gives 1080 - 15*2 = 1050, so one
        // fifteenth is 70px.
        int totalWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 5) * 2;
        LinearLayout.LayoutParams paramsSubmitComplaint = (LinearLayout.LayoutParams) binding.rlSubmitComplaint.getLayoutParams();
        // The complaint step takes six fifteenths (420px in the 1050px example), and its content
        // below takes five (350px).
        paramsSubmitComplaint.width = (totalWidth / 15) * 6;
        binding.rlSubmitComplaint.setLayoutParams(paramsSubmitComplaint);
        RelativeLayout.LayoutParams paramsSubmitComplaintContent = (RelativeLayout.LayoutParams) binding.rlSubmitComplaintContent.getLayoutParams();
        paramsSubmitComplaintContent.width = (totalWidth / 15) * 5;
        binding.rlSubmitComplaintContent.setLayoutParams(paramsSubmitComplaintContent);

        LinearLayout.LayoutParams paramsPlatformAudit = (LinearLayout.LayoutParams) binding.rlPlatformAudit.getLayoutParams();
        paramsPlatformAudit.width = (totalWidth / 15) * 6;
        // A negative left margin of one fifteenth, plus 5dp, pulls this step back over the
        // previous one: -70 + 15 = -55px in the example.
        paramsPlatformAudit.leftMargin = (totalWidth / 15) * (-1) + DensityUtil.dpToPx(this, 5);
        binding.rlPlatformAudit.setLayoutParams(paramsPlatformAudit);
        LinearLayout.LayoutParams paramsFocusRefund = (LinearLayout.LayoutParams) binding.rlFocusRefund.getLayoutParams();
        // Width 0 with weight 1 lets the last step fill whatever the row has left.
        paramsFocusRefund.width = 0;
        paramsFocusRefund.leftMargin = (totalWidth / 15) * (-1) + DensityUtil.dpToPx(this, 5);
        paramsFocusRefund.weight = 1;
        binding.rlFocusRefund.setLayoutParams(paramsFocusRefund);
        RelativeLayout.LayoutParams paramsFocusRefundContent = (RelativeLayout.LayoutParams) binding.rlFocusRefundContent.getLayoutParams();
        // The last content width is what remains after five and six fifteenths: 1050 - 350 - 420 =
        // 280px, so any integer-division remainder ends up here.
        paramsFocusRefundContent.width = totalWidth - (totalWidth / 15) * 5 - (totalWidth / 15) * 6;
        binding.rlFocusRefundContent.setLayoutParams(paramsFocusRefundContent);
    }

    /**
     * Rebuilds every dynamic part of the screen from one detail object. Each container is emptied
     * before it is filled, so calling this again replaces rows instead of adding to them.
     */
    public void fillRefundDetail(boolean isAudit, final CapacityRefundDetailAll.DataBean detailAll, final Bundle bundle) {
        // The amount comes from viewModel.detail, not from the detailAll parameter.
        binding.tvRefundPrice.setText("¥" + CommonUtils.renvovikMoneyTrim(viewModel.detail.getRefund_amount()));
        binding.llRefundMsgImg.removeAllViews();
        // A null or empty image list leaves the container empty.
        if (detailAll.getRefund_img() != null && detailAll.getRefund_img().size() != 0) {
            for (int i = 0; i < detailAll.getRefund_img().size(); i++) {
                String url = detailAll.getRefund_img().get(i);
                RenvovikImageView renvovikImageView = new RenvovikImageView(this);
                GlideUtil.load(renvovikImageView, url);
                binding.llRefundMsgImg.addView(renvovikImageView);
                // Layout params are read after addView, because addView gives a new child default
                // LinearLayout params, which are then changed in place.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) renvovikImageView.getLayoutParams();
                params.width = DensityUtil.dpToPx(this, 75);
                params.height = DensityUtil.dpToPx(this, 75);
                // Every image gets a 15dp right margin except the last of two or more, which gets
                // 12dp. Three images give 15, 15, 12; one image gives 15, because the first-image
                // branch is checked first.
                if (i == 0) {
                    params.rightMargin = DensityUtil.dpToPx(this, 15);
                } else {
                    if (i == detailAll.getRefund_img().size() - 1) {
                        params.rightMargin = DensityUtil.dpToPx(this, 12);
                    } else {
                        params.rightMargin = DensityUtil.dpToPx(this, 15);
                    }
                }
            }
        }

        binding.llAppealMsgImg.removeAllViews();
        // Appeal images use the same 75dp size and margin rule as the refund images.
        if (detailAll.getAppeal_img() != null && detailAll.getAppeal_img().size() != 0) {
            for (int i = 0; i < detailAll.getAppeal_img().size(); i++) {
                String url = detailAll.getAppeal_img().get(i);
                RenvovikImageView renvovikImageView = new RenvovikImageView(this);
                GlideUtil.load(renvovikImageView, url);
                binding.llAppealMsgImg.addView(renvovikImageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) renvovikImageView.getLayoutParams();
                params.width = DensityUtil.dpToPx(this, 75);
                params.height = DensityUtil.dpToPx(this, 75);
                if (i == 0) {
                    params.rightMargin = DensityUtil.dpToPx(this, 15);
                } else {
                    if (i == detailAll.getAppeal_img().size() - 1) {
                        params.rightMargin = DensityUtil.dpToPx(this, 12);
                    } else {
                        params.rightMargin = DensityUtil.dpToPx(this, 15);
                    }
                }
                renvovikImageView.setLayoutParams(params);
            }
        }

        // 审核图片
        binding.llAuditMsgImg.removeAllViews();
        // Check images follow the same size and margin rule.
        if (detailAll.getCheck_img() != null && detailAll.getCheck_img().size() != 0) {
            for (int i = 0; i < detailAll.getCheck_img().size(); i++) {
                String url = detailAll.getCheck_img().get(i);
                RenvovikImageView renvovikImageView = new RenvovikImageView(this);
                GlideUtil.load(renvovikImageView, url);
                binding.llAuditMsgImg.addView(renvovikImageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) renvovikImageView.getLayoutParams();
                params.width = DensityUtil.dpToPx(this, 75);
                params.height = DensityUtil.dpToPx(this, 75);
                if (i == 0) {
                    params.rightMargin = DensityUtil.dpToPx(this, 15);
                } else {
                    if (i == detailAll.getCheck_img().size() - 1) {
                        params.rightMargin = DensityUtil.dpToPx(this, 12);
                    } else {
                        params.rightMargin = DensityUtil.dpToPx(this, 15);
                    }
                }
                renvovikImageView.setLayoutParams(params);
            }
        }
        binding.llGoods.removeAllViews();
        if (detailAll.getGoods() != null && detailAll.getGoods().size() != 0) {
            for (final CapacityRefundDetailAll.DataBean.GoodsBean goods : detailAll.getGoods()) {
                // Inflated with no parent and not attached, so the row gets its layout params when
                // it is added to llGoods.
                ItemRefundCapacityOrderDetailBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_refund_capacity_order_detail, null, false);
                inflate.setSku(goods);
                binding.llGoods.addView(inflate.getRoot());
                // Each row's listener captures its own final goods item and opens the web page for
                // that goods id.
                inflate.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle1 = new Bundle();
                        intent.setClass(CapacitySupplyRefundOrderDetailActivity.this, WebViewActivity.class);
                        bundle1.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + goods.getGoods_id());
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    }
                });
            }
        }
        // Builds the log text: an order number line, then each log entry on its own line with no
        // trailing newline. For two entries: "订单号:X\nA\nB".
        StringBuilder sb = new StringBuilder("");
        sb.append("订单号:");
        sb.append(detailAll.getTrusteeship_order_id());
        sb.append("\n");
        for (int i = 0; i < detailAll.getLog_data().size(); i++) {
            sb.append(detailAll.getLog_data().get(i));
            if (i != detailAll.getLog_data().size() - 1) {
                sb.append("\n");
            }
        }
        binding.tvLogistics.setText(sb.toString());
        // In audit mode the force-refund button set is used with no listener; otherwise the
        // refund-detail set is wired to the three actions below.
        if (isAudit) {
            binding.rovbbg.setOrder_type(CapacityRefundOrderViewBottomButtonGroup.CAPACITY_SUPPLY_FORCE_REFUND_DETAIL);
        } else {
            binding.rovbbg.setOrder_type(CapacityRefundOrderViewBottomButtonGroup.CAPACITY_SUPPLY_REFUND_DETAIL);
            binding.rovbbg.setCapacitySupplyRefundDetailListener(new CapacityRefundOrderViewBottomButtonGroup.CapacitySupplyRefundDetailListener() {
                @Override
                public void capacity_supply_refund_detail_examine_refund() {
                    // POSITION is read from the bundle at click time; Bundle.getInt returns 0 when
                    // the key is absent.
                    openExamineRefund(detailAll, bundle.getInt("POSITION"));
                }

                @Override
                public void capacity_supply_refund_detail_see_logistics() {
                    openLogistics(detailAll);
                }

                @Override
                public void capacity_supply_refund_detail_sure_receipt() {
                    // Confirming receipt only reveals the password view; the confirmation
                    // continues after the password check, through setSupplyRefundLoading.
                    binding.spv.setVisibility(View.VISIBLE);
                }
            });
        }
        // The order type and data are set before initButtons, which builds the buttons from them.
        binding.rovbbg.setCapacity_supply_refund_detail_data(detailAll);
        binding.rovbbg.initButtons();
        binding.tvLogistics.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press copies only the order id, not the whole log text.
                CommonUtils.copyText(v, detailAll.getTrusteeship_order_id());
                CommonUtils.showToast("复制成功");
                // Returning false leaves the long press unconsumed, so other long-press handling
                // can still run.
                return false;
            }
        });
    }

    /**
     * Opens the refund review screen with the order id and list position. send_status 1 is added
     * only when the status is "7"; otherwise that key is absent.
     */
    private void openExamineRefund(CapacityRefundDetailAll.DataBean data, int pos) {
        Intent intent = new Intent(this, CapacityExamineRefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", data.getId());
        if (data.getStatus().equals("7")) {
            bundle.putInt("send_status", 1);
        }
        bundle.putInt("POSITION", pos);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the logistics status screen for this order, with fixed type extras for the capacity
     * module.
     */
    private void openLogistics(CapacityRefundDetailAll.DataBean data) {
        Intent intent = new Intent(this, LogisticStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", data.getId());
        bundle.putString("types", "1");
        bundle.putString("type", "capacity");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Wrong-password dialog. Retry only dismisses it and leaves the password view open;
     * forget-password opens the safety code settings, hides the password view and dismisses the
     * dialog.
     */
    public void showSafePasswordError() {
        final SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(R.string.safe_password_error);
        simpleDialog.setLeftButton(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                simpleDialog.dismiss();
            }
        });
        simpleDialog.setRightButton(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog mSimpleDialog, int which) {
                startActivity(new Intent(CapacitySupplyRefundOrderDetailActivity.this, SafeCodeSettingActivity.class));
                binding.spv.setVisibility(View.GONE);
                simpleDialog.dismiss();
            }
        });
        simpleDialog.show();
    }

    @Override
    public void jumpToSupplyRefundDetail(boolean isAudit, CapacityRefundDetailAll.DataBean data, Bundle bundle) {
        // The view model's loaded detail goes straight into fillRefundDetail with the same
        // arguments.
        fillRefundDetail(isAudit, data, bundle);
    }

    @Override
    public void refreshSupplyRefundDetail() {
        // 隐藏底部按钮组中 id 为 2001 的按钮
        Button button = binding.rovbbg.getView(2001);
        // getView can return null when no button with that id is in the current set, so the hide
        // is skipped then.
        if (button != null) {
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSupplyRefundLoading(boolean isLoading) {
        // true means the password passed and the goods return is confirmed; false shows the error
        // dialog instead.
        if (isLoading) {
            viewModel.confirmReturnGoods();
        } else {
            showSafePasswordError();
        }
    }
}
