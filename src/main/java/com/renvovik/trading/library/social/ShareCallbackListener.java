/*
 * Receives QQ share results from the Tencent SDK: success shows a toast and posts an event with
 * code 1103 carrying the QQ share media on RxBus, so other subscribers can react. Errors toast the
 * SDK's message; cancel does nothing.
 */
package com.renvovik.trading.library.social;

import android.content.Context;
import android.widget.Toast;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.social.SocialConfig;
import com.renvovik.trading.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareCallbackListener implements IUiListener {
    private Context context;

    public ShareCallbackListener(Context context){
        this.context = context;
    }

    @Override
    public void onComplete(Object o) {
        Toast.makeText(context,context.getString(R.string.share_success),Toast.LENGTH_SHORT).show();

        RxBus.getInstance().post(1103, new EventInfo(SocialConfig.SHARE_MEDIA.QQ));
    }

    @Override
    public void onError(UiError uiError) {
        Toast.makeText(context,context.getString(R.string.share_failed)
                + "\n" + uiError.errorMessage,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {

    }
}
