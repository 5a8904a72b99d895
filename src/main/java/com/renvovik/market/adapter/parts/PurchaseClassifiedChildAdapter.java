/*
 * Binds second-level categories into equal cells, sizing each cell from the width of the host
 * recycler view and passing taps to an optional listener. setRecyclerView must be called before
 * any row binds, because bindItem reads the view's width.
 */
package com.renvovik.market.adapter.parts;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.market.databinding.ItemCategoryChildBinding;

import java.util.List;

/**
 * 分类二级适配器
 */

public class PurchaseClassifiedChildAdapter extends BaseDataBindingAdapter {

    private final String logTag = PurchaseClassifiedChildAdapter.class.getSimpleName();

    private OnItemClickListener itemClickListener;
    /**
     * Must be set before the first bind; bindItem calls getWidth on it with no null check.
     */
    private CustomerRecyclerView recyclerView;

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindItem(helper, (Category) item, position);
    }

    public PurchaseClassifiedChildAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setRecyclerView(CustomerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The recycler view must already be laid out, since a width of 0 makes the computed cell width
     * negative.
     */
    protected void bindItem(BaseBindingViewHolder<ItemCategoryChildBinding> holder, final Category category, int position) {
        ItemCategoryChildBinding mBinder = holder.getBinding();
        mBinder.setGoodscategory(category);
        int parentWidth = recyclerView.getWidth();
        LinearLayout llContent = mBinder.llContent;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llContent.getLayoutParams();

        // Subtracts 44dp and splits the rest into three cells, making the height 1.5 times the
        // width; at 1080px with 44dp = 132px, width is 948 / 3 = 316 and height 474, and integer
        // division drops any remainder.
        params.width = (parentWidth - DensityUtil.dpToPx(mContext, 44)) / 3;
        params.height = (int) (params.width * 1.5f);
        // Rebuilds the total from the cell width, so the logged value falls short of parentWidth
        // by whatever the division dropped.
        JLog.d(logTag, "screenwitdh:" + (params.width * 3 + DensityUtil.dpToPx(mContext, 44)));
        JLog.d(logTag, "parentwidth:" + parentWidth);
        JLog.d(logTag, "height:" + params.height);
        llContent.setLayoutParams(params);

        mBinder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the cell are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, category);
                }
            }
        });

    }

    /**
     * Receives the tapped cell's view together with the category bound to it.
     */
    public interface OnItemClickListener {

        /**
         * 分类条目被点击时回调
         *
         * @param view     被点击的条目视图
         * @param category 条目对应的分类
         */
        void onItemClick(View view, Category category);
    }

}
