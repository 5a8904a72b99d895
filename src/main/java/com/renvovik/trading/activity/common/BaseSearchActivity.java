/*
 * Base for screens with a toolbar search box. Subclasses supply a menu resource and the id of its
 * search item. initView inflates that menu and caches the item and its SearchView in public fields
 * for subclass listeners. Subclasses must call super.initView before touching search_view.
 */
package com.renvovik.trading.activity.common;

import android.support.annotation.CallSuper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.util.JLog;

public abstract class BaseSearchActivity extends BaseTitleActivity {
    /**
     * Starts empty; subclasses overwrite it with each submitted query.
     */
    public String keyword = "";
    public MenuItem search_item;
    public SearchView search_view;

    public abstract int setMenuLayout();
    //找到搜索menu的id
    public abstract int setSearchItemId();


    @Override
    @CallSuper
    public void initView() {
        activity = this;
        // inflate the menu
        JLog.i(TAG, "item index:2131625137");
        toolbar.inflateMenu(setMenuLayout());
        search_view = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu()
                .findItem(setSearchItemId()));
        search_view.setIconified(true);
        search_item = toolbar.getMenu().findItem(setSearchItemId());

    }

}
