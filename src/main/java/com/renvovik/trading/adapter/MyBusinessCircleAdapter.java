/*
 * Shows User.Data contacts as RecyclerView rows with avatar, company, main product and province
 * plus district. Each row offers a chat button, a call button and a detail screen. Both the row
 * and the product text open FriendDetailActivity with the member id under BUYER_ID and request
 * code 2101. The is4search flag, set only through the three-argument constructor, chooses which
 * avatar field is shown.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BusinessCircleVH;
import com.renvovik.trading.bean.User;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public class MyBusinessCircleAdapter extends RecyclerView.Adapter<BusinessCircleVH> {

    private static final String TAG = "MyBusinessCircleAdapter";
    private Activity activity;
    private List<User.Data> list;
    /**
     * Stays false with the two-argument constructor, so those rows show getAvatar_path.
     */
    private boolean is4search = false;

    public MyBusinessCircleAdapter(Activity activity, List<User.Data> list) {
        this.activity = activity;
        this.list = list;
    }

    public MyBusinessCircleAdapter(Activity activity, List<User.Data> list, boolean is4search) {
        this.activity = activity;
        this.list = list;
        this.is4search = is4search;
    }

    @Override
    public BusinessCircleVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_my_business_circle, parent, false);
        BusinessCircleVH vh = new BusinessCircleVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(BusinessCircleVH vh, int position) {
        final User.Data user = list.get(position);
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString(Config.BUYER_ID, user.getMember_id());
        // Search results read getAvatar and other lists read getAvatar_path. Each string is parsed
        // straight into a Uri.
        if (is4search) {
            vh.sdv.setImageURI(Uri.parse(user.getAvatar()));
        } else {
            vh.sdv.setImageURI(Uri.parse(user.getAvatar_path()));
        }
        vh.tv_company.setText(user.getCompany());
        vh.tv_main_product.setText(user.getProduct());
        // Province and district are joined by a single space.
        vh.tv_address.setText(user.getProvince() + " " + user.getDistrict());

        vh.iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat is opened with the member id and the company name.
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
            }
        });

        vh.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the company phone number held on the contact.
                CommonUtils.callPhone(activity, user.getCo_phone());
            }
        });

        vh.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both detail listeners share this intent and bundle, so either tap sends the same
                // member id. Setting the class and extras again on each click gives the same
                // result.
                intent.setClass(activity, FriendDetailActivity.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 2101);
            }
        });

        vh.tv_main_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(activity, FriendDetailActivity.class);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 2101);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
