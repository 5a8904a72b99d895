/*
 * Builds the parts-supply home screen: a cached root view holds sales figures, order counters and
 * a rotating ticker of purchase inquiries, with a toolbar that has a message button and a menu.
 * Each onResume re-reads the title from the "company" preference and sends two requests, one for
 * the inquiry list and one for sales data. Their results come back on the main thread and are
 * written straight into the views. Taps on the counters all go through the single onClick, which
 * picks a target screen by view id. The fragment registers on RxBus for notice events when its
 * views are built, and unregisters in onDestroy, where it also stops the ticker timer.
 */
package com.renvovik.trading.fragment.part.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.DoubleTextView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.MainActivity;
import com.renvovik.trading.activity.account.MyAccountPeriodActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.market.activity.parts.refund.RefundOrderActivity;
import com.renvovik.trading.activity.part.supply.PartAddorEditProductActivity;
import com.renvovik.trading.activity.part.supply.PartBroadcastToInquiryListActivity;
import com.renvovik.trading.activity.part.supply.SupplyOrderActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.supply.PartInquiryItemBean;
import com.renvovik.trading.bean.part.supply.PartSupplyMainData;
import com.renvovik.trading.fragment.BaseTitleFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.TextSwitcherView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件供应中心
 */
public class PartSupplyMainFragmemt extends BaseTitleFragment {

    /**
     * Root view inflated once and reused across onCreateView calls; every view field below is
     * looked up from it.
     */
    private View a;
    private TextView b, c;// 累计销售总额，我的销售业绩
    private DoubleTextView d;// 今日销售额
    private DoubleTextView g;// 待付款
    private DoubleTextView h;// 待发货
    private ImageView i;// 新的订单
    private DoubleTextView j;// 待退款数
    private DoubleTextView k;// 在售
    private DoubleTextView l;// 本月需收款
    private DoubleTextView o;// 配件上新
    private DoubleTextView p;// 采购单
    private TextSwitcherView q;// 求购广播
    /**
     * Copy of the last non-empty inquiry list shown in the ticker; it is replaced whole on each
     * successful load.
     */
    private List<PartInquiryItemBean.PartInquiryListData> r = new ArrayList<>();

    @Override
    public String getTitle() {
        // Reads the stored "company" preference, or an empty string if there is none; onResume
        // puts it in the title each time.
        return PreferenceUtil.getString("company", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        tag = PartSupplyMainFragmemt.class.getSimpleName();
        // 防止重复加载
        if (a == null || activity == null) {
            a = layoutInflater.inflate(R.layout.fragment_part_supply_main, null);
            initView(a);
            initToolbarAndViews();
        }

        // A view may have only one parent, so the cached root is detached from its old container
        // before it is returned; adding a view that still has a parent throws
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) a.getParent();
        if (parent != null) {
            parent.removeView(a);
        }

        return a;
    }

    private void initToolbarAndViews() {
        // Registered here and unregistered in onDestroy; onRxEvent acts on type 304 of these
        // notices.
        RxBus.getInstance().register(RxEvent.NOTICE, this); // 注册事件

        // 左上角图片
        toolbar.setNavigationIcon(R.drawable.icon_message);

        // 消息中心
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断是否登录，未登录转登录页面
                if (CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("vistor_index", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, MessageCenterActivity.class));
                }
            }
        });

        // 设置右上角的填充菜单
        toolbar.inflateMenu(R.menu.menu_shop_detail);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Menu items are told apart by comparing their title with string resources, not by
                // their id.
                if (getString(R.string.shop_detail).equals(item.getTitle())) {
                    // 我的店铺
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    PreferenceUtil.getString("identity", "");
                    // The shop page is a relative path carrying the current member id and
                    // type=purchase, opened in the web view.
                    bundle.putString("URL", "/credit/html/company.html?id=" + application.getUser_2().getMember_id() + "&type=purchase");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (getString(R.string.change_main).equals(item.getTitle())) {
                    // 切换抬头
                    RxBus.getInstance().post(1204, null);

                }
                // Returns false for every item, so the click is reported as not handled.
                return false;
            }
        });

        b = (TextView) a.findViewById(R.id.tv_balance); // 累计销售总额
        c = (TextView) a.findViewById(R.id.tv_check_sale_performance); // 查看我的销售业绩
        d = (DoubleTextView) a.findViewById(R.id.dtv_today); // 今日销售额
        g = (DoubleTextView) a.findViewById(R.id.dtv_wait_for_pay);// 待付款
        h = (DoubleTextView) a.findViewById(R.id.dtv_wait_for_send);// 待发货
        i = (ImageView) a.findViewById(R.id.iv_new); // 新的订单
        j = (DoubleTextView) a.findViewById(R.id.dtv_refund_account);// 待退款数
        k = (DoubleTextView) a.findViewById(R.id.dtv_saling);// 在售
        l = (DoubleTextView) a.findViewById(R.id.dtv_month_need_income);// 本月需收款
        o = (DoubleTextView) a.findViewById(R.id.dtv_to_up);// 配件上新
        p = (DoubleTextView) a.findViewById(R.id.dtv_supply_order);// 采购单
        q = (TextSwitcherView) a.findViewById(R.id.tsv_inquiry_broadcast); // 求购广播

        // All clickable views share this fragment as their listener, and onClick tells them apart
        // by id. The new-order badge i gets no listener.
        c.setOnClickListener(this);
        d.setOnClickListener(this);
        g.setOnClickListener(this);
        h.setOnClickListener(this);
        j.setOnClickListener(this);
        k.setOnClickListener(this);
        l.setOnClickListener(this);
        o.setOnClickListener(this);
        p.setOnClickListener(this);
        q.setOnClickListener(this);

        // 根据买办身份显示或隐藏换抬头
        JLog.i(tag, "identy=" + application.getUser_2().getIs_buyer());
        // Only an is_buyer value of exactly "0" shows the change_3d item; any other value,
        // including null, hides it.
        if ("0".equals(application.getUser_2().getIs_buyer())) {
            toolbar.getMenu().findItem(R.id.change_3d).setVisible(true);
        } else {
            toolbar.getMenu().findItem(R.id.change_3d).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        titleView.setText(getTitle());

        // Both requests run on every resume, so the ticker and the figures refresh whenever the
        // screen comes back.
        loadInquiryList(); // 加载最新的采购广播
        loadSalesData();// 加载销售业绩
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.NOTICE, this); // 注销事件
        // q is null if the view was never built, so the timer is stopped only when the ticker
        // exists.
        if (q != null) {
            q.stopTimer(); // 关闭求购滑动广播
        }

        super.onDestroy();
    }

    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        JLog.d(tag, "onRxEvent event:" + rxEvent + ",info:" + eventInfo);

        // Only type 304 is handled, by redrawing the navigation icon's message badge; every other
        // type is ignored.
        switch (rxEvent.getType()) {
            case 304: // 刷新消息角标
                updateNavigationIcon(toolbar);
                break;
            default:
                break;
        }
    }

    /**
     * 加载最新的采购广播
     */
    private void loadInquiryList() {
        // Fixed parameters: page "0", identity provider, statu "1", no keyword, is_partner "0".
        Map<String, Object> map = new HashMap<>();
        map.put("page", "0");
        map.put("identity", "provider");
        map.put("statu", "1");
        map.put("keyword", "");
        map.put("is_partner", "0");
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // handleInquiryList can touch views directly. The disposable is added to subscription.
        subscription.add(RxRequest.create(4).getInquiryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleInquiryList((PartInquiryItemBean) response);
                    }

                    /**
                     * 加载采购广播
                     * @param bean
                     */
                    public void handleInquiryList(PartInquiryItemBean bean) {
                        JLog.jsonD(tag, "getInquiryList", bean);
                        // A status code other than "1" is dropped without a message, and an empty
                        // or null list leaves the previous ticker items and r unchanged.
                        if ("1".equals(bean.getStatus_code())) {
                            if (bean.getData() != null && bean.getData().size() > 0) { // 有数据
                                q.setTextStillTIme(3000L); // 3000毫秒切换
                                // Clearing before addAll keeps r equal to the latest list, instead
                                // of growing on every resume.
                                r.clear();
                                r.addAll(bean.getData()); // 保存返回的数据
                                q.setList(bean.getData());// 开始滚动
                            } else { // 无数据
                                JLog.i(tag, "没有数据");
                            }
                        }
                    }
                }));
    }

    /**
     * 加载销售业绩
     */
    private void loadSalesData() {
        subscription.add(RxRequest.create(4).getPartSupplyMainData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleSalesData((PartSupplyMainData) response);
                    }

                    public void handleSalesData(PartSupplyMainData data) {
                        // On status "1" every figure is written; otherwise only the server's
                        // message is toasted and the old values stay on screen.
                        if ("1".equals(data.getStatus_code())) {// 处理数据
                            b.setText(CommonUtils.getPointValue(data.getData().getAll_sales_volume(), 2)); // 累计销售总额
                            // Only today's sales gets the "¥" prefix; the total and the monthly
                            // amount are set without it, and all three pass through getPointValue
                            // with 2.
                            d.getTv_top().setText("¥" + CommonUtils.getPointValue(data.getData().getDay_sales_volume(), 2)); // 当日销售
                            // The counts arrive as strings from the server and are shown as they
                            // are.
                            g.getTv_top().setText(data.getData().getNot_paid_num()); // 待付款数量
                            h.getTv_top().setText(data.getData().getShip_num()); // 待发货
                            j.getTv_top().setText(data.getData().getRefund_num()); // 申请退款
                            k.getTv_top().setText(data.getData().getProduct_num()); // 在售产品数
                            l.getTv_top().setText(CommonUtils.getPointValue(data.getData().getCredit(), 2)); // 本月需收款
                            // no_ship_order_num arrives as text and must parse as a decimal int,
                            // otherwise parseInt throws. For example, "3" shows the new-order
                            // badge, while "0" or a negative count hides it.
                            if (Integer.parseInt(data.getData().getNo_ship_order_num()) > 0){ // 新订单 > 0
                                i.setVisibility(View.VISIBLE);
                            } else { // 无新订单
                                i.setVisibility(View.GONE);
                            }
                        } else { // 加载出错
                            CommonUtils.showToast(activity, data.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // One Intent and one Bundle serve every branch; branches that need no extras start the
        // activity without attaching the bundle.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.dtv_today: // 当日销售
                intent.setClass(getActivity(), WebViewActivity.class);
                // A relative path, unlike the sales-performance page below, which is prefixed with
                // Config.getBaseUrl().
                bundle.putString("URL", "/appPublic/html/saleAmount.html?type=purchase");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.dtv_wait_for_pay: // 待付款
                intent.setClass(getActivity(), SupplyOrderActivity.class);
                // FLAG picks which list SupplyOrderActivity opens: 1 here for awaiting payment, 2
                // below for awaiting shipment. The supply-order button sends no FLAG at all.
                bundle.putInt("FLAG", 1); // 待付款
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.dtv_wait_for_send: // 待发货
                intent.setClass(getActivity(), SupplyOrderActivity.class);
                bundle.putInt("FLAG", 2); // 待发货
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.dtv_refund_account: // 待退款
                intent.setClass(getActivity(), RefundOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.dtv_saling: // 在售

                ((MainActivity) getActivity()).selectTab(2);
                RxBus.getInstance().post(1203, null);
                break;
            case R.id.dtv_to_up: // 配件上新
                intent.setClass(getActivity(), PartAddorEditProductActivity.class);
                // The add-or-edit product screen receives status "main part".
                bundle.putString("status", "main part");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.dtv_supply_order: // 采购单

                intent.setClass(getActivity(), SupplyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_check_sale_performance: // 查看销售业绩
                intent.setClass(getActivity(), WebViewActivity.class);
                bundle.putString("URL", Config.getBaseUrl() + "/appPublic/html/sales.html?type=purchase");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tsv_inquiry_broadcast: // 最新采购广播
                intent.setClass(getActivity(), PartBroadcastToInquiryListActivity.class);
                startActivity(intent);
                break;
            case R.id.dtv_month_need_income: // 本月需收款
                intent.setClass(getActivity(), MyAccountPeriodActivity.class);
                startActivity(intent);
                break;


        }
    }
}
