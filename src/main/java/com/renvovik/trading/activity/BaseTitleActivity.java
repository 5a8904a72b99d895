/*
 * Base for screens with a toolbar. initBaseView finds the toolbar and the title view in the
 * current layout, fills the title from the subclass's setTitle(), shows the back icon and sends
 * its clicks to onNavigationClick, and only then calls initView. Subclasses change the icon or the
 * back action by overriding setNavigationIcon or onNavigationClick.
 */
package com.renvovik.trading.activity;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.HostApplication;
import com.renvovik.trading.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 带标题的activity：布局中须有标题栏(R.id.toolbar, R.id.tv_base_title)，标题由setTitle()给出，
 * 返回按钮点击交给onNavigationClick
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected Toolbar toolbar;
    protected TextView tv_base_title;
    protected HostApplication application;

    /**
     * @return 标题
     */
    public abstract String setTitle();

    /**
     * 标题栏设置好之后初始化视图
     */
    public abstract void initView();

    @Override
    public void initBaseView() {
        application = (HostApplication) getApplication();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_base_title = (TextView) findViewById(R.id.tv_base_title);
        tv_base_title.setText(setTitle());
        // setNavigationVisibale reads setNavigationIcon(), so an override of that method takes
        // effect here.
        setNavigationVisibale(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick(v);
            }
        });
        // This runs last, so subclass code in initView can already use toolbar, tv_base_title and
        // application.
        initView();
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Valid only after initBaseView has assigned tv_base_title; before that the field is null.
        tv_base_title.setText(title);
    }

    /**
     * 返回按钮的图标
     */
    public int setNavigationIcon() {
        return R.drawable.prev_icon;
    }

    public void setNavigationVisibale(boolean isVisible) {
        if (isVisible) {
            toolbar.setNavigationIcon(setNavigationIcon());
        } else {
            // Passing false clears the icon by setting it to null.
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * 标题栏消息数(R.id.tv_msg_num)显示与否
     */
    public void setMsgNumVisibility(int visibility) {
        // R.id.tv_msg_num must exist in the current layout. The argument is one of View.VISIBLE,
        // INVISIBLE or GONE.
        findViewById(R.id.tv_msg_num).setVisibility(visibility);
    }

    /**
     * 返回按钮点击
     */
    protected void onNavigationClick(View v) {
        // By default the back button closes the screen. Override this to do something else.
        finish();
    }

    /**
     * 友盟计数事件
     */
    public void onUmengEvent(Context context, String eventId, HashMap<String, String> map, int value) {
        MobclickAgent.onEventValue(context, eventId, map, value);
    }
}
