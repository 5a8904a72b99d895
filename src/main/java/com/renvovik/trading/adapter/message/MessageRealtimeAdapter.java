package com.renvovik.trading.adapter.message;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.HostApplication;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.trading.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.trading.rongyun.provider.RongUserInfoProvider;
import com.renvovik.trading.util.CommonUtils;

import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 实时消息Adapter类
 */

public class MessageRealtimeAdapter extends BaseQuickAdapter
{
    /**
     * All rows use item_message_realtime. The delete action below edits the list held by the base
     * adapter directly.
     */
    private Activity activity;
    private final String TAG = MessageRealtimeAdapter.class.getSimpleName();

    public MessageRealtimeAdapter(Activity activity, List datas)
    {
        super(R.layout.item_message_realtime, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, final int position)
    {
        final MessageCenter.Data data = (MessageCenter.Data) item;
        //未读条数
        final TextView tvNum = helper.getView(R.id.tv_num);
        // The row is bound only when user info for the receiver is found. Otherwise its views are
        // cleared and its click handlers removed.
        final UserInfo userInfo = RongUserInfoProvider.getInstance(activity).getUserInfo(data.getReceiver_id());
        if (userInfo != null)
        {
            ((ImageView) helper.getView(R.id.sdv)).setImageURI(userInfo.getPortraitUri());

            int count = data.getUnread_count();
            if (count == 0)//没有未读消息
            {
                // INVISIBLE rather than GONE keeps the badge's space, so the rest of the row does
                // not shift.
                tvNum.setVisibility(View.INVISIBLE);
            }
            else//有未读消息
            {
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(data.getUnread_count() + "");
            }
            helper.setText(R.id.tv_title, userInfo.getName());
            if (!CommonUtils.isEmpty(data.getUpdate_time()))
            {
                // Appending three zeros scales the time string by 1000 as text, e.g. "1500000000"
                // becomes "1500000000000". The date is left as it was when the time is empty.
                helper.setText(R.id.tv_date, DateUtil.formatDateByLongTime(data.getUpdate_time() + "000", "HH:mm"));
            }
            helper.setText(R.id.tv_content, data.getContent());
            //点击某条消息条目
            helper.itemView.setOnClickListener(new View.OnClickListener()
            {
                // position is the index captured at bind time. The delete path calls
                // notifyDataSetChanged, which rebinds rows and refreshes it.
                @Override
                public void onClick(View v)
                {
                    //跳转到聊天页面
                    CommonUtils.startChat(activity, userInfo.getUserId(), userInfo.getName());
                    //标记消息置为已读：修改消息未读条数
                    markRead(position, data);
                }
            });
            helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    SimpleDialog dialog = new SimpleDialog(activity);
                    dialog.setTitleRes(R.string.confirm_to_delete);
                    dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener()
                    {
                        @Override
                        public void onClick(SimpleDialog dialog, int whitch)
                        {
                            // The item is removed both here and from the list held by the message
                            // receive listener, so it does not come back from there.
                            // notifyDataSetChanged then rebinds every row.
                            mData.remove(data);
                            RongyOnMessageReceiveListener.initialize(((HostApplication) activity.getApplication())).getList().remove(data);
                            notifyDataSetChanged();
                        }
                    });
                    dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener()
                    {
                        @Override
                        public void onClick(SimpleDialog dialog, int whitch)
                        {
                        }
                    });
                    dialog.show();
                }
            });
        }
        else
        {
            ((ImageView) helper.getView(R.id.sdv)).setImageURI(null);
            tvNum.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_date, "");
            helper.setText(R.id.tv_content, "");
            helper.itemView.setOnClickListener(null);
            helper.setOnClickListener(R.id.tv_delete, null);
        }
    }

    /**
     * 标记消息置为已读：修改消息未读条数
     */
    private void markRead(final int position, final MessageCenter.Data data)
    {
        // The count is zeroed on the item itself before the rebind, so the badge is hidden when
        // the row redraws.
        data.setUnread_count(0);
        // The bus event carries no payload, so subscribers have to work out the new unread total
        // themselves.
        this.notifyItemChanged(position);
        //通过RxBus通知消息未读数变化
        RxBus.getInstance().post(305, null);
    }
}
