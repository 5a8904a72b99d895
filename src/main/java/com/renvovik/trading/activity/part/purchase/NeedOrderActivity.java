/*
 * Shows the buyer's orders on five swipeable pages, each a CapaOrderFragment that gets an
 * order-status value, with tab headers carrying count badges fetched from the server. initView
 * registers for RxBus events, builds the pages, then the custom tab views, then picks the opening
 * page from the intent and wires the search and tab listeners. The fragments list and badgeViews
 * list share one index, the page position. Search expand, collapse and submit act only on the
 * current page's fragment. RxBus events other than 113, 119 and 120 re-fetch the badge counts, and
 * onDestroy unregisters both event keys.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.common.SimpleFragmentAdapter;
import com.renvovik.trading.bean.part.common.OrderNumber;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.fragment.part.purchase.CapaOrderFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 求购订单主界面
 *
 */
public class NeedOrderActivity extends BaseSearchActivity {

    /**
     * Indexed by page position; the same index is used by the pager, the tabs, badgeViews and
     * viewPager.getCurrentItem().
     */
    private List<RecycleViewFragment> fragments = new ArrayList<RecycleViewFragment>();
    private SimpleFragmentAdapter pagerAdapter;

    /**
     * One badge TextView per tab, filled in initTabViews in tab order; index 0 belongs to the
     * "all" tab, which handleOrderNumber never sets.
     */
    ArrayList<TextView> badgeViews = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Bundle extras;

    @Override
    public String setTitle() {
        return getString(R.string.my_order);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_need_main;
    }

    @Override
    public int getMenuRes() {
        return R.menu.menu_search;
    }

    @Override
    public int getSearchMenuItemId() {
        return R.id.i_search;
    }

    @Override
    public void initView() {
        super.initView();
        TAG = getClass().getSimpleName();
        // Both keys must match the unregister calls in onDestroy; matching events arrive in
        // onRxEvent.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(914, this);

        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Three pages are retained on each side of the current one, so with five pages every
        // fragment is kept alive whenever page 1, 2 or 3 is shown.
        viewPager.setOffscreenPageLimit(3);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }


        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per adapter page, so initTabViews must run after it to
        // find five tabs.
        tabLayout.setupWithViewPager(viewPager);
        // 1 is TabLayout.GRAVITY_CENTER.
        tabLayout.setTabGravity(1);
        initTabViews();

        searchView.setQueryHint(getString(R.string.hint_search));

        // 获取传过来的参数
        extras = getIntent().getExtras();
        // The "FLAG" extra wins; when it is 0 or absent and extras exist, "PAGE_INDEX" is used (0
        // if missing), e.g. no FLAG and PAGE_INDEX=2 gives page 2.
        int page = getIntent().getIntExtra("FLAG", 0);
        if (page == 0 && extras != null) {
            page = extras.getInt("PAGE_INDEX");
        }
        // Without extras, page is already 0, so the pager stays on its first page.
        if (extras != null) {
            viewPager.setCurrentItem(page);
        }
        // page must lie in 0..4, or get throws IndexOutOfBoundsException.
        fragments.get(page).setNeedRefresh(true);

        selectFragment(page);

        // Runs last because the listeners use toolbar, searchView, viewPager and tabLayout, all
        // set above.
        initSearchListeners();
    }

    private void initSearchListeners() {

        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(getSearchMenuItemId()), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                JLog.i(TAG, "onMenuItemActionExpand");
                // Opening the search box empties the current page but does not reload it, so the
                // list stays blank until a query is submitted.
                fragments.get(viewPager.getCurrentItem()).setKeywords("");
                fragments.get(viewPager.getCurrentItem()).clearData();

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Closing the search box drops the keywords and reloads the full unfiltered list.
                fragments.get(viewPager.getCurrentItem()).setKeywords("");
                fragments.get(viewPager.getCurrentItem()).clearData();
                fragments.get(viewPager.getCurrentItem()).loadData();
                JLog.i(TAG, "onMenuItemActionCollapse");//对应主页面，点击返回时，加载数据
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Returning false leaves typing to the SearchView; filtering only happens on
                // submit.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                //控制搜索提交  如果查询不成功不允许提交
                if (((CapaOrderFragment) fragments.get(viewPager.getCurrentItem())).isDataLoaded()) {
                    fragments.get(viewPager.getCurrentItem()).setKeywords(query);
                    fragments.get(viewPager.getCurrentItem()).clearData();
                    fragments.get(viewPager.getCurrentItem()).loadData();
                    JLog.i(TAG, "onQueryTextSubmit");
                }
                return true;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the needRefresh flag to the page just shown.
                selectFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab listeners recolour the tab label and switch the page.
                handleTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                handleTabUnselected(tab);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // No view id is handled, so clicks do nothing here.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * 选择fragment
     *
     * @param index item索引
     */
    private void selectFragment(int index) {
        // After the loop, exactly one fragment, the one at index, has needRefresh set; an index
        // outside 0..4 leaves all of them cleared.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setNeedRefresh(i == index ? true : false);
        }
    }

    private void setupViewPager(ViewPager viewPager) {

        // 订单状态, 页面位置
        addFragment(3, 0);
        addFragment(0, 1);
        addFragment(1, 2);
        addFragment(2, 3);
        addFragment(4, 4);

        // Title order must match the status order above, tabText in initTabViews and the string
        // checks in handleTabSelected.
        pagerAdapter.addFragment(fragments.get(0), getString(R.string.all));
        pagerAdapter.addFragment(fragments.get(1), getString(R.string.wait_pay));
        pagerAdapter.addFragment(fragments.get(2), getString(R.string.wait_send));
        pagerAdapter.addFragment(fragments.get(3), getString(R.string.wait_receive));
        pagerAdapter.addFragment(fragments.get(4), getString(R.string.wait_comment));
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * fragments.add(index, ...) needs index no larger than the list size; the ascending calls 0..4
     * make each insert an append.
     */
    private void addFragment(int status, int index) {
        RecycleViewFragment frag = new CapaOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        frag.setArguments(bundle);
        fragments.add(index, frag);
    }

    private void initTabViews() {
        int count = tabLayout.getTabCount();
        // Holds five labels, so the tab count must not exceed five or tabText[i] throws.
        String[] tabText = {getResources().getString(R.string.all), getResources().getString(R.string.wait_pay),
                getResources().getString(R.string.wait_send), getResources().getString(R.string.wait_receive),
                getResources().getString(R.string.wait_comment)};
        for (int i = 0; i < count; i++) {
            // Each tab gets a custom view with its name and a count badge; only the badge TextView
            // is kept.
            View view = View.inflate(this, R.layout.view_red_circle, null);
            TextView tv_tab_name = (TextView) view.findViewById(R.id.tv_tab_name);
            TextView tv = (TextView) view.findViewById(R.id.tv_num);
            tv_tab_name.setText(tabText[i]);
            badgeViews.add(tv);
            tabLayout.getTabAt(i).setCustomView(view);
        }
        // Counts are fetched only once badgeViews is filled, since the response writes into it.
        tintSearchText();
    }

    private void handleTabSelected(TabLayout.Tab tab) {

        // The "all" tab at position 0 keeps its text colour and goes to page 0; any other tab is
        // coloured and its page found by matching its label, e.g. the wait_send label selects page
        // 2.
        if (tab.getPosition() > 0) {
            final TextView tv_tab_name = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
            tv_tab_name.setTextColor(getResources().getColor(R.color.app_color));
            if (getResources().getString(R.string.wait_pay).equals(tv_tab_name.getText().toString())) {
                viewPager.setCurrentItem(1);
            } else if (getResources().getString(R.string.wait_send).equals(tv_tab_name.getText().toString())) {
                viewPager.setCurrentItem(2);
            } else if (getResources().getString(R.string.wait_receive).equals(tv_tab_name.getText().toString())) {
                viewPager.setCurrentItem(3);
            } else if (getResources().getString(R.string.wait_comment).equals(tv_tab_name.getText().toString())) {
                viewPager.setCurrentItem(4);
            }
            return;
        }
        viewPager.setCurrentItem(0);
    }

    private void handleTabUnselected(TabLayout.Tab tab) {
        // Only tabs past position 0 were recoloured on selection, so only they are reset to black.
        if (tab.getPosition() > 0) {
            final TextView tv_tab_name = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
            tv_tab_name.setTextColor(getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        RxBus.getInstance().unregister(914, this);
        super.onDestroy();
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info);
        // Types 113, 119 and 120 are ignored; every other registered event refreshes the badge
        // counts.
        switch (event.getType()) {
            case 113:
            case 119:
            case 120:
                break;
            default:
                tintSearchText();
                break;
        }
    }


    /**
     * 加载各状态订单数量
     */
    public void tintSearchText() {
        // Requests the "buyer" counts with RxRequest.create(5) on an IO thread and handles the
        // result on the main thread; the disposable is added to subscription.
        subscription.add(RxRequest.create(5).getNumbers("buyer")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<OrderNumber>() {


                    @Override
                    public void onNext(OrderNumber numbers) {
                        handleOrderNumber(numbers);
                    }

                    public void handleOrderNumber(OrderNumber numbers) {
                        // Only status_code "1" updates the badges; badges 1 to 4 map to wait-pay,
                        // wait-send, wait-receive and wait-comment, and badge 0 is left untouched.
                        if ("1".equals(numbers.getStatus_code())) {
                            setBadgeText(badgeViews.get(1), numbers.getData().getWaitForPayCount());
                            setBadgeText(badgeViews.get(2), numbers.getData().getWaitForDeliverCount());
                            setBadgeText(badgeViews.get(3), numbers.getData().getWaitForReceiveCount());
                            setBadgeText(badgeViews.get(4), numbers.getData().getWaitForCommentCount());
                        }

                    }

                }));
    }

    private void setBadgeText(TextView view, String count) {
        // count must be a numeric string or parseInt throws; 0 hides the badge, above 9 shows "9+"
        // (e.g. "12"), otherwise the text itself shows (e.g. "3").
        if (Integer.parseInt(count) == 0) {
            view.setVisibility(View.GONE);
        } else if (Integer.parseInt(count) > 9) {
            view.setVisibility(View.VISIBLE);
            view.setText("9+");
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(count);
        }
    }

}
