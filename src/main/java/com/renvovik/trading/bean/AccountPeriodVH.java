/*
 * Holds the views of one editable account-period row: price and pay labels, a date, an editable
 * price field and a remove icon. The constructor looks each one up by id once, so binding needs no
 * further searches.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;

/**
 * 应收账期 有状态的 VH
 */
public class AccountPeriodVH extends RecyclerView.ViewHolder {
    public TextView tv_price,tv_pay ;
    public View root;
    public TextView tv_date;
    public EditText et_price;
    public ImageView iv_remove;

    public AccountPeriodVH(View view) {
        super(view);
        root = view;
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_pay = (TextView) view.findViewById(R.id.tv_pay);
        et_price = (EditText) view.findViewById(R.id.et_price);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        iv_remove = (ImageView) view.findViewById(R.id.iv_remove);

    }
}
