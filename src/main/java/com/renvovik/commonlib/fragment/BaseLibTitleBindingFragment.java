/*
 * Adds a toolbar title bar on top of BaseLibBindingFragment. Its initView finds the toolbar and
 * the title TextView in the inflated layout and sets the text from setTitle(). It then shows the
 * navigation icon and sends navigation clicks to onNavigationClick, which finishes the host
 * activity unless a subclass overrides it.
 */
package com.renvovik.commonlib.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.util.JLog;

/**
 * handle universal title
 * support default back button icon、title and it's listener
 *
 * if you want to enable customize your action,setXXX method
 * */

public abstract class BaseLibTitleBindingFragment extends BaseLibBindingFragment {

    /**
     * Hides the parent's TAG, so log calls made in BaseLibBindingFragment still use the parent's
     * value.
     */
    public String TAG = BaseLibTitleBindingFragment.class.getSimpleName();
    protected Toolbar toolbar;

    public TextView tv_base_title;

    @CallSuper
    @Override
    public void initView(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        tv_base_title = (TextView) view.findViewById(R.id.tv_base_title);
        tv_base_title.setText(setTitle());
        setNavigationVisibale(true);
        setListener();
        JLog.d(TAG, "TAG = " + TAG);
    }

    /**
     * The no-argument setTitle supplies the initial text during initView, and setTitle(String)
     * replaces it later.
     */
    public abstract String setTitle();

    public void setTitle(String title) {
        tv_base_title.setText(title);
    }

    public int setNavigationIcon() {
        return R.drawable.prev_icon;
    }

    public void setNavigationVisibale(boolean visibale) {
        // setNavigationIcon() is the override point for the icon resource, and passing null
        // removes the icon.
        if(visibale) toolbar.setNavigationIcon(setNavigationIcon());
        else toolbar.setNavigationIcon(null);
    }

    private void setListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick(v);
            }
        });
    }

    protected void onNavigationClick(View v) {
          getActivity().finish();
    }

    public TextView getTvTitle() {
        return tv_base_title;
    }

}
