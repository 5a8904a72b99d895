/*
 * Shows the members filed under one tag and lets the user delete that tag. The tag arrives as a
 * serialized TagData under the "tag" extra. Its name fills the header, and its id drives two
 * requests: getTagFriendList, whose reply fills the list shown by MyBusinessCircleAdapter, and
 * deleteTag, started by the button. A successful delete returns RESULT_OK and closes the screen.
 * Requests share one CompositeSubscription that onDestroy releases.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.MyBusinessCircleAdapter;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.TagData;
import com.renvovik.trading.bean.User;
import com.renvovik.trading.bean.UserList;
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
 * 标签下好友列表
 */
public class TagFriendListActivity extends BaseTitleActivity {
    /**
     * Collects this screen's requests so onDestroy can cancel them.
     */
    private CompositeSubscription subscription = new CompositeSubscription();


    private RecyclerView rv;
    private LinearLayoutManager lm;
    private RecyclerView.Adapter adapter;
    /**
     * Backs the adapter; getTagFriendList refills it in place so the adapter keeps seeing the same
     * list.
     */
    private List<User.Data> list = new ArrayList<>();
    private Button btn;
    private TextView tv_tag;
    /**
     * Set only from the "tag" extra; both requests read its id, so callers are expected to pass
     * it.
     */
    private TagData tag;
    private Bundle prebundle;
    private IUserRequest request = RxRequest.createRequest(IUserRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.flag);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_tag_friend_list;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "TagListActivity";
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        adapter = new MyBusinessCircleAdapter(activity, list);
        rv.setAdapter(adapter);

        tv_tag = (TextView) findViewById(R.id.tv_tag);
        btn = (Button) findViewById(R.id.btn);

        prebundle = getIntent().getExtras();
        if(prebundle != null){
            // The cast requires the "tag" extra to be a serialized TagData.
            tag = (TagData) prebundle.getSerializable("tag");
            tv_tag.setText(tag.getName());
        }

        setListener();
        getTagFriendList();
    }

    private void setListener() {
        btn.setOnClickListener(this);
    }

    private void getTagFriendList() {
        try {
            // Observed on the main thread because onNext updates the list and notifies the
            // adapter.
            subscription.add(request.getTagFriendList(tag.getTag_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserList>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(UserList userList) {
                            if ("1".equals(userList.getStatus_code())) {
                                // The list is replaced only when the reply has members, so an
                                // empty or null list keeps whatever was shown; a status other than
                                // "1" shows the server message.
                                if(userList.getData() != null && userList.getData().size()>0){
                                    list.clear();
                                    list.addAll(userList.getData());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                CommonUtils.showToast(activity, userList.getMessage());
                            }
                        }

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteTag() {
        try {
            subscription.add(request.deleteTag(tag.getTag_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        // On error only the stack trace is printed, and the screen stays open.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseBean result) {
                            if ("1".equals(result.getStatus_code())) {
                                // The result is set before finish so the caller receives
                                // RESULT_OK; the server message is toasted for both outcomes.
                                setResult(RESULT_OK);
                                finish();
                            }
                            CommonUtils.showToast(activity, result.getMessage());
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
            case R.id.btn:
                // Deletion starts right on tap, with no confirmation step.
                deleteTag();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so no reply touches the finished screen.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
