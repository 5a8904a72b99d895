/*
 * Invite screen whose logic lives in InvitePresentVM. This activity binds the view model to the
 * layout and, on request, supplies the WeChat and QQ share objects and a share callback listener,
 * each built with this activity as context. Results coming back from other apps are passed on to
 * the view model.
 */
package com.renvovik.publiclib.activity.personinfo;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.social.ShareCallbackListener;
import com.renvovik.commonlib.social.qq.QQShareApi;
import com.renvovik.commonlib.social.wx.WXShareApi;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.personinfo.InvitePresentCallBack;
import com.renvovik.publiclib.business.viewmodel.personinfo.InvitePresentVM;
import com.renvovik.publiclib.databinding.ActivityInvitePresentBinding;

/**
 * 邀请有礼: the user's invite code, shared to WeChat, WeChat moments or QQ.
 */
public class InvitePresentActivity extends BaseNewLibTitleBindingActivity implements InvitePresentCallBack {
    private final static String TAG = InvitePresentActivity.class.getSimpleName();

    private InvitePresentVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.inviting_friends);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_invite_present;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new InvitePresentVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivityInvitePresentBinding) baseBinding).setVm(viewModel);
    }

    @Override
    public WXShareApi getWxShareApi() {
        // A new WXShareApi is built on each call; none is cached.
        return new WXShareApi(this);
    }

    @Override
    public QQShareApi getQqShareApi() {
        return new QQShareApi(this);
    }

    @Override
    public ShareCallbackListener getShareCallbackListener() {
        // Also built fresh on each call, so each share gets its own listener.
        return new ShareCallbackListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on after super, whatever its request and result codes, so any
        // filtering happens in the view model.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
