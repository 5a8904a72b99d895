/*
 * Supplies a RecyclerView with one row per BaseBean in the given list, each inflated from
 * item_activity_list and held in a TestBeanVH, and reports the list size as the row count.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.TestBeanVH;

import java.util.ArrayList;
import java.util.List;

public class ListScrollAdapter extends RecyclerView.Adapter<TestBeanVH> {
    private static final String TAG = "ListScrollAdapter";
    private List<BaseBean> list = new ArrayList<>();
    private Activity activity;

    /**
     * With this constructor the list stays the empty ArrayList from the field, so getItemCount
     * returns 0 and no rows are created.
     */
    public ListScrollAdapter() {
    }

    public ListScrollAdapter(Activity activity, List<BaseBean> list){
        this.list = list;
        this.activity = activity;
    }

    @Override
    public TestBeanVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which adds it to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_list, parent, false);
        TestBeanVH vh = new TestBeanVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(TestBeanVH holder, int position) {
        BaseBean mData = list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
