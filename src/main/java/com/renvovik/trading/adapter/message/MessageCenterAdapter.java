/*
 * Lists message categories in the message center. convert maps the numeric type to an icon (1
 * chat, 2 order, 3 system notice, 4 in-site, 5 activity), shows an unread badge capped at "99+",
 * and fills title, time and content. A row click opens the real-time chat screen for type 1, or
 * the message list screen for any other type. The whole data object goes along as a Serializable
 * extra under "data". For non-chat types the click also zeroes the local unread count and has that
 * row rebound so its badge hides.
 */
package com.renvovik.trading.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.publiclib.activity.message.MessageListActivity;
import com.renvovik.publiclib.activity.message.MessageRealtimeActivity;
import com.renvovik.httpbundle.bean.MessageCenter;

import java.util.List;

/**
 * 消息中心列表适配器
 *
 */

public class MessageCenterAdapter extends BaseQuickAdapter {

    private final String TAG = MessageCenterAdapter.class.getSimpleName();

    private Context context;

    public MessageCenterAdapter(Context context, int layoutResId, List dataList) {
        super(layoutResId, dataList);
        this.context = context;
    }

    public MessageCenterAdapter(Context context, List dataList) {
        super(R.layout.item_message_center,dataList);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder,Object item, final int position) {
        final MessageCenter.Data data = (MessageCenter.Data) item;
        // The intent and bundle are built once per bind and reused by the click listener. The
        // bundle already holds the data, so the click only sets the target class. putSerializable
        // requires MessageCenter.Data to be Serializable.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        if(1 == data.getType()){//聊天
            holder.setImageDrawable(R.id.iv,context.getResources().getDrawable(R.drawable.icon_chat_message));
        }else if(2 == data.getType()){//订单
            holder.setImageDrawable(R.id.iv,context.getResources().getDrawable(R.drawable.icon_order_message));
        }else if(3 == data.getType()){//系统通知
            holder.setImageDrawable(R.id.iv,context.getResources().getDrawable(R.drawable.icon_notice_message));
        }else if(4 == data.getType()){//站内
            holder.setImageDrawable(R.id.iv,context.getResources().getDrawable(R.drawable.icon_instation_message));
        }else if(5 == data.getType()){//活动

            holder.setImageDrawable(R.id.iv,context.getResources().getDrawable(R.drawable.icon_activity_message));
        }
        // Counts above 99 show "99+", so 150 gives "99+" and 7 gives "7". Zero or less hides the
        // badge, which also clears one left visible on a recycled row.
        if(data.getUnread_count() > 0){
            holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_num,data.getUnread_count() > 99? "99+": ""+data.getUnread_count());
        }else{
            holder.getView(R.id.tv_num).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_type,data.getTitle())
                .setText(R.id.tv_date,data.getCreate_time())
                .setText(R.id.tv_content,data.getContent());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(data.getType() == 1) {//聊天
                    intent.setClass(context, MessageRealtimeActivity.class);
                }else{//系统消息，交易消息，活动消息，站内消息等
                    intent.setClass(context,MessageListActivity.class);
                    // The count is reset only in memory, before the screen opens.
                    // notifyItemChanged reruns convert for this position so the badge is hidden;
                    // the chat branch leaves the count as it is.
                    data.setUnread_count(0);
                    notifyItemChanged(position);
                }

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
