/*
 * Lists BaseBean messages in a RecyclerView, one text row each. Tapping a row treats the message
 * as a fully qualified class name: it loads the class with Class.forName and starts it as an
 * activity from the held Activity.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.TestBeanVH;

import java.util.ArrayList;
import java.util.List;

public class ExampleAdapter extends RecyclerView.Adapter<TestBeanVH> {
    private static final String TAG = "ProductImageAdapter";


    private Activity activity;

    private List<BaseBean> list = new ArrayList<>();

    /**
     * Leaves activity null and the list empty, so the adapter reports zero rows.
     */
    public ExampleAdapter() {

    }

    public ExampleAdapter(Activity activity, List<BaseBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public TestBeanVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity_list, parent, false);
        TestBeanVH vh = new TestBeanVH(v);
        vh.tv = (TextView) v.findViewById(R.id.tv);

        return vh;
    }

    @Override
    public void onBindViewHolder(final TestBeanVH holder, int position) {

        final BaseBean bean = list.get(position);
        // A fresh Intent per bind; the click listener captures it together with this row's bean.
        final Intent intent = new Intent();
        holder.tv.setText(bean.getMessage());

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while resolving or starting the class is caught and printed, for
                // example a message that names no class, so the tap does nothing.
                try {
                    intent.setClass(activity, Class.forName(bean.getMessage()));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
