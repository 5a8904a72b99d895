/*
 * Shows business contacts as two kinds of rows, chosen by each item's type: type 1 uses the top
 * layout and type 2 the buyer button layout. Every row gets its item as the bean variable. Only
 * type 2 rows also get click handlers for calling, chatting and opening the company web page for
 * that member.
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
import com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

public class MyBusinessCircleBuyerAdapter extends BaseDataBindingMultiItemQuickAdapter {
    private Activity activity;

    /**
     * Holds the binding of whichever type 2 row was bound last and is overwritten on each such
     * bind. The click handlers use the final item, not this field.
     */
    private ItemBusinessBuyerButtonBinding buttonBinding;

    public MyBusinessCircleBuyerAdapter(@Nullable List data, Activity activity) {
        super(data);
        this.activity = activity;
        addItemType(1, R.layout.item_business_seller_top);
        addItemType(2, R.layout.item_business_buyer_button);
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindItem(helper, (BusinessList.Endity) item, position);
    }

    /**
     * Each item is serialized to JSON for a debug log on every bind, so this work repeats whenever
     * a row scrolls back into view.
     */
    protected void bindItem(BaseBindingViewHolder<ViewDataBinding> helper, final BusinessList.Endity item, int position) {
        helper.getBinding().setVariable(BR.bean, item);
        JLog.d("MyBusinessCircleBuyerAdapter", "item=" + new Gson().toJson(item));
        switch (item.getItemType()) {
            case 2:
                // The cast holds because the constructor registers type 2 with the buyer button
                // layout.
                buttonBinding = (ItemBusinessBuyerButtonBinding) helper.getBinding();

                buttonBinding.rlCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.callPhone(activity, item.getMobile());
                    }
                });
                buttonBinding.rlMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.rongyunChat(activity, item.getMember_id(), item.getCompany());
                    }
                });
                buttonBinding.rlShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(activity, WebViewActivity.class);
                        // The web page gets a relative path with the member id appended, so member
                        // id 42 gives /credit/html/company.html?id=42.
                        bundle.putString("URL", "/credit/html/company.html?id=" + item.getMember_id());
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });
                break;
        }
    }
}
