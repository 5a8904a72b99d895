/*
 * Adds a collapsible search field to the titled toolbar. After the title setup it inflates the
 * subclass's menu and takes the SearchView from the item with the subclass's id. It starts the
 * view collapsed to an icon and colours its text and hint white. The item is collapsed again
 * whenever the fragment stops.
 */
package com.renvovik.trading.fragment;

import android.graphics.Color;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.renvovik.trading.R;

public abstract class BaseSearchFragment extends BaseTitleFragment
        implements View.OnClickListener{

    public String TAG = BaseSearchFragment.class.getSimpleName();

    public SearchView searchView;

    public MenuItem searchMenuItem;

    public ImageView closeButton;

    public abstract int getSearchViewId();

    public String query = "";

    public abstract int getMenuResId();

    @Override
    public void initView(View parentView) {
        super.initView(parentView);

        // This needs the toolbar set by BaseTitleFragment.initView, which is why super runs first.
        // If the menu item with getSearchViewId has no SearchView action view, searchView is null
        // and setIconified throws.
        toolbar.inflateMenu(getMenuResId());
        searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(getSearchViewId()));
        searchView.setIconified(true);
        searchMenuItem = toolbar.getMenu().findItem(getSearchViewId());
        
        initSearchView();
    }

    private void initSearchView() {
        // search_src_text and search_close_btn are the ids of the support SearchView's internal
        // text field and clear button.
        SearchView.SearchAutoComplete searchAutoComplete =
                (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(Color.WHITE);
        searchAutoComplete.setHintTextColor(Color.WHITE);
        
        closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
       
    }

    @Override
    public void onStop() {
        super.onStop();
        // This guards against onStop running before initView has set the item.
        if (searchMenuItem != null) {
            searchMenuItem.collapseActionView();
        }
    }

}
