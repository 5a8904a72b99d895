/*
 * Binds the parent category list as a single-choice strip of text rows. The choice is held in two
 * places that must agree: each Category's is_checked flag, which picks the highlighted or plain
 * styling when a row is bound, and selectedPosition, which tells a tap which earlier row to clear.
 * A tap on an unchecked row moves the flag, redraws the old row, restyles the tapped view at once
 * and reports the category to the listener.
 */
package com.renvovik.trading.adapter.part.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.sku.CategoryBean;

import java.util.List;

public class CategoryParentAdapter extends BaseQuickAdapter
{
    private Context context;
    /**
     * The same list as the adapter data; flags are changed through it by position.
     */
    private List<CategoryBean.Category> categories;

    /**
     * Starts at 0, so the first row is taken as checked unless setSelectedPosition says otherwise.
     */
    private int selectedPosition = 0;

    private CategoryChildAdapter.OnItemClickListener onItemClickListener;

    public CategoryParentAdapter(Context context, int layoutResId, List data)
    {
        super(layoutResId, data);
        this.context = context;
        this.categories = data;
    }

    public CategoryParentAdapter(Context context, List data)
    {
        this(context, R.layout.item_category_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object obj, final int position)
    {
        final CategoryBean.Category category = (CategoryBean.Category)obj;

        TextView textView = (TextView)helper.getView(R.id.tv);
        textView.setText(category.getType_name());

        if (category.is_checked())
        {
            textView.setTextColor(context.getResources().getColor(R.color.app_color));
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_water_blue_radius));
        }
        else
        {
            textView.setTextColor(context.getResources().getColor(R.color.text_gray));
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }

        textView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Worked case: with selectedPosition 0, a tap on row 3 clears row 0's flag and
                // redraws that row, flags row 3 and sets selectedPosition to 3. A tap on a row
                // that is already checked does nothing.
                if (!category.is_checked())
                {
                    categories.get(selectedPosition).setIs_checked(false);
                    notifyItemChanged(selectedPosition);
                    category.setIs_checked(true);
                    selectedPosition = position;
                    // The tapped view is styled directly instead of waiting for this row to be
                    // rebound.
                    TextView textView = (TextView)view;
                    textView.setTextColor(context.getResources().getColor(R.color.app_color));
                    textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_water_blue_radius));

                    if (onItemClickListener != null)
                    {
                        onItemClickListener.onItemClick(view, category);
                    }
                }
            }
        });
    }

    /**
     * Must point at the row whose flag is set; otherwise the next tap clears the flag of a row
     * that is not highlighted and leaves two rows checked.
     */
    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(CategoryChildAdapter.OnItemClickListener listener)
    {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, CategoryBean.Category category);
    }
}
