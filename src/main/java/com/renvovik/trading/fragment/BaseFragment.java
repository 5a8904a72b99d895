/*
 * Shared base for the app's fragments built on the library fragment. It caches the host
 * application once the view is initialised, releases the inherited subscription on destroy, and
 * swaps the toolbar navigation icon according to the unread notice count. It also forwards counted
 * analytics events to MobclickAgent.
 */
package com.renvovik.trading.fragment;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.renvovik.commonlib.fragment.BaseLibFragment;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.HostApplication;
import com.renvovik.commonlib.NoticeManager;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 自定义的 Fragment 基类.
 */
public abstract class BaseFragment extends BaseLibFragment {

    /**
     * Serves as the log tag here and in subclasses. It holds this base class's name unless a
     * subclass reassigns it.
     */
    public String tag = BaseFragment.class.getSimpleName();

    protected HostApplication application;

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        // The cast requires the fragment to be attached to an activity whose application is a
        // HostApplication; otherwise it throws.
        application = (HostApplication) getActivity().getApplication();
    }

    @Override
    public void onDestroy() {
        JLog.d(tag, "base onDestroy");

        // subscription comes from the library base class. It is released before super.onDestroy
        // runs.
        RxRequest.unsubscribeIfNotNull(subscription);

        super.onDestroy();
    }
    
    /**
     * 更新导航栏图标，读取未读布标数目，如果有，显示red message
     * @param toolbar
     */
    public void updateNavigationIcon(Toolbar toolbar) {
        // Any count above zero shows the red icon. Zero or a negative count shows the plain one.
        if (NoticeManager.getInstance().getTotalNumber() > 0) {
            toolbar.setNavigationIcon(R.drawable.icon_red_message);
        } else {
            toolbar.setNavigationIcon(R.drawable.icon_message);
        }
    }

    /**
     * 友盟计数事件
     */
    public void onUmengEvent(Context context, String eventId, HashMap<String, String> map, int value) {
        // The map and the integer value go straight to MobclickAgent.onEventValue. This method
        // does no checking of its own.
        MobclickAgent.onEventValue(context, eventId, map, value);
    }
}
