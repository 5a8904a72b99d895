/*
 * A search screen whose results live in a fragment inside a ViewPager. The launching Intent names
 * the caller by simple class name under Config.CLASS_NAME. setupViewPager adds one
 * NeedSearchFragment when that name is NeedMainActivity or SupplyMainActivity; otherwise the pager
 * stays empty. Submitting a non-empty query in the SearchView from BaseSearchActivity stores it in
 * keyword and forwards it to the first fragment's doSearch.
 */
package com.renvovik.trading.activity.common;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.NeedMainActivity;
import com.renvovik.trading.activity.supply.SupplyMainActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.fragment.NeedSearchFragment;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseSearchActivity {
    private ViewPager viewpager;
    private String class_name;
    private Bundle prebundle;
    private Adapter adapter;

    @Override
    public int setMenuLayout() {
        return R.menu.menu_search;
    }

    @Override
    public int setSearchItemId() {
        return R.id.i_search;
    }

    @Override
    public String setTitle() {
        return getString(R.string.search);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_search;
    }


    @Override
    public void initView() {
        // Must run first: it inflates the menu and creates search_view, which setListener uses
        // below.
        super.initView();
        activity = this;
        TAG = "SearchActivity";
        viewpager = (ViewPager) findViewById(R.id.vp_search);
        adapter = new Adapter(getSupportFragmentManager());
        viewpager.setOffscreenPageLimit(1);
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            // Without extras class_name stays null, which matches neither branch in
            // setupViewPager.
            class_name = prebundle.getString(Config.CLASS_NAME);
        }
        setupViewPager(viewpager);
        setListener();
    }

    private void setListener() {
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                keyword = query;
                JLog.i(TAG, "keyword:" + keyword);
                // An empty query only shows a prompt; no search is sent.
                if (CommonUtils.isEmpty(keyword)) {
                    CommonUtils.showToast(activity, "请输入搜索关键字");
                } else {
                    doSearch(keyword);
                }
                //return true not show ime
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void setupViewPager(ViewPager viewpager) {
        // Compares simple names such as "NeedMainActivity", not fully qualified ones, so callers
        // must pass getSimpleName().
        if (NeedMainActivity.class.getSimpleName().equals(class_name))
            adapter.addFragment(new NeedSearchFragment());
        else if (SupplyMainActivity.class.getSimpleName().equals(class_name))
            adapter.addFragment(new NeedSearchFragment());
        // Fragments are added before setAdapter, because addFragment does not notify the adapter
        // of changes.
        viewpager.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void doSearch(String s) {
        // With no fragment added, getCount is 0 and the search is skipped instead of failing on
        // get(0).
        if (adapter.getCount() > 0)
            adapter.getItem(0).doSearch(s);
    }

    /**
     * A pager adapter backed by a plain list that holds at most one fragment in this screen.
     * getItem returns the instance added earlier rather than creating one, so position 0 is the
     * fragment doSearch is called on.
     */
    public class Adapter extends FragmentPagerAdapter {
        private final List<NeedSearchFragment> mFragments = new ArrayList<>();
        private FragmentManager fragmentManager;

        public Adapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        public void addFragment(NeedSearchFragment fragment) {
            mFragments.add(fragment);
        }

        /**
         * Same lookup as getItem; List.get throws for a position outside 0 to getCount()-1.
         */
        public NeedSearchFragment getFragment(int position) {
            return mFragments.get(position);

        }

        @Override
        public NeedSearchFragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }


}
