/*
 * Drives the provider-side "mine" screen: a four-column tool grid, an order header, a
 * swipe-to-refresh layout and a message badge. The grid starts with no tools and is filled when
 * MineProviderVM calls onToolsLoaded on viewCallback. The same callback hides the spinner, toggles
 * the badge and sets status texts on tools. Taps on a tool are matched by display name, and
 * several of them choose their target from viewModel.getIdentify(), where "capacity_provider" and
 * "provider" lead to different screens. The mode switch calls setIsBuyer(true) and sends the
 * returned message on two RxBus channels.
 */
package com.renvovik.market.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.FullyGridLayoutManager;
import com.renvovik.market.R;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.AddOrEditProductCapacityActivity;
import com.renvovik.market.activity.capacity.CapacitySupplyCommodityManageActivity;
import com.renvovik.market.activity.parts.sku.AddOrEditProductPartActivity;
import com.renvovik.market.activity.parts.sku.ProductManagePartActivity;
import com.renvovik.market.adapter.mine.MineToolsAdapter;
import com.renvovik.market.bean.common.MineTool;
import com.renvovik.market.business.callback.mine.MineProviderViewCallback;
import com.renvovik.market.business.viewmodel.mine.MineProviderVM;
import com.renvovik.market.databinding.FragmentMyProviderBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.credit.MonthCreditActivity;
import com.renvovik.publiclib.activity.friend.MyBusinessCircleActivity;
import com.renvovik.publiclib.activity.lru.PerfectInfoActivity;
import com.renvovik.publiclib.activity.personinfo.InvitePresentActivity;
import com.renvovik.publiclib.fragment.BaseBindingFragment;
import com.renvovik.publiclib.view.BecomeOptimalStoreDialog;

import java.util.List;

public class MineProviderFragment extends BaseBindingFragment {

    private MineProviderVM viewModel;
    private FragmentMyProviderBinding binding;
    private MineToolsAdapter toolsAdapter;

    /**
     * Reloads the badge count and home data each time the screen becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        BarTextColorUtils.StatusBarDarkMode(activity);
        viewModel.getMessageCount();
        viewModel.getHomeData();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_provider;
    }


    /**
     * Offsets the top menu by the status bar height. Its parent must be a RelativeLayout for the
     * cast to succeed.
     */
    public void applyStatusBarMargin(RelativeLayout topMenu) {
        int height = getStatusBarHeight();
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) topMenu.getLayoutParams();
        rlp.topMargin = height;
        topMenu.setLayoutParams(rlp);

    }

    @Override
    public BaseFragmentVM initViewModel() {
        viewModel = new MineProviderVM(this, viewCallback);
        return viewModel;
    }

    /**
     * Runs before initData, which relies on the binding assigned here.
     */
    @Override
    protected void initView(View view) {
        TAG = getClass().getSimpleName();
        binding = (FragmentMyProviderBinding) baseBinding;
        binding.msrl.setSwipeableChildren(R.id.sv_provider_my);
        binding.setViewmodel(viewModel);
        viewModel.initRxBus();
        applyStatusBarMargin(binding.rlTopmenu);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Starts without tool data, and onToolsLoaded supplies the list later.
        toolsAdapter = new MineToolsAdapter(R.layout.item_mine_tools, null);
        binding.rvCommonTools.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        binding.rvCommonTools.setAdapter(toolsAdapter);
        TAG = MineProviderFragment.class.getSimpleName();
        bindListeners();

        binding.setViewmodel(viewModel);
        viewModel.getHomeData();
        viewModel.getMessageCount();

    }

    private void bindListeners() {
        // Switches the screen back to buyer mode, using the same needRotate flag and RxBus
        // channels as the buyer screen's mode switch.
        binding.tvChanggeMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).needRotate = true;
                }

                String msg = viewModel.setIsBuyer(true);
                EventInfo eventInfo = new EventInfo();
                eventInfo.setContent(msg);
                RxBus.getInstance().send(1204, eventInfo);
                RxBus.getInstance().send(1302, eventInfo);
                binding.msrl.setRefreshing(false);

            }
        });
        toolsAdapter.setOnItemClickListener(itemClickListener);
        binding.hvPartOrder.setRightTextValue(getString(R.string.all_orders));
        // The "all orders" text is shown, but tapping it does nothing.
        binding.hvPartOrder.getTv_right().setOnClickListener(emptyClickListener);
        binding.msrl.setOnRefreshListener(refreshListener);
    }

    private View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    /**
     * A pull to refresh reloads only the home data, not the message count.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            viewModel.getHomeData();
        }
    };

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            MineToolsAdapter mineToolsAdapter = (MineToolsAdapter) adapter;
            MineTool nav = mineToolsAdapter.getData().get(position);
            String title = nav.getToolname();
            Intent intent = new Intent();
            if (title.equals(getString(R.string.capacity_release_commodity))) {
                // A "capacity_provider" identity opens the capacity product editor, and any other
                // identity opens the parts product editor.
                if(viewModel.getIdentify().equals("capacity_provider")){
                    intent.setClass(activity, AddOrEditProductCapacityActivity.class);
                }else {
                    intent.setClass(activity, AddOrEditProductPartActivity.class);
                }
                activity.startActivity(intent);
            } else if (title.equals(getString(R.string.commodity_manage))) {
                // Only the two known identities have a management screen. Any other identity
                // returns without starting anything.
                if(viewModel.getIdentify().equals("capacity_provider")) {
                    intent.setClass(activity, CapacitySupplyCommodityManageActivity.class);
                }else if(viewModel.getIdentify().equals("provider")){
                    intent.setClass(activity, ProductManagePartActivity.class);
                }else{
                    return;
                }
                activity.startActivity(intent);
            } else if (title.equals(getString(R.string.my_business_circle))) {
                intent.setClass(activity, MyBusinessCircleActivity.class);
                activity.startActivity(intent);
            } else if (title.equals(getString(R.string.inviting_friends))) {
                intent.setClass(activity, InvitePresentActivity.class);
                activity.startActivity(intent);
            } else if (title.equals(getString(R.string.sales_performance))) {
                Bundle bundle = new Bundle();
                intent.setClass(activity, WebViewActivity.class);
                // A "provider" identity loads the sales page with type=purchase, and any other
                // identity loads it with type=capacity. Both URLs are built on
                // Config.getHtmlPrefix().
                if (viewModel.getIdentify().equals("provider")) {
                    bundle.putString("URL", Config.getHtmlPrefix() + "/appPublic/html/sales.html?type=purchase");
                } else {
                    bundle.putString("URL", Config.getHtmlPrefix() + "/appPublic/html/sales.html?type=capacity");
                }
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else if (title.equals(getString(R.string.customer_hotline))) {
                CommonUtils.callPhone(activity, getString(R.string.help_phone));
            } else if (title.equals(getString(R.string.monthly_settlement))) {
                intent.setClass(activity, MonthCreditActivity.class);
                activity.startActivity(intent);
            } else if (title.equals(getString(R.string.open_services))) {
                // Opens the info form only when home data is present and the account has no
                // certificate yet.
                if (viewModel.home.getData() != null &&
                        !viewModel.home.getData().getCertificate()) {
                    intent.setClass(activity, PerfectInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The identity sent to the form comes from the stored "is_provider"
                    // preference. The value "1" means provider, and anything else, including the
                    // default "0", means capacity_provider.
                    if(PreferenceUtil.getPreference().getString("is_provider","0").equals("1")){
                        bundle.putString("identity", "provider");
                    }else{
                        bundle.putString("identity", "capacity_provider");
                    }
                    bundle.putBoolean("editable", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (title.equals(getString(R.string.ll_open_account))) {
                // Account opening is handled entirely by the view model.
                viewModel.onClickLlOpenAccount();
            } else if (title.equals(getString(R.string.outbound_order))) {
                // Starts the activity by its class name, and startActivity throws
                // ActivityNotFoundException if no such activity exists in the app.
                intent.setClassName(activity, "com.renvovik.outboundorder.activity.OutBoundOrderMainActivity");
                activity.startActivity(intent);
            } else if (title.equals(getString(R.string.become_optimal_store))) {
                final BecomeOptimalStoreDialog becomeOptimalStoreDialog = new BecomeOptimalStoreDialog(getActivity());
                becomeOptimalStoreDialog.show();
            }
        }
    };

    private MineProviderViewCallback viewCallback = new MineProviderViewCallback() {
        @Override
        public void onStartActivity(Intent intent) {
            startActivity(intent);
        }

        @Override
        public void onRefreshComplete() {
            binding.msrl.setRefreshing(false);
        }

        @Override
        public void onMessageCountChanged(int msgCount) {
            binding.ivMessageNotice.setVisibility(msgCount > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onServiceOpenVerified(Boolean isVerify) {
            for (int i = 0; i < toolsAdapter.getData().size(); i++) {
                if (getString(R.string.service_open).equals(toolsAdapter.getData().get(i).getToolname())) {
                    if (isVerify) {
                        toolsAdapter.getData().get(i).setToolStatusText(getString(R.string.passed));
                    } else {
                        toolsAdapter.getData().get(i).setToolStatusText("");
                    }
                    break;
                }
            }
        }

        @Override
        public void onOpenAccountStatusChanged(String string) {
            List<MineTool> toolList = toolsAdapter.getData();
            for (MineTool mineTool : toolList) {
                // Only the first tool whose name is ll_open_account receives the status text.
                if (mineTool.getToolname().equals(getString(R.string.ll_open_account))) {
                    mineTool.setToolStatusText(string);
                    break;
                }
            }
        }

        // Replaces the whole grid with the tool list built by the view model.
        @Override
        public void onToolsLoaded(List<MineTool> miscToolList) {
            toolsAdapter.refreshData(miscToolList);
        }
    };

    @Override
    public void onDestroyView() {
        // The spinner is stopped after the base class has handled view destruction.
        super.onDestroyView();
        binding.msrl.setRefreshing(false);
    }
}
