/*
 * Shows a logistics tracking timeline from a list of Traces. Each bind styles the row by its place
 * in the list (first row highlighted with a top margin, last row without its connecting line),
 * splits the accept time into date and time lines, and sets the station and remark texts. The
 * pattern and value fields are kept alongside the traces but are not read during binding.
 */
package com.renvovik.trading.adapter.common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.LogisticsStatusDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 说明：物流详细状态适配器
 */

public class LogisticsStatusDetailAdapter extends RecyclerView.Adapter {

    // log控制标记
    private static final String TAG = "LogisticsStatusDetailAdapter";

    /**
     * 条目数据信息
     */
    private List<LogisticsStatusDetail.Traces> traces;

    /** 上下文 */
    private Activity activity;

    /**
     * value
     */
    private String value;

    /**
     * 括号匹配模式
     */
    private Pattern bracketPattern;

    /**
     * The pattern matches a whole string made of parentheses around digits, hyphens and '#', such
     * as "(010-1234#5)"; value starts as "", and the caller's list is kept by reference.
     */
    public LogisticsStatusDetailAdapter(Activity activity, List<LogisticsStatusDetail.Traces> traces) {
        this.traces = new ArrayList<>();
        this.value = "";
        bracketPattern = Pattern.compile("^\\([\\d\\-#]+\\)$");
        this.activity = activity;
        this.traces = traces;
    }

    /**
     * 绑定view
     *
     * @param parent 所在recycleView
     * @param viewType 视图类型
     * @return 返回装备好的viewHolder
     */
    public LogisticsStatusDetailVH createStatusViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_logistics_status, parent, false);
        return new LogisticsStatusDetailVH(view);
    }

    /**
     * 绑定数据
     *
     * @param viewHolder viewHolder
     * @param position 位子信息
     */
    public void bindStatusItem(final LogisticsStatusDetailVH viewHolder, final int position) {
        // position must be within the list; traces.get throws otherwise.
        LogisticsStatusDetail.Traces trace = traces.get(position);

        // Row 0 gets the top margin and app_color text; all others get text_gray, so recycled
        // holders are restyled every bind.
        if (position == 0) {
            viewHolder.topMargin.setVisibility(View.VISIBLE);
            viewHolder.timeText.setTextColor(activity.getResources().getColor(R.color.app_color));
            viewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.app_color));
        } else {
            viewHolder.topMargin.setVisibility(View.GONE);
            viewHolder.timeText.setTextColor(activity.getResources().getColor(R.color.text_gray));
            viewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.text_gray));
        }

        // With a single trace, that row both shows the top margin and hides the line.
        if (position == getItemCount() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }

        /**
         * 设置时间
         */
        if (trace.getAcceptTime() != null) {
            // Splits on single spaces: "A B" shows "A" over "B", "A B C" shows only "A" over "B",
            // and a value with no space shows as is.
            String[] ds = trace.getAcceptTime().split(" ");
            if (ds.length > 1) {
                viewHolder.timeText.setText(ds[0] + "\n" + ds[1]);
            } else {
                viewHolder.timeText.setText(ds[0]);
            }
        } else {
            // Cleared so a recycled row does not keep an earlier trace's time.
            viewHolder.timeText.setText("");
        }

        viewHolder.statusText.setText(trace.getAcceptStation());

        // 设置备注
        viewHolder.remarkText.setText(trace.getRemark());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStatusViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStatusItem((LogisticsStatusDetailVH) holder, position);
    }

    @Override
    public int getItemCount() {
        return traces.size();
    }

    /**
     * 获取value值
     *
     * @return value值
     */
    public String getValue() {
        // Holds whatever was last set, "" by default; binding never reads it.
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Static, so holders keep no reference to the adapter; views are looked up once per holder.
     */
    public static class LogisticsStatusDetailVH extends RecyclerView.ViewHolder {
        public TextView timeText;    // status时间
        public TextView statusText;    // 当前状态
        public TextView remarkText;    // 当前状态备注
        public View topMargin;      // 上方边距
        public View line;           // 下方连线

        public LogisticsStatusDetailVH(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            remarkText = (TextView) itemView.findViewById(R.id.tv_remark);
            topMargin = itemView.findViewById(R.id.v_margin);
            line = itemView.findViewById(R.id.v_line);
        }
    }
}
