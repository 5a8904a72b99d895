/*
 * Lists provinces. A click on a province opens AreaCActivity with the names of that province's
 * cities so that a city can be picked. The clicked province name is kept in selected, so the host
 * can read it through getSelected once the result comes back.
 */
package com.renvovik.trading.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.AreaCActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AreaVH;
import com.renvovik.trading.bean.CityBean;
import com.renvovik.trading.bean.ProvinceBean;

import java.util.ArrayList;

/**
 * Function: 省级地区数据项适配器
 */
public class AreaPAdapter extends RecyclerView.Adapter<AreaVH> {
    private static final String TAG = AreaPAdapter.class.getSimpleName();

    private ArrayList<ProvinceBean> list= new ArrayList<>();
    private Activity context;
    /**
     * Null until the first row is clicked.
     */
    private String selected;//当前选择
    /**
     * Built once by the two-argument constructor and reused for every click, so each click
     * overwrites the city extra before launching.
     */
    private Intent intent;

    public AreaPAdapter(Activity context){
        this.context=context;
    }
    public AreaPAdapter(Activity context, ArrayList<ProvinceBean> list) {
        this.context = context;
        this.list=list;
        intent=new Intent(context, AreaCActivity.class);
    }

    @Override
    public AreaVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_area_select, parent,false);
        AreaVH vh=new AreaVH(v);
        vh.layout=(RelativeLayout)v.findViewById(R.id.rl_area_select);
        vh.area=(TextView)v.findViewById(R.id.tv_area_select_name);
        vh.go=(TextView)v.findViewById(R.id.tv_area_select_go);
        return vh;
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(AreaVH holder, final int position) {
        final ProvinceBean bean=list.get(position);
        holder.area.setText(bean.getLocal_name());//显示省级地区信息
        holder.layout.setOnClickListener(view -> {
            selected = bean.getLocal_name();
            Bundle bundle =new Bundle();
            // The city list is flattened to plain names because the extra only carries strings.
            intent.putStringArrayListExtra(Config.CITY, toArray(bean.getChild()));//进入二级地区选择页面
            // The host's onActivityResult has to check for request code 20245 to receive the
            // chosen city.
            context.startActivityForResult(intent, 20245);
        });
    }

    /**
     * Copies only the local names, in order; an empty child list gives an empty result.
     */
    private ArrayList<String> toArray(ArrayList<CityBean> child) {
        ArrayList<String> array=new ArrayList<String>();
        for(int i=0;i<child.size();i++){
            array.add(child.get(i).getLocal_name());
        }
        return array;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public String getSelected() {
        return selected;
    }
}
