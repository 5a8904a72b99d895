/*
 * Shows the paged list for message type 0 by requesting pages from the message API and appending
 * each page's items to the shared list behind MessageAccountAdapter.
 */
package com.renvovik.trading.activity.message;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.MessageAccountAdapter;
import com.renvovik.trading.bean.Msg;
import com.renvovik.trading.util.CommonUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账期信息
 *
 */
public class MsgAccountActivity extends BaseMessageActivity {
    /**
     * Message type sent with every request from this screen.
     */
    private static int TYPE = 0;

    @Override
    public String setTitle() {
        return "账期消息";
    }

    public void setAdapter() {
        // activity is set here because both the adapter and the error toasts use it, and
        // setAdapter() runs before the first load().
        activity = this;
        adapter = new MessageAccountAdapter(activity, list);
        rv.setAdapter(adapter);
    }

    /**
     * 获取 列表
     */
    public void load() {
        msrl.setRefreshing(true);
        // The request runs on a new thread and its result is delivered on the main thread, since
        // the callbacks change views and the adapter.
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

                        // Status "1" counts as success. Any other code shows the server's message
                        // as a toast and leaves the list unchanged.
                        if (msg.getStatus_code().equals("1")) {
                            // A missing or empty page counts as "no messages" only when page is 0.
                            // On later pages the code goes on, shows the list and still raises
                            // page.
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
