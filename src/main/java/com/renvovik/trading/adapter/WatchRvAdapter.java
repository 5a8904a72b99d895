/*
 * Binds bill instalments into RecyclerView rows. TextViews are looked up once per holder in
 * onCreateViewHolder. Each bind writes the "第N期" label with a one-based index, the ap_money amount
 * after the RMB prefix to two decimal places, and the expiry date as yyyy/MM/dd. getMoney totals
 * ap_money for the whole list, apart from binding.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.util.ArrayList;

public class WatchRvAdapter extends RecyclerView.Adapter<WatchRvAdapter.WatchVH> {
    private Context context;
    private ArrayList<PMatchDetailData.Bill> list;
    /**
     * Last total computed by getMoney; it is reset to 0 at the start of each non-empty sum.
     */
    private Float money = 0f;
    private static final String TAG = "WatchRvAdapter";

    public WatchRvAdapter(Context context, ArrayList<PMatchDetailData.Bill> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public WatchVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without attaching it, since the RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_watch_account_just, parent, false);
        WatchVH vh = new WatchVH(v);

        vh.no = (TextView) v.findViewById(R.id.tv_watch_un_ztotal);
        vh.detail = (TextView) v.findViewById(R.id.tv_watch_un_to_zmomey);
        vh.date = (TextView) v.findViewById(R.id.tv_watch_un_to_nfirst);

        return vh;
    }

    @Override
    public void onBindViewHolder(WatchVH holder, int position) {
        PMatchDetailData.Bill bill = list.get(position);

        // Position 2 gives "第3期".
        holder.no.setText("第" + (position+1) + "期");
        holder.detail.setText(Config.RMB + CommonUtils.getPointValue(bill.getAp_money(),2));
        // expire_day is in seconds; append "000" to get milliseconds
        holder.date.setText(DateUtil.formatDateByLongTime(bill.getExpire_day() + "000","yyyy/MM/dd"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sums the parsed ap_money values, so "50" and "25.25" give 75.25. A null or empty list gives
     * 0, and a non-numeric amount throws NumberFormatException from Float.valueOf.
     */
    public Float getMoney(){
        if (list != null && list.size() != 0){
            money = 0f;
            for (int i = 0; i < list.size(); i++){
                money += Float.valueOf(list.get(i).getAp_money());
            }
            return money;
        }else {
            return 0f;
        }
    }

    /**
     * Holds the three row TextViews, which onCreateViewHolder assigns rather than the constructor,
     * plus rootView, which is the item view itself.
     */
    public static class WatchVH extends RecyclerView.ViewHolder {
        public TextView no, detail, date;
        public View rootView;

        public WatchVH(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }
}
