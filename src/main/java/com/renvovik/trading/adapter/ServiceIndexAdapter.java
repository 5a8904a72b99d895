/*
 * Shows each service entry as a card with a title, a description, a refusal reason and a status
 * button whose text comes from CommonUtils. An entry with id 1 carries the buyer flag and a red
 * button style, and every other id carries the provider flag and a purple style. While an entry's
 * status is below 3, tapping its button opens PerfectInfoActivity with that flag for a result. At
 * status 3 or above the button has no click action.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.lru.PerfectInfoActivity;
import com.renvovik.httpbundle.bean.ServiceIndex;
import com.renvovik.trading.bean.ServiceIndexVH;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public class ServiceIndexAdapter extends RecyclerView.Adapter<ServiceIndexVH> {
    private static final String TAG = "ServiceIndexAdapter";
    /**
     * The constructor stores the caller's list reference without copying it, so items are read at
     * bind time and the owner must notify the adapter after changing the list.
     */
    private List<ServiceIndex.Data> list;
    /**
     * Used for the status text and as the starter of the next screen, so the result comes back to
     * this activity.
     */
    private Activity activity;

    public ServiceIndexAdapter(List<ServiceIndex.Data> list, Activity activity) {
        this.list=list;
        this.activity=activity;
    }

    @Override
    public ServiceIndexVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_enable, parent, false);
        ServiceIndexVH serviceIndexVH = new ServiceIndexVH(v);
        return serviceIndexVH;
    }

    @Override
    public void onBindViewHolder(ServiceIndexVH vh, int position) {
        // A fresh Intent and Bundle are built on each bind and captured by the listener, so a
        // button always carries the extras of the row it was last bound to.
        final Intent intent=new Intent();
        final Bundle bundle=new Bundle();
        final ServiceIndex.Data service=list.get(position);
        // Example: id 1 puts "is_buyer" = "1", while id 2 or 7 puts "is_provider" = "1". Only one
        // of the two keys is ever set.
        if(service.getId()==1) {
            bundle.putString("is_buyer","1");
            vh.btn.setBackgroundResource(R.drawable.selector_red_pink);
        }
        else {
            bundle.putString("is_provider","1");
            vh.btn.setBackgroundResource(R.drawable.selector_purpled_dec);
        }
        vh.tv_title.setText(service.getName());
        vh.tv_content.setText(service.getDesc());
        vh.tv_refuse.setText(service.getRefuse_reason());
        vh.btn.setText(CommonUtils.getApplyStatusText(service.getStatus(), activity));
        // Holders are recycled, so the else branch must clear the listener, or a row with status 3
        // would keep the click action of an earlier row.
        if(service.getStatus()<3) {
            vh.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent.setClass(activity, PerfectInfoActivity.class);
                    intent.putExtras(bundle);
                    // Request code 1010 is the value the activity's result handler must match.
                    activity.startActivityForResult(intent, 1010);
                }
            });
        }
        else {
            vh.btn.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
