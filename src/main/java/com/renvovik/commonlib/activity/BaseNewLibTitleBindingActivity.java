/*
 * Adds a toolbar title bar to BaseNewLibBindingActivity by implementing its initAll hook. The
 * title views are looked up and filled first, and initContent then receives the saved state, so
 * subclasses can already use the title fields inside initContent. The layout must contain toolbar,
 * tv_base_title, tv_title_left and tv_title_right.
 */
package com.renvovik.commonlib.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.R;

/**
 * @desc 带标题 当前基类必须重写掉setLayout()，而且视图中带有标题View
 */
public abstract class BaseNewLibTitleBindingActivity extends BaseNewLibBindingActivity {
    protected Toolbar toolbar;
    protected TextView tv_base_title;
    protected TextView tv_title_left;
    protected TextView tv_title_right;

    /**
     * @return 标题
     * @desc 设置Activity标题
     */
    public abstract String setTitle();

    @Override
    protected void initAll(Bundle savedInstanceState) {
        // The title views must be set up before initContent, because subclasses may change the
        // title or toolbar there.
        initTitleView();
        initContent(savedInstanceState);
    }
    /**
     * @desc 初始化内容信息
     */
    public abstract void initContent(Bundle savedInstanceState);

    private void initTitleView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_base_title = (TextView) findViewById(R.id.tv_base_title);
        tv_title_left = (TextView) findViewById(R.id.tv_title_left);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        // This calls the abstract hook that supplies the initial title; the String setter below
        // changes it later.
        tv_base_title.setText(setTitle());
        setNavigationVisibale(true);
        setListener();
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
        return R.drawable.prev_icon;
    }

    public void setNavigationVisibale(boolean isVisible) {
        if (isVisible) {
            toolbar.setNavigationIcon(setNavigationIcon());
        } else {
            // With a null icon, the toolbar shows no navigation button to tap.
            toolbar.setNavigationIcon(null);
        }

    }

    private void setListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No hook sits between the tap and finish(), so a subclass can change this only by
                // setting its own listener on toolbar.
                finish();
            }
        });

    }
}
