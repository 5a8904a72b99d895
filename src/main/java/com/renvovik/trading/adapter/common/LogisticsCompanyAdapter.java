/*
 * Lists logistics company names for picking one: each row shows a name, a top divider only on the
 * first row and a check icon on the selected row. Tapping a row records its name and position,
 * marks it, returns the name to the hosting activity as an OK result under key "data" and finishes
 * that activity. The activity passed in is used both to inflate rows and to deliver the result.
 */
package com.renvovik.trading.adapter.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：物流公司条目适配器
 */

public class LogisticsCompanyAdapter extends RecyclerView.Adapter {


    // log控制标记
    private static final String TAG = "LogisticsCompanyAdapter";

    /**
     * 数据
     */
    private List<String> items;

    /**
     * 上下文
     */
    private Activity activity;

    /**
     * 选择位子
     */
    private int selectedPosition = -1;

    /**
     * 选择数据
     */
    private String selectedValue;

    /**
     * The empty list is replaced at once by the caller's list, which is kept by reference, so
     * later changes to that list show here after a notify call. No row is selected (position -1)
     * and the value starts as "".
     */
    public LogisticsCompanyAdapter(Activity activity, List<String> items) {
        this.items = new ArrayList<>();
        this.selectedValue = "";
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LogisticsCompanyVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLogisticsViewHolder(parent, viewType);
    }

    /**
     * 绑定view
     *
     * @param parent   所在recycleView
     * @param viewType 视图类型
     * @return 返回装备好的viewHolder
     */
    public LogisticsCompanyVH createLogisticsViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row keeps its XML layout
        // parameters.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_logistics_company, parent, false);
        return new LogisticsCompanyVH(view);
    }


    /**
     * 绑定数据
     *
     * @param viewHolder viewHolder
     * @param position   位子信息
     */
    public void bindItem(final LogisticsCompanyVH viewHolder, final int position) {
        // 隐藏或显示首个的上边距外框
        if (position == 0) {
            // Only row 0 shows the top divider, giving the list a single top margin.
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }

        // 选中项显示勾选图标
        if (position == selectedPosition) {
            viewHolder.icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }
        viewHolder.text.setText(items.get(position));

        viewHolder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置更新选择的position
                notifyItemChanged(selectedPosition);
                // The notify above used the old position, so the previously checked row is rebound
                // without its icon; the tapped row's icon is shown directly.
                selectedValue = items.get(position);
                selectedPosition = position;
                viewHolder.icon.setVisibility(View.VISIBLE);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("data", getSelectedValue());
                intent.putExtras(bundle);
                // -1 is Activity.RESULT_OK; the caller reads the chosen name from extra "data".
                activity.setResult(-1, intent);

                activity.finish();
            }
        });
    }


    /**
     * 获取条数
     *
     * @return 条数
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 获取所选的value
     *
     * @return value值
     */
    public String getSelectedValue() {
        // Returns "" until a row is tapped or the setter is called.
        return selectedValue;
    }

    /**
     * 设置所选的value，可用于初始化选择
     *
     * @param selectedValue value
     */
    public void setSelectedValue(String selectedValue) {
        // Changes only the value; selectedPosition is untouched, so no row shows the check icon
        // because of this call.
        this.selectedValue = selectedValue;
    }


    /**
     * viewHolder
     */
    public class LogisticsCompanyVH extends RecyclerView.ViewHolder {
        public View root;        // 根目录view
        public View divider;    // 上边距
        public ImageView icon;  // 图标
        public TextView text;   // 展示名称
        public View row;        // 可点击的行

        /**
         * Views are found once per holder; row is the clickable area, root the whole item.
         */
        public LogisticsCompanyVH(View root) {
            super(root);
            this.root = root;
            divider = root.findViewById(R.id.include_app_margin);
            icon = (ImageView) root.findViewById(R.id.iv);
            text = (TextView) root.findViewById(R.id.tv);
            row = root.findViewById(R.id.rv);
        }
    }
}
