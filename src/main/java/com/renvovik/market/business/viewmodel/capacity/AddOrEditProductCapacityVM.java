/*
 * Drives a screen that creates a new capacity-sale product or edits an existing one, then sends it
 * to the server. initData picks the mode from the bundle id. A non-zero id fetches the product and
 * unpacks it into category, material, attributes, specs and a price/stock map. Id 0 fetches
 * categories and prepares a two-slot recent-category history kept as JSON in preferences. Click
 * handlers open sub-screens with request codes, and the matching result methods update shared
 * state: cat_id, attrs, list_result, product_sku, map and flag_layout. Publishing runs
 * checkForPush, then upLoadImages; push is public and builds the request from that state before
 * calling newProduct or editProduct.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.httpbundle.bean.market.EditProductInfo;
import com.renvovik.httpbundle.bean.market.Material;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.httpbundle.bean.market.ProductSkus;
import com.renvovik.httpbundle.bean.market.PushBean;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.CapacitySelectSpecActivity;
import com.renvovik.market.activity.capacity.CapacitySupplyCommodityManageActivity;
import com.renvovik.market.activity.capacity.CapacitySupplySetPriceStoreActivity;
import com.renvovik.market.activity.capacity.MultipleAttributesSelectActivity;
import com.renvovik.market.activity.capacity.SelectProductCatActivity;
import com.renvovik.market.bean.capacity.CapacityProductDetile;
import com.renvovik.market.bean.capacity.Ladderprices;
import com.renvovik.market.bean.capacity.SerializableMap;
import com.renvovik.market.bean.capacity.SpecImage;
import com.renvovik.market.business.callback.capacity.AddOrEditProductCapacityCallBack;
import com.renvovik.market.business.service.capacity.AddOrEditProductCapacityDataService;
import com.renvovik.publiclib.activity.common.GraphicEditActivity;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every view-facing step reports through the callback passed to the constructor, and every server
 * call goes through service, which initData creates; a server-backed method called before initData
 * fails on the null service.
 */
public class AddOrEditProductCapacityVM extends BaseVM {

    private static final String TAG = AddOrEditProductCapacityVM.class.getSimpleName();

    /**
     * Preference key of a JSON list with two recent-category slots; a filled slot is a map with
     * DATA (the category as Gson JSON), position_parent, PARENT and CHILD, as built by getMap.
     */
    private static final String HISTORY_CATEGORY = "history_category";

    private AddOrEditProductCapacityDataService service;

    private AddOrEditProductCapacityCallBack callback;

    /**
     * Product id from the launching bundle; 0 means a new product. It decides between newProduct
     * and editProduct in push, and between opening the manage list or returning a result in
     * pushSuccess.
     */
    public int request_id;
    /**
     * Index in cats of the top-level category whose subtree holds the current category; it is
     * handed to the category picker and replaced by the picker's result.
     */
    private int position_parent = 0;
    /**
     * Also set to 101 once the spec or price screen returns data; the spec and price screens
     * receive the existing state only when status is 100 or 101.
     */
    public int status;                   //status =100 有编辑参数数据  status = 110 无编辑参数数据
    public String type_id;
    /**
     * Selected index for the material wheel; -1 means nothing is chosen, and okWheelClick treats
     * -1 as 0.
     */
    public int material_posion  = -1;

    /**
     * Bound to the material wheel's visibility; it is set true when the picker opens and false on
     * cancel or confirm.
     */
    public final ObservableBoolean isWheelShow = new ObservableBoolean();

    /**
     * Materials shown in the wheel; they are fetched on the first tap for a category and cleared
     * when the category changes.
     */
    private List<String> materialList = new ArrayList<>();

    /**
     * Chosen category id. Empty means none is chosen, which checkLeimu reports; that blocks the
     * spec, price, material and attribute screens and publishing.
     */
    public String cat_id = "";

    /**
     * Holds the form fields that push reads (name, bn, unit, ration, content, remark, freight). In
     * edit mode editData copies the server data into it, and result handlers update ration, unit
     * and content.
     */
    public final EditProductInfo.DataBean product_data = new EditProductInfo.DataBean();

    /**
     * Category tree from getParentProductCat, each entry with nested children; setParentPosition
     * searches it and the category picker receives it.
     */
    private ArrayList<ProductCat.Data> cats = new ArrayList<>();

    /**
     * push reads this value to choose which price fields to send; a value outside 0 to 3 sends
     * none of them.
     */
    private int flag_layout;                                  //标记,0为一口价，进入一口价，1为单纯设置阶梯价，进入设置阶梯价，2为单纯设置多规格一口价，进入规格，3表示既有阶梯价又有多规格一口价，进入规格页

    /**
     * Images of the product being edited, filled by handleInfo; their image ids and l_ident values
     * go to callback.setImages in matching order.
     */
    public ArrayList<EditProductInfo.DataBean.ImagsBean> imgs = new ArrayList<>();

    /**
     * Filled from product_data by handleCustomGuige in edit mode.
     */
    private ArrayList<EditProductInfo.DataBean.TwainBean> spec_info_self = new ArrayList<>();//自定义规格的数据

    /**
     * Filled from product_data by handleCustomAttr in edit mode.
     */
    private ArrayList<EditProductInfo.Attr> attr_self = new ArrayList<>();             //自定义属性的数据

    /**
     * Set from the product in edit mode and overwritten by createProperties from the attribute
     * named by R.string.bus_bn; push sends it as its own field instead of as a p_ property.
     */
    private String business_bn = "";                                             //商家货号数据
    /**
     * Materials of the current category from getPinLeiList or getEditPinLeiList; the edit variant
     * also finds the product's material in this list.
     */
    private ArrayList<String> pinLeiList = new ArrayList<String>();

    /**
     * Category properties with the user's results; createProperties turns the non-empty results
     * into p_ request fields.
     */
    private ArrayList<ProductProperty.Data> attrs = new ArrayList<>();         //属性

    /**
     * Keys used here are price, store, unit, start_num, ladderprice, ladderprices_json and
     * product_sku. The price screen result replaces the whole object, and a category change clears
     * it.
     */
    private SerializableMap map = new SerializableMap();                    //设置阶梯价、单规格、多规格 价格  库存

    /**
     * Parsed ladder rows of the edited product, serialized into map under ladderprices_json;
     * cleared on category change.
     */
    private ArrayList<Ladderprices> ladderpricesJson = new ArrayList<>();

    /**
     * Spec groups at index 0 and 1, each with a list of normal values; preConvert2ProductSku
     * crosses them into SKUs.
     */
    private ArrayList<ProductNewStandard.SpecVaues> list_result = new ArrayList<>();                //规格

    /**
     * Images attached to spec values, matched to SKU spec entries by text_name equal to the spec
     * value.
     */
    private ArrayList<SpecImage> list_specimagebean_tran = new ArrayList<>();

    /**
     * Current SKUs with their prices and stock. Each keyMap is the joined text of its spec values,
     * and diffSpecimagebean matches old and new SKUs by it.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> product_sku = new ArrayList<>();

    /**
     * pushSuccess turns this into the INDEX tab: "1" gives 0 and anything else gives 1.
     */
    public String pushStatus = "1";//0 下架  1上架

    /**
     * Set by historyCategoryClick just before it calls selectTypeResult, so a choice taken from
     * history does not rotate the history again; selectTypeResult resets it.
     */
    private boolean isClick = false;

    /**
     * Names shown for the two history slots; history2 is blank when both slots name the same
     * category.
     */
    public final ObservableField<String> history1 = new ObservableField<>();

    public final ObservableField<String> history2 = new ObservableField<>();


    public AddOrEditProductCapacityVM(AddOrEditProductCapacityCallBack callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * Must run first, since it creates service. Edit mode loads the product asynchronously. New
     * mode fetches categories and starts with an empty price map, so later map.getMap() calls read
     * a map. It also seeds the history preference.
     */
    public void initData(Bundle bundle) {
        service = new AddOrEditProductCapacityDataService(subscription);
        String historyCategory = PreferenceUtil.getString(HISTORY_CATEGORY, null);
        JLog.d(TAG, "historyCategory = " + historyCategory);
        if (bundle != null) {
            request_id = bundle.getInt("id");
        }
        JLog.d(TAG, "request_id = " + request_id);

        // Bundle.getInt returns 0 for a missing key, so a bundle without an id opens the
        // new-product form.
        if (request_id != 0) {
            status = 100;
            callback.setTitle(callback.getStringFromId(R.string.edit_product));
            editData();
        } else {
            status = 110;
            getParentProductCat();
            HashMap<String, Object> map = new HashMap<>();
            this.map.setMap(map);

            // Gson parses the stored string with a raw List type. When nothing is stored the
            // result is null, and two null slots are written so that the list keeps two entries
            // for getHistoryCategory.
            List<Map<String, String>> lists = new Gson().fromJson(historyCategory, List.class);
            if (lists == null) {
                List<Map<String, String>> temp = new ArrayList<>();
                temp.add(null);
                temp.add(null);
                PreferenceUtil.setStringValue(HISTORY_CATEGORY, new Gson().toJson(temp));
            }

            // Each getHistoryCategory call re-reads and parses the preference; equal names
            // collapse to one label, so a category saved in both slots is shown once.
            if (getHistoryCategory(0).equals(getHistoryCategory(1))) {
                history1.set(getHistoryCategory(0));
                history2.set("");
            } else {
                history1.set(getHistoryCategory(0));
                history2.set(getHistoryCategory(1));
            }
        }
    }

    /**
     * Sends event 701 through RxBus, then leaves the screen. A new product opens the commodity
     * manage list on the tab for its listing state and finishes; an edit returns that tab index as
     * the activity result before finishing.
     */
    public void pushSuccess(){
        RxBus.getInstance().send(701,new EventInfo());
        if(request_id == 0) {
            Bundle bundle = new Bundle();
            JLog.d(TAG,"pushStatus = " +("1".equals(pushStatus)?"0":"1"));
            bundle.putInt("INDEX", "1".equals(pushStatus)?0:1);//status 0 下架状态
            callback.doIntent(CapacitySupplyCommodityManageActivity.class, bundle);
            callback.finishActivity();
        } else {
            Bundle bundle = new Bundle();
            JLog.d(TAG,"pushStatus = " +("1".equals(pushStatus)?"0":"1"));
            bundle.putInt("INDEX", "1".equals(pushStatus)?0:1);//status 0 下架状态
            callback.setResultCode(0, bundle);
            callback.finishActivity();
        }
    }

    /**
     * 发布
     *
     * @param hashMap
     */
    private void newProduct(HashMap<String, Object> hashMap) {
        // Loading is hidden on both error and response. Only status_code "1" counts as success and
        // triggers pushSuccess, while the server message is toasted on every response, success or
        // not.
        callback.showLoading(callback.getStringFromId(R.string.wait));
        service.newProduct(hashMap, new ServiceCallback<PushBean>() {
            @Override
            public void onError(Throwable e) {
                callback.hideLoading();
            }

            @Override
            public void onNext(PushBean pushBean) {
                callback.hideLoading();
                if ("1".equals(pushBean.getStatus_code())) {
                    pushSuccess();
                }
                callback.showToast(pushBean.getMessage());
            }
        });
    }

    /**********************处理属性数据**********************/
    private void createProperties(HashMap<String, Object> hashMap) {
        // Splits attrs. The attribute whose name equals the bus_bn string only updates
        // business_bn. Every other attribute with a non-empty result becomes a field named p_ plus
        // its products_p: products_p 12 with result cotton gives p_12 = cotton. Empty results are
        // left out. This must run before push writes business_bn, which depends on it.
        if (attrs != null && attrs.size() > 0) {
            for (int i = 0; i < attrs.size(); i++) {
                if (attrs.get(i).getName().equals(callback.getStringFromId(R.string.bus_bn))) {
                    JLog.i(TAG, "business_bn:商家货号:" + attrs.get(i).getResult());
                    business_bn = attrs.get(i).getResult();
                } else {
                    if (!attrs.get(i).getResult().equals("")) {

                        hashMap.put("p_" + attrs.get(i).getProducts_p(), attrs.get(i).getResult());
                    }
                }
            }
        }
    }

    /**********************接口对应，需重新处理规格**********************/
    private String reCreateSpecJson() {
        // Builds the spec_json text from product_sku. When any spec images exist, each spec entry
        // whose value has an image gets that image id as img, and each SKU's keyMap is blanked.
        // selectSpecResult rebuilds keyMaps with mixedProductSku before comparing, so the blanking
        // does not reach diffSpecimagebean.
        if (list_specimagebean_tran != null && list_specimagebean_tran.size() > 0) {
            for (int i = 0; i < product_sku.size(); i++) {
                product_sku.get(i).setKeyMap("");
                for (int j = 0; j < product_sku.get(i).getSpecification_info().size(); j++) {
                    String specName = product_sku.get(i).getSpecification_info().get(j).getValue();
                    if (hasImg(specName)) {
                        getImageValue(product_sku.get(i).getSpecification_info().get(j).getValue());
                        product_sku.get(i).getSpecification_info().get(j).setImg(getImageValue(specName));
                    }
                }
            }
        }

        // The JSON is then trimmed: keyMap is dropped from every SKU, and price and store from
        // every spec entry. If parsing or trimming throws, the untrimmed Gson output is returned.
        String JsonReString = new Gson().toJson(product_sku);
        try {
            JsonParser parse = new JsonParser();
            JsonArray jsonArrays = parse.parse(JsonReString).getAsJsonArray();
            if (jsonArrays != null && jsonArrays.size() > 0) {
                for (int m = 0; m < jsonArrays.size(); m++) {
                    jsonArrays.get(m).getAsJsonObject().remove("keyMap");
                    JsonArray specification_info = jsonArrays.get(m).getAsJsonObject().get("specification_info").getAsJsonArray();
                    if (specification_info != null && specification_info.size() > 0) {
                        for (int n = 0; n < specification_info.size(); n++) {
                            specification_info.get(n).getAsJsonObject().remove("price");
                            specification_info.get(n).getAsJsonObject().remove("store");

                        }
                    }
                }
            }

            JsonReString = new Gson().toJson(jsonArrays);
            JLog.i(TAG, "处理图片规格,处理多余字段" + JsonReString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return JsonReString;
    }

    /**********************检查数据(发布)**********************/
    private void checkForPush(String status) {
        // Validates in a fixed order and toasts only the first failure: category, title, at least
        // one image, material, item number, then the price/stock label. Only when all checks pass
        // does it go on to upLoadImages with the listing status.
        if (!checkLeimu()) {
            callback.showToast("请先选择类目");
        } else if (product_data.getName().equals("")) {
            callback.showToast("请填写标题");
        } else if (callback.getImageCount() < 1) {
            callback.showToast("请添加商品图片");
        } else if (callback.getSaleType().equals("")) {
            callback.showToast("请填写或选择材质");
        } else if (product_data.getBn().equals("")) {
            callback.showToast("请填写货号");
        } else if (callback.getSaleStore().equals("")) {
            callback.showToast("请设置价格库存");
        } else {
            upLoadImages(status);
        }
    }

    /**********************检查修改过的规格与编辑******************************************/
    private int diffSpecimagebean(ArrayList<ProductNewStandard.SpecVaues> list_specimagebean, ArrayList<SpecImage> list_specimagebean_tran_local) {
        // Rebuilds the SKUs implied by the newly chosen spec groups and compares them with
        // product_sku. It returns 1434 when there were no saved SKUs on a new product, 1234 when
        // the count grew, 1334 when it shrank, 1344 when the count matches but a keyMap at the
        // same index differs, and 1354 when all match. product_sku becomes the merged result, and
        // selectSpecResult asks for stock again on 1234, 1334 and 1344.
        int flag = -1;

        ArrayList<CapacityProductDetile.DataBean.SkuBean> product_sku_local = preConvert2ProductSku(list_specimagebean);
        // Newly built SKUs carry no cost yet, so a missing or empty cost becomes "0".
        for (int i = 0; i < product_sku_local.size(); i++) {
            if (product_sku_local.get(i).getCost() == null || "".equals(product_sku_local.get(i).getCost())) {

                product_sku_local.get(i).setCost("0");
                JLog.i(TAG,"规格：" + product_sku_local.get(i).getKeyMap() + "添加cost字段" );
            }
        }
        if (product_sku_local.size() > product_sku.size()) {
            JLog.i(TAG, "========新增规格========");
            // Growth with saved SKUs, or growth on an edited product, counts as a change and is
            // merged below; only a new product with nothing saved takes the new list whole.
            if (product_sku.size() == 0 && request_id == 0) {

                flag = 1434;//规格数据为空，且新添加

            } else {
                flag = 1234;//规格有变化

            }
        } else if (product_sku_local.size() < product_sku.size()) {
            JLog.i(TAG, "=======规格减少=========");
            flag = 1334;//规格有变化
        } else {
            JLog.i(TAG, "=======规格数目一致，需进一步判断=========");
            /*****************比较具体规格******************/
            boolean isAdd = true;

            for (int i = 0; i < product_sku.size(); i++) {
                if (product_sku.get(i).getSpecification_info().size() == product_sku_local.get(i).getSpecification_info().size()) {
                    for (int j = 0; j < product_sku_local.get(i).getSpecification_info().size(); j++) {
                        if (!product_sku_local.get(i).getKeyMap().equals(product_sku.get(i).getKeyMap())) {
                            isAdd = false;
                            break;
                        } else {
                            JLog.i(TAG, "具体的规格一致" + " i:" + i + "J:" + j);
                        }

                    }
                } else {
                    isAdd = false;
                }
            }
            if (isAdd) {
                JLog.i(TAG, "===========规格一致=========");
                flag = 1354;//规格未改变
            } else {
                JLog.i(TAG, "=========内部规格发生变化========");
                flag = 1344;//规格内部变化
            }


        }

        ArrayList<CapacityProductDetile.DataBean.SkuBean> result = new ArrayList<>();
        switch (flag) {
            // Keep the saved SKUs whose keyMap still exists, with their price and stock, then
            // append the new SKUs whose keyMap was not saved. Saved RedS and BlueS against new
            // RedS and GreenS gives RedS (saved) and GreenS (new).
            case 1234:
                for (int s = 0; s < product_sku.size(); s++) {//已保存的规格中是否有本次的规格，如果有，则直接取出来
                    boolean isHas = hasKeyMap(product_sku.get(s).getKeyMap(), product_sku_local);
                    if (isHas) {
                        result.add(product_sku.get(s));
                    }

                }
                for (int s = 0; s < product_sku_local.size(); s++) {//已保存的规格中是否有本次的规格，如果有，则不处理，没有则直接加进去
                    boolean isHas = hasKeyMap(product_sku_local.get(s).getKeyMap(), product_sku);
                    if (!isHas) {
                        result.add(product_sku_local.get(s));
                    }

                }
                product_sku.clear();
                product_sku.addAll(result);

                break;
            // Same merge for the shrink case: saved RedS and RedM against new RedS leaves only the
            // saved RedS.
            case 1334:
                for (int s = 0; s < product_sku.size(); s++) {//已保存的规格中是否有本次的规格，如果有，则直接取出来
                    boolean isHas = hasKeyMap(product_sku.get(s).getKeyMap(), product_sku_local);
                    if (isHas) {
                        result.add(product_sku.get(s));
                    }

                }
                for (int s = 0; s < product_sku_local.size(); s++) {//已保存的规格中是否有本次的规格，如果有，则不处理，没有则直接加进去
                    boolean isHas = hasKeyMap(product_sku_local.get(s).getKeyMap(), product_sku);
                    if (!isHas) {
                        result.add(product_sku_local.get(s));
                    }

                }
                product_sku.clear();
                product_sku.addAll(result);

                break;
            // Same merge again, for a changed spec at the same count.
            case 1344:

                for (int s = 0; s < product_sku.size(); s++) {//已保存的规格中是否有本次的规格，如果有，则直接取出来
                    boolean isHas = hasKeyMap(product_sku.get(s).getKeyMap(), product_sku_local);
                    if (isHas) {
                        result.add(product_sku.get(s));
                    }

                }
                for (int s = 0; s < product_sku_local.size(); s++) {//已保存的规格中是否有本次的规格，如果有，则不处理，没有则直接加进去
                    boolean isHas = hasKeyMap(product_sku_local.get(s).getKeyMap(), product_sku);
                    if (!isHas) {
                        result.add(product_sku_local.get(s));
                    }

                }
                product_sku.clear();
                product_sku.addAll(result);

                break;
            case 1354:
                JLog.i("diffSpecimagebean", "规格无变化");
                break;
            // No saved SKUs on a new product, so all new SKUs are taken as they are.
            case 1434:
                product_sku.addAll(product_sku_local);
                break;


        }

        return flag;
    }

    /**
     * 重新设置标志位
     */
    public void resetflagLayout() {
        // Picks the spec layout after a spec selection. The result is 3 when map holds a
        // ladderprices_json string that parses to a non-empty JSON array, and 2 otherwise; "[]"
        // gives 2. The stored value must be a String for the cast.
        if (request_id != 0 && ladderpricesJson.size() > 0) {
            flag_layout = 3;
        }
        if (map.getMap().get("ladderprices_json") != null) {
            JLog.i(TAG, "新建，获取库存的阶梯价信息");
            String ladder_prices = (String) map.getMap().get("ladderprices_json");

            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(ladder_prices).getAsJsonArray();
            if (jsonArray != null && jsonArray.size() > 0) {
                flag_layout = 3;
            } else {
                flag_layout = 2;
            }
        } else {
            flag_layout = 2;//1表示阶梯价局面，2代表普通一口价
        }
    }

    /**
     * Crosses the two spec groups into SKUs; the list must have at least two entries, since
     * indexes 0 and 1 are read. Both groups non-empty gives one SKU per pair, in group order: 2
     * colors and 3 sizes give 6 SKUs. One non-empty group gives one single-entry SKU per value,
     * and none gives an empty list. keyMaps are set before return.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> preConvert2ProductSku(ArrayList<ProductNewStandard.SpecVaues> list_specimagebean) {
        ArrayList<CapacityProductDetile.DataBean.SkuBean> result = new ArrayList<>();
        int flag = 3;
        //规格为两组
        if (list_specimagebean.get(0) != null && list_specimagebean.get(0).getNormal().size() > 0 && list_specimagebean.get(1) != null && list_specimagebean.get(1).getNormal().size() > 0) {
            flag = 2;
            result.clear();

        }
        //只有第一组有规格
        if (list_specimagebean.get(0) != null && list_specimagebean.get(0).getNormal().size() > 0 && (list_specimagebean.get(1) == null || list_specimagebean.get(1).getNormal().size() < 1)) {
            flag = 0;
            result.clear();
        }
        //只有第二组有规格
        if ((list_specimagebean.get(0) == null || list_specimagebean.get(0).getNormal().size() < 1) && list_specimagebean.get(1) != null && list_specimagebean.get(1).getNormal().size() > 0) {
            flag = 1;
            result.clear();
        }

        switch (flag) {

            case 0://只有第一组有规格
                for (int i = 0; i < list_specimagebean.get(0).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean skuBean = new CapacityProductDetile.DataBean.SkuBean();
                    /**设置规格信息*/
                    List<CapacityProductDetile.DataBean.TwainBean> list_twain = new ArrayList<>();
                    CapacityProductDetile.DataBean.TwainBean twainBean = new CapacityProductDetile.DataBean.TwainBean();
                    twainBean.setValue(list_specimagebean.get(0).getNormal().get(i).getValue());
                    twainBean.setKey(list_specimagebean.get(0).getNormal().get(i).getKey());
                    list_twain.add(twainBean);
                    skuBean.setSpecification_info(list_twain);
                    result.add(skuBean);
                }

                break;

            case 1://只有第二组有规格

                for (int i = 0; i < list_specimagebean.get(1).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean skuBean = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> list_twain = new ArrayList<>();
                    CapacityProductDetile.DataBean.TwainBean twainBean = new CapacityProductDetile.DataBean.TwainBean();
                    twainBean.setValue(list_specimagebean.get(1).getNormal().get(i).getValue());
                    twainBean.setKey(list_specimagebean.get(1).getNormal().get(i).getKey());
                    list_twain.add(twainBean);
                    skuBean.setSpecification_info(list_twain);
                    result.add(skuBean);
                }

                break;
            case 2://规格为两组
                for (int i = 0; i < list_specimagebean.get(0).getNormal().size(); i++) {
                    for (int j = 0; j < list_specimagebean.get(1).getNormal().size(); j++) {
                        CapacityProductDetile.DataBean.SkuBean skuBean = new CapacityProductDetile.DataBean.SkuBean();

                        List<CapacityProductDetile.DataBean.TwainBean> list_twain = new ArrayList<>();

                        CapacityProductDetile.DataBean.TwainBean twainBean1 = new CapacityProductDetile.DataBean.TwainBean();
                        twainBean1.setValue(list_specimagebean.get(0).getNormal().get(i).getValue());
                        twainBean1.setKey(list_specimagebean.get(0).getNormal().get(i).getKey());

                        CapacityProductDetile.DataBean.TwainBean twainBean2 = new CapacityProductDetile.DataBean.TwainBean();
                        twainBean2.setValue(list_specimagebean.get(1).getNormal().get(j).getValue());
                        twainBean2.setKey(list_specimagebean.get(1).getNormal().get(j).getKey());

                        list_twain.add(twainBean1);
                        list_twain.add(twainBean2);

                        skuBean.setSpecification_info(list_twain);
                        result.add(skuBean);

                    }
                }

                break;

            case 3://一组规格也无
                break;
        }

        mixedProductSku(result);

        return result;
    }

    /**
     * Gives each SKU that has spec entries a keyMap made by joining its spec values with no
     * separator, so Red and XL give RedXL. SKUs without spec entries keep their existing keyMap.
     */
    private void mixedProductSku(ArrayList<CapacityProductDetile.DataBean.SkuBean> product_sku) {
        ArrayList<String> list_keyMap = new ArrayList<>();
        for (int i = 0; i < product_sku.size(); i++) {
            if (product_sku.get(i).getSpecification_info() != null && product_sku.get(i).getSpecification_info().size() > 0) {
                StringBuilder key = new StringBuilder();
                for (int j = 0; j < product_sku.get(i).getSpecification_info().size(); j++) {
                    key.append(product_sku.get(i).getSpecification_info().get(j).getValue());
                }
                list_keyMap.add(key.toString());
                product_sku.get(i).setKeyMap(key.toString());
            }
        }
    }

    /**
     * Linear search that stops at the first SKU whose keyMap equals currentKeyMap; every keyMap in
     * the list must be non-null, because equals is called on it.
     */
    private boolean hasKeyMap(String currentKeyMap, ArrayList<CapacityProductDetile.DataBean.SkuBean> local_product_sku) {
        boolean isHas = false;

        for (int i = 0; i < local_product_sku.size(); i++) {
            if (local_product_sku.get(i).getKeyMap().equals(currentKeyMap)) {
                isHas = true;
                break;

            }
        }


        return isHas;
    }

    /**
     * 获取原料
     */
    public void getPinLeiList() {
        // Refreshes pinLeiList for the current category. Only status_code "1" replaces the list;
        // errors leave it untouched without notice.
        service.getPinLeiList(cat_id, new ServiceCallback<Material>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Material material) {
                if ("1".equals(material.getStatus_code())) {
                    pinLeiList.clear();
                    pinLeiList.addAll(material.getData());
                }
            }
        });
    }

    /**
     * 编辑 获取原料
     */
    private void getEditPinLeiList() {
        // Edit-mode variant that also sets material_posion to the index in pinLeiList whose text
        // equals the product's material. With duplicates the last match wins, and with no match
        // the index keeps its previous value.
        service.getPinLeiList(cat_id, new ServiceCallback<Material>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Material material) {
                if ("1".equals(material.getStatus_code())) {
                    pinLeiList.clear();
                    pinLeiList.addAll(material.getData());
                    if (pinLeiList.size() > 0) {
                        for (int i = 0; i < pinLeiList.size(); i++) {
                            if (pinLeiList.get(i).equals(product_data.getMaterial())) {
                                material_posion = i;
                                JLog.i(TAG, "材质的position:" + material_posion);
                            }
                        }
                    }
                }
            }
        });
    }

    /***
     * 检查类目
     * @return
     */
    private boolean checkLeimu() {
        // Returns true when cat_id is non-empty, that is, when a category has been chosen.
        boolean isEmpty = false;
        if (!cat_id.equals("")) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        return isEmpty;
    }

    /**********************检查属性状态******************************************/
    private void checkAttrStatus() {
        // Shows the attributes label as set when at least one attribute has a non-empty result;
        // with none, the label stays as it was.
        for (int i = 0; i < attrs.size(); i++) {
            if (!attrs.get(i).getResult().equals("")) {
                callback.setSaleAttributes("已设置");
                break;
            }
        }
    }

    /**
     * 处理自定义属性
     */
    private void handleCustomAttr() {
        // Appends the product's custom attributes, when present, to attr_self without clearing it
        // first.
        if (product_data.getAttr_info_self() != null && product_data.getAttr_info_self().size() > 0) {
            attr_self.addAll(product_data.getAttr_info_self());
            JLog.i(TAG, "自定义属性处理完成");
        }
    }

    /**
     * 处理规格
     */
    private void handleGui() {
        ProductNewStandard.SpecVaues specVaues1 = new ProductNewStandard.SpecVaues();
        ProductNewStandard.SpecVaues specVaues2 = new ProductNewStandard.SpecVaues();

        ArrayList<ProductNewStandard.NormalOrOtherSpec> normals1 = new ArrayList<>();
        ArrayList<ProductNewStandard.NormalOrOtherSpec> normals2 = new ArrayList<>();

        // Each distinct spec value 0 goes to group one and value 1 to group two, all pre-checked.
        // list_result always ends with exactly two groups, as preConvert2ProductSku and
        // selectSpecResult read both.
        for (int i = 0; i < product_data.getProduct_skus().size(); i++) {
            for (int j = 0; j < product_data.getProduct_skus().get(i).getSpecification_info().size(); j++) {
                ProductNewStandard.NormalOrOtherSpec normal = new ProductNewStandard.NormalOrOtherSpec();
                normal.setValue(product_data.getProduct_skus().get(i).getSpecification_info().get(j).getValue());
                normal.setKey(product_data.getProduct_skus().get(i).getSpecification_info().get(j).getKey());
                normal.setIs_check(true);
                if (j == 0 && !hasSpecValue(normals1, normal.getValue())) {
                    normals1.add(normal);
                }
                if (j == 1 && !hasSpecValue(normals2, normal.getValue())) {
                    normals2.add(normal);
                }
            }
            // Collects the images of this SKU's spec values into list_specimagebean_tran, so that
            // hasImg and getImageValue can find them when spec_json is built.
            progressImages(product_data.getProduct_skus().get(i).getSpecification_info());
        }

        specVaues1.setNormal(normals1);
        specVaues2.setNormal(normals2);

        list_result.add(specVaues1);
        list_result.add(specVaues2);

        callback.setSaleStandard("已设置");

        handleCustomGuige();
    }

    /**
     * Matches by value with TextUtils.equals, which also treats two nulls as equal; this keeps a
     * value shared by several SKUs to one entry per group.
     */
    private boolean hasSpecValue(ArrayList<ProductNewStandard.NormalOrOtherSpec> normals, String value) {
        for (int i = 0; i < normals.size(); i++) {
            if (TextUtils.equals(normals.get(i).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 自定义规格
     */
    private void handleCustomGuige() {
        // Appends the product's custom specs, when present, to spec_info_self without clearing it
        // first.
        if (product_data.getSpec_info_self() != null && product_data.getSpec_info_self().size() > 0) {
            spec_info_self.addAll(product_data.getSpec_info_self());
            JLog.i(TAG, "自定义规格处理完成");
        }
    }


    /**
     * 处理阶梯价数据
     */
    private void progressLadderprices() {
        // Parses the edited product's ladder rows into Ladderprices, reading an empty start or end
        // number as 0, and appends them to ladderpricesJson without clearing it. The list is
        // stored as JSON under ladderprices_json, which push sends for layouts 1 and 3 and
        // resetflagLayout reads. Non-numeric text makes Integer.valueOf or Float.valueOf throw.
        ArrayList<EditProductInfo.DataBean.LadderpricesBean> ladderprices = product_data.getProduct_ladderprices();
        for (int i = 0; i < ladderprices.size(); i++) {
            Ladderprices ladderprice = new Ladderprices();
            ladderprice.setStart_number(TextUtils.isEmpty(ladderprices.get(i).getStart_number()) ? 0 : Integer.valueOf(ladderprices.get(i).getStart_number()));
            ladderprice.setEnd_number(TextUtils.isEmpty(ladderprices.get(i).getEnd_number()) ? 0 : Integer.valueOf(ladderprices.get(i).getEnd_number()));
            ladderprice.setPrice(Float.valueOf(ladderprices.get(i).getPrice()));
            ladderpricesJson.add(ladderprice);
        }
        String ladderpricesOnly = new Gson().toJson(ladderpricesJson);
        map.getMap().put("ladderprices_json", ladderpricesOnly);

    }

    /**
     * 处理类目
     */
    private void handleType() {
        // Takes the category from the product and fetches the category tree, so that
        // setParentPosition can locate the category once the tree arrives.
        cat_id = product_data.getCat_id();
        getParentProductCat();
    }

    /**
     * 处理材质
     */
    private void handleMaterial() {
        // Shows the saved material and loads the category's materials to find its wheel index.
        callback.setSaleType(product_data.getMaterial());
        getEditPinLeiList();
    }

    /**
     * 处理属性
     */
    private void handleAttr() {
        // Fetches the category's properties and fills their results from two sources: business_bn
        // into the property named by bus_bn, and extends_properties matched by property name.
        // business_bn must already be set by handleInfo, which initEditData runs first. The
        // fetched list then replaces attrs.
        final HashMap<String, String> attr_info = product_data.getExtends_properties();
        final boolean isNullAttr;
        if (attr_info == null || attr_info.isEmpty()) {
            JLog.i(TAG, "动态属性为空");
            isNullAttr = true;
        } else {
            isNullAttr = false;
        }

        // Asynchronous, so handleCustomAttr below runs before this response arrives.
        service.getProductProperty(cat_id, "product", new ServiceCallback<ProductProperty>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ProductProperty productProperty) {

                if ("1".equals(productProperty.getStatus_code())) {
                    if (productProperty.getData() != null) {
                        List<ProductProperty.Data> properties = productProperty.getData();
                        if (!business_bn.equals("")) {
                            for (int i = 0; i < properties.size(); i++) {
                                if (properties.get(i).getName().equals(callback.getStringFromId(R.string.bus_bn))) {
                                    properties.get(i).setResult(business_bn);
                                    break;
                                }
                            }
                        } else {
                            JLog.i(TAG, "business_bn 为空");
                        }

                        if (!isNullAttr) {
                            for (int i = 0; i < properties.size(); i++) {
                                String name = properties.get(i).getName();
                                if (attr_info.containsKey(name)) {
                                    properties.get(i).setResult(attr_info.get(name));
                                    JLog.i(TAG, "name:" + attr_info.get(name));
                                }

                            }
                        }
                        attrs.clear();
                        for (int i = 0; i < properties.size(); i++) {

                            attrs.add(properties.get(i));
                        }
                        checkAttrStatus();
                    }
                } else {
                    callback.showToast(productProperty.getMessage());
                }
            }
        });
        handleCustomAttr();
    }

    /**
     * 处理基础信息
     */
    private void handleInfo() {
        // Copies the base fields from product_data and sends the image ids and l_ident thumbnails
        // to the view in the same order; imgs is appended to without clearing.
        status = 100;
        cat_id = product_data.getCat_id();
        type_id = product_data.getType_id();
        business_bn = product_data.getBusiness_bn();

        imgs.addAll(product_data.getPic_ids());

        List<String> url = new ArrayList<>();
        List<String> thum_url = new ArrayList<>();
        if (imgs != null) {
            for (int i = 0; i < imgs.size(); i++) {
                url.add(imgs.get(i).getImage_id());
                thum_url.add(imgs.get(i).getL_ident());
            }

            callback.setImages(url, thum_url);
        }
    }

    /**
     * 转换阶梯价
     *
     * @return
     */
    private ArrayList<CapacityProductDetile.DataBean.LadderpricesBean> ladderConvert() {
        // Copies the ladder rows field by field and keeps the strings as they are, unlike
        // progressLadderprices, which parses them; the result is stored under ladderprice in map.
        ArrayList<CapacityProductDetile.DataBean.LadderpricesBean> list_ladderpricesBean = new ArrayList<>();
        List<EditProductInfo.DataBean.LadderpricesBean> editProductLaddeprices = product_data.getProduct_ladderprices();
        for (int i = 0; i < editProductLaddeprices.size(); i++) {

            CapacityProductDetile.DataBean.LadderpricesBean ladderpricesBean = new CapacityProductDetile.DataBean.LadderpricesBean();
            ladderpricesBean.setEnd_number(editProductLaddeprices.get(i).getEnd_number());

            ladderpricesBean.setPrice(editProductLaddeprices.get(i).getPrice());

            ladderpricesBean.setProduct_id(editProductLaddeprices.get(i).getProduct_id());

            ladderpricesBean.setStart_number(editProductLaddeprices.get(i).getStart_number());

            list_ladderpricesBean.add(ladderpricesBean);
        }
        return list_ladderpricesBean;
    }

    /**
     * 转换规格
     *
     * @return
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> skusConvert() {

        // Converts the product's SKUs to SkuBean and makes product_sku hold them. The returned
        // list, stored under product_sku in map, holds the same SkuBean objects as product_sku at
        // that point, so a change to one shows in the other.
        ArrayList<ProductSkus> list_product_sku = product_data.getProduct_skus();
        ArrayList<CapacityProductDetile.DataBean.SkuBean> list_skuBean = new ArrayList<>();

        for (int i = 0; i < list_product_sku.size(); i++) {
            CapacityProductDetile.DataBean.SkuBean skuBean = new CapacityProductDetile.DataBean.SkuBean();
            skuBean.setCost(list_product_sku.get(i).getCost());
            JLog.i(TAG, "===setCost====");
            skuBean.setStore(list_product_sku.get(i).getStore());
            skuBean.setPrice(list_product_sku.get(i).getPrice());
            skuBean.setProduct_id(list_product_sku.get(i).getProduct_id());
            skuBean.setFreez(list_product_sku.get(i).getFreez());
            skuBean.setName(list_product_sku.get(i).getName());
            skuBean.setUnit(list_product_sku.get(i).getUnit());
            skuBean.setSpecification_info(convertTwainBean(list_product_sku.get(i).getSpecification_info(), skuBean.getStore(), skuBean.getPrice()));

            list_skuBean.add(skuBean);

        }
        product_sku.clear();
        product_sku.addAll(list_skuBean);
        return list_skuBean;
    }

    /**
     * Each spec entry gets the SKU's price and store copied onto it, along with its own key and
     * value.
     */
    private List<CapacityProductDetile.DataBean.TwainBean> convertTwainBean(ArrayList<ProductSkus.Specification_info> list_twainBean, String store, String price) {
        List<CapacityProductDetile.DataBean.TwainBean> list_twain = new ArrayList<>();

        for (int i = 0; i < list_twainBean.size(); i++) {

            CapacityProductDetile.DataBean.TwainBean twainBean = new CapacityProductDetile.DataBean.TwainBean();
            twainBean.setPrice(price);
            twainBean.setStore(store);
            twainBean.setKey(list_twainBean.get(i).getKey());
            twainBean.setValue(list_twainBean.get(i).getValue());
            list_twain.add(twainBean);
        }
        return list_twain;
    }

    /**
     * 处理规格
     */
    private void handleSpec() {
        // Sets flag_layout and map from the edited product. A ladder price needs is_ladderprice
        // "1" and at least one ladder row; "no specs" means exactly one SKU with no spec entries.
        // The cases give 1 (ladder, no specs), 3 (ladder with specs), 0 (fixed price, no specs)
        // and 2 (fixed price with specs). Spec layouts also rebuild list_result through handleGui.
        // The store always comes from the first SKU.
        String store = product_data.getProduct_skus().get(0).getStore();
        if (product_data.getIs_ladderprice().equals("1") && product_data.getProduct_ladderprices().size() > 0) {//有阶梯价
            if (product_data.getProduct_skus().size() == 1 && product_data.getProduct_skus().get(0).getSpecification_info().size() < 1) {//有阶梯价，无规格
                flag_layout = 1;
                JLog.i(TAG, "阶梯价无规格");
                HashMap<String, Object> map = new HashMap<>();
                map.put("store", store);
                map.put("ladderprice", ladderConvert());
                map.put("unit", product_data.getUnit());
                map.put("start_num",product_data.getRation());
                this.map.setMap(map);
            } else {
                JLog.i(TAG, "阶梯价有规格");
                flag_layout = 3;
                HashMap<String, Object> map = new HashMap<>();
                map.put("ladderprice", ladderConvert());

                map.put("product_sku", skusConvert());
                map.put("store", store);
                map.put("unit", product_data.getUnit());
                map.put("start_num",product_data.getRation());
                this.map.setMap(map);
                handleGui();
            }
            // Runs after map is replaced above, so ladderprices_json goes into the new map.
            progressLadderprices();
        } else {//无阶梯价
            if (product_data.getProduct_skus().size() == 1 && product_data.getProduct_skus().get(0).getSpecification_info().size() < 1) {//一口价，无规格
                JLog.i(TAG, "一口价情无规格");
                flag_layout = 0;
                HashMap<String, Object> map = new HashMap<>();
                map.put("price", product_data.getProduct_skus().get(0).getPrice());
                map.put("store", store);
                map.put("unit", product_data.getUnit());
                map.put("start_num", product_data.getRation());
                this.map.setMap(map);
            } else {
                flag_layout = 2;
                JLog.i(TAG, "一口价有规格");
                HashMap<String, Object> map = new HashMap<>();
                map.put("product_sku", skusConvert());
                map.put("store", store);
                map.put("unit", product_data.getUnit());
                map.put("start_num",product_data.getRation());
                this.map.setMap(map);
                handleGui();

            }
        }

        callback.setSaleStore("已设置");


    }


    /******************************** 类目 *******************************************/
    public void getParentProductCat() {
        // Fetches the category tree into cats. When the product has a category, position_parent is
        // found for cat_id, and in edit mode (status 100) the product's third-level category name
        // is shown. Empty data or a status other than "1" shows a toast, and errors are ignored.
        service.getProductCat("1", new ServiceCallback<ProductCat>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ProductCat cats) {
                if ("1".equals(cats.getStatus_code())) {
                    if (cats.getData() != null && cats.getData().size() != 0) {
                        // The callback parameter shadows the field, hence the qualified reference.
                        AddOrEditProductCapacityVM.this.cats.clear();
                        AddOrEditProductCapacityVM.this.cats.addAll(cats.getData());
                        if (product_data != null && !CommonUtils.isEmpty(product_data.getCat_id())) {
                            JLog.i(TAG, "进入了");
                            setParentPosition(cat_id);
                            if(status == 100)
                                callback.setPartCategory(product_data.getThree_cat_name());

                        } else {
                            JLog.i(TAG, "product_data.getCat_id() empty");
                        }

                    } else {
                        callback.showToast(callback.getStringFromId(R.string.product_cat_no_data));
                    }
                } else {
                    callback.showToast(cats.getMessage());
                }

            }
        });
    }

    /**
     * Records a picker choice in the two-slot history preference, then refreshes both labels.
     */
    private void saveCategory(Intent intent) {
        String historyCategory = PreferenceUtil.getString(HISTORY_CATEGORY, "");
        List<Map<String, String>> lists = new Gson().fromJson(historyCategory, ArrayList.class);
        // When the stored value does not parse to a list, two empty slots are written and this
        // choice is not recorded.
        if (lists == null) {
            List<Map<String, String>> temp = new ArrayList<>();
            temp.add(new HashMap<String, String>());
            temp.add(new HashMap<String, String>());
            PreferenceUtil.setStringValue(HISTORY_CATEGORY, new Gson().toJson(temp));
        } else {
            // Slots fill in order, 0 then 1; when both are non-empty the older entry drops, so [A,
            // B] followed by C gives [B, C]. There is no duplicate check, so one category can sit
            // in both slots.
            if (CommonUtils.isEmpty((lists.get(0)))) {
                lists.set(0, getMap(intent));
            } else if ((!CommonUtils.isEmpty((lists.get(0)))) && CommonUtils.isEmpty((lists.get(1)))) {
                lists.set(1, getMap(intent));
            } else if ((!CommonUtils.isEmpty((lists.get(0)))) && (!CommonUtils.isEmpty((lists.get(1))))) {
                lists.set(0, lists.get(1));
                lists.set(1, getMap(intent));
            }

            PreferenceUtil.setStringValue(HISTORY_CATEGORY, new Gson().toJson(lists));
        }

        if (getHistoryCategory(0).equals(getHistoryCategory(1))) {
            history1.set(getHistoryCategory(0));
            history2.set("");
        } else {
            history1.set(getHistoryCategory(0));
            history2.set(getHistoryCategory(1));
        }
    }

    /**
     * Packs the picker result into string values so the slot can be stored in the JSON preference;
     * DATA is the category as Gson JSON, and historyCategoryClick reverses this.
     */
    private Map<String, String> getMap(Intent intent) {
        Map<String, String> map = new HashMap<>();
        ProductCat.Data data = (ProductCat.Data) intent.getExtras().getSerializable("DATA");
        int position_parent = intent.getExtras().getInt("position_parent");
        String parentName = intent.getExtras().getString("PARENT");
        String childName = intent.getExtras().getString("CHILD");
        map.put("DATA", new Gson().toJson(data));
        map.put("position_parent", String.valueOf(position_parent));
        map.put("PARENT", parentName);
        map.put("CHILD", childName);
        return map;
    }

    /**
     * Sets position_parent to the index of the top-level category that is currentCatId or holds it
     * as a child or grandchild, searching at most three levels. An id found among cats[2]'s
     * children gives 2. Without a match, position_parent keeps its old value.
     */
    private void setParentPosition(final String currentCatId) {
        for (int i = 0; i < cats.size(); i++) {
            if (cats.get(i).getId().equals(currentCatId)) {
                position_parent = i;
                break;
            } else {
                if (cats.get(i).getChild() != null && cats.get(i).getChild().size() > 0) {
                    for (int j = 0; j < cats.get(i).getChild().size(); j++) {
                        if (cats.get(i).getChild().get(j).getId().equals(currentCatId)) {
                            position_parent = i;
                            return;
                        }
                        if (cats.get(i).getChild().get(j).getChild() != null && cats.get(i).getChild().get(j).getChild().size() > 0) {
                            for (ProductCat.Data data : cats.get(i).getChild().get(j).getChild()) {
                                if (data.getId().equals(currentCatId)) {
                                    position_parent = i;
                                    return;
                                }
                            }

                        }
                    }
                }

            }
        }
    }

    /**
     * 编辑页数据初始化
     */
    private void initEditData() {
        // Order matters: handleInfo sets cat_id and business_bn before handleType, handleMaterial
        // and handleAttr use them. With no SKUs, the product falls back to layout 0 with the
        // product-level price and store.
        handleInfo();
        handleType();
        handleMaterial();
        handleAttr();
        if (product_data.getProduct_skus() != null && product_data.getProduct_skus().size() >= 1) {
            handleSpec();
            JLog.d(TAG, "flag_layout test0=" + flag_layout);
        } else {
            callback.showToast("商品规格数据异常,请慎重编辑!");
            flag_layout = 0;
            String price = product_data.getPrice();
            String store = product_data.getStore_num();
            HashMap<String, Object> map = new HashMap<>();
            map.put("price", price);
            map.put("store", store);
            map.put("unit", product_data.getUnit());
            map.put("start_num",product_data.getRation());
            this.map.setMap(map);
        }
    }

    /**
     * 编辑页面对应接口
     */
    public void editData() {

        // Fetches the product and unpacks it. A copy failure is only printed, and initEditData
        // still runs on whatever was copied; an error or a status other than "1" leaves the form
        // unfilled.
        service.getProductInfo(request_id + "", "no", new ServiceCallback<EditProductInfo>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(EditProductInfo editProductInfo) {
                if ("1".equals(editProductInfo.getStatus_code())) {
                    try {
                        // product_data is final, so PropertyCopy fills it in place.
                        PropertyCopy.copyProperties(editProductInfo.getData(), product_data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    initEditData();
                }
            }
        });
    }

    /**
     * 处理规格中图片
     *
     * @param list_specification_info
     */
    private void progressImages(ArrayList<ProductSkus.Specification_info> list_specification_info) {
        // Each image on each spec value becomes a SpecImage keyed by that value's text, with
        // s_ident as its url.
        for (int i = 0; i < list_specification_info.size(); i++) {
            if (list_specification_info.get(i).getImg() != null && list_specification_info.get(i).getImg().size() > 0) {
                for (int j = 0; j < list_specification_info.get(i).getImg().size(); j++) {
                    SpecImage specImage = new SpecImage();
                    specImage.setImage_id(list_specification_info.get(i).getImg().get(j).getImage_id());
                    specImage.setUrl(list_specification_info.get(i).getImg().get(j).getS_ident());
                    specImage.setText_name(list_specification_info.get(i).getValue());
                    list_specimagebean_tran.add(specImage);
                }
            }
        }
    }

    /**
     * When images are counted, it shows loading and hands the upload to the callback, and push is
     * not called in that branch. Without images it pushes straight away.
     */
    private void upLoadImages(String status) {
        if (callback.getImageCount() > 0) {
            callback.showLoading(callback.getStringFromId(R.string.loading));
            callback.uploadImages();
        } else {
            push(status);
        }
    }


    /**
     * 规格中是否是图片布局
     *
     * @param name
     * @return
     */
    private boolean hasImg(String name) {
        // Returns true when some spec image is tied to the given value text.
        boolean flag = false;
        for (int i = 0; i < list_specimagebean_tran.size(); i++) {
            if (list_specimagebean_tran.get(i).getText_name().equals(name)) {
                flag = true;
                break;
            }
        }
        return flag;

    }

    /**
     * Walks the whole list, so with several images for one value the last image id is returned;
     * with none it returns an empty string.
     */
    private String getImageValue(String name) {
        String resultString = "";
        for (int i = 0; i < list_specimagebean_tran.size(); i++) {
            resultString = (list_specimagebean_tran.get(i).getText_name().equals(name)) ? list_specimagebean_tran.get(i).getImage_id() : resultString;
        }
        return resultString;
    }

    /**
     * Empty freight is sent as "0".
     */
    private String getFreight(){
        return product_data.getCost_freight().equals("")?"0":product_data.getCost_freight();
    }


    /**********************发布/更新/编辑******************************************/
    public void push(String status) {

        // Builds the request from current state. Common fields come first, then createProperties
        // adds p_ fields and sets business_bn, and flag_layout picks the price data: 0 sends price
        // and store, 1 store and ladderprices_json, 2 spec_json, 3 ladderprices_json and
        // spec_json. A zero request_id creates a product; otherwise id is added and the product is
        // edited.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (request_id != 0) {
            hashMap.put("id", request_id);
        }
        hashMap.put("sale_type", "1");//产能入口标识符
        hashMap.put("status", status);
        hashMap.put("type_id", type_id);
        hashMap.put("cat_id", cat_id);
        hashMap.put("is_weihuo", "0");
        // Image URLs come from the view as a JSON array.
        hashMap.put("pic_ids", new Gson().toJson(callback.getImageUrls()));
        hashMap.put("name", product_data.getName());
        hashMap.put("material", callback.getSaleType());
        hashMap.put("bn", product_data.getBn());
        hashMap.put("unit", product_data.getUnit());
        hashMap.put("ration", product_data.getRation());
        hashMap.put("cost_freight", getFreight());
        // store_num is set here for every layout; layouts 0 and 1 set it again from the same key.
        hashMap.put("store_num", this.map.getMap().get("store"));
        hashMap.put("theme", "");
        hashMap.put("content", product_data.getContent());
        hashMap.put("remark", product_data.getRemark());


        //properties
        createProperties(hashMap);
        //商家货号
        hashMap.put("business_bn", business_bn);


        //flag_layout 1表示阶梯价局面，2代表普通一口价,3代表多规格阶梯价
        switch (flag_layout) {
            case 0: {//一口价无规格

                JLog.i(TAG, "一口价无规格");
                hashMap.put("price", this.map.getMap().get("price"));
                hashMap.put("store_num", this.map.getMap().get("store"));
            }
            break;
            case 1: {//单纯阶梯价
                hashMap.put("store_num", this.map.getMap().get("store"));
                hashMap.put("ladderprices_json", this.map.getMap().get("ladderprices_json"));
            }
            break;
            case 2: {//一口价有规格

                hashMap.put("spec_json", reCreateSpecJson());
            }
            break;
            case 3: {//阶梯价规格
                hashMap.put("ladderprices_json", this.map.getMap().get("ladderprices_json"));
                hashMap.put("spec_json", reCreateSpecJson());

            }
            break;
        }

        JLog.d(TAG, "hashMap = " + new Gson().toJson(hashMap));

        //更新或者发布
        if (request_id == 0) {
            newProduct(hashMap);
        } else {
            editProduct(hashMap);
        }
    }

    /***
     * 编辑
     * @param hashMap
     */
    private void editProduct(HashMap<String, Object> hashMap) {
        // Same flow as newProduct, but on the edit endpoint; the request carries id.
        callback.showLoading(callback.getStringFromId(R.string.wait));
        service.editProduct(hashMap, new ServiceCallback<PushBean>() {
            @Override
            public void onError(Throwable e) {
                callback.hideLoading();
            }

            @Override
            public void onNext(PushBean pushBean) {
                callback.hideLoading();
                if ("1".equals(pushBean.getStatus_code())) {
                    pushSuccess();
                }
                callback.showToast(pushBean.getMessage());
            }
        });
    }



    /**************************Result********************************/


    public void selectTypeResult(int resultCode, Intent data) {
        // Applies a category choice from the picker or from history: the label and position_parent
        // update, and history is saved only when isClick is false. A new category id resets all
        // category-bound state. Materials, attributes, specs, spec images, SKUs, ladder rows and
        // the price map are cleared. The material index returns to -1 and flag_layout becomes 1.
        // The hints and price label reset, and the new materials are fetched.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                ProductCat.Data cat = (ProductCat.Data) bundle.getSerializable("DATA");
                JLog.i(TAG, "cat_id:" + cat_id + ",cat.id:" + cat.getId());
                position_parent = bundle.getInt("position_parent");
                callback.setPartCategory(cat.getCat_name());
                if (isClick) {
                    isClick = false;
                } else {
                    saveCategory(data);
                }
                // Choosing the same category keeps all entered data.
                if (cat_id.equals(cat.getId())) {
                    JLog.i(TAG, "类目未变");
                } else {//更改了类目 则参数清空
                    materialList.clear();
                    cat_id = cat.getId();
                    type_id = cat.getProduct_type_id();
                    material_posion = -1;
                    pinLeiList.clear();
                    getPinLeiList();
                    attrs.clear();
                    callback.resetSaleHints();
                    list_result.clear();
                    list_specimagebean_tran.clear();
                    product_sku.clear();
                    ladderpricesJson.clear();
                    flag_layout = 1;
                    map.getMap().clear();
                    callback.setSaleStore("");
                }
            }
        }
    }

    /**
     * Replaces attrs with the attribute screen's list when one is returned; the cast assumes an
     * ArrayList of ProductProperty.Data.
     */
    public void selectMulipleattributesResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            JLog.i(TAG, "[MULTIPLEATTRIBUTES_REQUEST]");
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.getSerializable("DATA") != null) {
                callback.setSaleAttributes("已设置");
                attrs.clear();
                attrs.addAll((ArrayList<ProductProperty.Data>) bundle.getSerializable("DATA"));//attr为临时数据
            } else {
                JLog.i(TAG, "bundle is null or data is null");
            }
        }
    }

    /**
     * Takes the price screen result. Status becomes 101, FLAG becomes flag_layout, and PRICE_MAP
     * replaces map whole. start_num and unit go into product_data. product_sku becomes the map's
     * product_sku list, or an empty list when absent, so later code can rely on it being non-null.
     */
    public void selectSetpPriceResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            status = 101;
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.getSerializable("PRICE_MAP") != null) {
                callback.setSaleStore("已设置");
                flag_layout = bundle.getInt("FLAG");
                map = (SerializableMap) bundle.getSerializable("PRICE_MAP");
                JLog.jsonD(TAG, "map = ", map);
                product_data.setRation((String) map.getMap().get("start_num"));
                product_data.setUnit((String) map.getMap().get("unit"));
                product_sku = (ArrayList<CapacityProductDetile.DataBean.SkuBean>) map.getMap().get("product_sku");
                if (product_sku == null)
                    product_sku = new ArrayList<>();
            }
        } else {
            JLog.i(TAG, "[CAPACITYSUPPLYSETPRICE_RESULT] error resultCode = " + resultCode);
        }
    }

    /**
     * Keeps the rich-text content only when the editor returned a non-null DATA string.
     */
    public void graphicEditResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            JLog.i(TAG, "[GRAPHICEDIT_REQUEST]");
            Bundle bds = data.getExtras();
            if (bds.getString("DATA") != null)
                product_data.setContent(bds.getString("DATA"));
        }
    }

    /**
     * Applies the spec screen result; the returned list_result must hold at least two groups. With
     * any value chosen, it stores the groups and images, recomputes the layout, rebuilds keyMaps
     * on the saved SKUs and diffs them, asking for stock again if they changed. With none chosen,
     * it clears all spec data and moves from layout 3 to 1, or from any other layout to 0.
     */
    public void selectSpecResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            JLog.i(TAG, "[CAPACITYSELECT_RESULT]");
            Bundle bundle = data.getExtras();

            ArrayList<ProductNewStandard.SpecVaues> normal = (ArrayList<ProductNewStandard.SpecVaues>) bundle.getSerializable("list_result");

            if (normal.get(0).getNormal().size() > 0 || normal.get(1).getNormal().size() > 0) {
                status = 101;
                list_result.clear();
                list_result = (ArrayList<ProductNewStandard.SpecVaues>) bundle.getSerializable("list_result");
                callback.setSaleStandard("已设置");
                resetflagLayout();
                JLog.d(TAG, "flag_layout test2 =" + flag_layout);

                /****************判断规格值********************/
                if (bundle.getSerializable("list_specimagebean_tran") != null) {
                    // Images are replaced only when the screen sends them; otherwise the previous
                    // ones stay.
                    list_specimagebean_tran = (ArrayList<SpecImage>) bundle.getSerializable("list_specimagebean_tran");
                }
                // keyMaps on the saved SKUs may have been blanked by reCreateSpecJson, so they are
                // rebuilt before diffSpecimagebean compares them.
                mixedProductSku(product_sku);

                int diffFlag = diffSpecimagebean(list_result, list_specimagebean_tran);
                switch (diffFlag) {
                    case 1234:
                    case 1334:
                    case 1344:
                        callback.showToast("规格已更改，请重新设置库存");
                        callback.setSaleStore(callback.getStringFromId(R.string.setting));
                        break;


                }

            } else {
                JLog.i(TAG, "什么都没选 flag_layout" + flag_layout);
                // The toast appears only when there were SKUs to lose.
                if (product_sku.size() > 0) {
                    callback.showToast("规格已更改，请重新设置库存");
                }
                list_result.clear();
                list_specimagebean_tran.clear();
                callback.setSaleStandard(callback.getStringFromId(R.string.add_spec));
                callback.setSaleStore(callback.getStringFromId(R.string.setting));
                product_sku.clear();
                if (flag_layout == 3) {
                    flag_layout = 1;//阶梯价
                } else {
                    flag_layout = 0;
                }
            }
        }
    }

    /**
     * 发布商品 上架 下架
     * @param view
     */
    public void btnSaleUpClick(View view){
        // Publishes as listed: pushStatus picks the tab shown after success, and "1" is the status
        // sent.
        pushStatus = "1";
        checkForPush("1");
    }

    public void btnSaleInClick(View view){
        // Publishes as unlisted, sending status "0" and leading to tab 1 after success.
        pushStatus = "0";
        checkForPush("0");
    }

    public void tvSaleStandardClick(View view){
        // Opens the spec screen (request 369) for the current category. With status 100 or 101 it
        // also passes the current groups, and the spec images when there are any.
        Intent intent = new Intent();
        Bundle specBundle = new Bundle();
        if (checkLeimu()) {
            specBundle.putString("id", cat_id);

            if (status == 100 || status == 101) {
                specBundle.putBoolean("is_edit", true);

                specBundle.putSerializable("list_result", list_result);
                if (list_specimagebean_tran.size() > 0) {
                    specBundle.putSerializable("list_specimagebean_tran", list_specimagebean_tran);
                }

            }
            intent.putExtras(specBundle);

            callback.doIntentForResult(CapacitySelectSpecActivity.class, specBundle, 369);
        } else {
            callback.showToast("请先选择类目");
        }
    }

    public void tvSalePicClick(View view){
        // Opens the rich-text editor (request 503) with the current content.
        Bundle bds = new Bundle();
        JLog.i(TAG, "[图文详情]:" + product_data.getContent());
        bds.putSerializable("DATA", product_data.getContent());
        callback.doIntentForResult(GraphicEditActivity.class,bds,503);
    }

    public void tvSaleStoreClick(View view){
        // Opens the price and stock screen (request 666). With status 100 or 101 it passes the
        // current layout, price map and SKUs along with the category; otherwise it passes only the
        // category.
        if(!checkLeimu()){
            callback.showToast("请先选择类目");
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            if (status == 100 || status == 101) {
                bundle.putBoolean("status", true);
                bundle.putInt("FLAG", flag_layout);
                bundle.putSerializable("PRICE_MAP", map);
                bundle.putString("id", cat_id);
                bundle.putSerializable("fix_sku", product_sku);
            } else {
                bundle.putBoolean("status", false);
                bundle.putString("id", cat_id);
            }
            intent.putExtras(bundle);
            callback.doIntentForResult(CapacitySupplySetPriceStoreActivity.class,bundle,666);
        }
    }

    public void tvSetMaterialClick(View view){
        // Materials are fetched only while materialList is empty, which holds on the first tap
        // after a category change. The wheel opens after a successful non-empty load, and an empty
        // list or a failed status shows a toast.
        if (checkLeimu()) {
            if (materialList == null || materialList.size() == 0) {
                service.getMaterialList(cat_id, new ServiceCallback<Material>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Material material) {
                        if ("1".equals(material.getStatus_code())) {
                            if (material.getData() != null && material.getData().size() > 0) {
                                materialList.addAll(material.getData());
                                callback.showWheelPicker();
                                callback.closeKeyBoard();
                                isWheelShow.set(true);
                            } else {
                                CommonUtils.showToast(callback.getStringFromId(R.string.no_material_data));
                            }
                        } else {
                            com.renvovik.commonlib.util.CommonUtils.showToast(material.getMessage());
                        }

                    }
                });


            } else {
                isWheelShow.set(true);
                callback.closeKeyBoard();
            }

        } else {
            callback.showToast("请先选择类目");
        }
    }

    public void tvSaleAttributesClick(View view){
        // Opens the attribute screen (request 900). FLAG is ATTRIBUTES_FIRST when no attributes
        // are held yet, and ATTRIBUTES_EDIT otherwise; the current list is always passed.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if(checkLeimu()){

            bundle.putString("cat_id",cat_id);
            bundle.putString("FLAG",attrs.isEmpty()?"ATTRIBUTES_FIRST":"ATTRIBUTES_EDIT");
            bundle.putSerializable("DATA",attrs);
            intent.putExtras(bundle);
            callback.doIntentForResult(MultipleAttributesSelectActivity.class,bundle,900);
        } else {
            callback.showToast("请先选择类目");
        }
    }

    public void etInquiryPartCategoryClick(View view){
        // Opens the category picker (request 815) with the cached tree, the current id and the
        // parent index.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("position_parent",position_parent);
        bundle1.putString("CHILD_ID",cat_id+"");
        bundle1.putSerializable("CAT",cats);
        bundle1.putString("TITLE", callback.getStringFromId(R.string.select_product_cat));
        callback.doIntentForResult(SelectProductCatActivity.class,bundle1,815);
    }

    public void historyCategoryClick(int position){
        // Rebuilds a picker-style result from history slot position (0 or 1) and applies it
        // through selectTypeResult. The slot must hold a saved map, because its fields are read
        // without a null check, and its position_parent must be numeric. isClick stops
        // selectTypeResult from saving the history again.
        String historyCategory = PreferenceUtil.getString(HISTORY_CATEGORY, null);
        JLog.d(TAG, "historyCategory = " + historyCategory);
        List<Map<String,String>> lists = new Gson().fromJson(historyCategory,List.class);

        Intent intent1 = new Intent();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("DATA",new Gson().fromJson(lists.get(position).get("DATA"),ProductCat.Data.class));
        bundle1.putString("CHILD",lists.get(position).get("CHILD"));
        bundle1.putString("PARENT",lists.get(position).get("PARENT"));
        bundle1.putInt("position_parent",Integer.parseInt(lists.get(position).get("position_parent")));
        intent1.putExtras(bundle1);
        isClick = true;
        selectTypeResult(Activity.RESULT_OK, intent1);

        if (getHistoryCategory(0).equals(getHistoryCategory(1))) {
            history1.set(getHistoryCategory(0));
            history2.set("");
        } else {
            history1.set(getHistoryCategory(0));
            history2.set(getHistoryCategory(1));
        }
    }

    public String getHistoryCategory(int position) {
        // Returns the category name in the given slot, or an empty string when the preference is
        // missing, the slot is empty or it has no DATA. The list is written here with two entries,
        // so positions 0 and 1 are both in range.
        String historyCategory = PreferenceUtil.getString(HISTORY_CATEGORY, null);
        JLog.d(TAG, "historyCategory = " + historyCategory);
        List<Map<String, String>> lists = new Gson().fromJson(historyCategory, List.class);
        String categoryName = "";
        if(lists!=null&&lists.size()>0){
            if (!CommonUtils.isEmpty(lists.get(position))&&!CommonUtils.isEmpty(lists.get(position).get("DATA"))) {
                ProductCat.Data data = new Gson().fromJson(lists.get(position).get("DATA"), ProductCat.Data.class);
                categoryName = data.getCat_name();
            } else {
                categoryName = "";
            }
        } else {
            categoryName = "";
        }

        return categoryName;
    }

    public void cancelWheelClick(){
        isWheelShow.set(false);
    }

    public void okWheelClick(){
        // Confirming with nothing picked selects the first material; the chosen entry of
        // materialList becomes the sale type.
        if (material_posion == -1) {
            material_posion = 0;
        }
        isWheelShow.set(false);
        callback.setSaleType(materialList.get(material_posion));
    }

    public int getMaterial_posion() {
        return material_posion;
    }

    public void setMaterial_posion(int material_posion) {
        this.material_posion = material_posion;
    }

    public List<String> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<String> materialList) {
        // Replaces the list reference the wheel reads; tvSetMaterialClick fetches from the server
        // only when this list is null or empty.
        this.materialList = materialList;
    }
}
