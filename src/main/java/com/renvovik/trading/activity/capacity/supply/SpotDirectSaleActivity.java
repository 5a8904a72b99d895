/*
 * Drives a form that lists a spot product for direct sale, either as a new product when the launch
 * extras carry no id, or as an existing product whose data is loaded from the server by id. Edit
 * data flows from requestEditInfo into applyEditInfo, which fills the views, fetches categories,
 * materials and properties, and turns the server SKUs into the shared fields priceMap, skuList,
 * specValuesList and specImageList. Sub-screens launched from onClick report back through
 * onActivityResult, which rewrites those fields and layoutFlag, the 0–3 code that decides which
 * price fields get sent. The submit buttons validate the form and upload images, then
 * onUpLoadComplete calls submitProduct, which builds one parameter map and posts it to the create
 * or edit endpoint.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.GraphicEditActivity;
import com.renvovik.httpbundle.bean.market.Material;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.trading.bean.capacity.supply.AttrBean;
import com.renvovik.market.bean.capacity.CapacityProductDetile;
import com.renvovik.httpbundle.bean.market.EditProductInfo;
import com.renvovik.market.bean.capacity.Ladderprices;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.httpbundle.bean.market.ProductSkus;
import com.renvovik.httpbundle.bean.market.PushBean;
import com.renvovik.market.bean.capacity.SerializableMap;
import com.renvovik.market.bean.capacity.SpecImage;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.util.GsonUtils;
import com.renvovik.commonlib.view.ImageSelectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.renvovik.dialoglib.loading.LoadingDialog;
import org.torbera.dialog.SimpleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The activity is its own image-upload listener: from the submit buttons, onUpLoadComplete is the
 * route to submitProduct, because validation refuses to continue without at least one image.
 */
public class SpotDirectSaleActivity extends BaseTitleActivity implements ImageSelectView.OnImageUpLoadCompleteListener{

    private static final String TAG = "SpotDirectSaleActivity";

    // Page mode: editing an existing product, edited in this session, or a new product
    private static final int MODE_EDIT = 100;
    /**
     * MODE_EDIT and MODE_MODIFIED are treated alike in onClick: both make the price/stock and spec
     * screens receive the current state. MODE_MODIFIED is set by onActivityResult for new products
     * as well, once specs or price are returned.
     */
    private static final int MODE_MODIFIED = 101;
    /**
     * Set only by loadIntentData when the launch extras carry no id or an id of 0.
     */
    private static final int MODE_NEW = 110;

    // Results of comparing the selected specs with the current SKU list
    private static final int SPEC_ADDED = 1234;
    private static final int SPEC_ADDED_NEW = 1434;

    /**
     * compareSpecs returns one of these five codes; onActivityResult shows the "reset stock" toast
     * for added, removed and changed, but not for unchanged or added-new.
     */
    private static final int SPEC_REMOVED = 1334;
    private static final int SPEC_UNCHANGED = 1354;
    private static final int SPEC_CHANGED = 1344;

    private TextView categoryView;
    private EditText materialEdit;
    private TextView attributesView;
    private TextView standardView;
    private TextView materialView;
    private TextView storeView;
    private TextView picView;
    private EditText titleEdit;
    private EditText itemNumEdit;
    private EditText feeEdit;

    private TextView imageTitleView;
    // 0: fixed price without spec, 1: ladder price without spec, 2: fixed price with spec, 3: ladder price with spec
    private int layoutFlag;
    /**
     * Holds one of the MODE_ constants; it stays 0 until loadIntentData runs at the end of
     * initView.
     */
    private int mode;

    private TextView redView;
    private EditText markEdit;

    private Button inButton;
    private Button upButton;

    /**
     * Indices into catList of the top-level and second-level category that contain catId, found by
     * selectCategory and read by showCategoryPath; parentIndex is also sent to and read back from
     * the category picker.
     */
    private int parentIndex = 0;
    private int childIndex = 0;
    /**
     * Empty until a category is loaded or picked; isCategorySelected gates the material, attribute
     * and spec pickers on it.
     */
    private String catId = "";
    private String status = "";
    /**
     * -1 means the loaded material has not been found in materialList; it is reset to -1 whenever
     * the category changes.
     */
    private int materialIndex = -1;
    private String material = "";
    /**
     * 0 means a new product: it decides the mode, whether "id" is sent, and whether pushProduct or
     * editProduct is called.
     */
    private int productId;


    /**
     * Category tree from the server, searched up to three levels deep by selectCategory and passed
     * whole to the category picker.
     */
    private ArrayList<ProductCat.Data> catList = new ArrayList<>();
    private ArrayList<String> materialList=new ArrayList<>();
    /**
     * Attribute rows. Row 0 is handled as the theme row: loadProperties matches themeId only
     * against its type_props, and buildAttrJson and putSpecialProps start at index 1.
     */
    private ArrayList<ProductProperty.Data> propertyList = new ArrayList<>();
    /**
     * Images from the edit data; bindBasicInfo appends to it, so it expects to run once per
     * screen.
     */
    private ArrayList<EditProductInfo.DataBean.ImagsBean> imageList = new ArrayList<>();
    private ArrayList<EditProductInfo.DataBean.TwainBean> selfSpecList = new ArrayList<>();
    private ArrayList<EditProductInfo.Attr> selfAttrList = new ArrayList<>();
    private String typeId;
    private String themeId ="";
    /**
     * Copy of the start_num value, kept so that clearing all specs can put it back into priceMap.
     */
    private String ration = "";
    private String unit = "";

    private ImageSelectView imageSelectView;
    /**
     * Filled from the edit data and shown in the property row named by R.string.bus_bn;
     * putSpecialProps reloads it from that row just before submitting.
     */
    private String businessBn = "";

    /**
     * Price and stock state shared with the price screen. Keys used here are price, store, unit,
     * start_num, ladderprice, product_sku and ladderprices_json; which of them are present depends
     * on layoutFlag.
     */
    private SerializableMap priceMap = new SerializableMap();


    /**
     * Ladder tiers parsed from the edit data; when it is non-empty for an existing product,
     * updateFlagFromLadder starts from layout 3.
     */
    private ArrayList<Ladderprices> ladderList = new ArrayList<>();
    /**
     * Detail content; an empty string means none has been set, and bindContent calls equals on it,
     * so it must never be null.
     */
    private String content = "";

    /**
     * When filled it has two entries: index 0 holds the checked values of the first spec dimension
     * and index 1 those of the second. The methods that read it use get(0) and get(1) directly.
     */
    private ArrayList<ProductNewStandard.SpecVaues> specValuesList = new ArrayList<>();
    /**
     * Images attached to spec values, matched to SKU spec entries by text name in buildSpecJson.
     */
    private ArrayList<SpecImage> specImageList = new ArrayList<>();
    /**
     * Current SKUs. buildKeyMaps gives each one a keyMap string that compareSpecs and
     * containsKeyMap use to match SKUs across spec edits.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> skuList = new ArrayList<>();

    /**
     * Server data in edit mode, or an empty bean for a new product; handleCatResult looks at its
     * cat id to decide whether to resolve a category path.
     */
    private EditProductInfo.DataBean productData;


    /**
     * Set by whichever submit button is pressed, before validation, so that onUpLoadComplete,
     * which takes no status argument, can pass it on to submitProduct.
     */
    private String saleStatus = "1";

    @Override
    public String setTitle() {
        return getString(R.string.sale_goods);
    }

    @Override
    public void initView() {
        categoryView = (TextView) findViewById(R.id.et_inquiry_part_category);
        materialEdit = (EditText) findViewById(R.id.tv_sale_type);
        attributesView = (TextView) findViewById(R.id.tv_sale_attributes);
        storeView = (TextView) findViewById(R.id.tv_sale_store);
        picView = (TextView) findViewById(R.id.tv_sale_pic);
        standardView = (TextView) findViewById(R.id.tv_sale_standard);
        materialView = (TextView) findViewById(R.id.tv_set_material);

        redView = (TextView) findViewById(R.id.tv_red);
        imageTitleView = (TextView) findViewById(R.id.tv_image_title);
        titleEdit = (EditText) findViewById(R.id.et_sale_title);
        itemNumEdit = (EditText) findViewById(R.id.et_sale_item_num);
        markEdit = (EditText) findViewById(R.id.et_sale_mark);

        feeEdit = (EditText) findViewById(R.id.et_fee);
        inButton = (Button) findViewById(R.id.btn_sale_in);
        upButton = (Button) findViewById(R.id.btn_sale_up);
        imageSelectView = (ImageSelectView) findViewById(R.id.isv);
        imageTitleView.setText(R.string.upload_imgs);
        redView.setVisibility(View.VISIBLE);



        categoryView.setOnClickListener(this);
        attributesView.setOnClickListener(this);
        materialView.setOnClickListener(this);
        storeView.setOnClickListener(this);
        picView.setOnClickListener(this);
        standardView.setOnClickListener(this);
        inButton.setOnClickListener(this);
        upButton.setOnClickListener(this);

        // Upload results come back to onUpLoadComplete and onUpLoadFailed below.
        imageSelectView.setOnUploadlistener(this);
        imageSelectView.setNeed(false);


        loadIntentData();











    }



    @Override
    public void onNavigationClick(View view) {
        showExitDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is consumed to show the dialog; repeated events
        // from a held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The positive button closes the screen without saving. The negative button runs an empty
     * listener, so the screen stays open.
     */
    private void showExitDialog() {
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.sure_exit));

        dialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {

            @Override
            public void onClick(SimpleDialog dialog, int which) {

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
    public int setLayout() {
        return R.layout.activity_spotdirectsale;
    }


    /**
     * Bundle.getInt returns 0 when "id" is missing, so both a missing bundle and a missing id take
     * the new-product branch. In that branch categories are fetched at once, and priceMap gets an
     * empty map so later getMap() calls in onActivityResult and submitProduct have a map to use.
     */
    void loadIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            productId = bundle.getInt("id");
            status = bundle.getString("status", "");
        }
        if (productId != 0) {
            mode = MODE_EDIT;
            setTitle(getString(R.string.edit_product));
            // In edit mode the category request is deferred: bindProductData issues it after the
            // edit data has arrived, so handleCatResult can resolve the saved category.
            loadEditInfo();
        } else {
            mode = MODE_NEW;
            requestProductCat();
            // The edit path gets its priceMap map from applyEditInfo instead.
            HashMap<String, Object> price = new HashMap<>();
            priceMap.setMap(price);
            productData = new EditProductInfo.DataBean();
        }
    }

    private void loadEditInfo() {
        requestEditInfo();
    }

    /**
     * Fetches the edit data for productId on the io scheduler and handles it on the main thread.
     * Only status_code "1" fills the form; any other code is dropped without a message.
     */
    private void requestEditInfo() {

        subscription.add(RxRequest.create(5)
                .getCapacityEditInfo(productId + "", "no")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object objectData) {
                        handleEditInfo((EditProductInfo) objectData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "这个页面");
                        super.onError(e);
                    }

                    // productData is set before applyEditInfo runs; bindProductData later sets it
                    // to the same value.
                    public void handleEditInfo(EditProductInfo info) {
                        if ("1".equals(info.getStatus_code())) {
                            productData = info.getData();
                            applyEditInfo(info);
                        }
                    }
                }));
    }


    /**
     * Loads the category tree. It is called directly for new products, and from bindProductData in
     * edit mode, where the callback also resolves the saved category into parentIndex and
     * childIndex and shows its path.
     */
    private void requestProductCat() {

        subscription.add(RxRequest.create(4)
                .getProductCat("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, false) {
                    @Override
                    public void onNext(Object objectData) {
                        handleCatResult((ProductCat) objectData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }

                    public void handleCatResult(ProductCat catData) {
                        if ("1".equals(catData.getStatus_code())) {
                            // An empty or missing list shows a toast and leaves catList as it was.
                            if (catData.getData() == null || catData.getData().size() == 0) {
                                CommonUtils.showToast(activity, getString(R.string.product_cat_no_data));
                                return;
                            }
                            catList.clear();
                            catList.addAll(catData.getData());
                            // A new product's productData is an empty bean, so only the list is
                            // stored. selectCategory receives catId, which bindProductData has set
                            // to the same cat id as productData.
                            if (productData != null && !CommonUtils.isEmpty(productData.getCat_id())) {

                                Log.i(TAG, "进入了");
                                selectCategory(catId);
                                showCategoryPath();
                            } else {
                                Log.i(TAG, "product_data.getCat_id() empty");
                            }

                        } else {
                            CommonUtils.showToast(activity, catData.getMessage());
                        }
                    }
                }));
    }


    /**
     * Searches three levels for the id st. A top-level match sets only parentIndex and leaves
     * childIndex unchanged. A second-level match sets both. A third-level match sets them to its
     * grandparent and parent, because showCategoryPath takes the third name from productData.
     * Example: st found at catList[2].child[1].child[0] gives parentIndex 2 and childIndex 1. No
     * match leaves both indices unchanged.
     */
    private void selectCategory(String st) {

        for (int i = 0; i < catList.size(); i++) {
            if (catList.get(i).getId().equals(st)) {

                parentIndex = i;
                break;
            } else if (catList.get(i).getChild() != null && catList.get(i).getChild().size() > 0) {
                for (int j = 0; j < catList.get(i).getChild().size(); j++) {
                    if (catList.get(i).getChild().get(j).getId().equals(st)) {
                        parentIndex = i;
                        childIndex = j;
                        return;
                    } else if (catList.get(i).getChild().get(j).getChild() != null && catList.get(i).getChild().get(j).getChild().size() > 0) {
                        for (ProductCat.Data child : catList.get(i).getChild().get(j).getChild()) {
                            if (child.getId().equals(st)) {
                                parentIndex = i;
                                childIndex = j;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * bindBasicInfo must run first: it sets catId, typeId, businessBn and themeId, which the
     * material and property requests issued by the later calls use.
     */
    private void applyEditInfo(EditProductInfo info) {


        bindBasicInfo(info);
        bindContent(info);
        bindProductData(info);

        bindMaterial(info);
        loadProperties(info);
        // One or more SKUs lead to one of the four layouts in bindPriceAndSku. With none, layout 0
        // is used with the product-level price and store_num after a warning toast.
        if (info.getData().getProduct_skus() != null && info.getData().getProduct_skus().size() >= 1) {
            bindPriceAndSku(info);
            Log.d(TAG, "flag_layout test0=" + layoutFlag);
        } else {
            CommonUtils.showToast(this, "商品规格数据异常,请慎重编辑!");
            layoutFlag = 0;
            String price = info.getData().getPrice();
            String store_num = info.getData().getStore_num();
            // This fallback map has the same keys as the layout 0 map in bindPriceAndSku, so
            // submitProduct sends price and store from it in the same way.
            HashMap<String, Object> map = new HashMap<>();
            map.put("price", price);
            map.put("store", store_num);
            map.put("unit", info.getData().getUnit());
            map.put("start_num", info.getData().getRation());
            priceMap.setMap(map);

            Log.i(TAG, "商品规格数据异常:map" + GsonUtils.formatJson(new Gson().toJson(priceMap)));
        }
    }

    /**
     * dur counts tenths of a second: dur 5 posts finish after 5 × 100 = 500 ms. Handler() binds to
     * the calling thread's looper, so call this on the main thread.
     */
    private void finishDelayed(int dur) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, dur * 100);
    }

    /**
     * Copies ids, images and text fields from the edit data into fields and views; the image ids
     * and the getL_ident values go to the image view as two parallel lists in the same order.
     */
    private void bindBasicInfo(EditProductInfo info) {
        mode = MODE_EDIT;
        this.catId = info.getData().getCat_id();
        this.typeId = info.getData().getType_id();
        this.businessBn = info.getData().getBusiness_bn();
        imageList.addAll(info.getData().getPic_ids());

        List<String> list_all_ids = new ArrayList<>();
        List<String> list_all_url = new ArrayList<>();
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                list_all_ids.add(imageList.get(i).getImage_id());
                list_all_url.add(imageList.get(i).getL_ident());
            }
            imageSelectView.setImage_ids(list_all_ids);
            imageSelectView.setImgs(list_all_url);
        }


        titleEdit.setText(info.getData().getName());
        itemNumEdit.setText(info.getData().getBn());
        themeId = info.getData().getTheme();
        markEdit.setText(info.getData().getRemark());
        feeEdit.setText(info.getData().getCost_freight());
    }

    /**
     * Any non-empty content marks the detail row with the fixed "set" label; content coming back
     * null from the server would fail at equals.
     */
    private void bindContent(EditProductInfo info) {


        content = info.getData().getContent();


        if (!content.equals("")) {
            picView.setText("已设置");
        }

    }

    /**
     * Converts the server ladder tiers into the bean type that is stored in priceMap under
     * "ladderprice". Values are copied as they are, without parsing.
     */
    private ArrayList<CapacityProductDetile.DataBean.LadderpricesBean> buildLadderBeans(EditProductInfo info) {
        ArrayList<CapacityProductDetile.DataBean.LadderpricesBean> list_ladderprices = new ArrayList<>();
        List<EditProductInfo.DataBean.LadderpricesBean> product_ladderprices = info.getData().getProduct_ladderprices();
        for (int i = 0; i < product_ladderprices.size(); i++) {
            CapacityProductDetile.DataBean.LadderpricesBean ladder = new CapacityProductDetile.DataBean.LadderpricesBean();
            ladder.setEnd_number(product_ladderprices.get(i).getEnd_number());
            ladder.setPrice(product_ladderprices.get(i).getPrice());
            ladder.setProduct_id(product_ladderprices.get(i).getProduct_id());
            ladder.setStart_number(product_ladderprices.get(i).getStart_number());
            list_ladderprices.add(ladder);
        }

        return list_ladderprices;
    }

    /**
     * Converts each server SKU into a SkuBean, including its spec entries, and also replaces
     * skuList with the result.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> buildSkuBeans(EditProductInfo info) {
        ArrayList<ProductSkus> list_product_skus = info.getData().getProduct_skus();
        ArrayList<CapacityProductDetile.DataBean.SkuBean> list_sku = new ArrayList<>();
        for (int i = 0; i < list_product_skus.size(); i++) {
            CapacityProductDetile.DataBean.SkuBean sku = new CapacityProductDetile.DataBean.SkuBean();
            sku.setCost(list_product_skus.get(i).getCost());
            sku.setStore(list_product_skus.get(i).getStore());
            sku.setPrice(list_product_skus.get(i).getPrice());
            sku.setProduct_id(list_product_skus.get(i).getProduct_id());
            sku.setFreez(list_product_skus.get(i).getFreez());
            sku.setName(list_product_skus.get(i).getName());
            sku.setUnit(list_product_skus.get(i).getUnit());
            sku.setSpecification_info(buildTwainBeans(list_product_skus.get(i).getSpecification_info(), sku.getStore(), sku.getPrice()));

            list_sku.add(sku);

        }
        // skuList receives the same bean objects that bindPriceAndSku puts into priceMap under
        // "product_sku", so a change made through one is seen through the other.
        skuList.clear();
        skuList.addAll(list_sku);
        return list_sku;
    }

    /**
     * Builds one TwainBean per spec entry, each carrying the whole SKU's store and price: a SKU
     * priced "9.5" with two spec entries yields two beans, both priced "9.5".
     */
    private List<CapacityProductDetile.DataBean.TwainBean> buildTwainBeans(ArrayList<ProductSkus.Specification_info> spec_info, String st, String price) {
        List<CapacityProductDetile.DataBean.TwainBean> spec = new ArrayList<>();
        for (int i = 0; i < spec_info.size(); i++) {
            CapacityProductDetile.DataBean.TwainBean spec_self = new CapacityProductDetile.DataBean.TwainBean();
            spec_self.setPrice(price);
            spec_self.setStore(st);
            spec_self.setKey(spec_info.get(i).getKey());
            spec_self.setValue(spec_info.get(i).getValue());
            spec.add(spec_self);
        }
        return spec;
    }

    /**
     * Chooses layoutFlag and builds priceMap. Ladder pricing needs is_ladderprice "1" and at least
     * one tier; a single SKU with no spec entries means there are no specs. Example: "1", 3 tiers
     * and 4 SKUs with specs gives 3; "0" and one SKU with an empty spec list gives 0. store is
     * always taken from the first SKU.
     */
    private void bindPriceAndSku(EditProductInfo info) {

        // is_ladderprice "1" with zero tiers falls to the fixed-price branch below.
        if (info.getData().getIs_ladderprice().equals("1") && info.getData().getProduct_ladderprices().size() > 0) {

            if (info.getData().getProduct_skus().size() == 1
                    && info.getData().getProduct_skus().get(0).getSpecification_info().size() < 1) {
                layoutFlag = 1;
                Log.i(TAG, "阶梯价无规格");

                HashMap<String, Object> map = new HashMap<>();
                String store = info.getData().getProduct_skus().get(0).getStore();
                map.put("store", store);
                // "ladderprice" holds the converted beans; the "ladderprices_json" string is added
                // later by buildLadderList.
                map.put("ladderprice", buildLadderBeans(info));
                map.put("unit", info.getData().getUnit());
                map.put("start_num", info.getData().getRation());
                priceMap.setMap(map);
            } else {
                Log.i(TAG, "阶梯价有规格");
                layoutFlag = 3;
                HashMap<String, Object> map = new HashMap<>();
                String store = info.getData().getProduct_skus().get(0).getStore();
                map.put("ladderprice", buildLadderBeans(info));
                map.put("product_sku", buildSkuBeans(info));
                map.put("store", store);
                map.put("unit", info.getData().getUnit());
                map.put("start_num", info.getData().getRation());
                priceMap.setMap(map);
                // Spec lists and spec images are rebuilt only for the two layouts that have specs.
                buildSpecs(info);
            }
            // Runs for both ladder layouts, after priceMap.setMap, because it writes into the map
            // that was just set.
            buildLadderList(info);
        } else {

            if (info.getData().getProduct_skus().size() == 1
                    && info.getData().getProduct_skus().get(0).getSpecification_info().size() < 1) {
                Log.i(TAG, "一口价情无规格");
                layoutFlag = 0;
                HashMap<String, Object> map = new HashMap<>();
                String price = info.getData().getProduct_skus().get(0).getPrice();
                String store = info.getData().getProduct_skus().get(0).getStore();
                map.put("price", price);
                map.put("store", store);
                map.put("unit", info.getData().getUnit());
                map.put("start_num", info.getData().getRation());
                priceMap.setMap(map);
            } else {
                layoutFlag = 2;
                Log.i(TAG, "一口价有规格");
                HashMap<String, Object> map = new HashMap<>();
                String store = info.getData().getProduct_skus().get(0).getStore();
                map.put("product_sku", buildSkuBeans(info));
                map.put("store", store);
                map.put("unit", info.getData().getUnit());
                map.put("start_num", info.getData().getRation());
                priceMap.setMap(map);
                buildSpecs(info);
            }
        }
        // ration and unit are kept separately so they can be restored into priceMap when the user
        // clears all specs.
        this.ration = info.getData().getRation();
        this.unit = info.getData().getUnit();
        storeView.setText("已设置");
    }



    /**
     * Parses each tier's strings into numbers; a non-numeric value throws NumberFormatException.
     * Example: "1", "99", "12.5" becomes start 1, end 99, price 12.5f. The list is then serialized
     * into priceMap as "ladderprices_json", which updateFlagFromLadder and submitProduct read.
     */
    private void buildLadderList(EditProductInfo info) {
        ArrayList<EditProductInfo.DataBean.LadderpricesBean> list = info.getData().getProduct_ladderprices();
        for (int i = 0; i < list.size(); i++) {
            Ladderprices bean = new Ladderprices();
            bean.setStart_number(Integer.valueOf(list.get(i).getStart_number()));
            bean.setEnd_number(Integer.valueOf(list.get(i).getEnd_number()));
            bean.setPrice(Float.valueOf(list.get(i).getPrice()));
            ladderList.add(bean);
        }
        String ladderprices_json = new Gson().toJson(ladderList);
        priceMap.getMap().put("ladderprices_json", ladderprices_json);
        Log.i("阶梯价json处理完成", GsonUtils.formatJson(ladderprices_json));
    }

    /**
     * Re-sets catId, which bindBasicInfo already set, before requesting categories, so
     * handleCatResult finds productData's cat id and resolves the path.
     */
    private void bindProductData(EditProductInfo info) {
        this.productData = info.getData();
        this.catId = info.getData().getCat_id();
        requestProductCat();
    }


    /**
     * Shows the saved material at once, then looks up its index when the material list for catId
     * arrives.
     */
    private void bindMaterial(EditProductInfo info) {

        material = info.getData().getMaterial();
        materialEdit.setText(this.material);

        requestMaterialPosition();
    }


    /**
     * Merges the saved theme, the business number and the extends_properties values into the
     * category's property rows. selfEmpty is computed before the request because the anonymous
     * observer can only read final locals.
     */
    private void loadProperties(EditProductInfo info) {
        HashMap<String,String> selfAttrs = info.getData().getExtends_properties();
        final boolean selfEmpty;
        if (selfAttrs == null || selfAttrs.isEmpty() ){
            Log.i(TAG, "动态属性为空");
            selfEmpty = true;
        } else {
            selfEmpty = false;
        }

        subscription.add(RxRequest.create(5)
                .getProductProperty(catId, "product")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object subscriber) {
                        handleProperties((ProductProperty) subscriber);
                    }

                    public void handleProperties(ProductProperty properties) {
                        if ("1".equals(properties.getStatus_code())) {
                            if (properties.getData() != null) {
                                List<ProductProperty.Data> list = properties.getData();
                                boolean existTheme = false;
                                Log.i(TAG, "themeId:" + themeId);
                                // An empty themeId counts as found, so the merge loop below starts
                                // at row 1 and row 0 keeps its server values.
                                if (themeId.equals("")) {
                                    Log.i(TAG, "themeId 为空");
                                    existTheme = true;
                                } else {
                                    // Only row 0's type_props are searched. A match stores the
                                    // type's name as the row's result and themeId as its resultId.
                                    // With no match, existTheme stays false and row 0 is also
                                    // checked against extends_properties.
                                    if (properties.getData().size() > 0) {
                                        List<ProductProperty.Data.TypeProperty> typeList = list.get(0).getType_props();

                                        for (int j = 0; j < typeList.size(); j++) {
                                            if (typeList.get(j).getId().equals(themeId)) {
                                                list.get(0).setResult(typeList.get(j).getName());
                                                list.get(0).setResultId(themeId);
                                                existTheme = true;
                                                break;
                                            }
                                        }
                                    }
                                }


                                // Only the first row whose name equals R.string.bus_bn receives
                                // businessBn.
                                if (!businessBn.equals("")) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getName().equals(getString(R.string.bus_bn))) {
                                            list.get(i).setResult(businessBn);

                                            break;
                                        }
                                    }
                                } else {
                                    Log.i(TAG, "business_bn 为空");
                                }


                                if(!selfEmpty) {
                                    // Rows match extends_properties by name; rows without a
                                    // matching key keep the result they had.
                                    for (int i = existTheme ? 1 : 0; i < list.size(); i++) {
                                        String name = list.get(i).getName();
                                        if (selfAttrs.containsKey(name)) {
                                            list.get(i).setResult(selfAttrs.get(name));
                                            Log.i(TAG, "name:" + selfAttrs.get(name));
                                        }
                                    }
                                }
                                // The list contents are replaced but the list object stays the
                                // same, so onClick passes the filled rows to the attribute screen.
                                propertyList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    propertyList.add(list.get(i));
                                }
                                // Runs after the rows are filled so that updateAttrStatus can see
                                // their results.
                                updateAttrStatus();
                            }
                        } else {
                            CommonUtils.showToast(activity, properties.getMessage());
                        }
                    }
                }));
        // Runs immediately, before the property response arrives.
        addSelfAttrs(info);
    }

    /**
     * Marks attributes as set when themeId is not "0" or businessBn is non-empty; otherwise it
     * marks them when any row has a non-empty result. Example: themeId "0" and businessBn "" go to
     * the row loop; themeId "" passes the first test. Each row's result must be non-null.
     */
    private void updateAttrStatus() {

        if (!themeId.equals("0") || !businessBn.equals("")) {
            attributesView.setText("已设置");
            Log.i(TAG, "主题或货号不为空");
            return;
        }

        for (int i = 0; i < propertyList.size(); i++) {
            if (!propertyList.get(i).getResult().equals("")) {
                attributesView.setText("已设置");
                break;
            }
        }

    }


    /**
     * Appends the product's own attributes to selfAttrList; a null or empty list adds nothing.
     */
    private void addSelfAttrs(EditProductInfo info) {
        if (info.getData().getAttr_info_self() == null || info.getData().getAttr_info_self().size() <= 0) {
            return;
        }
        selfAttrList.addAll(info.getData().getAttr_info_self());
        Log.i(TAG, "自定义属性处理完成");
    }


    /**
     * Rebuilds the two spec dimensions from the SKUs: the first spec entry of each SKU goes to
     * list 0 and the second to list 1, all checked, and entries past index 1 are ignored. Values
     * are not deduplicated: SKUs {red,S} and {red,M} give list 0 [red, red] and list 1 [S, M]. The
     * two lists are appended to specValuesList.
     */
    private void buildSpecs(EditProductInfo info) {
        ProductNewStandard.SpecVaues normal_spec = new ProductNewStandard.SpecVaues();
        ProductNewStandard.SpecVaues other_spec = new ProductNewStandard.SpecVaues();

        ArrayList<ProductNewStandard.NormalOrOtherSpec> list_normal = new ArrayList<>();
        ArrayList<ProductNewStandard.NormalOrOtherSpec> list_other = new ArrayList<>();

        for (int i = 0; i < info.getData().getProduct_skus().size(); i++) {

            for (int j = 0; j < info.getData().getProduct_skus().get(i).getSpecification_info().size(); j++) {
                if (j == 0) {
                    ProductNewStandard.NormalOrOtherSpec spec0 = new ProductNewStandard.NormalOrOtherSpec();
                    spec0.setValue(info.getData().getProduct_skus().get(i).getSpecification_info().get(j).getValue());
                    spec0.setKey(info.getData().getProduct_skus().get(i).getSpecification_info().get(j).getKey());
                    spec0.setIs_check(true);
                    list_normal.add(spec0);
                }
                if (j == 1) {
                    ProductNewStandard.NormalOrOtherSpec spec0 = new ProductNewStandard.NormalOrOtherSpec();
                    spec0.setValue(info.getData().getProduct_skus().get(i).getSpecification_info().get(j).getValue());
                    spec0.setKey(info.getData().getProduct_skus().get(i).getSpecification_info().get(j).getKey());
                    spec0.setIs_check(true);
                    list_other.add(spec0);
                }
            }
            // Collects images for every SKU's spec entries, not only the first two.
            collectSpecImages(info.getData().getProduct_skus().get(i).getSpecification_info());
        }
        normal_spec.setNormal(list_normal);
        other_spec.setNormal(list_other);
        specValuesList.add(normal_spec);
        specValuesList.add(other_spec);

        Log.i("规格处理完成:", GsonUtils.formatJson(new Gson().toJson(specValuesList)));
        standardView.setText("已设置");
        addSelfSpecs(info);
    }

    private void addSelfSpecs(EditProductInfo info) {
        if (info.getData().getSpec_info_self() == null || info.getData().getSpec_info_self().size() <= 0) {
            return;
        }
        selfSpecList.addAll(info.getData().getSpec_info_self());
        Log.i(TAG, "自定义规格处理完成");
    }


    /**
     * Turns each image on each spec entry into a SpecImage tagged with the entry's value as
     * text_name; hasSpecImage and findImageId later match SKU entries against that name. The URL
     * comes from getS_ident.
     */
    private void collectSpecImages(ArrayList<ProductSkus.Specification_info> spec) {
        for (int i = 0; i < spec.size(); i++) {
            if (spec.get(i).getImg() != null && spec.get(i).getImg().size() > 0) {
                for (int j = 0; j < spec.get(i).getImg().size(); j++) {
                    SpecImage temp = new SpecImage();
                    temp.setImage_id(spec.get(i).getImg().get(j).getImage_id());
                    temp.setUrl(spec.get(i).getImg().get(j).getS_ident());
                    temp.setText_name(spec.get(i).getValue());
                    specImageList.add(temp);
                }

            }
        }

        Log.i("规格图片处理完成:",
                GsonUtils.formatJson(new Gson()
                        .toJson(specImageList)));
    }


    /**
     * Builds a "top>second>third" path. The third name comes from productData and is appended only
     * when the chosen second level has children. Example: top "A" and child "B" with children
     * gives "A>B>" plus productData's cat name; a top level without children gives "A>". catList
     * must hold an entry at parentIndex.
     */
    private void showCategoryPath() {
        StringBuffer sb = new StringBuffer("");
        sb.append(catList.get(parentIndex).getCat_name());
        sb.append(">");
        if (catList.get(parentIndex).getChild() != null && catList.get(parentIndex).getChild().size() > 0) {
            sb.append(catList.get(parentIndex).getChild().get(childIndex).getCat_name());
            sb.append(">");
        }
        if (catList.get(parentIndex).getChild() != null && catList.get(parentIndex).getChild().size() > 0 && catList.get(parentIndex).getChild().get(childIndex).getChild() != null && catList.get(parentIndex).getChild().get(childIndex).getChild().size() > 0) {
            sb.append(productData.getCat_name());
        }
        Log.i(TAG, "sb:" + sb.toString());
        categoryView.setText(sb.toString());
    }

    /**
     * Refreshes materialList for a newly picked category; the caller has already reset
     * materialIndex to -1.
     */
    private void requestMaterials() {

        subscription.add(RxRequest.create(5)
                .getProductMaterial(catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object objectData) {
                        handleMaterials((Material) objectData);
                    }

                    public void handleMaterials(Material materials) {
                        if ("1".equals(materials.getStatus_code())) {


                            materialList.clear();
                            materialList.addAll(materials.getData());


                        }
                    }
                }));


    }

    /**
     * Same request as requestMaterials, plus a search for the loaded material.
     */
    private void requestMaterialPosition() {

        subscription.add(RxRequest.create(5)
                .getProductMaterial(catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object objectData) {
                        handleMaterialPosition((Material) objectData);
                    }

                    public void handleMaterialPosition(Material materials) {
                        if ("1".equals(materials.getStatus_code())) {


                            materialList.clear();
                            materialList.addAll(materials.getData());

                            if (materialList.size() > 0) {
                                for (int i = 0; i < materialList.size(); i++) {
                                    // The loop does not break, so with duplicate names the last
                                    // matching index wins.
                                    if (materialList.get(i).equals(material)) {
                                        materialIndex = i;
                                        Log.i(TAG, "材质的position:" + materialIndex);
                                    }
                                }


                            }

                        }
                    }
                }));


    }


    /**
     * Only an empty catId counts as unselected; catId must not be null.
     */
    private boolean isCategorySelected() {
        boolean flag = true;
        if (this.catId.equals(""))
            flag = false;
        return flag;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            case R.id.tv_set_material:
                if (isCategorySelected()) {
                    intent.setClass(activity, MaterialSelectActivity.class);
                    // The current material text is passed so the picker can start from it.
                    bundle.putSerializable("data", this.materialEdit.getText().toString());
                    bundle.putString("ID", catId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 772);
                } else {
                    CommonUtils.showToast(activity, "请先选择类目");
                }
                break;
            case R.id.et_inquiry_part_category:
                intent.setClass(activity, SelectProductCatActivity.class);
                bundle.putInt("position_parent", parentIndex);
                bundle.putString("CHILD_ID", catId + "");
                bundle.putSerializable("CAT", catList);
                bundle.putString("TITLE", "选择类目");
                intent.putExtras(bundle);
                startActivityForResult(intent, 815);

                break;
            case R.id.tv_sale_attributes:
                if (isCategorySelected()) {
                    intent.setClass(activity, MultipleAttributesSelectActivity.class);

                    bundle.putString("CHILD_ID", catId);
                    // Tells the attribute screen whether rows already exist.
                    bundle.putString("FLAG", propertyList.isEmpty() ? "ATTRIBUTES_FIRST" : "ATTRIBUTES_EDIT");
                    bundle.putSerializable("data", propertyList);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 900);
                } else {
                    CommonUtils.showToast(activity, "请先选择类目");
                }
                break;
            case R.id.btn_sale_in:
                saleStatus = "0";
                validateAndSubmit("0");
                break;

            case R.id.btn_sale_up:
                saleStatus = "1";
                validateAndSubmit("1");
                break;
            case R.id.tv_sale_store:

                intent.setClass(activity, CapacitySupplySetPriceStoreActivity.class);
                // Edit and modified modes pass layoutFlag, priceMap and skuList so the price
                // screen starts from the current state. In the other branch only the category id
                // is put on the intent, so the price screen starts blank.
                if (mode == MODE_EDIT || mode == MODE_MODIFIED) {
                    bundle.putBoolean("status", true);
                    bundle.putInt("FLAG", layoutFlag);
                    bundle.putSerializable("PRICE_MAP", priceMap);
                    Log.i("库存设置", GsonUtils.formatJson(new Gson().toJson(priceMap)));
                    bundle.putString("ID", this.catId);
                    bundle.putSerializable("fix_sku", skuList);
                    Log.i("跳转时sku", GsonUtils.formatJson(new Gson().toJson(skuList)));
                    intent.putExtras(bundle);
                } else {
                    bundle.putBoolean("status", false);
                    intent.putExtra("ID", this.catId);

                }
                startActivityForResult(intent, 666);
                break;
            case R.id.tv_sale_pic:
                intent.setClass(activity, GraphicEditActivity.class);
                Log.i(TAG, "[图文详情]:" + this.content);
                bundle.putSerializable("data", this.content);
                intent.putExtras(bundle);
                startActivityForResult(intent, 503);
                break;
            case R.id.tv_sale_standard:
                if (isCategorySelected()) {
                    intent.setClass(activity, CapacitySelectSpecActivity.class);
                    bundle.putString("ID", catId);
                    // Previous spec selections, and their images if there are any, are passed only
                    // in edit or modified mode.
                    if (mode == MODE_EDIT || mode == MODE_MODIFIED) {
                        bundle.putBoolean("is_edit", true);
                        bundle.putSerializable("list_result", specValuesList);
                        Log.i(TAG, "[list_result]" + GsonUtils.formatJson(new Gson().toJson(specValuesList)));
                        if (specImageList.size() > 0) {
                            bundle.putSerializable("list_specimagebean_tran", specImageList);
                            Log.i(TAG, "[list_specimagebean_tran]" + GsonUtils.formatJson(new Gson().toJson(specImageList)));
                        }

                    }
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 369);
                } else {
                    CommonUtils.showToast(activity, "请先选择类目");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Codes 2 and 11010 pass camera and album results to the image view.
            case 2:
                if (resultCode == RESULT_OK) {
                    imageSelectView.addCameraImage();
                }
                break;
            case 503:
                if (resultCode == RESULT_OK) {
                    Log.i(TAG, "[GRAPHICEDIT_RESULT]");
                    Bundle bundle = data.getExtras();
                    // Only a non-null text replaces content. The result intent must carry extras,
                    // because bundle is used without a null check.
                    if (bundle.getString("data") != null) {
                        content = bundle.getString("data");
                        picView.setText("已设置");
                    }

                }
                break;
            case 815:
                // The path label is rebuilt from PARENT, CHILD and the picked name even when the
                // category does not change.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    ProductCat.Data temp_data = (ProductCat.Data) bundle.getSerializable("data");
                    parentIndex = bundle.getInt("position_parent");
                    categoryView.setText(bundle.getString("PARENT") + ">" + bundle.getString("CHILD") + ">" + temp_data.getCat_name());

                    // Picking the same id keeps everything. A different id clears all the state
                    // tied to the old category (materials, attributes, specs, SKUs, ladder tiers
                    // and priceMap), resets the labels and sets layoutFlag to 1, so validation
                    // blocks submitting until price and stock are set again.
                    if (this.catId.equals(temp_data.getId())) {
                        Log.i(TAG, "类目未变");
                    } else {
                        catId = temp_data.getId();
                        typeId = temp_data.getProduct_type_id();
                        materialIndex = -1;
                        materialList.clear();
                        Log.i(TAG, "cat_id:" + catId);
                        requestMaterials();
                        propertyList.clear();
                        attributesView.setText(getString(R.string.add_attr));
                        materialEdit.setText("");
                        materialEdit.setHint(getString(R.string.setting));
                        standardView.setText(getString(R.string.add_spec));
                        storeView.setText(getString(R.string.setting));
                        specValuesList.clear();
                        specImageList.clear();
                        skuList.clear();
                        ladderList.clear();

                        layoutFlag = 1;
                        priceMap.getMap().clear();
                    }

                }
                break;
            case 772:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {

                        materialEdit.setText("");
                        materialEdit.setHint(getString(R.string.setting));
                        return;
                    }
                    String result = bundle.getString("data");
                    // An empty result keeps the current material text.
                    if (!result.equals("")&&result!=null) {
                        materialEdit.setText(result);
                    }
                } else {
                    Log.i(TAG, "[MaterialSelectActivity.MATERIALSELECT_RESULT not ok]");
                }
                break;
            case 900:
                if (resultCode == RESULT_OK) {
                    Log.i(TAG, "[MULTIPLEATTRIBUTES_RESULT]");
                    Bundle bundle = data.getExtras();
                    // A valid result replaces all attribute rows; themeId is read from the "ID"
                    // extra and becomes "" when it is absent.
                    if (bundle == null || bundle.getSerializable("data") == null) {
                        Log.i(TAG, "bundle is null or data is null");
                    } else {

                        attributesView.setText("已设置");
                        propertyList.clear();
                        propertyList.addAll((ArrayList<ProductProperty.Data>) bundle.getSerializable("data"));

                        themeId = bundle.getString("ID","");


                    }

                }
                break;
            case 369:
                if (resultCode == RESULT_OK) {
                    Log.i(TAG, "[CAPACITYSELECT_RESULT]");
                    Bundle bundle = data.getExtras();


                    ArrayList<ProductNewStandard.SpecVaues> specDatas = (ArrayList<ProductNewStandard.SpecVaues>) bundle.getSerializable("list_result");

                    // Both dimensions empty means specs were removed: SKUs, spec lists and images
                    // are cleared, layout 3 becomes 1 and any other layout becomes 0, and
                    // start_num and unit are restored from ration and unit. Example: layoutFlag 2
                    // becomes 0.
                    if (specDatas.get(0).getNormal().size() <= 0 && specDatas.get(1).getNormal().size() <= 0) {


                        Log.i(TAG, "什么都没选"+" flag_layout"+layoutFlag);
                        if (skuList.size() > 0) {
                            CommonUtils.showToast(activity, "规格已更改，请重新设置库存");
                        }
                        specValuesList.clear();
                        specImageList.clear();
                        standardView.setText(getString(R.string.add_spec));
                        storeView.setText(getString(R.string.setting));
                        skuList.clear();
                        if (layoutFlag == 3){
                            layoutFlag = 1;
                        }else {
                            layoutFlag = 0;
                        }

                        priceMap.getMap().put("start_num", ration);
                        priceMap.getMap().put("unit", unit);
                    } else {
                        // A non-empty selection replaces the spec list, chooses 2 or 3 through
                        // updateFlagFromLadder, takes the returned images if there are any, and
                        // merges the SKUs through compareSpecs.
                        mode = MODE_MODIFIED;

                        specValuesList.clear();

                        specValuesList = (ArrayList<ProductNewStandard.SpecVaues>) bundle.getSerializable("list_result");
                        standardView.setText("已设置");

                        updateFlagFromLadder();

                        Log.d(TAG, "flag_layout test2 =" + layoutFlag);
                        if (bundle.getSerializable("list_specimagebean_tran") != null) {
                            specImageList = (ArrayList<SpecImage>) bundle.getSerializable("list_specimagebean_tran");
                        }
                        // Keys must exist on the old SKUs before compareSpecs, because its
                        // equal-count check and containsKeyMap read keyMap; buildSpecJson may have
                        // blanked them after an earlier submit.
                        buildKeyMaps(skuList);
                        switch (compareSpecs(specValuesList, specImageList)) {
                            case SPEC_ADDED:
                            case SPEC_REMOVED:
                            case SPEC_CHANGED:
                                CommonUtils.showToast(activity, "规格已更改，请重新设置库存");
                                break;
                        }




                    }
                }
                break;
            case 666:
                // The mode changes even when the price screen is cancelled, so later price and
                // spec screens receive the current data.
                mode = MODE_MODIFIED;


                if (resultCode == RESULT_OK) {
                    Log.i(TAG, "[CAPACITYSUPPLYSETPRICE_RESULT]");
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.getSerializable("PRICE_MAP") != null) {
                        storeView.setText("已设置");
                        layoutFlag = bundle.getInt("FLAG");
                        // The returned priceMap replaces the old object. ration, unit and skuList
                        // are re-read from it, and a missing "product_sku" becomes an empty list
                        // so later size() calls work.
                        priceMap = (SerializableMap) bundle.getSerializable("PRICE_MAP");

                        ration = (String) priceMap.getMap().get("start_num");
                        unit = (String) priceMap.getMap().get("unit");
                        skuList = ((ArrayList<CapacityProductDetile.DataBean.SkuBean>) priceMap.getMap().get("product_sku"));
                        if (skuList == null) {
                            skuList = new ArrayList<>();
                        }
                        Log.i("product_sku:", GsonUtils.formatJson(new Gson().toJson(skuList)));
                        Log.i("ladderprices_json:", GsonUtils.formatJson(new Gson().toJson(priceMap.getMap().get("ladderprices_json"))));
                    }
                } else {
                    Log.i(TAG, "[CAPACITYSUPPLYSETPRICE_RESULT] error");
                }
                break;
            case 11010:
                if (resultCode == RESULT_OK) {
                    imageSelectView.addAlbumImage(data);
                }
                break;

            default:
        }
    }



    /**
     * Chooses layout 3 or 2 after a spec selection. The ladderprices_json check below sets the
     * final value in every case: an array with at least one element gives 3, while an empty array
     * or a missing key gives 2. Example: "[]" gives 2.
     */
    private void updateFlagFromLadder() {
        if (this.productId != 0 && this.ladderList.size() > 0) {
            layoutFlag = 3;
        }

        if (priceMap.getMap().get("ladderprices_json") != null) {
            Log.i(TAG, "新建，获取库存的阶梯价信息");
            String ladder = (String) priceMap.getMap().get("ladderprices_json");
            JsonParser parser = new JsonParser();
            // getAsJsonArray throws IllegalStateException if the stored string parses to something
            // other than a JSON array.
            JsonArray ladderArray = parser.parse(ladder).getAsJsonArray();

            if (ladderArray != null && ladderArray.size() > 0) {
                layoutFlag = 3;
            } else {
                layoutFlag = 2;
            }

        } else {
            layoutFlag = 2;
        }
    }



    /**
     * Builds one SKU per combination of checked values. Both dimensions give the cross product
     * with dimension 0 outermost, for example 2 × 3 values = 6 SKUs. One dimension gives one SKU
     * per value, and none gives an empty list because flag_normal stays 3. Only key and value are
     * set, and keys are built before returning. specData needs at least two entries.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> buildSkusFromSpecs(ArrayList<ProductNewStandard.SpecVaues> specData) {
        ArrayList<CapacityProductDetile.DataBean.SkuBean> tempList = new ArrayList<>();
        int flag_normal = 3;
        if (specData.get(0) != null && specData.get(0).getNormal().size() > 0
                && specData.get(1) != null && specData.get(1).getNormal().size() > 0) {
            tempList.clear();
            flag_normal = 2;
        }
        if (specData.get(0) != null && specData.get(0).getNormal().size() > 0
                && (specData.get(1) == null || specData.get(1).getNormal().size() < 1)) {
            tempList.clear();
            flag_normal = 0;
        }
        if ((specData.get(0) == null || specData.get(0).getNormal().size() < 1)
                && specData.get(1) != null && specData.get(1).getNormal().size() > 0) {
            tempList.clear();
            flag_normal = 1;
        }
        switch (flag_normal) {
            case 0:
                for (int i = 0; i < specData.get(0).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean temp = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> list = new ArrayList<>();
                    CapacityProductDetile.DataBean.TwainBean temp_spec = new CapacityProductDetile.DataBean.TwainBean();
                    temp_spec.setValue(specData.get(0).getNormal().get(i).getValue());
                    temp_spec.setKey(specData.get(0).getNormal().get(i).getKey());
                    list.add(temp_spec);
                    temp.setSpecification_info(list);
                    tempList.add(temp);
                }
                break;
            case 1:
                for (int i = 0; i < specData.get(1).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean temp = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> list = new ArrayList<>();
                    CapacityProductDetile.DataBean.TwainBean temp_spec = new CapacityProductDetile.DataBean.TwainBean();
                    temp_spec.setValue(specData.get(1).getNormal().get(i).getValue());
                    temp_spec.setKey(specData.get(1).getNormal().get(i).getKey());
                    list.add(temp_spec);
                    temp.setSpecification_info(list);
                    tempList.add(temp);
                }
                break;
            case 2:
                for (int i = 0; i < specData.get(0).getNormal().size(); i++) {
                    for (int j = 0; j < specData.get(1).getNormal().size(); j++) {
                        CapacityProductDetile.DataBean.SkuBean temp = new CapacityProductDetile.DataBean.SkuBean();
                        List<CapacityProductDetile.DataBean.TwainBean> list = new ArrayList<>();
                        CapacityProductDetile.DataBean.TwainBean temp_spec_1 = new CapacityProductDetile.DataBean.TwainBean();
                        temp_spec_1.setValue(specData.get(0).getNormal().get(i).getValue());
                        temp_spec_1.setKey(specData.get(0).getNormal().get(i).getKey());
                        CapacityProductDetile.DataBean.TwainBean temp_spec_2 = new CapacityProductDetile.DataBean.TwainBean();
                        temp_spec_2.setValue(specData.get(1).getNormal().get(j).getValue());
                        temp_spec_2.setKey(specData.get(1).getNormal().get(j).getKey());
                        list.add(temp_spec_1);
                        list.add(temp_spec_2);
                        temp.setSpecification_info(list);
                        tempList.add(temp);
                    }
                }
                break;
        }
        buildKeyMaps(tempList);
        Log.i("preConvert2ProductSku:", GsonUtils.formatJson(new Gson().toJson(tempList)));

        Log.i("pre-old-sku:", GsonUtils.formatJson(new Gson().toJson(skuList)));
        return tempList;
    }

    /**
     * Joins the values of each SKU's spec entries in order into its keyMap, with no separator:
     * "red" and "S" give "redS", and "ab"+"c" and "a"+"bc" both give "abc". SKUs without spec
     * entries keep whatever keyMap they had.
     */
    private void buildKeyMaps(ArrayList<CapacityProductDetile.DataBean.SkuBean> listSku) {
        ArrayList<String> keymaps = new ArrayList<>();
        for (int i = 0; i < listSku.size(); i++) {
            if (listSku.get(i).getSpecification_info() != null && listSku.get(i).getSpecification_info().size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < listSku.get(i).getSpecification_info().size(); j++) {
                    sb.append(listSku.get(i).getSpecification_info().get(j).getValue());
                }
                keymaps.add(sb.toString());
                listSku.get(i).setKeyMap(sb.toString());
            }
        }
    }

    /**
     * Works like buildSkusFromSpecs but writes straight into skuList from specValuesList and sets
     * no keys. When both dimensions are empty, skuList is left unchanged.
     */
    private void rebuildSkuFromSpecs() {
        int flag_normal = 3;
        if (specValuesList.get(0) != null && specValuesList.get(0).getNormal().size() > 0
                && specValuesList.get(1) != null && specValuesList.get(1).getNormal().size() > 0) {
            skuList.clear();
            flag_normal = 2;
        }
        if (specValuesList.get(0) != null && specValuesList.get(0).getNormal().size() > 0
                && (specValuesList.get(1) == null || specValuesList.get(1).getNormal().size() < 1)) {
            skuList.clear();
            flag_normal = 0;
        }
        if ((specValuesList.get(0) == null || specValuesList.get(0).getNormal().size() < 1)
                && specValuesList.get(1) != null && specValuesList.get(1).getNormal().size() > 0) {
            skuList.clear();
            flag_normal = 1;
        }
        switch (flag_normal) {
            case 0:
                for (int i = 0; i < specValuesList.get(0).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean temp = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> list = new ArrayList<>();
                    CapacityProductDetile.DataBean.TwainBean temp_spec = new CapacityProductDetile.DataBean.TwainBean();
                    temp_spec.setValue(specValuesList.get(0).getNormal().get(i).getValue());
                    temp_spec.setKey(specValuesList.get(0).getNormal().get(i).getKey());
                    list.add(temp_spec);
                    temp.setSpecification_info(list);
                    skuList.add(temp);
                }
                break;
            case 1:
                for (int i = 0; i < specValuesList.get(1).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean temp = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> list = new ArrayList<>();
                    CapacityProductDetile.DataBean.TwainBean temp_spec = new CapacityProductDetile.DataBean.TwainBean();
                    temp_spec.setValue(specValuesList.get(1).getNormal().get(i).getValue());
                    temp_spec.setKey(specValuesList.get(1).getNormal().get(i).getKey());
                    list.add(temp_spec);
                    temp.setSpecification_info(list);
                    skuList.add(temp);
                }
                break;
            case 2:
                for (int i = 0; i < specValuesList.get(0).getNormal().size(); i++) {
                    for (int j = 0; j < specValuesList.get(1).getNormal().size(); j++) {
                        CapacityProductDetile.DataBean.SkuBean temp = new CapacityProductDetile.DataBean.SkuBean();
                        List<CapacityProductDetile.DataBean.TwainBean> list = new ArrayList<>();
                        CapacityProductDetile.DataBean.TwainBean temp_spec_1 = new CapacityProductDetile.DataBean.TwainBean();
                        temp_spec_1.setValue(specValuesList.get(0).getNormal().get(i).getValue());
                        temp_spec_1.setKey(specValuesList.get(0).getNormal().get(i).getKey());
                        CapacityProductDetile.DataBean.TwainBean temp_spec_2 = new CapacityProductDetile.DataBean.TwainBean();
                        temp_spec_2.setValue(specValuesList.get(1).getNormal().get(j).getValue());
                        temp_spec_2.setKey(specValuesList.get(1).getNormal().get(j).getKey());
                        list.add(temp_spec_1);
                        list.add(temp_spec_2);
                        temp.setSpecification_info(list);
                        skuList.add(temp);
                    }
                }
                break;
        }
    }

    /**
     * Makes new beans that copy only the key and value of each spec entry; price, store and keyMap
     * are not copied. Each SKU must have a non-null spec list.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> copySkuList(){
        ArrayList<CapacityProductDetile.DataBean.SkuBean> tempList = new ArrayList<>();
        for (int i = 0; i < skuList.size(); i++) {
            CapacityProductDetile.DataBean.SkuBean sku = new CapacityProductDetile.DataBean.SkuBean();
            ArrayList<CapacityProductDetile.DataBean.TwainBean> spec = new ArrayList<>();
            for (int j = 0; j < skuList.get(i).getSpecification_info().size(); j++) {
                CapacityProductDetile.DataBean.TwainBean temp = new CapacityProductDetile.DataBean.TwainBean();
                temp.setKey(skuList.get(i).getSpecification_info().get(j).getKey());
                temp.setValue(skuList.get(i).getSpecification_info().get(j).getValue());
                spec.add(temp);
            }
            sku.setSpecification_info(spec);
            tempList.add(sku);
        }
        return tempList;
    }
/**
 * Compares the new selection with skuList by SKU count, and by keys when the counts are equal. For
 * added, removed and changed it merges: old SKUs whose key is still selected keep their order and
 * data, followed by fresh SKUs for new keys. Example: old [redS, redM] and new [redS, redM, blueS,
 * blueM] give SPEC_ADDED; skuList becomes the two old beans with their prices plus two blank blue
 * beans.
 */
private int compareSpecs(ArrayList<ProductNewStandard.SpecVaues> otherSpec,ArrayList<SpecImage> otherImages) {
    int flag_condition;
    ArrayList<CapacityProductDetile.DataBean.SkuBean> tempNowList = buildSkusFromSpecs(otherSpec);
    if (tempNowList.size() > skuList.size() ) {
        Log.i(TAG,"========新增规格========");
        flag_condition = SPEC_ADDED;
        // The first spec selection for a new product that has no SKUs yet.
        if (skuList.size() == 0 && productId == 0){
            flag_condition = SPEC_ADDED_NEW;
        }
    } else if (tempNowList.size() < skuList.size()) {
        Log.i(TAG,"=======规格减少=========");
        flag_condition = SPEC_REMOVED;
    } else {
        Log.i(TAG,"=======规格数目一致，需进一步判断=========");
        boolean flag_diff = true;
        // Keys are compared index by index, so the same set in a different order counts as
        // changed. The inner loop checks the same whole-SKU key on each pass, and a different
        // entry count also counts as changed.
        for (int i = 0; i < tempNowList.size(); i++) {
            if (tempNowList.get(i).getSpecification_info().size() == skuList.get(i).getSpecification_info().size()){
                for (int j = 0; j < skuList.get(i).getSpecification_info().size(); j++) {
                    if (!tempNowList.get(i).getKeyMap().equals(skuList.get(i).getKeyMap())){
                        flag_diff = false;
                        break;
                    }
                    Log.i(TAG,"具体的规格一致 i:"+i+"J:"+j);
                }
            }else {
                flag_diff = false;
            }
        }
        if(flag_diff){
            Log.i(TAG,"===========规格一致=========");
            flag_condition = SPEC_UNCHANGED;
        }else{
            Log.i(TAG,"=========内部规格发生变化========");
            flag_condition = SPEC_CHANGED;
        }
    }
    // The merge is the same for added, removed and changed; only the code returned to the caller
    // differs.
    ArrayList<CapacityProductDetile.DataBean.SkuBean> newSkuList = new ArrayList<>();
    switch (flag_condition){
        case SPEC_ADDED: for (int i = 0; i < skuList.size(); i++) {
            if (containsKeyMap(skuList.get(i).getKeyMap(),tempNowList)){
                newSkuList.add(skuList.get(i));
            }
        }
            for (int i = 0; i < tempNowList.size(); i++) {
                if (!containsKeyMap(tempNowList.get(i).getKeyMap(), skuList)) {
                    newSkuList.add(tempNowList.get(i));
                }
            }
            skuList.clear();skuList.addAll(newSkuList);break;

        case SPEC_REMOVED: for (int i = 0; i < skuList.size(); i++) {
            if (containsKeyMap(skuList.get(i).getKeyMap(),tempNowList)){
                newSkuList.add(skuList.get(i));
           }
       }
       for (int i = 0; i < tempNowList.size(); i++) {
           if (!containsKeyMap(tempNowList.get(i).getKeyMap(), skuList)) {
               newSkuList.add(tempNowList.get(i));
          }
       }
            skuList.clear();
           skuList.addAll(newSkuList);

           break;

        case SPEC_CHANGED: for (int i = 0; i < skuList.size(); i++) {
            if (containsKeyMap(skuList.get(i).getKeyMap(),tempNowList)){
               newSkuList.add(skuList.get(i));
            }
        }
            for (int i = 0; i < tempNowList.size(); i++) {
                if (!containsKeyMap(tempNowList.get(i).getKeyMap(), skuList)) {
                    newSkuList.add(tempNowList.get(i));
                }
            }
            skuList.clear();
            skuList.addAll(newSkuList);
            break;
        // Nothing to keep, so the new SKUs are appended as they are.
        case SPEC_ADDED_NEW:skuList.addAll(tempNowList);
            break;
        case SPEC_UNCHANGED: {
            Log.i("diffSpecimagebean","规格无变化");
            break;
        }
    }

    return flag_condition;
}





    /**
     * Linear scan for an equal keyMap. Every element's keyMap must be non-null, including those of
     * SKUs that got no key from buildKeyMaps.
     */
    private boolean containsKeyMap(String tmp, ArrayList<CapacityProductDetile.DataBean.SkuBean> dataList) {
        boolean flag = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getKeyMap().equals(tmp)) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    @Override
    public void onUpLoadComplete(String[] url) {
        Log.i(TAG, "[onUpLoadComplete]");
        LoadingDialog.dismiss();
        submitProduct(saleStatus);
    }

    @Override
    public void onUpLoadFailed(Throwable e) {
        LoadingDialog.dismiss();
        e.printStackTrace();
        Log.i(TAG, "[onUpLoadFailed]");
    }


    /**
     * Checks run in a fixed order and only the first failure is shown: images, title, material,
     * item number, then price/stock. The last check compares storeView's text with
     * R.string.setting, the text it is given when the category changes or all specs are cleared.
     */
    private void validateAndSubmit(String st) {

        if (imageSelectView.getData().size() < 1) {
            CommonUtils.showToast(this, "请添加商品图片");
        } else if (titleEdit.getText().toString().equals("")) {
            CommonUtils.showToast(this, "请填写标题");
        } else {
            Log.i(TAG, "材质:" + materialEdit.getText().toString());
            if (materialEdit.getText().toString().equals("")) {
                CommonUtils.showToast(this, "请填写或选择材质");
            } else if (itemNumEdit.getText().toString().equals("")) {
                CommonUtils.showToast(this, "请填写货号");
            } else if (storeView.getText().equals(getString(R.string.setting))) {
                CommonUtils.showToast(this, "请设置价格库存");
            } else {
                uploadThenSubmit(st);
            }
        }
    }

    /**
     * The loading dialog opened here is dismissed by either upload callback.
     */
    private void uploadThenSubmit(String st) {
        if (imageSelectView.getData().size() > 0) {
            LoadingDialog.show(activity, getString(R.string.loading));
            imageSelectView.uploadImage();
        } else {
            submitProduct(st);
        }
    }


    /**
     * Serializes skuList for "spec_json". When spec images exist, every SKU's keyMap is blanked,
     * and each spec entry whose value matches an image's text name gets that image id through
     * setImg. The keyMap field is then removed from every JSON object, so it is not sent.
     */
    private String buildSpecJson() {
          if (specImageList!=null&&specImageList.size()>0){



              for (int i = 0; i < skuList.size(); i++) {
                  skuList.get(i).setKeyMap("");
                  for (int j = 0; j < skuList.get(i).getSpecification_info().size(); j++) {
                      String tmpName = skuList.get(i).getSpecification_info().get(j).getValue();
                      if (hasSpecImage(tmpName)) {
                          findImageId(skuList.get(i).getSpecification_info().get(j).getValue());

                          skuList.get(i).getSpecification_info().get(j).setImg(findImageId(tmpName));

                        }

                  }

              }

          }
         String str = new Gson().toJson(skuList);
        JsonParser parser = new JsonParser();
        JsonArray jsonArr =  parser.parse(str).getAsJsonArray();
        if (jsonArr!=null&&jsonArr.size()>0){

            for (int i = 0; i < jsonArr.size(); i++) {
                jsonArr.get(i).getAsJsonObject().remove("keyMap");
            }

        }
        str = new Gson().toJson(jsonArr);
        Log.i(TAG,"处理图片规格,处理多余字段"+str);
        return str;
    }


    /**
     * True when at least one spec image has exactly this text name.
     */
    private boolean hasSpecImage(String tmpName) {

        boolean flag = false;

        for (int i = 0; i < specImageList.size(); i++) {

            if (specImageList.get(i).getText_name().equals(tmpName)) {
                flag = true;
                break;
            }

        }


        return flag;
    }

    /**
     * The loop does not break, so the last match wins: two images named "red" with ids a and b
     * give b. No match gives "".
     */
    private String findImageId(String tmpName) {
        String image_id = "";
        for (int i = 0; i < specImageList.size(); i++) {
            image_id = specImageList.get(i).getText_name().equals(tmpName) ? specImageList.get(i).getImage_id() : image_id;
        }
        return image_id;
    }

    /**
     * Empty input becomes "0"; any other text is sent as typed.
     */
    private String getFeeText() {
        String st = "0";
        if (!feeEdit.getText().toString().equals("")) {

            st = feeEdit.getText().toString();
        }
        return st;
    }


    /**
     * Builds the parameter map. "id" is included only when editing; unit, ration and store_num
     * come from priceMap; layoutFlag then adds price (0), ladder JSON (1 and 3) or spec JSON (2
     * and 3). Example: layout 3 sends ladderprices_json and spec_json, but no price key.
     */
    private void submitProduct(String status) {
        HashMap<String, Object> map = new HashMap<>();
        if (productId!=0)
        map.put("id", this.productId);
        map.put("sale_type", "1");
        map.put("status", status);
        map.put("type_id", this.typeId);
        map.put("cat_id", this.catId);
        map.put("is_weihuo", "0");

        map.put("pic_ids", new Gson().toJson(imageSelectView.getResult()));
        map.put("name", titleEdit.getText().toString());
        map.put("material", materialEdit.getText().toString());
        map.put("bn", itemNumEdit.getText().toString());
        map.put("unit", priceMap.getMap().get("unit"));
        map.put("ration", priceMap.getMap().get("start_num"));
        map.put("cost_freight", getFeeText());
        map.put("store_num", priceMap.getMap().get("store"));
        map.put("theme", themeId);
        map.put("content", content);
        map.put("remark", markEdit.getText().toString());





        // Must run before "business_bn" is put, because it reloads businessBn from the property
        // row of that name.
        putSpecialProps(map);



        map.put("business_bn", businessBn);

        // A layoutFlag outside 0–3 adds none of these fields.
        switch (layoutFlag) {
            case 0 :
                Log.i(TAG,"一口价无规格");
                map.put("price", priceMap.getMap().get("price"));
                map.put("store_num", priceMap.getMap().get("store"));
                break;

            case 1:
                map.put("store_num", priceMap.getMap().get("store"));
                map.put("ladderprices_json", priceMap.getMap().get("ladderprices_json"));
                break;
            case 2:
                map.put("spec_json", buildSpecJson());
                break;
            case 3:
                map.put("ladderprices_json", priceMap.getMap().get("ladderprices_json"));
                map.put("spec_json", buildSpecJson());
                break;

        }
        Log.i(TAG, GsonUtils.formatJson(new Gson().toJson(map)));




        // productId 0 posts to the create endpoint, any other id to the edit endpoint.
        if (productId == 0) {

            pushProduct(map);
        } else {
            editProduct(map);
        }


    }

    /**
     * Turns rows from index 1 with a non-empty result into a JSON list of name/result pairs; row 0
     * is never included.
     */
    private String buildAttrJson() {
        ArrayList<AttrBean> attrBeen = new ArrayList<>();

        if (propertyList != null && propertyList.size() > 0) {
            for (int i = 1; i < propertyList.size(); i++) {

                if (!propertyList.get(i).getResult().equals("")) {
                    AttrBean attrBean = new AttrBean();
                    attrBean.setKey(propertyList.get(i).getName());
                    attrBean.setValue(propertyList.get(i).getResult());
                    attrBeen.add(attrBean);
                }

            }

        }
        String tmp = new Gson().toJson(attrBeen);

        return tmp;
    }



    /**
     * For rows from index 1, the business-number row only updates businessBn, and every other
     * non-empty row becomes a "p_" key. Example: products_p "12" with result "steel" puts "p_12" =
     * "steel"; row 0 is skipped.
     */
    private void putSpecialProps(HashMap<String, Object> map) {
        HashMap<String, String> selfAttrMap = new HashMap<>();
        if (propertyList != null && propertyList.size() > 0) {
            for (int j = 1; j < propertyList.size(); j++) {
                if (propertyList.get(j).getName().equals(getString(R.string.bus_bn))) {
                    Log.i(TAG, "business_bn:商家货号:" + propertyList.get(j).getResult());
                    businessBn = propertyList.get(j).getResult();
                    continue;
                }
                if (propertyList.get(j).getResult().equals("")) {
                    continue;
                }else {
                    map.put("p_"+propertyList.get(j).getProducts_p(), propertyList.get(j).getResult());
                }

            }
        }



    }

    /**
     * Posts the edit. Status_code "1" shows the server message and closes the screen; any other
     * code shows the message and keeps the form open. No onError override is given, so errors go
     * to the observer's own handling.
     */
    private void editProduct(HashMap<String, Object> params) {

        subscription.add(RxRequest.create(5)
                .editPeoduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object subscriber) {
                        handlePushResult((PushBean) subscriber);
                    }


                    public void handlePushResult(PushBean bean) {
                        if ("1".equals(bean.getStatus_code())) {
                            CommonUtils.showToast(activity, bean.getMessage());
                            finishAfterSubmit();
                        } else {
                            CommonUtils.showToast(activity, bean.getMessage());
                        }
                    }
                }));
    }


  /**
   * Same flow as editProduct, but posts to the create endpoint.
   */
  private void pushProduct(HashMap<String, Object> params) {
        subscription.add(RxRequest.create(5)
                .pushPeoduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object subscriber) {
                        handlePushResult((PushBean) subscriber);
                    }


                    public void handlePushResult(PushBean bean) {
                        if ("1".equals(bean.getStatus_code())) {
                            CommonUtils.showToast(activity, bean.getMessage());
                            finishAfterSubmit();
                        } else {
                            CommonUtils.showToast(activity, bean.getMessage());
                        }
                    }
                }));
    }


    /**
     * Posts an empty EventInfo under code 707 on RxBus, then finishes the screen.
     */
    private void finishAfterSubmit() {
        RxBus.getInstance().post(707, new EventInfo());
        finish();
    }

}
