/*
 * Finds the toolbar and title text in the fragment's view after the base setup, and fills the
 * title from the subclass's getTitle. setTitle and setShowBackIcon change them afterwards.
 */
package com.renvovik.trading.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;

/**
 * 带标题的Fragment基类.
 */
public abstract class BaseTitleFragment extends BaseFragment implements View.OnClickListener {

    protected TextView titleView;

    protected Toolbar toolbar;

    @Override
    protected void initView(View parentView) {

        JLog.i(tag, "initView");
        super.initView(parentView);
        
        toolbar = (Toolbar) parentView.findViewById(R.id.toolbar);
        // Every subclass layout needs both ids. If tv_base_title is missing, setText below throws.
        titleView = (TextView) parentView.findViewById(R.id.tv_base_title);
        titleView.setText(getTitle());
    }

    public abstract String getTitle();

    public void setTitle(String title) {
        // Valid only after initView, because titleView is null before then.
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setShowBackIcon(boolean isShowBackIcon) {
        if (isShowBackIcon) {
            toolbar.setNavigationIcon(getBackIconRes());
        } else {
            // Passing null removes the navigation icon entirely.
            toolbar.setNavigationIcon(null);
        }
    }

    public int getBackIconRes() {
        return R.drawable.abc_back_icon;
    }


}
