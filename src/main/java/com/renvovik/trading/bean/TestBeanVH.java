/*
 * Minimal RecyclerView.ViewHolder: the constructor stores only the item view, and tv stays null
 * until assigned elsewhere.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TestBeanVH extends RecyclerView.ViewHolder{
	public TextView tv;
	public View rootView;
	public TestBeanVH(View itemView) {
		super(itemView);
		rootView = itemView;
	}
}
