/*
 * Shows the points of one area as rows with a radio button, and checking a row's radio picks that
 * point. On a pick, the point is stamped with parentId and put into the extras Bundle under
 * "POINT". The host activity then starts the screen chosen by mode (0 pickup apply, 1 delivery
 * apply, any other value order distribution apply) and finishes. The point list is held by
 * reference, so the owner fills it and notifies this adapter. setParentId must run before a pick
 * for the point to carry the area id.
 */
package com.renvovik.trading.adapter.service3rd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.service3rd.DistributionApplyActivity;
import com.renvovik.trading.activity.service3rd.OrderToDistributionApplyActivity;
import com.renvovik.trading.activity.service3rd.TruckApplyActivity;
import com.renvovik.httpbundle.bean.market.PickupPoint;

import java.util.ArrayList;
import java.util.List;

public class PickupPointAdapter extends RecyclerView.Adapter<PickupPointAdapter.PickupPointVH> {
    private static final String TAG = "PickupPointAdapter";

    private Activity activity;
    private List<PickupPoint.Data> points;
    //0 提货 1 送货
    private int mode;
    /**
     * One Bundle shared by every pick and passed on with the chosen point; it is never null after
     * construction.
     */
    private Bundle extras;

    //记录父区域id 以便于传递
    private String parentId = "";

    public PickupPointAdapter(Activity activity, ArrayList<PickupPoint.Data> points, int mode) {
        this.activity = activity;
        this.points = points;
        this.mode = mode;
        this.extras = new Bundle();
    }

    public PickupPointAdapter(Activity activity, ArrayList<PickupPoint.Data> points, int mode, Bundle extras) {
        this.activity = activity;
        this.points = points;
        this.mode = mode;
        // A null argument is replaced with an empty Bundle, so the pick listener can always write
        // "POINT" into it.
        this.extras = extras == null ? new Bundle() : extras;
    }

    @Override
    public PickupPointVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickup_point, parent, false);
        return new PickupPointVH(inflate);
    }

    @Override
    public void onBindViewHolder(final PickupPointVH holder, int position) {
        final PickupPoint.Data data = points.get(position);
        holder.nameText.setText(data.getName());
        // Pickup points show their own phone and delivery points the owner's phone; other modes
        // set no phone text here.
        if (mode == 0) {
            holder.phoneText.setText(data.getPhone());
        } else if (mode == 1) {
            holder.phoneText.setText(data.getOwnerphone());
        }

        // The range line is written only when the point has a range, prefixed by a label from a
        // string resource.
        if (data.getRange() != null) {
            holder.rangeText.setText(activity.getString(R.string.servere_range) + data.getRange());
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row toggles the radio. On an unchecked row this fires the check
                // listener below and picks the point; on a checked row it only unchecks it.
                holder.radio.setChecked(!holder.radio.isChecked());
            }
        });

        holder.radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked acts; unchecking does nothing.
                if (isChecked) {
                    Intent intent = new Intent();
                    //到提货申请界面
                    if (mode == 0) {
                        intent.setClass(activity, TruckApplyActivity.class);
                    }
                    //到送货申请界面
                    else if (mode == 1) {
                        intent.setClass(activity, DistributionApplyActivity.class);
                    }
                    //到订单配送申请界面
                    else {
                        intent.setClass(activity, OrderToDistributionApplyActivity.class);
                    }

                    JLog.d(TAG, "obj setParent_id:" + parentId);
                    // The parent id is written into the point object itself, so the next screen
                    // reads it from the serialized "POINT" value.
                    data.setParent_id(parentId);
                    // Because extras is shared, a later pick overwrites "POINT" while keeping any
                    // other keys the owner put in the Bundle.
                    extras.putSerializable("POINT", data);
                    intent.putExtras(extras);
                    activity.startActivity(intent);
                    // Finishing right after starting the next screen takes this selection screen
                    // off the back stack.
                    activity.finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        JLog.d(TAG, "setParent_id:" + parentId);
        this.parentId = parentId;
    }

    public class PickupPointVH extends RecyclerView.ViewHolder {
        public View root;
        public TextView nameText;
        public TextView phoneText;
        public TextView rangeText;
        public RadioButton radio;

        public PickupPointVH(View root) {
            super(root);

            this.root = root;
            this.nameText = (TextView) root.findViewById(R.id.tv_point);
            this.phoneText = (TextView) root.findViewById(R.id.tv_mobile);
            this.rangeText = (TextView) root.findViewById(R.id.tv_server_range);
            this.radio = (RadioButton) root.findViewById(R.id.rb);
        }
    }
}
