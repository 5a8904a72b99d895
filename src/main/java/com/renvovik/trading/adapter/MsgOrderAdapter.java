/*
 * Shows order notifications (MsgDetail) in a RecyclerView. Each row opens an order screen chosen
 * by jump_page and reports read and delete actions to the server through IMessageRequest. Both
 * calls run on a new thread and deliver their results on the main thread. Each subscription is
 * added to the caller's CompositeSubscription, so the caller decides when pending calls are
 * cancelled. Local state changes only after the server answers with status_code "1".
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
import com.renvovik.trading.activity.need.PurchaseOrderActivity;
import com.renvovik.trading.activity.supply.MySupplyOrderDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.MsgDetail;
import com.renvovik.trading.bean.MsgOrderVH;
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

public class MsgOrderAdapter extends RecyclerView.Adapter<MsgOrderVH> {
    private static final String TAG = "MsgOrderAdapter";
    private Activity activity;
    private ArrayList<MsgDetail> list = new ArrayList<>();
    private CompositeSubscription subscription;
    /**
     * One request proxy is created per adapter and is shared by readMessage and removeMessage.
     */
    IMessageRequest request = RxRequest.createRequest(IMessageRequest.class);

    public MsgOrderAdapter(Activity activity, ArrayList<MsgDetail> list, CompositeSubscription subscription) {
        this.activity = activity;
        this.list = list;
        this.subscription = subscription;
    }

    @Override
    public MsgOrderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_msg_order, parent, false);
        MsgOrderVH vh = new MsgOrderVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MsgOrderVH vh, final int position) {
        final MsgDetail detail = list.get(position);
        // A fresh Intent and Bundle are built on each bind and captured by the click listener.
        // BUYER_ID always carries the receiver id.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString(Config.BUYER_ID, detail.getReceiver_id());
        // A jump_page of 4 opens PurchaseOrderActivity with the reference id under ORDER_ID. Any
        // other value opens MySupplyOrderDetailActivity with the same id under DETAIL_ID.
        if (detail.getJump_page() == 4) {   //采需详情
            intent.setClass(activity, PurchaseOrderActivity.class);
            bundle.putString(Config.ORDER_ID, detail.getReference_id());
        } else {
            intent.setClass(activity, MySupplyOrderDetailActivity.class);
            bundle.putString(Config.DETAIL_ID, detail.getReference_id());
        }
        // A read value of 0 draws a red dot to the left of the title; any other value draws a gray
        // one.
        if (detail.getRead() == 0) {
            vh.tv_title.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.point_red), null, null, null);   //未读
        } else {
            vh.tv_title.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.point_gray), null, null, null); //已读
        }
        vh.tv_title.setText("订单号" + detail.getReference_sn());
        // Appending "000" as text turns, for example, "1500000000" into 1500000000000 before it is
        // formatted as yyyy/MM/dd HH:mm.
        vh.tv_date.setText(DateUtil.formatDateByLongTime(detail.getUpdate_time() + "000", "yyyy/MM/dd HH:mm"));
        vh.tv_content.setText(detail.getContent());
        vh.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtras(bundle);
                // Request code 3001 is what the activity's result handler receives when the detail
                // screen returns.
                activity.startActivityForResult(intent, 3001);
                // Only unread rows call the server, so repeated taps on a read row send no
                // request.
                if (detail.getRead() == 0) {
                    readMessage(position);
                }
            }
        });
        vh.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The row stays in place until the server confirms the deletion.
                removeMessage(position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 标记消息已读
     *
     * @param position
     */
    private void readMessage(final int position) {
        // The id is read from the list when the call is made. On status_code "1", the entry at the
        // same position is set to read 1 and that row is rebound, turning its dot gray. Errors are
        // only printed.
        subscription.add(request.setMessageRead(list.get(position).getId()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseBean msg) {
                        JLog.i(TAG, "" + msg.getMessage());
                        if (msg.getStatus_code().equals("1")) {
                            list.get(position).setRead(1);
                            notifyItemChanged(position);
                        }
                    }
                }));

    }

    /**
     * 删除消息
     *
     * @param position
     */
    private void removeMessage(final int position) {
        // The entry is captured before the asynchronous call, so the reply removes that object by
        // identity rather than whatever sits at the index by then.
        final MsgDetail removed = list.get(position);
        subscription.add(request.removeMessage(removed.getId()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseBean msg) {
                        JLog.i(TAG, "" + msg.getMessage());
                        if (msg.getStatus_code().equals("1")) {
                            list.remove(removed);
                            // Rebinding every row also refreshes the positions captured by every
                            // row's listeners after the shift.
                            notifyDataSetChanged();
                        }
                        // The server's message is shown whether or not the deletion succeeded.
                        CommonUtils.showToast(activity, msg.getMessage());
                    }
                }));

    }
}
