/*
 * Collects a pickup-service application: a pickup point with the receiver's name and phone, plus
 * one or more goods rows. Each goods row names a shop, address, phone, goods name and count. Rows
 * live in goodsList and refreshGoodsList draws them into goodsContainer, with goodsViews holding
 * each row's view at the same index. Rows stored locally with type 0 are loaded on open, the
 * pickup point comes from the intent or PickupSelectActivity, and shops come from
 * ShopSelectActivity. validateAndSubmit checks the form and serializes goodsList, then submitApply
 * sends it and, on status code "1", rewrites the stored rows, posts bus event 1003 and closes.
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
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.trading.bean.service3rd.TruckGoods;
import com.renvovik.trading.bean.service3rd.TruckGoodsView;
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

public class TruckApplyActivity extends BaseTitleActivity {

    /**
     * Every row gets this type before submission; it equals the value queryUnsavedGoods filters
     * on, so rows stored after a successful submit are the ones loaded the next time the form
     * opens.
     */
    private static final int TYPE_NONE = 0;

    private TextView noticeView;//顶部提示
    private TextView receiveGoodsView;//筐转交区域
    private EditText receiveNameEdit;//收货人姓名
    private EditText receiveMobileEdit;//收货人电话
    private TextView addImgView;//添加送货信息 控件
    private EditText remarkEdit;//备注
    private View cbContainer;//协议 控件
    private TextView agreementView;//协议查看
    private CheckBox agreementCheckBox;//协议勾选 控件
    private Button applyButton;//申请按钮
    private ScrollView scrollView;

    private LinearLayout goodsContainer;//货物信息 容器

    private TruckGoodsDao truckGoodsDao;

    /**
     * One entry per goods row; goodsViews holds the inflated view for the same index, and
     * validateAndSubmit and onShopSelected rely on the two lists staying aligned.
     */
    private List<TruckGoods.Data> goodsList = new ArrayList<>();
    private ArrayList<TruckGoodsView> goodsViews = new ArrayList<>();
    /**
     * Reused across submit attempts: each attempt overwrites the same keys, and infos is only put
     * once every row passes validation.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Set only by fillPickupPoint; they stay empty if no point was passed in or picked, and
     * validateAndSubmit sends them without checking.
     */
    private String areaId = "";
    private String pointId = "";

    /**
     * Row whose shop field was last tapped; onShopSelected writes the returned shop into goodsList
     * and goodsViews at this index.
     */
    private int selectedIndex = 0;

    @Override
    public String setTitle() {
        return getString(R.string.truck_apply);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_truck_apply;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        noticeView = (TextView) findViewById(R.id.tv_notice);
        receiveGoodsView = (TextView) findViewById(R.id.tv_receive_goods);
        receiveNameEdit = (EditText) findViewById(R.id.et_receive_name);
        receiveMobileEdit = (EditText) findViewById(R.id.et_receive_mobile);
        remarkEdit = (EditText) findViewById(R.id.et_order_remark);
        addImgView = (TextView) findViewById(R.id.tv_add_img);
        cbContainer = findViewById(R.id.ll_cb);

        agreementView = (TextView) findViewById(R.id.tv_agreement);
        agreementView.setText(getString(R.string.app_truck_areement));
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);

        applyButton = (Button) findViewById(R.id.btn_apply);
        applyButton.setEnabled(false);
        goodsContainer = (LinearLayout) findViewById(R.id.ll_info);
        scrollView = (ScrollView) findViewById(R.id.sv);

        // Listeners go on before initData so that its setChecked(true) reaches the checkbox
        // listener and enables the apply button, which starts disabled; setChecked only notifies
        // on a change, so this relies on the box starting unchecked.
        setListeners();
        initData();
    }

    private void initData() {
        truckGoodsDao = DBManager.getInstance(activity).getDaoSession().getTruckGoodsDao();
        // Loads rows with type 0 from the database; when there are none, one blank row is added so
        // the form opens with a row to fill.
        goodsList = queryUnsavedGoods();

        if (goodsList == null || goodsList.size() == 0) {
            goodsList.add(new TruckGoods.Data());
        }
        refreshGoodsList();

        //自取点 数据
        Bundle bundle = getIntent().getExtras();
        // A launching intent may carry a PickupPoint.Data under POINT that prefills the receive
        // area, name and phone.
        if (bundle != null) {
            PickupPoint.Data point = (PickupPoint.Data) bundle.getSerializable("POINT");
            fillPickupPoint(point);
        }

        //默认勾选上服务协议
        agreementCheckBox.setChecked(true);
    }

    private void fillPickupPoint(PickupPoint.Data point) {
        receiveGoodsView.setText(point.getAddress());
        areaId = point.getParent_id();
        pointId = point.getId();
        receiveNameEdit.setText(point.getMember_name());
        // Moves the cursor to the end of the prefilled name; appending an empty string turns the
        // Editable into a String whose length is measured.
        receiveNameEdit.setSelection((receiveNameEdit.getText()+"").length());
        receiveMobileEdit.setText(point.getMember_phone());
    }

    private void setListeners() {
        receiveGoodsView.setOnClickListener(this);
        noticeView.setOnClickListener(this);
        addImgView.setOnClickListener(this);
        cbContainer.setOnClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                applyButton.setEnabled(isChecked);
            }
        });
        agreementView.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.tv_notice:
                noticeView.setVisibility(View.GONE);
                break;
            case R.id.tv_add_img:
                // Typed text is copied into goodsList first because refreshGoodsList rebuilds
                // every row from that list.
                TruckGoodsView.keepTypedGoods(goodsViews, goodsList);
                goodsList.add(new TruckGoods.Data());
                refreshGoodsList();
                break;
            case R.id.tv_receive_goods://筐转交 区域
                intent.setClass(activity, PickupSelectActivity.class);
                // Request code 8542 is matched in onActivityResult to read back the chosen pickup
                // point.
                startActivityForResult(intent, 8542);
                break;
            case R.id.ll_cb:
                // Tapping the container toggles the box, which in turn enables or disables the
                // apply button through its listener.
                agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
                break;
            case R.id.tv_agreement:
                intent.setClass(activity, AgreementActivity.class);
                // AgreementActivity is told which agreement to show through the PROTOCAL_ID extra.
                bundle.putString("PROTOCAL_ID", "pickup_service");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_apply:
                validateAndSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds every row from goodsList. Adding or deleting a row first copies the typed text into
     * goodsList, so it survives the rebuild.
     */
    private void refreshGoodsList() {
        goodsContainer.removeAllViews();
        goodsViews.clear();
        for (int i = 0; i < goodsList.size(); i++) {
            final TruckGoods.Data data = goodsList.get(i);

            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_truck_goods, null, false);
            TruckGoodsView truckGoodsView = new TruckGoodsView(itemView);

            fillGoodsView(truckGoodsView, data);
            // Shop name, address and phone come through fillGoodsView, which onShopSelected also
            // uses; goods name and count are set only here, during the full rebuild.
            truckGoodsView.et_delivery_googds_name.setText(data.getGoodsname());
            truckGoodsView.et_delivery_goods_num.setText(data.getCount());

            // The row index is captured for the shop picker; it stays valid because every add or
            // delete rebuilds all rows with fresh indices.
            final int position = i;
            truckGoodsView.tv_delivery_shop_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = position;
                    Intent intent = new Intent(activity, ShopSelectActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    // Request code 842 routes the chosen shop back through onActivityResult to
                    // onShopSelected for this row.
                    activity.startActivityForResult(intent, 842);
                }
            });

            truckGoodsView.iv_delete.setVisibility(View.VISIBLE);
            truckGoodsView.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleDialog dialog = new SimpleDialog(activity);
                    dialog.setTitle(activity.getString(R.string.confirm_delete_goods_info));
                    dialog.setPositiveButton(activity.getString(R.string.ok), new SimpleDialog.OnClickListener() {
                        @Override
                        public void onClick(SimpleDialog dialog, int which) {
                            // Removes the captured row and rebuilds, so positions in the listeners
                            // and goodsViews match goodsList again. Deleting the last row leaves
                            // one blank row, as when the form opens.
                            TruckGoodsView.keepTypedGoods(goodsViews, goodsList);
                            // Removal is by the captured object rather than by position, so it
                            // removes the row this delete icon was built for.
                            goodsList.remove(data);
                            if (goodsList.size() == 0) {
                                goodsList.add(new TruckGoods.Data());
                            }
                            refreshGoodsList();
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
            goodsViews.add(truckGoodsView);
            goodsContainer.addView(itemView);
            data.setHas_rend(true);
            // Each row in turn requests focus, so after the loop the goods name field of the last
            // row holds it.
            truckGoodsView.et_delivery_googds_name.requestFocus();
        }
    }

    /**
     * 填充送货信息
     */
    private void fillGoodsView(TruckGoodsView truckGoodsView, TruckGoods.Data data) {
        truckGoodsView.tv_delivery_shop_name.setText(data.getShopname());
        truckGoodsView.et_delivery_address.setText(data.getAddress());
        truckGoodsView.et_delivery_mobile.setText(data.getPhone());
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        // The button stays disabled while the request runs so the form cannot be sent twice; it is
        // re-enabled on error or when a result arrives.
        applyButton.setEnabled(false);

        subscription.add(RxRequest.create(4).addPickupService(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object object) {
                        handleResult((Base) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        applyButton.setEnabled(true);
                    }

                    public void handleResult(Base base) {
                        applyButton.setEnabled(true);
                        // Only status code "1" counts as success: stored type-0 rows are replaced
                        // by the submitted list, bus event 1003 is posted and the screen closes;
                        // the server message is shown as a toast in both cases.
                        if (base != null && "1".equals(base.getStatus_code())) {
                            // queryUnsavedGoods runs here on the main thread, so the rows to
                            // delete are those stored before the background write starts.
                            replaceGoodsInTx(truckGoodsDao, goodsList, queryUnsavedGoods());
                            RxBus.getInstance().post(1003, new EventInfo());
                            finish();
                        }
                        CommonUtils.showToast(activity, base.getMessage());
                    }
                }));

    }

    /**
     * 校验提交的数据
     */
    private void validateAndSubmit() {
        String receiveGoods = receiveGoodsView.getText() + "";
        String receiveName = receiveNameEdit.getText() + "";
        String receiveMobile = receiveMobileEdit.getText() + "";
        String remark = remarkEdit.getText() + "";

        // 自取点 信息 及备注
        requestParams.put("area_id", areaId);
        requestParams.put("point_id", pointId);
        requestParams.put("takeaccout", receiveName);
        requestParams.put("takephone", receiveMobile);
        requestParams.put("remarks", remark);

        if (CommonUtils.isEmpty(receiveName)) {
            CommonUtils.showToast(activity, getString(R.string.hint_receive_name));
            return;
        }

        if (CommonUtils.isEmpty(receiveMobile)) {
            CommonUtils.showToast(activity, getString(R.string.hint_receive_mobile));
            return;
        }

        String shopName = "", address = "", mobile = "", goodsName = "", goodsNum = "";
        // Each row's fields are read from its view rather than goodsList, because text typed since
        // the last rebuild exists only in the views. The first empty field stops the whole submit
        // with its hint, and rows before it have already been updated in goodsList.
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setType(TYPE_NONE);
            shopName = goodsViews.get(i).tv_delivery_shop_name.getText() + "";
            address = goodsViews.get(i).et_delivery_address.getText() + "";
            mobile = goodsViews.get(i).et_delivery_mobile.getText() + "";
            goodsName = goodsViews.get(i).et_delivery_googds_name.getText() + "";
            goodsNum = goodsViews.get(i).et_delivery_goods_num.getText() + "";

            if (CommonUtils.isEmpty(shopName)) {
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

            if (CommonUtils.isEmpty(goodsName)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_googds_name));
                return;
            }

            if (CommonUtils.isEmpty(goodsNum)) {
                CommonUtils.showToast(activity, getString(R.string.hint_delivery_goods_num));
                return;
            }

            // Copies the checked values back so the JSON sent as infos and the rows stored after
            // success match what the screen shows.
            goodsList.get(i).setShopname(shopName);
            goodsList.get(i).setAddress(address);
            goodsList.get(i).setPhone(mobile);
            goodsList.get(i).setGoodsname(goodsName);
            if (CommonUtils.isEmpty(goodsNum)) {
                goodsList.get(i).setCount("0");
            } else {
                goodsList.get(i).setCount(goodsNum);
            }
        }
        // infos carries all rows serialized by Gson as one JSON array string; with two rows it
        // holds a two-element array.
        requestParams.put("infos", new Gson().toJson(goodsList));
        submitApply();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Bundle bundle = null;
        if (data != null) {
            bundle = data.getExtras();
        }

        // Results are applied only with RESULT_OK and extras present, so a cancelled picker leaves
        // the form as it was.
        if (requestCode == 8542) { //区域选择

            if (RESULT_OK == resultCode && bundle != null) {
                PickupPoint.Data data1 = (PickupPoint.Data) bundle.getSerializable("POINT");
                fillPickupPoint(data1);
            }
        } else if (requestCode == 842) {
            if (RESULT_OK == resultCode && bundle != null) {
                Shop.Data shop = (Shop.Data) bundle.getSerializable("SHOP");
                onShopSelected(shop);
            }
        }
    }

    public void onShopSelected(Shop.Data shop) {
        // Fills the row with the shop's member id, company, address and mobile, then redraws only
        // that row's shop, address and phone views, keeping its typed goods name and count.
        goodsList.get(selectedIndex).setShopid(shop.getMember_id());
        goodsList.get(selectedIndex).setShopname(shop.getCompany());
        goodsList.get(selectedIndex).setAddress(shop.getAddr());
        goodsList.get(selectedIndex).setPhone(shop.getMobile());
        fillGoodsView(goodsViews.get(selectedIndex), goodsList.get(selectedIndex));
    }

    /**
     * Back and the toolbar navigation both go through this dialog, so leaving needs a
     * confirmation; the positive button dismisses it and finishes, the negative one does nothing.
     */
    private void confirmExit() {
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.to_confirm_exit_without_edit));
        dialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clicked, int which) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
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
        confirmExit();
    }

    /**
     * Rows whose type is 0; the log line runs the query once for its size and the return runs it
     * again.
     */
    private List<TruckGoods.Data> queryUnsavedGoods() {
        QueryBuilder<TruckGoods.Data> qb = truckGoodsDao.queryBuilder();
        qb.where(TruckGoodsDao.Properties.Type.eq(0));
        JLog.i(TAG, "qb.list = " + qb.list().size());
        return qb.list();
    }

    /**
     * Deletes olds and then inserts or replaces news, each as one greenDAO transaction, on the io
     * scheduler. Because the delete runs first, a row present in both lists ends up stored again.
     * Any exception is caught and printed, and nothing is emitted, so the empty observer hears of
     * neither success nor failure.
     */
    private <T> void replaceGoodsInTx(final AbstractDao<T, Long> dao, final List<T> news, final Iterable<T> olds) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                try {
                    if (olds != null) {
                        dao.deleteInTx(olds);//delete old data in database
                    }

                    JLog.d(TAG, "delete old data");

                    // With null or empty news only the delete happens, which leaves no type-0 rows
                    // stored.
                    if (news != null && news.size() > 0) {
                        dao.insertOrReplaceInTx(news);//insert all selected data to database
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
