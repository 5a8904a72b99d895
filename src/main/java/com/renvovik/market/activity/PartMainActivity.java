/*
 * Runs the main screen as a three-tab host: a home tab, a shopping-car tab and a "mine" tab. The
 * fragment for the "mine" tab is chosen from the identify string returned by MainVM, so buyers get
 * the customer page and every other role gets the provider page. setupTabs builds each tab
 * indicator through createTabView, which also fills three parallel view lists that updateTabState
 * reads by tab position. RxBus event types 1204, 402 and 404 are registered in initData and
 * unregistered in onDestroy. Depending on the event, the screen plays a rotation animation,
 * rebuilds the tabs or returns to the first tab.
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
import com.renvovik.market.fragment.index.PartsIndexFragment;
import com.renvovik.market.fragment.mine.MineCustomerFragment;
import com.renvovik.market.fragment.mine.MineProviderFragment;
import com.renvovik.market.fragment.shopping.ShoppingCarFragment;
import com.renvovik.market.view.animation3d.RotationHelper;
import com.renvovik.publiclib.activity.BaseBindingActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class PartMainActivity extends BaseBindingActivity {

    /**
     * When true, the next 1204 event rotates rootLayout instead of rebuilding the tabs, and the
     * flag is then reset to false. Nothing in this class sets it to true.
     */
    public boolean rotatePending = false;

    private ActivityMainBinding binding;

    private MainVM viewModel;

    public RelativeLayout rootLayout;

    /**
     * setupTabs uses index 0 when the identify is "buyer" and index 1 for any other value.
     */
    private final Class[] roleFragments = {MineCustomerFragment.class, MineProviderFragment.class};

    /**
     * setupTabs overwrites the last slot on every build. Each class name doubles as its tab id,
     * which TabChangeListener maps back to a position.
     */
    private Class[] tabFragments = {PartsIndexFragment.class, ShoppingCarFragment.class
            , roleFragments[0]};

    /**
     * tabTitles and the two icon arrays below are indexed by tab position. createTabView never
     * reads tabTitles[0] because the first tab hides its text.
     */
    private Integer[] tabTitles = {R.string.index, R.string.shopping_car
            , R.string.mine};

    private int[] tabIcons = {R.drawable.index_part, R.drawable.shoppingcar
            , R.drawable.mine};

    private int[] tabIconsUnselected = {R.drawable.index_part_un, R.drawable.shoppingcar_un
            , R.drawable.mine_un};

    private TabHost.OnTabChangeListener tabChangeListener = new TabChangeListener();


    /**
     * createTabView appends to this list and the two below in tab order, so entry i belongs to tab
     * i. reloadTabs must clear all three before rebuilding, or the positions would shift by three.
     */
    private List<ImageView> tabIconViews = new ArrayList<>();

    private List<TextView> tabTextViews = new ArrayList<>();

    private List<TextView> tabRedPoints = new ArrayList<>();

    /**
     * Kept across reloadTabs, so after a role switch the same tab position is selected again.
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
        TAG = getClass().getSimpleName();

        PreferenceUtil.setIntValue("is_activity", 0);

        binding = (ActivityMainBinding) baseBinding;

        // setup has to run before any addTab. The tab fragments are placed into
        // android.R.id.tabcontent.
        binding.mfth.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        binding.mfth.getTabWidget().setDividerDrawable(null);

        rootLayout = binding.rlMain;

        // The listener is attached only after the first build, so the initial selection is painted
        // by updateTabState inside setupTabs rather than by TabChangeListener.
        setupTabs(false);
        bindTabListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // These registrations route event types 1204, 402 and 404 to onRxEvent until onDestroy
        // removes them.
        RxBus.getInstance().register(1204, this);
        RxBus.getInstance().register(402, this);
        RxBus.getInstance().register(404, this);

        // A non-empty CLASS_NAME extra opens that activity by name on top of this screen. A
        // missing or empty value opens nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String className = bundle.getString("CLASS_NAME", "");
            if (!CommonUtils.isEmpty(className)) {
                Intent intent = new Intent();
                intent.setClassName(activity, className);
                startActivity(intent);
            }
        }
    }

    private void setupTabs(boolean is3D) {

        // is3D is passed straight to getIndentify. Only the exact string "buyer" selects the
        // customer page.
        String identify = viewModel.getIndentify(is3D);

        JLog.d(TAG, "User identify:" + identify);

        if (identify.equals("buyer")) {
            tabFragments[tabFragments.length - 1] = roleFragments[0];
        } else {
            tabFragments[tabFragments.length - 1] = roleFragments[1];
        }

        // Each tab id is the fragment's fully qualified class name, and each tab gets an empty
        // Bundle as its arguments.
        for (int index = 0; index < this.tabFragments.length; index++) {
            TabHost.TabSpec tabSpec = binding.mfth.newTabSpec(tabFragments[index].getName())
                    .setIndicator(createTabView(index));

            JLog.d(TAG, "User fragment class:" + tabFragments[index].getSimpleName());
            binding.mfth.addTab(tabSpec, tabFragments[index], new Bundle());
        }
        binding.mfth.setCurrentTab(currentTab);
        updateTabState(currentTab, true);
    }

    private void bindTabListener() {
        binding.mfth.setOnTabChangedListener(tabChangeListener);
    }

    private View createTabView(final int index) {

        View tabView = LayoutInflater.from(PartMainActivity.this.activity).inflate(R.layout.view_tab, null);

        ImageView iconView = (ImageView) tabView.findViewById(R.id.iv);
        iconView.setImageResource(tabIconsUnselected[index]);

        TextView textView = (TextView) tabView.findViewById(R.id.tv);

        // The first tab shows only a 38dp square icon with its text hidden. The other tabs show
        // their title in gray until selected.
        if (index == 0) {
            textView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dpToPx(PartMainActivity.this.activity, 38.0F), DensityUtil.dpToPx(PartMainActivity.this.activity,
                    38.0F));
            iconView.setLayoutParams(layoutParams);
        } else {
            textView.setText(tabTitles[index]);
            textView.setTextColor(getResources().getColor(R.color.text_gray));
        }

        TextView redTextView = (TextView) tabView.findViewById(R.id.tv_red_point);

        tabIconViews.add(iconView);
        tabTextViews.add(textView);
        tabRedPoints.add(redTextView);

        // Tabs other than the first require login
        tabView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The check runs only on finger-up. Returning true consumes the touch, so a tab
                // after the first is not selected while the stored token is empty; the login
                // screen opens instead. In every other case false lets TabHost switch tabs
                // normally.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (index > 0) {
                        String token = PreferenceUtil.getString("token", "");
                        if (CommonUtils.isEmpty(token)) {
                            Intent intent = new Intent(PartMainActivity.this.activity, LoginActivity.class);
                            startActivity(intent);
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        return tabView;
    }

    /**
     * A true flag gives the selected icon with orange text; false gives the unselected icon with
     * gray text.
     */
    private void updateTabState(int index, boolean isTouched) {
        tabIconViews.get(index).setImageResource(isTouched ? tabIcons[index] :
                tabIconsUnselected[index]);
        tabTextViews.get(index).setTextColor(isTouched ? getResources().getColor(R.color.text_orange) :
                getResources().getColor(R.color.text_gray));
    }

    public void onRxEvent(RxEvent event, EventInfo eventInfo) {

        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + eventInfo);
        // For 1204, a pending rotation turns rootLayout from 0 to 90 degrees using RotationHelper
        // mode 1 when the content is "provider", and from 0 to -90 degrees using mode 0 otherwise.
        // When no rotation is pending, the tabs are rebuilt. The content is cast to String.
        switch (event.getType()) {
            case 1204:
                if (rotatePending) {
                    JLog.d(TAG, "JUMP_MAIN_3D");
                    if (((String) eventInfo.getContent()).equals("provider"))
                        (new RotationHelper(this, 1)).applyFirstRotation(rootLayout, 0.0F, 90.0F);
                    else
                        (new RotationHelper(this, 0)).applyFirstRotation(rootLayout, 0.0F, -90.0F);
                    rotatePending = false;
                } else {
                    reloadTabs();
                }
                break;
            case 402:
                // Event 402 rebuilds the tabs only when getIndentify(false) and getIndentify(true)
                // return different roles.
                String role = viewModel.getIndentify(false);
                if (!role.equals(viewModel.getIndentify(true))) {
                    reloadTabs();
                }
                break;
            case 404:
                // Event 404 goes back to the first tab. The change passes through
                // TabChangeListener, which moves the highlight.
                binding.mfth.setCurrentTab(0);
                break;
            default:
                break;
        }
    }

    private void reloadTabs() {
        JLog.i(TAG, "jumpToSecond");
        // The tab host and all three view lists are emptied together, so the lists match the new
        // tabs one to one.
        binding.mfth.clearAllTabs();
        tabIconViews.clear();
        tabTextViews.clear();
        tabRedPoints.clear();

        // The listener is detached during the rebuild. After clearAllTabs, the first addTab
        // selects tab 0 and TabHost reports a tab change. With currentTab at 2, TabChangeListener
        // would then call updateTabState(2) while the lists hold only one entry.
        binding.mfth.setOnTabChangedListener(null);
        setupTabs(true);
        binding.mfth.setOnTabChangedListener(tabChangeListener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(1204, this);
        RxBus.getInstance().unregister(402, this);
        RxBus.getInstance().unregister(404, this);
    }


    private class TabChangeListener implements TabHost.OnTabChangeListener {

        @Override
        public void onTabChanged(String tabId) {
            // Finds the position whose class name equals tabId. Choosing the tab that is already
            // current repaints nothing.
            for (int index = 0; index < tabFragments.length; index++) {
                if (!tabId.equals(tabFragments[index].getName())) {
                    continue;
                }
                if (currentTab != index) {
                    updateTabState(currentTab, false);
                    updateTabState(index, true);
                    currentTab = index;
                }
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are handed to PermissionCompat together with this activity.
        PermissionCompat.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
    }
}
