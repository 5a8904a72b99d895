/*
 * Shows MessageList.Data rows in the item_message_activity layout through the data binding
 * variable. A row click opens WebViewActivity with the message's URL. No context is passed in; the
 * listener uses the base adapter's mContext.
 */
package com.renvovik.publiclib.adapter.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.databinding.ItemMessageActivityBinding;

import java.util.List;

/****************************************************
 * 功能说明:消息中心消息页面消息列表adpter
 ******************************************************/

public class MessageActivityAdapter extends BaseDataBindingAdapter {

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object item, int position) {
        // Items must be MessageList.Data; the raw List in the constructor lets other types in, and
        // they fail here.
        bindItem(holder, (MessageList.Data) item, position);
    }

    /**
     * The list is raw-typed, so the compiler does not check its item type.
     */
    public MessageActivityAdapter(@Nullable List data) {
        super(R.layout.item_message_activity, data);
    }

    protected void bindItem(final BaseBindingViewHolder<ItemMessageActivityBinding> helper, final MessageList.Data data, int position) {
        helper.getBinding().setData(data);
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the base adapter's own context field, which this class never sets
                // itself.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // msg_url is passed as-is, with no check for null or empty, under the "URL" key
                // WebViewActivity reads.
                bundle.putString("URL", data.getMsg_url());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
