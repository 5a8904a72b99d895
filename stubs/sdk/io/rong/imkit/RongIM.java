/*
 * Stand-in for the RongCloud IMKit entry class io.rong.imkit.RongIM (the IM service is not served).
 * There is no IM server here: the providers and listeners are only kept, connect with a token
 * reports success to its callback, and a private chat opens the app's conversation screen through
 * the same rong://<package>/conversation/<type> link the kit uses.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM instance = new RongIM();

    private static UserInfoProvider userInfoProvider;
    private static ConversationBehaviorListener conversationBehaviorListener;

    private RongIM() {
    }

    /** Nothing to start: there is no IM service here. */
    public static void init(Context context) {
    }

    public static RongIM getInstance() {
        return instance;
    }

    /** Reports success at once: the token is taken as it is, as no server checks it. */
    public static RongIM connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
        return instance;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    /** Nothing to refresh: the kit's user cache is not kept here. */
    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void logout() {
        RongIMClient.getInstance().disconnect();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);
    }

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }
}
