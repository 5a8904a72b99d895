/*
 * Shows the paged list for message type 3. Each page is fetched from the message API and appended
 * to the shared list that MsgNotifyAdapter displays.
 */
package com.renvovik.trading.activity.message;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.MsgNotifyAdapter;
import com.renvovik.trading.bean.Msg;
import com.renvovik.trading.util.CommonUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 通知信息
 *
 */
public class MsgNotifyActivity extends BaseMessageActivity {
    /**
     * Message type value used in every list request made here.
     */
    private static int TYPE = 3;

    @Override
    public String setTitle() {
        return "通知消息";
    }

    public void setAdapter() {
        // Assigned before the adapter is built, because the adapter and the toasts in load() both
        // rely on activity.
        activity = this;
        adapter = new MsgNotifyAdapter(activity, list);
        rv.setAdapter(adapter);
    }

    /**
     * 获取 列表
     */
    public void load() {
        msrl.setRefreshing(true);
        // Work is subscribed on a fresh thread and observed on the main thread so the callbacks
        // can safely touch the refresh layout and the adapter.
        subscription.add(api.obtainMessageList(TYPE, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Msg>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        msrl.setRefreshing(false);
                        e.printStackTrace();
                        CommonUtils.showToast(activity, getString(R.string.request_error));
                    }

                    @Override
                    public void onNext(Msg msg) {
                        msrl.setRefreshing(false);

                        // Only status "1" updates the list. Other codes toast the returned
                        // message.
                        if (msg.getStatus_code().equals("1")) {
                            // An empty reply on the first page shows the empty view and stops. On
                            // a later page it just falls through, so page still advances by one.
                            if ((msg.getData() == null || msg.getData().size() == 0) && page == 0) {
                                showEmpty();
                                return;
                            }

                            showData();
                            page++;
                            if (msg.getData() != null) {
                                list.addAll(msg.getData());
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            // 其他错误
                            CommonUtils.showToast(activity, msg.getMessage());
                        }
                    }
                }));
    }
}
