package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BusinessCircleVH;
import com.renvovik.trading.bean.User;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * Shows User.Data contacts as ListView rows with avatar, company, main product and location, using
 * the same item layout and holder as the RecyclerView version. The holder is kept in the view's
 * tag, so a reused row skips inflation and view lookup. Each row offers chat, phone call and a
 * detail screen. Both the row and the product text open FriendDetailActivity with the member id
 * under BUYER_ID and request code 2101. The is4search flag, set only by the three-argument
 * constructor, chooses the avatar field.
 */
public class MyBusinessCircleListAdapter extends BaseAdapter {

    private static final String TAG = "MyBusinessCircleListAdapter";
    private Activity activity;
    private List<User.Data> list;
    /**
     * Stays false with the two-argument constructor, so those rows show getAvatar_path.
     */
    private boolean is4search = false;

    public MyBusinessCircleListAdapter(Activity activity, List<User.Data> list) {
        this.activity = activity;
        this.list = list;
    }

    public MyBusinessCircleListAdapter(Activity activity, List<User.Data> list, boolean is4search) {
        this.activity = activity;
        this.list = list;
        this.is4search = is4search;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row index, so it changes whenever entries are added or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessCircleVH vh;
        // A null convertView means a new row: it is inflated and its holder is stored as the tag.
        // Otherwise the holder saved earlier is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_my_business_circle, null);
            vh = new BusinessCircleVH(convertView);
            convertView.setTag(vh);
        } else {
            vh = (BusinessCircleVH) convertView.getTag();
        }

        // Data and all four listeners are set again on every call, so a reused view never keeps
        // the previous contact's values or handlers.
        final User.Data user = list.get(position);
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString(Config.BUYER_ID, user.getMember_id());
        // Search results read getAvatar and other lists read getAvatar_path.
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
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
            }
        });

        vh.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.callPhone(activity, user.getCo_phone());
            }
        });

        vh.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both detail listeners share this intent and bundle, so either tap opens the same
                // member with request code 2101.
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
        // Returns either the newly inflated view or the reused one, now bound to this position.
        return convertView;
    }
}
