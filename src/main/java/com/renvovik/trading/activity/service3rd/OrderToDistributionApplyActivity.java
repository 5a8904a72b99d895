/*
 * Builds and submits a delivery request linked to an existing demand order. loadData restores
 * saved delivery rows of type 1 from the local greenDAO table, or starts with one blank row, and
 * renders one inflated row per entry. When the intent has extras, it reads the pickup point and
 * requests the order detail to prefill the receiver fields and the last row. Tapping a row's shop
 * name opens a shop picker, and its result is written into the row at selectedIndex. On apply,
 * collectForm validates each row, copies the values into goodsList and deliveryParams, and
 * submitApply posts them; on success the rows are saved back, the clicked position is posted on
 * event 1002, and the screen closes.
 */
package com.renvovik.trading.activity.service3rd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.activity.part.common.SelectAddressActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.trading.bean.part.common.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.trading.bean.service3rd.TruckGoods;
import com.renvovik.trading.bean.service3rd.TruckGoodsView;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.database.DBManager;
import com.renvovik.trading.database.TruckGoodsDao;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderToDistributionApplyActivity extends BaseTitleActivity {
    // 默认配送类型
    private static final int defaultType = 1;

    private TextView noticeView;// 通知
    private TextView deliveryNameView;
    private TextView deliveryMobileView;
    private TextView receiveNameView;
    private TextView receiveMobileView;
    private TextView receiveAddressView;
    private TextView remarkView;
    private View checkLayout;
    private TextView agreementView;
    private CheckBox agreementCheck;
    private Button applyButton;
    // 配送商品信息
    private LinearLayout infoLayout;
    // 滚动视图
    private ScrollView scrollView;

    private TruckGoodsView currentGoodsView;
    private boolean isSearch;

    private TruckGoodsDao truckGoodsDao;
    // 列表
    private List<TruckGoods.Data> goodsList = new ArrayList<>();
    /**
     * Row holders kept in the same order as goodsList; collectForm and applyShop read both lists
     * with the same index.
     */
    private ArrayList<TruckGoodsView> goodsViews = new ArrayList<>();
    // 配送单参数
    private Map<String, Object> deliveryParams = new HashMap<>();
    // 配送地点id
    private String regionId = "";
    // 服务id
    private String serviceId = "";
    // 编辑位置
    private int selectedIndex = 0;
    // 关联订单id
    private String orderId = "";
    // 选需求单的详情id
    private String detailId;
    // 选需求单的详情
    private CommonOrderDetail commonOrderDetail;
    // 需求单
    private OrderDetail.DataEntity orderDetail;
    // 是否有优惠券
    private int isCoupon;
    // 点击的行的位置
    private int orderPosition;

    @Override
    public String setTitle() {
        return getString(R.string.distribution_apply);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_to_distribution_apply;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        noticeView = (TextView) findViewById(R.id.tv_notice);
        deliveryNameView = (TextView) findViewById(R.id.tv_delivery_name);
        deliveryMobileView = (TextView) findViewById(R.id.tv_delivery_mobile);
        receiveNameView = (TextView) findViewById(R.id.tv_receive_name);
        receiveMobileView = (TextView) findViewById(R.id.tv_receive_mobile);
        receiveAddressView = (TextView) findViewById(R.id.tv_receive_address);
        remarkView = (EditText) findViewById(R.id.et_order_remark);
        checkLayout = findViewById(R.id.ll_cb);
        agreementView = (TextView) findViewById(R.id.tv_agreement);
        agreementView.setText(getString(R.string.app_delivery_areement));// 配送协议
        agreementCheck = (CheckBox) findViewById(R.id.cb_agreement);
        applyButton = (Button) findViewById(R.id.btn_apply);
        // The apply button follows the agreement checkbox; loadData checks the box at its end,
        // which enables the button through the listener.
        applyButton.setEnabled(false);

        infoLayout = (LinearLayout) findViewById(R.id.ll_info);
        scrollView = (ScrollView) findViewById(R.id.sv);

        bindListeners();
        loadData();
    }

    private void loadData() {

        // 本地数据库
        truckGoodsDao = DBManager.getInstance(activity).getDaoSession().getTruckGoodsDao();

        // 查询保存的数据
        goodsList = queryGoodsFromDb();

        // An empty result gets one blank row, so the form always shows at least one delivery row
        // and loadOrderDetail has a last row to write into.
        if (goodsList == null || goodsList.size() == 0) {
            // 无数据时添加一个空数据
            goodsList.add(new TruckGoods.Data());
        }

        refreshGoodsRows();

        Bundle extras = getIntent().getExtras();
        // Without extras, no pickup point or order detail is loaded, and regionId, serviceId and
        // orderId stay empty strings in the submitted params.
        if (extras != null) {
            // 自提点信息
            PickupPoint.Data point = (PickupPoint.Data) extras.getSerializable("POINT");
            deliveryMobileView.setText(point.getOwnerphone());
            // 自提点id
            regionId = point.getParent_id();
            serviceId = point.getService_id();
            // 需求单id
            detailId = extras.getString("DETAIL_ID");
            // 点击的行的位置
            orderPosition = extras.getInt("POSITION");
            JLog.d(TAG, "region_id:" + regionId + ",order_position:" + orderPosition + ",detail_id:" + detailId);

            // This runs after refreshGoodsRows, so goodsViews already holds rows when the response
            // fills the last one.
            loadOrderDetail();
        }

        // bindListeners ran earlier in initView, so this check fires the listener and enables
        // apply.
        agreementCheck.setChecked(true);
    }

    private void bindListeners() {
        noticeView.setOnClickListener(this);
        checkLayout.setOnClickListener(this);
        agreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                applyButton.setEnabled(isChecked);
            }
        });
        agreementView.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle b = new Bundle();

        switch (v.getId()) {

            case R.id.tv_notice:
                noticeView.setVisibility(View.GONE);
                break;
            case R.id.iv_next:
                intent.setClass(activity, SelectAddressActivity.class);
                // Request code 5625 identifies the address picker result in onActivityResult.
                startActivityForResult(intent, 5625);
                break;
            case R.id.tv_add_img:
                JLog.d(TAG, "view id: " + "tv_add_img");
                // 新增一行增加配送点数
                goodsList.add(new TruckGoods.Data());
                refreshGoodsRows();
                break;

            case R.id.ll_cb:
                // Tapping the surrounding layout toggles the box, which in turn enables or
                // disables apply.
                agreementCheck.setChecked(!agreementCheck.isChecked());
                break;
            case R.id.tv_agreement:
                intent.setClass(activity, AgreementActivity.class);
                // The agreement screen receives the document id through the PROTOCAL_ID extra.
                b.putString("PROTOCAL_ID", "deliver_servive");
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.btn_apply:
                // 提交前收集表单数据
                collectForm();
                break;
        }
    }

    /**
     * Rebuilds all rows from goodsList: removes the views, clears the holders, then inflates one
     * row per entry, so goodsViews index i always matches goodsList index i. Each row's shop name
     * click captures its own index before opening ShopSelectActivity with request code 842.
     */
    private void refreshGoodsRows() {
        // 清除所有行
        infoLayout.removeAllViews();
        goodsViews.clear();

        for (int i = 0; i < goodsList.size(); i++) {
            final int index = i;
            final TruckGoods.Data goods = goodsList.get(i);

            View goodsRow = LayoutInflater.from(activity).inflate(R.layout.item_truck_goods, null, false);

            final TruckGoodsView goodsView = new TruckGoodsView(goodsRow);

            fillGoodsRow(goodsView, goods);

            goodsView.tv_delivery_shop_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 选择店铺
                    selectedIndex = index;
                    Intent intent = new Intent(activity, ShopSelectActivity.class);
                    activity.startActivityForResult(intent, 842);
                }
            });
            goodsViews.add(goodsView);
            infoLayout.addView(goodsRow);

            // 标记为已填过
            goods.setHas_rend(true);

            // Focus is requested on every row's goods name field in turn, the last request being
            // for the last row.
            goodsView.et_delivery_googds_name.requestFocus();
        }
    }

    /** 填充行 */
    private void fillGoodsRow(TruckGoodsView goodsView, TruckGoods.Data goods) {
        // Only shop name, address and phone come from the entry; goods name and count are filled
        // by loadOrderDetail or typed by the user.
        currentGoodsView = goodsView;

        goodsView.tv_delivery_shop_name.setText(goods.getShopname());
        goodsView.et_delivery_address.setText(goods.getAddress());
        goodsView.et_delivery_mobile.setText(goods.getPhone());
    }

    /** 表单提交后，提交订单 */
    private void submitApply() {
        // 防止重复提交
        applyButton.setEnabled(false);

        // The call runs on the io scheduler and delivers on the main thread, so the handlers can
        // touch views; its disposable goes into subscription.
        subscription.add(RxRequest.create(4).addDeliveryService(deliveryParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        handleResult(base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        applyButton.setEnabled(true);
                    }

                    public void handleResult(Base base) {
                        applyButton.setEnabled(true);

                        // Only status code "1" counts as success; any other code leaves the screen
                        // open, and the server message is shown in both cases.
                        if (base != null && "1".equals(base.getStatus_code())) {
                            // queryGoodsFromDb runs here, before the background save starts, so
                            // the rows deleted are the type-1 rows stored now, and goodsList is
                            // then inserted in their place.
                            saveGoodsToDb(truckGoodsDao, goodsList, queryGoodsFromDb());

                            // 用户点击的行位置
                            RxBus.getInstance().post(1002, new EventInfo(getOrderPosition()));

                            finish();
                        }
                        CommonUtils.showToast(activity, base.getMessage());
                    }
                })
        );
    }

    /** 点击的行位置 */
    private int getOrderPosition() {
        // Reads the same POSITION extra as orderPosition; getInt yields 0 when the key is absent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getInt("POSITION");
        }
        return 0;
    }

    /** 载入需求单详情 */
    private void loadOrderDetail() {
        // Fetches the demand order detail for detailId taken from the DETAIL_ID extra.
        subscription.add(RxRequest.create(5).getCommonOrderDetail(detailId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<CommonOrderDetail>() {
                    @Override
                    public void onNext(CommonOrderDetail commonOrderDetail) {
                        handleDetail(commonOrderDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    /**
                     * 刷新显示
                     */
                    void handleDetail(CommonOrderDetail detail) {
                        if (detail == null || !"1".equals(detail.getStatus_code())) {
                            CommonUtils.showToast(OrderToDistributionApplyActivity.this, detail.getMessage());
                            return;
                        }

                        commonOrderDetail = detail;

                        // 收货信息
                        receiveNameView.setText(detail.getData().getConsignee());
                        receiveMobileView.setText(detail.getData().getConsignee_phone());
                        receiveAddressView.setText(detail.getData().getConsignee_address());
                        // 配送信息
                        goodsViews.get(goodsViews.size() - 1).et_delivery_googds_name.setText(detail.getData().getParts_name());
                        goodsViews.get(goodsViews.size() - 1).et_delivery_goods_num.setText(detail.getData().getNumber());
                        // 配件单id
                        orderId = detail.getData().getOrder_id();
                        // For example, a coupon_sale of "5.00" gives 1 and "0" gives 0.
                        isCoupon = Float.parseFloat(detail.getData().getCoupon_sale()) > 0 ? 1 : 0;
                    }
                })
        );
    }

    /** 收集表单数据 */
    private void collectForm() {
        // 配送名称
        String receiveName = deliveryNameView.getText() + "";
        // 收货人
        String receiver = receiveNameView.getText() + "";
        // 收货电话
        String receiverPhone = receiveMobileView.getText() + "";
        // 收货地址
        String receiverAddress = receiveAddressView.getText() + "";
        // 订单备注
        String orderRemark = remarkView.getText() + "";

        // 配送信息
        String shopName = "";
        String shopPhone = "";
        String shopAddress = "";
        String goodsName = "";
        String goodsNum = "";

        // The header fields are written before the rows are validated; a failed attempt leaves
        // them in the map, and the next attempt overwrites the same keys.
        deliveryParams.put("region_id", regionId);
        deliveryParams.put("service_id", serviceId);
        deliveryParams.put("takeaccout", receiver);
        deliveryParams.put("takephone", receiverPhone);
        deliveryParams.put("addr", receiverAddress);
        deliveryParams.put("note", orderRemark);
        deliveryParams.put("rel_order_id", orderId);
        deliveryParams.put("is_coupon", isCoupon);

        // 配送点列表
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setType(defaultType);

            shopName = goodsViews.get(i).tv_delivery_shop_name.getText() + "";
            shopAddress = goodsViews.get(i).et_delivery_address.getText() + "";
            shopPhone = goodsViews.get(i).et_delivery_mobile.getText() + "";
            goodsName = goodsViews.get(i).et_delivery_googds_name.getText() + "";
            goodsNum = goodsViews.get(i).et_delivery_goods_num.getText() + "";

            // 进行有效性校验
            if (CommonUtils.isEmpty(shopName)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_shop_name));
                return;
            }
            if (CommonUtils.isEmpty(shopAddress)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_address));
                return;
            }
            if (CommonUtils.isEmpty(shopPhone)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_mobile));
                return;
            }
            if (CommonUtils.isEmpty(goodsName)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_googds_name));
                return;
            }
            if (CommonUtils.isEmpty(goodsNum)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_goods_num));
                return;
            }

            // 填充进配送商品
            goodsList.get(i).setShopname(shopName);
            goodsList.get(i).setAddress(shopAddress);
            goodsList.get(i).setPhone(shopPhone);
            goodsList.get(i).setGoodsname(goodsName);
            if (CommonUtils.isEmpty(goodsNum)) {
                goodsList.get(i).setCount("0");
            } else {
                goodsList.get(i).setCount(goodsNum);
            }

        }

        // The whole goodsList, including the shop id set by applyShop, is serialized with Gson
        // into one JSON string under "deliveries".
        deliveryParams.put("deliveries", new Gson().toJson(goodsList));

        submitApply();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // b stays null when no result intent comes back, and both branches require it.
        Bundle b = null;
        if (data != null) {
            b = data.getExtras();
        }

        if (requestCode == 5625) {
            if (resultCode == Activity.RESULT_OK && b != null) {
                // 收货地址
                Address.Data address = (Address.Data) b.getSerializable("ADDRESS");
            }
        } else if (requestCode == 842) {
            if (resultCode == Activity.RESULT_OK && b != null) {
                // 店铺
                final Shop.Data shop = (Shop.Data) b.getSerializable("SHOP");
                // The picked shop is written into the row before any network call, so the form
                // updates even if the shop upload fails.
                applyShop(shop);

                // 是否是搜索店铺
                isSearch = b.getBoolean("SEARCH");

                if (isSearch) {
                    // 提交店铺信息
                    Map<String, String> shopParams = new HashMap<>();
                    shopParams.put("company", shop.getCompany());
                    shopParams.put("addr", shop.getAddr());
                    shopParams.put("mobile", shop.getMobile());

                    subscription.add(RxRequest.create(4).addShop(shopParams).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver<Base>() {
                                @Override
                                public void onNext(Base base) {
                                    handleResult(base);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                public void handleResult(Base base) {
                                    if (base == null || !"1".equals(base.getStatus_code())) {
                                        CommonUtils.showToast(activity, base.getMessage());
                                        return;
                                    }
                                }
                            })
                    );
                }
            }
        }
    }

    /** 配送店铺 */
    public void applyShop(Shop.Data shop) {
        // 商家信息
        goodsList.get(selectedIndex).setShopid(shop.getMember_id());
        goodsList.get(selectedIndex).setShopname(shop.getCompany());
        goodsList.get(selectedIndex).setAddress(shop.getAddr());
        goodsList.get(selectedIndex).setPhone(shop.getMobile());
        fillGoodsRow(goodsViews.get(selectedIndex), goodsList.get(selectedIndex));
    }

    /** 对话框确认返回取消编辑 */
    private void confirmExit() {
        // Both the back key and toolbar navigation lead here; the positive button dismisses the
        // dialog and finishes, and the negative listener is empty.
        final SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.to_confirm_exit_without_edit));
        simpleDialog.setPositiveButton(getString(R.string.ok),
                new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog customDialog, int index) {
                        simpleDialog.dismiss();
                        finish();
                    }
                });
        simpleDialog.setNegativeButton(getString(R.string.cancel),
                new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog customDialog, int index) {
                    }
                });
        simpleDialog.show();
    }

    @Override
    protected void onNavigationClick(View v) {
        confirmExit();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /** 查询保存的配送申请数据 */
    private List<TruckGoods.Data> queryGoodsFromDb() {
        // Only rows with Type 1 are loaded; qb.list() runs the query twice, once for the logged
        // size and once for the result.
        QueryBuilder<TruckGoods.Data> qb = truckGoodsDao.queryBuilder();
        qb.where(TruckGoodsDao.Properties.Type.eq(1));
        JLog.i(TAG, "qb.list = " + qb.list().size());
        return qb.list();
    }

    /** 保存配送申请数据 */
    private  <T> void saveGoodsToDb(final AbstractDao<T, Long> dao, final List<T> list, final Iterable<T> oldList) {
        // Deletes the old rows, then inserts or replaces the new ones on the io scheduler, each in
        // its own transaction. Exceptions are caught and printed, the emitter emits nothing, and
        // the observer ignores every event.
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                        try {
                            // 删除原有的
                            if (oldList != null) {
                                dao.deleteInTx(oldList);
                            }
                            JLog.d(TAG, "delete old data");

                            // 插入新保存的
                            if (list != null && list.size() > 0) {
                                dao.insertOrReplaceInTx(list);
                            }
                            JLog.d(TAG, "save data");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
