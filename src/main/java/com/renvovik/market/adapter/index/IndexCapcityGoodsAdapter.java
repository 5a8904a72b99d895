/*
 * Binds home-module goods into a caller-chosen layout through one data-binding variable. On a row
 * click it opens WebViewActivity with a "URL" extra, chosen from the layout, the item's class and
 * the isCapacity flag. Items are expected to be CapacityIndexModuleGoods or PartsIndexModuleGoods,
 * because the click path casts to one or the other.
 */
package com.renvovik.market.adapter.index;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.market.R;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

/**
 * 首页模块商品列表：每一项通过variableId对应的变量绑定到布局；点击商品进入商品详情，点击优质供应商进入商家页面
 */
public class IndexCapcityGoodsAdapter<T> extends BaseDataBindingAdapter<T, ViewDataBinding> {
    /**
     * Generated BR id of the layout variable each item is written into, so the layout must declare
     * a variable with that id.
     */
    private int variableId;
    private boolean isCapacity; // true: the goods of a capacity module on the parts home, which open their capacity page

    public IndexCapcityGoodsAdapter(int layoutResId, @Nullable List<T> data, int variableId) {
        super(layoutResId, data);
        this.variableId = variableId;
    }

    public IndexCapcityGoodsAdapter(int layoutResId, @Nullable List<T> data, int variableId, boolean isCapacity) {
        // The three-argument constructor leaves isCapacity false.
        this(layoutResId, data, variableId);
        this.isCapacity = isCapacity;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ViewDataBinding> helper, final T item, int position) {
        helper.getBinding().setVariable(variableId, item);
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Checked first: in the supplier layout a row opens the company page by member id,
                // whatever the item's class.
                if (mLayoutResId == R.layout.item_high_quality_suppliers_img) {
                    // Any item that isn't a CapacityIndexModuleGoods is cast to
                    // PartsIndexModuleGoods, so any other type throws ClassCastException here.
                    String memberId = item instanceof CapacityIndexModuleGoods ? ((CapacityIndexModuleGoods) item).getMember_id()
                            : ((PartsIndexModuleGoods) item).getMember_id();
                    // Only this URL is prefixed with Config.getHtmlPrefix(); the other branches
                    // pass bare paths.
                    bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + memberId + "&jump=1");
                } else if (item instanceof CapacityIndexModuleGoods) {
                    bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + ((CapacityIndexModuleGoods) item).getGoods_id());
                } else if (isCapacity) {
                    bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + ((PartsIndexModuleGoods) item).getCommodity_id());
                } else {
                    bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + ((PartsIndexModuleGoods) item).getCommodity_id());
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
