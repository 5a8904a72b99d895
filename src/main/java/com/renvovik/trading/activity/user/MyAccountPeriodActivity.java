/*
 * Shows the account-period screen as two swipeable tabs, receivable first and payable second, each
 * backed by its own fragment. initView builds the pager and attaches the tab strip to it. It then
 * picks the starting tab from the launching intent's extras.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.SupplyFragmentAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.fragment.AccountPeriodGetFragment;
import com.renvovik.trading.fragment.AccountPeriodPayFragment;
import com.renvovik.trading.view.ScrollManager;

/**
 * 我的账期
 */
public class MyAccountPeriodActivity extends BaseTitleActivity {

    private ViewPager viewpage;
    private TabLayout tabLayout;
    private View fab;
    private Bundle prebundle;

    private SupplyFragmentAdapter adapter;
    private AccountPeriodGetFragment get_fragment;//应收账期
    private AccountPeriodPayFragment pay_fragment;//应付账期

    private int index = 0;
    public final static int MY_PERIOD_REQUEST = 3001;

    @Override
    public String setTitle() {
        return getString(R.string.my_account_period);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_supply_main;
    }

    @Override
    public void initView() {
        activity = this;
        fab = findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        viewpage = (ViewPager) findViewById(R.id.viewpager);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // recreates either one.
        viewpage.setOffscreenPageLimit(2); //预加载
        if (viewpage != null) {
            setupViewPager(viewpage);
        }
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs are built from the adapter that setupViewPager installs, so that call has to
        // come first.
        tabLayout.setupWithViewPager(viewpage);
        ScrollManager manager = new ScrollManager();
        manager.setInitialOffset(toolbar.getHeight());
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            // PAGE_INDEX is offset by 2, so a value of 3 opens page 1 (payable). A missing key
            // reads as 0, which gives -2, and ViewPager clamps that to the first page.
            index = prebundle.getInt(Config.PAGE_INDEX);
            index = index - 2;
        }
        viewpage.setCurrentItem(index);
        setListener();
    }


    private void setListener() {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    private void setupViewPager(ViewPager viewpage) {
        // The order of the addFragment calls fixes the page order: position 0 is receivable and
        // position 1 is payable. The index arithmetic in initView relies on this order.
        adapter = new SupplyFragmentAdapter(getSupportFragmentManager());
        get_fragment = new AccountPeriodGetFragment();
        pay_fragment = new AccountPeriodPayFragment();
        adapter.addFragment(get_fragment, getString(R.string.should_get));
        adapter.addFragment(pay_fragment, getString(R.string.should_pay));
        viewpage.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
