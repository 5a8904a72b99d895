/*
 * List screen that sits under a search toolbar. It supplies the search menu and search view ids to
 * BaseSearchFragment and inflates its list layout only once, keeping it in rootView. On every
 * onCreateView it calls initParams, sets a new layout manager, calls initList and registers the
 * data-change listener. Subclasses implement initParams and initList, which run in that order
 * after the views are found.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;

public abstract class BaseListFragment extends BaseSearchFragment implements
        CustomRecyclerView.OnDataChangeListener {

    private final static String TAG2 = BaseListFragment.class.getSimpleName();

    protected LinearLayoutManager layoutManager;

    protected CustomRecyclerView recyclerView;

    protected BaseQuickAdapter adapter;

    protected View rootView;

    protected TextView emptyView;

    @Override
    public String getTitle() {
        // An empty title. BaseTitleFragment.initView copies this into the toolbar title text.
        return "";
    }

    @Override
    public int getSearchViewId() {
        // Must match the menu item in menu_search that carries the SearchView, because
        // BaseSearchFragment looks the view up by this id.
        return R.id.i_search;
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_search;
    }

    protected abstract void initParams(@Nullable Bundle bundle);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The view is inflated once and reused when the fragment's view is recreated, so
        // recyclerView and emptyView keep pointing at the same widgets. Because the parent is
        // null, layout params on the layout's root element are not applied.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_list, null);

            recyclerView = (CustomRecyclerView) rootView.findViewById(R.id.crv);

            emptyView = (TextView) rootView.findViewById(R.id.tv_empty);
        }

        // savedInstanceState is null on first creation, so initParams must accept a null bundle.
        initParams(savedInstanceState);

        recyclerView.setHasFixedSize(true);

        // A new layout manager is built on every call and replaces the previous one on the reused
        // recycler view.
        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);

        initList();

        recyclerView.setOnDataChangeListener(this);

        return rootView;
    }

    protected abstract void initList();

}
