/*
 * Hosts the supply commodity management screen: a ViewPager with two child fragments, on sale at
 * tab 0 and warehouse at tab 1, under a TabLayout and a toolbar whose menu follows each tab's edit
 * state. selectionMode records for each tab whether it shows the single menu (search and store
 * icon) or the multiple menu (done and cancel). The edit action, the cancel icon and onMenuChanged
 * first flip the current tab's half with toggleSelectionMode and then rebuild the toolbar with
 * updateMenuForTab, while selecting a tab only rebuilds it. Tab labels carry product counts from
 * loadProductCount, which reloads on RxBus events registered in initViews and unregistered in
 * onDestroy. A draggable floating button opens the add-product screen when it is tapped without
 * dragging.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.supply.AddOrEditProductCapacityActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.adapter.BaseFragmentPagerAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ProductCount;
import com.renvovik.trading.fragment.BaseTitleFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing ChangeMenuListener lets both child fragments call back into onMenuChanged.
 */
public class CapacitySupplyCommodityManageFragment extends BaseTitleFragment implements CapacitySupplyManageBaseFragment.ChangeMenuListener
{
    // 单选或多选（出售中标签_仓库中标签）
    public static final String SINGLE_SINGLE = "single_single";
    public static final String SINGLE_MULTIPLE = "single_multiple";
    public static final String MULTIPLE_SINGLE = "multiple_single";
    public static final String MULTIPLE_MULTIPLE = "multiple_multiple";

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View fab;
    private SearchView searchView;
    private List<Fragment> fragments;
    private BaseFragmentPagerAdapter pagerAdapter;
    private CapacitySupplyManageSalingFragment salingFragment;
    private CapacitySupplyManageWarehouseFragment warehouseFragment;
    private String searchKeyword;
    /**
     * The first half is tab 0 and the second tab 1; "multiple" means that tab currently shows the
     * done menu. The field starts as SINGLE_SINGLE, matching the single menu built in initViews.
     */
    private String selectionMode = SINGLE_SINGLE;
    private View rootView;
    /**
     * Holds the single menu's search item and is null while the multiple menu is shown, so onStop
     * only collapses a search field that exists.
     */
    public MenuItem searchItem;

    /**
     * Shared by both menus; every action applies to the fragment at the pager's current item,
     * which relies on fragments being in tab order.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener()
    {
        @Override
        public boolean onMenuItemClick(MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.i_done:
                    ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).commitEdits();// 提交编辑
                    break;

                case R.id.i_edit_commodity:
                    // 进入多选
                    ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).setEditMode(true);// 进入编辑模式
                    toggleSelectionMode(tabLayout.getSelectedTabPosition());// 切换选择模式
                    updateMenuForTab(tabLayout.getSelectedTabPosition());// 为当前标签更新菜单
                    break;

                default:
                    break;
            }
            return false;
        }
    };

    @Override
    public String getTitle()
    {
        return getString(R.string.capacity_supply_commodity_manage);// 产能供应 - 商品管理
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        tag = CapacitySupplyCommodityManageFragment.class.getSimpleName();
        // The inflated view is kept between calls and rebuilt only when it was never made or
        // activity is null, so tabs, pager and listeners are set up once per view.
        if (rootView == null || activity == null)
        {
            // 加载视图布局
            rootView = inflater.inflate(R.layout.fragment_capacity_supply_commodity_manage, null);

            // 视图初始化
            initView(rootView);

            initViews();
        }

        // A reused rootView may still be attached to its previous container, and an Android view
        // can have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
        {
            parent.removeView(rootView);
        }

        JLog.d(tag, "onCreateView");
        return rootView;
    }

    private void initViews()
    {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tl);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp);
        fab = rootView.findViewById(R.id.fab);

        // 设置不显示导航图标
        toolbar.setNavigationIcon(null);

        // 设置标签
        fragments = new ArrayList<>();
        // List order is tab order (0 on sale, 1 warehouse); every
        // fragments.get(viewPager.getCurrentItem()) and the get(0) and get(1) calls in
        // updateMenuForTab depend on it.
        salingFragment = new CapacitySupplyManageSalingFragment();
        warehouseFragment = new CapacitySupplyManageWarehouseFragment();
        fragments.add(salingFragment);
        fragments.add(warehouseFragment);

        // Lets either child ask this fragment to leave edit mode and rebuild the menu through
        // onMenuChanged.
        salingFragment.setChangeMenuListener(this);
        warehouseFragment.setChangeMenuListener(this);

        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), getActivity(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        //初始化tablayout title显示
        tabLayout.getTabAt(0).setText(R.string.saling);//出售中
        // Tabs exist only after setupWithViewPager, so these labels must come after it;
        // loadProductCount later replaces them with labels that include counts.
        tabLayout.getTabAt(1).setText(R.string.in_depot);//仓库中
        // 设置滑块颜色
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color));
        // 设置滑块高度
        tabLayout.setSelectedTabIndicatorHeight(4);
        // 注册事件
        RxBus.getInstance().register(1202, this);
        // The six event types registered here are the same six handled in onRxEvent and
        // unregistered in onDestroy; the three lists must change together.
        RxBus.getInstance().register(709, this);
        RxBus.getInstance().register(707, this);
        RxBus.getInstance().register(708, this);
        RxBus.getInstance().register(711, this);
        RxBus.getInstance().register(406, this);

        // Builds the starting toolbar menu to match the initial SINGLE_SINGLE mode.
        setupSingleMenu();
        loadProductCount();
        setupTabListener();
        setupPlaceholder();
    }

    /**
     * Reads the search item's action view, so it works only after a menu containing i_search has
     * been inflated; setupSingleMenu calls it right after inflating.
     */
    private void setupSearchView()
    {
        // 获取搜索视图
        searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.i_search));

        // Reaches the SearchView's inner text field by its id so that typed and hint text are
        // drawn white.
        SearchView.SearchAutoComplete searchAutoComplete = ((SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text));
        searchAutoComplete.setTextColor(Color.WHITE);
        searchAutoComplete.setHintTextColor(Color.WHITE);
    }

    private void setupTabListener()
    {
        // 表格标签选中事件
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            // Moves the pager to the chosen tab and rebuilds the menu from that tab's half of
            // selectionMode, without changing the mode itself.
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // 显示当前位置管理
                viewPager.setCurrentItem(tab.getPosition());

                // 更新显示的菜单
                updateMenuForTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });

        fab.setOnTouchListener(new View.OnTouchListener()
        {
            // A gesture counts as a drag once either axis shifts from the press by the system touch
            // slop or more. A touch that never does so opens the add-product screen on release.
            final float slop = ViewConfiguration.get(activity).getScaledTouchSlop();
            float downRawX = 0.f;
            float downRawY = 0.f;
            float pressRawX = 0.f;
            float pressRawY = 0.f;
            boolean moved = false;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            // The display height less DensityUtil.dpToPx(activity, 70) sets the lowest position
            // allowed; if that call gives 210 on a 1920-pixel display, the limit is 1710.
            int screenHeight = metrics.heightPixels - DensityUtil.dpToPx(activity, 70.0F);

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getActionMasked())
                {
                    case MotionEvent.ACTION_DOWN:
                        // downRaw follows the finger from event to event, while pressRaw keeps the
                        // gesture's starting point for the tap test.
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        pressRawX = downRawX;
                        pressRawY = downRawY;
                        moved = false;
                        break;

                    case MotionEvent.ACTION_UP:
                        if (!moved)
                        {
                            startActivity(new Intent(activity, AddOrEditProductCapacityActivity.class));
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Offsets are measured from the previous event, not from the press. With a
                        // last x of 500 and a move to 520, offsetX is -20 and the button moves 20
                        // pixels right.
                        float offsetX = downRawX - event.getRawX();
                        float offsetY = downRawY - event.getRawY();

                        // 位置应该限制在屏幕内
                        // 左右不能超出屏幕
                        // 上下不能超过 heightPixels - 控件
                        float targetY = fab.getY() - offsetY;
                        // Keeps the top edge between 0 and screenHeight minus the button height;
                        // with screenHeight 1710 and a 150-pixel button, a target of 1600 becomes
                        // 1560.
                        if (targetY < 0)
                        {
                            targetY = 0;
                        }
                        else if (targetY > screenHeight - fab.getHeight())
                        {
                            targetY = screenHeight - fab.getHeight();
                        }

                        float targetX = fab.getX() - offsetX;
                        // Applies the same clamp horizontally, between 0 and the display width
                        // minus the button width.
                        if (targetX < 0)
                        {
                            targetX = 0;
                        }
                        else if (targetX > screenWidth - fab.getWidth())
                        {
                            targetX = screenWidth - fab.getWidth();
                        }
                        // Both animators run from the current position to the clamped target, and
                        // with zero duration the button jumps there at once.
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(fab, "y", fab.getY(), targetY);
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(fab, "x", fab.getX(), targetX);

                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(animatorX, animatorY);
                        set.setDuration(0);
                        set.start();

                        // Stored after the move so that the next offset covers only the distance
                        // since this event.
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();

                        // Measured from the press point, so many small moves still add up to a
                        // drag; once set, moved stays true until the next ACTION_DOWN.
                        if (Math.abs(event.getRawX() - pressRawX) >= slop || Math.abs(event.getRawY() - pressRawY) >= slop)
                        {
                            moved = true;
                        }
                        break;

                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after this listener.
                return false;
            }
        });
    }

    private void setupSearchListeners()
    {
        // 设置搜索监听事件
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(R.id.i_search), new MenuItemCompat.OnActionExpandListener()
        {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item)
            {
                return true;
            }

            // Closing the search field clears the current page's keyword and reloads that page;
            // returning true lets the collapse go ahead.
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item)
            {
                ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).setKeyword("");
                ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).onRefresh();
                return true;
            }
        });
        // Query listeners are attached only when the search action view was found.
        if(searchView != null){
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
            {
                @Override
                public boolean onQueryTextSubmit(String query)
                {
                    // A submitted query that differs from searchKeyword becomes the current page's
                    // keyword and reloads that page; returning true marks the submit as handled.
                    if (!query.equals(searchKeyword))
                    {
                        ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).setKeyword(query);
                        ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).onRefresh();
                    }

                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText)
                {
                    // Clearing the text resets searchKeyword and the current page's keyword
                    // without reloading, so the list stays as it is until a submit, a collapse or
                    // another refresh.
                    if (CommonUtils.isEmpty(newText))
                    {
                        searchKeyword = "";
                        ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).setKeyword("");
                    }

                    return false;
                }
            });
        }
    }

    private void setupPlaceholder()
    {

    }

    /**
     * Requests the user's product counts and rewrites both tab labels when status_code is "1"; any
     * other status leaves the labels unchanged. Runs at setup and again on several RxBus events.
     */
    public void loadProductCount()
    {
        subscription.add(RxRequest.create(1)
                .getPersonalProductCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver()
                {
                    @Override
                    public void onNext(Object o)
                    {
                        handleProductCount((ProductCount) o);
                    }

                    public void handleProductCount(ProductCount productCount)
                    {
                        if ("1".equals(productCount.getStatus_code()))
                        {
                            // Looks up data entries by status in any order: status "1" gives the
                            // saling count and status "0" the in_depot count; a missing one shows 0. For
                            // example, [{status 0, count 3}, {status 1, count 5}] labels tab 0
                            // with 5 and tab 1 with 3.
                            String t1 = getString(R.string.saling) + " " + productCount.getCount("1");
                            String t2 = getString(R.string.in_depot) + " " + productCount.getCount("0");
                            tabLayout.getTabAt(0).setText(t1);//出售中
                            tabLayout.getTabAt(1).setText(t2);//仓库中
                        }

                    }
                }));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Clearing first stops inflateMenu from adding a second set of items to the old ones, and both
     * pages' keywords are reset as the menu changes. For example, SINGLE_MULTIPLE gives the single
     * menu on tab 0 and the multiple menu on tab 1. In a mixed mode, a position other than 0 or 1
     * leaves the menu empty.
     */
    public void updateMenuForTab(int position)
    {
        toolbar.getMenu().clear();
        if (fragments.size() > 0)
        {
            ((CapacitySupplyManageBaseFragment) fragments.get(0)).setKeyword("");
            ((CapacitySupplyManageBaseFragment) fragments.get(1)).setKeyword("");
        }
        switch (selectionMode)
        {
            case SINGLE_SINGLE:
                setupSingleMenu();
                break;

            case SINGLE_MULTIPLE:
                if (position == 0)
                {
                    setupSingleMenu();
                }
                else if (position == 1)
                {
                    setupMultipleMenu();
                }
                break;

            case MULTIPLE_SINGLE:
                if (position == 1)
                {
                    setupSingleMenu();
                }
                else if (position == 0)
                {
                    setupMultipleMenu();
                }
                break;

            case MULTIPLE_MULTIPLE:
                setupMultipleMenu();
                break;
        }
    }

    /**
     * Single mode: inflates the search menu, sets the store icon and rewires search. Each
     * inflation creates a new search item and action view, so both must be looked up again.
     */
    private void setupSingleMenu()
    {
        toolbar.inflateMenu(R.menu.menu_capacity_supply_commodity_manage);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        searchItem = toolbar.getMenu().findItem(R.id.i_search);

        // 设置图标
        toolbar.setNavigationIcon(R.drawable.icon_store_white);

        // 商铺图标 - 设置导航事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The store icon opens WebViewActivity with a URL built from Config.getBaseUrl()
                // and the stored MEMBER_ID preference.
                bundle.putString("URL", Config.getBaseUrl() + "/credit/html/company.html?id=" + PreferenceUtil.getString("MEMBER_ID", ""));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        setupSearchView();
        setupSearchListeners();
    }

    /**
     * Multiple mode: shows only the done item, drops the search item reference and turns the
     * navigation icon into a cancel button.
     */
    private void setupMultipleMenu()
    {
        // 显示完成菜单
        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        searchItem = null;

        // 设置图标
        toolbar.setNavigationIcon(R.drawable.icon_navigation_cancel);

        // 取消
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            // Cancel takes the current page out of edit mode, flips that tab's half of
            // selectionMode and rebuilds the menu, the same steps as onMenuChanged.
            @Override
            public void onClick(View v)
            {
                ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).setEditMode(false);// 更新编辑模式
                toggleSelectionMode(tabLayout.getSelectedTabPosition());// 切换选择模式
                updateMenuForTab(tabLayout.getSelectedTabPosition());// 为当前选项卡更新菜单
            }
        });
    }

    /**
     * Flips only the half that belongs to position and keeps the other tab's state. For example,
     * SINGLE_MULTIPLE becomes MULTIPLE_MULTIPLE at position 0 and SINGLE_SINGLE at position 1. A
     * position other than 0 or 1 changes nothing, and an unknown mode falls back to SINGLE_SINGLE.
     */
    public void toggleSelectionMode(int position)
    {
        switch (selectionMode)
        {
            case SINGLE_SINGLE:
                if (position == 0)// 选中出售中
                {
                    selectionMode = MULTIPLE_SINGLE;
                }
                else if (position == 1)// 选中仓库中
                {
                    selectionMode = SINGLE_MULTIPLE;
                }
                break;

            case SINGLE_MULTIPLE:
                if (position == 0)// 选中出售中
                {
                    selectionMode = MULTIPLE_MULTIPLE;
                }
                else if (position == 1)// 选中仓库中
                {
                    selectionMode = SINGLE_SINGLE;
                }
                break;

            case MULTIPLE_SINGLE:
                if (position == 0)// 选中出售中
                {
                    selectionMode = SINGLE_SINGLE;
                }
                else if (position == 1)// 选中仓库中
                {
                    selectionMode = MULTIPLE_MULTIPLE;
                }
                break;

            case MULTIPLE_MULTIPLE:
                if (position == 0)// 选中出售中
                {
                    selectionMode = SINGLE_MULTIPLE;
                }
                else if (position == 1)// 选中仓库中
                {
                    selectionMode = MULTIPLE_SINGLE;
                }
                break;

            default:
                // 选择模式的默认位置
                selectionMode = SINGLE_SINGLE;
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        // Unregisters the same six event types that initViews registered, before the base teardown
        // runs.
        RxBus.getInstance().unregister(1202, this);
        RxBus.getInstance().unregister(707, this);
        RxBus.getInstance().unregister(708, this);
        RxBus.getInstance().unregister(709, this);
        RxBus.getInstance().unregister(711, this);
        RxBus.getInstance().unregister(406, this);

        JLog.d(tag, "onDestroy");
        super.onDestroy();
    }

    public void onRxEvent(RxEvent event, EventInfo info)
    {
        JLog.d(tag, "onRxEvent event:" + event + ",info:" + info);
        // Types 707 and 708 reload both pages after refreshing the counts, while 406 and 709
        // refresh only the counts.
        switch (event.getType())
        {
            case 406:
                loadProductCount();
                break;
            case 707:
                loadProductCount();
                refreshFragments();
                break;
            case 708:
                loadProductCount();
                refreshFragments();
                break;
            case 709:
                loadProductCount();
                break;
            case 711:
                // The event content is cast to a string map. A title_at of "0" relabels tab 0 with
                // title_sum, and any other value, including a missing one, relabels tab 1.
                HashMap<String,String> data = (HashMap<String, String>) info.getContent();
                if("0".equals(data.get("title_at"))){
                    tabLayout.getTabAt(0).setText("出售中"+" "+data.get("title_sum"));//出售中
                } else {
                    tabLayout.getTabAt(1).setText("仓库中"+" "+data.get("title_sum"));//仓库中
                }
                break;
            case 1202:
                // Switches the pager to the index carried by the event.
                viewPager.setCurrentItem(info.getIndex());
                break;
        }
    }

    /**
     * Reloads both pages, not just the visible one.
     */
    private void refreshFragments(){
        salingFragment.onRefresh();
        warehouseFragment.onRefresh();
    }

    /**
     * Called by a child through ChangeMenuListener: takes the current page out of edit mode, flips
     * its tab's mode and rebuilds the menu.
     */
    @Override
    public void onMenuChanged()
    {
        ((CapacitySupplyManageBaseFragment) fragments.get(viewPager.getCurrentItem())).setEditMode(false);
        toggleSelectionMode(tabLayout.getSelectedTabPosition());
        updateMenuForTab(tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Collapses the search field when the fragment stops; while the multiple menu is shown
        // searchItem is null and nothing happens.
        if(searchItem!=null){
            // 收起搜索框
            searchItem.collapseActionView();
        }
    }
}
