/*
 * Shows MessageCenter.Data category rows: it binds the data, picks an icon from the type code and
 * loads it as a circle with Glide. A tap on a type-1 row opens MessageRealtimeActivity. A tap on
 * any other type opens MessageListActivity with a title from getTypeTitle, and first clears the
 * row's unread count and redraws the row. Both screens get the whole data object as the
 * serializable "DATA" extra.
 */
package com.renvovik.publiclib.adapter.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.message.MessageListActivity;
import com.renvovik.publiclib.activity.message.MessageRealtimeActivity;
import com.renvovik.publiclib.databinding.ItemMessageCenterBinding;

import java.util.List;

/****************************************************
 * 功能说明:消息中心首页消息分类列表adpter
 ******************************************************/

public class MessageCenterAdapter extends BaseDataBindingAdapter {
    private final String TAG = MessageCenterAdapter.class.getSimpleName();

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object item, int position) {
        bindItem(holder, (MessageCenter.Data) item, position);
    }

    /**
     * The caller picks the layout, but bindItem uses the binding as ItemMessageCenterBinding, so
     * the layout must produce that binding class.
     */
    public MessageCenterAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindItem(final BaseBindingViewHolder<ItemMessageCenterBinding> helper, final MessageCenter.Data data, final int position) {
        ItemMessageCenterBinding binding = helper.getBinding();
        binding.setData(data);
        // img starts at 0; type 4 and any type outside 1 to 6 keep 0 and load no drawable chosen
        // here.
        int img = 0;
        if (data.getType() == 1) {
            img = R.drawable.im_message;
        } else if (data.getType() == 2) {
            img = R.drawable.order_message;
        } else if (data.getType() == 3) {
            img = R.drawable.notification_message;
        } else if (data.getType() == 4) {
            // type 4 has no icon
        } else if (data.getType() == 5) {
            img = R.drawable.activity_message;
        } else if (data.getType() == 6) {
            img = R.drawable.icon_quote_message;
        }
        // centerCrop fills the view first, and circleCrop then clips the result to a circle.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop();
        // Glide is tied to mContext, and the icon is reloaded into binding.iv on every bind.
        Glide.with(mContext).asDrawable()
                .apply(options)
                .load(img)
                .into(binding.iv);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", data);
                // Only type 1 goes to the realtime screen, and its unread count is not cleared
                // here.
                if (data.getType() == 1) {
                    intent.setClass(mContext, MessageRealtimeActivity.class);
                } else {
                    intent.setClass(mContext, MessageListActivity.class);
                    bundle.putString("TITLE", getTypeTitle(data.getType()));
                    // The data object in the adapter list is changed in place, and
                    // notifyItemChanged redraws the row with zero unread before the new screen
                    // opens.
                    data.setUnread_count(0);
                    // position is the one captured when the row was bound.
                    notifyItemChanged(position);
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Maps type 2, 3, 5 and 6 to a title; 2, 3 and 5 come from string resources and 6 is a fixed
     * literal. Type 4 and any other value give an empty string, so a type-4 list screen gets an
     * empty TITLE.
     */
    private String getTypeTitle(int type) {
        String title = "";
        if (type == 2) {
            title = mContext.getString(R.string.order_message);
        } else if (type == 3) {
            title = mContext.getString(R.string.notice_message);
        } else if (type == 5) {
            title = mContext.getString(R.string.activity_message);
        } else if (type == 6) {
            title = "报价消息";
        }
        return title;
    }
}
