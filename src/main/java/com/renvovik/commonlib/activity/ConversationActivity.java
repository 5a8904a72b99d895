package com.renvovik.commonlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.util.CommonUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

/**
 * @desc 会话
 */
public class ConversationActivity extends BaseLibTitleActivity {
    private String targetIds;
    private Activity activity;
    private Conversation.ConversationType type;
    private String targetId;

    @Override
    public String setTitle() {
        return getString(R.string.im_chat);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initView() {
        // The log tag becomes the runtime class name, so subclasses log under their own names.
        TAG = getClass().getSimpleName();
        activity = this;
        // Both the singleton and its client must exist, or the screen closes before reading any
        // Intent data.
        if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
            setListener();
            getIntentDate(getIntent());
        } else {
            CommonUtils.showToast(activity.getString(R.string.rongyun_connection_error));
            finish();
        }
    }

    /**
     * 展示如何从 Intent 中得到 融云会话页面传递的 Uri
     */
    private void getIntentDate(Intent intent) {

        if (intent != null) {
            // The launching Intent is expected to carry a data Uri with these query parameters.
            targetId = intent.getData().getQueryParameter("targetId");
            //设置标题
            String title = intent.getData().getQueryParameter("title");
            if (title != null) {
                // Quotes are stripped and whitespace trimmed, e.g. "\" chat \"" becomes "chat". A
                // result that is empty keeps the default im_chat title.
                title = title.replace("\"", "");
                title = title.trim();
                if (!CommonUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
            // The conversation type comes from upper-casing the last path segment, e.g.
            // ".../conversation/private" gives PRIVATE. valueOf throws for a segment that names no
            // ConversationType.
            targetIds = intent.getData().getQueryParameter("targetIds");
            //获得当前会话类型
            type = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            enterFragment(type, targetId);

        }


    }


    /**
     * 加载会话页面 ConversationFragment
     *
     * @param mConversationType 会话类型
     * @param mTargetId         会话 id
     */
    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {

        ConversationFragment fragment = new ConversationFragment();

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();

        fragment.setUri(uri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.conversation, fragment);
        // commit is asynchronous, so the fragment attaches on a later pass of the main thread.
        transaction.commit();


    }

    private void setListener() {
    }
}
