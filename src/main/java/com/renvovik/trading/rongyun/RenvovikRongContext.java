/*
 * Holds the app's RongIM setup as a lazily created singleton. initialize starts the SDK, installs
 * the conversation click handling and registers the user info provider. connectRongy connects with
 * a token and, only on success, installs the incoming message listener. disconnectRongyun logs out
 * and disconnects.
 */
package com.renvovik.trading.rongyun;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.HostApplication;
import com.renvovik.trading.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.trading.rongyun.provider.RongUserInfoProvider;
import com.renvovik.trading.util.CommonUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RenvovikRongContext {
    private static final String TAG = RenvovikRongContext.class.getSimpleName();
    private HostApplication application;
    private RongUserInfoProvider userprovider;
    /**
     * Created on the first getInstance call with no synchronization; later calls return the same
     * object and ignore the application they pass.
     */
    private static RenvovikRongContext instance;

    private RenvovikRongContext(HostApplication application) {
        this.application=application;
    }
    public static RenvovikRongContext getInstance(HostApplication application){
        if(null==instance){
            instance=new RenvovikRongContext(application);
        }
        return instance;
    }


    /**
     * Any exception from the SDK calls is printed and swallowed, so a failure part way through can
     * leave userprovider null.
     */
    public void initialize(Context context){
        try {
            RongIM.init(context);
            setConversationBehaviorListener();
            userprovider = RongUserInfoProvider.getInstance(context);
            RongIM.setUserInfoProvider(userprovider,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setConversationBehaviorListener() {
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                // Clicking the current member's own portrait, matched against the MEMBER_ID
                // preference, does nothing; other users open a company page keyed by their user
                // id.
                if (userInfo != null && !PreferenceUtil.getString("MEMBER_ID", "").equals(userInfo.getUserId())){
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "/credit/html/company.html?id=" + userInfo.getUserId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // Location messages fall through to return false, rich content is only logged, and
                // image messages return true after opening the gallery.
                if (message.getContent() instanceof LocationMessage) {
                    //位置消息不做处理
                } else if (message.getContent() instanceof RichContentMessage) {
                    JLog.i("Begavior", "extra:" + ((RichContentMessage) message.getContent()).getExtra());
                } else if (message.getContent() instanceof ImageMessage) {
                    // The gallery gets a one-item list holding the image's remote URI, starting at
                    // page 0.
                    List<Uri> list = new ArrayList<>();
                    ImageMessage imgmsg = (ImageMessage) message.getContent();
                    Intent intent = new Intent(context, BeautyImageGalleryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("PAGE_INDEX",0);
                    list.add(imgmsg.getRemoteUri());
                    bundle.putSerializable("list_uri_key", (Serializable)list);
                    Serializable item = bundle.getSerializable("list_uri_key");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    public void connectRongy(String token){
        JLog.d(TAG, "token:" + token);
        // An empty token skips the connect attempt entirely.
        if(!CommonUtils.isEmpty(token)){
            try {
                // Incorrect tokens and connection errors are only logged; nothing retries.
                RongIM.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        JLog.i(TAG, "Connect:" + "onTokenIncorrect.");
                    }

                    @Override
                    public void onSuccess(String s) {
                        JLog.i(TAG, "Connect:" + "Login successfully.");
                        // The receive listener is set here rather than in initialize, so messages
                        // are handled only after a successful login.
                        setRongListenre();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        JLog.i(TAG, "Connect:" + "Login failed.");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 初始化RongIM监听
     */
    private void setRongListenre() {
        // Builds the listener from the application stored when the singleton was created.
        RongIM.getInstance().setOnReceiveMessageListener(RongyOnMessageReceiveListener.initialize(application));
    }


    /**
     * Logs out and then disconnects, and does nothing when RongIM.getInstance returns null.
     */
    public void disconnectRongyun() {
        JLog.i(TAG, "disconnectRongyun");
        if (RongIM.getInstance() != null) {
            if (RongIM.getInstance() != null) {
                RongIM.getInstance().logout();
            }
            RongIM.getInstance().disconnect();
        }
    }

    public RongUserInfoProvider getUserprovider() {
        return userprovider;
    }


}
