/*
 * Plain RecyclerView.ViewHolder that keeps the item view as rootView.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class SureprovideVH extends RecyclerView.ViewHolder {
	public SimpleDraweeView sdv;
	public TextView product,dealTime,address,point,shop;
	public View rootView;
	public ImageView deleted;
	/**
	 * Only rootView is assigned here; sdv, the five text views and deleted stay null until other
	 * code sets them.
	 */
	public SureprovideVH(View itemView) {
		super(itemView);
		rootView = itemView;
	}
}
