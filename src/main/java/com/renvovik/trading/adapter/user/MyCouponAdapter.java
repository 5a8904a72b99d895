/*
 * Lists the user's coupons and lets them give some away. convert picks the avatar header,
 * backgrounds and give-button style from the coupon's special flag and used code, rebuilds the
 * usage notes, and sets the info text and status stamp. The give button opens showCountDialog,
 * which keeps its count in adapter fields (selectedCount, maxCount, minusView, countInput,
 * countText), so each new dialog overwrites the state of the one before. Confirming a count from 1
 * up to the coupon's number starts SelectMyBusinessCircleActivity with the coupon id, the count
 * and the row position.
 */
package com.renvovik.trading.adapter.user;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.user.SelectMyBusinessCircleActivity;
import com.renvovik.trading.bean.counpon.Coupon;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter {
    private final String TAG = MyCouponAdapter.class.getSimpleName();
    private Context context;
    /**
     * Holds the description array of the row most recently converted; it is read only inside that
     * same convert call.
     */
    private String[] descriptions;
    private TextView minusView;
    private EditText countInput;
    private String countText;
    /**
     * selectedCount and maxCount belong to the open count dialog, and its button and text
     * listeners all read and write them.
     */
    private int selectedCount,maxCount,reserved;
    public MyCouponAdapter(Context context,int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * View.setBackground, which is used throughout convert, needs API 16 (Jelly Bean).
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder holder,Object obj,final int position) {
        final Coupon.Data data = (Coupon.Data)obj;
        SimpleDraweeView platformHeader = (SimpleDraweeView) holder.getView(R.id.sdw_headers_1);
        SimpleDraweeView businessHeader = (SimpleDraweeView) holder.getView(R.id.sdw_headers_2);
        SimpleDraweeView businessBackGrandHeader = (SimpleDraweeView) holder.getView(R.id.sdw_headers_3);
        // All three headers start hidden so a recycled row loses its old header; one branch below
        // then shows the one it needs.
        platformHeader.setVisibility(View.GONE);
        businessHeader.setVisibility(View.GONE);
        businessBackGrandHeader.setVisibility(View.GONE);
        TextView companyName = (TextView) holder.getView(R.id.tv_company_name);
        TextView couponInfo = (TextView) holder.getView(R.id.tv_coupon_info);
        TextView couponRmbAmount = (TextView) holder.getView(R.id.tv_rmb_amount);
        TextView couponType = (TextView) holder.getView(R.id.tv_coupon_type);
        Button btnGive = (Button) holder.getView(R.id.btn_give);
        LinearLayout containExplanationLL = (LinearLayout) holder.getView(R.id.ll_coupon_use_explanation);
        RelativeLayout couponLL = (RelativeLayout) holder.getView(R.id.ll_coupon);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.getView(R.id.checkbox);
        ImageView marker = (ImageView) holder.getView(R.id.img_status);
        checkBox.setVisibility(View.GONE);
        if("1".equals(data.getIs_giving())){
            btnGive.setVisibility(View.VISIBLE);
        }else{
            btnGive.setVisibility(View.GONE);
        }
        if("1".equals(data.getIs_special())){
            companyName.setText(data.getCompany_name());
            //可用或未开始的券
            if("0".equals(data.getIs_used())||"3".equals(data.getIs_used())){
                businessHeader.setVisibility(View.VISIBLE);
                businessHeader.setImageURI(Uri.parse(data.getCompany_avatar()));
                platformHeader.setVisibility(View.GONE);
                businessBackGrandHeader.setVisibility(View.GONE);

                btnGive.setBackground(context.getResources().getDrawable(R.drawable.shape_coupon_business));
                // A number of "1" picks the single-coupon background; any other value picks the
                // stacked one.
                if("1".equals(data.getNumber())){
                    couponLL.setBackground(context.getResources().getDrawable(R.drawable.background_business_only));
                }else{
                    couponLL.setBackground(context.getResources().getDrawable(R.drawable.background_business_many));
                }
            }else{
                businessBackGrandHeader.setVisibility(View.VISIBLE);
                businessBackGrandHeader.setImageURI(Uri.parse(data.getCompany_avatar()));
                platformHeader.setVisibility(View.GONE);
                businessHeader.setVisibility(View.GONE);
                btnGive.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_btn));
                couponLL.setBackground(context.getResources().getDrawable(R.drawable.background_coupon_gray));
            }
        }else{
            companyName.setText(context.getString(R.string.app_platform_name));
            //可用或未开始的券
            if("0".equals(data.getIs_used())||"3".equals(data.getIs_used())){
                platformHeader.setVisibility(View.VISIBLE);
                businessHeader.setVisibility(View.GONE);
                businessBackGrandHeader.setVisibility(View.GONE);
                btnGive.setBackground(context.getResources().getDrawable(R.drawable.shape_coupon_platform));
                if("1".equals(data.getNumber())){
                    couponLL.setBackground(context.getResources().getDrawable(R.drawable.background_platform_only));
                }else{
                    couponLL.setBackground(context.getResources().getDrawable(R.drawable.background_platform_many));
                }
            }else{
                // A used-up platform coupon still shows the platform header, while a used-up
                // business coupon swaps to the backdrop header.
                platformHeader.setVisibility(View.VISIBLE);
                businessBackGrandHeader.setVisibility(View.GONE);
                businessHeader.setVisibility(View.GONE);
                btnGive.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_btn));
                couponLL.setBackground(context.getResources().getDrawable(R.drawable.background_coupon_gray));
            }
        }
        couponRmbAmount.setText(data.getDecrease());
        // A cond of "all" shows the plain voucher label; anything else formats the threshold label
        // with morethannumber.
        if("all".equals(data.getCond())){
            couponType.setText(context.getString(R.string.coupon_voucher));
        }else{
            couponType.setText(String.format(context.getString(R.string.coupon_morethan), data.getMorethannumber()));
        }
        // The notes container is cleared on every bind, including when there is no description, so
        // a recycled row never adds notes on top of old ones.
        containExplanationLL.removeAllViews();
        if(data.getDescription() != null){
            descriptions = data.getDescription();
            containExplanationLL.removeAllViews();
            // For notes {"a","b"} this adds three views: the heading, "·a" and "·b". An empty
            // array adds nothing, not even the heading.
            for(int i = 0;i<descriptions.length;i++){
                if(i == 0){
                    TextView headView = new TextView(context);
                    headView.setText("使用说明");
                    headView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                    headView.setTextColor(context.getResources().getColor(R.color.white));
                    containExplanationLL.addView(headView);
                }
                TextView descriptionView = new TextView(context);
                descriptionView.setText("·"+descriptions[i]);
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                descriptionView.setTextColor(context.getResources().getColor(R.color.white));
                containExplanationLL.addView(descriptionView);
            }
        }

        //可用优惠券
        if("0".equals(data.getIs_used())){
            marker.setVisibility(View.GONE);
            btnGive.setEnabled(true);
            couponInfo.setText(String.format(context.getString(R.string.coupon_info), data.getNumber(),data.getExpire()));
        }else if("3".equals(data.getIs_used())){//未开始优惠券
            btnGive.setEnabled(true);
            marker.setVisibility(View.GONE);
            couponInfo.setText("剩余"+data.getNumber()+"张,"+data.getStarttime()+"开始有效");
        }else{
            btnGive.setEnabled(false);
            // Codes "4" and "2" each show their own stamp drawable, and any other code hides the
            // stamp.
            if("4".equals(data.getIs_used())){

                marker.setVisibility(View.VISIBLE);
                marker.setBackground(context.getResources().getDrawable(R.drawable.background_coupon_had));

            }else if("2".equals(data.getIs_used())){
                marker.setVisibility(View.VISIBLE);
                marker.setBackground(context.getResources().getDrawable(R.drawable.background_coupon_not));

            }else{
                marker.setVisibility(View.GONE);
            }
        }
        // The final position is captured here and later sent to the next screen under the key
        // POSITION.
        btnGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountDialog(data,position);
            }
        });
    }
    /**
     * 弹出选择赠送数量的dialog
     */
    private void showCountDialog(final Coupon.Data data,final int position){
        // The coupon's number string sets the upper bound; a non-numeric value throws
        // NumberFormatException before the dialog is built.
        maxCount = Integer.parseInt(data.getNumber());
        selectedCount = 1;
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.select_coupon_counts,null);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setContentView(view);
        minusView = (TextView)view.findViewById(R.id.tv_sbstract);
        countInput = (EditText)view.findViewById(R.id.et_count);
        // setSelection(1) needs the layout's initial text to be at least one character long, or it
        // throws.
        countInput.setSelection(1);
        TextView addView = (TextView)view.findViewById(R.id.tv_add);
        Button btn1 = (Button) view.findViewById(R.id.btn_negtive);//取消按钮
        Button btn2 = (Button) view.findViewById(R.id.btn_positive);//确定按钮

        minusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count only goes down while it is above 1. setText fires afterTextChanged
                // right away, which turns minus back on, so the disable on reaching 1 has to come
                // after setText.
                if(selectedCount>1){
                    countInput.setText(String.valueOf(--selectedCount));
                    countInput.setSelection(countInput.getText().length());
                    if(selectedCount == 1){//按钮置灰色
                        minusView.setEnabled(false);
                    }
                }
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With maxCount 3 and a count of 3, pressing add shows the over-count toast and
                // leaves the count at 3.
                if(selectedCount < maxCount){
                    if(!minusView.isEnabled()){
                        minusView.setEnabled(true);
                    }
                    // This setText also goes through afterTextChanged, which parses the same
                    // number back into selectedCount.
                    countInput.setText(String.valueOf(++selectedCount));
                    countInput.setSelection(countInput.getText().length());
                }else{
                    CommonUtils.showToast(context, context.getString(R.string.over_count));
                }
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消按钮
                dialog.dismiss();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定按钮
                countText = countInput.getText().toString();
                // An empty input becomes "0", which fails the range check below and shows the
                // least-count toast.
                countText = countText.length() > 0 ? countText : "0";
                selectedCount = Integer.parseInt(countText);
                Intent intent = new Intent(context, SelectMyBusinessCircleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("COUPON_ID",data.getCoupon_id());
                bundle.putInt("count",selectedCount);
                // The count is sent twice: as an int under "count" and as a string under "num".
                bundle.putString("num",String.valueOf(selectedCount));
                bundle.putInt("POSITION",position);
                bundle.putBoolean("can_select",true);
                bundle.putBoolean("single_select",true);
                intent.putExtras(bundle);
                // The count is accepted only from 1 to maxCount. With maxCount 5, an input of 7
                // shows the over-count toast, and an input of 0 or an empty field shows the
                // least-count toast; the dialog stays open in both cases.
                if(selectedCount<=maxCount && selectedCount > 0){
                    context.startActivity(intent);
                    dialog.dismiss();
                }else{
                    if(Integer.parseInt(countText)>maxCount){
                        CommonUtils.showToast(context, context.getString(R.string.over_count));
                    }else{
                        CommonUtils.showToast(context, context.getString(R.string.least_count));
                    }
                }
            }
        });
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text is parsed on every change. A value above maxCount only shows a toast
                // and is not clamped, so it is the confirm check that finally rejects it.
                countText = countInput.getText().toString();
                countText = countText.length() > 0 ? countText : "0";
                selectedCount = Integer.parseInt(countText);
                // Any positive count, including 1, turns the minus button on here; only 0 or an
                // empty field turns it off.
                if(selectedCount > 0){
                    minusView.setEnabled(true);
                    if(selectedCount > maxCount){
                        CommonUtils.showToast(context, context.getString(R.string.over_count));
                    }
                }else{
                    minusView.setEnabled(false);
                }
            }
        });
    }
}
