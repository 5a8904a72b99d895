/*
 * Binds activity messages into rows. convert fills date, scene title and content text, and loads
 * the message image through GlideUtil. It then makes the whole row open WebViewActivity with the
 * message's own URL.
 */
package com.renvovik.trading.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.httpbundle.bean.MessageList;

import java.util.List;

/**
 * 活动消息适配器
 *
 */

public class MessageActivityAdapter extends BaseQuickAdapter {

    private Context context;

    public MessageActivityAdapter(Context context,List dataList) {
        super(R.layout.item_message_activity, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, int position) {
        // Items must be MessageList.Data. The final local lets the click listener read the data of
        // the row it was bound with.
        final MessageList.Data data = (MessageList.Data) item;
        holder.setText(R.id.tv_date,data.getCreate_time())
                .setText(R.id.tv_activity_name,data.getScene_title())
                .setText(R.id.tv_activity_description,data.getContent());
        GlideUtil.load((ImageView) holder.getView(R.id.sdv), data.getMsg_img());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message URL is passed unchanged under the URL key, the same key the other
                // adapters here use for WebViewActivity.
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL",data.getMsg_url());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
