/*
 * Shows the paged list for message type 2. Pages come from the message API and are appended to the
 * shared list shown by MsgOrderAdapter.
 */
package com.renvovik.trading.activity.message;

import com.renvovik.trading.adapter.MsgOrderAdapter;
import com.renvovik.trading.bean.Msg;
import com.renvovik.trading.util.CommonUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单消息
 *
 */
public class MsgOrderActivity extends BaseMessageActivity {
    /**
     * Message type sent in each list request from this screen.
     */
    private static int TYPE = 2;
    private static final String TAG = "MsgOrderActivity";

    @Override
    public String setTitle() {
        return "订单消息";
    }

    public void setAdapter() {
        // The adapter is handed the activity's subscription as well, so whatever it adds there is
        // dropped with the rest in onDestroy().
        adapter = new MsgOrderAdapter(activity, list,subscription);
        rv.setAdapter(adapter);
    }

    /**
     * 获取 列表
     */
    public void load() {
        msrl.setRefreshing(true);
        // Fetched on a new thread and handled on the main thread, where the refresh layout and
        // adapter may be updated.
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
                        CommonUtils.showToast(context, "网络异常");
                    }

                    @Override
                    public void onNext(Msg msg) {
                        msrl.setRefreshing(false);

                        // Success is status "1". Other codes show the returned message and leave
                        // list and page as they were.
                        if (msg.getStatus_code().equals("1")) {
                            // Only a first-page empty reply switches to the empty view. Later
                            // empty pages still call showData() and increment page.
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
                            CommonUtils.showToast(context, msg.getMessage());
                        }
                    }
                }));
    }

}
