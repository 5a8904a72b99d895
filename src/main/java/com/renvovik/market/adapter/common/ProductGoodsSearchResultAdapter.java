/*
 * Binds product search hits into grid or list rows, using the same layouts and highlighting as
 * PartsGoodsSearchResultAdapter. bindItem binds the hit as productResult, sizes the grid picture
 * and colours the name through PartsGoodsSearchResultAdapter.highlightEmTags. Company clicks go to
 * openCompany, and a row tap only forwards to the registered item click listener.
 */
package com.renvovik.market.adapter.common;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemSearchresultGoodsGridsBinding;
import com.renvovik.market.databinding.ItemSearchresultGoodsListBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

public class ProductGoodsSearchResultAdapter extends BaseDataBindingMultiItemQuickAdapter<ProductSearchResult.DataBean.SourceBeanX, BaseBindingViewHolder> {

    private String keyword;

    @Override
    protected void convert2(BaseBindingViewHolder helper, ProductSearchResult.DataBean.SourceBeanX item, int layoutPosition) {
        bindItem(helper, item, layoutPosition);
    }

    /**
     * Type 1 is the grid layout and type 2 the list layout; each element of the raw list must
     * report one of these.
     */
    public ProductGoodsSearchResultAdapter(@Nullable List data) {
        super(data);
        addItemType(1, R.layout.item_searchresult_goods_grids);
        addItemType(2, R.layout.item_searchresult_goods_list);
    }

    protected void bindItem(final BaseBindingViewHolder<ViewDataBinding> viewHolder, final ProductSearchResult.DataBean.SourceBeanX dataitem, final int position) {
        viewHolder.getBinding().setVariable(BR.productResult, dataitem);
        // The source bean's grid flag picks the binding class, so it must agree with the item's
        // view type or the cast throws ClassCastException.
        if (dataitem.get_source().isIs_Grid()) {
            final ItemSearchresultGoodsGridsBinding binding = (ItemSearchresultGoodsGridsBinding) viewHolder.getBinding();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.ivPic.getLayoutParams();
            // The picture gets half the screen after a 5dp gap, made square by copying the width
            // into the height. For example, 1080 px with 5dp as 15 px gives 532 px.
            lp.width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 5f)) / 2;
            lp.height = lp.width;
            binding.ivPic.setLayoutParams(lp);
            // Only positions 0 and 1, the first grid row, show the top spacer; hiding it otherwise
            // matters because holders are recycled.
            if (position == 0 || position == 1) {
                binding.vMarginTop.setVisibility(View.VISIBLE);
            } else {
                binding.vMarginTop.setVisibility(View.GONE);
            }
            // Em-tagged terms in hname are coloured in the plain name. This local keyword holds
            // the resulting markup and hides the keyword field.
            String keyword = PartsGoodsSearchResultAdapter.highlightEmTags(dataitem.get_source().getName(), dataitem.get_source().getHname());
            binding.tvGoodsname.setText(Html.fromHtml(keyword));
            binding.ivCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCompany(dataitem.get_source().getMember_id());
                }
            });
            binding.tvCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCompany(dataitem.get_source().getMember_id());
                }
            });
        } else {
            final ItemSearchresultGoodsListBinding binding = (ItemSearchresultGoodsListBinding) viewHolder.getBinding();
            String keyword = PartsGoodsSearchResultAdapter.highlightEmTags(dataitem.get_source().getName(), dataitem.get_source().getHname());
            binding.tvGoodsname.setText(Html.fromHtml(keyword));

            binding.ivCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCompany(dataitem.get_source().getMember_id());
                }
            });
            binding.tvCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCompany(dataitem.get_source().getMember_id());
                }
            });
        }
        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // The root view is passed rather than v; they are the same view, since the
                    // listener sits on the root.
                    getOnItemClickListener().onItemClick(ProductGoodsSearchResultAdapter.this, viewHolder.getBinding().getRoot(), position);
                }
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Opens WebViewActivity on the company page for the member id, with the URL built from
     * Config.getHtmlPrefix() and jump=1.
     */
    private void openCompany(String memberid) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + memberid +
                "&jump=1");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
