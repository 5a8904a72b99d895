/*
 * Hosts the spare-part commodity screen: two pages (the published list and the depot list), tab
 * titles that show counts fetched from the server, a toolbar that switches between a normal menu
 * and a done menu, and a draggable add button. Each tab has its own edit state, packed into
 * currentMode. switchMode flips the state of one tab, and refreshMenu rebuilds the toolbar for the
 * tab being shown; where both are called, switchMode comes first. Search, edit and done actions go
 * to whichever page is current. Bus events reload the counts, leave edit mode or change the
 * visible page.
 */
package com.renvovik.trading.fragment.part.supply;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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
import android.widget.ImageButton;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.part.supply.PartAddorEditProductActivity;
import com.renvovik.trading.adapter.common.SimpleFragmentAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.sku.PartProductData;
import com.renvovik.trading.fragment.BaseTitleFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */
public class PartSupplyCommodityManageFragment extends BaseTitleFragment {

    /**
     * In each mode name the first word is the state of tab 0 and the second the state of tab 1.
     * MULTIPLE means that tab is in edit mode and shows the done menu; SINGLE means it shows the
     * normal menu.
     */
    public static final String SINGLE_SINGLE = "single_single";
    public static final String SINGLE_MULTIPLE = "single_multiple";
    public static final String MULTIPLE_SINGLE = "multiple_single";
    public static final String MULTIPLE_MULTIPLE = "multiple_multiple";

    /**
     * Kept across onCreateView calls, so the view tree and the registrations made in initView are
     * created once per fragment instance.
     */
    private View rootView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SimpleFragmentAdapter pagerAdapter;
    private SearchView searchView;
    private ImageButton fabButton;
    private String[] tabTitles;
    private MenuItem searchMenuItem;
    /**
     * Index 0 is the published list and index 1 the depot list, matching the tab and pager
     * positions; several methods index it directly and need both entries.
     */
    private List<PartBaseListFragment> fragments = new ArrayList<>();
    private int tabIndex = 0;
    /**
     * The last submitted query and the tab it went to; together they let a repeated submit be
     * skipped.
     */
    private String lastQuery = "";
    private int lastQueryTab = -1;
    /**
     * True while the search action view is expanded; it guards the collapse handler so a reload
     * happens only after a real expand.
     */
    private boolean searchExpanded = false;
    /**
     * Starts with both tabs out of edit mode.
     */
    private String currentMode = SINGLE_SINGLE;

    @Override
    public String getTitle() {
        return getString(R.string.commodity_manager);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tag = PartSupplyCommodityManageFragment.class.getSimpleName();
        // The view is inflated and initialized only the first time; later calls reuse it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_part_supply_commodity_manage, container, false);
            initView(rootView);
        }

        // A reused view may still be attached to its earlier container, and Android refuses to add
        // a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registered once here and released in onDestroy.
        RxBus.getInstance().register(1203, this);
        RxBus.getInstance().register(1202, this);
        RxBus.getInstance().register(RxEvent.PRODUCT, this);

        // The titles must exist before setupViewPager, which hands them to the pager adapter; the
        // count requests below later replace them.
        tabTitles = new String[]{
                getString(R.string.part_manager_onsaling),
                getString(R.string.part_manager_ondepot)
        };
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        fabButton = (ImageButton) rootView.findViewById(R.id.fab);
        // Uses the toolbar prepared by super.initView and the menuItemClickListener field, which
        // is already set because field initializers run at construction.
        setupCommodityMenu();
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // On selection the pager follows the tab, and the toolbar is rebuilt for the new tab's own
        // edit state.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                refreshMenu(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initEmptyHook();
        // Requests both counts: type 1 fills tab 0 and type 2 fills tab 1.
        for (int i = 1; i < 3; i++) {
            loadProductCount(i);
        }
        setupFabDrag();
    }

    /**
     * Makes the add button draggable within the screen and treats a touch that never moved past
     * the touch slop as a tap that opens the add-product screen.
     */
    private void setupFabDrag() {
        fabButton.setOnTouchListener(new View.OnTouchListener() {
            //移动距离小于此值时视为点击
            final float minMoveDistance = ViewConfiguration.get(activity).getScaledTouchSlop();
            //当前Activity 可以绘制的最大宽度和高度
            int maxX;
            int maxY;
            //判断有无移动,false 当作点击事件处理
            boolean consume = false;
            float ex = 0, ey = 0;
            float pressX = 0, pressY = 0;

            {
                // Runs once when the listener is created: the button may move across the full
                // screen width, and down to the screen height minus 70 dp.
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                maxX = displayMetrics.widthPixels;
                maxY = displayMetrics.heightPixels - DensityUtil.dpToPx(activity, 70.0f);
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Both the moving reference point and the fixed press point start at the
                        // touch-down position, and each new touch starts as a tap.
                        ex = motionEvent.getRawX();
                        ey = motionEvent.getRawY();
                        pressX = ex;
                        pressY = ey;
                        consume = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //移动的差值,负数往下移动,所以用负数加上当前位置的
                        float deltaX = ex - motionEvent.getRawX();
                        float deltaY = ey - motionEvent.getRawY();

                        // The new position is the button's current x and y shifted by the finger's
                        // movement since the last event, then clamped to [0, max minus the
                        // button's size] so it stays fully on screen; e.g. with maxX 1080 and
                        // width 150, tx is capped at 930.
                        float tx = 0, ty = 0;
                        ty = fabButton.getY() - deltaY;
                        tx = fabButton.getX() - deltaX;

                        //屏幕坐标左，上为负
                        if (ty < 0) {
                            ty = 0;
                        } else if (ty > maxY - fabButton.getHeight()) {//提示框的y坐标为在窗体的坐标,maxY必须要减去状态栏,菜单栏,标题栏的高度
                            ty = maxY - fabButton.getHeight();
                        }
                        if (tx < 0) {
                            tx = 0;
                        } else if (tx > maxX - fabButton.getWidth()) {
                            tx = maxX - fabButton.getWidth();
                        }

                        // A zero-duration animator set moves both coordinates at once, so the
                        // button jumps straight to the clamped spot.
                        ObjectAnimator yAnim = ObjectAnimator.ofFloat(fabButton, "y", fabButton.getY(), ty);
                        ObjectAnimator xAnim = ObjectAnimator.ofFloat(fabButton, "x", fabButton.getX(), tx);
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.playTogether(xAnim, yAnim);
                        animSet.setDuration(0);
                        animSet.start();

                        // The reference point is reset on every move, so each delta measures only
                        // the step since the last event; a drag is measured from the press.
                        ex = motionEvent.getRawX();
                        ey = motionEvent.getRawY();
                        // Once the finger has moved at least the slop from the press point on
                        // either axis, the gesture counts as a drag until the next down; e.g. with
                        // a slop of 8 px, pressing at x=100 and moving to 105 is still a tap.
                        if (Math.abs(ex - pressX) >= minMoveDistance || Math.abs(ey - pressY) >= minMoveDistance) {
                            consume = true;
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a touch never marked as a drag opens the add/edit product screen.
                        if (!consume) {
                            startActivity(new Intent(activity, PartAddorEditProductActivity.class));
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Wires the search action view. It runs each time the search item is clicked, so the listeners
     * below are set again on every click.
     */
    private void setupSearchView() {

        searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.search_add_product));
        searchMenuItem = toolbar.getMenu().findItem(R.id.search_add_product);
        searchView.setIconified(true);
        SearchView.SearchAutoComplete editText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.WHITE);
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(R.id.search_add_product), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                searchExpanded = true;
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing after an expand clears the current page's keyword and reloads it from
                // page 0; the size check avoids indexing before the pages exist.
                if (fragments.size() > 0 && searchExpanded) {
                    JLog.i(tag, "part collapse");
                    searchExpanded = false;
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                    fragments.get(viewPager.getCurrentItem()).refreshCounts();
                    fragments.get(viewPager.getCurrentItem()).loadData();
                }
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting the same query again on the same page does nothing.
                if ((!lastQuery.equals(s) || lastQueryTab != viewPager.getCurrentItem()) && fragments.size() > 0) {
                    lastQuery = s;
                    lastQueryTab = viewPager.getCurrentItem();
                    // Sets the keyword, resets paging and loads the first page, in that order, so
                    // the request carries the new keyword.
                    fragments.get(viewPager.getCurrentItem()).setKeyword(s);
                    fragments.get(viewPager.getCurrentItem()).refreshCounts();
                    fragments.get(viewPager.getCurrentItem()).loadData();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the text only drops the keyword and the remembered query, so
                // resubmitting the old query runs it again; the list itself is not reloaded until
                // a submit or collapse.
                if (CommonUtils.isEmpty(s)) {
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                return false;
            }
        });
    }

    private void initEmptyHook() {
    }

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager, so the pages belong to this fragment; the list and the
        // adapter are filled in the same order so positions line up.
        pagerAdapter = new SimpleFragmentAdapter(getChildFragmentManager());
        fragments.add(0, new PartPublishListFragment());
        fragments.add(1, new PartDepoteListFragment());
        pagerAdapter.addFragment(fragments.get(0), tabTitles[0]);
        pagerAdapter.addFragment(fragments.get(1), tabTitles[1]);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 获取零配件商品数量
     *
     * @param type ： 1-正在出售，2-仓库中
     */
    public void loadProductCount(final int type) {
        // The disposable joins the inherited subscription container; a response whose status is
        // not "1" leaves the tab title unchanged.
        subscription.add(RxRequest.create(4)
                .getProductCount(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        PartProductData productData = (PartProductData) object;
                        handleProductCount(productData);
                    }

                    public void handleProductCount(PartProductData productData) {
                        if ("1".equals(productData.getStatus_code())) {
                            String tmp;
                            // Type 1 writes tab 0 as the selling label, a space and the count
                            // (e.g. the label followed by " 12"); any other type writes tab 1 with
                            // the depot label.
                            if (type == 1) {
                                tmp = getString(R.string.saling) + " " + productData.getData();
                                tabLayout.getTabAt(0).setText(tmp);
                            } else {
                                tmp = getString(R.string.in_depot) + " " + productData.getData();
                                tabLayout.getTabAt(1).setText(tmp);
                            }
                        }
                    }
                }));
    }

    /**
     * Normal toolbar: inflates the commodity menu and routes its clicks to menuItemClickListener.
     * The navigation icon opens a web page built from the member id stored in preferences.
     */
    private void setupCommodityMenu() {
        toolbar.inflateMenu(R.menu.menu_part_supply_commodity_manage);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        toolbar.setNavigationIcon(R.drawable.icon_store_white);
        toolbar.setNavigationContentDescription(R.string.edit);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", Config.getWebHost() + "/credit/html/company.html?id=" + PreferenceUtil.getString("MEMBER_ID", ""));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Edit-mode toolbar: the navigation icon becomes cancel. Cancel flips the selected tab's
     * state, rebuilds the menu and sets the page's edit mode to 0.
     */
    private void setupDoneMenu() {
        // Inflate a menu to be displayed in the toolbar
        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        toolbar.setNavigationIcon(R.drawable.icon_navigation_cancel);
        toolbar.setNavigationContentDescription(R.string.cancel);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMode(tabLayout.getSelectedTabPosition());
                refreshMenu(tabLayout.getSelectedTabPosition());
                fragments.get(tabLayout.getSelectedTabPosition()).setEditMode(0);
            }
        });
    }

    /**
     * Handles the items of both menus. Edit makes the current page editable, flips the selected
     * tab's state, swaps in the done menu through refreshMenu and sets edit mode 1 on the page.
     * Done asks the current page to submit its edits, and the search item wires up its search
     * view.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.i_edit_commodity:
                    if (fragments.size() > 0) {
                        fragments.get(viewPager.getCurrentItem()).setEditable(true);
                        switchMode(tabLayout.getSelectedTabPosition());
                        refreshMenu(tabLayout.getSelectedTabPosition());
                        fragments.get(tabLayout.getSelectedTabPosition()).setEditMode(1);
                    }
                    break;
                case R.id.i_done:
                    fragments.get(viewPager.getCurrentItem()).submitEdits();
                    break;
                case R.id.search_add_product:
                    setupSearchView();
                    break;
            }

            return false;
        }
    };

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * 根据状态刷新toolbar的菜单项
     */
    private void refreshMenu(int tabPosition) {

        // inflateMenu adds to the existing menu, so the menu is cleared first; both pages also
        // lose their keyword, without a reload.
        toolbar.getMenu().clear();
        if (fragments.size() > 0) {
            fragments.get(0).setKeyword("");
            fragments.get(1).setKeyword("");
        }
        // Shows the done menu only when the word for tabPosition in currentMode is MULTIPLE; e.g.
        // MULTIPLE_SINGLE gives the done menu on tab 0 and the normal menu on tab 1. In the mixed
        // modes, positions other than 0 and 1 leave the menu empty.
        switch (currentMode) {
            case SINGLE_SINGLE:
                setupCommodityMenu();
                break;
            case SINGLE_MULTIPLE:
                if (tabPosition == 0) {
                    setupCommodityMenu();
                } else if (tabPosition == 1) {
                    setupDoneMenu();
                }

                break;

            case MULTIPLE_SINGLE:
                if (tabPosition == 1) {
                    setupCommodityMenu();
                } else if (tabPosition == 0) {
                    setupDoneMenu();
                }
                break;
            case MULTIPLE_MULTIPLE:
                setupDoneMenu();
                break;
        }
    }

    /**
     * 点击tab 切换模式
     *
     * @param tabPosition
     */
    private void switchMode(int tabPosition) {

        // Flips only the word for tabPosition; e.g. SINGLE_SINGLE on tab 1 becomes
        // SINGLE_MULTIPLE, and the same call again returns SINGLE_SINGLE. Other positions leave
        // the mode as it is, and an unknown mode resets to SINGLE_SINGLE.
        switch (currentMode) {
            case SINGLE_SINGLE:
                if (tabPosition == 0) {
                    currentMode = MULTIPLE_SINGLE;
                } else if (tabPosition == 1) {
                    currentMode = SINGLE_MULTIPLE;
                }
                break;

            case SINGLE_MULTIPLE:
                if (tabPosition == 0) {
                    currentMode = MULTIPLE_MULTIPLE;
                } else if (tabPosition == 1) {
                    currentMode = SINGLE_SINGLE;
                }
                break;

            case MULTIPLE_SINGLE:
                if (tabPosition == 0) {
                    currentMode = SINGLE_SINGLE;
                } else if (tabPosition == 1) {
                    currentMode = MULTIPLE_MULTIPLE;
                }
                break;
            case MULTIPLE_MULTIPLE:
                if (tabPosition == 0) {
                    currentMode = SINGLE_MULTIPLE;
                } else if (tabPosition == 1) {
                    currentMode = MULTIPLE_SINGLE;
                }
                break;
            default:
                currentMode = SINGLE_SINGLE;
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Collapsing the search view fires the collapse listener, which clears the keyword and
        // reloads the current page if search was expanded.
        if (searchMenuItem != null) {
            searchMenuItem.collapseActionView();
        }
    }

    @Override
    public void onResume() {
        // Counts are fetched again each time the fragment resumes.
        for (int i = 1; i < 3; i++) {
            loadProductCount(i);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the three registrations made in initView.
        RxBus.getInstance().unregister(RxEvent.PRODUCT, this);
        RxBus.getInstance().unregister(1202, this);
        RxBus.getInstance().unregister(1203, this);
        super.onDestroy();
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(tag, "onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {
            // 709, which the published list posts after a successful batch update, reloads both
            // tab counts.
            case 709:
                loadProductCount(1);
                loadProductCount(2);
                break;
            // 710 does what the done menu's cancel button does for the selected tab: it flips that
            // tab's state, rebuilds the menu and sets edit mode 0 on its page.
            case 710:
                switchMode(tabLayout.getSelectedTabPosition());
                refreshMenu(tabLayout.getSelectedTabPosition());
                fragments.get(tabLayout.getSelectedTabPosition()).setEditMode(0);

                break;
            // 1202 moves the pager to the index carried in the event info; 1203 goes back to the
            // first tab.
            case 1202:
                viewPager.setCurrentItem(info.getIndex());
                break;
            case 1203:
                viewPager.setCurrentItem(0);
                break;
        }
    }
}
