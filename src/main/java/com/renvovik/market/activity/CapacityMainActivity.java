/*
 * Builds a three-tab screen on the layout's FragmentTabHost, putting the customer or provider page
 * in the last tab based on the identity the view model returns. initTabs creates one indicator per
 * fragment class and stores each tab's icon, label and red point in three lists, whose positions
 * must match the tab index. The change listener maps a tab tag, which is the fragment class name,
 * back to that index so it can swap the selected and unselected styles. RxBus events 402, 404 and
 * 1204 are registered in initData and unregistered in onDestroy. They trigger a tab rebuild, a
 * jump to the first tab or a rotation of the root layout.
 */
package com.renvovik.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PermissionCompat;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.MainVM;
import com.renvovik.market.databinding.ActivityMainBinding;
import com.renvovik.market.fragment.index.CapacityIndexFragment;
import com.renvovik.market.fragment.mine.MineCustomerFragment;
import com.renvovik.market.fragment.mine.MineProviderFragment;
import com.renvovik.market.fragment.shopping.ShoppingCarFragment;
import com.renvovik.market.view.animation3d.RotationHelper;
import com.renvovik.publiclib.activity.BaseBindingActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产能首页
 */
public class CapacityMainActivity extends BaseBindingActivity {
    private ActivityMainBinding binding;
    private MainVM viewModel;

    /**
     * Set from the binding in initView and used as the target view when a 1204 event plays the
     * rotation.
     */
    public RelativeLayout rootLayout;           //首页根布局
    /**
     * When true, the next 1204 event plays a rotation instead of rebuilding the tabs. The handler
     * then resets it to false, so each time it is set yields exactly one rotation.
     */
    public boolean needRotate = false;          //是否需要旋转效果

    /**
     * Index 0 is used when the identity is buyer, and index 1 for any other identity.
     */
    private final Class[] mineFragments = new Class[]{
            MineCustomerFragment.class, MineProviderFragment.class};    //我的Fragment的真实身份：客/供应商页面

    private Integer[] tabTitles = new Integer[]{R.string.index, R.string.shopping_car, R.string.mine};
    /**
     * initTabs overwrites the last slot, so mineFragments[0] here is only the starting value. The
     * class names also serve as tab tags.
     */
    private Class[] tabFragments = new Class[]{CapacityIndexFragment.class, ShoppingCarFragment.class, mineFragments[0]};
    /**
     * Parallel to tabFragments by position; updateTabState picks from this array or the next one
     * depending on selection.
     */
    private int[] tabIconsSelected = new int[]{R.drawable.index_capacity, R.drawable.shoppingcar, R.drawable.mine};
    private int[] tabIconsUnselected = new int[]{R.drawable.index_capacity_un, R.drawable.shoppingcar_un, R.drawable.mine_un};
    private TabHost.OnTabChangeListener tabChangeListener = new CapacityTabChangeListener();
    /**
     * createTabView fills these in tab order, so position i holds tab i's views, which
     * updateTabState depends on. They must therefore be cleared whenever the tabs are rebuilt.
     */
    private List<ImageView> tabIcons = new ArrayList<>();
    private List<TextView> tabTexts = new ArrayList<>();
    private List<TextView> tabRedPoints = new ArrayList<>();
    /**
     * Index of the highlighted tab. It survives rebuilds, so a rebuild reselects the same
     * position.
     */
    private int currentTab = 0;


    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new MainVM(this);
        return viewModel;
    }

    @Override
    public void initView() {
        this.TAG = this.getClass().getSimpleName();

        PreferenceUtil.setIntValue("is_activity", 0);

        binding = (ActivityMainBinding) baseBinding;

        // setup must run before any addTab, because the host needs the fragment manager and the
        // content container to attach tab fragments.
        binding.mfth.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        binding.mfth.getTabWidget().setDividerDrawable(null);

        rootLayout = binding.rlMain;                //找到根布局

        // The tabs are added before the listener is attached, so the selection the host fires
        // while tabs are being added does not reach updateTabState while the lists are only partly
        // filled.
        initTabs(false);
        bindTabListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every type registered here is unregistered in onDestroy, and onRxEvent handles each of
        // them.
        RxBus.getInstance().register(1204, this);
        RxBus.getInstance().register(402, this);
        RxBus.getInstance().register(404, this);

        // 若启动参数指定了页面类名，则直接打开该页面
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The empty default skips the launch when the extra is missing or blank. The named
            // class is resolved within this app's package.
            String className = bundle.getString("CLASS_NAME", "");
            if (!CommonUtils.isEmpty(className)) {
                Intent intent = new Intent();
                intent.setClassName(activity, className);
                startActivity(intent);
            }
        }

    }

    /**
     * 初始化tabs
     *
     * @param forceRefresh 是否强制刷新用户身份
     */
    private void initTabs(boolean forceRefresh) {
        // Any identity other than buyer, for example provider, puts MineProviderFragment in the
        // last tab.
        String identify = viewModel.getIndentify(forceRefresh);
        JLog.d(TAG, "User identify:" + identify);
        if (identify.equals("buyer")) {    //按身份替换“我的”tab对应的Fragment
            tabFragments[tabFragments.length - 1] = mineFragments[0];
        } else {
            tabFragments[tabFragments.length - 1] = mineFragments[1];
        }
        // Each tab's tag is its fragment class name, which onTabChanged compares to recover the
        // index. The three classes differ, so the tags are unique.
        for (int i = 0; i < tabFragments.length; i++) {
            TabHost.TabSpec spec = binding.mfth.newTabSpec(tabFragments[i].getName()).setIndicator(createTabView(i));
            JLog.d(TAG, "User fragment class:" + tabFragments[i].getSimpleName());
            binding.mfth.addTab(spec, tabFragments[i], new Bundle());
        }

        // No listener is attached at this point, so the selection is styled by hand. For example,
        // after a rebuild with currentTab 2, tab 2 gets its selected icon and orange text.
        binding.mfth.setCurrentTab(currentTab);
        updateTabState(currentTab, true);
    }

    private void bindTabListener() {
        binding.mfth.setOnTabChangedListener(tabChangeListener);
    }

    /**
     * 创建TabView
     *
     * @param i index
     * @return view
     */
    private View createTabView(final int i) {
        View tabView = LayoutInflater.from(activity).inflate(R.layout.view_tab, null);
        ImageView iconView = (ImageView) tabView.findViewById(R.id.iv);
        iconView.setImageResource(tabIconsUnselected[i]);

        final TextView tv = (TextView) tabView.findViewById(R.id.tv);
        // The first tab shows only an icon, enlarged to a 38 dp square. Its hidden label is still
        // added to tabTexts so that list indices stay aligned with tab indices.
        if (i == 0) {
            tv.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dpToPx(activity, 38),
                    DensityUtil.dpToPx(activity, 38));
            iconView.setLayoutParams(params);
        } else if (i != 0) {
            tv.setText(tabTitles[i]);
            tv.setTextColor(getResources().getColor(R.color.text_gray));
        }

        TextView tvRedPoint = (TextView) tabView.findViewById(R.id.tv_red_point);

        tabIcons.add(iconView);
        tabTexts.add(tv);
        tabRedPoints.add(tvRedPoint);

        // 拦截tab的onTouch事件，当position>0且用户没有登录时，执行跳转登录页面操作
        tabView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift on tab 1 or 2 is checked. With an empty saved token it opens
                // the login screen and returns true, consuming the touch so the tab does not
                // switch. Returning false lets the normal click select the tab.
                if (event.getAction() == MotionEvent.ACTION_UP && i > 0) {
                    if (CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });

        return tabView;
    }


    /**
     * 更新选择状态: 图片&颜色
     *
     * @param index      对应的position
     * @param isSelected 是否选择
     */
    private void updateTabState(int index, boolean isSelected) {
        // 更新图标
        tabIcons.get(index).setImageResource(isSelected ? tabIconsSelected[index] : tabIconsUnselected[index]);
        // 更新字体颜色
        tabTexts.get(index).setTextColor(isSelected ?
                getResources().getColor(R.color.text_orange) : getResources().getColor(R.color.text_gray));
    }

    /**
     * 选项卡切换监听器
     */
    private class CapacityTabChangeListener implements TabHost.OnTabChangeListener {
        @Override
        public void onTabChanged(String tabId) {
            // Finds the index whose class name equals the tag, unstyles the old tab, styles the
            // new one and records it. Reselecting the current tab, or a tag that matches no class,
            // changes nothing.
            for (int i = 0; i < tabFragments.length; i++) {
                if (tabId.equals(tabFragments[i].getName())) {
                    if (currentTab != i) {
                        updateTabState(currentTab, false);
                        updateTabState(i, true);
                        currentTab = i;
                    }
                    break;
                }
            }
        }
    }

    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        JLog.i(TAG, "onRxEvent event:" + rxEvent + ",info:" + eventInfo);
        switch (rxEvent.getType()) {
            case 402:
                // Reads the identity without forcing a refresh, then with one, and rebuilds only
                // when the two differ. A repeated event with an unchanged identity keeps the
                // existing tabs.
                String identify = viewModel.getIndentify(false);
                // 身份发生变化时，需要重新刷新tab
                if (!identify.equals(viewModel.getIndentify(true))) {
                    rebuildTabs();
                }
                break;
            case 404:
                // 回到首页tab
                binding.mfth.setCurrentTab(0);
                break;
            case 1204:
                // The event content is cast to a String. The role provider rotates from 0 to 90
                // degrees, and any other role rotates from 0 to -90.
                if (needRotate) {
                    JLog.d(TAG, "JUMP_MAIN_3D");
                    String role = (String) eventInfo.getContent();
                    if (role.equals("provider"))
                        new RotationHelper(this, 1).applyFirstRotation(rootLayout, 0f, 90f);
                    else
                        new RotationHelper(this, 0).applyFirstRotation(rootLayout, 0f, -90f);
                    needRotate = false;
                } else {
                    rebuildTabs();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 重新设置tabs(调用顺序不可乱)
     */
    private void rebuildTabs() {
        JLog.i(TAG, "jumpToSecond");
        // Clearing the host and all three lists first lets createTabView refill them from position
        // 0. The listener is removed during initTabs because adding the first tab after
        // clearAllTabs makes the host select tab 0 and notify it. An old currentTab such as 2
        // would then index lists that hold only one view.
        binding.mfth.clearAllTabs();
        tabIcons.clear();
        tabTexts.clear();
        tabRedPoints.clear();
        binding.mfth.setOnTabChangedListener(null);
        initTabs(true);
        binding.mfth.setOnTabChangedListener(tabChangeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(1204, this);
        RxBus.getInstance().unregister(402, this);
        RxBus.getInstance().unregister(404, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards permission results, together with this activity, to the shared PermissionCompat
        // helper.
        PermissionCompat.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
    }
}
