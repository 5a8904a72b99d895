/*
 * Drives the buyer-side "mine" screen: a four-column grid of tool entries, two order headers with
 * "all orders" links, a swipe-to-refresh layout and a message badge. initViewModel creates
 * MineCustomerVM and hands it viewCallback, and the view model reports results back through that
 * callback to hide the spinner, toggle the badge and change tool entries. initView must run before
 * initData, because initData uses the binding assigned in initView. Taps on a tool are routed by
 * comparing its display name with string resources, and each match starts its own screen or a
 * phone call. onResume, initData and a pull to refresh all ask the view model to reload.
 */
package com.renvovik.market.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.FullyGridLayoutManager;
import com.renvovik.market.R;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity;
import com.renvovik.market.activity.common.VipReturnCouponActivity;
import com.renvovik.market.activity.parts.CollectionListActivity;
import com.renvovik.market.activity.parts.NeedOrderActivity;
import com.renvovik.market.adapter.mine.MineToolsAdapter;
import com.renvovik.market.bean.common.MineTool;
import com.renvovik.market.business.callback.mine.MineCustomerViewCallback;
import com.renvovik.market.business.viewmodel.mine.MineCustomerVM;
import com.renvovik.market.databinding.FragmentMyCustomerBinding;
import com.renvovik.publiclib.activity.address.ManageAddressListActivity;
import com.renvovik.publiclib.activity.common.DiscountStatisticsActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.credit.MonthCreditActivity;
import com.renvovik.publiclib.activity.friend.MyBusinessCircleActivity;
import com.renvovik.publiclib.activity.lru.BecomeProviderActivity;
import com.renvovik.publiclib.activity.lru.PerfectInfoActivity;
import com.renvovik.publiclib.activity.personinfo.InvitePresentActivity;
import com.renvovik.publiclib.fragment.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class MineCustomerFragment extends BaseBindingFragment {


    private MineCustomerVM viewModel;
    private FragmentMyCustomerBinding binding;
    private MineToolsAdapter toolsAdapter;

    /**
     * Tool titles, paired by index with toolIconIds. Both arrays must keep the same length and
     * order, since buildTools reads toolIconIds[i] for every index of this array.
     */
    private int[] toolTitleIds = new int[]{
            R.string.discount_count,
            R.string.monthly_settlement,
            R.string.outbound_order,
            R.string.my_business_circle,
            R.string.address_manage,
            R.string.become_provider,
            R.string.purchase_list,
            R.string.customer_hotline,
            R.string.inviting_friends
    };

    /**
     * Icons for the tools, in the same order as toolTitleIds. For example, index 2 pairs the
     * outbound_order title with outbound_order_icon. A shorter array would make buildTools throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] toolIconIds = new int[]{
            R.drawable.discount_count,
            R.drawable.monthly_settlement,
            R.drawable.outbound_order_icon,
            R.drawable.my_business_circle,
            R.drawable.address_manage,
            R.drawable.become_provider,
            R.drawable.purchase_list,
            R.drawable.customer_hotline,
            R.drawable.inviting_friends,
    };


    /**
     * Runs each time the screen becomes visible again, so the badge count and home data are
     * reloaded after returning from any screen that was started here.
     */
    @Override
    public void onResume() {
        super.onResume();
        BarTextColorUtils.StatusBarDarkMode(activity);
        viewModel.getMessageCount();
        viewModel.getHomeData();
        viewModel.getXiMuMsg();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_customer;
    }

    @Override
    public BaseFragmentVM initViewModel() {
        viewModel = new MineCustomerVM(this, viewCallback);
        return viewModel;
    }

    /**
     * Pushes the top menu down by the status bar height so it is not drawn under the bar. For
     * example, a 24px status bar gives topMargin 24. The cast requires the menu's parent to be a
     * RelativeLayout.
     */
    public void applyStatusBarMargin(RelativeLayout topMenu) {
        int height = getStatusBarHeight();
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) topMenu.getLayoutParams();
        rlp.topMargin = height;
        topMenu.setLayoutParams(rlp);

    }

    @Override
    protected void initView(View view) {
        TAG = getClass().getSimpleName();
        binding = (FragmentMyCustomerBinding) baseBinding;
        binding.setViewmodel(viewModel);
        // Registers the scroll view by id with the refresh layout as its swipeable child.
        binding.msfl.setSwipeableChildren(R.id.sv_customer_my);
        //为topMenu Layout应用 statusBar
        applyStatusBarMargin(binding.rlTopMenu);
        // Starts the view model's event subscriptions once the binding exists.
        viewModel.initRxbus();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter begins with the nine fixed tools. Some later entries are inserted or removed
        // at runtime through viewCallback.
        toolsAdapter = new MineToolsAdapter(R.layout.item_mine_tools, buildTools());
        // Four columns, so the nine starting tools fill rows of 4, 4 and 1.
        binding.rvCommonTools.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        binding.rvCommonTools.setAdapter(toolsAdapter);
        viewModel.getHomeData();
        viewModel.getXiMuMsg();
        bindListeners();
    }

    /**
     * Builds one MineTool per title index. The stored name is the resolved string, and the click
     * and callback lookups later match tools by that name.
     */
    private List<MineTool> buildTools() {
        List<MineTool> toolsLst = new ArrayList<>();
        for (int i = 0; i < toolTitleIds.length; i++) {
            MineTool tool = new MineTool();
            tool.setImgres(toolIconIds[i]);
            tool.setToolname(getString(toolTitleIds[i]));
            toolsLst.add(tool);

        }
        return toolsLst;
    }

    /**
     * Must run after toolsAdapter is created in initData, because the item listener is attached to
     * it here.
     */
    private void bindListeners() {
        binding.tvChanggeMode.setOnClickListener(changeModeListener);
        toolsAdapter.setOnItemClickListener(itemClickListener);
        // 全部订单：标题栏右侧的文字
        binding.hvPartOrder.setRightTextValue(getString(R.string.all_orders));
        binding.hvBigGoodsOrder.setRightTextValue(getString(R.string.all_orders));
        binding.hvPartOrder.getTv_right().setOnClickListener(partOrderListener);
        binding.hvBigGoodsOrder.getTv_right().setOnClickListener(bigGoodsOrderListener);
        binding.msfl.setOnRefreshListener(refreshListener);
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            viewModel.getHomeData();
            viewModel.getXiMuMsg();
        }
    };


    /**
     * Switches the screen to provider mode. setIsBuyer(false) returns a message, which is sent on
     * two RxBus channels so that other subscribers react. needRotate is set only when the host is
     * MainActivity. The spinner is cleared so it does not stay visible across the switch.
     */
    private View.OnClickListener changeModeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).needRotate = true;
            }
            String msg = viewModel.setIsBuyer(false);
            EventInfo eventInfo = new EventInfo();
            eventInfo.setContent(msg);
            RxBus.getInstance().send(1204, eventInfo);
            RxBus.getInstance().send(1302, eventInfo);

            binding.msfl.setRefreshing(false);
        }
    };

    private View.OnClickListener partOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(activity, NeedOrderActivity.class);
            startActivity(intent);
        }
    };

    private View.OnClickListener bigGoodsOrderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(activity, InquiryOrderCapacityActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Routing depends on the tool's display text, not its position, so the list can be reordered
     * or grow at runtime. Only the first matching branch runs. Renaming a string resource, or
     * giving two tools the same text, changes where a tap goes.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            MineToolsAdapter mineToolsAdapter = (MineToolsAdapter) adapter;
            MineTool nav = mineToolsAdapter.getData().get(position);
            String title = nav.getToolname();
            Intent intent = new Intent();
            if (getString(R.string.address_manage).equals(title)) {
                intent.setClass(activity, ManageAddressListActivity.class);
                activity.startActivity(intent);

            } else if (getString(R.string.my_business_circle).equals(title)) {
                // The business circle screen receives an empty extras bundle.
                intent.putExtras(new Bundle());
                intent.setClass(activity, MyBusinessCircleActivity.class);
                activity.startActivity(intent);
            } else if (getString(R.string.purchase_list).equals(title)) {
                intent.setClass(activity, CollectionListActivity.class);
                activity.startActivity(intent);
            } else if (getString(R.string.purchase_list).equals(title)) {
                intent.setClass(activity, CollectionListActivity.class);
                activity.startActivity(intent);
            } else if (getString(R.string.inviting_friends).equals(title)) {
                intent.setClass(activity, InvitePresentActivity.class);
                activity.startActivity(intent);
            } else if (getString(R.string.discount_count).equals(title)) {
                intent.setClass(activity, DiscountStatisticsActivity.class);
                activity.startActivity(intent);
            } else if (getString(R.string.become_provider).equals(title)) {
                // Does nothing until home data has loaded, because the verification status decides
                // the target screen.
                if (viewModel.home == null || viewModel.home.getData() == null) {
                    return;
                }
                // Status "0" opens the application screen and "2" opens the info form in editable
                // mode. Statuses "1" and "3" start nothing.
                if ("0".equals(viewModel.home.getData().getVerify_status())) {

                    intent.setClass(activity, BecomeProviderActivity.class);
                    activity.startActivity(intent);
                } else if ("1".equals(viewModel.home.getData().getVerify_status())) {

                } else if ("2".equals(viewModel.home.getData().getVerify_status())) {
                    intent.setClass(activity, PerfectInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("editable", true);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else if ("3".equals(viewModel.home.getData().getVerify_status())) {

                } else if (getString(R.string.outbound_order).equals(title)) {
                    intent.setClass(activity, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "/order/html/home.html");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            } else if (getString(R.string.customer_hotline).equals(title)) {
                // Places a call to the help number from the string resources, and no activity is
                // started here.
                CommonUtils.callPhone(activity, getString(R.string.help_phone));
            } else if (getString(R.string.monthly_settlement).equals(title)) {
                intent.setClass(activity, MonthCreditActivity.class);
                activity.startActivity(intent);
            } else if (getString(R.string.return_coupon_count).equals(title)) {
                intent.setClass(activity, VipReturnCouponActivity.class);
                activity.startActivity(intent);
            } else if (getString(R.string.outbound_order).equals(title)) {
                // Starts the activity by its class name, so no compile-time reference to the class
                // is needed. If no such activity exists in the app, startActivity throws
                // ActivityNotFoundException.
                intent.setClassName(activity, "com.renvovik.outboundorder.activity.OutBoundOrderMainActivity");
                activity.startActivity(intent);
            }
        }
    };

    /**
     * Receives results from MineCustomerVM and applies them to the views and the tool list.
     */
    private MineCustomerViewCallback viewCallback = new MineCustomerViewCallback() {
        @Override
        public void onStartActivity(Intent intent) {
            startActivity(intent);
        }


        @Override
        public void onRefreshComplete() {
            binding.msfl.setRefreshing(false);
        }

        @Override
        public void onVerifyStatusChanged(String status) {
            // Maps status codes "0" to "4" to fixed Chinese labels. Any other code leaves the
            // label null, which clears the status text shown on the tool.
            String statusText = null;
            if ("0".equals(status)) {
                statusText = "未开通";
            } else if ("1".equals(status)) {
                statusText = "待审核";
            } else if ("2".equals(status)) {
                statusText = "审核未通过";
            } else if ("3".equals(status)) {
                statusText = "已开通";
            } else if ("4".equals(status)) {
                statusText = "已取消";
            }
            List<MineTool> tools = toolsAdapter.getData();
            // Only the first tool whose name is become_provider gets the label, and the grid is
            // redrawn right after the change.
            for (MineTool tool : tools) {
                if (getString(R.string.become_provider).equals(tool.getToolname())) {
                    tool.setToolStatusText(statusText);
                    toolsAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        @Override
        public void onMessageCountChanged(int msgCount) {
            binding.ivMessageNotice.setVisibility(msgCount > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        // Keeps the list holding exactly one return-coupon entry when the user has the privilege
        // and none when they do not. Repeated calls with the same value change nothing.
        @Override
        public void onReturnCouponPrivilege(boolean hasPrivilege) {
            MineTool returnTool = null;
            for (MineTool tool : toolsAdapter.getData()) {
                if (getString(R.string.return_coupon_count).equals(tool.getToolname())) {
                    returnTool = tool;
                    break;
                }
            }
            if (!hasPrivilege && returnTool != null) {
                toolsAdapter.getData().remove(returnTool);
                toolsAdapter.notifyDataSetChanged();
            } else if (hasPrivilege && returnTool == null) {
                MineTool tool = new MineTool();
                tool.setImgres(R.drawable.return_coupon_count);
                tool.setToolname(getString(R.string.return_coupon_count));
                // Index 1 places the entry right after the first tool, discount_count, in the
                // starting order.
                toolsAdapter.getData().add(1, tool);
                toolsAdapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * Stops the spinner before the base class tears down the view, while the binding is still
     * usable.
     */
    @Override
    public void onDestroyView() {
        binding.msfl.setRefreshing(false);
        super.onDestroyView();
    }
}
