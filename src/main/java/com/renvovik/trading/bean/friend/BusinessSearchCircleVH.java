/*
 * Looks up the child views of one RecyclerView row once, when the holder is built, so an adapter
 * can bind a record and attach listeners through the public fields without searching the layout
 * again on every bind.
 */
package com.renvovik.trading.bean.friend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class BusinessSearchCircleVH extends RecyclerView.ViewHolder {

    public SimpleDraweeView sdv;
    public TextView tv_businessman;
    public TextView tv_have_credit;
    public TextView tv_company;
    public TextView tv_main_product;
    public LinearLayout ll_index_home;
    public LinearLayout ll_call_phone;
    public LinearLayout ll_send_message;
    public LinearLayout ll_monthly_statement_set;
    public View view;

    public BusinessSearchCircleVH(View itemView) {
        super(itemView);
        this.view = itemView;
        // findViewById returns null for an id absent from the inflated layout, and the cast lets
        // that null through, so the field is left null; an id that names a view of another type
        // fails with ClassCastException here instead.
        sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
        tv_businessman = (TextView) this.view.findViewById(R.id.tv_businessman);
        tv_have_credit = (TextView) this.view.findViewById(R.id.tv_have_credit);
        tv_company = (TextView) this.view.findViewById(R.id.tv_company);
        tv_main_product = (TextView) this.view.findViewById(R.id.tv_main_product);
        ll_index_home = (LinearLayout) this.view.findViewById(R.id.ll_index_home);
        ll_call_phone = (LinearLayout) this.view.findViewById(R.id.ll_call_phone);
        ll_send_message = (LinearLayout) this.view.findViewById(R.id.ll_send_message);
        ll_monthly_statement_set = (LinearLayout) this.view.findViewById(R.id.ll_monthly_statement_set);
    }
}
