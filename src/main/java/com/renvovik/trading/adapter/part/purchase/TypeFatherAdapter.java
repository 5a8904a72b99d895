/*
 * Shows the top-level categories for SelectTypeActivity and keeps one highlighted row, whose index
 * is held in selectedPosition. Binding styles a row as either highlighted (white background,
 * visible flag, green text) or plain. A tap restyles the tapped row at once, records it as
 * selected, rebinds the previous row so it turns plain, and then passes the index to the
 * activity's selectFather.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.sku.SelectTypeActivity;
import com.renvovik.trading.bean.part.sku.CategoryBean;
import com.renvovik.trading.bean.part.sku.TypeFatherVH;

import java.util.ArrayList;

public class TypeFatherAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<CategoryBean.Category> categories;
    /**
     * -1 means no row is highlighted; bindFatherHolder compares each position against this value.
     */
    private int selectedPosition = -1;
    private static final String TAG = "TypeFatherAdapter";

    public TypeFatherAdapter(Activity activity, ArrayList<CategoryBean.Category> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Fills the holder's view fields by id lookup; the flag is kept as a plain View because only
     * its visibility changes.
     */
    public TypeFatherVH createFatherHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_type_father, parent, false);
        TypeFatherVH holder = new TypeFatherVH(rootView);
        holder.root = (FrameLayout) rootView.findViewById(R.id.item_father_root);
        holder.flag = rootView.findViewById(R.id.item_father_flag);
        holder.key = (TextView) rootView.findViewById(R.id.item_father_key);
        return holder;
    }

    public void bindFatherHolder(final TypeFatherVH holder, final int position) {

        holder.key.setText(categories.get(position).getType_name());
        // Both branches set every style because holders are recycled, and a skipped property would
        // carry over another row's look.
        if (selectedPosition == position) {
            holder.root.setBackgroundResource(R.color.white);
            holder.flag.setVisibility(View.VISIBLE);
            holder.key.setTextColor(activity.getResources().getColor(R.color.text_green_color));
        } else {
            holder.root.setBackgroundResource(R.color.background_color);
            holder.flag.setVisibility(View.INVISIBLE);
            holder.key.setTextColor(activity.getResources().getColor(R.color.text_gray));
        }
        // The activity is cast to SelectTypeActivity on each tap, so this adapter works only
        // inside that activity.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row is restyled directly, with no rebind of its own.
                holder.root.setBackgroundResource(R.color.white);
                holder.flag.setVisibility(View.VISIBLE);
                holder.key.setTextColor(activity.getResources().getColor(R.color.text_green_color));
                int newSelection = position;
                int oldSelection = selectedPosition;
                selectedPosition = newSelection;
                // Only the old row is refreshed; if row 2 was selected and row 5 is tapped, row 2
                // rebinds as plain while row 5 already shows the highlight.
                notifyItemChanged(oldSelection);
                ((SelectTypeActivity) activity).selectFather(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFatherHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFatherHolder((TypeFatherVH) holder, position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only the new row is refreshed here, so a row highlighted before this call keeps its style
     * until it is rebound for another reason.
     */
    public void setSelectedPosition(int i) {
        selectedPosition = i;
        notifyItemChanged(i);
    }
}
