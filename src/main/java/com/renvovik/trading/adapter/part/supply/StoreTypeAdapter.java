/*
 * A RecyclerView adapter that shows a list of strings as tappable chips. A row whose text
 * CommonUtils.isEmpty treats as empty becomes an "add" cell: it shows the image and forwards taps
 * to the InsertItemClickListener. Every other row toggles selection, either as a single choice
 * held in selectedPosition or as a set held in selectedPositions, depending on multiSelectMode. A
 * click only changes that state and calls notifyItemChanged, and bindItem then restyles the
 * affected rows from the state.
 */
package com.renvovik.trading.adapter.part.supply;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeAdapter extends RecyclerView.Adapter {

    private final static String TAG = "StoreTypeAdapter";

    private Context context;
    private List<String> items;
    private InsertItemClickListener itemClickListener;

    private boolean multiSelectMode = false;//多选模式
    /**
     * -1 means nothing is selected. It is read only while multiSelectMode is false.
     */
    private int selectedPosition = -1;//单选模式下选择哪个item
    /**
     * Positions are stored as decimal strings, so row 3 is kept as "3". Because of this, contains
     * and remove take the Object overload and remove the matching entry rather than the element at
     * that index.
     */
    private List<String> selectedPositions = new ArrayList<>();//多选下选择了哪些item

    public StoreTypeAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindItem((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * The second argument actually receives the view type from onCreateViewHolder. Every row
     * inflates the same layout.
     */
    public MyViewHolder createItemHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_standard_select_sub, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    /**
     * Styles one row from the current selection state and installs a click listener. The listener
     * captures the position this row had when it was bound.
     */
    public void bindItem(final MyViewHolder holder, final int position) {
        Log.i(TAG, "selected_position:" + this.selectedPosition + ",position:" + position);
        String text = items.get(position);
        holder.textView.setText(text);
        //添加新属性
        if (CommonUtils.isEmpty(text)) {
            // The add cell gets the plain white background. Both the image and the text call the
            // same listener, and nothing happens if no listener is set.
            holder.textView.setBackgroundResource(R.drawable.shape_white);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick();
                    }
                }
            });
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick();
                    }
                }
            });
        } else {
            //默认属性
            holder.imageView.setVisibility(View.GONE);
            //多选模式
            if (multiSelectMode) {
                // In multi mode a row counts as selected if its position string is in the set;
                // selection and style are independent for each row.
                boolean selected = selectedPositions.contains(position + "");
                //选中状态
                if (selected) {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.app_color));
                    holder.textView.setBackgroundResource(R.drawable.stroke_appcolor);
                } else {
                    //未选中状态
                    holder.textView.setTextColor(context.getResources().getColor(R.color.text_gray));
                    holder.textView.setBackgroundResource(R.drawable.shape_gray_noborder);
                }
            } else {
                //单选模式
                if (selectedPosition == position) {
                    //选中状态
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                    holder.textView.setBackgroundResource(R.drawable.shape_appcolor);
                } else {
                    //默认状态
                    holder.textView.setTextColor(context.getResources().getColor(R.color.text_gray));
                    holder.textView.setBackgroundResource(R.drawable.shape_white);
                }
            }
            // Clicks change only the selection state. The visual change comes from the
            // notifyItemChanged calls, which make RecyclerView run bindItem again for those rows.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (multiSelectMode) {
                        boolean selected = selectedPositions.contains(position + "");
                        //有点击选中，没有则反选。目的：选中的属性切换。
                        if (selected) {
                            // Toggling off in multi mode: the string argument removes the entry
                            // "5", not the element at index 5.
                            selectedPositions.remove(position + "");
                        } else {
                            selectedPositions.add(position + "");
                        }
                        notifyItemChanged(position);
                    } else {
                        //单选模式
                        int pre_position = selectedPosition;
                        if (selectedPosition == position) {
                            selectedPosition = -1;
                        } else {
                            selectedPosition = position;
                            notifyItemChanged(selectedPosition);
                        }
                        if (pre_position != -1) {
                            notifyItemChanged(pre_position);
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return items == null ? 0 : items.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.cb);
            imageView = (ImageView) view.findViewById(R.id.iv);
        }
    }


    public void setItemClickListener(InsertItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface InsertItemClickListener {
        void onItemClick();
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Sets the single-choice selection from outside. Both the old row and the new row are
     * refreshed so their styles swap, and passing -1 clears the selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        Log.i(TAG, "selected_position:" + selectedPosition);
        int pre_position = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (pre_position != -1) {
            notifyItemChanged(pre_position);
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
    }

    //多选模式
    public boolean isMultiSelectMode() {
        return multiSelectMode;
    }

    /**
     * No refresh happens here, so rows that are already bound keep their old styling until they
     * are bound again.
     */
    public void setMultiSelectMode(boolean multiSelectMode) {
        this.multiSelectMode = multiSelectMode;
    }

    /**
     * Returns the adapter's own list of position strings, not the item texts. Changes made to it
     * affect the adapter's selection directly.
     */
    public List<String> getSelectedItems() {
        return selectedPositions;
    }
}
