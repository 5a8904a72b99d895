/*
 * Shows a titled screen built on the settings layout, with no click handlers wired and no requests
 * made, and keeps a subscription container ready from resume to pause.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;

import rx.subscriptions.CompositeSubscription;

/**
 * 选择好友
 */
public class SelectFriendActivity extends BaseTitleActivity {


    private CompositeSubscription subscription = new CompositeSubscription();
    private IUserRequest request = RxRequest.createRequest(IUserRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.setting);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "SettingActivity";
        setListener();
    }

    private void setListener() {

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A container that onPause has unsubscribed rejects new subscriptions, so a fresh one is
        // swapped in on each resume.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels anything added while the screen was visible.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

}
