/*
 * Lets the seller review a refund request. It draws the request's images and, for reviewable
 * statuses, shows a refuse button plus a right button whose action depends on whether the goods
 * were sent. The view model loads the detail in initData and calls showRefundDetail. Every action
 * passes through one confirmation dialog, which calls the matching view model method.
 */
package com.renvovik.market.activity.parts.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.refund.ExamineRefundCallBack;
import com.renvovik.market.business.viewmodel.parts.refund.ExamineRefundVM;
import com.renvovik.market.databinding.ActivityExamineRefundBinding;

/**
 * 配件卖家审核退款：左按钮拒绝退款，右按钮按发货状态同意退款（未发货）或要求退货（已发货）
 */
public class ExamineRefundActivity extends BaseNewLibTitleBindingActivity implements ExamineRefundCallBack {

    private final String tag = ExamineRefundActivity.class.getSimpleName();

    private ExamineRefundVM viewModel;

    private ActivityExamineRefundBinding binding;

    @Override
    public BaseVM initViewModel() {
        viewModel = new ExamineRefundVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_examine_refund;
    }

    @Override
    public String setTitle() {
        return getString(R.string.examine_refund);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityExamineRefundBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.initData();
        // The refuse button is wired once here, while the visibility of its row is decided later
        // in showRefundDetail.
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getString(R.string.confirm_refuse_refund_notice), 0);
            }
        });
    }

    @Override
    public void showRefundDetail(RefundOrderDetail detail, int sendStatus) {
        // 退款图片
        binding.llImg.removeAllViews();
        // A null image list leaves the row empty; removing views first stops a reload from
        // stacking duplicate images.
        if (detail.getRefund_img() != null) {
            for (int j = 0; j < detail.getRefund_img().size(); j++) {
                RenvovikImageView imageView = new RenvovikImageView(this);
                GlideUtil.load(imageView, detail.getRefund_img().get(j));
                binding.llImg.addView(imageView);
                // Params exist only after addView. Each image is 75dp square, with a 15dp right
                // margin, or 12dp for the last one, set directly on the params object.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.width = DensityUtil.dpToPx(this, 75);
                params.height = DensityUtil.dpToPx(this, 75);
                params.rightMargin = DensityUtil.dpToPx(this, j == detail.getRefund_img().size() - 1 ? 12 : 15);
            }
        }

        // 待审核（0）或平台待审核（7）才可审核
        if ("0".equals(detail.getStatus()) || "7".equals(detail.getStatus())) {
            binding.llBtn.setVisibility(View.VISIBLE);
            // A sendStatus of 0 makes the right button agree to the refund; any other value turns
            // it into a request to return the goods. agree is final so the click listener can read
            // it.
            final boolean agree = sendStatus == 0;
            binding.btnRight.setText(getString(agree ? R.string.agree : R.string.please_return_goods));
            binding.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (agree) {
                        showDialog(getString(R.string.confirm_agree_refund), 1);
                    } else {
                        showDialog(getString(R.string.confirm_return_goods_notice), 2);
                    }
                }
            });
        } else {
            // Other statuses hide both buttons, including the refuse button set up in initContent.
            binding.llBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 确认框：action 0 拒绝退款，1 同意退款，2 要求退货
     */
    private void showDialog(String title, final int action) {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(title);
        dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // Any action other than 0 or 1 falls through to pleaseReturnGoods; the cancel
                // button does nothing beyond closing the dialog.
                if (action == 0) {
                    viewModel.refuseRefund();
                } else if (action == 1) {
                    viewModel.agreeRefund();
                } else {
                    viewModel.pleaseReturnGoods();
                }
            }
        });
        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();
    }
}
