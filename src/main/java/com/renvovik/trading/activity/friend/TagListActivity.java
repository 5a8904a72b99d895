/*
 * Lists every tag from the server in a vertical list rendered by TagAdapter. initView builds the
 * list and calls doGetAll, whose reply replaces the shared list. onActivityResult calls doGetAll
 * again when a screen started with TAG_FRIEND_LIST_REQUEST returns RESULT_OK. Requests share one
 * CompositeSubscription that onDestroy releases.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.TagAdapter;
import com.renvovik.trading.bean.TagAll;
import com.renvovik.trading.bean.TagData;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 标签列表
 */
public class TagListActivity extends BaseTitleActivity {
    private CompositeSubscription subscription = new CompositeSubscription();


    /**
     * Request code whose RESULT_OK reply triggers a reload of the tags.
     */
    public static final int TAG_FRIEND_LIST_REQUEST = 5421;

    private RecyclerView rv;
    private LinearLayoutManager lm;
    private RecyclerView.Adapter adapter;
    /**
     * Backs TagAdapter and is refilled in place by doGetAll.
     */
    private List<TagData> list = new ArrayList<>();
    private IUserRequest request = RxRequest.createRequest(IUserRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.flag);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "TagListActivity";
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        adapter = new TagAdapter(activity, list);
        rv.setAdapter(adapter);
        setListener();
        doGetAll();
    }

    private void setListener() {

    }

    private void doGetAll() {
        try {
            subscription.add(request.getTagList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TagAll>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(TagAll result) {
                            if ("1".equals(result.getStatus_code())) {
                                // Cleared before the size check, so a successful reply with no
                                // tags empties the screen instead of keeping old entries.
                                list.clear();
                                if(result.getData() != null && result.getData().size()>0){
                                    list.clear();
                                    list.addAll(result.getData());
                                }
                                // The adapter is notified on every successful reply, including an
                                // empty one.
                                adapter.notifyDataSetChanged();
                            } else {
                                // A status other than "1" keeps the old list and shows the server
                                // message; a failed request only prints its trace.
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads all tags so the list reflects any change made by the screen that returned.
        if (requestCode == TAG_FRIEND_LIST_REQUEST && resultCode == RESULT_OK) {
            doGetAll();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests before teardown.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
