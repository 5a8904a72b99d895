/*
 * Lists the subcategories of the chosen parent in SelectTypeActivity, with a check mark on the row
 * at selectedPosition. Tapping a different row shows its mark, rebinds the previously checked row
 * so its mark is hidden, and ends the screen through finishWithResult(true). Tapping the row that
 * is already checked only shows its mark again and does not finish.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.sku.SelectTypeActivity;
import com.renvovik.trading.bean.common.AreaVH;
import com.renvovik.trading.bean.part.sku.CategoryBean;

import java.util.ArrayList;

public class TypeSonAdapter extends RecyclerView.Adapter {

    private static final String TAG = "AreaCAdapter";

    private SelectTypeActivity activity;
    /**
     * Starts empty, so getItemCount returns 0 when the adapter is built with the one-argument
     * constructor.
     */
    private ArrayList<CategoryBean.Category> categories = new ArrayList<>();

    private int selectedPosition = -1;    //-1表示尚未选中

    public TypeSonAdapter(SelectTypeActivity activity) {
        this.activity = activity;
    }

    public TypeSonAdapter(SelectTypeActivity activity, ArrayList<CategoryBean.Category> categories) {
        this.activity = activity;
        this.categories = categories;
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Reuses the area-selection row layout; the "go" view is hidden in every bind.
     */
    public AreaVH createAreaHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_area_select, parent, false);
        AreaVH holder = new AreaVH(rootView);
        holder.layout = (RelativeLayout) rootView.findViewById(R.id.rl_area_select);
        holder.area = (TextView) rootView.findViewById(R.id.tv_area_select_name);
        holder.go = (TextView) rootView.findViewById(R.id.tv_area_select_go);
        holder.select = (TextView) rootView.findViewById(R.id.tv_area_select_check);
        return holder;
    }

    public void bindAreaHolder(final AreaVH holder, final int position) {
        //选中标记
        holder.select.setVisibility((position == selectedPosition) ? View.VISIBLE : View.GONE);
        //分类名称
        holder.area.setText(categories.get(position).getType_name());
        // Hidden on every bind, so no row shows this indicator whatever a recycled holder showed
        // before.
        holder.go.setVisibility(View.GONE);

        //点击条目时
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击的不是当前选中项时
                if (position != selectedPosition) {
                    //显示选中标记
                    holder.select.setVisibility(View.VISIBLE);
                    //记录选中索引
                    int previous = selectedPosition;
                    selectedPosition = position;
                    //刷新之前选中项的UI
                    if (previous > -1) {
                        notifyItemChanged(previous);
                    }
                    // The new index is stored before this call, so getSelectedPosition already
                    // returns the tapped row while the activity finishes.
                    activity.finishWithResult(true);
                } else {
                    // Re-tapping the checked row keeps its mark and does not finish the activity.
                    holder.select.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAreaHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAreaHolder((AreaVH) holder, position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * No refresh is requested here, so the check marks move only when the rows are bound again.
     */
    public void setSelectedPosition(int i) {
        selectedPosition = i;
    }
}
