/*
 * Binds the items of a category list that holds title rows and three-column tiles. Each bind puts
 * the bean into the layout's categorycapacity variable and sends taps on the row to the optional
 * ItemClickListener. Tiles are sized from the width of the RecyclerView given through
 * setRecyclerView, so that setter has to be called before any tile binds.
 */
package com.renvovik.market.adapter.capacity;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemCategoryCapacityChildBinding;

import java.util.List;

public class CapacityPurchaseClassifiedChildAdapter extends BaseDataBindingMultiItemQuickAdapter<CapacityClassField.DataBean, BaseBindingViewHolder<ViewDataBinding>> {

    private CustomerRecyclerView recyclerView;
    private ItemClickListener itemClickListener;

    public void setRecyclerView(CustomerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    @Override
    protected void convert2(BaseBindingViewHolder<ViewDataBinding> holder, CapacityClassField.DataBean item, int position) {
        bindItem(holder, item,position);
    }

    public void setItemClickListener(CapacityPurchaseClassifiedChildAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(CapacityClassField.DataBean dataBean);
    }

    public CapacityPurchaseClassifiedChildAdapter(@Nullable List<CapacityClassField.DataBean> data) {
        super(data);
        // Type 1 inflates the title layout and type 2 the tile layout; only the tile binding is
        // resized in bindItem.
        addItemType(1,R.layout.item_category_capacity_child_title);
        addItemType(2,R.layout.item_category_capacity_child);
    }


    protected void bindItem(BaseBindingViewHolder<ViewDataBinding> holder, final CapacityClassField.DataBean dataBean, final int position) {
        holder.getBinding().setVariable(BR.categorycapacity,dataBean);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are silently ignored.
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(dataBean);
                }
            }
        });
        if (holder.getBinding() instanceof ItemCategoryCapacityChildBinding){
            ItemCategoryCapacityChildBinding binding= (ItemCategoryCapacityChildBinding) holder.getBinding();
            // Tile width is (list width − 44dp) / 3 and height is 1.5 times that. For example, a
            // 1080px list at density 3 gives (1080 − 132) / 3 = 316px wide and 474px high. Before
            // layout getWidth() is 0, which makes the width negative.
            int parentwidth=recyclerView.getWidth();
            LinearLayout linearLayout=binding.llCategory;
            // The cast holds only when llCategory is the tile's root view inside a RecyclerView
            // using a GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.width=(parentwidth-DensityUtil.dpToPx(mContext,44))/3;
            layoutParams.height=(int)(layoutParams.width*1.5f);
            // Logs the width rebuilt from three tiles plus 44dp. Integer division can make it up
            // to 2px less than the logged parent width.
            JLog.d(TAG,"screenwitdh:"+(layoutParams.width*3+DensityUtil.dpToPx(mContext,44)));
            JLog.d(TAG,"parentwidth:"+parentwidth);
            JLog.d(TAG,"height:"+layoutParams.height);
            linearLayout.setLayoutParams(layoutParams);
        }
    }
}
