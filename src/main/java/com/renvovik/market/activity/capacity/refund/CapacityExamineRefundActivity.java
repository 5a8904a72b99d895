/*
 * Shows a refund request for review and lets the user refuse it, agree to it, or ask for the goods
 * back. Each choice goes through a confirmation dialog that then calls CapacityExamineRefundVM.
 * initContent binds the view model, calls initData, and ties the left button to refusal. Later the
 * view model calls showRefundDetail, which lays out the refund images and decides whether the
 * button row appears and what the right button does. setExamineLoading and setActionButtonsVisible
 * let the view model enable or disable the two buttons.
 */
package com.renvovik.market.activity.capacity.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityExamineRefundCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityExamineRefundVM;
import com.renvovik.market.databinding.ActivityExamineCapacityRefundBinding;

public class CapacityExamineRefundActivity extends BaseNewLibTitleBindingActivity implements CapacityExamineRefundCallBack {

    private final String tag = CapacityExamineRefundActivity.class.getSimpleName();

    private CapacityExamineRefundVM viewModel;

    private ActivityExamineCapacityRefundBinding binding;

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacityExamineRefundVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_examine_capacity_refund;
    }

    @Override
    public String setTitle() {
        return getString(R.string.examine_refund);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // This works only if setLayout names the layout that generates this binding class.
        // viewModel must already exist from initViewModel.
        binding = (ActivityExamineCapacityRefundBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.initData();
        initListeners();
    }

    /**
     * The left button always means refuse. The right button's label and action are set later, in
     * populateRefundDetail.
     */
    private void initListeners() {
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefuseDialog();
            }
        });
    }

    /**
     * Adds one 75dp square image per refund URL to llImg, then shows the button row only for
     * status 0 or 7. A null or empty image list skips the images, and nothing here removes views
     * added by an earlier call. flag picks the right button's action: 0 means agree, and any other
     * value means request return of goods.
     */
    private void populateRefundDetail(CapacityRefundDetailAll.DataBean data, int flag) {
        // 设置退款图片
        if (data.getRefund_img() != null && data.getRefund_img().size() != 0) {
            for (int j = 0; j < data.getRefund_img().size(); j++) {
                String url = data.getRefund_img().get(j);
                RenvovikImageView imageView = new RenvovikImageView(this);
                GlideUtil.load(imageView, url);
                // The view is added before its layout params are read. A new view has none until
                // LinearLayout gives it defaults, so the cast below depends on this order.
                binding.llImg.addView(imageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView
                        .getLayoutParams();
                params.width = DensityUtil.dpToPx(this, 75);
                params.height = DensityUtil.dpToPx(this, 75);
                // Right margins are 15dp for the first image, 12dp for the last and 15dp for the
                // rest. Three images get 15, 15 and 12. A single image counts as first, so it gets
                // 15.
                if (j == 0) {
                    params.rightMargin = DensityUtil.dpToPx(
                            this, 15);
                } else if (j == data.getRefund_img().size() - 1) {
                    params.rightMargin = DensityUtil.dpToPx(
                            this, 12);
                } else {
                    params.rightMargin = DensityUtil.dpToPx(
                            this, 15);
                }
            }
        }

        // getStatus() is dereferenced without a null check, so a null status throws here. Any
        // status other than 0 or 7 hides the buttons.
        if (data.getStatus().equals("0") || data.getStatus().equals("7")) {
            binding.llBtn.setVisibility(View.VISIBLE);
            if (flag == 0) {
                binding.btnRight.setText(getString(R.string.agree));
                // setOnClickListener replaces the earlier handler, so only the action for the
                // latest flag fires.
                binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAgreeDialog();
                    }
                });
            } else {
                binding.btnRight.setText(getString(R.string.please_return_goods));
                binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReturnGoodsDialog();
                    }
                });
            }

        } else {
            binding.llBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The refusal reaches the view model only after OK; the cancel handler itself does nothing.
     */
    private void showRefuseDialog() {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.confirm_refuse_refund_notice));
        dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.refuseRefund();
            }
        });
        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();
    }

    private void showAgreeDialog() {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.confirm_agree_refund));
        dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.agreeRefund();
            }
        });
        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();
    }

    private void showReturnGoodsDialog() {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.confirm_return_goods_notice));
        dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.pleaseReturnGoods();
            }
        });
        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * Despite the name, this only enables or disables the left (refuse) button, and true enables
     * it.
     */
    @Override
    public void setExamineLoading(boolean enable) {
        binding.btnLeft.setEnabled(enable);
    }

    /**
     * Changes only whether the right button is enabled, not its visibility. The row's visibility
     * comes from the status in populateRefundDetail.
     */
    @Override
    public void setActionButtonsVisible(boolean enable) {
        binding.btnRight.setEnabled(enable);
    }

    /**
     * type is passed on as flag, so 0 gives the agree action.
     */
    @Override
    public void showRefundDetail(CapacityRefundDetailAll.DataBean data, int type) {
        populateRefundDetail(data, type);
    }

}
