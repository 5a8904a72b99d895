/*
 * Adds a collapsible search field to the toolbar of a titled activity. initView inflates the
 * subclass's menu, finds the search item by the subclass's id, and keeps both the item and its
 * SearchView in public fields for subclasses. It then starts the field collapsed and draws its
 * text and hint in white.
 */
package com.renvovik.commonlib.activity;

import android.graphics.Color;
import android.support.annotation.CallSuper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

public abstract class BaseLibSearchActivity extends BaseLibTitleActivity {

    public SearchView search_view;
    public MenuItem search_item;

    public String keyword = "";

    @CallSuper
    @Override
    public void initView() {
        toolbar.inflateMenu(setMenuLayout());

        search_view = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(setSearchItemId()));

        search_view.setIconified(true);
        search_item = toolbar.getMenu().findItem(setSearchItemId());

        setSearViewEditColor();
    }

    public abstract int setMenuLayout();

    public abstract int setSearchItemId();
    private void setSearViewEditColor() {
        // This R is the appcompat one, so search_src_text is the SearchView's own inner edit
        // field, and the cast needs that view to be a SearchAutoComplete.
        SearchView.SearchAutoComplete mSearchAutoComplete = (SearchView.SearchAutoComplete) search_view.findViewById(R.id.search_src_text);
        mSearchAutoComplete.setTextColor(Color.WHITE);
        mSearchAutoComplete.setHintTextColor(Color.WHITE);
    }
}
