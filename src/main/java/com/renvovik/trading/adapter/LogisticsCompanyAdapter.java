/*
 * Shows a single-choice list of strings in which tapping a row marks it with a check icon and
 * records its text as the selected value, readable through getData. The field selected holds the
 * checked row's position, and binding shows the icon only on that row, so a rebind is what clears
 * an old check.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.LogisticsCompanyVH;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyAdapter extends RecyclerView.Adapter<LogisticsCompanyVH> {

    private static final String TAG = "LogisticsCompanyAdapter";
    private Activity activity;
    private List<String> list = new ArrayList<>();
    private int selected = -1;//上次选中的位置
    private String data = "";//选中的数据

    public LogisticsCompanyAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LogisticsCompanyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_logistics_company, parent, false);
        LogisticsCompanyVH vh = new LogisticsCompanyVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(LogisticsCompanyVH holder, int position) {
        // Only the first row shows include_app_margin; every other row hides it with GONE, so it
        // takes no space.
        if (position == 0) {
            holder.include_app_margin.setVisibility(View.VISIBLE);
        } else {
            holder.include_app_margin.setVisibility(View.GONE);
        }
        holder.iv.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        holder.tv.setText(list.get(position));

        holder.rv.setOnClickListener(v -> {
            // Rebinds the previously checked row before selected changes; that rebind finds it no
            // longer selected and hides its icon, while the tapped row's icon is shown directly
            // below.
            notifyItemChanged(selected);
            data = list.get(position);
            selected = position;
            holder.iv.setVisibility(View.VISIBLE);
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
