/*
 * Shares an image with text to WeChat friends, WeChat moments or QQ from a share panel that lives
 * in the host Activity's layout. initViews, run from the constructor, wires the panel's entries to
 * a click listener and resets url and title to default share strings. For both WeChat targets the
 * image is first downloaded with Retrofit and compressed, then passed to WXShareApi with scene 0
 * or 1. A missing body, a decode failure or a network failure falls back to a bundled logo. QQ
 * gets the image address as a string, so no download happens on that path.
 */
package com.renvovik.trading.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.social.ImageUtil;
import com.renvovik.commonlib.social.SocialConfig;
import com.renvovik.commonlib.social.qq.QQImageShareApi;
import com.renvovik.commonlib.social.wx.WXShareApi;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.library.social.ShareCallbackListener;
import com.renvovik.trading.net.IService;
import com.renvovik.trading.net.retrofit.RxRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 可分享到 微信好友/朋友圈和qq
 * 图文
 * 不包括新浪
 */
public class ShareImageView extends ShareTextView {
    private static final String TAG = ShareImageView.class.getSimpleName();

    public ShareImageView(Activity context, String title, String content, String shareTag,
                          String description, String url) {
        super(context, title, content, shareTag, description, url);
        initViews();
    }

    @Override
    public void share(SocialConfig.SHARE_MEDIA share_media) {
        // In this class, url holds the share title text, title holds the content, shareTag
        // holds the image address and description the address of the shared page.
        JLog.d(TAG, "title:" + url +
                "  shareContent:" + title + " [imageUrl]:" + shareTag + "[url]:" + description);
        if (share_media == SocialConfig.SHARE_MEDIA.WEIXIN) {
            // WEIXIN uses scene 0 and WEIXIN_CIRCLE uses scene 1; loadShareImage passes the value
            // on to WXShareApi.initShareInfo.
            loadShareImage(shareTag, 0);
        } else if (share_media == SocialConfig.SHARE_MEDIA.WEIXIN_CIRCLE) {
            loadShareImage(shareTag, 1);
        } else if (share_media == SocialConfig.SHARE_MEDIA.QQ) {
            // QQ receives the image address, the app name and a bundled logo bitmap directly, with
            // the share callback tied to the activity.
            qqImageShareApi.initShareInfo(url, title, shareTag, description, activity.getString(R.string.app_name),
                    BitmapFactory.decodeResource(activity.getResources(), R.mipmap.applogo_share),
                    new ShareCallbackListener(activity));
            qqImageShareApi.sendMessage();
        }
    }

    /**
     * The url parameter holds the image address and hides the field of the same name. That is why
     * the callbacks write ShareImageView.this.url to pass the share title text.
     */
    private void loadShareImage(String url, final int scene) {
        try {
            // A new Retrofit instance is built for each share, and getFile is given the full image
            // address.
            Retrofit retrofit = RxRequest.getRetrofitBuilder(1, "", false).build();
            Call<ResponseBody> call = retrofit.create(IService.class).getFile(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    JLog.d(TAG, "onResponse");
                    try {
                        Bitmap bitmap;
                        // A null body, as Retrofit returns for a non-2xx response, shares
                        // R.mipmap.applogo; a failed decode further down uses applogo_share
                        // instead.
                        if (response.body() == null) {
                            bitmap = BitmapFactory.decodeResource(activity
                                    .getResources(), R.mipmap.applogo);
                            JLog.d(TAG, "onResponse bitmap: no pic");
                        } else {
                            try {
                                // bytes() reads the whole body into memory before compression. Any
                                // exception is caught here so that the logo fallback below
                                // applies.
                                bitmap = ImageUtil.getCompressImage(response.body().bytes());
                            } catch (Exception e) {
                                e.printStackTrace();
                                bitmap = null;
                            }
                            if (bitmap == null) {
                                bitmap = BitmapFactory.decodeResource(activity
                                        .getResources(), R.mipmap.applogo_share);
                            }
                            // Logs the in-memory byte size of whichever bitmap will be shared.
                            JLog.d(TAG, "onResponse bitmap:" + bitmap.getByteCount());
                        }
                        wxShareApi.initShareInfo(ShareImageView.this.url, title, bitmap,
                                description, scene);
                        wxShareApi.sendMessage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    JLog.d(TAG, "onFailure");
                    wxShareApi.initShareInfo(ShareImageView.this.url, title,
                            BitmapFactory.decodeResource(activity
                                    .getResources(), R.mipmap.applogo_share), description, scene);
                    wxShareApi.sendMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        // wxShareApi is recreated on every call, while an existing qqImageShareApi is kept.
        wxShareApi = new WXShareApi(activity);
        if (qqImageShareApi == null) {
            qqImageShareApi = new QQImageShareApi(activity);
        }
        shareRoot = (FrameLayout) activity.findViewById(R.id.fl_share_root);
        weixinLayout = (LinearLayout) activity.findViewById(R.id.ll_weixin);
        friendsLayout = (LinearLayout) activity.findViewById(R.id.ll_friends);
        qqLayout = (LinearLayout) activity.findViewById(R.id.ll_qq);
        cancelView = (TextView) activity.findViewById(R.id.tv_share_cancel);
        blankView = (TextView) activity.findViewById(R.id.tv_share_blank);
        clickListener = new OnShareClickListener();
        weixinLayout.setOnClickListener(clickListener);
        friendsLayout.setOnClickListener(clickListener);
        qqLayout.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
        blankView.setOnClickListener(clickListener);

        // Replaces any url and title set earlier with the default share title and content strings
        // from resources.
        url = activity.getString(R.string.defaut_share_title);
        title = activity.getString(R.string.default_share_content);
    }
}
