/*
 * Shows search-history rows in a RecyclerView, with concrete subclasses deciding what a tapped row
 * does through onItemClick. RecyclerView calls onCreateViewHolder and onBindViewHolder, which pass
 * straight to createHolder and bindHolder. The first row is styled differently from the rest. The
 * adapter reads from the list it was given, so changes made outside it show only after the
 * RecyclerView is notified.
 */
package com.renvovik.trading.adapter.common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.SearchHistroy;

import java.util.List;

/**
 * 历史搜索记录适配器
 */
public abstract class HistorySearchCapacityAdapter extends RecyclerView.Adapter {

    private static final String TAG = "HistorySearchCapacityAdapter";
    private List<SearchHistroy.SearchHistroyData> searchHistories;//历史搜索记录
    private Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders here.
        bindHolder((HistorySearchCapacityVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HistorySearchCapacityAdapter(List<SearchHistroy.SearchHistroyData> searchHistories, Activity activity) {
        this.searchHistories = searchHistories;
        this.activity = activity;
    }

    public HistorySearchCapacityAdapter.HistorySearchCapacityVH createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_history_capacity, parent, false);
        return new HistorySearchCapacityAdapter.HistorySearchCapacityVH(view);
    }

    /**
     * Row 0 gets gray text and a visible right label showing the choose_not string; every other
     * row gets black text and a hidden label. Both branches set both views, because recycled
     * holders keep the styling of their earlier row.
     */
    public void bindHolder(HistorySearchCapacityAdapter.HistorySearchCapacityVH holder, final int position) {
        final SearchHistroy.SearchHistroyData data = searchHistories.get(position);
        if (position == 0) {
            holder.leftText.setTextColor(activity.getResources().getColor(R.color.text_gray));
            holder.rightText.setVisibility(View.VISIBLE);
            holder.rightText.setText(activity.getString(R.string.choose_not));
        } else {
            holder.leftText.setTextColor(activity.getResources().getColor(R.color.text_black));
            holder.rightText.setVisibility(View.GONE);
        }
        holder.leftText.setText(data.getSearch_content());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, which may be stale if rows move
                // without a rebind.
                onItemClick(position);
            }
        });
    }

    public abstract void onItemClick(int position);

    @Override
    public int getItemCount() {
        // Reads the list's current size on every call.
        return searchHistories.size();
    }

    /**
     * 历史搜索记录的VH类
     */
    public static final class HistorySearchCapacityVH extends RecyclerView.ViewHolder {
        public TextView leftText;
        public TextView rightText;

        public HistorySearchCapacityVH(View itemView) {
            super(itemView);
            leftText = (TextView) itemView.findViewById(R.id.tv_left);
            rightText = (TextView) itemView.findViewById(R.id.tv_right);
        }
    }
}
