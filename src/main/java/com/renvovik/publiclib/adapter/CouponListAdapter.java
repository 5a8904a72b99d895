/*
 * Binds coupon list rows and opens two dialogs from them. bindCoupon fills each ItemCouponBinding,
 * picks the head image and the right-button state from the coupon's flag strings, and wires the
 * taps. The usage link opens a dialog built from the coupon's description and detail entries. The
 * right button either opens a count dialog or opens a WebViewActivity page for the coupon's
 * supply_id. In the count dialog, the stepper buttons, the text field and the confirm button share
 * a one-element counter, and confirm passes the coupon id, count and row position to
 * SelectMyBusinessCircleActivity.
 */
package com.renvovik.publiclib.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.friend.SelectMyBusinessCircleActivity;
import com.renvovik.publiclib.databinding.CouponUsageMethodBinding;
import com.renvovik.publiclib.databinding.ItemCouponBinding;
import com.renvovik.publiclib.databinding.SelectCouponCountsBinding;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

/**
 * 优惠券列表Adapter
 */
public class CouponListAdapter extends BaseDataBindingAdapter {
    /**
     * Holds the last usage dialog that showUsageDialog created, and its buttons dismiss through
     * this field; countDialog below plays the same role for the count dialog.
     */
    private Dialog usageDialog; //使用方法对话框
    private Dialog countDialog; //张数选择

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object item, int postion) {
        // The casts require every list item to be a Coupon.Data and every row to bind to
        // ItemCouponBinding.
        bindCoupon((BaseBindingViewHolder<ItemCouponBinding>) holder, (Coupon.Data) item, postion);
    }

    public CouponListAdapter(int layoutResId, @Nullable List<Coupon.Data> data, Activity activity) {
        super(layoutResId, data);
    }

    /**
     * Sets the row's data-binding variable, then applies the view changes and click wiring that
     * depend on the coupon's flag strings; the listeners capture position for the count dialog's
     * POSITION extra.
     */
    protected void bindCoupon(BaseBindingViewHolder<ItemCouponBinding> helper, final Coupon.Data item, final int position) {
        final ItemCouponBinding binding = helper.getBinding();
        binding.setData(item);

        String headUrl = "";
        int defaultPicId = R.drawable.no_pic;
        int errorPicId = R.drawable.no_pic;
        // is_special '0' with platform_type '1' uses the store icon as placeholder and error
        // image. is_special '0' with any other platform uses the app logo. Every other case loads
        // company_avatar over the no-picture drawable; the first two cases leave headUrl empty.
        if ("0".equals(item.getIs_special()) && "1".equals(item.getPlatform_type())) {
            defaultPicId = R.drawable.icon_optimal_store;
            errorPicId = R.drawable.icon_optimal_store;
        } else if ("0".equals(item.getIs_special()) && !"0".equals(item.getPlatform_type())) {
            defaultPicId = R.drawable.applogo;
            errorPicId = R.drawable.applogo;
        } else {
            headUrl = item.getCompany_avatar();
        }
        GlideUtil.load(binding.ivHead, headUrl, mContext.getResources().getDrawable(defaultPicId), mContext.getResources().getDrawable(errorPicId), true);
        //显示左侧标签和右侧按钮
        if (item.getIs_special().equals("1") && item.getIs_used().equals("0")) {
            // An unused special coupon (is_special '1', is_used '0') shows the label line and
            // button in orange as use-now. A non-special coupon with is_giving '1' shows them in
            // blue as give-now.
            binding.dl.setVisibility(View.VISIBLE);
            binding.tvRight.setVisibility(View.VISIBLE);

            binding.dl.setLineColor(R.color.orange_user_now);
            // Redraws the label so the new line colour appears; the give branch does the same.
            binding.dl.invalidate();
            binding.tvRight.setText(mContext.getResources().getString(R.string.coupon_use_now));
            binding.tvRight.setTextColor(mContext.getResources().getColor(R.color.orange_user_now));
        } else if (item.getIs_special().equals("0") && item.getIs_giving().equals("1")) {
            binding.dl.setVisibility(View.VISIBLE);
            binding.tvRight.setVisibility(View.VISIBLE);

            binding.dl.setLineColor(R.color.blue_give_now);
            binding.dl.invalidate();
            binding.tvRight.setText(mContext.getResources().getString(R.string.coupon_give_now));
            binding.tvRight.setTextColor(mContext.getResources().getColor(R.color.blue_give_now));
        } else {
            // INVISIBLE rather than GONE keeps the space of the label and the button, so the row
            // layout is the same in every state.
            binding.dl.setVisibility(View.INVISIBLE);
            binding.tvRight.setVisibility(View.INVISIBLE);
        }

        //使用说明
        binding.tvUseage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUsageDialog(item, position);
            }
        });
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the give case before the use case, which are the same two conditions that
                // made the button visible above; in any other state a tap does nothing.
                if (item.getIs_giving().equals("1") && item.getIs_special().equals("0")) {
                    //优惠券赠送
                    showCountDialog(item, position);
                } else if (item.getIs_special().equals("1") && item.getIs_used().equals("0")) {
                    //立即使用
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The address is the configured HTML prefix plus the company page path, with
                    // supply_id as id; the usage dialog's positive button opens the same address
                    // and then dismisses the dialog.
                    bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + item.getSupply_id());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * 使用方法对话框
     */
    private void showUsageDialog(final Coupon.Data item, final int position) {
        final CouponUsageMethodBinding binding = (CouponUsageMethodBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.coupon_usage_method, null, false);

        // Each call builds a new dialog with no title. show runs before the window is set up, and
        // the transparent background leaves only the inflated layout visible. The window is 270dp
        // wide, converted to pixels, and centred; the count dialog is sized the same way.
        usageDialog = new Dialog(mContext);
        usageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        usageDialog.show();
        usageDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        usageDialog.getWindow().setContentView(binding.getRoot());
        Window dialogWindow = usageDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil.dpToPx(mContext, 270);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // A non-special coupon gets a single confirm button: the divider and the positive button
        // are hidden, and the negative button is relabelled and recoloured. Special coupons keep
        // both buttons.
        if (item.getIs_special().equals("0")) {  //优惠券类型
            binding.vLine.setVisibility(View.GONE);
            binding.btnPositive.setVisibility(View.GONE);
            binding.btnNegtive.setText(R.string.graphic_sure);
            binding.btnNegtive.setTextColor(mContext.getResources().getColor(R.color.text_button_blue));
        }
        // Lines are added in a fixed order: each description entry, then the available count, then
        // one line per detail. For number '3', the count line reads 可用张数3张.
        for (String coupon_description : item.getDescription()) {
            addDescriptionLine(binding, coupon_description);
        }

        addDescriptionLine(binding, new StringBuffer("可用张数").append(item.getNumber()).append("张").toString());
        // detail may be null, and then no validity lines are added. Each detail line joins its
        // deadline and its num; a num of 2 ends the line with （2张).
        if (item.getDetail() != null) {
            for (Coupon.Detail detail : item.getDetail()) {
                addDescriptionLine(binding, new StringBuffer("有效期：").append(detail.getDeadline()).append("（")
                        .append(detail.getNum()).append("张)").toString());
            }
        }


        binding.btnNegtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usageDialog.dismiss();
            }
        });
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即使用
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + item.getSupply_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                usageDialog.dismiss();
            }
        });
    }

    /**
     * 添加描述行
     */
    private void addDescriptionLine(CouponUsageMethodBinding binding, String content) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.text_black));
        // getDimension returns pixels, so the size is set in pixel units and is not scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_size_mid));
        textView.setText(content);
        binding.llContent.addView(textView);

        // This is read after addView: the parent gives a view that has no params its LinearLayout
        // defaults, so the cast holds. The 8.5dp bottom margin then spaces the lines apart.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
        lp.bottomMargin = DensityUtil.dpToPx(mContext, 8.5f);
        textView.setLayoutParams(lp);
    }


    /**
     * A count too long for an int reads as more than any maximum.
     */
    private static int parseCount(String count) {
        // Any text that is not a plain int, such as 'abc', also yields Integer.MAX_VALUE, which
        // both callers report as over the limit. A value such as '-2' parses normally.
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * 张数选择对话框
     */
    private void showCountDialog(final Coupon.Data item, final int position) {
        // The counter is a one-element array so the anonymous listeners can change it. It starts
        // at 1, and the stepper, the confirm button and the text watcher all read and write it.
        final int[] count = {1}; //赠送张数
        final int maxCount = Integer.parseInt(item.getNumber());
        final SelectCouponCountsBinding binding = (SelectCouponCountsBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.select_coupon_counts, null, false);

        countDialog = new Dialog(mContext);
        countDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countDialog.show();
        countDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        countDialog.getWindow().setContentView(binding.getRoot());
        Window dialogWindow = countDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DensityUtil.dpToPx(mContext, 270);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        binding.snvNum.getEt_count().setText(String.valueOf(count[0]));
        binding.snvNum.getEt_count().setSelection(1);

        binding.snvNum.getTv_sbstract().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only while the count is above 1. setText also runs the text watcher,
                // which reads the same value back into the counter.
                if (count[0] > 1) {
                    count[0]--;
                    binding.snvNum.getEt_count().setText(String.valueOf(count[0]));
                    binding.snvNum.getEt_count().setSelection(binding.snvNum.getEt_count().getText().length());
                    // This must come after setText, because the watcher has just re-enabled the
                    // minus button for the positive count; disabling it here leaves it off at 1.
                    if (count[0] == 1) {
                        binding.snvNum.getTv_sbstract().setEnabled(false);
                    }
                }
            }
        });

        binding.snvNum.getTv_add().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increments up to maxCount and re-enables the minus button. At the limit, for
                // example count 3 with number '3', only the over-count toast shows.
                if (count[0] < maxCount) {
                    if (!binding.snvNum.getTv_sbstract().isEnabled())
                        binding.snvNum.getTv_sbstract().setEnabled(true);
                    count[0]++;
                    binding.snvNum.getEt_count().setText(String.valueOf(count[0]));
                    binding.snvNum.getEt_count().setSelection(binding.snvNum.getEt_count().getText().length());
                } else {
                    CommonUtils.showToast(mContext.getString(R.string.over_count));
                }

            }
        });

        //取消
        binding.btnNegtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDialog.dismiss();
            }
        });
        //下一步
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the field again because the user may have typed a value; empty text counts
                // as 0.
                final String temp = binding.snvNum.getEt_count().getText().toString();
                final String stringCount = temp.length() > 0 ? temp : "0";
                count[0] = parseCount(stringCount);
                Intent intent = new Intent(mContext, SelectMyBusinessCircleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("COUPON_ID", item.getCoupon_id());
                bundle.putString("num", String.valueOf(count[0]));
                bundle.putInt("POSITION", position);
                intent.putExtras(bundle);
                // The intent is started only for a count from 1 to maxCount. With number '5',
                // typing '7' shows the over-count toast, and empty or '0' shows the least-count
                // toast; in both cases the dialog stays open.
                if (count[0] <= maxCount && count[0] > 0) {
                    mContext.startActivity(intent);
                    countDialog.dismiss();
                } else if (count[0] > maxCount) {
                    CommonUtils.showToast(mContext.getString(R.string.over_count));
                } else {
                    CommonUtils.showToast(mContext.getString(R.string.least_count));
                }
            }
        });

        binding.snvNum.getEt_count().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter in step with typed text. Positive values enable the minus
                // button, and values above maxCount show a toast without being clamped; empty or
                // zero disables the button.
                String temp = binding.snvNum.getEt_count().getText().toString();
                final String stringCount = temp.length() > 0 ? temp : "0";
                count[0] = parseCount(stringCount);
                if (count[0] > 0) {
                    binding.snvNum.getTv_sbstract().setEnabled(true);
                    if (count[0] > maxCount) {
                        CommonUtils.showToast(mContext.getString(R.string.over_count));
                    }
                } else {
                    binding.snvNum.getTv_sbstract().setEnabled(false);
                }

            }
        });
    }


}
