/*
 * Drives the invite-friends screen. Construction takes the WeChat and QQ share APIs from the
 * callback and starts two requests: one stores invite info, the other stores the invite code and
 * publishes it through s_invite_code. Each click first checks that the target app's package is
 * installed, then toShare builds a share with the same title, text and invite link and sends it
 * through the matching API. Sharing is refused with a wait message until the invite-code response
 * has arrived, and onActivityResult forwards results to the QQ API.
 */
package com.renvovik.publiclib.business.viewmodel.personinfo;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.BitmapFactory;
import android.view.View;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.social.SocialConfig.SHARE_MEDIA;
import com.renvovik.commonlib.social.qq.QQShareApi;
import com.renvovik.commonlib.social.wx.WXShareApi;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.bean.InviteCode;
import com.renvovik.httpbundle.bean.InviteInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.personinfo.InvitePresentCallBack;
import com.renvovik.publiclib.business.service.personinfo.InvitePresentService;

import java.net.URLEncoder;
import java.util.List;

public class InvitePresentVM extends BaseVM{

    public final ObservableField<String> s_invite_code = new ObservableField<>();
    private InvitePresentCallBack callback;
    private InvitePresentService  service;
    private WXShareApi wxapi;
    private QQShareApi qqapi;
    private InviteInfo.Data invite_info;
    private InviteCode invite_code;
    private final String WX_PACKAGE = "com.tencent.mm";
    private final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * Fixed id passed to loadInviteInfo.
     */
    private String invite_id = "4";//邀请好友的ID
    public InvitePresentVM(InvitePresentCallBack callBack) {
        super(callBack);
        this.callback = callBack;
        service = new InvitePresentService(subscription);
        initApi();
    }
    private void initApi(){
        // Both APIs are used later by toShare, and qqapi by onActivityResult.
        wxapi = callback.getWxShareApi();
        qqapi = callback.getQqShareApi();
        getInviteInfo();
        getInviteCode();
    }



    //获取邀请码
    private void getInviteCode(){
        service.loadInviteCode(new ServiceCallback<InviteCode>(){

            // Failures are ignored. invite_code then stays null and sharing waits for it.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(InviteCode invitecode) {
                // Stored without checking the status code, so any response unblocks toShare; the
                // code text goes to the observable s_invite_code.
                InvitePresentVM.this.invite_code = invitecode;
                s_invite_code.set(invitecode.getData());
            }
        });
    }

    //获取邀请好友信息
    private void getInviteInfo(){
        service.loadInviteInfo(invite_id,new ServiceCallback<InviteInfo>(){

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(InviteInfo bean) {
                // Only a success status stores the data; otherwise the server message is shown and
                // invite_info keeps its previous value.
                if(HttpUtils.isSuccess(bean.getStatus_code())){
                    InvitePresentVM.this.invite_info = bean.getData();
                }else{
                    callback.showToast(bean.getMessage());
                }
            }
        });
    }


    /**
     * @category qq
     */
    public void onClickqq(View view) {
        // QQ needs the QQ package; both WeChat targets below check the WeChat package instead.
        if(isWXQQAvilible(QQ_PACKAGE)){
            toShare(SHARE_MEDIA.QQ);
        }else{
            CommonUtils.showToast(callback.getStringFromId(R.string.qq_not_install));
        }
    }

    /**
     * @category 微信朋友圈
     */
    public void onClickfraends(View view) {
        if(isWXQQAvilible(WX_PACKAGE)){
            toShare(SHARE_MEDIA.WEIXIN_CIRCLE);
        }else{
            CommonUtils.showToast(callback.getStringFromId(R.string.wx_not_install));
        }
    }

    /**
     * @category 微信好友
     */
    public void onClickwx(View view) {
        if(isWXQQAvilible(WX_PACKAGE)){
            toShare(SHARE_MEDIA.WEIXIN);
        }else{
            CommonUtils.showToast(callback.getStringFromId(R.string.wx_not_install));
        }
    }

    /**
     * Scans every installed package for an exact name match; a null list counts as not installed.
     * Flags 0 asks for no extra package details.
     */
    public boolean isWXQQAvilible(String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = callback.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName.equals(packageName))
                    return true;
            }
        }
        return false;
    }
    private static final String ECODE = "utf-8";
    /**
     * Ends with "?" so getParams output can be appended directly as the query string.
     */
    private static final String CALL_BACK_URL = Config.getHtmlPrefix() + "/invitedRegister/html/invitation.html?";

    private void toShare(SHARE_MEDIA target) {
        JLog.d("InvitePresentVM","target = "+target);
        if (invite_code == null) { // 邀请码尚未返回
            CommonUtils.showToast(callback.getStringFromId(R.string.wait));
            return;
        }
        // The trailing int is the only difference between the friend share (0) and the circle
        // share (1) below.
        if (target == SHARE_MEDIA.WEIXIN) {
            wxapi.initShareInfo(callback.getStringFromId(R.string.share_title),
                    callback.getStringFromId(R.string.share_content),
                    BitmapFactory.decodeResource(callback.getAppResource(), R.mipmap.applogo_share),
                    CALL_BACK_URL + getParams(), 0);
            wxapi.sendMessage();
        } else if (target == SHARE_MEDIA.WEIXIN_CIRCLE) {
            wxapi.initShareInfo(callback.getStringFromId(R.string.share_title),
                    callback.getStringFromId(R.string.share_content),
                    BitmapFactory.decodeResource(callback.getAppResource(), R.mipmap.applogo_share),
                    CALL_BACK_URL + getParams(), 1);
            wxapi.sendMessage();
        } else if (target == SHARE_MEDIA.QQ) {
            // QQ takes a different argument order: link, then the app name, an empty string and
            // the callback's share listener.
            qqapi.initShareInfo(callback.getStringFromId(R.string.share_title),
                    callback.getStringFromId(R.string.share_content),
                    CALL_BACK_URL + getParams(), callback.getStringFromId(R.string.app_name), "",
                    callback.getShareCallbackListener());
            qqapi.sendMessage();
        }
    }

    /**
     * Encodes the whole pair, so "invite_code=AB12" becomes "invite_code%3DAB12". toShare calls
     * this only once the code has loaded.
     */
    private String getParams() {
        // Stays empty if encoding throws, leaving the link with no parameters.
        String params = "";
        try {
            params = URLEncoder.encode("invite_code" + "=" + invite_code.getData(), ECODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to the QQ API, whatever the request code.
        qqapi.onActivityResult(requestCode, resultCode, data);
    }

}
