/*
 * Backs a screen where a seller sets the starting quantity, unit, price and stock of a
 * capacity-supply item, in one of four layouts chosen by flag_layout. initBundle reads the
 * launching Bundle and, in edit mode, fills the bound fields and creates one price row and one
 * store row per SKU through the callback. It then fetches the unit list for the wheel picker. The
 * option buttons move between fixed and ladder pricing through priceBtnClick. toPostData checks
 * the input for the current layout, writes it into price_map, wraps that in a SerializableMap,
 * returns it as RESULT_OK and finishes the activity.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.httpbundle.bean.market.ProductUnit;
import com.renvovik.market.R;
import com.renvovik.market.bean.capacity.CapacityProductDetile;
import com.renvovik.market.bean.capacity.Ladderprices;
import com.renvovik.market.bean.capacity.SerializableMap;
import com.renvovik.market.bean.capacity.SpecificationInfo;
import com.renvovik.market.business.callback.capacity.CapacitySupplySetPriceStoreCallBack;
import com.renvovik.market.business.service.capacity.CapacitySupplySetPriceStoreService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产能供应 设置价格及库存 Layout
 */
public class CapacitySupplySetPriceStoreVM extends BaseVM {

    /**
     * Log tag for every JLog call in this class.
     */
    private static final String TAG = CapacitySupplySetPriceStoreVM.class.getSimpleName();

    // 各种传入必备参数
    private Bundle bundle;
    /**
     * Result keys written here are unit, start_num, price, store, ladderprice, ladderprices_json,
     * spec_json and product_sku. In edit mode this map is replaced by the one held in the
     * PRICE_MAP extra, so saved keys that are not overwritten are returned unchanged.
     */
    private Map<String, Object> price_map = new HashMap<>();
    /**
     * Serializable wrapper; setMap is called with price_map just before it is put into the result
     * Bundle.
     */
    private SerializableMap map = new SerializableMap();
    /**
     * True only when the Bundle's "status" flag is true; a missing flag means create mode.
     */
    private boolean is_edit = false;
    /**
     * Category id read from the "id" extra in both modes and sent with the unit-list request.
     */
    private String cat_id = "";

    /**
     * Ladder tiers as string beans: read from price_map when editing, rebuilt by toJudgmentLadder,
     * and stored back under "ladderprice" for later redisplay.
     */
    private List<CapacityProductDetile.DataBean.LadderpricesBean> ladderpricesBeen;
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> fix_sku;
    /**
     * Rows in spec_vp and spec_vs are created in this list's order, so index i in those lists is
     * SKU i here. Within this class create mode starts at layout 0 and priceBtnClick keeps it
     * below 2, so this list is only filled and used in edit mode.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> product_sku;

    private CapacitySupplySetPriceStoreCallBack callBack;
    private CapacitySupplySetPriceStoreService service;

    public final ObservableInt flag_layout = new ObservableInt();//0-一般性固定报价 1-一般性阶梯报价 2-多规格固定报价 3-多规格阶梯报价

    public final ObservableField<String> storeNoSpec = new ObservableField<>();//库存-一般
    public final ObservableField<String> priceNoSpec = new ObservableField<>();//价格-一般

    public final ObservableField<String> startNum = new ObservableField<>();//起售量
    public final ObservableField<String> unit = new ObservableField<>();//单位

    public final ObservableInt quote_way = new ObservableInt(); //1分段报单 0固定报单 价格选择项
    public final ObservableBoolean isWheelShow = new ObservableBoolean(); //是否显示WheelView
    /**
     * True for three ladder tiers. It decides whether bean2's end number and price are validated
     * and whether bean2 becomes a full middle tier.
     */
    public final ObservableBoolean isladderThree = new ObservableBoolean(); //是否显示第三段阶梯报价TableRow
    /**
     * Holders for the per-SKU price rows, index-aligned with product_sku.
     */
    private List<SpecViewPrice> spec_vp = new ArrayList<>();
    /**
     * Holders for the per-SKU stock rows, index-aligned with spec_vp and product_sku.
     */
    private List<SpecViewStore> spec_vs = new ArrayList<>();
    /**
     * Rebuilt on every multi-spec save and serialized into "spec_json".
     */
    private List<SpecificationInfo> specificationInfos = new ArrayList<>();
    /**
     * Numeric form of the ladder, serialized into "ladderprices_json".
     */
    private List<Ladderprices> ladderprices = new ArrayList<>();
    /**
     * Unit names. It stays empty until a successful unit response, and an empty list makes the
     * wheel show a toast instead.
     */
    private List<String> danweiList = new ArrayList<>();
    /**
     * bean1 is the first tier (start, end, price). bean2 is the middle tier, or in two-tier mode
     * only the start of the last tier. bean3 holds the price of the last, open-ended tier.
     */
    public final CapacityProductDetile.DataBean.LadderpricesBean bean1 = new CapacityProductDetile.DataBean.LadderpricesBean();
    public final CapacityProductDetile.DataBean.LadderpricesBean bean2 = new CapacityProductDetile.DataBean.LadderpricesBean();
    public final CapacityProductDetile.DataBean.LadderpricesBean bean3 = new CapacityProductDetile.DataBean.LadderpricesBean();
    /**
     * Reused buffer of wheel items handed to showWheelPicker.
     */
    private List<String> list = new ArrayList<>();

    /**
     * "0" for single-spec layouts (0 and 1), "1" for multi-spec layouts (2 and 3); set in
     * priceBtnClick.
     */
    protected String wheel_key;// WheelView选择标识

    /**
     * The callback must also implement CapacitySupplySetPriceStoreCallBack, because it is cast to
     * that type. The service shares the base class's subscription.
     */
    public CapacitySupplySetPriceStoreVM(BaseNewViewCallBack callback) {
        super(callback);
        callBack = (CapacitySupplySetPriceStoreCallBack) callback;
        service = new CapacitySupplySetPriceStoreService(subscription);
    }

    /**
     * @desc 初始化传递过来的Bundle
     */
    public void initBundle() {
        // Requires the host to supply a non-null intent Bundle.
        bundle = callBack.getIntentData();
        is_edit = bundle.getBoolean("status");// 编辑 true 新建 false
        if (is_edit) {//编辑
            JLog.i(TAG, "编辑");
            flag_layout.set(bundle.getInt("FLAG"));
            fix_sku = (ArrayList<CapacityProductDetile.DataBean.SkuBean>) bundle.getSerializable("fix_sku");
            cat_id = bundle.getString("id");
            // Edit mode expects FLAG, fix_sku, id and PRICE_MAP extras, matching what toPostData
            // puts in its result Bundle.
            map = (SerializableMap) bundle.getSerializable("PRICE_MAP");
            price_map = map.getMap();
        } else { //新建
            JLog.i(TAG, "新建");
            cat_id = bundle.getString("id");
            // Create mode always opens on fixed single-spec pricing.
            flag_layout.set(0);
        }
        initData();
    }

    /**
     * setChooseTv runs first so quote_way matches flag_layout, and edit data adds its spec rows
     * before refreshLayout. The asynchronous unit fetch comes last.
     */
    private void initData() {
        setChooseTv();
        if (is_edit && price_map != null) {
            setEditData();
        }
        callBack.refreshLayout();
        doGetUnitList();
    }

    /**
     * Fills the bound fields from price_map for the current layout. Multi-spec layouts also build
     * the per-SKU rows.
     */
    private void setEditData() {
        JLog.jsonD(TAG, "price_map = ", price_map);
        startNum.set(price_map.get("start_num") == null ? "" : price_map.get("start_num").toString());
        unit.set(price_map.get("unit") == null ? "" : price_map.get("unit").toString());
        if (flag_layout.get() == 0) { // 一般性固定报价
            // The casts to String work because toPostData stores price and store as strings;
            // start_num and unit go through toString.
            priceNoSpec.set(price_map.get("price") == null ? "" : (String) price_map.get("price"));
            storeNoSpec.set(price_map.get("store") == null ? "" : (String) price_map.get("store"));
        } else if (flag_layout.get() == 1) { // 一般性阶梯报价
            if (price_map.get("ladderprice") != null) {
                ladderpricesBeen = (List<CapacityProductDetile.DataBean.LadderpricesBean>) price_map.get("ladderprice");
                initLadderpricesBean();
                storeNoSpec.set(price_map.get("store") == null ? "" : (String) price_map.get("store"));
            }
        } else { // 多规格报价
            // Uses fix_sku when it is non-empty, otherwise the product_sku saved in price_map.
            if (fix_sku == null || fix_sku.size() == 0) { // 新建时编辑的product_sku
                product_sku = (ArrayList<CapacityProductDetile.DataBean.SkuBean>) price_map.get("product_sku");
            } else { // 已经发布过的编辑product_sku
                product_sku = fix_sku;
            }
            if (product_sku != null) {
                JLog.d(TAG, "sku_size=" + product_sku.size() + new Gson().toJson(product_sku).toString());
                for (CapacityProductDetile.DataBean.SkuBean bean : product_sku) {
                    // For each SKU one price row and one store row are appended in order;
                    // toPostData pairs them with product_sku by this shared index.
                    View priceView = callBack.createSpecPriceView();
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    SpecViewPrice item_price = new SpecViewPrice(priceView);
                    priceView.setLayoutParams(params);
                    callBack.llSpecPriceAddView(priceView);
                    spec_vp.add(item_price);

                    View storeView = callBack.createSpecStoreView();
                    SpecViewStore item_store = new SpecViewStore(storeView);
                    storeView.setLayoutParams(params);
                    callBack.llSpecStoreAddView(storeView);
                    spec_vs.add(item_store);

                    // Joins the spec values with a leading "+" on each, then substring(1) drops
                    // the first one. For example, values "Red" and "L" give "+Red+L" and the label
                    // "Red+L".
                    String value = "";
                    if (bean.getSpecification_info() != null && bean.getSpecification_info().size() > 0) {
                        for (CapacityProductDetile.DataBean.TwainBean info : bean.getSpecification_info()) {
                            value += "+" + info.getValue();
                        }
                    }

                    item_price.tv_spec.setText(value.substring(1, value.length()));
                    item_price.et_item_spec_price.setText(bean.getPrice());
                    item_store.tv_spec.setText(value.substring(1, value.length()));
                    item_store.et_item_spec_store.setText(bean.getStore());
                }

            }
            // Ladder tiers are read for both multi-spec layouts, so switching from fixed to ladder
            // still shows the saved tiers.
            ladderpricesBeen = (List<CapacityProductDetile.DataBean.LadderpricesBean>) price_map.get("ladderprice");
            if (ladderpricesBeen != null) {
                initLadderpricesBean();
            }
        }
    }

    /**
     * Validates the tier inputs and, when they pass, rebuilds ladderprices (numbers) and
     * ladderpricesBeen (strings); it returns false after showing a toast. The checks run in this
     * order: end numbers present, end numbers ordered, prices present, then every numeric price
     * above zero.
     */
    private boolean toJudgmentLadder() {
        if (CommonUtils.isEmpty(bean1.getEnd_number()) || (isladderThree.get() && CommonUtils.isEmpty(bean2.getEnd_number()))) {
            CommonUtils.showToast(callBack.getStringFromId(R.string.please_input_ladder_count));
            return false;
        } else if ((Integer.parseInt(bean1.getEnd_number()) <= Integer.parseInt(bean1.getStart_number())) || (isladderThree.get() && Integer.parseInt(bean2.getEnd_number()) <= Integer.parseInt(bean1.getEnd_number()) + 1)) {
            CommonUtils.showToast(callBack.getStringFromId(R.string.input_sure_ladder_count));
            return false;
        } else if (CommonUtils.isEmpty(bean1.getPrice()) || bean1.getPrice().equals("0.") || (isladderThree.get() && CommonUtils.isEmpty(bean2.getPrice())) || (isladderThree.get() && bean2.getPrice().equals("0.")) || CommonUtils.isEmpty(bean3.getPrice()) || bean3.getPrice().equals("0.")) {
            CommonUtils.showToast(callBack.getStringFromId(R.string.please_input_ladder_price));
            return false;
        }

        ladderprices.clear();
        // Tier 1 gets start, end and price. The last tier gets only start and price, leaving it
        // without an end.
        Ladderprices price_bean1 = new Ladderprices(Integer.parseInt(bean1.getStart_number()), Integer.parseInt(bean1.getEnd_number()), Float.parseFloat(bean1.getPrice()));
        Ladderprices price_bean3 = new Ladderprices();

        if (isladderThree.get()) {
            Ladderprices price_bean2 = new Ladderprices(Integer.parseInt(bean2.getStart_number()), Integer.parseInt(bean2.getEnd_number()), Float.parseFloat(bean2.getPrice()));
            price_bean3.setStart_number(Integer.parseInt(bean3.getStart_number()));
            price_bean3.setPrice(Float.parseFloat(bean3.getPrice()));
            ladderprices.add(price_bean1);
            ladderprices.add(price_bean2);
            ladderprices.add(price_bean3);
        } else {
            // Two-tier mode takes the second tier's start from bean2 and its price from bean3. For
            // example, bean1 1–10 at 5, bean2 start 11 and bean3 price 4 give the tiers 1–10 at 5
            // and 11 upward at 4.
            Ladderprices price_bean2 = new Ladderprices();
            price_bean2.setStart_number(Integer.parseInt(bean2.getStart_number()));
            price_bean2.setPrice(Float.parseFloat(bean3.getPrice()));
            ladderprices.add(price_bean1);
            ladderprices.add(price_bean2);
        }

        // The same tiers as strings, in the shape initLadderpricesBean reads back when the screen
        // is reopened.
        ladderpricesBeen = new ArrayList<>();
        CapacityProductDetile.DataBean.LadderpricesBean lbean1 = new CapacityProductDetile.DataBean.LadderpricesBean();
        CapacityProductDetile.DataBean.LadderpricesBean lbean2 = new CapacityProductDetile.DataBean.LadderpricesBean();
        CapacityProductDetile.DataBean.LadderpricesBean lbean3 = new CapacityProductDetile.DataBean.LadderpricesBean();

        lbean1.setStart_number(bean1.getStart_number());
        lbean1.setEnd_number(bean1.getEnd_number());
        lbean1.setPrice(bean1.getPrice());

        if (isladderThree.get()) {
            lbean2.setStart_number(bean2.getStart_number());
            lbean2.setEnd_number(bean2.getEnd_number());
            lbean2.setPrice(bean2.getPrice());
            lbean3.setStart_number(bean3.getStart_number());
            lbean3.setPrice(bean3.getPrice());
            ladderpricesBeen.add(lbean1);
            ladderpricesBeen.add(lbean2);
            ladderpricesBeen.add(lbean3);
        } else {
            lbean2.setStart_number(bean2.getStart_number());
            lbean2.setPrice(bean3.getPrice());
            ladderpricesBeen.add(lbean1);
            ladderpricesBeen.add(lbean2);
        }

        // Catches prices like "0.00" that pass the text check but parse to zero. Both lists have
        // already been rebuilt when this returns false.
        for (int i = 0; i < ladderprices.size(); i++) {
            Ladderprices price_bean = ladderprices.get(i);
            if (!isladderThree.get() && i == 2) continue;
            if (price_bean.getPrice() <= 0) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.hint_unit_price_must_bug_than_zero));
                return false;
            }
        }
        JLog.jsonD(TAG, "ladderpricesBeen = ", ladderpricesBeen);
        JLog.jsonD(TAG, "ladderprices = ", ladderprices);
        return true;
    }

    /**
     * Two saved tiers fill bean1 and bean3 and only the start number of bean2. Three fill all three beans.
     * Any other size sets three-tier mode but fills only bean1. Copy errors are only printed, so
     * the beans may end up partly filled.
     */
    private void initLadderpricesBean() {
        if (ladderpricesBeen != null && ladderpricesBeen.size() > 0) {
            if (ladderpricesBeen.size() == 2) {
                isladderThree.set(false);
            } else {
                isladderThree.set(true);
            }
            JLog.d(TAG, "ladderpricesBeen = " + new Gson().toJson(ladderpricesBeen));
            try {
                PropertyCopy.copyProperties(ladderpricesBeen.get(0), bean1);
                if (ladderpricesBeen.size() == 2) {
                    PropertyCopy.copyProperties(ladderpricesBeen.get(1), bean3);
                    bean2.setStart_number(ladderpricesBeen.get(1).getStart_number());
                } else if (ladderpricesBeen.size() == 3) {
                    PropertyCopy.copyProperties(ladderpricesBeen.get(1), bean2);
                    PropertyCopy.copyProperties(ladderpricesBeen.get(2), bean3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refills the shared buffer with the items for the given key. Only key "2" (units) is mapped
     * in parseWheelList.
     */
    public void toShowWheel(String key) {
        list.clear();
        list.addAll(parseWheelList(key));
        if (list == null || list.size() == 0) {
            CommonUtils.showToast("暂无可选择项");
        } else {
            callBack.showWheelPicker(list);
        }
    }

    /**
     * Derives quote_way from flag_layout: layouts 0 and 2 give 0 (fixed), 1 and 3 give 1 (ladder).
     * Any other value leaves quote_way as it was.
     */
    public void setChooseTv() {
        if (flag_layout.get() == 0) {
            quote_way.set(0);
        } else if (flag_layout.get() == 1) {
            quote_way.set(1);
        } else if (flag_layout.get() == 2) {
            quote_way.set(0);
        } else if (flag_layout.get() == 3) {
            quote_way.set(1);
        }
    }

    /**
     * Returns the danweiList reference itself for key "2" and null for other keys; toShowWheel
     * copies it into its own buffer.
     */
    public List<String> parseWheelList(String key) {
        List<String> list = null;
        if (key.equals("2")) {
            //单位列表
            list = danweiList;
        }
        return list;
    }

    /**
     * @desc 校验并返回价格及库存数据
     */
    public void toPostData() {
        // Sum of per-SKU stock, kept as long, for the multi-spec layouts.
        long store = 0;
        // A fresh result Bundle; it shadows the field that holds the incoming extras.
        Bundle bundle = new Bundle();
        // Start quantity and unit are required in every layout and are written to price_map before
        // the layout checks, so they stay there even if a later check fails.
        if (CommonUtils.isEmpty(startNum.get())) {
            CommonUtils.showToast(callBack.getStringFromId(R.string.capacity_please_start_num));
            return;
        }
        if (CommonUtils.isEmpty(unit.get())) {
            CommonUtils.showToast(callBack.getStringFromId(R.string.capacity_please_choose_unit));
            return;
        }
        price_map.put("unit", unit.get());
        price_map.put("start_num", startNum.get());
        if (flag_layout.get() == 0) { // 保存一般性固定报价格和库存
            // Price must be non-empty and not numerically zero (for example "0.00" is rejected).
            // Stock only has to be non-empty.
            if (!CommonUtils.isEmpty(priceNoSpec.get()) && Double.parseDouble(priceNoSpec.get()) != 0) {
                if (!CommonUtils.isEmpty(storeNoSpec.get())) {
                    price_map.put("price", priceNoSpec.get());
                    price_map.put("store", storeNoSpec.get());
                    map.setMap(price_map);

                    bundle.putInt("FLAG", flag_layout.get());
                    bundle.putSerializable("PRICE_MAP", map);
                    callBack.setResultCode(Activity.RESULT_OK, bundle);
                    callBack.finishActivity();
                } else {
                    CommonUtils.showToast(callBack.getStringFromId(R.string.input_inventory));
                }
            } else
                CommonUtils.showToast(callBack.getStringFromId(R.string.input_price));
        } else if (flag_layout.get() == 1) { // 保存一般性阶梯报价格和库存
            // Ladder tiers are checked before stock, so a tier error is reported first.
            if (toJudgmentLadder()) {
                if (!CommonUtils.isEmpty(storeNoSpec.get())) {
                    price_map.put("ladderprice", ladderpricesBeen);
                    // Stores both the string beans for redisplay and the JSON of the numeric
                    // tiers.
                    price_map.put("ladderprices_json", new Gson().toJson(ladderprices));
                    price_map.put("store", storeNoSpec.get());
                    map.setMap(price_map);

                    bundle.putInt("FLAG", flag_layout.get());
                    bundle.putSerializable("PRICE_MAP", map);
                    callBack.setResultCode(Activity.RESULT_OK, bundle);
                    callBack.finishActivity();
                } else
                    CommonUtils.showToast(callBack.getStringFromId(R.string.input_inventory));
            }
        } else { // 多规格情况
            if (flag_layout.get() == 2) {// 固定报价
                // The first pass checks every row before anything is written, so a rejected save
                // leaves product_sku untouched. Each price must be non-empty and nonzero, and each
                // stock non-empty and nonzero.
                for (int i = 0; i < spec_vp.size(); i++) { //遍历规格价格
                    SpecViewPrice price = spec_vp.get(i);
                    if (!price.et_item_spec_price.getText().toString().equals("") && Double.valueOf(price.et_item_spec_price.getText().toString()) != 0) {
                        SpecViewStore price1 = spec_vs.get(i);
                        if (price1.et_item_spec_store.getText().toString().equals("") || Integer.valueOf(price1.et_item_spec_store.getText().toString()) == 0) {
                            CommonUtils.showToast(callBack.getStringFromId(R.string.capacity_input_specifications_price));
                            return;
                        }
                    } else {
                        CommonUtils.showToast(callBack.getStringFromId(R.string.input_specifications_price));
                        return;
                    }
                }

                specificationInfos.clear();
                // The second pass copies each row's price and stock into the SKU with the same
                // index and adds up the stock. For example, stocks "100" and "250" give a total
                // store of "350".
                for (int i = 0; i < spec_vp.size(); i++) { //遍历规格价格
                    SpecViewPrice price = spec_vp.get(i);
                    SpecViewStore spec_vs1 = spec_vs.get(i);
                    SpecificationInfo info = new SpecificationInfo();

                    info.setPrice(Float.parseFloat(price.et_item_spec_price.getText().toString()));
                    info.setStore(Integer.parseInt(spec_vs1.et_item_spec_store.getText().toString()));
                    specificationInfos.add(info);
                    product_sku.get(i).setPrice(price.et_item_spec_price.getText().toString());
                    product_sku.get(i).setStore(spec_vs1.et_item_spec_store.getText().toString());
                    store += Long.parseLong(spec_vs1.et_item_spec_store.getText().toString());
                }

                // The total stock is stored as a string, like the single-spec store value.
                price_map.put("store", store + "");
                price_map.put("spec_json", new Gson().toJson(specificationInfos));
                price_map.put("product_sku", product_sku);
                map.setMap(price_map);

                bundle.putInt("FLAG", flag_layout.get());
                bundle.putSerializable("PRICE_MAP", map);
                callBack.setResultCode(Activity.RESULT_OK, bundle);
                callBack.finishActivity();
            } else {// 多规格阶梯报价情况
                // Multi-spec ladder layout: the tiers carry the price, so each row only needs a
                // nonzero stock.
                if (toJudgmentLadder()) {
                    JLog.d(TAG, "svs_size=" + spec_vs.size() + "skujson=" + new Gson().toJson(product_sku).toString());
                    for (int i = 0; i < spec_vs.size(); i++) { //遍历规格库存
                        SpecViewStore price1 = spec_vs.get(i);
                        if (price1.et_item_spec_store.getText().toString().equals("") || Integer.valueOf(price1.et_item_spec_store.getText().toString()) == 0) {
                            CommonUtils.showToast(callBack.getStringFromId(R.string.capacity_input_specifications_price));
                            return;
                        }
                    }
                    specificationInfos.clear();
                    for (int i = 0; i < spec_vs.size(); i++) { //遍历规格库存
                        SpecViewStore spec_vs1 = spec_vs.get(i);
                        SpecificationInfo info = new SpecificationInfo();

                        product_sku.get(i).setPrice("0");
                        product_sku.get(i).setStore(spec_vs1.et_item_spec_store.getText().toString());
                        //阶梯报价的子规格报价默认为0
                        info.setPrice(0);
                        info.setStore(Integer.parseInt(spec_vs1.et_item_spec_store.getText().toString()));
                        specificationInfos.add(info);
                        store = store + Long.parseLong(spec_vs1.et_item_spec_store.getText().toString());
                    }

                    // Besides the layout-specific keys, the same result keys as the fixed
                    // multi-spec case are written, so the caller reads both ladder and spec data
                    // from one map.
                    price_map.put("store", store + "");
                    price_map.put("ladderprice", ladderpricesBeen);
                    price_map.put("spec_json", new Gson().toJson(specificationInfos));
                    price_map.put("ladderprices_json", new Gson().toJson(ladderprices));
                    price_map.put("product_sku", product_sku);
                    map.setMap(price_map);

                    bundle.putInt("FLAG", flag_layout.get());
                    bundle.putSerializable("PRICE_MAP", map);
                    callBack.setResultCode(Activity.RESULT_OK, bundle);
                    callBack.finishActivity();
                }

            }
        }
    }

    /**
     * @desc 获取单位列表
     */
    public void doGetUnitList() {
        // Replaces danweiList only when status_code is "1"; errors are ignored and the previous
        // list stays.
        service.getUnitList(cat_id, new ServiceCallback<ProductUnit>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ProductUnit productUnit) {
                if ("1".equals(productUnit.getStatus_code()))
                    danweiList = productUnit.getData();
            }
        });
    }

    //确认
    public void btnSureClick(View view) {
        // Confirm button: validates and, when valid, returns the result and closes the screen.
        toPostData();
    }

    //单位
    public void tvChooseUnitClick(View view) {
        // Opens the wheel with the unit list.
        toShowWheel("2");
    }

    //一般性价格:固定报价
    public void tvQuoteWayFixdPriceClick(View view) {
        // Index 0 selects fixed pricing within the current single- or multi-spec family.
        priceBtnClick(0);
    }

    //一般性价格:阶梯报价
    public void tvQuoteWayTieredPriceClick(View view) {
        // Index 1 selects ladder pricing within the current single- or multi-spec family.
        priceBtnClick(1);
    }

    //阶梯:添加
    public void ladderAddClick(View view) {
        // Shows the third tier, so bean2 becomes a full middle tier.
        isladderThree.set(true);
    }

    //阶梯:-
    public void ladderMinusClick(View view) {
        // Toggles three-tier mode.
        isladderThree.set(!isladderThree.get());
    }

    /**
     * Keeps the single- or multi-spec family and changes only fixed versus ladder. For example,
     * layout 3 with index 0 sets wheel_key "1" and then layout 2.
     */
    private void priceBtnClick(int index) {
        if (flag_layout.get() < 2) { //判断是否为多规格发布
            wheel_key = "0"; //一般性售卖:key=0
        } else {
            wheel_key = "1"; //多规格售卖:key=1:
        }
        quote_way.set(index);
        if ("0".equals(wheel_key)) { //一般性
            if (index == 0) { //固定
                flag_layout.set(0);
            } else { //分段
                flag_layout.set(1);
            }
        } else if ("1".equals(wheel_key)) { //多规格
            if (index == 0) { //固定
                flag_layout.set(2);
            } else { //分段
                flag_layout.set(3);
            }
        }
        // Makes the view show the layout for the new flag.
        callBack.refreshLayout();
    }

    public List<SpecViewPrice> getSpec_vp() {
        return spec_vp;
    }

    public List<SpecViewStore> getSpec_vs() {
        return spec_vs;
    }

    /**
     * Plain holder for a manually added price row: the spec label and the price input, found by ID
     * in the view from createSpecPriceView.
     */
    public class SpecViewPrice extends RecyclerView.ViewHolder {
        public TextView tv_spec;
        public PriceEditText et_item_spec_price;

        public SpecViewPrice(View itemView) {
            super(itemView);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            et_item_spec_price = (PriceEditText) itemView.findViewById(R.id.et_item_spec_price);
            et_item_spec_price.setDECIMAL(2);
        }
    }


    /**
     * Plain holder for a manually added stock row: the spec label and the stock input, found by ID
     * in the view from createSpecStoreView.
     */
    public class SpecViewStore extends RecyclerView.ViewHolder {
        public TextView tv_spec;
        public EditText et_item_spec_store;

        public SpecViewStore(View itemView) {
            super(itemView);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            et_item_spec_store = (EditText) itemView.findViewById(R.id.et_item_spec_store);
        }
    }
}
