/*
 * Shows a product management screen with two list pages in a swipeable pager and a tab bar above
 * them. The toolbar switches between a normal mode, with search and a more-menu, and an edit mode
 * with 取消 and 完成 labels; there is also a draggable floating button. initViews builds both pages
 * and registers the activity as their menu listener. The selected tab index is kept in the view
 * model so the tab, pager and menu stay in step. Search text goes to the current page's view model
 * as a keyword before that page refreshes, and tab widths are set by reflection into the tab
 * layout's internal strip.
 */
package com.renvovik.market.activity.capacity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.CapacitySupplyCommodityManageCallBack;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplyCommodityManageVM;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM;
import com.renvovik.market.databinding.ActivityCapacitySupplyCommodityManageBinding;
import com.renvovik.market.databinding.PopwindowProductManageMenuBinding;
import com.renvovik.market.fragment.capacity.CapacitySupplyManageBaseFragment;
import com.renvovik.market.view.ProductManageMenuPopwindow;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.adapter.FragmentPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Function: 商品管理
 */
public class CapacitySupplyCommodityManageActivity extends BaseNewLibTitleBindingActivity
        implements GestureDetector.OnDoubleTapListener,CapacitySupplyCommodityManageCallBack, CapacitySupplyManageBaseFragmentVM.ChangeMenuListener {
    /**
     * Used as the log tag and returned by getTAG.
     */
    private final String TAG = CapacitySupplyCommodityManageActivity.class.getSimpleName();

    private ActivityCapacitySupplyCommodityManageBinding binding;
    private CapacitySupplyCommodityManageVM viewModel;

    private CapacitySupplyManageBaseFragment sellingFragment;//在售
    private CapacitySupplyManageBaseFragment inDepotFragment;//在库
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Holds the two pages in pager order, 在售 at index 0 and 在库 at index 1; the search and menu
     * handlers index into it with the pager's current item.
     */
    private List<Fragment> fragments;
    /**
     * Points at the search item of the menu inflated most recently. showNormalToolbar re-reads it
     * after each inflate and showEditToolbar sets it to null, so onStop collapses search only in
     * normal mode.
     */
    public MenuItem searchMenuItem;
    private SearchView searchView;

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_supply_commodity_manage;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacitySupplyCommodityManageVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.commodity_manage);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // baseBinding is built by the base class from setLayout; the cast gives access to the vp,
        // tab and fab views.
        binding = (ActivityCapacitySupplyCommodityManageBinding) baseBinding;
        initViews();
    }

    public void initViews() {
        fragments = new ArrayList<>();
        sellingFragment = new CapacitySupplyManageBaseFragment();
        inDepotFragment = new CapacitySupplyManageBaseFragment();
        fragments.add(sellingFragment);
        fragments.add(inDepotFragment);

        // Modes 1 and 2 are set right after construction, before the adapter attaches the pages,
        // so each page view model knows which list it serves.
        sellingFragment.getViewModel().setMode(1);
        inDepotFragment.getViewModel().setMode(2);

        sellingFragment.getViewModel().setChangeMenuListener(this);
        inDepotFragment.getViewModel().setChangeMenuListener(this);

        pagerAdapter = new com.renvovik.publiclib.adapter.FragmentPagerAdapter(getSupportFragmentManager(), this, fragments);
        binding.vp.setAdapter(pagerAdapter);
        binding.setVm(viewModel);
        binding.tab.setupWithViewPager(binding.vp);

        // setupWithViewPager builds the tabs from the adapter, so their texts are set afterwards;
        // exactly two tabs exist because two fragments were added.
        binding.tab.getTabAt(0).setText(R.string.selling);
        binding.tab.getTabAt(1).setText(R.string.in_depot);

        // Margins depend on the tab text lengths, so they are applied only once the texts are in
        // place; setTabTitles repeats this when the counts change.
        applyTabMargins(binding.tab, computeTabMargins());

        showNormalToolbar();
        viewModel.resetTabLayoutTitle();

        // getPushStatus is read only after initBundle runs. Listeners are attached first, so
        // selecting any tab but the first fires onTabSelected, which moves the pager and rebuilds
        // the menu; reselecting the first tab reaches only onTabReselected, which does nothing.
        viewModel.initBundle();

        initListeners();
        JLog.d(TAG, "pushStatys = " + viewModel.getPushStatus());
        binding.tab.getTabAt(viewModel.getPushStatus()).select();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the index kept in the view model, so the pager returns to the last chosen
        // page, for example after onActivityResult stores a new index.
        binding.vp.setCurrentItem(viewModel.getPushStatus());
    }

    /**
     * 初始化SearchView样式
     */
    private void initSearchView() {
        // Reads the action view of the search item in the menu just inflated; it is called only
        // from showNormalToolbar, after inflateMenu.
        searchView = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.i_search));
        // The appcompat id reaches the text field inside the SearchView. setupSearchMenu later
        // overrides the text colour set here with black.
        SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        autoComplete.setGravity(Gravity.CENTER_VERTICAL);
        autoComplete.setTextColor(getResources().getColor(R.color.text_gray));
        autoComplete.setHintTextColor(getResources().getColor(R.color.text_gray));
    }

    @Override
    public String getTAG() {
        return TAG;
    }
    GestureDetector gestureDetector;

    private void initListeners() {
        // Long press is turned off so holding the button never reaches onLongPress. Confirmed
        // single taps go to this activity's onSingleTapConfirmed and drags go to
        // FabDragListener.onScroll.
        gestureDetector=new GestureDetector(this, new FabDragListener());
        gestureDetector.setOnDoubleTapListener(this);
        gestureDetector.setIsLongpressEnabled(false);
        binding.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index is stored first so onResume and onActivityResult restore the same
                // page; then the pager moves and the menu is rebuilt, which also clears both
                // pages' keywords.
                viewModel.setPushStatus(tab.getPosition());
                binding.vp.setCurrentItem(tab.getPosition());
                resetMenu(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        binding.fab.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the floating button is fed to the detector, and its return value
                // decides whether the event is consumed.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * 编辑菜单事件：菜单项的点击事件
     */
    //设置跳转铺子页面要加载的url htmlString
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only the more item is handled. It opens a dropdown whose toShop and onEdit callbacks
            // act on this activity, and the handler returns false for every item.
            switch (item.getItemId()) {
                case R.id.i_more:
                    PopwindowProductManageMenuBinding productmanageBinding = (PopwindowProductManageMenuBinding) DataBindingUtil.inflate(LayoutInflater.from(CapacitySupplyCommodityManageActivity.this), R.layout.popwindow_product_manage_menu, null, false);
                    new ProductManageMenuPopwindow(CapacitySupplyCommodityManageActivity.this, productmanageBinding, true, new ProductManageMenuPopwindow.MenuPopupWindowClick() {

                        @Override
                        public void toShop() {
                            Intent intent = new Intent(CapacitySupplyCommodityManageActivity.this, WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            // The address is the configured HTML prefix plus a fixed path and the
                            // stored member id; the id is empty when none is saved.
                            bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + PreferenceUtil.getString("MEMBER_ID", ""));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void onEdit() {
                            ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).setEditMode(true);
                            // The visible page enters edit mode, then the view model switches mode
                            // for the selected tab and the menu is rebuilt. The 取消 label and
                            // changeMenu run the same three steps with false to leave edit mode.
                            viewModel.changeMode(binding.tab.getSelectedTabPosition());
                            resetMenu(binding.tab.getSelectedTabPosition());
                        }
                    }).showAsDropDown(toolbar, DensityUtil.getScreenWidth(CapacitySupplyCommodityManageActivity.this) - DensityUtil.dpToPx(CapacitySupplyCommodityManageActivity.this, 101), -DensityUtil.dpToPx(CapacitySupplyCommodityManageActivity.this, 5));
                    break;
            }
            return false;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when both codes are 0 and extras exist, and a missing INDEX falls back to tab
        // 0. The index is stored before the tab is selected so that onResume restores the same
        // page.
        if (requestCode == 0 && resultCode == 0) {
            if (data != null && data.getExtras() != null) {
                int index = data.getExtras().getInt("INDEX", 0);
                viewModel.setPushStatus(index);
                binding.tab.getTabAt(index).select();
            }
        }
    }


    /**
     * 当搜索框展开或者收起时，setOnActionExpandListener监听器中的2个方法：onMenuItemActionExpand、onMenuItemActionCollapse会进行调用
     * 当点击搜索时，OnQueryTextListener中的onQueryTextSubmit会被调用
     * 当字符变化时，onQueryTextChange被调用
     */
    private void setupSearchMenu() {
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(R.id.i_search), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                JLog.d(TAG, "打开");
                // Hides the search icon while the search field is open.
                searchMenuItem.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                JLog.d(TAG, "关闭");
                // On close the icon comes back, and the current page's keyword is cleared and the
                // page refreshed so its list is unfiltered again. onStop reaches this path through
                // collapseActionView.
                searchMenuItem.setVisible(true);
                ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).getViewModel().setKeyword("");
                ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).getViewModel().onRefresh();
                return true;
            }
        });
        // searchView is set by initSearchView, which showNormalToolbar calls just before this
        // method.
        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // An empty submit is ignored; otherwise the keyword goes to the visible page
                    // only, which then refreshes.
                    if (!CommonUtils.isEmpty(s)) {
                        ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).getViewModel().setKeyword(s);
                        ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).getViewModel().onRefresh();
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Clearing the text resets the keyword without refreshing; the list changes on
                    // the next submit or when search closes.
                    if (CommonUtils.isEmpty(s)) {
                        ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).getViewModel().setKeyword("");
                    }
                    return false;
                }
            });

            // 设置搜索文本颜色
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
            autoComplete.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.search), null, null, null);
            autoComplete.setGravity(Gravity.CENTER_VERTICAL);
            // The dimension is resolved to pixels first, so the size is passed in pixel units.
            autoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_mid));
            autoComplete.setTextColor(getResources().getColor(R.color.text_black));
            autoComplete.setHintTextColor(getResources().getColor(R.color.text_gray));
            autoComplete.setHint(getString(R.string.search_product));
        }
    }

    /**
     * 重新设置菜单
     */
    public void resetMenu(int position) {
        // The old menu is removed before the view model sets the menu for this position.
        toolbar.getMenu().clear();
        // Indexes 0 and 1 are read directly, which relies on initViews having added both pages.
        if (fragments.size() > 0) {
            ((CapacitySupplyManageBaseFragment) fragments.get(0)).getViewModel().setKeyword("");
            ((CapacitySupplyManageBaseFragment) fragments.get(1)).getViewModel().setKeyword("");
        }
        viewModel.setMenu(position);
    }

    //重新设置标题栏数据，包括左侧、右侧菜单
    public void setLeftTitle(String title){
        // A null or empty title hides the label and blanks its text; showNormalToolbar uses this
        // to hide both labels.
        if (title != null && title.length() > 0) {
            tv_title_left.setVisibility(View.VISIBLE);
            tv_title_left.setText(title);
        } else {
            tv_title_left.setVisibility(View.GONE);
            tv_title_left.setText("");
        }

    }
    public void setRightTitle(String title){
        if (title != null && title.length() > 0) {
            tv_title_right.setVisibility(View.VISIBLE);
            tv_title_right.setText(title);
        } else {
            tv_title_right.setVisibility(View.GONE);
            tv_title_right.setText("");
        }
    }

    public void setLeftClickListener(View.OnClickListener listener){
        tv_title_left.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener){
        tv_title_right.setOnClickListener(listener);
    }
    private void showNormalToolbar() {
        setNavigationVisibale(true);
        //加载菜单，更多菜单中可跳转铺子
        toolbar.inflateMenu(R.menu.menu_product_manage);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);//绑定事件
        searchMenuItem = toolbar.getMenu().findItem(R.id.i_search);
        initSearchView();
        setLeftTitle("");
        setRightTitle("");

        //初始化搜索Menu
        setupSearchMenu();
        // Normal mode allows swiping and tab clicks, which edit mode turns off.
        setScrollEnabled(true);
        viewModel.isTabLayoutClickAble.set(true);
    }

    private void showEditToolbar() {
        // Nulled so that onStop skips the collapse while the toolbar is in edit mode.
        searchMenuItem = null;
        setNavigationVisibale(false);
        setRightTitle("完成");
        // 完成 asks the visible page's view model to check the batch edit; 取消 leaves edit mode using
        // the same steps as onEdit.
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).getViewModel().checkBatchEdit();
            }
        });
        setLeftTitle("取消");
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).setEditMode(false);
                viewModel.changeMode(binding.tab.getSelectedTabPosition());
                resetMenu(binding.tab.getSelectedTabPosition());
            }
        });
        // Swiping and tab clicks are blocked so the page being edited stays on screen.
        setScrollEnabled(false);
        viewModel.isTabLayoutClickAble.set(false);
    }

    /**
     * 设置viewpager可否滑动
     * @param enabled 是否
     */
    private void setScrollEnabled(boolean enabled) {
        binding.vp.setScanScroll(enabled);
    }

    @Override
    public void onToolbarModeChanged(int mode) {
        // 0 shows the normal toolbar and 1 the edit toolbar; any other value changes nothing.
        if (mode == 0) {
            showNormalToolbar();
        } else if (mode == 1) {
            showEditToolbar();
        }
    }

    /**
     * 刷新所有的fragment
     */
    private void refreshAllFragments() {
        // Both pages reload, whichever one is visible.
        sellingFragment.getViewModel().onRefresh();
        inDepotFragment.getViewModel().onRefresh();
    }

    @Override
    public void refreshFragments() {
        refreshAllFragments();
    }

    /**
     * Called by a page view model through ChangeMenuListener, registered in initViews. It ends
     * edit mode on the visible page, switches the view model mode and rebuilds the menu.
     */
    @Override
    public void changeMenu() {
        ((CapacitySupplyManageBaseFragment) fragments.get(binding.vp.getCurrentItem())).setEditMode(false);
        viewModel.changeMode(binding.tab.getSelectedTabPosition());
        resetMenu(binding.tab.getSelectedTabPosition());
    }

    @Override
    public void setCurrentPage(int index) {
        // Moves only the pager; the index stored in the view model is left unchanged.
        binding.vp.setCurrentItem(index);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Collapsing fires onMenuItemActionCollapse, so leaving the screen also clears the keyword
        // and refreshes the current page.
        if (searchMenuItem != null) {
            //搜索框收起
            searchMenuItem.collapseActionView();
        }
    }

    @Override
    public void setTabTitles(String count1, String count2) {
        JLog.d(TAG, "ttle1=" + count1 + "title2=" + count2);
        // An empty count keeps the tab's existing text. Margins are recomputed because the text
        // lengths may have changed.
        if (!CommonUtils.isEmpty(count1))
            binding.tab.getTabAt(0).setText(count1);
        if (!CommonUtils.isEmpty(count2))
            binding.tab.getTabAt(1).setText(count2);
        applyTabMargins(binding.tab, computeTabMargins());
    }

    /**
     * 修改tabLayout每项间隔
     *
     * @param tabLayout
     * @param margins
     */
    private void applyTabMargins(TabLayout tabLayout, int[] margins) {
        // The field is looked up on the runtime class of the layout. If it is missing or cannot be
        // read, the error is printed and the tabs keep their current layout.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        int left = margins[0];
        int right = margins[1];
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 gives each tab an equal share of the strip; the margins
            // then narrow each tab on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Each tab's width is estimated as text length times the mid font size, and the larger
     * estimate is centred in half the screen. With texts of 2 and 4 characters, a 30 px font size
     * and a 1080 px screen: left 60, right 120, pre 120, so each margin is (540 - 120) / 2 = 210
     * px. Both margins are always equal, and they go negative once pre exceeds half the screen.
     */
    private int[] computeTabMargins() {
        int[] margins = new int[]{0, 0};
        int l1 = binding.tab.getTabAt(0).getText().length();
        int left = l1 * getResources().getDimensionPixelOffset(R.dimen.font_size_mid);
        int l2 = binding.tab.getTabAt(1).getText().length();
        int right = l2 * getResources().getDimensionPixelOffset(R.dimen.font_size_mid);
        int screenWidth = DensityUtil.getScreenWidth(this);
        int pre = left >= right ? left : right;
        margins[0] = (screenWidth / 2 - pre) / 2;
        margins[1] = (screenWidth / 2 - pre) / 2;
        return margins;
    }


    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        try {
            // Runs only after the detector rules out a double tap and opens the add or edit
            // product screen. Any exception is printed and shown as a toast, and the tap is always
            // consumed.
            Intent intent = new Intent(CapacitySupplyCommodityManageActivity.this, AddOrEditProductCapacityActivity.class);
            startActivity(intent);
        } catch (Exception e1) {
            e1.printStackTrace();
            CommonUtils.showToast(e1.toString());
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Double taps are not consumed.
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }


      private class FabDragListener implements GestureDetector.OnGestureListener{
        /**
         * Screen metrics are read once, when the listener is created; maxDragY is the screen
         * height less 70 dp.
         */
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth=displayMetrics.widthPixels;
        int maxDragY = displayMetrics.heightPixels-DensityUtil.dpToPx(CapacitySupplyCommodityManageActivity.this,70);

          @Override
          public boolean onDown(MotionEvent e) {
              return false;
          }

          @Override
          public void onShowPress(MotionEvent e) {

          }

          @Override
          public boolean onSingleTapUp(MotionEvent e) {
              return false;
          }

          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
              // The button is placed at the raw pointer position less 35 dp on each axis, then
              // clamped to the screen. On a 1920 px screen where 70 dp is 210 px, maxDragY is
              // 1710; with a 168 px button the largest Y is 1542, so a pointer at raw Y 1800 gives
              // 1695, clamped to 1542.
              float currentY=e2.getRawY()-DensityUtil.dpToPx(CapacitySupplyCommodityManageActivity.this,35);
              float currentX=e2.getRawX()-DensityUtil.dpToPx(CapacitySupplyCommodityManageActivity.this,35);
              if (currentY<0) {
                  currentY=0;
              }else {
                  if (currentY>maxDragY-binding.fab.getHeight()){
                    currentY=maxDragY-binding.fab.getHeight();
                }
              }
              if ( currentX < 0) {
                  currentX = 0;
              } else {
                  // X stays between 0 and the screen width minus the button width, so the button
                  // never leaves the sides.
                  if (currentX > screenWidth - binding.fab.getWidth()) {
                      currentX = screenWidth - binding.fab.getWidth();
                  }
              }
              binding.fab.setX(currentX);
              binding.fab.setY(currentY);
              // Returning true consumes the move, so the drag is handled here.
              return true;
          }

          @Override
          public void onLongPress(MotionEvent e) {

          }

          @Override
          public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
              return false;
          }
      }
}
