/*
 * Fills a ListView with bill instalments. Each row shows "第N期" with a one-based index, the
 * ap_money amount after the RMB prefix to two decimal places, and the expiry date as yyyy/MM/dd.
 * Rows reuse their TextViews through a ViewHolder kept in the view tag. getMoney sums ap_money
 * over all bills.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.util.ArrayList;

public class WatchAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PMatchDetailData.Bill> list;
    /**
     * Holds the last total from getMoney; it is reset at the start of each non-empty sum, so
     * repeated calls do not accumulate.
     */
    private Float money = 0f;
    private static final String TAG = "WatchAdapter";

    public WatchAdapter(Context context, ArrayList<PMatchDetailData.Bill> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id follows the row's place in the list, not the
        // bill.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated only when the ListView offers no view to recycle; the holder is stored
        // in the tag so later calls skip findViewById.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_watch_account_just, null);
            viewHolder = new ViewHolder();

            viewHolder.no = (TextView) view.findViewById(R.id.tv_watch_un_ztotal);
            viewHolder.detail = (TextView) view.findViewById(R.id.tv_watch_un_to_zmomey);
            viewHolder.date = (TextView) view.findViewById(R.id.tv_watch_un_to_nfirst);

            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        PMatchDetailData.Bill bill = list.get(i);

        // For i = 0 the label reads "第1期".
        viewHolder.no.setText("第" + (i+1) + "期");
        viewHolder.detail.setText(Config.RMB + CommonUtils.getPointValue(bill.getAp_money(),2));
        // expire_day is in seconds; append "000" to get milliseconds
        viewHolder.date.setText(DateUtil.formatDateByLongTime(bill.getExpire_day() + "000","yyyy/MM/dd"));
        return view;
    }

    /**
     * Each ap_money string is parsed with Float.valueOf, so a non-numeric amount throws
     * NumberFormatException, while a null or empty list returns 0. For example, amounts "100.5"
     * and "200" give 300.5.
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

    static class ViewHolder{
        TextView no;
        TextView detail;
        TextView date;
    }
}
