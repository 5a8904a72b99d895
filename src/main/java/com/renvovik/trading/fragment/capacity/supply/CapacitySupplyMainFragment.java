/*
 * Drives a sales home screen whose view is inflated once and reused, with its toolbar and click
 * targets wired in initView. Each onResume refreshes the message icon and the title, and starts
 * two network loads. The summary load fills the amount and count views and caches four count
 * strings that the order-list clicks read later. The broadcast load hands a non-empty list to the
 * rotating text view. Requests run on the io scheduler, deliver on the main thread, and are added
 * to the inherited subscription container; NOTICE bus events are registered in initView and
 * unregistered in onDestroy.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.DoubleTextView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.MainActivity;
import com.renvovik.trading.activity.capacity.supply.AddOrEditProductCapacityActivity;
import com.renvovik.trading.activity.capacity.supply.SupplyOrderListActivity;
import com.renvovik.trading.activity.common.CapacityBroadcastToInquiryListActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.commonlib.NoticeManager;
import com.renvovik.trading.bean.capacity.supply.CapacityRecycleBean;
import com.renvovik.trading.bean.part.supply.PartSupplyMainData;
import com.renvovik.trading.fragment.BaseTitleFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.TextSwitcherCapacityView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Desc      : 产能供货首页
 */
public class CapacitySupplyMainFragment extends BaseTitleFragment {
    /**
     * Kept across onCreateView calls, so inflation and initView happen once per fragment instance.
     */
    private View rootView;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private TextView tvSaleAmount;  // 销售金额
    private DoubleTextView dtvToday;  // 今日销售
    private DoubleTextView dtvWaitForPay;  // 待付款
    private DoubleTextView dtvWaitForSend;  // 待发货
    private DoubleTextView dtvSaling;  // 销售中
    private DoubleTextView dtvInDepotNum;  // 仓库中
    private DoubleTextView dtvToUp;  // 上新
    private DoubleTextView dtvSupplyOrder;  // 供货订单
    private TextView tvLookSalePerformance;
    private TextSwitcherCapacityView tvBroadcastCapacity;

    /**
     * These start empty and keep their last values until a summary response with status "1"
     * replaces them; onClick compares them with "0".
     */
    private String shipDayangNum = "";
    private String notDahuoNum = "";
    private String sendDayangNum = "";
    private String sendDahuoNum = "";

    @Override
    public String getTitle() {
        // Read from preferences on each call, with an empty default; onResume calls this again so
        // a changed company name shows on return.
        return PreferenceUtil.getString("company", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tag = CapacitySupplyMainFragment.class.getSimpleName();
        // Only the first call inflates and wires the views; later calls reuse the same hierarchy
        // with its listeners and last shown values.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_capacity_supply_main, null);
            initView(rootView);
        }
        // A reused view can still be attached to the previous container, and adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Because of the rootView guard this registration runs once per instance; it is undone in
        // onDestroy, not when the view is torn down.
        RxBus.getInstance().register(RxEvent.NOTICE, this);
        fragmentManager = getFragmentManager();

        // Plain icon at first; onResume switches to the red icon whenever the unread count is
        // above zero.
        toolbar.setNavigationIcon(R.drawable.icon_message);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an empty stored token the login screen opens with vistor_index 0, and the
                // return skips the message center.
                if (CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
                    Intent intent = new Intent(activity, LoginActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putInt("vistor_index", 0);

                    intent.putExtras(bundle);
                    startActivity(intent);
                    return;
                }

                startActivity(new Intent(activity, MessageCenterActivity.class));

            }
        });


        toolbar.inflateMenu(R.menu.menu_shop_detail);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by comparing their titles with string resources, so the menu
                // titles and these strings must stay equal.
                if (getString(R.string.shop_detail).equals(item.getTitle())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // Built from the member id of getUser_2 plus type=capacity; WebViewActivity
                    // receives it under the key "URL".
                    bundle.putString("URL", "/credit/html/company.html?id="
                            + application.getUser_2().getMember_id()+"&type=capacity");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else  if (getString(R.string.change_main).equals(item.getTitle())) {

                    // The second item only posts bus event 1204 with a null payload.
                    RxBus.getInstance().post(1204,null);
                }
                // Returning false reports the item click as not consumed.
                return false;
            }
        });
        JLog.d(tag,"identy="+application.getUser_2().getIs_capacity_buyer());
        // change_3d is shown only when is_capacity_buyer is exactly "0"; any other value, null
        // included, hides it.
        if ("0".equals(application.getUser_2().getIs_capacity_buyer())){
            toolbar.getMenu().findItem(R.id.change_3d).setVisible(true);
        }else {
            toolbar.getMenu().findItem(R.id.change_3d).setVisible(false);
        }
        tvSaleAmount = (TextView) v.findViewById(R.id.tv_sale_amout);
        tvBroadcastCapacity = (TextSwitcherCapacityView) v.findViewById(R.id.tv_broadcast_capacity);

        dtvToday = (DoubleTextView) v.findViewById(R.id.dtv_today);
        dtvWaitForPay = (DoubleTextView) v.findViewById(R.id.dtv_wait_for_pay);
        dtvWaitForSend = (DoubleTextView) v.findViewById(R.id.dtv_wait_for_send);
        dtvSaling = (DoubleTextView) v.findViewById(R.id.dtv_saling);
        dtvInDepotNum = (DoubleTextView) v.findViewById(R.id.dtv_in_depot_num);
        tvLookSalePerformance = (TextView) v.findViewById(R.id.tv_tolook_saleperformance);
        dtvToUp = (DoubleTextView) v.findViewById(R.id.dtv_to_up);
        dtvSupplyOrder = (DoubleTextView) v.findViewById(R.id.dtv_supply_order);

        // Runs after every findViewById above, since it uses these fields; the fragment itself is
        // the listener and dispatches in onClick.
        setClickListeners();

    }
    /**
     * 加载询价播报首页
     */
    private void loadCapacityBroadcast( ){

        JLog.d(tag,"询价播报");
        // Fetched on the io thread and delivered on the main thread so the view can be touched;
        // the disposable joins subscription.
        subscription.add(RxRequest.create(4).getCapacityRecycleMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver< CapacityRecycleBean>(){
                    @Override
                    public void onNext(CapacityRecycleBean capacityRecycleBean) {
                        // Only status "1" with a non-empty list updates the switcher, so an empty
                        // list leaves earlier content showing; other statuses just log the
                        // message.
                        if ("1".equals(capacityRecycleBean.getStatus_code())) {
                            if (capacityRecycleBean.getData() != null && capacityRecycleBean.getData().size() > 0) {
                                tvBroadcastCapacity.setTextStillTIme(3000);
                                tvBroadcastCapacity.setList(capacityRecycleBean.getData());
                            }
                        }else {
                            JLog.d("CapacitySupplyMainFragment",capacityRecycleBean.getMessage());
                        }

                    }
                }));

    }
    /**
     * 获取供货首页数据
     */
    private void loadSupplyMainSum() {
        subscription.add(RxRequest.create(4).getCapacitySupplyMainSum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<PartSupplyMainData>() {
                    @Override
                    public void onNext(PartSupplyMainData partWholeSaleProductListBean) {
                        // All parsing is delegated so the status check and view updates live in
                        // one place.
                        handlePartSupplyMainData(partWholeSaleProductListBean);
                    }
                }));
    }

    private void handlePartSupplyMainData(PartSupplyMainData partSupplyMainData){
        // Any status other than "1" leaves every view and cached count unchanged and only logs the
        // server message.
        if ("1".equals(partSupplyMainData.getStatus_code())){
            // Both amounts pass through getPointValue with 2; the total is shown without a
            // currency sign, while today's figure gets a ¥ prefix.
            tvSaleAmount.setText(CommonUtils.getPointValue(partSupplyMainData.getData().getAll_sales_volume(),2));
            dtvToday.getTv_top().setText("¥" + CommonUtils.getPointValue(partSupplyMainData.getData().getDay_sales_volume(), 2));
            // Counts are set as the server's strings without formatting.
            dtvWaitForPay.getTv_top().setText(partSupplyMainData.getData().getNot_paid_num());
            dtvWaitForSend.getTv_top().setText(partSupplyMainData.getData().getShip_num());
            dtvSaling.getTv_top().setText(partSupplyMainData.getData().getProduct_num());
            dtvInDepotNum.getTv_top().setText(partSupplyMainData.getData().getWarehouse_num());
            // Cached for the wait-for-pay and wait-for-send branches of onClick.
            notDahuoNum = partSupplyMainData.getData().getNot_dahuo_num();
            shipDayangNum = partSupplyMainData.getData().getShip_dayang_num();
            sendDahuoNum = partSupplyMainData.getData().getShip_dahuo_num();
            sendDayangNum = partSupplyMainData.getData().getShip_dayang_num();
            JLog.d(tag,"CapacitySupplyMainFragment"+notDahuoNum+shipDayangNum+sendDahuoNum+sendDayangNum);

        }else {
            JLog.d("CapacitySupplyMainFragment",partSupplyMainData.getMessage());
        }

    }

    private void setClickListeners() {
        dtvToday.setOnClickListener(this);
        dtvWaitForPay.setOnClickListener(this);
        dtvWaitForSend.setOnClickListener(this);
        dtvSaling.setOnClickListener(this);
        dtvInDepotNum.setOnClickListener(this);
        dtvToUp.setOnClickListener(this);
        dtvSupplyOrder.setOnClickListener(this);
        tvLookSalePerformance.setOnClickListener(this);
        tvBroadcastCapacity.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否有未读消息
        int totalNumber = NoticeManager.getInstance().getTotalNumber();
        JLog.d(tag, "totalNumber  = " + totalNumber);
        if (totalNumber > 0) {
            toolbar.setNavigationIcon(R.drawable.icon_red_message);
        } else {
            toolbar.setNavigationIcon(R.drawable.icon_message);
        }
        // Both loads restart on every resume, so coming back from an order or edit screen
        // refreshes the counts; each adds a new disposable.
        loadSupplyMainSum();
        loadCapacityBroadcast();
        titleView.setText(getTitle());


    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView; the switcher's timer is stopped only if the
        // view was ever built.
        RxBus.getInstance().unregister(RxEvent.NOTICE, this);
        if (tvBroadcastCapacity != null) {
            tvBroadcastCapacity.stopTimer();
        }
        super.onDestroy();
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(tag, "onRxEvent event:" + event + ",info:" + info);
        // Only type 304 is handled, refreshing the navigation icon through the inherited
        // updateNavigationIcon; other types are ignored.
        switch (event.getType()) {
            case 304:
                updateNavigationIcon(toolbar);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the view id picks the destination.
        super.onClick(v);
        // A fresh intent and bundle for each click; some branches never attach the bundle.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_tolook_saleperformance:
                //去查看销售业绩
                intent.setClass(getActivity(), WebViewActivity.class);
                bundle.putString("URL", "/appPublic/html/sales.html?type=capacity");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.tv_broadcast_capacity:
                //跳转询价播报列表

                intent.setClass(getActivity(), CapacityBroadcastToInquiryListActivity.class);
                startActivity(intent);
                break;

            case R.id.dtv_today:
                //销售金额
                intent.setClass(getActivity(), WebViewActivity.class);
                bundle.putString("URL", "/appPublic/html/saleAmount.html?type=capacity");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.dtv_wait_for_pay:
                //待付款跳转订单列表
                intent.setClass(getActivity(), SupplyOrderListActivity.class);

                // Each branch stores FLAG 1, so the list opens with FLAG 1 and PAGE_INDEX 1
                // whatever the cached counts are.
                if ("0".equals(shipDayangNum)) {
                    if (!"0".equals(notDahuoNum)) {
                        bundle.putInt("FLAG", 1);
                    } else {
                        bundle.putInt("FLAG", 1);
                    }
                } else {
                    bundle.putInt("FLAG", 1);
                }
                bundle.putInt("PAGE_INDEX", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.dtv_wait_for_send:
                //待发货跳转订单列表
                intent.setClass(getActivity(), SupplyOrderListActivity.class);
                // Each branch stores FLAG 2, so the list opens with FLAG 2 and PAGE_INDEX 2
                // whatever the cached counts are.
                if ("0".equals(sendDayangNum)) {
                    if (!"0".equals(sendDahuoNum)) {
                        bundle.putInt("FLAG", 2);
                    } else {
                        bundle.putInt("FLAG", 2);
                    }
                } else {
                    bundle.putInt("FLAG", 2);
                }
                bundle.putInt("PAGE_INDEX", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.dtv_saling:
                //跳转到销售中
                ((MainActivity) getActivity()).selectTab(2);
                RxBus.getInstance().post(1202, new EventInfo(0));
                break;

            case R.id.dtv_in_depot_num:
                //跳转到仓库中
                ((MainActivity) getActivity()).selectTab(2);
                RxBus.getInstance().post(1202, new EventInfo(1));
                break;

            case R.id.dtv_to_up:
                intent.setClass(activity, AddOrEditProductCapacityActivity.class);
                // The editor receives status "NEW_SKU" under the key "status".
                bundle.putString("status", "NEW_SKU");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.dtv_supply_order:
                //跳转到供货订单
                intent.setClass(getActivity(), SupplyOrderListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
