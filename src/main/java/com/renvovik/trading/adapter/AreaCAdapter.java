/*
 * Lists the cities of one province for picking a city. Each row shows a city name. A click records
 * the name, shows that row's check mark and hands the name to the hosting AreaCActivity through
 * doSelect.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.AreaCActivity;
import com.renvovik.trading.bean.AreaVH;

import java.util.ArrayList;

/**
 * Function: 市级地区数据项适配器
 */
public class AreaCAdapter extends RecyclerView.Adapter<AreaVH> {
    private static final String TAG = AreaCAdapter.class.getSimpleName();

    private Activity context;
    private ArrayList<String> child= new ArrayList<>();
    private String data = "";//当前选中的city
    /**
     * Leaves child empty, so the list shows no rows.
     */
    public AreaCAdapter(Activity context){
        this.context=context;
    }
    public AreaCAdapter(Activity context, ArrayList<String> child) {
        this.context = context;
        this.child=child;
    }

    /**
     * At -1 no position matches in onBindViewHolder, so every check mark starts hidden.
     */
    private int selectPosition = -1;//将选择位置数据初始化为-1
    @Override
    public AreaVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_area_select, parent,false);
        AreaVH vh=new AreaVH(v);
        vh.layout=(RelativeLayout)v.findViewById(R.id.rl_area_select);
        vh.area=(TextView)v.findViewById(R.id.tv_area_select_name);
        vh.go=(TextView)v.findViewById(R.id.tv_area_select_go);
        vh.select=(TextView)v.findViewById(R.id.tv_area_select_check);
        return vh;
    }

    @Override
    public void onBindViewHolder(final AreaVH holder,final int position) {
        holder.select.setVisibility(position==selectPosition?View.VISIBLE:View.GONE);
        holder.area.setText(child.get(position));
        // The arrow is always hidden, because a city has no further level to open.
        holder.go.setVisibility(View.GONE);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time picks the name, so it must still match child
                // when the row is clicked.
                data=child.get(position);
                holder.select.setVisibility(View.VISIBLE);
				((AreaCActivity) context).doSelect(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return child.size();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
