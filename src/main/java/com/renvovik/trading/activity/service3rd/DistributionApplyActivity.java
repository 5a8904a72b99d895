/*
 * Collects and submits a delivery-service application: a pickup point from the launching intent, a
 * receiver address, and one or more goods rows, each naming a shop. Goods rows live in goodsList
 * and are drawn into goodsContainer by renderGoodsList, which rebuilds goodsViews at the same
 * indexes; each add, delete and shop choice edits goodsList and then redraws or rebinds. The
 * receiver comes from the default-address request or from SelectAddressActivity (request 5625),
 * and a shop from ShopSelectActivity (request 842) goes into the row held in selectedIndex.
 * Submitting copies the row views into goodsList, sends them as JSON with the other fields, and on
 * success replaces the stored type-1 goods with them, posts bus event 1002 and closes.
 */
package com.renvovik.trading.activity.service3rd;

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
import com.google.gson.JsonArray;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.activity.part.common.SelectAddressActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.trading.bean.service3rd.TruckGoods;
import com.renvovik.trading.bean.service3rd.TruckGoodsView;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.bean.user.DefaultAddress;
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

/**
 * 申请配送点
 */
public class DistributionApplyActivity extends BaseTitleActivity {
    /**
     * Set in initData and used by queryLocalGoods and saveGoodsToDb, so neither may run before
     * initData.
     */
    private TruckGoodsDao truckGoodsDao;

    private TextView noticeText;    // 公告
    private TextView deliveryNameText, deliveryMobileText;      // 配送点名称，配送点手机号码
    private TextView receiveNameText, receiveMobileText, receiveAddressText;    // 接收人，接收人手机号码，接收地址
    private EditText remarkEdit;    // 备注
    private TextView addImgText;    // 添加货品
    private View nextView;
    private ScrollView scrollView;
    private LinearLayout goodsContainer;
    private View agreementLayout;
    private TextView agreementText;
    private CheckBox agreementCheck;
    private Button applyButton; // 申请配送
    /**
     * One entry per shown goods row: at start the stored rows of type 1, or a single blank row
     * when none are stored.
     */
    private List<TruckGoods.Data> goodsList = new ArrayList<>();    // 店铺列表
    /**
     * Row views in the same order as goodsList, rebuilt by renderGoodsList; validateAndSubmit and
     * applyShop read them by goodsList index, so both lists must stay the same length.
     */
    private ArrayList<TruckGoodsView> goodsViews = new ArrayList<>();

    private static final int GOODS_TYPE = 1;

    /**
     * Request fields for addDeliveryService; the map is kept across attempts and each
     * validateAndSubmit overwrites the same keys.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Both stay empty unless a POINT extra supplies them; they are sent as region_id and
     * service_id.
     */
    private String regionId = ""; // 配送点id
    private String serviceId = ""; // 服务id

    private boolean searchFlag;     // 搜索标志
    /**
     * Index of the row whose shop name was tapped last; applyShop writes the chosen shop into that
     * row.
     */
    private int selectedIndex = 0;
    JsonArray jsonArray = new JsonArray();

    /**
     * 添加activity标题
     */
    @Override
    public String setTitle() {
        return getString(R.string.distribution_apply);
    }

    /**
     * 设置布局资源
     */
    @Override
    public int setLayout() {
        return R.layout.activity_distribution_apply;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        activity = this;
        TAG = this.getClass().getSimpleName();

        noticeText = (TextView) findViewById(R.id.tv_notice);
        deliveryNameText = (TextView) findViewById(R.id.tv_delivery_name);
        deliveryMobileText = (TextView) findViewById(R.id.tv_delivery_mobile);
        receiveNameText = (TextView) findViewById(R.id.tv_receive_name);
        receiveMobileText = (TextView) findViewById(R.id.tv_receive_mobile);
        receiveAddressText = (TextView) findViewById(R.id.tv_receive_address);
        remarkEdit = (EditText) findViewById(R.id.et_order_remark);
        addImgText = (TextView) findViewById(R.id.tv_add_img);
        nextView = findViewById(R.id.iv_next);
        agreementLayout = findViewById(R.id.ll_cb);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        agreementText.setText(getString(R.string.app_delivery_areement));
        agreementCheck = (CheckBox) findViewById(R.id.cb_agreement);
        applyButton = (Button) findViewById(R.id.btn_apply);
        // Stays disabled until the agreement box changes to checked.
        applyButton.setEnabled(false);
        goodsContainer = (LinearLayout) findViewById(R.id.ll_info);
        scrollView = (ScrollView) findViewById(R.id.sv);

        // Listeners are bound before initData so that checking the agreement box there reaches the
        // listener and enables applyButton.
        bindListeners();
        initData();

        // Fills the receiver fields from the server's default address; a later pick from
        // SelectAddressActivity overwrites them.
        loadDefaultAddress();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        truckGoodsDao = DBManager.getInstance(activity).getDaoSession().getTruckGoodsDao();
        // Stored rows are shown again for editing; an empty result gets one blank row so the form
        // always starts with at least one row.
        goodsList = queryLocalGoods();
        if (goodsList == null || goodsList.size() == 0) {
            goodsList.add(new TruckGoods.Data());
        }
        renderGoodsList();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // 选定的提车点
            PickupPoint.Data point = (PickupPoint.Data) bundle.getSerializable("POINT");
            deliveryNameText.setText(point.getName());
            deliveryMobileText.setText(point.getOwnerphone());
            regionId = point.getParent_id();
            JLog.d(TAG, "region_id:" + regionId);
            serviceId = point.getService_id();
        }

        //同意协议
        agreementCheck.setChecked(true);

    }


    /**
     * 添加事件监听器
     */
    private void bindListeners() {
        nextView.setOnClickListener(this);
        //关闭通知栏
        noticeText.setOnClickListener(this);
        //添加货品信息
        addImgText.setOnClickListener(this);
        //协议点击
        agreementLayout.setOnClickListener(this);
        //协议复选框点击事件
        agreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The apply button follows the checkbox, so unchecking it blocks submission.
                applyButton.setEnabled(isChecked);
            }
        });
        agreementText.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }


    /**
     * 视图点击统一处理
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.tv_agreement:   // 协议
                intent.setClass(activity, AgreementActivity.class);
                bundle.putString("PROTOCAL_ID", "deliver_servive");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_apply:
                validateAndSubmit();
                break;
            case R.id.tv_notice:
                noticeText.setVisibility(View.GONE);
                break;
            case R.id.iv_next:
                intent.setClass(activity, SelectAddressActivity.class);
                // 5625 is matched in onActivityResult to bind the chosen address.
                startActivityForResult(intent, 5625);
                break;
            case R.id.tv_add_img:
                JLog.d(TAG, "view id: tv_add_img");
                // 添加货品信息
                TruckGoodsView.keepTypedGoods(goodsViews, goodsList);
                // keepTypedGoods runs first, while views and list still match, then a blank row is
                // appended and all rows are redrawn.
                goodsList.add(new TruckGoods.Data());
                renderGoodsList();
                break;
            case R.id.ll_cb:
                // Tapping the row toggles the box, which also flips applyButton through its
                // listener.
                agreementCheck.setChecked(!agreementCheck.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * 渲染商品列表
     */
    private void renderGoodsList() {
        // Each call rebuilds the whole container, so goodsViews is cleared as well and refilled in
        // goodsList order.
        goodsContainer.removeAllViews();
        goodsViews.clear();
        for (int i = 0; i < goodsList.size(); i++) {
            TruckGoods.Data data = goodsList.get(i);
            View goodsItem = LayoutInflater.from(this.activity).inflate(R.layout.item_truck_goods, null, false);
            TruckGoodsView goodsView = new TruckGoodsView(goodsItem);
            bindGoodsItem(goodsView, data);
            // Captured per row so the shop-select result lands in the row that was tapped.
            final int position = i;
            goodsView.tv_delivery_shop_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到配送店列表
                    selectedIndex = position;
                    Intent intent = new Intent(activity, ShopSelectActivity.class);
                    // 842 is matched in onActivityResult, which passes the chosen shop to
                    // applyShop.
                    activity.startActivityForResult(intent, 842);
                }
            });

            //显示删除控件
            goodsView.iv_delete.setVisibility(View.VISIBLE);
            goodsView.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SimpleDialog dialog = new SimpleDialog(activity);
                    dialog.setTitle(activity.getString(R.string.confirm_delete_goods_info));
                    dialog.setPositiveButton(activity.getString(R.string.ok), new SimpleDialog.OnClickListener() {
                        @Override
                        public void onClick(SimpleDialog dialog, int which) {
                            // Removes by object, then re-renders. Deleting every row leaves one
                            // blank row, as when the form opens.
                            TruckGoodsView.keepTypedGoods(goodsViews, goodsList);
                            goodsList.remove(data);
                            if (goodsList.size() == 0) {
                                goodsList.add(new TruckGoods.Data());
                            }
                            renderGoodsList();
                        }
                    });
                    dialog.setNegativeButton(activity.getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                        @Override
                        public void onClick(SimpleDialog dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            });

            goodsViews.add(goodsView);
            goodsContainer.addView(goodsItem);
            data.setHas_rend(true);
            // Each row asks for focus in turn, so the last row's goods name field ends up focused.
            goodsView.et_delivery_googds_name.requestFocus();
        }
    }

    /**
     * 绑定商品数据到视图
     */
    private void bindGoodsItem(TruckGoodsView goodsView, TruckGoods.Data data) {
        // Shop name, address, phone, goods name and count are bound from the values held in
        // goodsList.
        goodsView.tv_delivery_shop_name.setText(data.getShopname());
        goodsView.et_delivery_address.setText(data.getAddress());
        goodsView.et_delivery_mobile.setText(data.getPhone());
        goodsView.et_delivery_googds_name.setText(data.getGoodsname());
        goodsView.et_delivery_goods_num.setText(data.getCount());
    }

    /**
     * 调用提交申请接口
     */
    private void submitApply() {
        // Disabled while the request is in flight so repeated taps cannot send it twice; both the
        // result handler and onError enable it again.
        applyButton.setEnabled(false);
        // 调用申请配送服务接口
        subscription.add(RxRequest.create(4).addDeliveryService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleApplyResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        applyButton.setEnabled(true);
                    }

                    public void handleApplyResult(Base d) {
                        applyButton.setEnabled(true);
                        // Only status "1" counts as success: the stored type-1 rows queried at
                        // this point are deleted and goodsList is written in their place in the
                        // background, event 1002 is posted and the screen finishes. The server
                        // message is shown in every case.
                        if (d != null
                                && "1".equals(d.getStatus_code())) {
                            //同步货品数据到数据库
                            saveGoodsToDb(truckGoodsDao, goodsList, queryLocalGoods());
                            RxBus.getInstance().post(1002, new EventInfo());
                            finish();
                        }
                        CommonUtils.showToast(activity, (d).getMessage());
                    }
                }));
    }


    /**
     * 获取默认收货地址
     */
    private void loadDefaultAddress() {
        subscription.add(RxRequest.create(4).getDefaultReceiveAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleDefaultAddress((DefaultAddress) o);
                    }

                    public void handleDefaultAddress(DefaultAddress defaultAddress) {
                        // Any other status, or a null body, leaves the receiver fields blank for
                        // the user to pick.
                        if (defaultAddress != null
                                && "1".equals(defaultAddress.getStatus_code())) {
                            bindAddress(defaultAddress.getData());
                        }
                    }
                }));
    }

    /**
     * 校验并提交申请
     */
    private void validateAndSubmit() {
        // Appending "" turns each CharSequence into a String.
        String receiveName = receiveNameText.getText() + "";
        String receiveMobile = receiveMobileText.getText() + "";
        String receiveAddress = receiveAddressText.getText() + ""; // 地址
        String remark = remarkEdit.getText() + ""; // 备注

        // 多个店铺的
        params.put("region_id", regionId); // 配送点id
        params.put("service_id", serviceId); // 服务id
        params.put("takeaccout", receiveName); //接收人
        params.put("takephone", receiveMobile); //接收人手机号
        params.put("addr", receiveAddress); // 地址
        params.put("note", remark); // 备注

        // params is filled before any check, so a failed validation still leaves these values in
        // it until the next attempt overwrites them. Receiver name and mobile are required;
        // address and remark may be empty.
        if (CommonUtils.isEmpty(receiveName) || CommonUtils.isEmpty(receiveMobile)) {
            CommonUtils.showToast(activity, getString(R.string.hint_select_address));
            return;
        }

        // Rows are checked in order, each field in the order shop, address, mobile, goods name,
        // count, and the first empty one shows its hint and stops. A row is copied into goodsList
        // only after all five pass, so with two rows where row 2 lacks a mobile, row 1 is updated,
        // the mobile hint shows and nothing is sent.
        for (int i = 0; i < goodsList.size(); i++) {
            // Type 1 is what queryLocalGoods filters on, so rows saved after a successful submit
            // come back the next time the form opens.
            goodsList.get(i).setType(1);
            String shopname = goodsViews.get(i).tv_delivery_shop_name.getText() + ""; // 店名
            String address = goodsViews.get(i).et_delivery_address.getText() + ""; // 地址
            String mobile = goodsViews.get(i).et_delivery_mobile.getText() + ""; // 手机号码
            String goodsname = goodsViews.get(i).et_delivery_googds_name.getText() + ""; // 货品名称
            String count = goodsViews.get(i).et_delivery_goods_num.getText() + ""; // 货品数量

            if (CommonUtils.isEmpty(shopname)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_shop_name));
                return;
            }
            if (CommonUtils.isEmpty(address)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_address));
                return;
            }

            if (CommonUtils.isEmpty(mobile)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_mobile));
                return;
            }

            if (CommonUtils.isEmpty(goodsname)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_googds_name));
                return;
            }

            if (CommonUtils.isEmpty(count)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_goods_num));
                return;
            }

            goodsList.get(i).setShopname(shopname);
            goodsList.get(i).setAddress(address);
            goodsList.get(i).setPhone(mobile);
            goodsList.get(i).setGoodsname(goodsname);
            if (CommonUtils.isEmpty(count)) {
                goodsList.get(i).setCount("0");
            } else {
                goodsList.get(i).setCount(count);
            }

        }
        // All rows travel in one field as a JSON array that Gson builds from goodsList.
        params.put("deliveries", new Gson().toJson(goodsList));

        submitApply();
    }


    /**
     * activity回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data may be null; bundle then stays null and neither branch below acts.
        Bundle bundle = null;
        if (data != null) {
            bundle = data.getExtras();
        }
        // 选择收货地址
        if (requestCode == 5625) {
            if (resultCode == RESULT_OK && bundle != null) {
                bindAddress((Address.Data) bundle.getSerializable("ADDRESS"));
            }
        } else if (requestCode == 842) {
            if (resultCode == RESULT_OK && bundle != null) {
                Shop.Data shop = (Shop.Data) bundle.getSerializable("SHOP");
                // 显示店铺信息
                applyShop(shop);
                // 保存搜索标志
                searchFlag = bundle.getBoolean("SEARCH");
                // 如果是搜索进来的，提交服务器添加店铺
                if (searchFlag) {
                    // Only a shop found through search is also sent to addShop, with its company,
                    // address and mobile; this local map hides the params field used for the
                    // application.
                    Map<String, String> params = new HashMap<>();
                    params.put("company", shop.getCompany());
                    params.put("addr", shop.getAddr());
                    params.put("mobile", shop.getMobile());

                    subscription.add(RxRequest.create(4).addShop(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleAddShop((Base) o);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                public void handleAddShop(Base d) {
                                    // Success needs no further step; any other status shows the
                                    // server message.
                                    if (d != null
                                            && "1".equals(d.getStatus_code())) {

                                    } else {
                                        CommonUtils.showToast(activity, d.getMessage());

                                    }
                                }
                            }));
                }

            }
        }
    }

    /**
     * 绑定地址
     */
    private void bindAddress(Address.Data address) {
        receiveNameText.setText(address.getName()); // 收货人
        receiveMobileText.setText(address.getMobile()); // 收货人手机号码
        // Parts are joined with single spaces, e.g. province "P", district "D" and addr "12 Road"
        // give "P D 12 Road".
        receiveAddressText.setText(address.getProvince() + " " + address.getDistrict() + " " + address.getAddr()); // 详细地址
    }

    public void applyShop(Shop.Data shop) {
        // Skips the shop when selectedIndex no longer names a row in goodsList.
        if (goodsList.size() > selectedIndex) {
            TruckGoodsView.keepTypedGoods(goodsViews, goodsList);
            // Only shop id, name, address and phone change, while goods name and count keep their
            // values; the one row is rebound in place rather than redrawing the list.
            goodsList.get(selectedIndex).setShopid(shop.getMember_id());
            goodsList.get(selectedIndex).setShopname(shop.getCompany());
            goodsList.get(selectedIndex).setAddress(shop.getAddr());
            goodsList.get(selectedIndex).setPhone(shop.getMobile());
            bindGoodsItem(goodsViews.get(selectedIndex), goodsList.get(selectedIndex));
        }
    }


    /**
     * 确认退出
     */
    private void confirmExit() {
        // Both back and toolbar navigation come here; the screen closes only on the positive
        // button, and cancel leaves the form as it is.
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.to_confirm_exit_without_edit));
        dialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {

            }
        });
        dialog.show();
    }

    @Override
    protected void onNavigationClick(View v) {
        confirmExit();
    }

    @Override
    public void onBackPressed() {
        // 弹出提示框，让用户确认取消
        confirmExit();
    }

    private List<TruckGoods.Data> queryLocalGoods() {
        // Returns only rows with Type 1, matching setType(1) in validateAndSubmit; list() is
        // called twice, once for the log and once for the result.
        QueryBuilder qb = truckGoodsDao.queryBuilder();
        qb.where(TruckGoodsDao.Properties.Type.eq(1));
        JLog.i(TAG, "qb.list = " + qb.list().size());
        return qb.list();
    }

    /**
     * 通用数据存储：先删除旧数据，再保存新数据
     */
    private <T> void saveGoodsToDb(final AbstractDao<T, Long> dao, final List<T> list, final Iterable<T> deleteList) {
        // Runs on the io scheduler, deleting deleteList first and then writing list with
        // insertOrReplaceInTx. A null deleteList skips the delete and a null or empty list skips
        // the insert. Exceptions are caught and only printed, so the observer's callbacks are left
        // empty.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                try {
                    // 确定是否有必要清除
                    if (deleteList != null) {
                        dao.deleteInTx(deleteList);
                    }
                    JLog.d(TAG, "delete old data");
                    if (list != null && list.size() > 0) {
                        dao.insertOrReplaceInTx(list);
                    }
                    JLog.d(TAG, "save data");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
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
