package com.renvovik.commonlib.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab host of the main screens: tabs that each show a Fragment, found by the tab's tag. Its
 * layout holds the TabWidget @android:id/tabs and the FrameLayout @android:id/tabcontent. Tab
 * changes commit allowing state loss, so that those made while another screen covers this one
 * (the tabs a login rebuilds, the home tab after a log out) take effect.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final List<Tab> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager manager;
    private int containerId;
    private OnTabChangeListener listener;

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called before any tab is added: the tabs' fragments go into the view containerId. */
    public void setup(Context context, FragmentManager manager, int containerId) {
        setup();
        if (getId() == NO_ID) {
            setId(android.R.id.tabhost);
        }
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    /** A tab showing a fragment of this class, made with these arguments when first shown. */
    public void addTab(TabSpec spec, Class<?> fragmentClass, Bundle args) {
        spec.setContent(tag -> new View(context));
        tabs.add(new Tab(spec.getTag(), fragmentClass, args));
        addTab(spec);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    /** The tabs go; their fragments are detached, and a tab added again with the same tag shows its own. */
    @Override
    public void clearAllTabs() {
        FragmentTransaction change = manager.beginTransaction();
        for (Tab tab : tabs) {
            if (tab.fragment != null) {
                change.detach(tab.fragment);
            }
        }
        change.commitAllowingStateLoss();
        tabs.clear();
        super.clearAllTabs();
    }

    /** Shows the chosen tab's fragment and detaches the others in its container. */
    @Override
    public void onTabChanged(String tag) {
        FragmentTransaction change = manager.beginTransaction();
        for (Tab tab : tabs) {
            if (tab.fragment == null) {
                tab.fragment = manager.findFragmentByTag(tab.tag);
            }
            if (!tab.tag.equals(tag)) {
                if (tab.fragment != null) {
                    change.detach(tab.fragment);
                }
            } else if (tab.fragment == null) {
                tab.fragment = Fragment.instantiate(context, tab.fragmentClass.getName(), tab.args);
                change.add(containerId, tab.fragment, tag);
            } else {
                change.attach(tab.fragment);
            }
        }
        for (Fragment other : manager.getFragments()) {
            // a page of no tab now, such as the other role's Mine page that a screen made anew brings back
            if (other.getId() == containerId && !tag.equals(other.getTag())) {
                change.detach(other);
            }
        }
        change.commitAllowingStateLoss();
        if (listener != null) {
            listener.onTabChanged(tag);
        }
    }

    /** The chosen tab is kept when the screen is made anew (a turned phone). */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("view", super.onSaveInstanceState());
        state.putString("tab", getCurrentTabTag());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle saved = (Bundle) state;
        super.onRestoreInstanceState(saved.getParcelable("view"));
        setCurrentTabByTag(saved.getString("tab"));
    }

    private static class Tab {
        final String tag;
        final Class<?> fragmentClass;
        final Bundle args;
        Fragment fragment;

        Tab(String tag, Class<?> fragmentClass, Bundle args) {
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }
}
