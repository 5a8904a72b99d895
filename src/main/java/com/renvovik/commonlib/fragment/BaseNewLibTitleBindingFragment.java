/*
 * Same toolbar title handling as BaseLibTitleBindingFragment, but built on
 * BaseNewLibBindingFragment by overriding initAll. initAll sets up the title bar first and then
 * calls initContentView, so content setup can already use toolbar and tv_base_title.
 */
package com.renvovik.commonlib.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.R;

public abstract class BaseNewLibTitleBindingFragment extends BaseNewLibBindingFragment {

    protected Toolbar toolbar;
    public TextView tv_base_title;

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        // The title bar goes first so that initContentView can use toolbar and tv_base_title, for
        // example to change the title.
        initTitleView(view);
        initContentView(view, savedInstanceState);
    }

    public abstract void initContentView(View view, Bundle savedInstanceState);

    private void initTitleView(View view) {
        // The layout must contain R.id.toolbar and R.id.tv_base_title, because the calls below
        // dereference both views.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        tv_base_title = (TextView) view.findViewById(R.id.tv_base_title);
        tv_base_title.setText(setTitle());
        setNavigationVisibale(true);
        setListener();
    }

    public abstract String setTitle();

    public void setTitle(String title) {
        tv_base_title.setText(title);
    }

    public int setNavigationIcon() {
        return R.drawable.prev_icon;
    }

    public void setNavigationVisibale(boolean visibale) {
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

    /**
     * By default a navigation click finishes the host activity; override this to change that.
     */
    protected void onNavigationClick(View v) {
        getActivity().finish();
    }
}
