/*
 * Renders one group per item: a header line with the group's tag followed by a card for each
 * person in it, all built by hand inside the row's LinearLayout. Each card shows avatar, name,
 * company and main product and wires five taps. Homepage and avatar open WebViewActivity with a
 * company page path; the phone area passes co_phone to CommonUtils.callPhone; the message area
 * passes member id and company to CommonUtils.rongyunChat. The credit area opens one of two
 * monthly-statement screens depending on is_monthly. Every listener closes over its own card's
 * person, so taps act on the right entry.
 */
package com.renvovik.trading.adapter.friend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.friend.MonthKnotActivity;
import com.renvovik.trading.activity.friend.MonthlyStatementSetActivity;
import com.renvovik.trading.activity.friend.MyBusinessCircleActivity;
import com.renvovik.trading.bean.friend.BusinessList;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * 企信 -- 找商家 -- adapter
 */

public class BusinessAdapter extends BaseQuickAdapter {
    private final String TAG = BusinessAdapter.class.getSimpleName();

    private Context context;

    /**
     * data must hold BusinessList.BusinessData items and the layout must contain
     * ll_business_circle, since convert casts the item and looks up that container.
     */
    public BusinessAdapter(Context context,int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {

        JLog.i(TAG, "attach");
        LinearLayout llContainer = (LinearLayout) helper.getView(R.id.ll_business_circle);
        // Holders are recycled, so the container is emptied first; otherwise cards from an earlier
        // group would stay and pile up.
        llContainer.removeAllViews();
        final BusinessList.BusinessData data = (BusinessList.BusinessData) item;

        // Header view made in code: full width, 8dp side and 1dp vertical padding converted to
        // pixels, 15sp text on the background colour.
        TextView textView = new TextView(context);

        textView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //设置容器内的内边距
        textView.setPadding(DensityUtil.dpToPx(context, 8.0f), DensityUtil.dpToPx(context, 1.0f),
                DensityUtil.dpToPx(context, 8.0f), DensityUtil.dpToPx(context, 1.0f));
        //设置容器内容居中
        textView.setGravity(Gravity.CENTER_VERTICAL);
        //设置字体大小
        textView.setTextSize(15.0f);
        //设置背景色
        textView.setBackgroundColor(context.getResources().getColor(R.color.background_color));
        //设置容器显示内容
        textView.setText(data.getTag());
        llContainer.addView(textView);

        for (int i = 0; i < data.getPerson().size(); i++) {

            final BusinessList.Endity e = data.getPerson().get(i);
            // Inflated without a parent, so the card takes the LinearLayout's default layout
            // params when added.
            View view = LayoutInflater.from(context).inflate(R.layout.item_mybusiness_circle, null);
            llContainer.addView(view);

            //添加分割线
            if (i < (data.getPerson().size() - 1)) {
                llContainer.addView(LayoutInflater.from(context).inflate(R.layout.include_app_margin, null));
            }
            SimpleDraweeView sdvAvatar = (SimpleDraweeView) view.findViewById(R.id.sdv);
            TextView tvCompanyName = (TextView) view.findViewById(R.id.tv_businessman);
            TextView tvBusinessName = (TextView) view.findViewById(R.id.tv_have_credit);
            TextView company = (TextView) view.findViewById(R.id.tv_company);
            TextView tv_main_product = (TextView) view.findViewById(R.id.tv_main_product);
            LinearLayout llhomepage = (LinearLayout) view.findViewById(R.id.ll_index_home);
            LinearLayout llCallPhone = (LinearLayout) view.findViewById(R.id.ll_call_phone);
            LinearLayout llSendMessage = (LinearLayout) view.findViewById(R.id.ll_send_message);
            LinearLayout llHaveCredit = (LinearLayout) view.findViewById(R.id.ll_monthly_statement_set);

            sdvAvatar.setImageURI(Uri.parse(e.getAvatar_path()));
            tvCompanyName.setText(e.getName());
            // The credit label shows only when is_monthly is exactly "1"; is_monthly must be
            // non-null here and in the credit tap below, since equals is called on it.
            tvBusinessName.setVisibility(e.getIs_monthly().equals("1") ? View.VISIBLE : View.GONE);

            company.setText(e.getCompany());
            tv_main_product.setText(e.getProduct());
            llhomepage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(context, WebViewActivity.class);
                    // The page type follows the stored identity: any value containing "capacity"
                    // gives type=capacity, and anything else, including the empty default, gives
                    // type=purchase.
                    String url = (PreferenceUtil.getString("identity", "").contains("capacity"))
                            ? "/credit/html/company.html?id=" + e.getMember_id() + "&type=capacity"
                            : "/credit/html/company.html?id=" + e.getMember_id() + "&type=purchase";
                    bundle.putString("URL", url);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });


            //对方 / 电话
            llCallPhone.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The context is cast on each tap, so this adapter must be built with a
                    // MyBusinessCircleActivity or the tap throws ClassCastException.
                    CommonUtils.callPhone(((MyBusinessCircleActivity) context), e.getCo_phone());
                }
            });

            llSendMessage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CommonUtils.rongyunChat(context, e.getMember_id(), e.getCompany());

                }
            });

            llHaveCredit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // "0" opens MonthKnotActivity and "1" opens MonthlyStatementSetActivity, both
                    // with MEMBER_ID; any other value does nothing.
                    if (e.getIs_monthly().equals("0")) {
                        Intent intent = new Intent(context, MonthKnotActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("MEMBER_ID", e.getMember_id());
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else if (e.getIs_monthly().equals("1")) {
                        Intent intent = new Intent(context, MonthlyStatementSetActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("MEMBER_ID", e.getMember_id());
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                }
            });

            sdvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(context, WebViewActivity.class);
                    // Unlike the homepage link, this path carries no type parameter.
                    String url = "/credit/html/company.html?id=" + e.getMember_id();
                    bundle.putString("URL", url);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }
}
