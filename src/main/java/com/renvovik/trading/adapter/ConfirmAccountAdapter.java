/*
 * RecyclerView adapter listing installments for confirmation. Each row shows its period number, an
 * amount and the due date. The amount depends on account_period_status: "3" shows each bill's
 * total amount, and any other value shows its ap_money. getTotal always sums ap_money, whatever
 * that status is.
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
import com.renvovik.trading.bean.PMatchDetailData.Bill;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ConfirmAccountAdapter extends RecyclerView.Adapter<ConfirmAccountVH> {

    private Context context;
    private ArrayList<Bill> list;
    /**
     * Defaults to "0", so rows show ap_money until setAccount_period_status sets "3". The setter
     * does not refresh rows that are already bound.
     */
    private String account_period_status = "0";
    private static final String TAG = "ConfirmAccountAdapter";

    /**
     * Leaves list null. getItemCount and getTotal dereference it, so this constructor needs a list
     * supplied by other means before use.
     */
    public ConfirmAccountAdapter(Context context) {
        this.context = context;
    }

    public ConfirmAccountAdapter(Context context, ArrayList<Bill> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ConfirmAccountVH onCreateViewHolder(ViewGroup parent, int viewType) {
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
        Bill bill = list.get(position);
        holder.num.setText("第" + (position + 1) + "期");

        //状态为3时 显示总金额
        if ("3".equals(account_period_status)) {
            holder.data.setText(Config.RMB + CommonUtils.getPointValue(bill.getTotal_amount(), 2));
        } else //其他状态 显示账期金额

        {
            holder.data.setText(Config.RMB + CommonUtils.getPointValue(bill.getAp_money(), 2));
        }

        // Appending "000" multiplies the expire_day value by 1000 as text before it is formatted
        // as yyyy/MM/dd.
        holder.date.setText(DateUtil.formatDateByLongTime(bill.getExpire_day() + "000", "yyyy/MM/dd"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public String getTotal() {
        BigDecimal t = BigDecimal.ZERO;
        for (int i = 0; i < list.size(); i++) {
            // ap_money goes through String.valueOf before BigDecimal parses it. Summing in
            // BigDecimal keeps decimal amounts exact, and an empty list returns "0".
            t = t.add(new BigDecimal(String.valueOf(list.get(i).getAp_money())));
        }
        return t.toPlainString();
    }

    public String getAccount_period_status() {
        return account_period_status;
    }

    public void setAccount_period_status(String account_period_status) {
        this.account_period_status = account_period_status;
    }
}
