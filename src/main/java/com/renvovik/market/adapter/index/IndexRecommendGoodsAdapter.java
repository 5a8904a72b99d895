/*
 * Shows recommended goods in a grid with square images half the screen wide, formats each price,
 * and opens web pages on taps. Tapping the card opens the purchase detail page for the commodity
 * id, while tapping the company icon or name opens the seller's company page through
 * openCompanyPage.
 */
package com.renvovik.market.adapter.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.market.databinding.ItemRecommendedGoodsBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

/**
 * 首页推荐商品
 */

public class IndexRecommendGoodsAdapter extends BaseDataBindingAdapter {

    public IndexRecommendGoodsAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder baseBindingViewHolder, Object o, int position) {
        bindGoods(baseBindingViewHolder, (PartsIndexModuleGoods) o, position);
    }

    protected void bindGoods(BaseBindingViewHolder<ItemRecommendedGoodsBinding> holder, final PartsIndexModuleGoods goods, int position) {
        holder.getBinding().setPartsgoods(goods);

        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) holder.getBinding().ivPic.getLayoutParams();
        // Both sides take half of the screen width minus 5 dp: on a 1080 px screen with 5 dp as 15
        // px, the square is 1065 / 2 = 532 px.
        imageLayoutParams.height = imageLayoutParams.width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 5)) / 2;
        holder.getBinding().ivPic.setLayoutParams(imageLayoutParams);

        LinearLayout rootView = (LinearLayout) holder.getBinding().getRoot();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rootView.getLayoutParams();
        //首行item的顶部间距
        if (position == 1 || position == 0) {
            layoutParams.topMargin = DensityUtil.dpToPx(mContext, 5);
        } else {
            layoutParams.topMargin = 0;
        }
        rootView.setLayoutParams(layoutParams);
        //格式化价格
        goods.setPrice(CommonUtils.renvovikMoneyTrim(goods.getPrice()));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(mContext, WebViewActivity.class);
                // A relative path, unlike the company page, which is prefixed with
                // Config.getHtmlPrefix().
                bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + goods.getCommodity_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // The company icon and the company name share the same action, both opening the company
        // page.
        holder.getBinding().ivCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompanyPage(goods);
            }
        });

        holder.getBinding().tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompanyPage(goods);
            }
        });
    }

    /**
     *打开当前商品所属企业详情页
     */
    private void openCompanyPage(final PartsIndexModuleGoods goods) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // Builds the company URL from the goods' member id, with jump=1 appended.
        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + goods.getMember_id() + "&jump=1");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


}
