/*
 * Lists the installments of a payment-period plan in a RecyclerView: each row shows its period
 * number, amount and due date taken from a PMatchDetailData.Bill. getTotal adds up the amounts
 * across the whole list, and the adapter also keeps an account_period_status string that callers
 * can read or replace. The list is read where it is bound and counted, never copied.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.ConfirmAccountVH;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SureAdapter extends RecyclerView.Adapter<ConfirmAccountVH> {
    private final static String TAG = "ConfirmAccountUndoneAdapter";

    private Context context;
    private ArrayList<PMatchDetailData.Bill> list;

    /**
     * Stays "0" unless the three-argument constructor or the setter replaces it; the shown binding
     * code never reads it.
     */
    private String account_period_status = "0";

    public SureAdapter(Context context) {
        this.context = context;
    }

    public SureAdapter(Context context, ArrayList<PMatchDetailData.Bill> list) {
        this.context = context;
        this.list = list;
    }

    public SureAdapter(Context context, ArrayList<PMatchDetailData.Bill> list, String account_period_status) {
        this.context=context;
        this.list = list;
        this.account_period_status = account_period_status;
    }

    @Override
    public ConfirmAccountVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, while attachToRoot false
        // still lets RecyclerView add the row.
        View v = LayoutInflater.from(context).inflate(R.layout.item_confirm_account, parent, false);
        ConfirmAccountVH vh = new ConfirmAccountVH(v);
        vh.root = (RelativeLayout) v.findViewById(R.id.item_rl_confirm);
        vh.data = (TextView) v.findViewById(R.id.item_tv_confirm_price);
        vh.date = (TextView) v.findViewById(R.id.item_tv_confirm_date);
        vh.num = (TextView) v.findViewById(R.id.item_tv_confirm_flag);
        return vh;
    }

    @Override
    public void onBindViewHolder(ConfirmAccountVH holder, int position) {
        PMatchDetailData.Bill bill = list.get(position);
        // Periods are numbered from 1, so position 0 reads "第1期" and position 2 reads "第3期".
        holder.num.setText("第" + (position + 1) + "期");

        // ap_money is already text and goes to getPointValue with precision argument 2 before
        // Config.RMB is prefixed.
        holder.data.setText(Config.RMB+ CommonUtils.getPointValue(bill.getAp_money(),2));
        // expire_day is in seconds; append "000" to get milliseconds
        holder.date.setText(DateUtil.formatDateByLongTime(bill.getExpire_day()+"000", "yyyy/MM/dd"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sums ap_money in decimal arithmetic and returns the sum as text. For example, "100.5" and "200"
     * give "300.5", and an empty list gives "0.0". A value that is not a number throws
     * NumberFormatException.
     */
    public String getTotal() {
        BigDecimal t = BigDecimal.ZERO;
        for (int i = 0; i < list.size(); i++) {
            // Each amount is parsed as a double first; BigDecimal.valueOf then uses the double's
            // canonical string, so "100.50" enters the sum as 100.5.
            t = t.add(BigDecimal.valueOf(Double.valueOf(list.get(i).getAp_money())));
        }
        // The result is the double's string form, so large sums switch to exponent notation: a
        // total of 10000000 returns "1.0E7".
        return t.doubleValue() + "";
    }

    public String getAccount_period_status() {
        return account_period_status;
    }

    public void setAccount_period_status(String account_period_status) {
        this.account_period_status = account_period_status;
    }
}
