/*
 * Builds a four-tab home screen on a fragment tab host, keeps each tab's icon and title colour in
 * step with the selected tab, and shows a red dot on the receive-order tab. The tabs come from
 * arrays that share the same index. setupTabs creates each tab view, and that view's touch handler
 * can open the login screen or the order-publishing screen instead of switching tabs. onResume
 * asks the view model for the count of new orders since a stored time. The view model gets this
 * activity as its OutBoundOrderMainCallBack, through which selectTab and setRedPointVisible can be
 * called.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.OutBoundOrderMainCallBack;
import com.renvovik.outboundorder.databinding.ActivityOutboundOrderMainBinding;
import com.renvovik.outboundorder.fragment.MainFragment;
import com.renvovik.outboundorder.fragment.MyFragment;
import com.renvovik.outboundorder.fragment.ReceiveOrderFragment;
import com.renvovik.outboundorder.viewmodel.OutBoundOrderMainVM;
import com.renvovik.publiclib.activity.lru.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/***
 * describe: 出库APP首页
 */
public class OutBoundOrderMainActivity extends BaseNewLibBindingActivity implements OutBoundOrderMainCallBack {
    private final String tag = OutBoundOrderMainActivity.class.getSimpleName();

    /**
     * Index i in this array, tabTitles, activeIcons and inactiveIcons describes the same tab, so
     * all four must keep the same length and order. Each class name also becomes its tab's tag.
     * Index 2 holds a plain Fragment because touching that tab opens another screen instead of
     * showing it.
     */
    private final Class fragmentClasses[] = {
            MainFragment.class,
            ReceiveOrderFragment.class,
            Fragment.class,
            MyFragment.class,
    };

    private ActivityOutboundOrderMainBinding binding;
    private OutBoundOrderMainVM viewModel;
    private Integer[] tabTitles = {
            R.string.main_fragment_name,
            R.string.receive_order_fragment_name,
            R.string.publish_order_fragment_name,
            R.string.my_fragment_name};

    private int[] activeIcons = {
            R.drawable.icon_main_fragment_on,
            R.drawable.icon_receive_order_fragment_on,
            R.drawable.icon_publish_order_fragment_on,
            R.drawable.icon_my_fragment_on};

    private int[] inactiveIcons = {
            R.drawable.icon_main_fragment_off,
            R.drawable.icon_receive_order_fragment_off,
            R.drawable.icon_publish_order_fragment_off,
            R.drawable.icon_my_fragment_off};

    /**
     * Index of the tab now drawn as active; TabChangeHandler compares against it to remove the
     * highlight from the old tab.
     */
    private int currentTab = 0;
    /**
     * Filled by createTabView in tab order, so a position in the list equals the tab index.
     */
    private List<ImageView> tabIconViews = new ArrayList<>();
    private List<TextView> tabTextViews = new ArrayList<>();
    private List<TextView> tabRedPointViews = new ArrayList<>();

    private TabHost.OnTabChangeListener tabChangeListener = new TabChangeHandler();

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_outbound_order_main;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new OutBoundOrderMainVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        binding = (ActivityOutboundOrderMainBinding) baseBinding;
        binding.setVm(viewModel);
        // The tab host must be set up with the fragment manager and content container before
        // setupTabs adds any tab.
        binding.mfth.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        binding.mfth.getTabWidget().setDividerDrawable(null);
        setupTabs();
        setTabChangeListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取保存的时间，如果为空，则返回0
        String time = PreferenceUtil.getString(OutBoundOrderMainVM.TIME, "0");
        viewModel.getOrderNewNum(time);
    }


    private void setTabChangeListener() {
        binding.mfth.setOnTabChangedListener(tabChangeListener);
    }

    private void setupTabs() {
        for (int i = 0; i < fragmentClasses.length; i++) {
            // The tab tag is the fragment class's full name; TabChangeHandler and
            // findReceiveOrderFragment both match on that string.
            TabHost.TabSpec tabSpec = binding.mfth.newTabSpec(fragmentClasses[i].getName()).setIndicator(createTabView(i));
            binding.mfth.addTab(tabSpec, fragmentClasses[i], new Bundle());
        }
        binding.mfth.setCurrentTab(currentTab);
        // createTabView already gave tab 0 its active icon, but this call also gives its title the
        // highlight colour, which every tab view starts without.
        updateTabState(currentTab, true);
    }

    private View createTabView(final int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.outbound_view_tab, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        if (i == 0) {
            iv.setImageResource(activeIcons[i]);
        } else {
            iv.setImageResource(inactiveIcons[i]);
        }
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(tabTitles[i]);
        tv.setTextColor(getResources().getColor(R.color.text_gray));
        //获取小红点
        TextView tv_red_point = (TextView) view.findViewById(R.id.tv_red_point);
        tabIconViews.add(iv);
        tabTextViews.add(tv);
        tabRedPointViews.add(tv_red_point);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Indices 2 and 3 need a login: with no saved token the login screen opens,
                    // and returning true consumes the touch, so the tab does not switch.
                    if (i > 1) {
                        String token = PreferenceUtil.getString("token", "");
                        if (CommonUtils.isEmpty(token)) {//检查是否登录
                            Intent intent = new Intent(OutBoundOrderMainActivity.this,
                                    LoginActivity.class);
                            startActivity(intent);
                            return true;
                        }
                    }
                    //发布订单，直接进入发布订单页面
                    if (i == 2) {
                        Intent intent = new Intent();
                        intent.setClass(OutBoundOrderMainActivity.this, EditOutBoundOrderActivity.class);
                        startActivity(intent);
                        return true;
                    }
                }
                // Returning false lets the tab widget handle the touch as usual and switch tabs.
                return false;
            }
        });
        return view;
    }

    private void updateTabState(int currentTab, boolean enable) {
        tabIconViews.get(currentTab).setImageResource(enable ? activeIcons[currentTab] : inactiveIcons[currentTab]);
        tabTextViews.get(currentTab).setTextColor(enable ? getResources().getColor(R.color.text_orange) : getResources().getColor(R.color.text_gray));
    }

    @Override
    public void selectTab(int tab) {
        binding.mfth.setCurrentTab(tab);
    }

    //设置小红点的显示状态
    @Override
    public void setRedPointVisible(boolean visible) {
        // The red dot belongs to tab 1, the receive-order tab; the size check makes any call
        // before setupTabs has filled the list do nothing.
        if (tabRedPointViews != null && tabRedPointViews.size() > 1) {
            tabRedPointViews.get(1).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    private class TabChangeHandler implements TabHost.OnTabChangeListener {

        @Override
        public void onTabChanged(String s) {
            // The tab id is mapped back to its index by comparing it with the class names;
            // reselecting the current tab changes nothing.
            for (int i = 0; i < fragmentClasses.length; i++) {
                if (s.equals(fragmentClasses[i].getName())) {
                    if (i != currentTab) {
                        updateTabState(currentTab, false);
                        updateTabState(i, true);
                        currentTab = i;
                    }
                    break;
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    // The tab host creates this fragment from its class, so the activity keeps no
                    // reference to it and looks it up by tag.
                    ReceiveOrderFragment receiveOrderFragment = (ReceiveOrderFragment) findReceiveOrderFragment();
                    receiveOrderFragment.onMaterialResult(data);
                    break;
            }
        }
    }
    //寻找ReceiveOrderFragment对象
    private Fragment findReceiveOrderFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment fragment : fragmentList) {
            String fragmentTag = fragment.getTag();
            JLog.d(tag, "str1 = " + fragmentTag);
            // Matches the tag given to the receive-order tab in setupTabs; returns null when no
            // fragment carries that tag.
            if (fragmentTag != null && fragmentTag.equals("com.renvovik.outboundorder.fragment.ReceiveOrderFragment")) {
                return fragment;
            }
        }
        return null;
    }
}
