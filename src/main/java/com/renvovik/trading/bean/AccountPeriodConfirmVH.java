/*
 * Holds the views of one account-period row that has a status, a date, a delay-day count and a
 * button. The constructor looks each view up by id once from the inflated row, so an adapter can
 * bind it without searching again.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.trading.R;

/**
 * 应收账期 有状态的 VH
 */
public class AccountPeriodConfirmVH extends RecyclerView.ViewHolder {
    public TextView tv_price;
    public TextView tv_pay;
    public TextView tv_status;
    public TextView tv_date;
    public Button btn_period;
    public TextView tv_delay_day;
    public View root;

    public AccountPeriodConfirmVH(View view) {
        super(view);
        root = view;
        tv_pay = (TextView) view.findViewById(R.id.tv_pay);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_delay_day = (TextView) view.findViewById(R.id.tv_delay_day);
        // findViewById returns null when the layout has no view with that id, and the field then
        // stays null.
        btn_period = (Button) view.findViewById(R.id.btn_period);
    }
}
