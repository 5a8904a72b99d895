/*
 * Drives a screen that creates or edits a part product, and keeps one shared product object plus
 * the attribute, spec, unit and price/stock lists that the sub-screens edit. initData reads the
 * product id and the two recent-category shortcuts. In edit mode getProductDetail copies the
 * server detail into product and loads the category dictionary, whose attributes, specs and prices
 * are merged with the saved values. Click handlers open sub-screens with request codes, and the
 * on*Result methods take their bundles back, refresh the lists and set each status field to the
 * has_set text or empty. Saving sets verify_status, validates with toJudgeValue and asks the
 * callback to upload images; addProduct or editProduct then send the map built by getMap.
 */
package com.renvovik.market.business.viewmodel.parts.sku;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.market.PartProductDetail;
import com.renvovik.httpbundle.bean.market.ProductAttribute;
import com.renvovik.httpbundle.bean.market.SpecAttribute;
import com.renvovik.httpbundle.bean.market.SpecBig;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.sku.PriceStorePartActivity;
import com.renvovik.market.activity.parts.sku.ProductManagePartActivity;
import com.renvovik.market.activity.parts.sku.SelectSpecPartActivity;
import com.renvovik.market.activity.parts.sku.SelectTypePartActivity;
import com.renvovik.market.activity.parts.sku.SetAttributePartActivity;
import com.renvovik.market.bean.parts.sku.PriceStore;
import com.renvovik.market.bean.parts.sku.StoreSpec;
import com.renvovik.market.business.callback.parts.sku.AddOrEditProductPartCallback;
import com.renvovik.market.business.service.parts.sku.PartProductDetailService;
import com.renvovik.market.utils.PriceInventoryFactory;
import com.renvovik.publiclib.activity.common.GraphicEditActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each status field holds either the has_set string or an empty string, so the layout can mark
 * which sections are filled; toJudgeValue reads priceStockStatus to decide whether price and stock
 * are complete.
 */
public class AddOrEditProductPartVM extends BaseActivityVM {

    /**
     * Final, so the server detail is copied into this instance by PropertyCopy rather than
     * assigned, and anything bound to this reference keeps seeing the current product.
     */
    public final PartProductDetail product = new PartProductDetail();
    /**
     * Sent as the type argument of every getSpecAttribute request.
     */
    public static final String TYPE = "trading";
    /**
     * Preference keys for two recent category picks: each slot stores names as "first,second", ids
     * as "firstId,secondId", and a millisecond timestamp that decides which slot is overwritten
     * next.
     */
    private static final String CATEGORY_CACHE_FIRST = "category_cache_first";
    private static final String CATEGORY_CACHE_SECOND = "category_cache_second";
    private static final String CATEGORY_CACHE_FIRST_ID = "category_cache_first_id";
    private static final String CATEGORY_CACHE_SECOND_ID = "category_cache_second_id";
    private static final String CATEGORY_CACHE_FIRST_TIME = "category_cache_first_time";
    private static final String CATEGORY_CACHE_SECOND_TIME = "category_cache_second_time";

    /**
     * Category attributes from the dictionary, merged with the product's saved results and
     * replaced wholesale by onSetAttributeResult.
     */
    private ArrayList<ProductAttribute> listProperty = new ArrayList<>();
    /**
     * Unit names from the first unit entry of the dictionary, handed to the price screen.
     */
    private ArrayList<String> listUnit = new ArrayList<>();
    /**
     * Dictionary specs plus two extra SpecBig entries appended in setSpecAfterGetDictionary;
     * replaced by the list the spec screen returns.
     */
    private ArrayList<SpecBig> listSpec = new ArrayList<>();
    /**
     * Sent to the spec screen as data_self and cleared whenever a spec result arrives.
     */
    private ArrayList<SpecBig> listSpecSelf = new ArrayList<>();

    /**
     * Holds start quantity, unit, up to three ladder tiers, a single price and stock, and per-spec
     * rows in getSpecs(); an empty spec list means the product has one price and one stock.
     */
    private PriceStore priceStore = new PriceStore();//批发价和供货存

    /**
     * Hold only the second-level name of each cached category, e.g. a stored "Engine,Filters"
     * shows "Filters".
     */
    public final ObservableField<String> categoryCacheFirst = new ObservableField<>();
    public final ObservableField<String> categoryCacheSecond = new ObservableField<>();
    public final ObservableField<String> attributeStatus = new ObservableField<>();
    public final ObservableField<String> specStatus = new ObservableField<>();
    public final ObservableField<String> priceStockStatus = new ObservableField<>();
    public final ObservableField<String> graphicStatus = new ObservableField<>();

    /**
     * Milliseconds to wait after finishing before sending the list-refresh events.
     */
    private static final int DELAY = 600;
    /**
     * Simple name of the launching activity, taken from the fromActivity extra; static, so it
     * keeps the last value set by any instance.
     */
    public static String from = "";
    private AddOrEditProductPartCallback callback;
    private PartProductDetailService service;

    /**
     * The service is not created here but in initData, so initData must run before any request or
     * submit method.
     */
    public AddOrEditProductPartVM(Activity activity, AddOrEditProductPartCallback callback) {
        super(activity);
        TAG = getClass().getSimpleName();
        this.callback = callback;
    }

    public void initData(Bundle b) {
        // Uses the base class subscription, so requests are tied to its lifetime.
        service = new PartProductDetailService(subscription);

        if (b != null) {
            // A non-empty commodity id marks edit mode; the dictionary merges and getMap check it
            // to decide whether saved values are restored and commodity_id is sent.
            product.setCommodity_id(b.getString("id"));
            from = b.getString("fromActivity", "");
        }

        // Shows any shortcuts saved by earlier sessions before the user picks a category.
        String cacheFirst = PreferenceUtil.getString(CATEGORY_CACHE_FIRST, "");
        if (!CommonUtils.isEmpty(cacheFirst)) categoryCacheFirst.set(cacheFirst.split(",")[1]);
        String cacheSecond = PreferenceUtil.getString(CATEGORY_CACHE_SECOND, "");
        if (!CommonUtils.isEmpty(cacheSecond)) categoryCacheSecond.set(cacheSecond.split(",")[1]);
    }

    public void onSelectTypeResult(Bundle b) {
        String cateFirst = b.getString("type_name_first");
        String cateSecond = b.getString("type_name_second");
        String cateFirstId = b.getString("type_id_first");
        String cateSecondId = b.getString("type_id_second");

        // Names and the second-level id are always taken from the picker, even when the
        // first-level id is unchanged.
        product.setCategory_first(cateFirst);
        product.setCategory_second(cateSecond);
        product.setTwo_category_id(cateSecondId);
        // Specs and attributes are refetched only when the first-level id changes.
        if (!cateFirstId.equals(product.getCategory_id())) {
            product.setCategory_id(cateFirstId);
            getSpecAttribute(product.getCategory_id(), false);//获取规格和属性
        }
        // Names and ids are joined as "first,second" to match the cache format, e.g. ids 12 and 34
        // become "12,34".
        setCacheCategory(cateFirst + "," + cateSecond, cateFirstId + "," + cateSecondId);//缓存分类
    }

    /**
     * Keeps at most two distinct picks. The joined id pair is compared with both stored pairs; a
     * new pair fills the first empty slot, otherwise the slot with the older timestamp is
     * overwritten. Example: first slot time 100, second slot time 200, so the first slot is older
     * and gets the new pick. A pair already stored changes nothing.
     */
    private void setCacheCategory(String cate, String cateId) {
        String cacheFirstId = PreferenceUtil.getString(CATEGORY_CACHE_FIRST_ID, "");
        String cacheSecondId = PreferenceUtil.getString(CATEGORY_CACHE_SECOND_ID, "");

        if (!(cateId.equals(cacheFirstId) || cateId.equals(cacheSecondId))) {
            if (CommonUtils.isEmpty(cacheFirstId)) {//第一次缓存
                PreferenceUtil.setStringValue(CATEGORY_CACHE_FIRST, cate);
                PreferenceUtil.setStringValue(CATEGORY_CACHE_FIRST_ID, cateId);
                PreferenceUtil.setLongValue(CATEGORY_CACHE_FIRST_TIME, System.currentTimeMillis());

            } else if (CommonUtils.isEmpty(cacheSecondId)) {//缓存第二个，第一个不为空
                PreferenceUtil.setStringValue(CATEGORY_CACHE_SECOND, cate);
                PreferenceUtil.setStringValue(CATEGORY_CACHE_SECOND_ID, cateId);
                PreferenceUtil.setLongValue(CATEGORY_CACHE_SECOND_TIME, System.currentTimeMillis());

            } else { //都不为空
                long timeFirst = PreferenceUtil.getLong(CATEGORY_CACHE_FIRST_TIME, 0);
                long timeSecond = PreferenceUtil.getLong(CATEGORY_CACHE_SECOND_TIME, 0);
                if (timeSecond > timeFirst) {//更新最久的缓存
                    PreferenceUtil.setStringValue(CATEGORY_CACHE_FIRST, cate);
                    PreferenceUtil.setStringValue(CATEGORY_CACHE_FIRST_ID, cateId);
                    PreferenceUtil.setLongValue(CATEGORY_CACHE_FIRST_TIME, System.currentTimeMillis());

                } else {
                    PreferenceUtil.setStringValue(CATEGORY_CACHE_SECOND, cate);
                    PreferenceUtil.setStringValue(CATEGORY_CACHE_SECOND_ID, cateId);
                    PreferenceUtil.setLongValue(CATEGORY_CACHE_SECOND_TIME, System.currentTimeMillis());
                }
            }
        }

        // Re-reads both slots after any write so the shortcut labels always match what preferences
        // hold.
        String cacheFirst = PreferenceUtil.getString(CATEGORY_CACHE_FIRST, "");
        if (!CommonUtils.isEmpty(cacheFirst)) categoryCacheFirst.set(cacheFirst.split(",")[1]);
        String cacheSecond = PreferenceUtil.getString(CATEGORY_CACHE_SECOND, "");
        if (!CommonUtils.isEmpty(cacheSecond)) categoryCacheSecond.set(cacheSecond.split(",")[1]);
    }

    /**
     * The returned list replaces the current attributes, and the status is set only when
     * isAllAttributeEmpty reports at least one filled value.
     */
    public void onSetAttributeResult(Bundle b) {
        listProperty.clear();
        listProperty.addAll((ArrayList<ProductAttribute>) b.getSerializable("DATA"));
        if (!PriceInventoryFactory.isAllAttributeEmpty(listProperty))
            attributeStatus.set(activity.getString(R.string.has_set));
        else  //实际上取到的全是空的
            attributeStatus.set("");
    }

    //设置规格的结果
    public void onSelectSpecResult(Bundle b) {
        // A null bundle leaves specs, price rows and statuses untouched.
        if (b != null) {
            listSpec.clear();
            listSpecSelf.clear();
            listSpec.addAll((ArrayList<SpecBig>) b.getSerializable("DATA"));

            // holdSpecs are the selections kept from listSpec; when none remain, the spec status
            // is cleared and any per-spec price rows are dropped, so price and stock must be
            // entered again.
            List<SpecBig> holdSpecs = PriceInventoryFactory.handSelectSpec(listSpec);
            JLog.i(TAG, "onSelectSpecResult hold specs:" + new Gson().toJson(holdSpecs));
            if (holdSpecs.size() == 0) {    //如果不保留任何有效规格
                specStatus.set("");
                if (priceStore.getSpecs().size() > 0) {    //前边设过，后边从没有有效的规格，全删除
                    priceStore.getSpecs().clear();
                    priceStockStatus.set("");
                }
            } else {   //第一次添加，或有有效规格，
                specStatus.set(activity.getString(R.string.has_set));
                // Price rows are rebuilt from the kept specs before completeness is checked, so
                // the status reflects the new row set.
                setPriceInventoryValue(holdSpecs);

                if (PriceInventoryFactory.isFullStorePrice(priceStore))
                    priceStockStatus.set(activity.getString(R.string.has_set));
                else priceStockStatus.set("");
            }
        }
    }

    //根据重新选择的规格，重新生成可用的价格字库
    private void setPriceInventoryValue(List<SpecBig> holdSpecs) {
        //产生新规格
        ArrayList<StoreSpec> standInfos = new ArrayList<>();
        // Expands the kept specs into one StoreSpec row per combination, starting from an empty
        // path and index -1.
        PriceInventoryFactory.recuSpec2StoreSpec(holdSpecs, standInfos, new ArrayList<>(), -1);
        JLog.i(TAG, "priceStore:" + new Gson().toJson(standInfos));

        //得到新规格，对比旧规格，替换
        if (priceStore.getSpecs() != null && priceStore.getSpecs().size() > 0)   //前边标记过
            PriceInventoryFactory.replacePriceInventory(standInfos, priceStore.getSpecs(), true);

        //得到新规格，添加属性名、id和值
        PriceInventoryFactory.setSpecInfo4StoreSpec(standInfos);

        // The old rows leave priceStore only here, after replacePriceInventory has read them, so
        // that step must stay before this assignment.
        priceStore.setSpecs(standInfos);

        JLog.i(TAG, "priceStore.getSpecs():" + new Gson().toJson(priceStore.getSpecs()));
    }

    /**
     * The returned object replaces priceStore entirely, and the status is set without a
     * completeness check, unlike the spec path.
     */
    public void onPriceStoreResult(Bundle b) {
        if (b != null) {
            priceStore = (PriceStore) b.getSerializable("DATA");
            priceStockStatus.set(activity.getString(R.string.has_set));
        }
    }

    /**
     * An empty or null content clears the graphic status.
     */
    public void onGraphicResult(Bundle b) {
        product.setContent(b.getString("DATA"));
        if (!CommonUtils.isEmpty(product.getContent()))
            graphicStatus.set(activity.getString(R.string.has_set));
        else graphicStatus.set("");
    }

    //=================================================================网络数据获取
    public void getProductDetail() {
        // The request asks for the commodity by id with identity "provider"; the loading dialog
        // stays up until one of the callbacks closes it.
        Map<String, Object> params = new HashMap<>();
        params.put("id", product.getCommodity_id());
        params.put("identity", "provider");

        LoadingDialog.show(activity ,activity.getString(R.string.wait));
        service.getDetail(params, new ServiceCallback<BaseData<PartProductDetail>>() {
            @Override
            public void onError(Throwable e) {
                // On error the dialog closes at once and the failure goes to the callback.
                LoadingDialog.dismiss();
                callback.onRequestFailed(e);
            }

            @Override
            public void onNext(BaseData<PartProductDetail> detailBase) {
                if ("1".equals(detailBase.getStatus_code())) {
                    // The dictionary request starts before the detail is copied into product; its
                    // merge steps read product's id, sku list, ladder prices and saved attributes,
                    // so they depend on that copy being done when the response is handled.
                    getSpecAttribute(detailBase.getData().getCategory_id(), true);//获取属性和规格
                    // Any exception while showing, copying or setting status is printed and
                    // swallowed, so onProductSaved and the delayed dismiss still run.
                    try {
                        callback.showProductDetail(detailBase.getData());
                        PropertyCopy.copyProperties(detailBase.getData(), product);
                        setDataStatus();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.showToast(detailBase.getMessage());
                }
                // Called whether or not the status code was "1".
                callback.onProductSaved(detailBase.getData());
                // The dialog is closed one second later rather than immediately.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismiss();
                    }
                }, 1000);
            }
        });

    }



    /**
     * isNeed is true only when called from getProductDetail; category picks pass false, and then
     * each merge clears its status instead of restoring saved values.
     */
    public void getSpecAttribute(String categoryId, final boolean isNeed) {
        service.getSpecAttribute(categoryId, TYPE, new ServiceCallback<BaseData<SpecAttribute>>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseData<SpecAttribute> dicBase) {
                // The merges run in this order because the price merge reads listSpec, which the
                // spec merge has just filled.
                if ("1".equals(dicBase.getStatus_code()) && dicBase.getData() != null) {
                    //属性赋值
                    setPropertyData(dicBase.getData().getProp(), isNeed);

                    //规格赋值
                    setSpecAfterGetDictionary(dicBase.getData().getSpec(), isNeed);

                    //价格与库存赋值
                    setPriceStoreAfterGetDictionary(isNeed);

                    // When the dictionary has no units, listUnit keeps its previous names.
                    if (dicBase.getData().getUnit().size() > 0) {
                        listUnit.clear();
                        for (ProductAttribute.Chose unitparent : dicBase.getData().getUnit().get(0).getProp_val())
                            listUnit.add(unitparent.getName());
                    }
                }
            }
        });
    }

    /**
     * Only ever sets the graphic status; it never clears it.
     */
    private void setDataStatus() {
        if (!CommonUtils.isEmpty(product.getContent()))
            graphicStatus.set(activity.getString(R.string.has_set));
    }


    /**
     * A null dictionary list keeps the previous attributes. In edit mode with saved system
     * attributes, each dictionary attribute takes the result and resultId of the first saved
     * attribute with the same name, and saved attributes without a matching name are dropped. In
     * edit mode without saved attributes the status is left unchanged.
     */
    private void setPropertyData(ArrayList<ProductAttribute> data, boolean isNeed) {
        if (data != null) {
            listProperty.clear();
            listProperty.addAll(data);
        }

        if (!CommonUtils.isEmpty(product.getCommodity_id()) && isNeed) {
            if (product.getAttr_info_system() != null && product.getAttr_info_system().size() > 0) {
                for (int i = 0; i < listProperty.size(); i++) {
                    for (ProductAttribute attris : product.getAttr_info_system()) {
                        if (listProperty.get(i).getName().equals(attris.getName())) {
                            listProperty.get(i).setResult(attris.getResult());
                            listProperty.get(i).setResultId(attris.getResultId());
                            break;
                        }
                    }
                }
                attributeStatus.set(activity.getString(R.string.has_set));
            }
        } else attributeStatus.set("");
    }

    /**
     * A null list keeps the previous specs; otherwise the dictionary specs are followed by two
     * extra SpecBig entries, so listSpec is two longer than the server list.
     */
    private void setSpecAfterGetDictionary(List<SpecBig> list, boolean isNeed) {
        //specs
        if (list != null) {
            listSpec.clear();
            listSpec.addAll(list);
            listSpec.add(new SpecBig(223));
            listSpec.add(new SpecBig(323));

        }

        if (!CommonUtils.isEmpty(product.getCommodity_id()) && isNeed) {
            // Saved specs are marked only when the first sku carries spec info; a product with one
            // sku and no spec info keeps the spec status as it was.
            if (product.getSku_list().size() > 0 && product.getSku_list().get(0).getSpec_info() != null
                    && product.getSku_list().get(0).getSpec_info().size() > 0) {
                PriceInventoryFactory.setSpecsFromSku(product.getSku_list(), listSpec);
                specStatus.set(activity.getString(R.string.has_set));
            }
        } else specStatus.set("");
    }

    /**
     * In edit mode the saved wholesale values are loaded; otherwise any per-spec rows are cleared.
     * The ladder step is the number of ladder entries when is_step is 1, else 0. Example: three
     * entries give step 3, with first_number and first_price from entry 0, second_number and
     * second_price from entry 1 and third_price from entry 2; two entries give first_number and
     * first_price from entry 0 and second_price from entry 1. The last tier stores no end number.
     */
    private void setPriceStoreAfterGetDictionary(boolean canBeNull) {
        if (!CommonUtils.isEmpty(product.getCommodity_id()) && canBeNull) {
            priceStore.setStart_num(product.getRation());
            priceStore.setUnit(product.getUnit());

            if (product.getIs_step() == 1) priceStore.setLadderStep(product.getLadderprice().size());
            else priceStore.setLadderStep(0);

            //梯度阶梯价
            if (priceStore.getLadderStep() > 0) {
                priceStore.setFirst_number(product.getLadderprice().get(0).getEnd_number());
                priceStore.setFirst_price(product.getLadderprice().get(0).getPrice());

                if (product.getLadderprice().size() == 2)
                    priceStore.setSecond_price(product.getLadderprice().get(1).getPrice());
                else {
                    priceStore.setSecond_number(product.getLadderprice().get(1).getEnd_number());
                    priceStore.setSecond_price(product.getLadderprice().get(1).getPrice());
                    priceStore.setThird_price(product.getLadderprice().get(2).getPrice());
                }
            }

            //设过多规格，或只一个规格但设了规格
            if (product.getSku_list().size() > 0 && product.getSku_list().get(0).getSpec_info() != null
                    && product.getSku_list().get(0).getSpec_info().size() > 0) {
                // Clearing first makes the server sku rows replace any local rows.
                priceStore.getSpecs().clear();   //以服务器为主
                PriceInventoryFactory.setPriceInventoryFromSku(product.getSku_list(), priceStore.getSpecs());
            } else {
                // Without spec info the product has one price and one stock.
                priceStore.setOne_price(product.getPrice());
                priceStore.setOne_store(product.getStock());
            }

            // With rows present the status is has_set only if isFullStorePrice passes; without
            // rows it is always has_set because a single price was loaded.
            PriceInventoryFactory.setPriceStoreValue(PriceInventoryFactory.handSelectSpec(listSpec), priceStore.getSpecs());
            if (priceStore.getSpecs().size() > 0) {//设过多规格
                if (PriceInventoryFactory.isFullStorePrice(priceStore))
                    priceStockStatus.set(activity.getString(R.string.has_set));
                else priceStockStatus.set("");
            } else priceStockStatus.set(activity.getString(R.string.has_set));//设过单一的规格

        } else {  //是null，没设需要清楚
            // Clearing happens only when rows exist, and it also resets the single price and stock
            // and the status.
            if (priceStore.getSpecs().size() > 0) {
                priceStore.getSpecs().clear();
                priceStore.setOne_price("");
                priceStore.setOne_store("");
                priceStockStatus.set("");
            }
        }
    }


    /**
     * Checks in a fixed order: category, at least one image, name, bn, price/stock status and
     * delivery cycle. Only the first missing item gets a toast, and true is returned only when all
     * are present.
     */
    public boolean toJudgeValue() {
        //需要先选择分类
        if (CommonUtils.isEmpty(product.getCategory_id())) {
            ToastUtil.getInstance().showToast(activity.getString(R.string.select_category_first));

            //建议上传物品图片,至少传一张，本Activity为大于等于一张
        } else if (callback.getSelectedImages().size() == 0) {
            ToastUtil.getInstance().showToast(activity.getString(R.string.pic_need));

        } else if (CommonUtils.isEmpty(product.getCommodity_name())) {
            ToastUtil.getInstance().showToast(activity.getString(R.string.input_product_title_hint));

        } else if (CommonUtils.isEmpty(product.getBn())) {
            ToastUtil.getInstance().showToast(activity.getString(R.string.input_bn));

        } else {
            //必填，价格和库存
            if (CommonUtils.isEmpty(priceStockStatus.get()))
                ToastUtil.getInstance().showToast(activity.getString(R.string.hint_price_and_store));
            else {
                if (CommonUtils.isEmpty(product.getDelivery_cycle()))
                    ToastUtil.getInstance().showToast(activity.getString(R.string.hint_supply_period));
                else return true;
            }
        }
        return false;
    }


    /**
     * One map serves both add and edit; commodity_id is included only when editing.
     */
    private Map<String, Object> getMap(String[] urls) {
        Map<String, Object> map = new HashMap<>();
        if (!CommonUtils.isEmpty(product.getCommodity_id()))
            map.put("commodity_id", product.getCommodity_id());
        map.put("verify_status", product.getVerify_status());
        map.put("sales_type", "1");
        map.put("category_id", product.getCategory_id());
        map.put("two_category_id", product.getTwo_category_id());
        map.put("commodity_name", product.getCommodity_name());
        // Removing ",null" drops null urls that follow another entry, e.g. ["a",null,"b"] becomes
        // ["a","b"].
        map.put("imgs", new Gson().toJson(urls).replace(",null", ""));
        map.put("bn", product.getBn());

        // Only attributes with a result are sent, as name and result pairs.
        map.put("attr_infos_system_json", new Gson().toJson(parAttributeParams(listProperty)));

        if (product.getAttr_info_self() != null && product.getAttr_info_self().size() > 0)
            map.put("attr_infos_self_json", product.getAttr_info_self());

        map.put("delivery_cycle", product.getDelivery_cycle());

        //==========批发价============
        map.put("ration", priceStore.getStart_num());
        map.put("unit", priceStore.getUnit());

        //是否是阶梯价，1价，阶梯价需要1的字段
        map.put("is_step", (priceStore.getLadderStep() > 1 ? "1" : "0"));
        if (priceStore.getLadderStep() == 2) { //两阶的
            map.put("first_number", priceStore.getFirst_number());
            map.put("first_price", priceStore.getFirst_price());
            map.put("second_price", priceStore.getSecond_price());

        } else if (priceStore.getLadderStep() == 3) { //三阶的
            map.put("first_number", priceStore.getFirst_number());
            map.put("first_price", priceStore.getFirst_price());
            map.put("second_number", priceStore.getSecond_number());
            map.put("second_price", priceStore.getSecond_price());
            map.put("third_price", priceStore.getThird_price());
        }

        //==========库存和价格============
        //只有一个库存
        if (priceStore.getSpecs().size() == 0) {
            map.put("stock", priceStore.getOne_store());
            map.put("price", priceStore.getLadderStep() > 1 ? priceStore.getFirst_price() : priceStore.getOne_price());

        } else {
            //为多个库存添加pics字段
            PriceInventoryFactory.setSpecPic2StoreSpec(PriceInventoryFactory.handSelectSpec(listSpec), priceStore.getSpecs());
            map.put("sku", PriceInventoryFactory.convertSkuJson(priceStore.getSpecs()));
        }

        //运费
        map.put("cost_freight", CommonUtils.isEmpty(product.getCost_freight())?"0":product.getCost_freight());

        //商品详情图文，暂不强制
        if (!CommonUtils.isEmpty(product.getContent()))
            map.put("content", product.getContent());

        map.put("detail_desc", product.getDetail_desc());
        return map;
    }

    /**
     * Keeps the order of listProperty and skips entries with an empty result.
     */
    private List<Map<String, Object>> parAttributeParams(List<ProductAttribute> listProperty) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < listProperty.size(); i++) {
            if (CommonUtils.isEmpty(listProperty.get(i).getResult())) continue;

            Map<String, Object> map = new HashMap<>();
            map.put("name", listProperty.get(i).getName());
            map.put("result", listProperty.get(i).getResult());
            list.add(map);
        }
        return list;
    }

    /**
     * The dialog is dismissed in both callbacks; status "1" leaves through finishActivity, any
     * other status shows the server message.
     */
    public void addProduct(String[] urls) {
        service.addProduct(getMap(urls), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                ToastUtil.getInstance().showToast(activity.getString(R.string.add_product_failed));
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code()))
                    finishActivity();
                else
                    ToastUtil.getInstance().showToast(base.getMessage());

            }
        });
    }

    /**
     * Same flow as addProduct with its own failure text; the map carries commodity_id because edit
     * mode has an id.
     */
    public void editProduct(String[] urls) {
        service.editProduct(getMap(urls), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                ToastUtil.getInstance().showToast(activity.getString(R.string.edit_product_failed));
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code()))
                    finishActivity();
                else
                    ToastUtil.getInstance().showToast(base.getMessage());
            }
        });

    }

    /**
     * CLEAR_TOP returns to an existing management screen instead of stacking a new one. POSITION
     * is 1 when verify_status is "0" and 0 otherwise: onDepotClick sets "0" and gives 1,
     * onPublicClick sets "2" and gives 0.
     */
    private void finishActivity() {
        Intent i = new Intent(activity, ProductManagePartActivity.class);
        Bundle b = new Bundle();
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        b.putInt("POSITION", "0".equals(product.getVerify_status()) ? 1 : 0);
        i.putExtras(b);
        activity.startActivity(i);
        activity.finish();
        // The refresh events are sent only when this screen was opened from the management screen,
        // and only after DELAY.
        if (from.equals(ProductManagePartActivity.class.getSimpleName()))
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    freshListData();
                }
            }, DELAY);
    }

    private void freshListData() {
        // Sends two bus events, the first with an empty EventInfo and the second with a null
        // payload.
        RxBus.getInstance().send(704, new EventInfo());
        RxBus.getInstance().send(705, null);
    }


    //=================================================================点击事件

    public void onCategoryClick(View v) {
        // Current ids go to the picker so it can preselect them; it returns the type_name_* and
        // type_id_* keys that onSelectTypeResult reads.
        Intent i = new Intent();
        Bundle b = new Bundle();
        b.putString("type_id_first", product.getCategory_id());
        b.putString("type_id_second", product.getTwo_category_id());
        i.setClass(activity, SelectTypePartActivity.class);
        i.putExtras(b);
        activity.startActivityForResult(i, 0x1527);
    }

    /**
     * Index 0 of each split is the first level and index 1 the second. Unlike onSelectTypeResult,
     * this always refetches the dictionary and does not touch the cache order.
     */
    public void onCacheFirstClick(View v) {
        JLog.i(TAG, "onCacheFirstClick");
        String cacheFirst = PreferenceUtil.getString(CATEGORY_CACHE_FIRST, "");
        String cacheFirstId = PreferenceUtil.getString(CATEGORY_CACHE_FIRST_ID, "");
        String[] cacheArray = cacheFirst.split(",");
        String[] cacheIdArray = cacheFirstId.split(",");
        product.setCategory_first(cacheArray[0]);
        product.setCategory_second(cacheArray[1]);
        product.setCategory_id(cacheIdArray[0]);
        product.setTwo_category_id(cacheIdArray[1]);

        getSpecAttribute(product.getCategory_id(), false);//获取规格和属性
    }

    /**
     * Same as onCacheFirstClick but for the second slot.
     */
    public void onCacheSecondClick(View v) {
        JLog.i(TAG, "onCacheSecondClick");
        String cacheSecond = PreferenceUtil.getString(CATEGORY_CACHE_SECOND, "");
        String cacheSecondId = PreferenceUtil.getString(CATEGORY_CACHE_SECOND_ID, "");
        String[] cacheArray = cacheSecond.split(",");
        String[] cacheIdArray = cacheSecondId.split(",");
        product.setCategory_first(cacheArray[0]);
        product.setCategory_second(cacheArray[1]);
        product.setCategory_id(cacheIdArray[0]);
        product.setTwo_category_id(cacheIdArray[1]);

        getSpecAttribute(product.getCategory_id(), false);//获取规格和属性
    }

    /**
     * A category is required because the attribute list comes from its dictionary; the list itself
     * goes out under DATA with request code 333.
     */
    public void onAttributeClick(View v) {//属性选择，直接传到活动
        Intent i = new Intent();
        Bundle b = new Bundle();
        if (CommonUtils.isEmpty(product.getCategory_id()))
            CommonUtils.showToast(v.getContext().getString(R.string.select_category_first));
        else {
            i.setClass(activity, SetAttributePartActivity.class);
            b.putSerializable("DATA", listProperty);
            i.putExtras(b);
            activity.startActivityForResult(i, 333);
        }
    }

    /**
     * Needs a category for the same reason; both the full spec list and the self specs are sent.
     */
    public void onSpecClick(View v) {//规格
        Intent i = new Intent();
        Bundle b = new Bundle();
        if (CommonUtils.isEmpty(product.getCategory_id()))
            CommonUtils.showToast(activity.getString(R.string.select_category_first));
        else {
            i.setClass(activity, SelectSpecPartActivity.class);
            b.putSerializable("DATA", listSpec);
            b.putSerializable("data_self", listSpecSelf);
            i.putExtras(b);
            activity.startActivityForResult(i, 0xdd);
        }
    }


    /**
     * Sends the whole priceStore and the unit names; the result replaces priceStore in
     * onPriceStoreResult.
     */
    public void onPriceStoreClick(View v) {//价格与库存设置
        Intent i = new Intent();
        Bundle b = new Bundle();
        if (CommonUtils.isEmpty(product.getCategory_id()))
            CommonUtils.showToast(activity.getString(R.string.select_category_first));
        else {
            i.setClass(activity, PriceStorePartActivity.class);
            b.putSerializable("DATA", priceStore);
            b.putSerializable("unit", listUnit);
            i.putExtras(b);
            activity.startActivityForResult(i, 0xc9);
        }
    }


    /**
     * Needs no category; the current content is passed so the editor opens with it.
     */
    public void onGraphicClick(View v) {//去上传图文
        Intent i = new Intent();
        Bundle b = new Bundle();
        i.setClass(activity, GraphicEditActivity.class);
        b.putString("DATA", product.getContent());
        i.putExtras(b);
        activity.startActivityForResult(i, 0x1f7);
    }

    /**
     * verify_status is set before validation so getMap and finishActivity see it later; uploading
     * starts only when every check passes.
     */
    public void onDepotClick(View v) {
        product.setVerify_status("0");
        if (toJudgeValue())
            callback.uploadImages();
    }

    /**
     * Same as onDepotClick but with verify_status "2".
     */
    public void onPublicClick(View v) {
        product.setVerify_status("2");
        if (toJudgeValue()) callback.uploadImages();

    }

}
