/*
 * Shows popular styles as a row of cards, each a quarter of the screen width less 36 dp and 1.41
 * times as tall as wide, and forwards taps to the adapter's item click listener.
 */
package com.renvovik.market.adapter.index;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.market.PopularStyle;
import com.renvovik.market.databinding.ItemIndexHotstyleBinding;

import java.util.List;

/**
 * 热门流行款式
 */

public class IndexPopularStyleAdapter extends BaseDataBindingAdapter {

    public IndexPopularStyleAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder baseBindingViewHolder, Object o, int position) {
        bindPopularStyle(baseBindingViewHolder, (PopularStyle) o, position);
    }

    protected void bindPopularStyle(BaseBindingViewHolder<ItemIndexHotstyleBinding> holder, PopularStyle popularstyle, final int position) {
        holder.getBinding().setPopularstyle(popularstyle);

        //为item设置宽高
        RelativeLayout rootView = (RelativeLayout) holder.getBinding().getRoot();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();

        //宽高比例1/1.41
        float width = ((DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 36)) / 4);
        layoutParams.height = (int) (width * 1.41f);
        layoutParams.width = (int) width;

        // Every card but the last gets a 4 dp gap on its right, so no space trails the final card;
        // the else branch resets the margin a recycled view may still carry.
        if (position != getData().size() - 1) {
            layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 4);
        } else {
            layoutParams.rightMargin = 0;
        }
        rootView.setLayoutParams(layoutParams);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time; nothing happens when no listener is
                // set.
                if (IndexPopularStyleAdapter.this.getOnItemClickListener() != null) {
                    IndexPopularStyleAdapter.this.getOnItemClickListener().onItemClick(IndexPopularStyleAdapter.this, v, position);
                }

            }
        });
    }


}
