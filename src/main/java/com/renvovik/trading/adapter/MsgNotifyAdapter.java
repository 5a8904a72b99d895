/*
 * Shows notification messages in a RecyclerView. A tap opens a supply or purchase detail screen
 * chosen by the message's jump page, and a long press deletes the message. onBindViewHolder labels
 * each row new or read, formats its time and wires both listeners around the row's MsgDetail.
 * readMessage and removeMessage run IMessageRequest calls on a new thread, deliver the results on
 * the main thread, and change the shared list only on status code "1". Before the tap's refresh is
 * sent, the target screen's Handler is looked up in HostApplication's handler map by its simple
 * class name.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.NeedMainActivity;
import com.renvovik.trading.activity.supply.SupplyMainActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.HostApplication;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.MsgDetail;
import com.renvovik.trading.bean.MsgNotifyVH;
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

public class MsgNotifyAdapter extends RecyclerView.Adapter<MsgNotifyVH> {
    private static final String TAG = MsgNotifyAdapter.class.getSimpleName();

    private Activity activity;
    private ArrayList<MsgDetail> list = new ArrayList<>();

    /**
     * One request interface per adapter, shared by the read and delete helpers. Each of their
     * calls is added to the subscription set below.
     */
    private IMessageRequest request = RxRequest.createRequest(IMessageRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();

    public MsgNotifyAdapter(Activity activity, ArrayList<MsgDetail> list) {
        this.activity = activity;
        this.list = list;

    }

    @Override
    public MsgNotifyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_msg_notify, parent, false);
        MsgNotifyVH vh = new MsgNotifyVH(v);
        vh.tv_title = (TextView) v.findViewById(R.id.tv_title);
        vh.tv_date = (TextView) v.findViewById(R.id.tv_date);
        vh.tv_content = (TextView) v.findViewById(R.id.tv_content);
        return vh;
    }

    @Override
    public void onBindViewHolder(MsgNotifyVH vh, final int position) {
        final MsgDetail detail = list.get(position);
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        // The referenced record's id goes into the bundle as DETAIL_ID for whichever detail screen
        // the tap opens.
        bundle.putString(Config.DETAIL_ID, detail.getReference_id());
        // Only read == 0 counts as new. Each branch sets both the text and the drawable, so a
        // recycled row never keeps the other state.
        if (detail.getRead() == 0) {
            vh.tv_title.setText("新消息");
            vh.tv_title.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.point_red), null, null, null);
        } else {
            vh.tv_title.setText("已读");
            vh.tv_title.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.point_gray), null, null, null);
        }

        // Appending "000" multiplies the seconds value by 1000 before formatting, so for example
        // "1700000000" becomes "1700000000000".
        vh.tv_date.setText(DateUtil.formatDateByLongTime(detail.getUpdate_time() + "000", "yyyy/MM/dd HH:mm"));
        vh.tv_content.setText(detail.getContent());

        vh.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump page 6 starts SupplyMainActivity, sends a refresh to the handler registered
                // under its simple name, then finishes this activity. Page 7 opens
                // NeedMainActivity on page 1, then sends a refresh to NeedMainActivity's
                // handler. Other pages navigate nowhere, yet the read step below still runs.
                if (6 == detail.getJump_page()) {//供应详情
                    intent.setClass(activity, SupplyMainActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 3001);
                    //发送刷新消息
                    Handler mHandler = (Handler) ((HostApplication) activity.getApplication()).getHandler_map().get(SupplyMainActivity.class.getSimpleName());
                    CommonUtils.sendFreshMessage(mHandler, 0);
                    // finish() takes this message screen off the back stack, so leaving the supply
                    // screen does not return here.
                    activity.finish();
                } else if (7 == detail.getJump_page()) {//求购详情
                    intent.setClass(activity, NeedMainActivity.class);
                    // PAGE_INDEX is added to the same bundle that already holds DETAIL_ID, so the
                    // purchase screen receives both extras.
                    bundle.putInt(Config.PAGE_INDEX, 1);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 3001);
                    //发送刷新消息
                    Handler mHandler = (Handler) ((HostApplication) activity.getApplication()).getHandler_map().get(NeedMainActivity.class.getSimpleName());
                    CommonUtils.sendFreshMessage(mHandler, 0);
                }
                // Only unread rows send the read call, so tapping a row that is already read makes
                // no request.
                if (detail.getRead() == 0) readMessage(position);
            }
        });
        vh.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the tap listener does not also
                // navigate.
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
     * On status "1" this sets read to 1 locally and redraws only that row, which switches it to
     * the read label and the gray dot. Any other status leaves the row shown as new.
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
     * The MsgDetail object, not just its index, is held so the success branch removes that exact
     * item. notifyDataSetChanged then rebinds every row, so each listener captures a fresh
     * position.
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
                                // Unlike a failed read, a failed delete tells the user with the
                                // request_error string.
                                CommonUtils.showToast(activity, activity.getString(R.string.request_error));
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                JLog.i(TAG, "" + baseBean.getMessage());
                                if (baseBean.getStatus_code().equals("1")) {
                                    list.remove(item);
                                    notifyDataSetChanged();
                                }
                                // The server's message is toasted for every response, including
                                // status codes other than "1".
                                CommonUtils.showToast(activity, baseBean.getMessage());
                            }
                        })
        );
    }
}
