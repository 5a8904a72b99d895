/*
 * Holds the app's single connection to the Rong IM service and wires it into the app. initialize
 * stores a context, initializes the library, installs a click handler for chat screens and
 * registers the user info provider. connect then logs in with a server token and, on success,
 * installs the shared message receive listener using the stored context, so initialize must run
 * before connect. isConnected is tracked from the connect callbacks and gates disconnect, which
 * logs out and drops the connection only while the flag is set.
 */
package com.renvovik.commonlib.rongyun;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.commonlib.rongyun.provider.UserInfoProvider;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.gallery.activity.BeautyImageGalleryActivity;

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

/**
 * Description: 融云管理
 */
public class RenvovikRongManager {
    private static final String TAG = "RenvovikRongManager";

    /**
     * Written from the connect callbacks, which run asynchronously, so it reads false until the
     * library reports success.
     */
    private boolean isConnected = false;
    /**
     * Kept from initialize and later handed to the receive listener in connect's success callback;
     * it is null if connect succeeds before initialize was called.
     */
    private Context context;
    private static RenvovikRongManager instance;//单例


    private RenvovikRongManager() {
    }

    /**
     * Creates the instance lazily on the first call and returns the same one afterwards.
     */
    public static RenvovikRongManager getInstance() {
        if (instance == null) {
            synchronized (RenvovikRongManager.class) {
                instance = new RenvovikRongManager();
            }
        }
        return instance;
    }


    //初始化
    public void initialize(Context mContext) {
        this.context = mContext;
        // Any exception from library setup is printed and swallowed, so a failing step leaves the
        // handler or provider after it unregistered.
        try {
            RongIM.init(mContext);
            setConversationBehaviorListener();
            //设置 UserInfoProvider 用户信息和群组信息提供者,参数2:是否设置当前用户信息提供者，true为当前用户
            RongIM.setUserInfoProvider(UserInfoProvider.getInstance(mContext), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置会话界面操作的监听器，比如点击用户头像跳转到个人信息页面
     */
    private void setConversationBehaviorListener() {
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                // Tapping another user's avatar opens that user's company page in the web view.
                // The user's own avatar, matched against the stored MEMBER_ID (an empty string
                // when unset), does nothing here.
                if (userInfo != null && !PreferenceUtil.getString("MEMBER_ID", "").equals(userInfo.getUserId())) {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClassName(context, "com.renvovik.publiclib.activity.common.WebViewActivity");
                    bundle.putString("URL", "/credit/html/company.html?id=" + userInfo.getUserId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
                // Returning false leaves the click unconsumed for the library.
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            /**
             * 点击事件监听
             */
            @Override
            public boolean onMessageClick(final Context context, View view, final Message message) {

                // Only image messages are acted on: location messages are ignored and rich content
                // messages are just logged, and both fall through to return false.
                if (message.getContent() instanceof LocationMessage) {
                    // 位置消息不做处理
                } else if (message.getContent() instanceof RichContentMessage) {
                    JLog.d("Behavior", "extra:" + ((RichContentMessage) message.getContent()).getExtra());
                }else if(message.getContent() instanceof ImageMessage){
                    // The gallery gets a one-element list holding the image's remote URI, opened
                    // at page index 0.
                    List<Uri> list = new ArrayList<Uri>();
                    //图片消息内容
                    ImageMessage imageMessage = (ImageMessage) message.getContent();
                    //打开新的页面预览图片
                    Intent intent = new Intent(context, BeautyImageGalleryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("PAGE_INDEX",0);
                    list.add(imageMessage.getRemoteUri());
                    bundle.putSerializable("list_uri_key", (Serializable)list);
                    bundle.getSerializable("list_uri_key");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    // True marks the image click as consumed.
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, final Message message) {
                return false;
            }
        });
    }


    /**
     * 连接融云服务器
     *
     * @param token 根据 APP Server 生成的 Token
     */
    public void connect(String token) {
        JLog.i(TAG, "token:" + token);
        // An empty token makes connect do nothing, leaving isConnected unchanged.
        if (!CommonUtils.isEmpty(token)) {
            try {
                RongIM.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        JLog.d(TAG, "Connect:onTokenIncorrect.");
                        // Both failure callbacks clear the flag, so disconnect will skip logout.
                        isConnected = false;//登录错误

                    }

                    /**
                     * 连接融云成功
                     *
                     * @param userid 当前 token 对应的用户 id
                     */
                    @Override
                    public void onSuccess(String userid) {
                        JLog.d(TAG, "Connect:Login successfully.");
                        // The receive listener is installed only after login succeeds, initialized
                        // with the context from initialize, so incoming messages are routed to it.
                        isConnected = true;
                        RongIM.getInstance();
                        RongIM.setOnReceiveMessageListener(RongyOnMessageReceiveListener.getInstance().init(context));
                    }

                    /**
                     * 连接融云失败
                     *
                     * @param errorCode 错误码，可到官网 查看错误码对应的注释
                     */
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        JLog.d(TAG, "Connect:Login failed.");
                        isConnected = false;//登录错误
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void disconnect() {
        JLog.d(TAG, "disconnectRongyun isConnected:" + isConnected);
        // Logout and disconnect run only when the library instance exists and a successful connect
        // was recorded. The flag is then cleared, so a second call does nothing.
        if (RongIM.getInstance() != null) {
            if (RongIM.getInstance() != null && isConnected) {
                RongIM.getInstance().logout();
                RongIM.getInstance().disconnect();
                isConnected = false;
            }
        }
    }

    public boolean isConnected() {
        return isConnected;
    }


}
