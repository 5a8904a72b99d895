/*
 * Backs a RecyclerView with the caller's list of MessageCenter.Data entries, and on each bind
 * fetches the receiver's UserInfo from RongUserInfoProvider to fill the row. A tap opens a chat
 * through CommonUtils.rongyunChat and then zeroes the entry's unread count locally. A long press
 * removes the entry both from this adapter's list and from the list held by
 * RongyOnReceiveMessageListener, then redraws every row.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.trading.bean.MsgNowVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IMessageRequest;
import com.renvovik.trading.rongyun.listener.RongyOnReceiveMessageListener;
import com.renvovik.trading.rongyun.provider.RongUserInfoProvider;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

/**
 * Lists chat conversations. A row is bound only when user info is found for the message's receiver
 * id; otherwise its views are cleared and its listeners removed.
 */
public class MsgNowAdapter extends RecyclerView.Adapter<MsgNowVH> {
    private static final String TAG = "MsgNowAdapter";
    private Activity activity;
    private ArrayList<MessageCenter.Data> list = new ArrayList<>();
    private CompositeSubscription subscription;
    IMessageRequest request = RxRequest.createRequest(IMessageRequest.class);

    public MsgNowAdapter(Activity activity, ArrayList<MessageCenter.Data> list, CompositeSubscription subscription) {
        this.activity = activity;
        // The caller's list object replaces the initial empty list, so a removal here also changes
        // the caller's list.
        this.list = list;
        this.subscription = subscription;
    }

    @Override
    public MsgNowVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_msg_now, parent, false);
        MsgNowVH vh = new MsgNowVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MsgNowVH vh, final int position) {
        final MessageCenter.Data detail = list.get(position);
        // The lookup runs on every bind, so a row can switch between the filled and cleared
        // branches as user info becomes available.
        final UserInfo user = RongUserInfoProvider.getInstance(activity).getUserInfo(detail.getReceiver_id());
        if (user != null) {
            vh.sdv.setImageURI(user.getPortraitUri());
            // A zero count uses INVISIBLE rather than GONE, so the badge keeps its space and the
            // row layout does not shift.
            if (detail.getUnread_count() == 0) {
                vh.tv_num.setVisibility(View.INVISIBLE);
            } else {
                vh.tv_num.setVisibility(View.VISIBLE);
                vh.tv_num.setText("" + detail.getUnread_count());
            }
            vh.tv_title.setText(user.getName());
            if (!CommonUtils.isEmpty(detail.getUpdate_time())) {
                // Appending "000" as text multiplies the value by 1000 before formatting. For
                // example, "1500000000" is passed as "1500000000000" and shown as HH:mm. When the
                // time is empty, the date view is not written.
                vh.tv_date.setText(DateUtil.formatDateByLongTime(detail.getUpdate_time() + "000", "HH:mm"));
            }
            vh.tv_content.setText(detail.getContent());
            vh.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.rongyunChat(activity, user.getUserId(),user.getName());
                    // The position captured at bind time is the index that readMessage clears.
                    readMessage(position);
                }
            });
            vh.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Removal is by object, not by index, so the same entry is found in both
                    // lists. Returning true consumes the long press, so no click fires after it.
                    list.remove(detail);
                    RongyOnReceiveMessageListener.getInstance().getList().remove(detail);
                    notifyDataSetChanged();
                    return true;
                }
            });
        } else {
            // The cast selects the Uri overload of setImageURI; a bare null would be ambiguous
            // between the overloads.
            vh.sdv.setImageURI((Uri) null);
            vh.tv_num.setVisibility(View.INVISIBLE);
            vh.tv_title.setText("");
            vh.tv_date.setText("");
            vh.tv_content.setText("");
            // Dropping both listeners keeps a recycled holder from opening a chat or deleting the
            // entry it showed before.
            vh.rootView.setOnClickListener(null);
            vh.rootView.setOnLongClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears the unread count of the item locally.
     *
     * @param position
     */
    private void readMessage(int position) {
        list.get(position).setUnread_count(0);
        // Rebinding only this row makes the badge read the new zero count and hide.
        notifyItemChanged(position);
    }
}
