/*
 * Lists shops for selection and returns the chosen one to the activity that started this screen.
 * searchMode picks the row layout when holders are created and decides whether the avatar is
 * loaded when binding. A tap puts the shop under "SHOP" and the mode under "SEARCH", sets
 * RESULT_OK and finishes the activity. searchMode is public and read at both create and bind time,
 * so it should be set before rows are created.
 */
package com.renvovik.trading.adapter.service3rd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.Shop;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopSelectAdapter extends RecyclerView.Adapter<ShopSelectAdapter.ShopVH> {
    private static final String TAG = "PickupAreaAdapter";

    private Activity activity;
    private ArrayList<Shop.Data> shops;
    /**
     * Holds the row most recently inflated; it is only read inside onCreateViewHolder right after
     * being set.
     */
    private View view;
    //判断标识 true-搜索模式(搜索布局并显示头像) false-一般模式
    public boolean searchMode;

    public ShopSelectAdapter(Activity activity, ArrayList shops) {
        this.activity = activity;
        this.shops = shops;
    }

    @Override
    public ShopVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts go through the same holder, and the avatar is only touched in search mode,
        // so the plain layout need not contain R.id.sdv.
        if (searchMode) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_select_search, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_select, parent, false);
        }

        return new ShopVH(view);
    }

    @Override
    public void onBindViewHolder(final ShopVH holder, final int position) {
        final Shop.Data data = shops.get(position);
        if (shops.size() == 0) {
            return;
        }

        holder.companyText.setText(data.getCompany());
        if (searchMode) {
            // The avatar is loaded from its URL string parsed into a Uri.
            holder.avatar.setImageURI(Uri.parse(data.getAvatar()));
        }
        holder.addressText.setText(data.getAddr());


        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The shop is read again by the bound position at click time and cast to
                // Serializable, so Shop.Data must be Serializable or the cast throws.
                bundle.putSerializable("SHOP", (Serializable) shops.get(position));
                bundle.putBoolean("SEARCH", searchMode);
                intent.putExtras(bundle);
                // The shop and mode reach the caller as extras of the result Intent, delivered
                // once this activity finishes.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public class ShopVH extends RecyclerView.ViewHolder {
        public View root;
        public TextView companyText;
        public TextView addressText;
        public SimpleDraweeView avatar;

        public ShopVH(View root) {
            super(root);

            this.root = root;
            companyText = (TextView) root.findViewById(R.id.tv_company_name);
            addressText = (TextView) root.findViewById(R.id.tv_address);
            avatar = (SimpleDraweeView) root.findViewById(R.id.sdv);
        }
    }
}
