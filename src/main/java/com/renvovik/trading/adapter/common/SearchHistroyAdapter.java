/*
 * Lists search history entries as text rows and hands taps to the subclass. The class is abstract:
 * a subclass supplies onSearchHistoryClick, which gets the tapped row's position and can read the
 * entry from its own copy of the list. Creation inflates the row layout, binding sets the text and
 * the click handler.
 */
package com.renvovik.trading.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.SearchHistroy;

import java.util.ArrayList;

/**
 * 说明：搜索历史适配器
 */

public abstract class SearchHistroyAdapter extends RecyclerView.Adapter {

    /**
     * 显示条目
     */
    private ArrayList<SearchHistroy.SearchHistroyData> items;

    /**
     * 上下文
     */
    private Context context;

    /**
     * The caller's list is kept by reference, so changes to it appear here after a notify call.
     */
    public SearchHistroyAdapter(Context context, ArrayList<SearchHistroy.SearchHistroyData> items) {
        this.items = new ArrayList<>();
        this.context = context;
        this.items = items;
    }

    /**
     * 绑定view
     *
     * @param parent 所在recycleView
     * @param viewType 视图类型
     * @return 返回装备好的viewHolder
     */
    public SearchHistoryVH createSearchHistoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_searh_history, parent, false);
        return new SearchHistoryVH(view);
    }

    /**
     * 绑定数据
     *
     * @param viewHolder viewHolder
     * @param position 位子信息
     */
    public void bindItem(final SearchHistoryVH viewHolder, final int position) {
        // position must be within the list; each bind also replaces the previous click handler.
        viewHolder.contentText.setText(items.get(position).getSearch_content());
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; it can go stale if items move without
                // a rebind.
                onSearchHistoryClick(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SearchHistoryVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSearchHistoryViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 点击条目触发的动作
     *
     * @param position 位置
     */
    public abstract void onSearchHistoryClick(int position);


    /**
     * 视图要素
     */
    public static class SearchHistoryVH extends RecyclerView.ViewHolder {

        /**
         * 根view
         */
        public View root;

        /**
         * 显示内容
         */
        public TextView contentText;

        /**
         * root is the whole row, so taps anywhere on the row count.
         */
        public SearchHistoryVH(View itemView) {
            super(itemView);
            root = itemView;
            contentText = (TextView) itemView.findViewById(R.id.tv_search_item);
        }
    }
}
