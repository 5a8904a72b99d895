/*
 * Turns the QQ SDK's share outcome into a toast. Only on success does it also send an RxBus event
 * with code 1103 and SHARE_MEDIA.QQ as content, so other parts of the app can react to a finished
 * share.
 */
package com.renvovik.commonlib.social;

import android.content.Context;
import android.widget.Toast;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Receives the result of a QQ share and reports it to the user.
 */
public class ShareCallbackListener implements IUiListener {
    private Context context;

    public ShareCallbackListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Object o) {
        Toast.makeText(context, context.getString(R.string.share_success), Toast.LENGTH_SHORT).show();
        // 分享成功，通知上层执行分享成功的通知
        RxBus.getInstance().send(1103, new EventInfo(SocialConfig.SHARE_MEDIA.QQ));
    }

    /**
     * The failure toast adds QQ's own error text on a second line. No bus event is sent here.
     */
    @Override
    public void onError(UiError uiError) {
        Toast.makeText(context, context.getString(R.string.share_failed)
                + "\n" + uiError.errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * A cancelled share stays silent: no toast and no event.
     */
    @Override
    public void onCancel() {

    }
}
