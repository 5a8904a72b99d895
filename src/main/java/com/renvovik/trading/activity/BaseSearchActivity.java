/*
 * Adds a search action to a titled activity. Subclasses name a menu resource and the id of its
 * search item, and initView inflates that menu into the toolbar, takes the item's SearchView and
 * makes its input and hint text white.
 */
package com.renvovik.trading.activity;

import android.graphics.Color;
import android.support.annotation.CallSuper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import com.renvovik.trading.R;

/***
 * 带有search按钮的activity
 */

public abstract class BaseSearchActivity extends BaseTitleActivity {

    public SearchView searchView;
    public MenuItem  searchMenuItem;
    public String searchText = "";

    /**
     * 获取需要显示的menu
     */
    public abstract int getMenuRes();

    public abstract int getSearchMenuItemId();

    @Override
    @CallSuper
    public void initView() {
        // The menu must contain an item with getSearchMenuItemId whose action view is a
        // SearchView, or the cast or the calls after it fail. Overrides must call super, since
        // this is what sets searchView and searchMenuItem.
        toolbar.inflateMenu(getMenuRes());
        searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(getSearchMenuItemId()));
        // Starts collapsed to its icon.
        searchView.setIconified(true);
        searchMenuItem = toolbar.getMenu().findItem(getSearchMenuItemId());
        tintSearchText();
    }

    /***
     * 给输入的字体设置颜色
     * */
    private void tintSearchText() {
        SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        textView.setTextColor(Color.WHITE);
        textView.setHintTextColor(Color.WHITE);
    }
}
