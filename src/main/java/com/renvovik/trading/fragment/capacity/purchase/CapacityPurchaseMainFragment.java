/*
 * Web-view fragment for the capacity purchase home page. initContent sets the url and pageTitle
 * fields of BaseWebViewFragment. It also makes the toolbar icon open the login screen when no
 * token is stored, or the message center when one is. setBackToMainIcon replaces that icon with
 * one that calls the host's CallBack. After that click, onPause turns off the transition
 * animation.
 */
package com.renvovik.trading.fragment.capacity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.BaseWebViewFragment;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.util.CommonUtils;

/**
 * 产能求购
 */

public class CapacityPurchaseMainFragment extends BaseWebViewFragment {

    private CallBack callBack;
    private boolean isChangedToMain;

    @Override
    protected void initContent() {
        toolbar.setNavigationIcon(R.drawable.icon_message);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored token counts as logged out. The login screen then opens with
                // vistor_index 0; otherwise the message center opens.
                if (CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("vistor_index", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, MessageCenterActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The fixed page path is appended to Config.getBaseUrl().
        url = Config.getBaseUrl() + "/capacity/html/index.html";
        pageTitle = "capacity_buyer";
    }

    /**
     * Replaces the listener set in initContent. setCallBack must have been called before the icon
     * is tapped, because the click calls callBack directly.
     */
    public void setBackToMainIcon(boolean flag) {
        toolbar.setNavigationIcon(R.drawable.icon_change_to_main);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onHomeClicked();
                isChangedToMain = true;
            }
        });
    }

    @Override
    public void onPause() {
        JLog.d(tag, "onPause");
        // The animation is cleared only after the switch-to-main icon has been tapped. Ordinary
        // pauses keep the default transition.
        if (isChangedToMain) {
            getActivity().overridePendingTransition(0, 0);
        }
        super.onPause();
    }

    /**
     * Implemented by the host to handle the switch-to-main tap.
     */
    public interface CallBack {
        void onHomeClicked();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
