/*
 * Draws a vertical timeline of service status entries, one row each, with a formatted time, a
 * status string, an optional reason, a dot, and line segments above and below the dot. The row at
 * position 0 is the highlighted head, with accent colors, an app-colored dot and no top line,
 * while later rows are gray. The bottom line is hidden on the last row and also when the list has
 * one entry, so the line only joins rows that exist.
 */
package com.renvovik.trading.adapter.service3rd;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.service3rd.ServiceStatus;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public class TruckStatusAdapter extends RecyclerView.Adapter {
    private static final String TAG = TruckStatusAdapter.class.getSimpleName();
    private Activity activity;
    private List<ServiceStatus> statusList;
    public TruckStatusAdapter(Activity activity, List<ServiceStatus> statusList) {
        this.activity = activity;
        this.statusList = statusList;
    }
    @Override
    public TruckStatusVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }
    /**
     * The view type is ignored; every row inflates the same layout without attaching it.
     */
    public TruckStatusVH inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_truck_status, viewGroup, false);
        return new TruckStatusVH(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindStatus((TruckStatusVH) viewHolder, i);
    }
    public void bindStatus(TruckStatusVH viewHolder, int position) {
        // With an empty list getItemCount is 0 and no bind happens, so this only matters if the
        // list empties without the adapter being notified.
        if (statusList.size() != 0) {
            ServiceStatus _status = statusList.get(position);
            // timestamp is in seconds, append milliseconds
            String time = _status.getTimeStap()+"000";
            // For example, getTimeStap() of 1500000000 becomes "1500000000000", and that string is
            // what formatDateByLongTime receives.
            String dateText = DateUtil.formatDateByLongTime(time, "yyyy-MM-dd HH:mm:ss");
            viewHolder.date.setText(dateText);
            viewHolder.status.setText(_status.getStatusStr());
            // The reason is hidden when empty, but its text is still set below, so a recycled row
            // never keeps an old reason behind the hidden view.
            if(CommonUtils.isEmpty(_status.getReason())){
                viewHolder.reason.setVisibility(View.GONE);
            }else{
                viewHolder.reason.setVisibility(View.VISIBLE);
            }
            viewHolder.reason.setText(_status.getReason());
            // Both branches set the line, dot and all three text colors, because holders are
            // reused and the head's accent styling would otherwise carry over to a later row.
            if(position == 0){
                viewHolder.topLine.setVisibility(View.INVISIBLE);
                viewHolder.dot.setBackgroundResource(R.drawable.circle_appcolor);
                viewHolder.date.setTextColor(activity.getResources().getColor(R.color.accent));
                viewHolder.status.setTextColor(activity.getResources().getColor(R.color.accent));
                viewHolder.reason.setTextColor(activity.getResources().getColor(R.color.accent));
            }else{
                viewHolder.topLine.setVisibility(View.VISIBLE);
                viewHolder.dot.setBackgroundResource(R.drawable.circle_gray);
                viewHolder.date.setTextColor(activity.getResources().getColor(R.color.text_gray));
                viewHolder.status.setTextColor(activity.getResources().getColor(R.color.text_gray));
                viewHolder.reason.setTextColor(activity.getResources().getColor(R.color.text_gray));
            }
            // With three entries, positions 0 and 1 keep the bottom line and position 2 hides it.
            // With one entry, position 0 fails this test because position is 0, so the size check
            // below is what hides its line.
            if((position == statusList.size()-1)&&(position != 0)){
                viewHolder.bottomLine.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
            }
            if(statusList.size() == 1){
                viewHolder.bottomLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    /**
     * Holds the timeline pieces; topLine and bottomLine are plain Views found by id.
     */
    public class TruckStatusVH extends RecyclerView.ViewHolder{
        public View rootView,topLine,bottomLine;
        public ImageView dot;
        public TextView date,status,reason;
        public TruckStatusVH(View itemView) {
            super(itemView);
            rootView = itemView;
            topLine = itemView.findViewById(R.id.v_top);
            bottomLine = itemView.findViewById(R.id.v_bottom);
            dot = (ImageView) itemView.findViewById(R.id.sdv);
            date = (TextView) itemView.findViewById(R.id.tv_date);
            status = (TextView) itemView.findViewById(R.id.tv_status);
            reason = (TextView) itemView.findViewById(R.id.tv_reason);
        }
    }
}
