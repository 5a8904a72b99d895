/*
 * Drives a share panel that already sits in the activity's layout. Each constructor stores the
 * share content and then calls initViews, which builds the share API objects, finds the panel
 * views by id and gives all five of them one OnShareClickListener. A click on an option calls
 * share with the matching SHARE_MEDIA value, while cancel or the blank area calls hide, and show2
 * makes the panel visible. share reads title, description and url when it is called, so the
 * setters take effect on the next share.
 */
package com.renvovik.trading.view;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvovik.commonlib.social.SocialConfig;
import com.renvovik.commonlib.social.qq.QQImageShareApi;
import com.renvovik.commonlib.social.qq.QQShareApi;
import com.renvovik.commonlib.social.wx.WXShareApi;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.library.social.ShareCallbackListener;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享控件
 */
public class ShareTextView implements ShareAction {

    private static final String TAG = ShareTextView.class.getSimpleName();

    protected String shareId;

    protected String title;

    protected String url;

    protected String description;

    protected String shareTag;

    public String goods_number;

    protected static final String CHARSET = "utf-8";

    /**
     * May come from the four-argument constructor; initViews creates its own instance only when
     * this is still null, so an injected instance is kept.
     */
    protected QQShareApi qqShareApi;

    protected WXShareApi wxShareApi;

    protected QQImageShareApi qqImageShareApi;

    public Activity activity;

    public  FrameLayout shareRoot;

    public LinearLayout weixinLayout;

    public LinearLayout friendsLayout;

    public LinearLayout qqLayout;

    public TextView cancelView;

    public TextView blankView;

    protected View.OnClickListener clickListener = null;

    /**
     * The activity must already have set a content view holding the panel ids, because initViews
     * looks them up at once and calls setOnClickListener on each result.
     */
    public ShareTextView(Activity activity,String title,String url,String shareId,String description,String shareTag)
    {
        this.activity = activity;
        this.title = title;
        this.url = url;
        this.shareId = shareId;
        this.description = description;
        this.shareTag = shareTag;
        initViews();
    }

    /**
     * Leaves url and description null unless setUrl and setDescription are called before sharing.
     */
    @Deprecated
    public ShareTextView(String shareId, String title, Activity activity) {
        this.shareId = shareId;
        this.title = title;
        this.activity = activity;
        initViews();
    }

    /**
     * qqShareApi is stored before initViews runs, so initViews keeps it instead of creating one.
     */
    public ShareTextView(String shareId, String title, QQShareApi qqShareApi,Activity activity) {
        this.shareId = shareId;
        this.title = title;
        this.qqShareApi = qqShareApi;
        this.activity = activity;
        initViews();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShareTag(String shareTag) {
        this.shareTag = shareTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected void initViews() {
        JLog.d(TAG, "init");

        wxShareApi = new WXShareApi(activity);
        if (qqShareApi == null)
            qqShareApi = new QQShareApi(activity);

        shareRoot = (FrameLayout)activity.findViewById(R.id.fl_share_root);
        weixinLayout = (LinearLayout)activity.findViewById(R.id.ll_weixin);
        friendsLayout = (LinearLayout)activity.findViewById(R.id.ll_friends);
        qqLayout = (LinearLayout)activity.findViewById(R.id.ll_qq);
        cancelView = (TextView)activity.findViewById(R.id.tv_share_cancel);
        blankView = (TextView)activity.findViewById(R.id.tv_share_blank);
        // One listener serves every panel view and tells them apart by view id in onClick.
        clickListener = new OnShareClickListener();
        weixinLayout.setOnClickListener(clickListener);
        friendsLayout.setOnClickListener(clickListener);
        qqLayout.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
        blankView.setOnClickListener(clickListener);
    }

    public void show2(){
        // Checking first skips a redundant visibility change when the panel is already shown.
        if(shareRoot.getVisibility() != View.VISIBLE)
            shareRoot.setVisibility(View.VISIBLE);
    }

    public void hide(){
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        if(shareRoot.getVisibility() == View.VISIBLE)
            shareRoot.setVisibility(View.GONE);
    }

    /**
     * Only WEIXIN, WEIXIN_CIRCLE and QQ are handled; any other type does nothing.
     */
    @Override
    public void share(SocialConfig.SHARE_MEDIA type) {
        if(type == SocialConfig.SHARE_MEDIA.WEIXIN)
        {
            // The logo bitmap is decoded from resources on every call; the WEIXIN and
            // WEIXIN_CIRCLE branches differ only in the last argument, 0 here and 1 below.
            wxShareApi.initShareInfo(title, description, BitmapFactory.decodeResource(activity.getResources(),R.mipmap.applogo_share), url, 0);
            wxShareApi.sendMessage();
        }
        else if(type == SocialConfig.SHARE_MEDIA.WEIXIN_CIRCLE)
        {
            wxShareApi.initShareInfo(title, description, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.applogo_share), url, 1);
            wxShareApi.sendMessage();
        }
        else if(type == SocialConfig.SHARE_MEDIA.QQ)
        {
            // QQ gets the app name as an extra argument, null in the fifth slot and a new
            // ShareCallbackListener for each share.
            qqShareApi.initShareInfo(title, description, url, activity.getString(R.string.app_name), null, new ShareCallbackListener(activity));
            qqShareApi.sendMessage();
        }
    }

    protected class OnShareClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v) {

            JLog.d(TAG, "onClick view id:" + v.getId());
            switch(v.getId())
            {
                case R.id.ll_weixin:
                    // Before a WX share, a fresh API object built with SocialConfig.WX_APP_ID
                    // checks that the app is installed; if it is not, a short toast shows the
                    // wx_not_install string and nothing is shared. The QQ branch makes no such
                    // check.
                    if(WXAPIFactory.createWXAPI(activity, SocialConfig.WX_APP_ID).isWXAppInstalled())
                        share(SocialConfig.SHARE_MEDIA.WEIXIN);
                    else
                        Toast.makeText(activity,activity.getString(R.string.wx_not_install),Toast.LENGTH_SHORT).show();
                    break;
                case R.id.ll_friends:
                    if(WXAPIFactory.createWXAPI(activity, SocialConfig.WX_APP_ID).isWXAppInstalled())
                        share(SocialConfig.SHARE_MEDIA.WEIXIN_CIRCLE);
                    else
                        Toast.makeText(activity,activity.getString(R.string.wx_not_install),Toast.LENGTH_SHORT).show();
                    break;
                case R.id.ll_qq:
                    share(SocialConfig.SHARE_MEDIA.QQ);
                    break;
                // Tapping the blank area and tapping the cancel button both just hide the panel.
                case R.id.tv_share_blank:
                    hide();
                    break;
                case R.id.tv_share_cancel:
                    hide();
                    break;
            }
        }
    }
}
