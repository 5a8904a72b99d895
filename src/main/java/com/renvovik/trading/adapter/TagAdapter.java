/*
 * Shows each TagData as a row reading "name(member count)". Tapping a row opens
 * TagFriendListActivity through the hosting activity with request code 5421, passing the tag as
 * the serializable "tag" extra. Only the first row shows its top margin view.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.friend.TagFriendListActivity;
import com.renvovik.trading.bean.TagData;
import com.renvovik.trading.bean.TagVH;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagVH> {
    private Activity activity;
    private List<TagData> list;
    private static final String TAG = "TagAdapter";

    public TagAdapter(Activity activity, List<TagData> list) {
        super();
        this.activity = activity;
        this.list = list;
    }

    @Override
    public TagVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_tag_list, parent, false);
        TagVH vh = new TagVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final TagVH vh, final int position) {
        final TagData tagData = list.get(position);
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("tag", tagData);
        // Only position 0 shows include_margin; the else branch must reset it to GONE because a
        // recycled holder may still be VISIBLE from an earlier bind at position 0.
        if (position == 0) {
            vh.include_margin.setVisibility(View.VISIBLE);
        } else {
            vh.include_margin.setVisibility(View.GONE);
        }
        vh.tv.setText(tagData.getName() + "(" + tagData.getMember_count() + ")");
        // The intent and bundle are built at bind time and captured by the listener, so a tap
        // sends the tag bound to this holder; the result returns to the activity's
        // onActivityResult under 5421.
        vh.rootView.setOnClickListener(v -> {
            intent.setClass(activity, TagFriendListActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 5421);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
