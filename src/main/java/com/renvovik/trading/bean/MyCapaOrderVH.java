/*
 * Holds one order row's views for a RecyclerView: product name, date, an image, several text
 * fields for figures and status, and five buttons. The constructor stores only rootView, so every
 * other field stays null until assigned from outside.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyCapaOrderVH extends RecyclerView.ViewHolder {
    public TextView proname;
    public TextView date;
    public SimpleDraweeView img;
    public TextView sty;
    public TextView way;
    public TextView dead;
    public TextView num;
    public TextView price;
    public TextView toalmon;
    public TextView staus;
    public TextView shopname;
    public Button cancle;
    public Button zhangqi;
    public Button jian;
    public Button watch;
    public Button sure;
    public View rootView;
    public MyCapaOrderVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
