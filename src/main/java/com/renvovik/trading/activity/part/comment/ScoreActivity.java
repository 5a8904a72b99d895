/*
 * Hosts a three-tab score screen with a toolbar back arrow: buyer scores, seller scores and the
 * user's own scores. initBaseView sets up the toolbar and then calls initTabs. initTabs builds
 * ScoreFragmentAdapter with two OtherScoreFragment pages, given CHANNEL "1" and "2", plus a
 * MyScoreFragment page, and links the adapter to the TabLayout. Changing page hides the reply
 * layout on both OtherScoreFragment pages through the adapter's fragment list, which
 * instantiateItem keeps pointed at the live instances. Closing the screen hides the soft keyboard
 * before the base teardown.
 */
package com.renvovik.trading.activity.part.comment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.fragment.part.comment.AbsScoreFragment;
import com.renvovik.trading.fragment.part.comment.MyScoreFragment;
import com.renvovik.trading.fragment.part.comment.OtherScoreFragment;

import java.util.ArrayList;
import java.util.List;

public class ScoreActivity extends BaseActivity {

    private Context context;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleView;
    private OtherScoreFragment buyerFragment;
    private OtherScoreFragment sellerFragment;

    @Override
    public int setLayout() {
        return R.layout.activity_evaluates;
    }

    @Override
    public void initBaseView() {
        context = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Blanks the default toolbar title so that only the custom toolbar_title text view shows a
        // title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText(R.string.all_evaluates);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用

        initTabs();

    }

    private void initTabs() {
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupAdapter(viewPager);
        // There are three pages, so a limit of 2 keeps all of them attached whichever page is
        // shown, and switching tabs does not destroy their views.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 are the OtherScoreFragment pages. Position 2 is a
                // MyScoreFragment, so it is left alone here. Both reply layouts are hidden on
                // every page change, including on the page just selected.
                ScoreFragmentAdapter adapter = (ScoreFragmentAdapter) viewPager.getAdapter();
                ((OtherScoreFragment) adapter.getFragment(0)).hideReplyLayout();
                ((OtherScoreFragment) adapter.getFragment(1)).hideReplyLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupAdapter(ViewPager viewPager) {
        ScoreFragmentAdapter adapter = new ScoreFragmentAdapter(getSupportFragmentManager());
        // Tab order follows add order: 0 buyer, 1 seller, 2 mine. onPageSelected depends on this
        // order.
        buyerFragment = (OtherScoreFragment) createScoreFragment("1");
        sellerFragment = (OtherScoreFragment) createScoreFragment("2");
        adapter.addFragment(buyerFragment, getString(R.string.from_buyer));
        adapter.addFragment(sellerFragment, getString(R.string.from_sale));
        adapter.addFragment(new MyScoreFragment(), getString(R.string.from_mine));
        viewPager.setAdapter(adapter);
    }

    /**
     * The channel string travels as the CHANNEL argument, so it survives the system recreating the
     * fragment.
     */
    private AbsScoreFragment createScoreFragment(String channel) {
        OtherScoreFragment fragment = new OtherScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CHANNEL", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    static class ScoreFragmentAdapter extends FragmentPagerAdapter {

        /**
         * fragments and titles are parallel lists indexed by page position, and addFragment keeps
         * them the same length.
         */
        private final List<AbsScoreFragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public ScoreFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(AbsScoreFragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        public AbsScoreFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation, the base class can return an existing fragment found in the
            // FragmentManager instead of calling getItem. Storing that fragment here makes
            // getFragment return the instance actually on screen, not the one created in
            // setupAdapter.
            AbsScoreFragment fragment = (AbsScoreFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    //导航菜单事件监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and closes this screen.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // peekDecorView returns null if the window has no decor yet, so the keyboard is hidden
        // only when there is a window token to use.
        View view = getWindow().peekDecorView();//关闭键盘
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onDestroy();
    }
}
