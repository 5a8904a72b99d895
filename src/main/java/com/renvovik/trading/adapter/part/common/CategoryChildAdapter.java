/*
 * Binds category rows that show a name and an image loaded through GlideUtil. A tap on a row is
 * passed to the listener set by setOnItemClickListener, together with that row's Category.
 */
package com.renvovik.trading.adapter.part.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.sku.CategoryBean;

import java.util.List;

public class CategoryChildAdapter extends BaseQuickAdapter
{
    private Context context;

    /**
     * Callback for a row tap; CategoryParentAdapter uses this same type for its own listener.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, CategoryBean.Category category);
    }

    private OnItemClickListener itemClickListener;

    /**
     * Uses the item_category_child layout.
     */
    public CategoryChildAdapter(Context context, List data)
    {
        this(context, R.layout.item_category_child, data);
    }

    public CategoryChildAdapter(Context context, int layoutResId, List data)
    {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object obj, final int position)
    {
        final CategoryBean.Category category = (CategoryBean.Category)obj;

        helper.setText(R.id.tv, category.getType_name());
        GlideUtil.load((ImageView) helper.getView(R.id.sdv), category.getImg());

        helper.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Taps made before a listener is set are ignored.
                if (itemClickListener != null)
                {
                    itemClickListener.onItemClick(v, category);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.itemClickListener = listener;
    }
}
