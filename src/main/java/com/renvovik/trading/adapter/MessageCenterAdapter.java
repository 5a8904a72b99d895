/*
 * Lists one summary row per message category in a RecyclerView and sends a tap to that category's
 * message screen. onBindViewHolder maps the message type string to a label, an icon and a target
 * activity, shows the unread-count badge and formats the update time. The Intent built while
 * binding is captured by the row's click listener, so each tap starts the activity chosen for that
 * row's type.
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
import com.renvovik.trading.activity.message.MsgAccountActivity;
import com.renvovik.trading.activity.message.MsgNotifyActivity;
import com.renvovik.trading.activity.message.MsgNowActivity;
import com.renvovik.trading.activity.message.MsgOrderActivity;
import com.renvovik.trading.bean.CommonMessage;
import com.renvovik.trading.bean.MessageCenterVH;
import com.renvovik.commonlib.util.DateUtil;

import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterVH> {
    private static final String TAG = MessageCenterAdapter.class.getSimpleName();
    /**
     * The summary row's date pattern includes seconds, unlike the per-message lists, which use
     * yyyy/MM/dd HH:mm.
     */
    private static final String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private List<CommonMessage.MessageList> list;

    private Activity activity;

    public MessageCenterAdapter(Activity activity, List<CommonMessage.MessageList> list) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public MessageCenterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // No child views are looked up here; onBindViewHolder uses the holder's fields directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_center, parent, false);
        MessageCenterVH vh = new MessageCenterVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MessageCenterVH vh, int position) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        CommonMessage.MessageList message = list.get(position);
        // Types "0" to "3" select the account, realtime, order and notice screens. A type that
        // matches none of them leaves the label, the icon and the intent's target unset by this
        // bind.
        if (message.getType().equals("0")) {//账户消息
            vh.tv_type.setText(activity.getString(R.string.account_message));
            vh.iv.setImageResource(R.drawable.accounts);
            intent.setClass(activity, MsgAccountActivity.class);
        } else if (message.getType().equals("1")) {//实时消息
            vh.tv_type.setText(activity.getString(R.string.realtime_message));
            vh.iv.setImageResource(R.drawable.message);
            intent.setClass(activity, MsgNowActivity.class);
        } else if (message.getType().equals("2")) {//交易消息
            vh.tv_type.setText(activity.getString(R.string.order_message));
            vh.iv.setImageResource(R.drawable.order);
            intent.setClass(activity, MsgOrderActivity.class);
        } else if (message.getType().equals("3")) {//通知消息
            vh.tv_type.setText(activity.getString(R.string.notice_message));
            vh.iv.setImageResource(R.drawable.ring_green);
            intent.setClass(activity, MsgNotifyActivity.class);
        }
        // A count of exactly "0" hides the badge with INVISIBLE, which keeps its space so the row
        // layout stays the same. Any other string is shown as it is.
        if ("0".equals(message.getUnread_count())) {
            vh.tv_num.setVisibility(View.INVISIBLE);
        } else {
            vh.tv_num.setVisibility(View.VISIBLE);
            vh.tv_num.setText(message.getUnread_count());
        }
        // Appending "000" turns the seconds value into milliseconds, so for example "1700000000"
        // becomes "1700000000000".
        vh.tv_date.setText(DateUtil.formatDateByLongTime(message.getUpdate_time() + "000", DATA_FORMAT));
        vh.tv_content.setText(message.getContent());
        vh.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
