/*
 * Binds promoted hot-theme goods into a grid layout (view type 1) or a list layout (view type 2).
 * bindItem converts each IndexPromotion InfoBean into a ProductSearchResult source bean through
 * searchResultToHotGoods and binds that as productResult. The converted bean's grid flag then
 * decides grid or list handling. Company clicks go through openCompany. A tap elsewhere on the row
 * opens the goods detail page and then notifies any registered item click listener.
 */
package com.renvovik.market.adapter.common;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.IndexPromotion;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemSearchresultGoodsGridsBinding;
import com.renvovik.market.databinding.ItemSearchresultGoodsListBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

public class HotThemeGoodsAdapter extends BaseDataBindingMultiItemQuickAdapter<IndexPromotion.DataBean.InfoBean, BaseBindingViewHolder> {

    @Override
    protected void convert2(BaseBindingViewHolder helper, IndexPromotion.DataBean.InfoBean item, int layoutPosition) {
        bindItem(helper, item, layoutPosition);
    }

    /**
     * Only these two view types have layouts, so each element of the raw list must be an InfoBean
     * reporting type 1 or 2.
     */
    public HotThemeGoodsAdapter(@Nullable List data) {
        super(data);
        addItemType(1, R.layout.item_searchresult_goods_grids);
        addItemType(2, R.layout.item_searchresult_goods_list);
    }

    protected void bindItem(final BaseBindingViewHolder<ViewDataBinding> viewHolder, final IndexPromotion.DataBean.InfoBean item, final int position) {
        JLog.jsonD("HotThemeGoodsAdapter", "InfoBean:", item);
        final ProductSearchResult.DataBean.SourceBeanX dataitem = IndexPromotion.DataBean.searchResultToHotGoods(item);
        viewHolder.getBinding().setVariable(BR.productResult, dataitem);

        // The casts below assume the holder was inflated from the layout that matches the grid
        // flag; if the flag disagrees with the item's view type, the cast throws
        // ClassCastException.
        if (dataitem.get_source().isIs_Grid()) {
            ItemSearchresultGoodsGridsBinding binding = (ItemSearchresultGoodsGridsBinding) viewHolder.getBinding();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.ivPic.getLayoutParams();
            // Two columns share the screen minus a 5dp gap. With 1080 px and 5dp as 15 px, (1080 -
            // 15) / 2 = 532 px after integer division, and the height copies it so the picture is
            // square.
            lp.width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 5f)) / 2;
            lp.height = lp.width;
            binding.ivPic.setLayoutParams(lp);
            // Positions 0 and 1 form the first grid row, so only they show the top spacer. The
            // else branch hides it again on recycled holders.
            if (position == 0 || position == 1) {
                binding.vMarginTop.setVisibility(View.VISIBLE);
            } else {
                binding.vMarginTop.setVisibility(View.GONE);
            }
            // The name is set as plain text, with none of the em-tag highlighting the search
            // adapters apply.
            binding.tvGoodsname.setText(dataitem.get_source().getName());
            binding.ivCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompany(item);
                }
            });
            binding.tvCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompany(item);
                }
            });
        } else {
            ItemSearchresultGoodsListBinding binding = (ItemSearchresultGoodsListBinding) viewHolder.getBinding();
            binding.tvGoodsname.setText(dataitem.get_source().getName());
            binding.ivCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompany(item);
                }
            });
            binding.tvCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompany(item);
                }
            });
        }
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail link always uses the capacity page type and takes the product id from
                // the original InfoBean, not from the converted bean.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(mContext, WebViewActivity.class);
                bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + item.getProduct_id());
                intent.putExtras(bundle);
                intent.setClass(mContext, WebViewActivity.class);
                mContext.startActivity(intent);

                // The listener is called after the detail page has been started, so it receives
                // the tap in addition to the navigation, not instead of it.
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(HotThemeGoodsAdapter.this, viewHolder.getBinding().getRoot(), position);
                }
            }
        });
    }

    /**
     * Logs the member id, then opens WebViewActivity with the company page URL built from
     * Config.getHtmlPrefix(), the member id and jump=1.
     */
    private void openCompany(IndexPromotion.DataBean.InfoBean item) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        JLog.d("HotThemeGoodsAdapter", "item getMember_id:" + item.getMember_id());
        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + item.getMember_id() +
                "&jump=1");

        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
