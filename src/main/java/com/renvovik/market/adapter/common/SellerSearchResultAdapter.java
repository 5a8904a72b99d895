/*
 * Shows supplier search results: the company name and the product line with the search keyword
 * highlighted in color, up to three square product tiles, and tap targets. A tile opens a goods
 * detail page, for purchase or for capacity depending on is_provider. The avatar, the company name
 * and the product text open the company's credit page. Both pages open in WebViewActivity, with
 * the address passed under "URL".
 */
package com.renvovik.market.adapter.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.market.Provider;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemSellerMaingoodsBinding;
import com.renvovik.market.databinding.ItemSellerSearchResultBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

public class SellerSearchResultAdapter extends BaseDataBindingAdapter {
    /**
     * 构造器
     *
     * @param layoutResId 布局文件
     * @param data        数据Model集合
     */
    public SellerSearchResultAdapter(int layoutResId, @Nullable List<Provider.DataBean> data,String keyword) {
        super(layoutResId, data);
        this.keyword=keyword;
    }

    /**
     * 重写方法
     *
     * @param helper        基础ViewHolder
     * @param item          数据Model
     * @param position      索引
     */
    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, final int position) {
        this.convertResult(helper, (Provider.DataBean) item, position);
    }

    /**
     * Fixed at construction and applied to the company and product text of every row.
     */
    private String keyword;

    //将关键字替换为<font color='#eb5300'>keyword</font>
    //需要的话用Html.fromHtml设置给view
    public static String highlightKeyword(String text,String keyword){
        // A null or empty text returns "". An empty keyword returns text unchanged. Otherwise every
        // literal, case-sensitive match is wrapped, e.g. ("abcab", "ab") yields two font tags.
        if(TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)){
            text = TextUtils.isEmpty(text) ? "" : text;
        } else {
            // The result is markup meant for Html.fromHtml, which turns each font tag into a
            // colored span.
            text = text.replace(keyword,String.format("<font color='#eb5300'>%s</font>",keyword));
        }
        return text;
    }

    protected void convertResult(BaseBindingViewHolder<ItemSellerSearchResultBinding> helper, final Provider.DataBean data,
                                 final int position) {
        ItemSellerSearchResultBinding binding = helper.getBinding();
        binding.setData(data);
        // Clears tiles left from an earlier bind of this recycled row.
        binding.llMainGoodsinfo.removeAllViews();
        ItemSellerSearchResultBinding itemBinding = helper.getBinding();
        itemBinding.company.setText(Html.fromHtml(highlightKeyword(data.getCompany(),keyword)));
        // An is_provider of 1 selects product; any other value selects capacity_product.
        String product = data.getIs_provider()==1 ? data.getProduct() : data.getCapacity_product();
        // The label string is prepended before fromHtml runs, so it appears uncolored ahead of the
        // highlighted text.
        itemBinding.product.setText(Html.fromHtml(mContext.getString(R.string.product)+highlightKeyword(product,keyword)));
        int i = 0;
        for(final Provider.DataBean.productData productItem : data.getProductData()){
            // Breaks once i exceeds 2, so at most three tiles (i = 0 to 2) are added.
            if(i > 2)
                break;
            ItemSellerMaingoodsBinding itemSMGBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_seller_maingoods, null, false);
            itemSMGBinding.setData(productItem);
            helper.getBinding().llMainGoodsinfo.addView(itemSMGBinding.getRoot());
            // Read after addView: a view inflated with no parent has no layout params until its
            // container supplies defaults. The cast expects that container to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemSMGBinding.getRoot().getLayoutParams();
            // Three tiles share the screen width minus two 3dp gaps and 12dp on each side. At
            // 1080px and 3px per dp, (1080 − 18 − 72) / 3 = 330px each, and the height is set
            // equal so the tiles are square.
            layoutParams.width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext,3) * 2 - DensityUtil.dpToPx(mContext,12) * 2 ) / 3;
            layoutParams.height = layoutParams.width;
            // Only the first two tiles get the 3dp right margin, matching the two gaps subtracted
            // above; the third tile ends flush.
            if(i != 2)
                layoutParams.rightMargin = DensityUtil.dpToPx(mContext,3);
            itemSMGBinding.getRoot().setLayoutParams(layoutParams);
            itemSMGBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {if(data.getIs_provider()==1){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, WebViewActivity.class);
                    bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + productItem.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, WebViewActivity.class);
                    bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + productItem.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }}
            });
            // The counter advances only after a tile is added, so it matches the tile index used
            // by the margin check and the stop check.
            i++;
        }

        helper.getBinding().ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompany(data);
            }
        });
        helper.getBinding().company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompany(data);
            }
        });
        helper.getBinding().product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompany(data);
            }
        });
    }
    /**
     * Builds an absolute address from Config.getHtmlPrefix, the company page path, the member id
     * and jump=1, unlike the relative goods addresses above.
     */
    private void openCompany(Provider.DataBean data){
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", Config.getHtmlPrefix()+"/credit/html/company.html?id="+data.getMember_id() +"&jump=1");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
