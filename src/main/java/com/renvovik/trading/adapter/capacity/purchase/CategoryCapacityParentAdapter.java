/*
 * Shows top-level categories as a single-choice list: the checked item gets the app colour and a
 * rounded blue background, and the others are gray on white. A tap on an unchecked item clears the
 * item at selectedPosition and rebinds it, checks the tapped item, records its index and then
 * notifies the listener. selectedPosition and the beans' is_checked flags must agree for this to
 * work.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.CapacityClassField;

import java.util.List;

public class CategoryCapacityParentAdapter extends BaseQuickAdapter {
    private Context context;
    private OnItemClickListener listener;
    private List<CapacityClassField.DataBean> items;
    /**
     * Index of the checked item. It is 0 by default, so either item 0 starts checked or the caller
     * passes the index of the checked item to setSelectedPosition.
     */
    private int selectedPosition = 0;

    public CategoryCapacityParentAdapter(Context context, int layoutResId, final List items) {
        super(layoutResId, items);
        this.context = context;
        this.items = items;
    }

    public CategoryCapacityParentAdapter(Context context, List data) {
        this(context, R.layout.item_category_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object obj, final int position) {
        final CapacityClassField.DataBean item = (CapacityClassField.DataBean) obj;
        final TextView textView = (TextView) holder.getView(R.id.tv);
        textView.setText(item.getCat_name());
        if (item.is_checked()) {
            textView.setTextColor(context.getResources().getColor(R.color.app_color));
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_water_blue_radius));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.text_gray));
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the item that is already checked does nothing and fires no callback.
                // Example: with item 0 checked, tapping 2 unchecks item 0 and rebinds row 0 in
                // gray, checks item 2, sets selectedPosition to 2 and colours the tapped view
                // directly without a rebind.
                if (!item.is_checked()) {
                    // Throws if selectedPosition is no longer a valid index of the list, e.g.
                    // after the list shrinks.
                    items.get(selectedPosition).setIs_checked(false);
                    notifyItemChanged(selectedPosition);
                    item.setIs_checked(true);
                    selectedPosition = position;
                    textView.setTextColor(context.getResources().getColor(R.color.app_color));
                    textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_water_blue_radius));
                    if (null != listener) {
                        listener.onItemClick(view, item, position);
                    }
                }
            }
        });
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CapacityClassField.DataBean item, int position);
    }
}
