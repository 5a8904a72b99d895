/*
 * Lets the supply side set a product's sale unit, minimum order quantity, prices and stock, and
 * hands the result back to the calling screen. initView reads the launch extras and, in edit mode,
 * restores the saved map and mode, then initData fills the form, shows the section for the current
 * mode and fetches the unit list. The integer flag picks one of four modes (0 single price, 1
 * three-tier ladder, 2 per-spec price and stock, 3 per-spec stock with a shared ladder) and is
 * read by changeLayout, fillFormFromParams, validateLadderPrices and submitForm. A wheel picker,
 * opened by showWheel and confirmed by applyWheelSelection, switches the mode or the unit.
 * submitForm checks the fields for the current mode, writes them into paramsMap, wraps that in a
 * SerializableMap and returns it with the flag as a RESULT_OK result.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.httpbundle.bean.market.ProductUnit;
import com.renvovik.market.bean.capacity.CapacityProductDetile;
import com.renvovik.market.bean.capacity.Ladderprices;
import com.renvovik.market.bean.capacity.SerializableMap;
import com.renvovik.market.bean.capacity.SpecificationInfo;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 供应-设置报价库存
 */

public class CapacitySupplySetPriceStoreActivity extends BaseTitleActivity {
    private static final String TAG = "CapacitySupplySetPriceStoreActivity";
    public static final int REQUEST_CODE=666;
    private Bundle extras;

    private TextView quoteWaysText;// 报价方式
    private EditText startNumEdit;// 起售数量
    private PriceEditText unifiedPriceEdit;// 统一价格
    private AppCompatCheckBox unifiedPriceCheck;
    private EditText unifiedStoreEdit;// 统一库存
    private AppCompatCheckBox unifiedStoreCheck;
    private TextView unitText;// 单位
    private LinearLayout specPriceContainer;//容纳规格对应价格
    private LinearLayout specStoreContainer;//容纳规格对应库存
    private LinearLayout ladderPriceContainer;
    private TextView ladderOneStartText;// 阶梯价格1的起始
    private EditText ladderOneEndEdit;// 阶梯价格1的结束
    private PriceEditText ladderOnePriceEdit;// 阶梯价格1的价格
    private TextView ladderTwoStartText;// 阶梯价格2的起始
    private EditText ladderTwoEndEdit;// 阶梯价格2的结尾
    private PriceEditText ladderTwoPriceEdit;// 阶梯价格2的价格
    private TextView ladderThreeStartText;// 阶梯价格3的起始
    private PriceEditText ladderThreePriceEdit;// 阶梯价格3的价格
    private Button sureButton;// 提交按钮

    /**
     * Form values by key: unit, start_num, price, store, ladderprice, ladderprices_json,
     * spec_json, product_sku. In edit mode it is replaced by the map inside the incoming
     * PRICE_MAP, so it starts out holding the earlier values.
     */
    private Map<String, Object> paramsMap = new HashMap<>();
    /**
     * Serializable wrapper that carries paramsMap through the Intent. submitForm calls setMap on
     * it before putting it into the result bundle under PRICE_MAP.
     */
    private SerializableMap priceMap=new SerializableMap();
    private boolean editMode = false;
    private String productId = "";
    private RelativeLayout wheelContainer;// 滚轮布局
    private WheelCurvedPicker wheelPicker;// 滚轮spinner
    /**
     * Row last reported by the wheel's onWheelSelected. showWheel resets it to 0, so confirming
     * without scrolling picks the first row.
     */
    protected int wheelIndex;
    /**
     * Which list the wheel is showing: "0" price-mode options, "1" spec-mode options, "2" units.
     * showWheel sets it and applyWheelSelection reads it.
     */
    protected String quoteType;
    protected View okWheelView;
    protected View cancelWheelView;
    /**
     * Passed to setItemCount each time the wheel is shown.
     */
    private static final int VISIBLE_WHEEL_ITEMS = 7;// 滚轮可见条目
    /**
     * Index 0 maps to flag 0 and index 1 to flag 1. The spec list below maps 0 to flag 2 and 1 to
     * flag 3, and both lists share the same ladder label at index 1.
     */
    private List<String> quoteWaysPriceOptions = new ArrayList<>();//报价方式选项:统一价格、阶梯价格
    private List<String> quoteWaysStoreOptions = new ArrayList<>();//报价方式选项:规格库存、阶梯价格
    /**
     * Taken from FLAG in edit mode, otherwise 0. Only applyWheelSelection changes it afterwards,
     * and submitForm sends it back as FLAG.
     */
    private int flag = 0;//与布局结合:0一口价 1阶梯价 2规格报价 3规格阶梯
    /**
     * One holder per sku, in skuList order. specStoreViews is filled in the same loop, so index i
     * in both lists and in skuList refers to the same sku. Both lists are filled only by
     * fillFormFromParams in edit mode.
     */
    private List<SpecViewPrice> specPriceViews = new ArrayList<>();
    private List<SpecViewStore> specStoreViews = new ArrayList<>();
    private List<SpecificationInfo> specInfos = new ArrayList<>();
    private List<Ladderprices> ladderPriceInfos = new ArrayList<>();//阶梯价对象
    /**
     * String-valued tiers stored under "ladderprice". They are loaded from the map in edit mode
     * and replaced by a fresh list each time validateLadderPrices succeeds.
     */
    private List<CapacityProductDetile.DataBean.LadderpricesBean> ladderPriceBeans;//填报 附带阶梯价信息
    /**
     * The sku list whose rows are shown. submitForm writes each row's price and store back into
     * these entries and stores the list under "product_sku".
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> skuList;//规格库存对象
    /**
     * Sku list passed as the fix_sku extra. When it is non-empty it is used instead of the map's
     * product_sku list.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> fixSkuList;//规格库存对象
    /**
     * Starts empty and is replaced only when the unit request returns status "1".
     */
    private List<String> unitOptions = new ArrayList<>();//单位列表

    //规格-价格列表
    public class SpecViewPrice extends RecyclerView.ViewHolder {
        public TextView specLabel;// 规格name
        public PriceEditText priceInput;// 规格price

        /**
         * Looks up the label and price input in an inflated item_set_spec_price row. The holder is
         * created by hand in fillFormFromParams, and its view is added straight into a
         * LinearLayout, not a RecyclerView.
         */
        public SpecViewPrice(View v) {
            super(v);
            specLabel = (TextView) v.findViewById(R.id.tv_spec);
            priceInput = (PriceEditText) v.findViewById(R.id.et_item_spec_price);
            priceInput.setDECIMAL(2);
        }
    }

    //规格-库存列表
    public class SpecViewStore extends RecyclerView.ViewHolder {
        public TextView specLabel;// 规格name
        public EditText storeInput;// 规格store

        /**
         * Same as the price holder, for an inflated item_set_spec_store row with a plain EditText
         * for stock.
         */
        public SpecViewStore(View v) {
            super(v);
            specLabel = (TextView) v.findViewById(R.id.tv_spec);
            storeInput = (EditText) v.findViewById(R.id.et_item_spec_store);
        }
    }

    @Override
    public String setTitle() {
        return getString(R.string.capacity_set_price_and_store);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_setprice_store;
    }

    /**
     * Expects launch extras: status and ID always, plus FLAG, fix_sku and PRICE_MAP in edit mode.
     * getBoolean is called on the bundle directly, so the screen must be started with extras.
     */
    @Override
    public void initView() {
        //增加一个判断：1新建，传id进来 2编辑，传数据进来
        extras = getIntent().getExtras();
        // true means edit an existing setting; false means a new one.
        editMode = extras.getBoolean("status");
        //判断当前是新建还是编辑
        if (editMode) {
            JLog.d(TAG, "编辑");
            flag = extras.getInt("FLAG");
            fixSkuList = (ArrayList<CapacityProductDetile.DataBean.SkuBean>) extras.getSerializable("fix_sku");
            productId = extras.getString("ID");
            // The extra uses the same key and wrapper type that submitForm writes into its result.
            priceMap = (SerializableMap) extras.getSerializable("PRICE_MAP");
            paramsMap = priceMap.getMap();
        } else {
            JLog.d(TAG, "新建");
            productId = extras.getString("ID");
            // A new setting always starts in single-price mode with no spec rows. Spec rows are
            // built only from sku data that arrives in edit mode.
            flag = 0;
        }


        sureButton = (Button) findViewById(R.id.btn_sure);

        //报价方式
        quoteWaysText = (TextView) findViewById(R.id.tv_cap_quote_ways);

        //单位
        unitText = (TextView) findViewById(R.id.tv_choose_unit);
        //起售数量
        startNumEdit = (EditText) findViewById(R.id.et_start_num);

        //统一价格
        unifiedPriceEdit = (PriceEditText) findViewById(R.id.et_a_price);
        unifiedPriceEdit.setDECIMAL(2);
        unifiedPriceCheck = (AppCompatCheckBox) findViewById(R.id.accb_unified_price);
        //库存
        unifiedStoreEdit = (EditText) findViewById(R.id.et_a_store);
        unifiedStoreCheck = (AppCompatCheckBox) findViewById(R.id.accb_unified_store);

        //规格
        specPriceContainer = (LinearLayout) findViewById(R.id.ll_spec_price);
        specStoreContainer = (LinearLayout) findViewById(R.id.ll_spec_store);

        //阶梯价格布局
        ladderPriceContainer = (LinearLayout) findViewById(R.id.ll_ladder_price);

        // 阶梯价格1
        ladderOneStartText = (TextView) findViewById(R.id.tv_one_number_half);
        ladderOneEndEdit = (EditText) findViewById(R.id.et_ladder_one_count);
        ladderOnePriceEdit = (PriceEditText) findViewById(R.id.et_input_ladder_one_unit_price);
        ladderOnePriceEdit.setDECIMAL(2);
        // 阶梯价格2
        ladderTwoStartText = (TextView) findViewById(R.id.tv_two_number_half);
        ladderTwoEndEdit = (EditText) findViewById(R.id.et_ladder_two_count);
        ladderTwoPriceEdit = (PriceEditText) findViewById(R.id.et_input_ladder_two_unit_price);
        ladderTwoPriceEdit.setDECIMAL(2);
        // 阶梯价格3
        ladderThreeStartText = (TextView) findViewById(R.id.tv_ladder_three_count);
        ladderThreePriceEdit = (PriceEditText) findViewById(R.id.et_input_ladder_three_unit_price);
        ladderThreePriceEdit.setDECIMAL(2);

        // 滚轮
        wheelContainer = (RelativeLayout) findViewById(R.id.rl_alpha);
        wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
        cancelWheelView = findViewById(R.id.cancle_wheel);
        okWheelView = findViewById(R.id.ok_wheel);
        // Form filling happens before the text watchers are attached, so restored tier ends do not
        // re-derive the tier starts. Those starts come from the saved beans instead.
        initData();
        bindListeners();
    }

    private void initData() {
        JLog.i(TAG, "init data=" + flag + "="+new Gson().toJson(paramsMap).toString());
        // 初始化报价方式选项
        initQuoteWaysOptions();
        // 更新报价方式文本
        updateQuoteWaysText();
        //如果是编辑状态,填充表单
        if (editMode && paramsMap != null) {
            // Runs before changeLayout, so the spec rows already exist when changeLayout counts
            // them to decide whether the copy-to-all boxes show.
            fillFormFromParams();
        }

        // 切换布局
        changeLayout(flag);
        //获得单位
        loadCatUnit();
    }

    /**
     * The request is asynchronous, so the unit wheel stays empty until the reply arrives.
     */
    private void loadCatUnit() {
        // Requests the units for productId on an io thread and handles the reply on the main
        // thread. The resulting disposable is added to subscription.
        subscription.add(RxRequest.create(5).getCatUnit(productId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleUnit((ProductUnit) o);
                    }

                    public void handleUnit(ProductUnit unit) {
                        String code = unit.getStatus_code();
                        // Any other status leaves unitOptions as it was. At start that is an empty
                        // list, so the unit wheel shows the no-options toast.
                        if ("1".equals(code)) {
                            unitOptions = unit.getData();
                        }
                    }
                }));

    }


    /**
     * Values of flag outside 0 to 3 leave the text unchanged. This must run after
     * initQuoteWaysOptions, since get on an empty list throws.
     */
    private void updateQuoteWaysText() {
        if (flag == 0) { // 一口价
            quoteWaysText.setText(quoteWaysPriceOptions.get(0));
        } else if (flag == 1) { // 阶梯价
            quoteWaysText.setText(quoteWaysPriceOptions.get(1));
        } else if (flag == 2) { //规格
            quoteWaysText.setText(quoteWaysStoreOptions.get(0));
        } else if (flag == 3) { //规格阶梯
            quoteWaysText.setText(quoteWaysStoreOptions.get(1));
        }
    }

    /**
     * Called once from initData. Each call appends to both lists, so the labels stay at indices 0
     * and 1 only if it is not called again.
     */
    private void initQuoteWaysOptions() {
        quoteWaysPriceOptions.add(getString(R.string.capacity_quote_ways_aprice));
        quoteWaysPriceOptions.add(getString(R.string.capacity_quote_ways_ladder));
        quoteWaysStoreOptions.add(getString(R.string.capacity_quote_ways_spec));
        quoteWaysStoreOptions.add(getString(R.string.capacity_quote_ways_ladder));
    }

    /**
     * 切换布局
     *
     * @param layoutType
     */
    private void changeLayout(int layoutType) {

        // Each branch only sets the visibility of some views. Views that a branch does not mention
        // keep whatever the layout file or an earlier call left them with.
        JLog.i(TAG, "changeLayout = " + layoutType+this.productId);
        if (layoutType == 0) { // 当用户选择统一价格
            unifiedPriceCheck.setVisibility(View.GONE);
            unifiedStoreCheck.setVisibility(View.GONE);
            ladderPriceContainer.setVisibility(View.GONE);
            unifiedPriceEdit.setVisibility(View.VISIBLE);

        } else if (layoutType == 1) { // 当用户选择阶梯
            unifiedPriceEdit.setVisibility(View.GONE);
            unifiedPriceCheck.setVisibility(View.GONE);
            unifiedStoreCheck.setVisibility(View.GONE);
            ladderPriceContainer.setVisibility(View.VISIBLE);
            // Copies the current start quantity into tier 1's start, so the ladder shows it even
            // if the start field was filled before the watcher was attached.
            ladderOneStartText.setText(startNumEdit.getText().toString().isEmpty() ? "" : startNumEdit.getText().toString());
        } else if (layoutType == 2) { //当用户选择规格报价
            unifiedStoreEdit.setVisibility(View.GONE);
            unifiedPriceEdit.setVisibility(View.GONE);
            ladderPriceContainer.setVisibility(View.GONE);
            // With exactly one spec row there is nothing to copy to, so both copy-to-all boxes are
            // hidden. Zero rows or several rows show them.
            if (specPriceViews.size() == 1) {
                unifiedPriceCheck.setVisibility(View.GONE);
                unifiedStoreCheck.setVisibility(View.GONE);
            } else {
                unifiedPriceCheck.setVisibility(View.VISIBLE);
                unifiedStoreCheck.setVisibility(View.VISIBLE);
            }
            specPriceContainer.setVisibility(View.VISIBLE);
            specStoreContainer.setVisibility(View.VISIBLE);
        } else if (layoutType == 3) { //规格阶梯

            ladderPriceContainer.setVisibility(View.VISIBLE);
            // Spec-ladder mode has no per-spec prices, so the price box is hidden in both cases.
            // With several rows the store box keeps its earlier visibility.
            if (specPriceViews.size() == 1) {
                unifiedPriceCheck.setVisibility(View.GONE);
                unifiedStoreCheck.setVisibility(View.GONE);
            } else {
                unifiedPriceCheck.setVisibility(View.GONE);
            }
            specPriceContainer.setVisibility(View.GONE);
            specStoreContainer.setVisibility(View.VISIBLE);
            unifiedPriceEdit.setVisibility(View.GONE);
            unifiedStoreEdit.setVisibility(View.GONE);
            ladderOneStartText.setText(startNumEdit.getText().toString().isEmpty() ? "" : startNumEdit.getText().toString());
        }
    }

    /**
     * 如果是编辑状态，表单填充
     */
    private void fillFormFromParams() {
        // Missing keys become empty text. For flags 0 and 1, price and store are cast to String,
        // so those entries must be strings, as submitForm stores them.
        startNumEdit.setText(paramsMap.get("start_num") == null ? "" : paramsMap.get("start_num").toString());
        unitText.setText(paramsMap.get("unit") == null ? "" : paramsMap.get("unit").toString());
        if (flag == 0) {
            unifiedPriceEdit.setText(paramsMap.get("price") == null ? "" : (String) paramsMap.get("price"));
            unifiedStoreEdit.setText(paramsMap.get("store") == null ? "" : (String) paramsMap.get("store"));
        } else if (flag == 1) {// 阶梯
            if (paramsMap.get("ladderprice")!= null) {
                // Assumes at least three tiers. Tier three carries only a start and a price,
                // matching what validateLadderPrices builds.
                ladderPriceBeans = (List<CapacityProductDetile.DataBean.LadderpricesBean>) paramsMap.get("ladderprice");
                ladderOneStartText.setText(ladderPriceBeans.get(0).getStart_number());
                ladderOneEndEdit.setText(ladderPriceBeans.get(0).getEnd_number());
                ladderOnePriceEdit.setText(ladderPriceBeans.get(0).getPrice());
                ladderTwoStartText.setText(ladderPriceBeans.get(1).getStart_number());
                ladderTwoEndEdit.setText(ladderPriceBeans.get(1).getEnd_number());
                ladderTwoPriceEdit.setText(ladderPriceBeans.get(1).getPrice());
                ladderThreeStartText.setText(ladderPriceBeans.get(2).getStart_number());
                ladderThreePriceEdit.setText(ladderPriceBeans.get(2).getPrice());
                unifiedStoreEdit.setText(paramsMap.get("store") == null ? "" : (String) paramsMap.get("store"));
            }
        } else {// 规格与规格阶梯
            JLog.i(TAG, "fix_map" + new Gson().toJson(fixSkuList).toString());
            // A non-empty fix_sku list wins over the product_sku list saved in the map.
            if (fixSkuList != null&&fixSkuList.size()!=0) {
                skuList = fixSkuList;
            } else {
                skuList = (ArrayList<CapacityProductDetile.DataBean.SkuBean>) paramsMap.get("product_sku");
            }

            if (skuList!= null) {
                JLog.i(TAG, "sku_size=" + skuList.size() + new Gson().toJson(skuList).toString());
                // Builds one price row and one store row per sku, in list order. This keeps the
                // index match between skuList and both holder lists.
                for (final CapacityProductDetile.DataBean.SkuBean skuItem : skuList) {

                    //绘制规格-一口价页面
                    final View specViewPrice = LayoutInflater.from(activity).inflate(R.layout.item_set_spec_price, null);
                    // A single LayoutParams object (full width, text_height tall) is set on both
                    // rows of the sku.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen.text_height)
                    );
                    SpecViewPrice specItemViewPrice = new SpecViewPrice(specViewPrice);
                    specViewPrice.setLayoutParams(layoutParams);
                    specPriceContainer.addView(specViewPrice);
                    specPriceViews.add(specItemViewPrice);


                    //绘制规格-库存页面
                    final View specViewStore = LayoutInflater.from(activity).inflate(R.layout.item_set_spec_store, null);
                    SpecViewStore specItemViewStore = new SpecViewStore(specViewStore);
                    specViewStore.setLayoutParams(layoutParams);
                    specStoreContainer.addView(specViewStore);
                    specStoreViews.add(specItemViewStore);

                    //获取一条规格数据
                    List<CapacityProductDetile.DataBean.TwainBean> speDataList = skuItem.getSpecification_info();
                    // Joins the spec values with a leading "+" and then drops the first character.
                    // For example, values Red and XL give "+Red+XL", which is shown as "Red+XL".
                    String specName = "";
                    for (CapacityProductDetile.DataBean.TwainBean specitem : speDataList) {
                        specName = specName + "+" + specitem.getValue();
                    }
                    // A sku with no spec values keeps a blank label and blank inputs.
                    if (!specName.isEmpty()) {
                        specItemViewPrice.specLabel.setText(specName.substring(1, specName.length()));
                        specItemViewPrice.priceInput.setText(skuItem.getPrice());
                        specItemViewStore.specLabel.setText(specName.substring(1, specName.length()));
                        specItemViewStore.storeInput.setText(skuItem.getStore());
                    }

                }
            }
            //获取阶梯数据
            ladderPriceBeans = (List<CapacityProductDetile.DataBean.LadderpricesBean>) paramsMap.get("ladderprice");

            if (ladderPriceBeans!= null) {
                ladderOneStartText.setText(ladderPriceBeans.get(0).getStart_number());
                ladderOneEndEdit.setText(ladderPriceBeans.get(0).getEnd_number());
                ladderOnePriceEdit.setText(ladderPriceBeans.get(0).getPrice());
                ladderTwoStartText.setText(ladderPriceBeans.get(1).getStart_number());
                ladderTwoEndEdit.setText(ladderPriceBeans.get(1).getEnd_number());
                ladderTwoPriceEdit.setText(ladderPriceBeans.get(1).getPrice());
                ladderThreeStartText.setText(ladderPriceBeans.get(2).getStart_number());
                ladderThreePriceEdit.setText(ladderPriceBeans.get(2).getPrice());
            }
        }
    }


    /**
     * Five views route their clicks to onClick in this activity. The check boxes, the wheel and
     * the three quantity fields get their own listeners below.
     */
    private void bindListeners() {
        sureButton.setOnClickListener(this);
        quoteWaysText.setOnClickListener(this);
        unitText.setOnClickListener(this);
        okWheelView.setOnClickListener(this);
        cancelWheelView.setOnClickListener(this);


        // When checked, copies the first row's price into every row. The copy happens once per
        // click, and later edits are not kept in sync.
        unifiedPriceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking does nothing, so rows keep the values they were given.
                if (!unifiedPriceCheck.isChecked() || specPriceViews.size() <= 0) {
                    return;
                }
                String firstPriceValue = specPriceViews.get(0).priceInput.getText().toString();
                // Rejects an empty first row or one holding just "0.". The box is unchecked again
                // so the user can fix the row and retry.
                if (!firstPriceValue.isEmpty() && !"0.".equals(firstPriceValue)) {
                    for (int i = 0; i < specPriceViews.size(); i++) {
                        specPriceViews.get(i).priceInput.setText(firstPriceValue);
                    }
                } else {
                    CommonUtils.showToast(CapacitySupplySetPriceStoreActivity.this, "请在第一行输入正确的价格");
                    unifiedPriceCheck.setChecked(false);
                }
                return;
            }
        });
        // Same copy-to-all behaviour for stock, taking the value from the first store row.
        unifiedStoreCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!unifiedStoreCheck.isChecked() || specStoreViews.size() <= 0) {
                    return;
                }
                String firstStoreValue = specStoreViews.get(0).storeInput.getText().toString();
                if (!firstStoreValue.isEmpty() && !"0.".equals(firstStoreValue)) {
                    for (int i = 0; i < specStoreViews.size(); i++) {
                        specStoreViews.get(i).storeInput.setText(firstStoreValue);
                    }
                } else {
                    CommonUtils.showToast(CapacitySupplySetPriceStoreActivity.this, "请在第一行输入正确的价格");
                    unifiedStoreCheck.setChecked(false);
                }
                return;
            }
        });
        // 滚轮
        wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {

            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                // Only records the position. Nothing is applied until the confirm view is clicked.
                wheelIndex = position;

            }
        });
        // 起售数量
        startNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cut to nine digits like the ladder ends, so tier 1's start parses as an int.
                if (s.length() > 9) {
                    String subS = s.toString().substring(0, 9);
                    startNumEdit.setText(subS);
                    startNumEdit.setSelection(startNumEdit.getText().length());
                }
                String startNumString = "";
                if (!s.toString().equals("")) {
                    // BigInteger drops leading zeros, so typing "0012" shows "12" as tier 1's
                    // start. Clearing the field leaves tier 1's start at its last value.
                    BigInteger startNum = new BigInteger(s.length() > 9 ? s.toString().substring(0, 9) : s.toString());
                    startNumString = startNum + "";
                    ladderOneStartText.setText(startNumString);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 阶梯价2起售数量
        ladderOneEndEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nine digits keep parseInt inside int range: 999999999 + 1 = 1000000000, which is
                // below 2147483647.
                if (s.length() > 9) {
                    String subS = s.toString().substring(0, 9);
                    ladderOneEndEdit.setText(subS);
                    ladderOneEndEdit.setSelection(ladderOneEndEdit.getText().length());
                }
                int ladderTwoStartNum = 0;
                if (!s.toString().equals("")) {
                    if (s.length() > 9) {
                        ladderTwoStartNum = Integer.parseInt(s.toString().substring(0, 9));
                    } else {

                        ladderTwoStartNum = Integer.parseInt(s.toString());
                    }
                }
                // Tier 2 starts one past tier 1's end. For example, an end of 50 gives a start of
                // 51, and an empty field gives 0 + 1 = 1.
                ladderTwoStartText.setText((ladderTwoStartNum + 1) + "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ladderTwoEndEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 9) {
                    String subS = s.toString().substring(0, 9);
                    ladderTwoEndEdit.setText(subS);
                    ladderTwoEndEdit.setSelection(ladderTwoEndEdit.getText().length());
                }
                int ladderThreeStartNum = 0;
                if (!s.toString().equals("")) {
                    if (s.length() > 9) {
                        ladderThreeStartNum = Integer.parseInt(s.toString().substring(0, 9));
                    } else {
                        ladderThreeStartNum = Integer.parseInt(s.toString());
                    }
                }
                // Same rule one tier later: tier 2's end plus one becomes tier 3's start.
                ladderThreeStartText.setText((ladderThreeStartNum + 1) + "");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:// 点击提交
                submitForm();
                break;

            case R.id.tv_cap_quote_ways:// 点击报价方式
                // Price modes (0, 1) show the price list and spec modes (2, 3) show the spec list.
                // The wheel can therefore only switch within one family, never between them.
                if (flag < 2) {
                    showWheel("0");
                } else {
                    showWheel("1");
                }
                break;

            case R.id.tv_choose_unit:// 点击单位
                showWheel("2");
                break;

            case R.id.cancle_wheel:// 点击滚轮取消
                // Closing the wheel leaves flag, the texts and wheelIndex unchanged.
                wheelContainer.setVisibility(View.GONE);
                sureButton.setVisibility(View.VISIBLE);
                break;

            case R.id.ok_wheel:// 点击滚轮确认
                // changeLayout runs after every confirm, including unit choices, and redraws the
                // section for the possibly new flag.
                applyWheelSelection();
                changeLayout(flag);
                sureButton.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

    }

    /**
     * Turns the wheel row into state. For type "0", row 0 gives flag 0 and any other row gives 1.
     * For type "1", row 0 gives 2 and any other row gives 3. For type "2", the row picks the unit
     * text.
     */
    private void applyWheelSelection() {
        // 报价方式
        if ("0".equals(quoteType)) {
            quoteWaysText.setText(quoteWaysPriceOptions.get(wheelIndex));
            if (wheelIndex == 0) {
                flag = 0;
            } else {
                flag = 1;
            }
            wheelContainer.setVisibility(View.GONE);
        } else if ("1".equals(quoteType)) {
            quoteWaysText.setText(quoteWaysStoreOptions.get(wheelIndex));
            if (wheelIndex == 0) {
                flag = 2;
            } else {
                flag = 3;
            }
            wheelContainer.setVisibility(View.GONE);
        } else if ("2".equals(quoteType)) {// 单位
            // The index is within unitOptions because showWheel reset it to 0 and the wheel only
            // reports rows of this list.
            unitText.setText(unitOptions.get(wheelIndex));
            wheelContainer.setVisibility(View.GONE);
        }
    }

    private void showWheel(String type) {

        // The reset matters because onWheelSelected fires only on scrolling. Without it, an index
        // left over from the longer unit list could exceed the two-item mode list.
        wheelIndex = 0;
        wheelPicker.setItemIndex(0);
        this.quoteType = type;
        List<String> options = getWheelOptions(type);
        // getWheelOptions returns null for any type other than "0", "1" and "2", so only those
        // three may be passed here.
        if (options.size() == 0) {
            CommonUtils.showToast(this, "暂无可选择项");
        } else {
            wheelPicker.setData(options);
            wheelPicker.setItemCount(VISIBLE_WHEEL_ITEMS);
            toggleWheel();
        }
    }

    private List<String> getWheelOptions(String type) {
        if (type.equals("0")) {
            return quoteWaysPriceOptions;
        } else if (type.equals("1")) {
            return quoteWaysStoreOptions;
        } else if (type.equals("2")) {
            return unitOptions;
        } else {
            return null;
        }
    }

    private void toggleWheel() {
        if (wheelContainer.getVisibility() == View.VISIBLE) {
            wheelContainer.setVisibility(View.GONE);
            sureButton.setVisibility(View.VISIBLE);
        } else {
            closeKeyWords();
            // Drawable alpha runs from 0 to 255, so 100 makes the backdrop partly see-through.
            wheelContainer.getBackground().setAlpha(100);
            wheelContainer.setVisibility(View.VISIBLE);
            // The submit button is hidden while the wheel is open and shown again when it closes.
            sureButton.setVisibility(View.GONE);
        }
    }

    private void submitForm() {
        // 提交或保存后数据回传
        Intent intent = new Intent();
        Bundle data = new Bundle();
        JLog.i(TAG, "flag_layout="+flag);
        // Start quantity and unit are required in every mode and are checked before any
        // mode-specific field.
        if (CommonUtils.isEmpty(startNumEdit.getText().toString())) { // 起售数量为空
            CommonUtils.showToast(this, getString(R.string.capacity_please_start_num));
        } else if (CommonUtils.isEmpty(unitText.getText().toString())) {// 单位为空
            CommonUtils.showToast(this, getString(R.string.capacity_please_choose_unit));
        } else { // 起售数量、单位不为空

            // Both are written before the mode checks. A later failure still leaves them in
            // paramsMap, but nothing is returned until a branch calls setResult.
            paramsMap.put("unit", unitText.getText().toString());
            paramsMap.put("start_num", startNumEdit.getText().toString());
            if (flag == 0) {// 一口价
                // parseDouble reads "0." as 0.0, so that entry is caught by the zero test. Stock
                // is checked only for being empty.
                if (CommonUtils.isEmpty(unifiedPriceEdit.getText().toString()) || (Double.parseDouble(unifiedPriceEdit.getText().toString()) == 0)) {// 统一价格为空
                    CommonUtils.showToast(this, getString(R.string.input_price));
                } else {
                    if (CommonUtils.isEmpty(unifiedStoreEdit.getText().toString())) {// 统一库存为空
                        CommonUtils.showToast(this, getString(R.string.input_inventory));
                    } else {
                        paramsMap.put("price", unifiedPriceEdit.getText().toString());
                        paramsMap.put("store", unifiedStoreEdit.getText().toString());
                        priceMap.setMap(paramsMap);
                        data.putInt("FLAG", flag);
                        data.putSerializable("PRICE_MAP", priceMap);
                        intent.putExtras(data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            } else if (flag == 1) { // 阶梯价格（最多只能填三个阶梯）
                // validateLadderPrices shows its own toast on failure and, on success, rebuilds
                // ladderPriceBeans and ladderPriceInfos, which are used just below.
                if (validateLadderPrices()) {
                    if (CommonUtils.isEmpty(unifiedStoreEdit.getText().toString())) {// 统一库存为空
                        CommonUtils.showToast(this, getString(R.string.input_inventory));
                    } else {
                        // The tiers are stored twice: as string beans under "ladderprice" for
                        // refilling this form, and as numeric Ladderprices serialized to JSON
                        // under "ladderprices_json".
                        paramsMap.put("ladderprice", ladderPriceBeans);
                        paramsMap.put("ladderprices_json", new Gson().toJson(ladderPriceInfos).toString());
                        paramsMap.put("store", unifiedStoreEdit.getText().toString());
                        priceMap.setMap(paramsMap);
                        data.putInt("FLAG", flag);
                        data.putSerializable("PRICE_MAP", priceMap);
                        intent.putExtras(data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            } else {//规格
                if (flag == 2) {//规格报价
                    // Every row is checked before anything is written, so a bad row returns early
                    // with skuList and paramsMap's price fields untouched.
                    for (int i = 0; i < specPriceViews.size(); i++) {
                        SpecViewPrice itemPrice = specPriceViews.get(i);
                        if (itemPrice.priceInput.getText().toString().equals("") || Double.valueOf(itemPrice.priceInput.getText().toString()) == 0) {
                            CommonUtils.showToast(this, getString(R.string.input_specifications_price));
                            return;
                        }
                        SpecViewStore itemStore = specStoreViews.get(i);
                        // A zero stock is rejected as well as an empty one. Integer.valueOf limits
                        // each row's stock to int range.
                        if (itemStore.storeInput.getText().toString().equals("") || Integer.valueOf(itemStore.storeInput.getText().toString()) == 0) {
                            CommonUtils.showToast(this, getString(R.string.capacity_input_specifications_price));
                            return;
                        }
                    }
                    //清空数据
                    specInfos.clear();
                    //数据封装
                    long totalStore = 0;
                    // Builds the numeric spec list, updates the matching sku entry in place and
                    // sums stock as a long. For example, rows of 100 and 250 give a store of
                    // "350".
                    for (int i = 0; i < specPriceViews.size(); i++) {
                        SpecViewPrice itemPrice = specPriceViews.get(i);
                        SpecViewStore itemStore = specStoreViews.get(i);
                        SpecificationInfo info = new SpecificationInfo();
                        info.setPrice(Float.parseFloat(itemPrice.priceInput.getText().toString()));
                        info.setStore(Integer.parseInt(itemStore.storeInput.getText().toString()));
                        specInfos.add(info);
                        // Index i matches because each sku got exactly one price row and one store
                        // row in the same order.
                        skuList.get(i).setPrice(itemPrice.priceInput.getText().toString());
                        skuList.get(i).setStore(itemStore.storeInput.getText().toString());
                        totalStore = totalStore + Long.parseLong(itemStore.storeInput.getText().toString());
                    }
                    paramsMap.put("store", totalStore + "");
                    paramsMap.put("spec_json", new Gson().toJson(specInfos).toString());
                    paramsMap.put("product_sku", skuList);
                    priceMap.setMap(paramsMap);
                    data.putInt("FLAG", flag);
                    data.putSerializable("PRICE_MAP", priceMap);
                    intent.putExtras(data);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {//规格阶梯
                    if (validateLadderPrices()) {
                        JLog.i(TAG,"svs_size="+specStoreViews.size()+"skujson="+new Gson().toJson(skuList).toString());
                        for (int i = 0; i < specStoreViews.size(); i++) {
                            SpecViewStore itemStore = specStoreViews.get(i);
                            if (itemStore.storeInput.getText().toString().equals("") || Integer.valueOf(itemStore.storeInput.getText().toString()) == 0) {
                                CommonUtils.showToast(this, getString(R.string.capacity_input_specifications_price));
                                return;
                            }
                        }
                        specInfos.clear();
                        long totalStore = 0;
                        for (int i = 0; i < specStoreViews.size(); i++) {
                            SpecViewStore itemStore = specStoreViews.get(i);
                            SpecificationInfo info = new SpecificationInfo();
                            // In spec-ladder mode each sku's price is set to "0". Only its stock
                            // comes from the rows, and pricing comes from the shared tiers.
                            skuList.get(i).setPrice("0");
                            skuList.get(i).setStore(itemStore.storeInput.getText().toString());
                            info.setPrice(0);
                            info.setStore(Integer.parseInt(itemStore.storeInput.getText().toString()));
                            specInfos.add(info);
                            totalStore = totalStore + Long.parseLong(itemStore.storeInput.getText().toString());
                        }
                        // Unlike flag 2, this branch also stores both ladder forms, and all five
                        // keys are replaced on every successful submit.
                        paramsMap.put("store", totalStore + "");
                        paramsMap.put("ladderprice", ladderPriceBeans);
                        paramsMap.put("spec_json", new Gson().toJson(specInfos).toString());
                        paramsMap.put("ladderprices_json", new Gson().toJson(ladderPriceInfos).toString());
                        paramsMap.put("product_sku", skuList);
                        priceMap.setMap(paramsMap);
                        data.putInt("FLAG", flag);
                        data.putSerializable("PRICE_MAP", priceMap);
                        JLog.i(TAG, "postdata" + flag + new Gson().toJson(paramsMap).toString());
                        intent.putExtras(data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

        }

    }


    /**
     * Builds both tier lists from the three ladder rows and returns false after showing a toast
     * when a rule fails. Modes other than 1 and 3 always pass.
     */
    private boolean validateLadderPrices() {
        if (flag == 1 || flag == 3) {   // 选择阶梯类型的时候 && 现在阶梯价格最多只能填三个阶梯
            if (!CommonUtils.isEmpty(ladderOneEndEdit.getText().toString()) && !CommonUtils.isEmpty(ladderTwoEndEdit.getText().toString())) {
                // Tier 1's end must exceed its start, and tier 2's end must exceed tier 1's end
                // plus one, which is tier 2's start. For example, with start 10 and tier 1 end 50,
                // tier 2 starts at 51 and its end must be at least 52.
                if (Integer.parseInt(ladderOneEndEdit.getText().toString()) <= Integer.parseInt(ladderOneStartText.getText().toString()) ||
                        Integer.parseInt(ladderTwoEndEdit.getText().toString()) <= Integer.parseInt(ladderOneEndEdit.getText().toString()) + 1) {  //阶梯价1的结尾不大于起始数量，或阶梯价2的结尾不大于阶梯价2的起始
                    CommonUtils.showToast(this, getString(R.string.input_sure_ladder_count));
                    return false;
                } else {    //阶梯价1 2 的list
                    //判断价格填写情况
                    String ladderPrice1 = ladderOnePriceEdit.getText().toString();
                    String ladderPrice2 = ladderTwoPriceEdit.getText().toString();
                    String ladderPrice3 = ladderThreePriceEdit.getText().toString();
                    // All three prices are required, and a bare "0." counts as missing.
                    if (CommonUtils.isEmpty(ladderPrice1) || ladderPrice1.equals("0.") || CommonUtils.isEmpty(ladderPrice2) || ladderPrice2.equals("0.") || CommonUtils.isEmpty(ladderPrice3) || ladderPrice3.equals("0.")) {
                        CommonUtils.showToast(this, getString(R.string.please_input_ladder_price));
                        return false;
                    }

                    // Cleared first so that repeated submits do not pile up tiers.
                    ladderPriceInfos.clear();
                    Ladderprices one = new Ladderprices(Integer.parseInt(ladderOneStartText.getText().toString()), Integer.parseInt(ladderOneEndEdit.getText().toString()), Float.parseFloat(ladderPrice1));
                    Ladderprices two = new Ladderprices(Integer.parseInt(ladderTwoStartText.getText().toString()), Integer.parseInt(ladderTwoEndEdit.getText().toString()), Float.parseFloat(ladderPrice2));
                    // Tier three has no end number; it covers every quantity from its start
                    // upward.
                    Ladderprices three = new Ladderprices();
                    three.setStart_number(Integer.parseInt(ladderThreeStartText.getText().toString()));
                    three.setPrice(Float.parseFloat(ladderPrice3));
                    ladderPriceInfos.add(one);
                    ladderPriceInfos.add(two);
                    ladderPriceInfos.add(three);

                    // A new list replaces any beans loaded in edit mode, so the returned
                    // "ladderprice" always matches the numeric tiers.
                    ladderPriceBeans = new ArrayList<CapacityProductDetile.DataBean.LadderpricesBean>();
                    CapacityProductDetile.DataBean.LadderpricesBean beanOne = new CapacityProductDetile.DataBean.LadderpricesBean();
                    CapacityProductDetile.DataBean.LadderpricesBean beanTwo = new CapacityProductDetile.DataBean.LadderpricesBean();
                    CapacityProductDetile.DataBean.LadderpricesBean beanThree = new CapacityProductDetile.DataBean.LadderpricesBean();

                    beanOne.setStart_number(ladderOneStartText.getText().toString());
                    beanOne.setEnd_number(ladderOneEndEdit.getText().toString());
                    beanOne.setPrice(ladderPrice1);

                    beanTwo.setStart_number(ladderTwoStartText.getText().toString());
                    beanTwo.setEnd_number(ladderTwoEndEdit.getText().toString());
                    beanTwo.setPrice(ladderPrice2);

                    beanThree.setStart_number(ladderThreeStartText.getText().toString());
                    beanThree.setPrice(ladderPrice3);

                    ladderPriceBeans.add(beanOne);
                    ladderPriceBeans.add(beanTwo);
                    ladderPriceBeans.add(beanThree);

                }

                // Catches zero prices that passed the "0." check. For example, "0.00" parses to
                // 0.0f and is rejected here.
                for (Ladderprices ladderprices : ladderPriceInfos) {
                    if (ladderprices.getPrice() <= 0) {
                        Toast.makeText(this, R.string.hint_unit_price_must_bug_than_zero, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            } else {
                // Reached when either tier end is empty. Both ends are needed because tier 3's
                // start is derived from tier 2's end.
                CommonUtils.showToast(this, getString(R.string.please_input_ladder_count));
                return false;
            }
        }
        return true;
    }


}
