/*
 * Shows invite-reward instructions and the user's invite code, and shares an invite link to Weixin
 * chats, Weixin moments or QQ. On start it creates the share APIs and sends two separate requests,
 * one for the description HTML and one for the invite code; each stores its result in a field and
 * renders it when the status is "1". A share tap first checks that the target app is installed,
 * refuses while the invite code is still missing, then builds the link from INVITE_URL plus
 * encoded parameters. QQ results come back through onActivityResult, and onPause closes the
 * loading dialog opened before a share.
 */
package com.renvovik.trading.activity.friend;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.social.SocialConfig;
import com.renvovik.commonlib.social.qq.QQShareApi;
import com.renvovik.commonlib.social.wx.WXShareApi;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.InviteCode;
import com.renvovik.httpbundle.bean.InviteInfo;
import com.renvovik.trading.library.social.ShareCallbackListener;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.List;

/**
 * 邀请送钱
 * @description
 */
public class InvitePresentActivity extends BaseTitleActivity {
    /**
     * Charset name passed to URLEncoder in buildShareUrl.
     */
    private final static String ENCODING = "utf-8"; // 指定UTF-8

    private InviteInfo.Data inviteInfo; // 邀请说明信息
    private InviteCode inviteCode; // 邀请码

    private String requestType = "4"; // 请求类型

    private WXShareApi wxShareApi;
    private QQShareApi qqShareApi;

    private TextView contentView; // 描述信息
    private EditText inviteCodeInput; // 邀请码
    private View weixinButton;
    private View friendsButton;
    private View qqButton;

    /**
     * Built once when the class loads from the configured invite host; the encoded parameters are
     * appended directly after the '?'.
     */
    private final static String INVITE_URL = Config.getInviteHost() + "/invitedRegister/html/getInvite.html?"; //邀请送钱


    @Override
    public String setTitle() {
        return getString(R.string.invite_present);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_invite_present;
    }

    @Override
    public void initView() {
        activity = this; // 初始化当前Activity
        TAG = getClass().getSimpleName(); // 用于Log打印的标识

        // 获取控件
        contentView = findViewById(R.id.tv_content);
        inviteCodeInput = findViewById(R.id.et_invite_code);
        weixinButton = findViewById(R.id.ll_weixin);
        friendsButton = findViewById(R.id.ll_friends);
        qqButton = findViewById(R.id.ll_qq);

        initShareApis();
        setClickListeners();
        // The two requests run separately and may finish in either order; share() waits only on
        // the invite code.
        loadInviteInfo(); // 获取邀请说明信息
        loadInviteCode(); // 获取邀请码
    }

    private void initShareApis() {
        wxShareApi = new WXShareApi(activity);
        qqShareApi = new QQShareApi(activity);
    }


    private void setClickListeners() {
        weixinButton.setOnClickListener(this);
        friendsButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
    }

    /**
     * 获取邀请说明信息
     */
    private void loadInviteInfo() {
        RenvovikObserver subscription1 = RxRequest.create(4)
                .getInviteInfo(requestType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        handleInviteInfo((InviteInfo) o);
                    }

                    public void handleInviteInfo(InviteInfo inviteInfo) {
                        // Any status other than "1" is ignored, leaving the content view with the
                        // text from the layout.
                        if ("1".equals(inviteInfo.getStatus_code())) {
                            InvitePresentActivity.this.inviteInfo = inviteInfo
                                    .getData();
                            InvitePresentActivity.this.showInviteContent(); //显示描述信息，并将html标签解析为普通的字符串
                        }
                    }

                });

        subscription.add(subscription1);
    }

    /**
     * 获取邀请码
     */
    private void loadInviteCode() {
        // The try covers only building and subscribing; a failing request reaches the observer's
        // onError, not this catch.
        try {
            RenvovikObserver subscription1 = RxRequest.create(4)
                    .getInviteCode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {

                        @Override
                        public void onNext(Object o) {
                            handleInviteCode((InviteCode) o);
                        }

                        public void handleInviteCode(InviteCode inviteCode) {
                            if ("1".equals(inviteCode.getStatus_code())) {
                                // Storing the code here is what lets share() proceed, since it
                                // returns early while the field is null.
                                InvitePresentActivity.this.inviteCode = inviteCode;
                                InvitePresentActivity.this.showInviteCode();
                            }
                        }

                    });

            subscription.add(subscription1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示描述信息，并将html标签解析为普通的字符串
     */
    private void showInviteContent() {
        if (null != inviteInfo) {
            contentView.setText(Html.fromHtml(inviteInfo.getContent()));
        }
    }

    /**
     * 显示邀请码
     */
    private void showInviteCode() {
        // The code goes through Html.fromHtml like the description, so HTML entities in it are
        // decoded before display.
        inviteCodeInput.setText(Html.fromHtml(inviteCode.getData()));
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.ll_weixin: // 分享到微信好友
                // The install check runs on every tap and scans the full list of installed
                // packages.
                if (isWeixinInstalled(activity)) {
                    share(SocialConfig.SHARE_MEDIA.WEIXIN);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.wx_not_install));
                }
                break;

            case R.id.ll_friends: // 分享到朋友圈
                if (isWeixinInstalled(activity)) {
                    share(SocialConfig.SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.wx_not_install));
                }
                break;

            case R.id.ll_qq: // 分享到QQ
                if (isQqInstalled(activity)) {
                    share(SocialConfig.SHARE_MEDIA.QQ);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.qq_not_install));
                }
                break;

            default:
                break;
        }
    }

    /**
     * 检测手机是否安装微信
     */
    public static boolean isWeixinInstalled(Activity activity) {
        // Linear scan of installed packages for an exact package-name match; a null list counts as
        // not installed.
        boolean isFound = false;
        PackageManager pmanager = activity.getPackageManager();
        List<PackageInfo> packageInfos = pmanager.getInstalledPackages(0);

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals("com.tencent.mm")) {
                    isFound = true;
                    break;
                }
            }
        }

        return isFound;
    }

    /**
     * 检测手机是否安装QQ
     */
    public static boolean isQqInstalled(Activity activity) {
        // Same scan as isWeixinInstalled, only with the QQ package name.
        boolean isFound = false;
        PackageManager pmanager = activity.getPackageManager();
        List<PackageInfo> packageInfos = pmanager.getInstalledPackages(0);

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals("com.tencent.mobileqq")) {
                    isFound = true;
                    break;
                }
            }
        }

        return isFound;
    }

    /**
     * 分享
     */
    private void share(SocialConfig.SHARE_MEDIA type) {
        // Shows the wait message instead of sharing until loadInviteCode has stored a successful
        // result.
        if (inviteCode == null) { // 邀请码尚未返回
            CommonUtils.showToast(activity, getString(R.string.wait));
            return;
        }
        // The dialog is not closed in this method; onPause dismisses it once another screen, such
        // as the share target, takes the foreground.
        LoadingDialog.show(activity, getString(R.string.wait));

        if (type == SocialConfig.SHARE_MEDIA.WEIXIN) { // 分享到微信好友
            // The last argument picks the Weixin target, 0 here for a chat and 1 in the next
            // branch for moments.
            wxShareApi.initShareInfo(getString(R.string.share_title),
                    getString(R.string.share_content),
                    BitmapFactory.decodeResource(getResources(),R.mipmap.applogo_share),
                    INVITE_URL + buildShareUrl(), 0);
            wxShareApi.sendMessage();
        } else if(type == SocialConfig.SHARE_MEDIA.WEIXIN_CIRCLE){ // 分享到朋友圈
            wxShareApi.initShareInfo(getString(R.string.share_title),
                    getString(R.string.share_content),
                    BitmapFactory.decodeResource(getResources(),R.mipmap.applogo_share)
                    , INVITE_URL + buildShareUrl(), 1);
            wxShareApi.sendMessage();
        } else if (type == SocialConfig.SHARE_MEDIA.QQ) { // 分享到QQ
            // QQ gets the link and the app name but no bitmap, and reports the outcome through the
            // ShareCallbackListener.
            qqShareApi.initShareInfo(getString(R.string.share_title),
                    getString(R.string.share_content),
                    INVITE_URL + buildShareUrl(),
                    getString(R.string.app_name),
                    "", new ShareCallbackListener(activity));
            qqShareApi.sendMessage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded to the QQ share API so it can
        // complete the share started in share().
        qqShareApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 构建分享链接
     */
    private String buildShareUrl() {
        // Each part is URL-encoded as a whole, so '=' and '&' are sent as %3D and %26, e.g.
        // "invite_code=AB" becomes "invite_code%3DAB". share() calls this only once the code has
        // loaded.
        String invideCode = ""; // 邀请码

        // Any exception drops all parameters, so the shared link is just INVITE_URL.
        try {
            invideCode = URLEncoder.encode("invite_code=" + inviteCode.getData(), ENCODING); // 加入 invite_code参数

            // The two fixed parameters are appended after the code, each encoded separately in the
            // same way.
            invideCode += URLEncoder.encode("&VrtWD_dr=$S@S345SD%sjF4SD65w23s2SETR90erD", ENCODING);
            invideCode += URLEncoder.encode("&oDER_DE=45#Dd%sdfj%sd7SEsT2e34rh25qgs%JSe3w2DF3erw2w2HSweF", ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
            invideCode = "";
        }

        return invideCode;
    }

    @Override
    protected void onPause() {
        // Closed before super.onPause so the dialog shown by share() does not stay open once the
        // screen leaves the foreground.
        LoadingDialog.dismiss(); // 关闭加载框
        super.onPause();
    }
}
