/*
 * Holds every view of one row for a RecyclerView, covering company, status, product, address, date
 * and credit text plus three buttons. Each view is looked up by id once when the holder is built,
 * so binding reuses the references.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.trading.R;

public class MyAccountPeriodVH extends RecyclerView.ViewHolder {
    public TextView tv_notice;
    public TextView tv_message;
    public TextView tv_call;
    public TextView tv_company;
    public TextView tv_status;
    public TextView tv_product_title;
    public TextView tv_ship_add_address;
    public TextView tv_date;
    public TextView tv_period_sm;
    public TextView tv_total_credit;
    public TextView tv_current_credit;
    public Button btn_left;
    public Button btn_right;
    public Button btn_left_left;

    public View rootView;
    public MyAccountPeriodVH(View view) {
        super(view);
        rootView = view;
        // Every lookup runs against this row's own view, so ids need to be unique only within the
        // row layout; an id missing from it leaves that field null, and the cast does not fail on
        // null.
        tv_notice = (TextView) view.findViewById(R.id.tv_notice);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        tv_call = (TextView) view.findViewById(R.id.tv_call);
        tv_company = (TextView) view.findViewById(R.id.tv_company);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
        tv_product_title = (TextView) view.findViewById(R.id.tv_product_title);
        tv_ship_add_address = (TextView) view.findViewById(R.id.tv_ship_add_address);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_period_sm = (TextView) view.findViewById(R.id.tv_period_sm);
        tv_total_credit = (TextView) view.findViewById(R.id.tv_total_credit);
        tv_current_credit = (TextView) view.findViewById(R.id.tv_current_credit);
        // All three buttons, btn_left_left, btn_left and btn_right, are resolved regardless of
        // use, and this class sets no visibility or listeners on them.
        btn_left = (Button) view.findViewById(R.id.btn_left);
        btn_right = (Button) view.findViewById(R.id.btn_right);
        btn_left_left = (Button) view.findViewById(R.id.btn_left_left);
    }

}
