/*
 * Hosts the main three-tab screen on a FragmentTabHost, using the same tab building, styling,
 * login gate and identity-based rebuild as the capacity screen. Here every tab shows its label and
 * uses the standard home icons. initView also calls connectRongYun on the view model and schedules
 * an RxBus event for one second later. onResume checks for app updates and consumes any URI in the
 * launch intent, opening either a goods page in a web view or an order detail screen. Event 1901
 * shows a dialog whose only button restarts the process, and a rotation started by event 1204 is
 * finished by playReturnRotation.
 */
package com.renvovik.market.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.databinding.NormalDialogBinding;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.tinker.ApplicationLikeLib;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PermissionCompat;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.MainVM;
import com.renvovik.market.databinding.ActivityMainBinding;
import com.renvovik.market.fragment.index.MainIndexFragment;
import com.renvovik.market.fragment.mine.MineCustomerFragment;
import com.renvovik.market.fragment.mine.MineProviderFragment;
import com.renvovik.market.fragment.shopping.ShoppingCarFragment;
import com.renvovik.market.view.animation3d.RotationHelper;
import com.renvovik.publiclib.activity.BaseBindingActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseBindingActivity {

    private ActivityMainBinding binding;
    private MainVM viewModel;

    /**
     * Assigned in initView; it is the view rotated by the 1204 handler and by playReturnRotation.
     */
    public RelativeLayout rootLayout;           // 首页根布局
    /**
     * Each time this is set, the next 1204 event plays one rotation instead of rebuilding the
     * tabs, and the handler clears it again.
     */
    public boolean needRotate = false;          // 是否需要旋转效果

    /**
     * Index 0 goes to the buyer identity, and index 1 to any other identity.
     */
    private final Class[] mineFragments = new Class[]{
            MineCustomerFragment.class, MineProviderFragment.class};    // 我的Fragment的真实身份：客/供应商页面

    /**
     * The last slot is replaced in initTabs according to identity. The class names double as tab
     * tags that the change listener matches.
     */
    private Class[] tabFragments = new Class[]{MainIndexFragment.class, ShoppingCarFragment.class, mineFragments[0]};

    private Integer[] tabTitles = new Integer[]{R.string.index, R.string.shopping_car, R.string.mine};
    /**
     * Indexed by tab position, in parallel with tabFragments and tabTitles.
     */
    private int[] tabIconsSelected = new int[]{R.drawable.index, R.drawable.shoppingcar, R.drawable.mine};
    private int[] tabIconsUnselected = new int[]{R.drawable.index_un, R.drawable.shoppingcar_un, R.drawable.mine_un};
    private TabHost.OnTabChangeListener tabChangeListener = new MainTabChangeListener();
    /**
     * createTabView appends to these in tab order, so index i must equal the tab index.
     * rebuildTabs clears them before recreating the tabs.
     */
    private List<ImageView> tabIcons = new ArrayList<>();
    private List<TextView> tabTexts = new ArrayList<>();
    private List<TextView> tabRedPoints = new ArrayList<>();
    /**
     * Kept across rebuilds, so the same position is reselected after the identity changes.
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

        // Must precede addTab, which needs the fragment manager and the tab content container.
        binding.mfth.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        binding.mfth.getTabWidget().setDividerDrawable(null);

        rootLayout = binding.rlMain;                //找到根布局

        // Tabs are created before the listener is bound, so selections fired while tabs are added
        // do not reach updateTabState.
        initTabs(false);
        bindTabListener();

        // Called here at startup and again on every 402 event.
        viewModel.connectRongYun();
        // The handler is created on the thread running initView and, after 1000 ms, posts RxBus
        // event 1207.
        new DelayedSendHandler().sendMessageDelayed(new Message(), 1000);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each type is unregistered in onDestroy; 1901 is the one type this screen adds.
        RxBus.getInstance().register(1204, this);
        RxBus.getInstance().register(402, this);
        RxBus.getInstance().register(404, this);
        RxBus.getInstance().register(1901, this);

        // 若启动参数指定了页面类名，则直接打开该页面
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A blank or missing class name launches nothing; a non-empty one is resolved in this
            // app's package.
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
        // Any identity except buyer selects MineProviderFragment for the last tab.
        String identify = viewModel.getIndentify(forceRefresh);
        JLog.d(TAG, "User identify:" + identify);
        if (identify.equals("buyer")) {    //按身份替换“我的”tab对应的Fragment
            tabFragments[tabFragments.length - 1] = mineFragments[0];
        } else {
            tabFragments[tabFragments.length - 1] = mineFragments[1];
        }
        // The tag of tab i is the name of tabFragments[i], and createTabView(i) appends that tab's
        // views at position i.
        for (int i = 0; i < tabFragments.length; i++) {
            TabHost.TabSpec spec = binding.mfth.newTabSpec(tabFragments[i].getName()).setIndicator(createTabView(i));
            JLog.d(TAG, "User fragment class:" + tabFragments[i].getSimpleName());
            binding.mfth.addTab(spec, tabFragments[i], new Bundle());
        }

        // The listener is not attached yet, so updateTabState styles the selected tab directly;
        // newly created tabs start unselected.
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

        TextView tv = (TextView) tabView.findViewById(R.id.tv);
        tv.setText(tabTitles[i]);
        tv.setTextColor(getResources().getColor(R.color.text_gray));

        TextView tvRedPoint = (TextView) tabView.findViewById(R.id.tv_red_point);

        tabIcons.add(iconView);
        tabTexts.add(tv);
        tabRedPoints.add(tvRedPoint);

        // 拦截tab的onTouch事件，当position>0且用户没有登录时，执行跳转登录页面操作
        tabView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only finger lifts on tabs 1 and 2 are checked. When the saved token is empty,
                // the login screen opens and true consumes the touch so the tab stays put.
                // Otherwise false lets the click switch tabs.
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
    private class MainTabChangeListener implements TabHost.OnTabChangeListener {
        @Override
        public void onTabChanged(String tabId) {
            // Maps the tag back to its index. When that index differs from currentTab, the old tab
            // is unstyled, the new one styled, and the new index recorded.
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
                // Compares the identity without and with a forced refresh, and rebuilds only if
                // they differ. connectRongYun runs in either case.
                String identify = viewModel.getIndentify(false);
                // 身份发生变化时，需要重新刷新tab
                if (!identify.equals(viewModel.getIndentify(true))) {
                    rebuildTabs();
                }
                viewModel.connectRongYun();
                break;
            case 404:
                // 回到首页tab
                binding.mfth.setCurrentTab(0);
                break;
            case 1204:
                // A provider role rotates 0 to 90 degrees and any other role 0 to -90.
                // playReturnRotation later completes the turn.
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
            case 1901:
                showRestartDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 显示重启确认对话框
     */
    private void showRestartDialog() {
        // The dialog content is the shared normal dialog layout from the common library, inflated
        // without a parent.
        final NormalDialogBinding normalDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                com.renvovik.commonlib.R.layout.normal_dialog, null, false);

        final Dialog dialog;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉dialog的标题，需要在setContentView()之前调用
        // Shown before the window receives its transparent background, content and 270 dp centered
        // width, and shown again at the end. A second show on a dialog that is already showing
        // keeps it visible.
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(com.renvovik.commonlib.R.color.transparent);
        // Only outside touches are blocked; the default cancelable setting still lets the back key
        // dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setContentView(normalDialogBinding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = DensityUtil.dpToPx(this, 270);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
        // Hides the negative button, title and divider, leaving a message and a single confirm
        // button.
        normalDialogBinding.btnNegtive.setVisibility(View.GONE);
        normalDialogBinding.llTitle.setVisibility(View.GONE);
        normalDialogBinding.vLine.setVisibility(View.GONE);
        normalDialogBinding.btnPositive.setText(com.renvovik.commonlib.R.string.confirm);
        normalDialogBinding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button's only action is to restart the process through
                // ApplicationLikeLib.
                ApplicationLikeLib.restartProcess(activity);
            }
        });
        addDialogMessage(normalDialogBinding, getString(com.renvovik.commonlib.R.string.restart));
        dialog.show();
    }

    /**
     * Adds a text line to the dialog's llContent container, with the big font size from resources
     * and 22 dp margins above and below.
     */
    private void addDialogMessage(NormalDialogBinding normalDialogBinding, String text) {
        TextView tv = new TextView(this);
        tv.setTextColor(getResources().getColor(com.renvovik.commonlib.R.color.text_black));
        // getDimension returns pixels, so the size is applied with the pixel unit to avoid scaling
        // it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.renvovik.commonlib.R.dimen.font_size_big));
        tv.setText(text);
        normalDialogBinding.llContent.addView(tv);
        // The layout params exist only after addView assigns them, which is why they are read and
        // adjusted after the view is added. The cast expects llContent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
        params.bottomMargin = DensityUtil.dpToPx(this, 22);
        params.topMargin = DensityUtil.dpToPx(this, 22);
        tv.setLayoutParams(params);
    }

    /**
     * 播放旋转归位动画
     *
     * @param isProvider 决定旋转方向
     */
    public void playReturnRotation(Boolean isProvider) {
        RotationHelper helper = new RotationHelper(this, -1);
        // Pairs with the 1204 handler. A provider switch went from 0 to 90 degrees and returns
        // from 90 to 0. Any other switch went from 0 to -90 and returns from 270 to 360, which
        // starts at the same angle one full turn later.
        if (!isProvider)
            helper.applyLastRotation(rootLayout, 270f, 360f);
        else
            helper.applyLastRotation(rootLayout, 90f, 0f);
    }

    /**
     * 旋转切换身份
     *
     * @param isProvider 决定旋转方向
     */
    public void rebuildTabsWithRotation(Boolean isProvider) {
        JLog.i(TAG, "jumpToSecond");
        // The tabs are rebuilt before the return rotation starts, so the rotation reveals the new
        // tabs.
        rebuildTabs();
        playReturnRotation(isProvider);
    }

    /**
     * 重新设置tabs(调用顺序不可乱)
     */
    private void rebuildTabs() {
        JLog.i(TAG, "jumpToSecond");
        // Order matters. Clearing the host and lists lets indices restart at 0, and the listener
        // is detached because the first addTab after clearAllTabs selects tab 0 and fires it. A
        // stale currentTab such as 2 would then index lists holding a single view.
        binding.mfth.clearAllTabs();
        tabIcons.clear();
        tabTexts.clear();
        tabRedPoints.clear();
        binding.mfth.setOnTabChangedListener(null);
        initTabs(true);
        binding.mfth.setOnTabChangedListener(tabChangeListener);
    }

    /**
     * 处理由链接跳转至app 相关页面的跳转事件
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The update check runs on every resume, before any link data is examined.
        viewModel.getAppUpdate();

        JLog.d(TAG, "mod = onResume");
        if (null == this.getIntent() || null == this.getIntent().getData()) {
            return;
        }

        JLog.i(TAG, "The bundle exists.");

        Uri uri = this.getIntent().getData();
        // The data is cleared before use, so returning to this screen later does not reopen the
        // same page.
        this.getIntent().setData(null);
        if (null == uri) {
            return;
        }

        String type = uri.getQueryParameter("type");//商品1, 订单2
        String mod = uri.getQueryParameter("mod");
        String relateId = uri.getQueryParameter("relateId");

        JLog.d(TAG, "type = " + type + "; mod = " + mod + ";" +
                "relateId = " + relateId);

        // Despite their names, these flags are true when the value is empty. canJump2Detail
        // therefore holds only when both type and relateId are present.
        boolean typeIsValidate = CommonUtils.isEmpty(type);
        boolean idIsValaidate = CommonUtils.isEmpty(relateId);
        boolean canJump2Detail = !(typeIsValidate || idIsValaidate);
        if (canJump2Detail) {
            // For example, type=1, mod=2 and relateId=77 open the capacity goods page for id 77,
            // while type=2 with relateId=77 opens order 77. Any other type does nothing.
            if ("1".equals(type)) {
                openGoodsDetail(mod, relateId);
            } else if ("2".equals(type)) {
                openOrderDetail(relateId);
            }

        }
    }

    /**
     * 商品详情
     */
    private void openGoodsDetail(String mod, String relateId) {
        // Without mod there is no page path to choose, so no screen opens.
        if (CommonUtils.isEmpty(mod)) return;
        String finalUrl = "";

        if ("1".equals(mod)) {//采购
            finalUrl += "/appPublic/html/goodsDetails.html?type=purchase&id=";
        } else if ("2".equals(mod)) {//产能
            finalUrl += "/capacity/html/goodsDetails.html?type=capacity&id=";
        }

        finalUrl += relateId;
        JLog.i(TAG, "finalUrl1 = " + finalUrl);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("URL", finalUrl);
        intent.putExtras(bundle);
        // The web view activity is started by class name and receives the built path under the URL
        // key.
        intent.setClassName(getApplicationContext(), "com.renvovik.publiclib.activity.common.WebViewActivity");
        startActivity(intent);
    }

    /**
     * 订单详情(出库订单)
     */
    private void openOrderDetail(String relateId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", relateId);
        intent.putExtras(bundle);
        // Started by class name within this app's package, passing the id under the orderId key.
        intent.setClassName(activity, "com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity");
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the four event types that initData registered.
        RxBus.getInstance().unregister(1204, this);
        RxBus.getInstance().unregister(402, this);
        RxBus.getInstance().unregister(404, this);
        RxBus.getInstance().unregister(1901, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        PermissionCompat.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults,
                activity);
    }

    /**
     * A static nested class, so it holds no reference to the activity. Its single message only
     * triggers the RxBus send.
     */
    static class DelayedSendHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            RxBus.getInstance().send(1207, null);
        }
    }
}
