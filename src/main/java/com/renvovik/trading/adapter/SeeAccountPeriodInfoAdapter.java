/*
 * Shows the instalments of an account period, where each row has an amount, its order as 第n笔, and
 * an expiry date. The amount shown depends on account_period_status, which the caller sets, and on
 * the row's own status. request_code is only stored and handed back to the caller.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.bean.AccountPeriodVH;
import com.renvovik.commonlib.util.DateUtil;

import java.util.List;

public class SeeAccountPeriodInfoAdapter extends RecyclerView.Adapter<AccountPeriodVH> {

    private static final String TAG = "SeeAccountPeriodInfoAdapter";
    /**
     * Never read inside the adapter; it is held only for the caller through its getter and setter.
     */
    private int request_code = 0;
    /**
     * Must be set before binding; a value of 3 switches every row to the total amount.
     */
    private int account_period_status=0;

    private List<AccountPeriodInfo.Data> list;
    private Activity activity;

    public SeeAccountPeriodInfoAdapter(List<AccountPeriodInfo.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public AccountPeriodVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_account_period, parent, false);
        AccountPeriodVH vh = new AccountPeriodVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(AccountPeriodVH vh, int position) {
        AccountPeriodInfo.Data info = list.get(position);
        //账期状态或该条状态为3时显示实际支付金额（total_amount），否则显示余额（ap_money）
        if (account_period_status == 3 || 3 == info.getStatus()) {
            vh.tv_price.setText(Config.RMB + info.getTotal_amount());
        } else {
            vh.tv_price.setText(Config.RMB + info.getAp_money());
        }
        // Position starts at zero, so the first row reads 第1笔.
        vh.tv_pay.setText("第" + (position + 1) + "笔");
        // Appending "000" to the expiry value turns it from seconds into milliseconds for
        // DateUtil, so 1500000000 becomes 1500000000000.
        vh.tv_date.setText(DateUtil.formatDateByLongTime(info.getExpire_day() + "000", "yyyy-MM-dd"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getRequest_code() {
        return request_code;
    }

    public void setRequest_code(int request_code) {
        this.request_code = request_code;
    }

    public int getAccount_period_status() {
        return account_period_status;
    }

    public void setAccount_period_status(int account_period_status) {
        this.account_period_status = account_period_status;
    }

}
