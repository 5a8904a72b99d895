/*
 * Gives a screen a toolbar title and a back arrow. initBaseView finds both views, shows the
 * subclass's setTitle() text and wires the arrow to onNavigationClick. It calls initView last, so
 * subclasses can already use toolbar and tv_base_title there.
 */
package com.renvovik.commonlib.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.R;

/**
 * @desc 带标题的Activity基类，布局中须有R.id.toolbar和R.id.tv_base_title
 */
public abstract class BaseLibTitleActivity extends BaseLibActivity {
    protected Toolbar toolbar;
    protected TextView tv_base_title;

    /**
     * @desc 设置Activity标题
     */
    public abstract String setTitle();

    /**
     * @desc 初始化视图，标题设置好之后调用
     */
    public abstract void initView();

    @Override
    public void initBaseView() {
        // Both lookups need the layout already set; if either id is absent, its field stays null
        // and the following calls throw.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_base_title = (TextView) findViewById(R.id.tv_base_title);
        tv_base_title.setText(setTitle());
        toolbar.setNavigationIcon(R.drawable.prev_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick(v);
            }
        });
        initView();
    }

    @Override
    public void setStatusBarColor() {
        setStatusbarColor(R.color.white);
    }

    /**
     * @desc 设置标题
     */
    public void setTitle(String title) {
        // Works only after initBaseView has assigned tv_base_title.
        tv_base_title.setText(title);
    }

    /**
     * @desc 导航点击事件
     */
    protected void onNavigationClick(View v) {
        // The default back action closes the screen; override it to act differently.
        finish();
    }
}
