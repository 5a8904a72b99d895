/*
 * Adds a toolbar title bar to the binding base. The layout must contain views with the ids
 * toolbar, tv_base_title, tv_title_left and tv_title_right. initView looks them up, shows the text
 * from setTitle(), puts the icon from setNavigationIcon() on the toolbar, and sends navigation
 * taps to onNavigationClick, which finishes the activity unless overridden. Subclasses that
 * override initView must call super first, because every other method here dereferences these
 * fields.
 */
package com.renvovik.commonlib.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.util.JLog;

/**
 * @desc 带标题 当前基类必须重写掉setLayout()，而且视图中带有标题View
 */
public abstract class BaseLibTitleBindingActivity extends BaseLibBindingActivity {
    protected Toolbar toolbar;
    public TextView tv_base_title;
    public TextView tv_title_left;
    public TextView tv_title_right;

    /**
     * @return 标题
     * @desc 设置Activity标题
     */
    public abstract String setTitle();

    @CallSuper
    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_base_title = (TextView) findViewById(R.id.tv_base_title);
        tv_title_left = (TextView) findViewById(R.id.tv_title_left);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        // This calls the abstract no-argument hook, not the String setter below.
        tv_base_title.setText(setTitle());
        // The listener is attached whatever the icon state, and hiding the icon removes the button
        // it listens to.
        setNavigationVisibale(true);
        setListener();
        JLog.d(TAG, "initView title:" + tv_base_title.getText());
    }

    /**
     * 为左边文本控件设置文字，是否显示控制
     */
    public void setLeftTitle(String leftTitle) {
        // Null or empty text sets the view to GONE, which frees its space, and clears its text.
        // Any other string makes it visible with that text.
        if (leftTitle != null && leftTitle.length() > 0) {
            tv_title_left.setVisibility(View.VISIBLE);
            tv_title_left.setText(leftTitle);
        } else {
            tv_title_left.setVisibility(View.GONE);
            tv_title_left.setText("");
        }

    }

    /**
     * 为右边文本控件设置文字，是否显示控制
     */
    public void setRightTitle(String rightTitle) {
        // This follows the same rule as the left view: empty hides it, and any other text shows
        // it.
        if (rightTitle != null && rightTitle.length() > 0) {
            tv_title_right.setVisibility(View.VISIBLE);
            tv_title_right.setText(rightTitle);
        } else {
            tv_title_right.setVisibility(View.GONE);
            tv_title_right.setText("");
        }

    }

    /**
     * @desc 设置标题
     */
    public void setTitle(String title) {
        tv_base_title.setText(title);
    }

    /**
     * @desc 为标题添加返回按钮
     */
    public int setNavigationIcon() {
        // A subclass can return another drawable id. The value is read each time the icon is
        // shown.
        return R.drawable.prev_icon;
    }

    public void setNavigationVisibale(boolean isVisible) {
        if (isVisible) {
            toolbar.setNavigationIcon(setNavigationIcon());
        } else {
            // Passing null removes the navigation button altogether.
            toolbar.setNavigationIcon(null);
        }

    }

    private void setListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through the overridable hook lets subclasses change back behaviour without
                // replacing the listener.
                onNavigationClick(v);
                JLog.d(TAG, "setNavigationOnClickListener");
            }
        });

    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        tv_title_left.setOnClickListener(listener);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        tv_title_right.setOnClickListener(listener);
    }
    /**
     * @desc 导航点击事件
     */
    protected void onNavigationClick(View v) {
        // By default, a tap on navigation simply closes the screen.
        finish();
    }

    public TextView getTvTitle() {
        return tv_base_title;
    }
}
