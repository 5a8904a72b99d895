/*
 * Shows account-period messages in a RecyclerView and lets the user open, mark read or delete them
 * through network calls. onBindViewHolder fills each row, and its tap listener opens
 * MyAccountPeriodActivity for a result and calls readMessage for unread rows. A long press calls
 * removeMessage. Both helpers run an IMessageRequest call on a new thread, observe it on the main
 * thread, and only on status code "1" change the shared list and notify the adapter. Every call's
 * subscription goes into one CompositeSubscription, whose clearing is registered through
 * WindowUtil.runOnDetach when the adapter is attached.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.user.MyAccountPeriodActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.MessageAccountVH;
import com.renvovik.trading.bean.MsgDetail;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IMessageRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MessageAccountAdapter extends RecyclerView.Adapter<MessageAccountVH> {
    private static final String TAG = MessageAccountAdapter.class.getSimpleName();

    private Activity activity;
    private ArrayList<MsgDetail> list = new ArrayList<>();

    /**
     * One request interface is created per adapter and shared by readMessage and removeMessage.
     */
    private IMessageRequest request = RxRequest.createRequest(IMessageRequest.class);
    /**
     * Collects the pending read and delete calls. clear() unsubscribes all of them and leaves the
     * set usable for later adds.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    public MessageAccountAdapter(Activity activity, ArrayList<MsgDetail> list) {
        this.activity = activity;
        this.list = list;

    }

    @Override
    public MessageAccountVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_message_account, parent, false);
        MessageAccountVH vh = new MessageAccountVH(v);
        vh.tv_title = (TextView) v.findViewById(R.id.tv_title);
        vh.tv_date = (TextView) v.findViewById(R.id.tv_date);
        vh.tv_content = (TextView) v.findViewById(R.id.tv_content);
        vh.include_app_margin = v.findViewById(R.id.include_app_margin);
        return vh;
    }

    @Override
    public void onBindViewHolder(MessageAccountVH vh, final int position) {
        final MsgDetail detail = list.get(position);
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        // The message's jump page reaches the account-period screen as PAGE_INDEX.
        bundle.putInt(Config.PAGE_INDEX, detail.getJump_page());
        vh.tv_title.setText("账期编号 " + detail.getReference_sn());
        // Only read == 1 gets the gray dot; any other value, including 0, gets the red unread dot.
        if (1 == detail.getRead()) {
            vh.tv_title.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.point_gray), null, null, null);
        } else {
            vh.tv_title.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.point_red), null, null, null);
        }
        // Appending "000" multiplies the seconds value by 1000, so for example "1700000000"
        // becomes "1700000000000" milliseconds before formatting.
        vh.tv_date.setText(DateUtil.formatDateByLongTime(detail.getUpdate_time() + "000", "yyyy/MM/dd HH:mm"));
        vh.tv_content.setText(detail.getContent());

        vh.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的账期
                intent.setClass(activity, MyAccountPeriodActivity.class);
                intent.putExtras(bundle);
                // Request code 3001 lets the host activity recognise the result. The read call is
                // sent only when read is exactly 0, so tapping a row that is already read sends no
                // request.
                activity.startActivityForResult(intent, 3001);
                if (detail.getRead() == 0) readMessage(position);
            }
        });
        // Returning true consumes the long press, so the tap listener does not also open the
        // screen.
        vh.rootView.setOnLongClickListener(v -> {
            removeMessage(position);
            return true;
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registers the clearing of all pending calls with WindowUtil.runOnDetach for this
        // RecyclerView.
        WindowUtil.runOnDetach(recyclerView, () -> subscription.clear());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Marks the message read on the server. On status "1" it sets read to 1 locally and redraws
     * only that row, which turns its dot gray.
     */
    private void readMessage(final int position) {
        subscription.add(
                request.setMessageRead(list.get(position).getId())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure is only printed, so the row stays unread and the user
                                // sees nothing.
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                JLog.i(TAG, "" + baseBean.getMessage());
                                if (baseBean.getStatus_code().equals("1")) {
                                    list.get(position).setRead(1);
                                    notifyItemChanged(position);
                                }
                            }
                        })
        );
    }

    /**
     * The MsgDetail object is captured before the call, so the success branch removes that exact
     * object from the list. notifyDataSetChanged then rebinds every row, so each listener captures
     * a fresh position.
     */
    private void removeMessage(final int position) {
        final MsgDetail item = list.get(position);
        subscription.add(
                request.removeMessage(item.getId())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                JLog.i(TAG, "" + baseBean.getMessage());
                                if (baseBean.getStatus_code().equals("1")) {
                                    list.remove(item);
                                    notifyDataSetChanged();

                                }
                                // The server's message is toasted for every response, whether or
                                // not the status code is "1".
                                CommonUtils.showToast(activity, baseBean.getMessage());
                            }
                        })
        );
    }
}
