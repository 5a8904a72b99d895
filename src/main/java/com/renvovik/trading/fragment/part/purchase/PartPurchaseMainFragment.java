/*
 * Shows the purchase page in a web view and manages the toolbar's left button. initContent sets
 * the page address, the title and a left button that opens the login screen when no token is
 * stored, or the message center when one is. setBackNavigation later swaps that button for a
 * back-to-main control that calls the registered CallBack. Once that back control is used, the
 * next pause turns off the activity transition animation.
 */
package com.renvovik.trading.fragment.part.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.BaseWebViewFragment;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.util.CommonUtils;

/**
 * 求购页面
 */
public class PartPurchaseMainFragment extends BaseWebViewFragment {
    private CallBack callBack;//回调
    private boolean needsTransition;//返回首页时取消切换动画

    public interface CallBack{
        void onBack();
    }

    @Override
    protected void initContent() {
        tag = PartPurchaseMainFragment.class.getSimpleName();

        toolbar.setNavigationIcon(R.drawable.icon_message);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read on every click, so logging in or out takes effect without
                // rebuilding the toolbar.
                if ( CommonUtils.isEmpty( PreferenceUtil.getString("token", "") ) ) {//未登录头部左按钮变为进入登录
                    Intent intent = new Intent(activity, LoginActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putInt("vistor_index", 0);
                    intent.putExtras(bundle);

                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, MessageCenterActivity.class));
                }
            }
        });

        // The address is built from Config.getBaseUrl() each time initContent runs.
        url = Config.getBaseUrl() + "/purchase/html/index.html";

        pageTitle = "buyer";
    }

    @Override
    protected void setupRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads whatever page the web view is showing, which may differ from url after
                // in-page navigation.
                webView.reload();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = activity.getIntent().getExtras();
        // The check broadcast is sent both when the host intent has no extras and when it has
        // extras without a CLASS_NAME entry.
        if (bundle == null || bundle.getSerializable("CLASS_NAME") == null) {
            Intent intent = new Intent("com.renvovik.trading.CHECK_EMPTY");
            activity.sendBroadcast(intent);
        }
    }

    @Override
    public void onPause() {
        JLog.d(tag, "onPause");
        // Passing 0 for both enter and exit animations suppresses the transition when leaving for
        // the main page.
        if( needsTransition ){
            getActivity().overridePendingTransition(0, 0);
        }

        super.onPause();

    }

    @Override
    public void onDestroy() {
        JLog.d(tag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        JLog.d(tag, "onResume");
        super.onResume();
    }

    @Override
    public void onRxEvent( RxEvent event, EventInfo info ) {
        super.onRxEvent( event, info );

        event.getType();
    }


    public void setBackNavigation( boolean needsTransition ){

        // Replaces the login/message listener set in initContent.
        toolbar.setNavigationIcon(R.drawable.icon_change_to_main);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.onBack();
                // The flag is set after onBack runs and is never reset here, so every later pause
                // also skips the animation.
                PartPurchaseMainFragment.this.needsTransition = true;
            }
        });

    }

    /**
     * Must be called before the back control from setBackNavigation is clicked, because the click
     * invokes callBack directly.
     */
    public void setCallBack( CallBack callback ){
        this.callBack = callback;
    }
}
