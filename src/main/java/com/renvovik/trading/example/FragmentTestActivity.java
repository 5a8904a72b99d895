/*
 * Screen with a navigation drawer whose clicks swap the main content fragment. initView ties an
 * ActionBarDrawerToggle to the drawer and the inherited toolbar, and onPostCreate and
 * onConfigurationChanged forward to the toggle so its icon follows the drawer state. The drawer
 * fragment gets a listener from getListener; a tap on one of its text views passes that view's
 * text to switchFragment, which replaces the content fragment and closes the drawer.
 */
package com.renvovik.trading.example;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.fragment.ContentFragment;
import com.renvovik.trading.fragment.DrawerFragment;

public class FragmentTestActivity extends BaseTitleActivity {

    private DrawerLayout dl;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    public int setLayout() {
        return R.layout.activity_fragment_test;
    }

    @Override
    public void initView() {
        TAG = "FragmentTestActivity";
        activity = this;

        dl = (DrawerLayout) findViewById(R.id.dl);

        // The toggle uses the toolbar field from the base class, so that field must already be set
        // when initView runs; the two overrides only call super.
        drawerToggle = new ActionBarDrawerToggle(activity, dl, toolbar,
                R.string.open, R.string.close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        dl.setDrawerListener(drawerToggle);
    }

    @Override
    public String setTitle() {
        return "Fragment Activity";
    }

    @Override
    public void onClick(View viwe) {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState runs after state restore so the toggle icon matches whether the drawer came
        // back open or closed.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    public MyViewOnClickListener getListener() {
        return new MyViewOnClickListener();
    }

    /**
     * Drawer Fragment 点击事件监听器
     */
    public class MyViewOnClickListener implements DrawerFragment.OnViewClickListener {
        /**
         * With a private constructor, instances come only from getListener.
         */
        private MyViewOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            // The cast expects every clicked view to be a TextView; any other view type throws
            // ClassCastException.
            TextView tv = (TextView) v;
            // Prefixing an empty string turns the CharSequence text into the String that
            // switchFragment puts under the "content" key.
            switchFragment("" + tv.getText());
        }
    }

    /**
     * 点击切换Fragment
     */
    private void switchFragment(String content) {
        FragmentManager fm = getSupportFragmentManager();
        // A new fragment is built on each call, so tapping the same item twice still replaces the
        // content.
        Fragment contentFragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        contentFragment.setArguments(bundle);
        fm.beginTransaction().replace(R.id.fl_content, contentFragment).commit();
        dl.closeDrawers();// 切换完成后侧拉菜单隐藏
    }
}
