/*
 * Shows business contacts from the seller's side as two kinds of rows, chosen by item type: type 1
 * uses the shared top layout and type 2 the seller button layout. Every row gets its item as the
 * bean variable. Type 2 rows also decide whether the credit controls show, and they get click
 * handlers to call, chat, open MonthKnotActivity or open the company web page. The showCredit flag
 * is fixed at construction and applies to all rows.
 */
package com.renvovik.publiclib.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.credit.MonthKnotActivity;
import com.renvovik.publiclib.databinding.ItemBusinessSellerButtonBinding;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

public class MyBusinessCircleSellerAdapter extends BaseDataBindingMultiItemQuickAdapter {
    private Activity activity;
    private Boolean showCredit;//是否显示信用
    /**
     * Overwritten with each type 2 row's binding as it is bound; the handlers below use the final
     * item, not this field.
     */
    private ItemBusinessSellerButtonBinding buttonBinding;

    public MyBusinessCircleSellerAdapter(@Nullable List data, Activity activity, boolean showCredit) {
        super(data);
        this.activity = activity;
        this.showCredit = showCredit;
        addItemType(1, R.layout.item_business_seller_top);
        addItemType(2, R.layout.item_business_seller_button);
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindItem(helper, (BusinessList.Endity) item, position);
    }

    protected void bindItem(BaseBindingViewHolder<ViewDataBinding> helper, final BusinessList.Endity item, int position) {
        helper.getBinding().setVariable(BR.bean, item);
        // Every bind serializes the whole item to JSON for a debug log.
        JLog.d("MyBusinessCircleSellerAdapter", "item=" + new Gson().toJson(item));
        switch (item.getItemType()) {
            case 2:
                buttonBinding = (ItemBusinessSellerButtonBinding) helper.getBinding();

                // When credit is shown, the badge follows Is_monthly: only the string "1" shows
                // it, and any other value, null included, hides it. When credit is off, both the
                // rlCredit block and the badge are hidden. Because showCredit never changes,
                // reused rows never need rlCredit set back to visible.
                if (showCredit) {
                    if ("1".equals(item.getIs_monthly())) {
                        buttonBinding.imageHasCredit.setVisibility(View.VISIBLE);
                    } else {
                        buttonBinding.imageHasCredit.setVisibility(View.GONE);
                    }
                } else {
                    buttonBinding.rlCredit.setVisibility(View.GONE);
                    buttonBinding.imageHasCredit.setVisibility(View.GONE);
                }

                buttonBinding.tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.callPhone(activity, item.getMobile());
                    }
                });
                buttonBinding.tvSendMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.rongyunChat(activity, item.getMember_id(), item.getCompany());
                    }
                });
                buttonBinding.tvMonthlySet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // MonthKnotActivity receives the current Is_monthly value under "status"
                        // and the member id under "MEMBER_ID".
                        Intent intent = new Intent(activity, MonthKnotActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("status", item.getIs_monthly());
                        bundle.putString("MEMBER_ID", item.getMember_id());
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });
                buttonBinding.rlShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(activity, WebViewActivity.class);
                        // Member id 42 gives the relative path /credit/html/company.html?id=42.
                        bundle.putString("URL", "/credit/html/company.html?id=" + item.getMember_id());
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });
                break;
        }
    }

}
