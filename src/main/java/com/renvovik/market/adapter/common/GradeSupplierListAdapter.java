/*
 * Shows one supplier per row, with up to three square goods tiles under it; each tile and the
 * supplier avatar open a page in WebViewActivity. The list framework calls convert2 for each row,
 * and convert2 passes the item to bindItem. bindItem rebuilds the goods strip on every bind and
 * re-wires the click handlers. The isCapacity flag, fixed at construction, chooses which goods
 * page a tile opens.
 */
package com.renvovik.market.adapter.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemGradeSupplierBinding;
import com.renvovik.market.databinding.ItemGradeSupplierMaingoodsBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.List;

public class GradeSupplierListAdapter extends BaseDataBindingAdapter {

    private boolean isCapacity; //true=产能 false=采购

    /**
     * The cast assumes every element of the data list is a GradeSupplier.DataBean; any other
     * element throws ClassCastException here.
     */
    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int layoutPosition) {
        bindItem(helper, (GradeSupplier.DataBean) item, layoutPosition);
    }

    public GradeSupplierListAdapter(int layoutResId, @Nullable List<GradeSupplier.DataBean> data, boolean isCapacity) {
        super(layoutResId, data);
        this.isCapacity = isCapacity;
    }

    protected void bindItem(BaseBindingViewHolder<ItemGradeSupplierBinding> helper, final GradeSupplier.DataBean item, int position) {
        helper.getBinding().setData(item);
        // recycled holders still carry the goods views of their previous item
        helper.getBinding().llMainGoodsinfo.removeAllViews();
        // Counts the tiles added so far; it sets both the three-tile limit and which tile skips
        // the right margin.
        int i = 0;
        // getGoods() must not be null, and an empty list leaves the strip empty. The check runs
        // before each add, so at most three goods (i = 0 to 2) are inflated.
        for (final GradeSupplier.DataBean.GoodsBean goodsBean : item.getGoods()) {
            if (i > 2) break;
            ItemGradeSupplierMaingoodsBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(mContext), R.layout.item_grade_supplier_maingoods, null, false);
            binding.setData(goodsBean);
            helper.getBinding().llMainGoodsinfo.addView(binding.getRoot());
            // The params are read after addView because the tile was inflated with no parent, so
            // it only gets LinearLayout params once the strip adds it.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.getRoot().getLayoutParams();
            // Each tile gets a third of the screen width left after two 3dp gaps and twice 12dp
            // are taken off. If dpToPx gives 9 px and 36 px on a 1080 px screen, (1080 - 18 - 72)
            // / 3 = 330 px. The height copies this value, so tiles are square. The third stays a
            // third even when a supplier has fewer goods.
            params.width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 3f) * 2 - DensityUtil.dpToPx(mContext,
                    12f) * 2) / 3;
            params.height = params.width;
            // Only tiles 0 and 1 get the 3dp margin, matching the two gaps subtracted above, so
            // the third tile ends flush.
            if (i != 2)
                params.rightMargin = DensityUtil.dpToPx(mContext, 3f);
            binding.getRoot().setLayoutParams(params);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, WebViewActivity.class);
                    // The goods link is a relative path without Config.getHtmlPrefix(), and
                    // isCapacity switches both the page path and its type parameter.
                    if (isCapacity)
                        bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + goodsBean.getId());
                    else
                        bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + goodsBean.getId());

                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            i++;
        }
        // The avatar opens the company page for this row's member id; because the listener is set
        // again on each bind, a recycled holder uses the current row's supplier.
        helper.getBinding().ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + item.getMember_id() +
                        "&jump=1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
