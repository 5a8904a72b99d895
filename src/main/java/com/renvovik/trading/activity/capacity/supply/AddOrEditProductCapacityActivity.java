/*
 * Lets a seller publish a new capacity-market product or edit an existing one, depending on
 * whether the launching intent carries a non-zero "id". In edit mode it fetches the stored product
 * and spreads it over the form, the category path, the material index, the merged property list,
 * the two spec groups, the skus and a price map. In add mode it only loads the category tree.
 * Category, material, attribute, spec, price/stock and rich-text sub-screens are opened for
 * result, and their replies update shared state: catId, properties, specValues, specImages, skus,
 * priceMap and flag_layout. A submit button validates the form and uploads the images; only the
 * upload-complete callback builds the request map, shaped by flag_layout, and sends it to the
 * create or edit endpoint.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.PriceEditText;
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
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe:产能市场发布商品
 */

public class AddOrEditProductCapacityActivity extends BaseTitleActivity implements ImageSelectView.OnImageUpLoadCompleteListener {


    /**
     * Log tag passed to every JLog call in this screen.
     */
    private static final String TAG = "AddOrEditProductCapacityActivity";

    /**
     * Set when an id arrives in the extras and again in fillBasicInfo; onClick treats it like
     * MODE_EDIT_CHANGED when deciding whether to hand existing spec and price data to a
     * sub-screen.
     */
    private static final int MODE_EDIT = 100;

    /**
     * Holds MODE_ADD, MODE_EDIT or MODE_EDIT_CHANGED. A spec or price/stock result moves it to
     * MODE_EDIT_CHANGED even on a new product, after which the spec and price screens are opened
     * with the current data.
     */
    private int mode;

    /**
     * Clickable rows for the rich-text editor, the spec picker and the material picker; picView
     * and standardView also show whether that part is set.
     */
    private TextView picView;
    private TextView standardView;
    private TextView materialView;

    //区分编辑模式和发布模式
    private static final int MODE_EDIT_CHANGED = 101;

    /**
     * 添加商品
     */
    private static final int MODE_ADD = 110;


    /**
     * diffSpecs result when the new spec selection yields more skus than before and earlier skus
     * exist or the product is being edited.
     */
    private static final int SPEC_ADDED = 1234;

    /**
     * 首次添加规格
     */
    private static final int SPEC_ADDED_FIRST = 1434;

    /**
     * diffSpecs result when the new spec selection yields fewer skus than are currently held.
     */
    private static final int SPEC_REMOVED = 1334;

    /**
     * diffSpecs result when the sku count is equal and each position has the same keyMap as
     * before.
     */
    private static final int SPEC_UNCHANGED = 1354;

    /**
     * 内部规格出现变化
     */
    private static final int SPEC_CHANGED_INNER = 1344;
    /**
     * Product title; must be non-empty to submit and is sent as "name".
     */
    private EditText titleEdit;


    /**
     * 货号 编辑
     */
    private EditText itemNumEdit;


    /**
     * 每次规格更换时会更新skus值：根据有的规格 从map中选择
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> skus;

    /**
     * Price layout code passed to the price screen as "FLAG" and used by submitProduct to choose
     * price fields: 0 fixed price without specs, 1 ladder price without specs, 2 fixed price with
     * specs, 3 ladder price with specs.
     */
    private int flag_layout = 0;


    /**
     * Label above the image picker, set to the upload prompt in initView.
     */
    private TextView imageTitleView;


    /**
     * Freight cost input; getPriceText sends "0" when it is left empty.
     */
    private PriceEditText feeEdit;

    /**
     * Price/stock row. While its text equals R.string.setting, validateAndSubmit refuses to
     * submit, so resets that clear pricing put that text back.
     */
    private TextView storeView;


    /**
     * Attributes row; shows "已设置" once any attribute, theme or business number is known.
     */
    private TextView attributesView;

    /**
     * Material text; filled from the edit data or the material picker and required before submit.
     */
    private EditText materialEdit;

    /**
     * Required-field marker, made visible in initView.
     */
    private TextView redView;

    /**
     * Index of the selected top-level category in categories, found by findCategoryPosition or
     * returned by the category picker and passed back to it.
     */
    private int parentPosition = 0;
    /**
     * Index of the second-level category under parentPosition; only findCategoryPosition sets it,
     * and it stays 0 when the match is at the top level.
     */
    private int childPosition = 0;

    /**
     * Selected category id; "" means none, and hasCategory then blocks the material, spec and
     * attribute screens. It is also the key for the property and material requests.
     */
    private String catId = "";
    /**
     * Read from the extras together with the id.
     */
    private String status = "";

    /**
     * Product id from the extras; 0 means a new product (create endpoint), any other value means
     * editing (edit endpoint, sent as "id").
     */
    private int productId;

    /**
     * Product type of the chosen category, sent as "type_id"; taken from the edit data or from the
     * category picker's result.
     */
    private String productTypeIdValue;
    /**
     * Request codes matched in onActivityResult to tell which sub-screen returned.
     */
    final int CHOICE_MATERIAL = 772;
    final int CHOICE_CATEGORY = 815;
    final int CHOICE_ATTRIBUTES = 900;
    private static final int SPEC_REQUEST = 369;
    final int COMPLETE_STORE_REQUEST = 666;
    final int GRAPHICEDIT_REQUEST = 503;

    /**
     * 商品图片
     */
    private ImageSelectView imageSelectView;

    /**
     * Index of the current material within materials, or -1 before lookup or after a category
     * change.
     */
    private int materialPosition = -1;
    /**
     * Material name from the edit data, matched against the loaded material list to set
     * materialPosition.
     */
    private String material = "";  //初始时获取

    /**
     * Loaded product data in edit mode, or an empty bean in add mode; loadCategories checks its
     * category id and updateCategoryText reads its category name.
     */
    private EditProductInfo.DataBean product_data;
    /**
     * Category tree of up to three levels (parent, child, grandchild), replaced on each successful
     * category load.
     */
    private ArrayList<ProductCat.Data> categories = new ArrayList<>();
    /**
     * Material names allowed for catId, replaced on each successful material load.
     */
    private ArrayList<String> materials = new ArrayList<>();
    /**
     * Property list from the server. Entry 0 is treated as the theme selector: loadProperties
     * matches theme against its type_props, and fillAttributes and buildAttrJson start at index 1.
     */
    private ArrayList<ProductProperty.Data> properties = new ArrayList<>(); //属性


    /**
     * Stored images of the edited product; their ids and identifiers seed imageSelectView.
     */
    private ArrayList<EditProductInfo.DataBean.ImagsBean> images = new ArrayList<>();

    /**
     * Self-defined specs and attributes copied from the edit data.
     */
    private ArrayList<EditProductInfo.DataBean.TwainBean> customSpecs;//自定义规格
    private ArrayList<EditProductInfo.Attr> customAttrs; //自定义属性

    /**
     * Shows the category path, e.g. "parent>child>leaf".
     */
    private TextView categoryView;
    /**
     * Theme id; "" when unknown. Set from the edit data or from the "ID" returned by the attribute
     * screen, and sent as "theme".
     */
    private String theme = "";

    private EditText remarkEdit;

    /**
     * Last known start quantity and unit; written back into priceMap when all specs are cleared so
     * those values survive the price reset.
     */
    private String mRation = "";
    private String mUnit = "";

    /**
     * Business (merchant) item number; loaded from the edit data, possibly replaced by the
     * matching property in fillAttributes, and sent as "business_bn".
     */
    private String businessBn = "";

    /**
     * Price/stock state shared with the price screen. Keys seen here: price, store, unit,
     * start_num, ladderprice, product_sku and ladderprices_json; the returned map replaces this
     * one.
     */
    private SerializableMap priceMap;
    /**
     * Ladder price tiers parsed from the edit data; their JSON form is stored under
     * "ladderprices_json" in priceMap.
     */
    private ArrayList<Ladderprices> ladderPrices;

    /**
     * Rich-text detail content; "" means not set. Sent as "content".
     */
    private String content = "";

    /**
     * Selected spec values as two groups: index 0 is the first spec dimension and index 1 the
     * second. Code that reads it assumes both entries exist.
     */
    private ArrayList<ProductNewStandard.SpecVaues> specValues; //规格列表
    /**
     * Images attached to spec values, keyed by the value text; buildSpecJson copies their ids into
     * the matching sku entries.
     */
    private ArrayList<SpecImage> specImages;

    /**
     * inButton submits with status "0" and upButton with status "1".
     */
    private Button inButton;
    private Button upButton;
    /**
     * Status remembered by the buttons, because submission happens later in onUpLoadComplete,
     * which has no other way to learn which button was pressed.
     */
    private String saleType = "1";

    /**
     * Creates the collections up front so every list and the price map exist before initView and
     * the network callbacks use them.
     */
    public AddOrEditProductCapacityActivity() {
        priceMap = new SerializableMap();
        ladderPrices = new ArrayList<>();
        specValues = new ArrayList<>();
        skus = new ArrayList<>();
        customSpecs = new ArrayList();
        customAttrs = new ArrayList();
        specImages = new ArrayList<>();
    }

    /**
     * Title shown by the base activity's toolbar.
     */
    @Override
    public String setTitle() {
        return getString(R.string.sale_goods);
    }

    /**
     * Binds the views and routes every row and button click to onClick and upload events to this
     * activity; initData runs last so the views exist before loaded data is written into them.
     */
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

        remarkEdit = (EditText) findViewById(R.id.et_sale_mark);

        feeEdit = (PriceEditText) findViewById(R.id.et_fee);
        inButton = (Button) findViewById(R.id.btn_sale_in);
        upButton = (Button) findViewById(R.id.btn_sale_up);
        imageSelectView = (ImageSelectView) this.findViewById(R.id.isv);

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
        imageSelectView.setOnUploadlistener(this);
        imageSelectView.setNeed(false);
        initData();
    }


    /**
     * The toolbar's back icon asks for confirmation instead of leaving at once.
     */
    @Override
    public void onNavigationClick(View v) {

        showExitDialog();
    }

    /**
     * Only the first back press is caught (repeat count 0); auto-repeats of a held key go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirmation dialog: the positive button dismisses it and finishes the screen, discarding
     * unsaved input; the negative listener has an empty body.
     */
    private void showExitDialog() {
        final SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.sure_exit));
        simpleDialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                simpleDialog.dismiss();
                finish();
            }
        });
        simpleDialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        simpleDialog.show();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_add_or_edit_product_capacity;
    }


    /**
     * Chooses the mode from the extras. Bundle.getInt returns 0 for a missing "id", so a missing
     * id and an explicit 0 both open add mode.
     */
    void initData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            this.productId = b.getInt("id");
            this.status = b.getString("status", "");
        }

        if (productId != 0) {
            mode = MODE_EDIT;
            setTitle(getString(R.string.edit_product));
            loadEditData();
        } else {
            mode = MODE_ADD;
            loadCategories();
            // Add mode starts with an empty price map, which the price screen and the resets in
            // onActivityResult then use.
            HashMap map = new HashMap();
            priceMap.setMap(map);
            product_data = new EditProductInfo.DataBean();
        }
    }

    private void loadEditData() {
        requestEditInfo();
    }

    /**
     * Fetches the product's edit data; only a status code of "1" is applied, and any other code is
     * dropped with no message.
     */
    private void requestEditInfo() {

        // The subscription goes into the base activity's container; the response is handled on the
        // main thread because it updates views.
        subscription.add(RxRequest.create(5).getCapacityEditInfo("" + productId, "no")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleEditInfo((EditProductInfo) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        JLog.d(TAG, "这个页面");
                        super.onError(e);

                    }

                    public void handleEditInfo(EditProductInfo result) {
                        if ("1".equals(result.getStatus_code())) {
                            product_data = result.getData();
                            applyEditInfo(result);
                        }
                    }

                }));
    }

    /**
     * Loads the category tree. On success it replaces categories and, when product_data carries a
     * category id (edit mode), finds catId in the tree and writes its path to categoryView. An
     * empty list or a failing status shows a toast.
     */
    private void loadCategories() {
        subscription.add(RxRequest.create(4).getProductCat("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity,
                        false) {
                    @Override
                    public void onNext(Object o) {
                        handleCatInfo((ProductCat) o);
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }

                    public void handleCatInfo(ProductCat result) {
                        if ("1".equals(result.getStatus_code())) {
                            if (result.getData() != null && result.getData().size() != 0) {
                                categories.clear();
                                categories.addAll(result.getData());
                                if (product_data != null && !CommonUtils.isEmpty(product_data.getCat_id())) {
                                    JLog.d(TAG, "进入了");
                                    // Uses the catId field rather than product_data's id;
                                    // fillBasicInfo and applyCategoryInfo have set it before this
                                    // request starts.
                                    findCategoryPosition(catId);
                                    updateCategoryText();
                                } else {
                                    JLog.d(TAG, "product_data.getCat_id() empty");
                                }

                            } else {
                                CommonUtils.showToast(activity, getString(R.string.product_cat_no_data));
                            }


                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }

                }));
    }

    /**
     * Searches the three-level tree for catId and records the top-level and second-level indexes;
     * a third-level hit stores only its parent and grandparent indexes. Example: a match at
     * categories[2].child[1].child[0] gives parentPosition 2 and childPosition 1. When nothing
     * matches, both positions keep their old values.
     */
    private void findCategoryPosition(String catId) {
        outer:
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(catId)) {
                parentPosition = i;
                break;
            } else if (categories.get(i).getChild() != null && categories.get(i).getChild().size() > 0) {
                for (int j = 0; j < categories.get(i).getChild().size(); j++) {

                    if (categories.get(i).getChild().get(j).getId().equals(catId)) {
                        parentPosition = i;
                        childPosition = j;
                        break outer;
                    } else if (categories.get(i).getChild().get(j).getChild() != null
                            && categories.get(i).getChild().get(j).getChild().size() > 0) {
                        for (ProductCat.Data data : categories.get(i).getChild().get(j).getChild()) {
                            if (data.getId().equals(catId)) {
                                parentPosition = i;
                                childPosition = j;
                                break outer;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: fillBasicInfo sets catId and theme before the category, material and property
     * requests that use them. With at least one sku, the layout is derived from the skus;
     * otherwise a fixed-price layout is built from the product's own price and stock.
     */
    private void applyEditInfo(EditProductInfo result) {
        fillBasicInfo(result);
        fillContent(result);
        applyCategoryInfo(result);
        applyMaterial(result);
        loadProperties(result);
        // A product with no skus falls back to the fixed-price layout 0 built from the
        // product-level price and store_num.
        if (result.getData().getProduct_skus() != null && result.getData().getProduct_skus().size() >= 1) {
            applyPriceInfo(result);
            JLog.i(TAG, "flag_layout test0=" + flag_layout);
        } else {
            CommonUtils.showToast(this, "商品规格数据异常,请慎重编辑!");
            flag_layout = 0;
            String price = result.getData().getPrice();
            String store = result.getData().getStore_num();
            HashMap map = new HashMap();
            map.put("price", price);
            map.put("store", store);
            map.put("unit", result.getData().getUnit());
            map.put("start_num", result.getData().getRation());
            priceMap.setMap(map);
        }
    }

    /**
     * Closes the screen after seconds * 100 milliseconds; for example, 10 gives a 1000 ms delay.
     */
    private void finishDelayed(int seconds) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, seconds * 100);
    }

    /**
     * Copies plain fields into the form. Stored images are appended to images, and their ids and
     * identifiers are handed to imageSelectView as two lists in the same order.
     */
    private void fillBasicInfo(EditProductInfo result) {
        mode = MODE_EDIT;
        catId = result.getData().getCat_id();
        productTypeIdValue = result.getData().getType_id();
        businessBn = result.getData().getBusiness_bn();

        images.addAll(result.getData().getPic_ids());
        List<String> image_ids = new ArrayList<>();
        List<String> image_sids = new ArrayList<>();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                image_ids.add(images.get(i).getImage_id());
                image_sids.add(images.get(i).getL_ident());
            }
            imageSelectView.setImage_ids(image_ids);
            imageSelectView.setImgs(image_sids);
        }
        titleEdit.setText(result.getData().getName());

        itemNumEdit.setText(result.getData().getBn());

        theme = result.getData().getTheme();
        remarkEdit.setText(result.getData().getRemark());
        feeEdit.setText(result.getData().getCost_freight());

    }

    /**
     * A non-empty content string marks the detail row as set.
     */
    private void fillContent(EditProductInfo result) {
        this.content = result.getData().getContent();
        if (!content.equals("")) {
            picView.setText("已设置");
        }
    }


    /**
     * Converts the ladder tiers from the edit response into the bean type stored under
     * "ladderprice", keeping their order.
     */
    private ArrayList<CapacityProductDetile.DataBean.LadderpricesBean> ladderpricesBeanList(EditProductInfo result) {
        ArrayList<CapacityProductDetile.DataBean.LadderpricesBean> list = new ArrayList<>();
        List<EditProductInfo.DataBean.LadderpricesBean> l = result.getData().getProduct_ladderprices();
        for (int i = 0; i < l.size(); i++) {
            CapacityProductDetile.DataBean.LadderpricesBean x = new CapacityProductDetile.DataBean.LadderpricesBean();
            x.setEnd_number(l.get(i).getEnd_number());
            x.setPrice(l.get(i).getPrice());
            x.setProduct_id(l.get(i).getProduct_id());
            x.setStart_number(l.get(i).getStart_number());
            list.add(x);
        }
        return list;
    }


    /**
     * Converts each stored sku to the bean type used by the price screen. The same bean objects
     * are put into the skus field and into the returned list, so priceMap's "product_sku" and skus
     * share them.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> getSkus(EditProductInfo result) {
        ArrayList<ProductSkus> skus = result.getData().getProduct_skus();
        ArrayList<CapacityProductDetile.DataBean.SkuBean> skuList = new ArrayList();
        for (int i = 0; i < skus.size(); i++) {
            CapacityProductDetile.DataBean.SkuBean skuBean = new CapacityProductDetile.DataBean.SkuBean();
            skuBean.setCost(skus.get(i).getCost());
            JLog.d(TAG, "===setCost====");
            skuBean.setStore(skus.get(i).getStore());
            skuBean.setPrice(skus.get(i).getPrice());
            skuBean.setProduct_id(skus.get(i).getProduct_id());
            skuBean.setFreez(skus.get(i).getFreez());
            skuBean.setName(skus.get(i).getName());
            skuBean.setUnit(skus.get(i).getUnit());
            skuBean.setSpecification_info(specifitionList(skus.get(i).getSpecification_info(),
                    skuBean.getStore(), skuBean.getPrice()));
            skuList.add(skuBean);
        }
        this.skus.clear();
        this.skus.addAll(skuList);
        return skuList;
    }

    /**
     * Copies each spec entry's key and value and stamps the sku's price and store on it;
     * buildSpecJson removes those two fields again before sending.
     */
    private List<CapacityProductDetile.DataBean.TwainBean> specifitionList(ArrayList<ProductSkus.Specification_info> list,
                                                                           String store, String price) {
        List<CapacityProductDetile.DataBean.TwainBean> tList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CapacityProductDetile.DataBean.TwainBean twainBean = new CapacityProductDetile.DataBean.TwainBean();

            twainBean.setPrice(price);
            twainBean.setStore(store);

            twainBean.setKey(list.get(i).getKey());
            twainBean.setValue(list.get(i).getValue());
            tList.add(twainBean);
        }
        return tList;
    }

    /**
     * Picks flag_layout from the stored data. Ladder pricing needs is_ladderprice "1" and at least
     * one tier. "No specs" means exactly one sku whose spec list is empty. Example: is_ladderprice
     * "1", 2 tiers, 3 skus gives layout 3. In every branch "store" comes from the first sku.
     */
    private void applyPriceInfo(EditProductInfo result) {
        if (result.getData().getIs_ladderprice().equals("1") && result.getData().getProduct_ladderprices().size() > 0) {
            if (result.getData().getProduct_skus().size() == 1 &&
                    result.getData().getProduct_skus().get(0).getSpecification_info().size() < 1) {

                flag_layout = 1;
                JLog.d(TAG, "阶梯价无规格");
                HashMap map = new HashMap();
                map.put("store", result.getData().getProduct_skus().get(0).getStore());
                map.put("ladderprice", ladderpricesBeanList(result));
                map.put("unit", result.getData().getUnit());
                map.put("start_num", result.getData().getRation());
                priceMap.setMap(map);
            } else {
                JLog.d(TAG, "阶梯价有规格");
                flag_layout = 3;
                HashMap map = new HashMap();

                String store = result.getData().getProduct_skus().get(0).getStore();
                map.put("ladderprice", ladderpricesBeanList(result));
                map.put("product_sku", getSkus(result));
                map.put("store", store);
                map.put("unit", result.getData().getUnit());
                map.put("start_num", result.getData().getRation());
                priceMap.setMap(map);

                // Only the layouts with specs rebuild the spec groups and mark the spec row as
                // set.
                buildSpecValues(result);
            }

            // Runs after the branch above has installed its map, because it writes
            // "ladderprices_json" into the current priceMap.
            saveLadderPrices(result);

        } else {
            if (result.getData().getProduct_skus().size() == 1 &&
                    result.getData().getProduct_skus().get(0).getSpecification_info().size() < 1) {
                JLog.d(TAG, "一口价情无规格");
                flag_layout = 0;
                HashMap map = new HashMap();
                String price = result.getData().getProduct_skus().get(0).getPrice();
                String store = result.getData().getProduct_skus().get(0).getStore();
                map.put("price", price);
                map.put("store", store);
                map.put("unit", result.getData().getUnit());
                map.put("start_num", result.getData().getRation());
                priceMap.setMap(map);

            } else {

                flag_layout = 2;
                JLog.d(TAG, "一口价有规格");
                HashMap map = new HashMap();
                String store = result.getData().getProduct_skus().get(0).getStore();
                map.put("product_sku", getSkus(result));
                map.put("store", store);
                map.put("unit", result.getData().getUnit());
                map.put("start_num", result.getData().getRation());
                priceMap.setMap(map);

                buildSpecValues(result);


            }
        }

        // Kept so the spec-clear path in onActivityResult can restore start quantity and unit.
        mRation = result.getData().getRation();
        mUnit = result.getData().getUnit();

        storeView.setText("已设置");

    }

    /**
     * Parses each tier's strings with Integer.valueOf and Float.valueOf, so a non-numeric tier
     * value throws NumberFormatException. Tiers are appended to ladderPrices, and the whole list
     * is stored as Gson JSON under "ladderprices_json".
     */
    private void saveLadderPrices(EditProductInfo result) {

        ArrayList<EditProductInfo.DataBean.LadderpricesBean> priceBeans = result.getData().getProduct_ladderprices();

        for (int i = 0; i < priceBeans.size(); i++) {
            Ladderprices ladderprices = new Ladderprices();
            ladderprices.setStart_number(Integer.valueOf(priceBeans.get(i).getStart_number()));
            ladderprices.setEnd_number(Integer.valueOf(priceBeans.get(i).getEnd_number()));
            ladderprices.setPrice(Float.valueOf(priceBeans.get(i).getPrice()));
            ladderPrices.add(ladderprices);
        }

        String json = new Gson().toJson(ladderPrices);
        priceMap.getMap().put("ladderprices_json", json);
    }

    /**
     * Saves the loaded data and category id, then reloads the tree so loadCategories can resolve
     * and show the path.
     */
    private void applyCategoryInfo(EditProductInfo result) {
        product_data = result.getData();
        this.catId = result.getData().getCat_id();
        loadCategories();
    }

    /**
     * Shows the saved material, then loads the category's material list to find its index.
     */
    private void applyMaterial(EditProductInfo result) {
        this.material = result.getData().getMaterial();
        materialEdit.setText(material);

        loadMaterialPosition();
    }

    /**
     * Loads the property definitions for catId and merges stored values into them. If the theme id
     * matches entry 0's type_props, entry 0 is filled with that theme. The entry named like
     * R.string.bus_bn gets businessBn, and other entries are filled by name from
     * extends_properties. applyCustomAttrs runs at once and does not wait for the response.
     */
    private void loadProperties(EditProductInfo result) {

        HashMap extendsProperties = result.getData().getExtends_properties();

        boolean isPropsEmpty = false;
        if (extendsProperties == null || extendsProperties.isEmpty()) {
            isPropsEmpty = true;
            JLog.d(TAG, "动态属性为空");
        }
        // Effectively final copy so the anonymous observer can read it.
        boolean finalIsPropsEmpty = isPropsEmpty;

        subscription.add(RxRequest.create(5).getProductProperty(catId, "product")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePropertyInfo((ProductProperty) o);
                    }


                    public void handlePropertyInfo(ProductProperty result) {
                        if ("1".equals(result.getStatus_code())) {
                            if (result.getData() != null) {
                                List<ProductProperty.Data> list = result.getData();
                                JLog.d(TAG, "themeId:" + theme);
                                boolean isExit = false;
                                // With no theme, entry 0 is skipped in the name loop below as
                                // well.
                                if (theme.equals("")) {
                                    isExit = true;
                                    JLog.d(TAG, "themeId 为空");
                                } else {
                                    //分类处理主题
                                    if (result.getData().size() > 0) {
                                        List<ProductProperty.Data.TypeProperty> subList = list.get(0).getType_props();
                                        for (int i = 0; i < subList.size(); i++) {
                                            if (subList.get(i).getId().equals(theme)) {
                                                list.get(0).setResult(subList.get(i).getName());
                                                list.get(0).setResultId(theme);
                                                isExit = true;
                                                break;
                                            }
                                        }
                                    }
                                }

                                //处理货号
                                if (!businessBn.equals("")) {
                                    for (int k = 0; k < list.size(); k++) {
                                        if (list.get(k).getName().equals(getString(R.string.bus_bn))) {
                                            list.get(k).setResult(businessBn);
                                            break;
                                        }
                                    }
                                } else {
                                    JLog.d(TAG, "business_bn 为空");
                                }

                                //遍历相同的name，赋值result
                                for (int i = isExit ? 1 : 0; i < list.size(); i++) {
                                    String key = list.get(i).getName();

                                    if (!finalIsPropsEmpty && extendsProperties.containsKey(key)) {
                                        list.get(i).setResult((String) extendsProperties.get(key));
                                        JLog.d(TAG, "name:" + (String) extendsProperties.get(key));
                                    }
                                }
                                // The merged list replaces properties, which the attribute screen
                                // and submit read.
                                properties.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    properties.add(list.get(i));
                                }
                                updateAttributesText();
                            }
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }

                }));

        applyCustomAttrs(result);
    }

    /**
     * With theme "0" and no business number, the row is marked set only when some property has a
     * non-empty result. In every other case it is marked set at once.
     */
    private void updateAttributesText() {
        if (theme.equals("0") && businessBn.equals("")) {
            for (int i = 0; i < properties.size(); i++) {
                if (!properties.get(i).getResult().equals("")) {
                    attributesView.setText("已设置");
                    break;
                }
            }
        } else {
            //主题或货号不为空
            attributesView.setText("已设置");
            JLog.d(TAG, "主题或货号不为空");
        }
    }

    /**
     * Appends the stored self-defined attributes when present.
     */
    private void applyCustomAttrs(EditProductInfo result) {
        if (result.getData().getAttr_info_self() != null && result.getData().getAttr_info_self().size() > 0) {
            customAttrs.addAll(result.getData().getAttr_info_self());
            JLog.d(TAG, "自定义属性处理完成");
        }
    }

    /**
     * Rebuilds the two spec groups from the skus: each sku's first spec entry goes to group 0 and
     * its second to group 1, all checked, and further entries are ignored. Example: skus (Red,S)
     * and (Red,M) give group 0 [Red, Red] and group 1 [S, M]. Both groups are always added, even
     * when one is empty. Spec images are collected per sku along the way.
     */
    private void buildSpecValues(EditProductInfo result) {
        ProductNewStandard.SpecVaues spec1 = new ProductNewStandard.SpecVaues();
        ProductNewStandard.SpecVaues spec2 = new ProductNewStandard.SpecVaues();

        ArrayList<ProductNewStandard.NormalOrOtherSpec> l1 = new ArrayList<>();
        ArrayList<ProductNewStandard.NormalOrOtherSpec> l2 = new ArrayList<>();

        for (int i = 0; i < result.getData().getProduct_skus().size(); i++) {
            for (int j = 0; j < result.getData().getProduct_skus().get(i).getSpecification_info().size(); j++) {

                if (j == 0) {
                    ProductNewStandard.NormalOrOtherSpec n1 = new ProductNewStandard.NormalOrOtherSpec();
                    n1.setValue(result.getData().getProduct_skus().get(i).getSpecification_info().get(j).getValue());
                    n1.setKey(result.getData().getProduct_skus().get(i).getSpecification_info().get(j).getKey());
                    n1.setIs_check(true);
                    l1.add(n1);
                }
                if (j == 1) {
                    ProductNewStandard.NormalOrOtherSpec n1 = new ProductNewStandard.NormalOrOtherSpec();
                    n1.setValue(result.getData().getProduct_skus().get(i).getSpecification_info().get(j).getValue());
                    n1.setKey(result.getData().getProduct_skus().get(i).getSpecification_info().get(j).getKey());
                    n1.setIs_check(true);
                    l2.add(n1);
                }
            }
            //组装规格图片
            collectSpecImageBean(result.getData().getProduct_skus().get(i).getSpecification_info());
        }
        spec1.setNormal(l1);
        spec2.setNormal(l2);

        specValues.add(spec1);
        specValues.add(spec2);
        standardView.setText("已设置");
        applyCustomSpecs(result);
    }

    /**
     * Appends the stored self-defined specs when present.
     */
    private void applyCustomSpecs(EditProductInfo result) {

        if (result.getData().getSpec_info_self() != null && result.getData().getSpec_info_self().size() > 0) {
            customSpecs.addAll(result.getData().getSpec_info_self());
            JLog.d(TAG, "自定义规格处理完成");
        }
    }

    /**
     * 组装规格图片
     *
     * @param list
     */
    private void collectSpecImageBean(ArrayList<ProductSkus.Specification_info> list) {
        // Each image of each spec entry becomes one SpecImage, keyed by the entry's value as
        // text_name, with the image id and its s_ident as URL; buildSpecJson later finds images
        // through that value.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getImg() != null && list.get(i).getImg().size() > 0) {

                for (int k = 0; k < list.get(i).getImg().size(); k++) {
                    SpecImage specImage = new SpecImage();
                    specImage.setImage_id(list.get(i).getImg().get(k).getImage_id());
                    specImage.setUrl(list.get(i).getImg().get(k).getS_ident());
                    specImage.setText_name(list.get(i).getValue());
                    specImages.add(specImage);
                }
            }
        }
    }

    /**
     * Builds "parent>child>leaf". The child part appears only when the parent has children, and
     * the leaf name comes from product_data, not from the tree. Example: a top-level-only category
     * with no children shows "Metal>", and a child with no grandchildren shows "Metal>Steel>".
     */
    private void updateCategoryText() {
        StringBuffer sb = new StringBuffer("");

        sb.append(categories.get(parentPosition).getCat_name());
        sb.append(">");

        if (categories.get(parentPosition).getChild() != null && categories.get(parentPosition).getChild().size() > 0) {
            sb.append(categories.get(parentPosition).
                    getChild().get(childPosition).getCat_name());
            sb.append(">");
        }
        if (categories.get(parentPosition).getChild() != null && categories.get(parentPosition).getChild().size() > 0 &&
                categories.get(parentPosition).getChild().get(childPosition).getChild() != null &&
                categories.get(parentPosition).getChild().get(childPosition).getChild().size() > 0) {
            sb.append(product_data.getCat_name());
        }
        JLog.d(TAG, "sb:" + sb.toString());
        categoryView.setText(sb.toString());
    }

    /**
     * Replaces materials for the current catId without looking up an index; used after a category
     * change, when materialPosition has already been reset.
     */
    private void loadMaterialList() {
        subscription.add(RxRequest.create(5).getProductMaterial(catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleMaterialInfo((Material) o);
                    }


                    public void handleMaterialInfo(Material result) {
                        if ("1".equals(result.getStatus_code())) {

                            materials.clear();
                            materials.addAll(result.getData());

                        }
                    }

                }));
    }

    /**
     * Replaces materials and records the index of the saved material. With duplicate names the
     * last matching index wins.
     */
    private void loadMaterialPosition() {
        subscription.add(RxRequest.create(5).getProductMaterial(catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleMaterialInfo((Material) o);
                    }


                    public void handleMaterialInfo(Material result) {
                        if ("1".equals(result.getStatus_code())) {

                            materials.clear();
                            materials.addAll(result.getData());
                            if (materials.size() > 0) {
                                for (int i = 0; i < materials.size(); i++) {
                                    if (materials.get(i).equals(material)) {
                                        materialPosition = i;
                                        JLog.d(TAG, "材质的position:" + materialPosition);
                                    }
                                }
                            }
                        }
                    }

                }));
    }


    /**
     * A category counts as chosen once catId is non-empty.
     */
    private boolean hasCategory() {
        return !catId.equals("");
    }

    /**
     * One click handler for all rows; a fresh Intent and Bundle are built on each click.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_sale_in:
                // saleType is stored before validation because the actual submit happens later in
                // the upload callback.
                saleType = "0";
                validateAndSubmit("0");
                break;
            case R.id.btn_sale_up:
                saleType = "1";
                validateAndSubmit("1");
                break;
            case R.id.tv_set_material:
                // The material picker receives the current text and the category id.
                if (hasCategory()) {
                    intent.setClass(activity, MaterialSelectActivity.class);
                    bundle.putSerializable("data", materialEdit.getText().toString());
                    bundle.putString("ID", catId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CHOICE_MATERIAL);
                } else {
                    CommonUtils.showToast(activity, "请先选择类目");
                }
                break;
            case R.id.tv_sale_standard:
                if (hasCategory()) {
                    intent.setClass(activity, CapacitySelectSpecActivity.class);
                    bundle.putString("ID", catId);

                    // In either edit mode the picker opens with the current groups and spec images
                    // preselected; in add mode it starts empty.
                    if (mode == MODE_EDIT || mode == MODE_EDIT_CHANGED) {
                        bundle.putBoolean("is_edit", true);
                        bundle.putSerializable("list_result", specValues);
                        if (specImages.size() > 0) {
                            bundle.putSerializable("list_specimagebean_tran", specImages);
                        }
                    }

                    intent.putExtras(bundle);
                    startActivityForResult(intent, SPEC_REQUEST);

                } else {
                    CommonUtils.showToast(activity, "请先选择类目");
                }
                break;
            case R.id.et_inquiry_part_category:
                // The picker receives the whole tree, the current parent index and the current
                // category id.
                intent.setClass(activity, SelectProductCatActivity.class);
                bundle.putInt("position_parent", parentPosition);
                bundle.putString("CHILD_ID", "" + catId);
                bundle.putSerializable("CAT", categories);
                bundle.putString("TITLE", "选择类目");
                intent.putExtras(bundle);
                startActivityForResult(intent, CHOICE_CATEGORY);

                break;
            case R.id.tv_sale_attributes:
                if (hasCategory()) {
                    intent.setClass(activity, MultipleAttributesSelectActivity.class);
                    bundle.putString("cat_id", catId);

                    // Tells the attribute screen whether it is opening for the first time (empty
                    // properties) or editing existing values.
                    String flag = "";
                    if (properties.isEmpty()) {
                        //首次设置
                        flag = "ATTRIBUTES_FIRST";
                    } else {
                        flag = "ATTRIBUTES_EDIT";
                    }

                    bundle.putString("FLAG", flag);
                    bundle.putSerializable("data", properties);
                    // Serialised only for the log line below.
                    String json = new Gson().toJson(properties);
                    JLog.d(TAG, "attrs :" + json);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CHOICE_ATTRIBUTES);
                } else {
                    CommonUtils.showToast(activity, "请先选择类目");
                }


                break;

            case R.id.tv_sale_store:

                intent.setClass(activity, CapacitySupplySetPriceStoreActivity.class);

                // In either edit mode the price screen gets the layout, the price map, the
                // category and the current skus. In add mode only the category id is put on the
                // intent.
                if (mode == MODE_EDIT || mode == MODE_EDIT_CHANGED) {
                    bundle.putBoolean("status", true);
                    bundle.putInt("FLAG", flag_layout);
                    bundle.putSerializable("PRICE_MAP", priceMap);
                    bundle.putString("ID", catId);

                    bundle.putSerializable("fix_sku", skus);

                    intent.putExtras(bundle);
                } else {
                    bundle.putBoolean("status", false);
                    intent.putExtra("ID", catId);
                }

                startActivityForResult(intent, COMPLETE_STORE_REQUEST);

                break;
            case R.id.tv_sale_pic:

                // The editor opens with the current detail content.
                intent.setClass(activity, GraphicEditActivity.class);
                JLog.d(TAG, "[图文详情]:" + content);
                bundle.putSerializable("data", content);
                intent.putExtras(bundle);
                startActivityForResult(intent, GRAPHICEDIT_REQUEST);
                break;
            default:
                break;
        }
    }

    /**
     * Routes each sub-screen's reply by request code; results other than RESULT_OK are ignored
     * except for COMPLETE_STORE_REQUEST.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            // Camera and album results are passed on to imageSelectView, which owns the picked
            // images.
            case 2:
                if (resultCode == RESULT_OK) {
                    imageSelectView.addCameraImage();
                }
                break;
            case 11010:
                if (resultCode == RESULT_OK) {
                    imageSelectView.addAlbumImage(intent);
                }
                break;
            case CHOICE_CATEGORY:
                // The label is built from the returned parent and child names plus the chosen
                // category's name.
                if (resultCode == RESULT_OK) {

                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        ProductCat.Data data = (ProductCat.Data) bundle.getSerializable("data");
                        JLog.d(TAG, "cat_id:" + catId + ",cat.id:" + data.getId());
                        parentPosition = bundle.getInt("position_parent");
                        categoryView.setText(bundle.getString("PARENT") + ">" +
                                bundle.getString("CHILD") + ">" + data.getCat_name());
                        // Choosing the same category keeps everything. A different one clears
                        // every value that depends on it: material, properties, specs, spec
                        // images, skus, ladder tiers and the price map. Layout becomes 1 and the
                        // price row returns to the "setting" text, which blocks submit until
                        // pricing is set again.
                        if (catId.equals(data.getId())) {
                            JLog.d(TAG, "类目未变");
                        } else {
                            catId = data.getId();
                            productTypeIdValue = data.getProduct_type_id();
                            materialPosition = -1;
                            materials.clear();

                            loadMaterialList(); //类目变动，重置材质

                            properties.clear();//类目变动，重置属性
                            attributesView.setText(getString(R.string.add_attr));

                            materialEdit.setText("");//类目变动，重置材质
                            materialEdit.setHint(getString(R.string.setting));

                            standardView.setText(getString(R.string.add_spec)); //类目变动，重置规格
                            storeView.setText(getString(R.string.setting)); //类目变动，重置价格库存

                            //规格重置
                            specValues.clear();
                            specImages.clear();
                            skus.clear();

                            ladderPrices.clear();
                            flag_layout = 1; //重置价格库存
                            priceMap.getMap().clear();
                        }
                    }
                }
                break;
            // A non-empty returned material replaces the text; a null or empty one keeps the
            // previous value; a reply with no extras clears the field.
            case CHOICE_MATERIAL:
                if (resultCode == RESULT_OK) {

                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        String mtr = bundle.getString("data");
                        if (mtr != null) {
                            if (!mtr.equals("")) {
                                materialEdit.setText(mtr);
                            }
                        }

                    } else {
                        materialEdit.setText("");
                        materialEdit.setHint(getString(R.string.setting));
                    }
                } else {
                    JLog.d(TAG, "[MaterialSelectActivity.MATERIALSELECT_RESULT not ok]");
                }
                break;

            case CHOICE_ATTRIBUTES:
                // Replaces the whole property list and the theme id with the attribute screen's
                // result; a reply without data changes nothing.
                if (resultCode == RESULT_OK) {
                    JLog.d(TAG, "[MULTIPLEATTRIBUTES_REQUEST]");
                    Bundle bundle = intent.getExtras();
                    if (bundle != null && bundle.getSerializable("data") != null) {
                        attributesView.setText("已设置");
                        properties.clear();
                        properties.addAll((ArrayList<ProductProperty.Data>) bundle.getSerializable("data"));
                        theme = bundle.getString("ID", "");
                    } else {
                        JLog.d(TAG, "bundle is null or data is null");
                    }
                }
                break;
            case SPEC_REQUEST:
                //规格处理
                if (resultCode == RESULT_OK) {
                    JLog.d(TAG, "[CAPACITYSELECT_RESULT]");
                    Bundle bundle = intent.getExtras();

                    // The picker is expected to return the two groups; the code below reads both
                    // entries.
                    ArrayList<ProductNewStandard.SpecVaues> l = (ArrayList<ProductNewStandard.SpecVaues>) bundle.getSerializable("list_result");


                    //规格清空，需要重新设置价格库存
                    if (l.get(0).getNormal().size() <= 0 && l.get(1).getNormal().size() <= 0) {
                        JLog.d(TAG, "什么都没选" + " flag_layout" + flag_layout);
                        // The warning appears only when skus existed before.
                        if (skus.size() > 0) {
                            CommonUtils.showToast(activity, "规格已更改，请重新设置库存");
                        }
                        specValues.clear();
                        specImages.clear();
                        standardView.setText(getString(R.string.add_spec));
                        storeView.setText(getString(R.string.setting));
                        skus.clear();
                        if (flag_layout == 3) {
                            flag_layout = 1;
                        } else {
                            flag_layout = 0;
                        }


                        priceMap.getMap().put("start_num", mRation);
                        priceMap.getMap().put("unit", mUnit);

                        break;
                    }


                    // Any non-empty selection counts as an edit, so later spec and price screens
                    // receive the current data.
                    mode = MODE_EDIT_CHANGED;


                    specValues.clear();
                    specValues = (ArrayList<ProductNewStandard.SpecVaues>) bundle.getSerializable("list_result");
                    standardView.setText("已设置");


                    // Switches to a layout with specs: 3 when priceMap holds a non-empty ladder
                    // JSON array, otherwise 2.
                    updateLayoutFlag();

                    JLog.i(TAG, "flag_layout test2 =" + flag_layout);

                    // Spec images are replaced only when the picker returns some; otherwise the
                    // earlier list stays.
                    if (bundle.getSerializable("list_specimagebean_tran") != null) {
                        specImages = (ArrayList<SpecImage>) bundle.getSerializable("list_specimagebean_tran");
                    }

                    //与新规格比较，保留原skus中仍存在的规格
                    assignKeyMaps(skus);
                    // diffSpecs rebuilds skus in place; every result except an unchanged or
                    // first-time selection warns that stock must be set again.
                    int result = diffSpecs(specValues, specImages);
                    switch (result) {
                        case SPEC_ADDED:
                        case SPEC_REMOVED:
                        case SPEC_CHANGED_INNER:
                            CommonUtils.showToast(activity, "规格已更改，请重新设置库存");
                            break;

                    }


                }
                break;

            case COMPLETE_STORE_REQUEST:
                // The mode is switched before the result check, so even a cancelled price screen
                // puts an added product into edit-changed mode.
                mode = MODE_EDIT_CHANGED;
                if (resultCode == RESULT_OK) {
                    JLog.d(TAG, "[CAPACITYSUPPLYSETPRICE_RESULT]");

                    Bundle bundle = intent.getExtras();
                    // Adopts the returned price map and layout. Start quantity, unit and skus are
                    // read from it; a missing "product_sku" becomes an empty list so later code
                    // can use skus.
                    if (bundle != null && bundle.getSerializable("PRICE_MAP") != null) {
                        storeView.setText("已设置");
                        flag_layout = bundle.getInt("FLAG");
                        priceMap = (SerializableMap) bundle.getSerializable("PRICE_MAP");

                        mRation = (String) priceMap.getMap().get("start_num");
                        mUnit = (String) priceMap.getMap().get("unit");
                        skus = (ArrayList<CapacityProductDetile.DataBean.SkuBean>) priceMap.getMap().get("product_sku");

                        if (skus == null) {
                            skus = new ArrayList<>();
                        }


                    }

                } else {
                    JLog.d(TAG, "[CAPACITYSUPPLYSETPRICE_RESULT] error");
                }
                break;

            case GRAPHICEDIT_REQUEST:
                // An empty returned content shows the "set" prompt in gray; otherwise the row is
                // marked set. A null "data" changes nothing.
                if (resultCode == RESULT_OK) {
                    JLog.d(TAG, "[GRAPHICEDIT_REQUEST]");
                    Bundle bundle = intent.getExtras();
                    if (bundle.getString("data") != null) {
                        content = bundle.getString("data");
                        if (content.isEmpty()) {
                            picView.setText(getString(R.string.set));
                            picView.setTextColor(getResources().getColor(R.color.text_gray));
                        } else {
                            picView.setText("已设置");
                        }
                    }
                }
                break;

        }
    }

    /**
     * The final layout depends only on priceMap's "ladderprices_json": a non-empty JSON array
     * gives 3, while "[]" or no value gives 2. A value that parses but is not an array makes
     * getAsJsonArray throw.
     */
    private void updateLayoutFlag() {

        if (productId != 0        //编辑模式
                && ladderPrices.size() > 0) { //原先有阶梯价格
            flag_layout = 3;
        }

        if (priceMap.getMap().get("ladderprices_json") != null) {
            JLog.d(TAG, "新建，获取库存的阶梯价信息");
            String ladderJson = (String) priceMap.getMap().get("ladderprices_json");
            JsonArray array = new JsonParser().parse(ladderJson).getAsJsonArray();
            if (array != null && array.size() > 0) {
                flag_layout = 3;
            } else {
                flag_layout = 2;
            }
        } else {
            flag_layout = 2;
        }
    }

    /**
     * build skus from specValues
     *
     * @param list
     * @return
     */

    private ArrayList<CapacityProductDetile.DataBean.SkuBean> buildSkusFromSpecs(ArrayList<ProductNewStandard.SpecVaues> list) {
        // types picks the shape: 2 when both groups have values, 0 when only the first has, 1 when
        // only the second has, and 3 (no skus) when neither has. Requires list to hold two
        // entries.
        ArrayList<CapacityProductDetile.DataBean.SkuBean> skuBeanList = new ArrayList<>();


        //第一种规格___第二种规格
        int types = 3;
        if (list.get(0) != null && list.get(0).getNormal().size() > 0
                && list.get(1) != null && list.get(1).getNormal().size() > 0) {
            types = 2;
            skuBeanList.clear();
        }

        if (list.get(0) != null && list.get(0).getNormal().size() > 0
                && (list.get(1) == null || list.get(1).getNormal().size() < 1)) {
            types = 0;
            skuBeanList.clear();
        }

        if ((list.get(0) == null || list.get(0).getNormal().size() < 1)
                && list.get(1) != null && list.get(1).getNormal().size() > 0) {
            types = 1;
            skuBeanList.clear();
        }

        switch (types) {
            // Cartesian product with the first group outer. Example: [Red, Blue] x [S, M, L] gives
            // six skus in the order Red-S, Red-M, Red-L, Blue-S, Blue-M, Blue-L, each with two
            // spec entries and no price or stock.
            case 2:
                for (int i = 0; i < list.get(0).getNormal().size(); i++) {
                    for (int j = 0; j < list.get(1).getNormal().size(); j++) {
                        CapacityProductDetile.DataBean.SkuBean bean = new CapacityProductDetile.DataBean.SkuBean();
                        List<CapacityProductDetile.DataBean.TwainBean> twainBeans = new ArrayList<>();

                        CapacityProductDetile.DataBean.TwainBean twainBean1 = new CapacityProductDetile.DataBean.TwainBean();
                        twainBean1.setValue(list.get(0).getNormal().get(i).getValue());
                        twainBean1.setKey(list.get(0).getNormal().get(i).getKey());

                        CapacityProductDetile.DataBean.TwainBean twainBean2 = new CapacityProductDetile.DataBean.TwainBean();
                        twainBean2.setValue(list.get(1).getNormal().get(j).getValue());
                        twainBean2.setKey(list.get(1).getNormal().get(j).getKey());
                        twainBeans.add(twainBean1);
                        twainBeans.add(twainBean2);

                        bean.setSpecification_info(twainBeans);
                        skuBeanList.add(bean);
                    }
                }
                break;
            case 0:
                for (int i = 0; i < list.get(0).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean bean = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> twainBeans = new ArrayList<>();

                    CapacityProductDetile.DataBean.TwainBean twainBean1 = new CapacityProductDetile.DataBean.TwainBean();
                    twainBean1.setValue(list.get(0).getNormal().get(i).getValue());
                    twainBean1.setKey(list.get(0).getNormal().get(i).getKey());
                    twainBeans.add(twainBean1);

                    bean.setSpecification_info(twainBeans);
                    skuBeanList.add(bean);
                }
                break;
            case 1:
                for (int i = 0; i < list.get(1).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean bean = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> twainBeans = new ArrayList<>();

                    CapacityProductDetile.DataBean.TwainBean twainBean2 = new CapacityProductDetile.DataBean.TwainBean();
                    twainBean2.setValue(list.get(1).getNormal().get(i).getValue());
                    twainBean2.setKey(list.get(1).getNormal().get(i).getKey());

                    twainBeans.add(twainBean2);

                    bean.setSpecification_info(twainBeans);
                    skuBeanList.add(bean);
                }
                break;
        }
        // keyMaps are set so the new skus can be matched against the existing ones.
        assignKeyMaps(skuBeanList);
        return skuBeanList;
    }

    /**
     * A sku's keyMap is its spec values joined in order with no separator, e.g. (Red, S) gives
     * "RedS". Skus with no spec entries keep whatever keyMap they had.
     */
    private void assignKeyMaps(ArrayList<CapacityProductDetile.DataBean.SkuBean> skuBeans) {
        ArrayList<String> keys = new ArrayList<>();
        for (int i = 0; i < skuBeans.size(); i++) {
            if (skuBeans.get(i).getSpecification_info() != null
                    && skuBeans.get(i).getSpecification_info().size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < skuBeans.get(i).getSpecification_info().size(); j++) {
                    sb.append(skuBeans.get(i).getSpecification_info().get(j).getValue());
                }
                keys.add(sb.toString());
                skuBeans.get(i).setKeyMap(sb.toString());
            }
        }
    }

    /**
     * skus--根据规格重新生成
     */
    private void fillSkusFromSpecs() {
        // Same shape rules as buildSkusFromSpecs, but it rebuilds the skus field in place and sets
        // no keyMaps. When neither group has values, skus is left untouched.
        int types = 3;
        if (specValues.get(0) != null && specValues.get(0).getNormal().size() > 0
                && specValues.get(1) != null && specValues.get(1).getNormal().size() > 0) {
            types = 2;
            skus.clear();
        }

        if (specValues.get(0) != null && specValues.get(0).getNormal().size() > 0
                && (specValues.get(1) == null || specValues.get(1).getNormal().size() < 1)) {
            types = 0;
            skus.clear();
        }

        if ((specValues.get(0) == null || specValues.get(0).getNormal().size() < 1)
                && specValues.get(1) != null && specValues.get(1).getNormal().size() > 0) {
            types = 1;
            skus.clear();
        }

        switch (types) {
            case 2:
                for (int i = 0; i < specValues.get(0).getNormal().size(); i++) {
                    for (int j = 0; j < specValues.get(1).getNormal().size(); j++) {
                        CapacityProductDetile.DataBean.SkuBean bean = new CapacityProductDetile.DataBean.SkuBean();
                        List<CapacityProductDetile.DataBean.TwainBean> twainBeans = new ArrayList<>();

                        CapacityProductDetile.DataBean.TwainBean twainBean1 = new CapacityProductDetile.DataBean.TwainBean();
                        twainBean1.setValue(specValues.get(0).getNormal().get(i).getValue());
                        twainBean1.setKey(specValues.get(0).getNormal().get(i).getKey());

                        CapacityProductDetile.DataBean.TwainBean twainBean2 = new CapacityProductDetile.DataBean.TwainBean();
                        twainBean2.setValue(specValues.get(1).getNormal().get(j).getValue());
                        twainBean2.setKey(specValues.get(1).getNormal().get(j).getKey());
                        twainBeans.add(twainBean1);
                        twainBeans.add(twainBean2);

                        bean.setSpecification_info(twainBeans);
                        skus.add(bean);
                    }
                }
                break;
            case 0:
                for (int i = 0; i < specValues.get(0).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean bean = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> twainBeans = new ArrayList<>();

                    CapacityProductDetile.DataBean.TwainBean twainBean1 = new CapacityProductDetile.DataBean.TwainBean();
                    twainBean1.setValue(specValues.get(0).getNormal().get(i).getValue());
                    twainBean1.setKey(specValues.get(0).getNormal().get(i).getKey());
                    twainBeans.add(twainBean1);

                    bean.setSpecification_info(twainBeans);
                    skus.add(bean);
                }
                break;
            case 1:
                for (int i = 0; i < specValues.get(1).getNormal().size(); i++) {
                    CapacityProductDetile.DataBean.SkuBean bean = new CapacityProductDetile.DataBean.SkuBean();
                    List<CapacityProductDetile.DataBean.TwainBean> twainBeans = new ArrayList<>();

                    CapacityProductDetile.DataBean.TwainBean twainBean2 = new CapacityProductDetile.DataBean.TwainBean();
                    twainBean2.setValue(specValues.get(1).getNormal().get(i).getValue());
                    twainBean2.setKey(specValues.get(1).getNormal().get(i).getKey());

                    twainBeans.add(twainBean2);

                    bean.setSpecification_info(twainBeans);
                    skus.add(bean);
                }
                break;
        }
    }

    /**
     * Returns a copy of skus holding only each spec entry's key and value; price, store and other
     * sku fields are not copied.
     */
    private ArrayList<CapacityProductDetile.DataBean.SkuBean> copySkusForSpecImages() {

        ArrayList<CapacityProductDetile.DataBean.SkuBean> skuBeanList = new ArrayList<>();
        for (int i = 0; i < skus.size(); i++) {
            CapacityProductDetile.DataBean.SkuBean bean = new CapacityProductDetile.DataBean.SkuBean();
            ArrayList<CapacityProductDetile.DataBean.TwainBean> twainBeanList = new ArrayList<>();

            for (int j = 0; j < skus.get(i).getSpecification_info().size(); j++) {
                CapacityProductDetile.DataBean.TwainBean beanTwain = new CapacityProductDetile.DataBean.TwainBean();
                beanTwain.setKey(skus.get(i).getSpecification_info().get(j).getKey());
                beanTwain.setValue(skus.get(i).getSpecification_info().get(j).getValue());

                twainBeanList.add(beanTwain);
            }
            bean.setSpecification_info(twainBeanList);
            skuBeanList.add(bean);
        }
        return skuBeanList;
    }


    /**
     *
     * @param l 规格获取
     * @param selectedSpecImages  图片规格
     * @return
     */
    private int diffSpecs(ArrayList<ProductNewStandard.SpecVaues> l, ArrayList<SpecImage> selectedSpecImages) {
        // Compares the skus implied by the new spec selection with the current ones and rebuilds
        // skus so that combinations already priced keep their beans. The second parameter is not
        // read here.
        int result = 0;
        ArrayList<CapacityProductDetile.DataBean.SkuBean> nSkus = buildSkusFromSpecs(l); //新设置的规格数据


        for (int i = 0; i < nSkus.size(); i++) {
            // New combinations get cost "0" when they have none.
            if (nSkus.get(i).getCost() == null || "".equals(nSkus.get(i).getCost())) {
                nSkus.get(i).setCost("0");
                JLog.d(TAG, "规格：" + nSkus.get(i).getKeyMap() + "添加cost字段");

            }
        }


        if (nSkus.size() > skus.size()) {
            JLog.d(TAG, "========新增规格========");

            // A new product with no skus yet simply takes the generated list.
            if (skus.size() == 0 && productId == 0) {
                result = SPEC_ADDED_FIRST;
            } else {
                result = SPEC_ADDED;
            }
        } else if (nSkus.size() < skus.size()) {
            JLog.d(TAG, "=======规格减少=========");
            result = SPEC_REMOVED;
        } else { //相同

            JLog.d(TAG, "=======规格数目一致，需进一步判断=========");
            boolean specsSame = true;
            // Equal counts are compared position by position through keyMap; any mismatch or a
            // different number of spec entries at a position means the inner values changed.
            for (int i = 0; i < skus.size(); i++) {
                if (skus.get(i).getSpecification_info().size() == nSkus.get(i).getSpecification_info().size()) {
                    for (int j = 0; j < nSkus.get(i).getSpecification_info().size(); j++) {
                        if (nSkus.get(i).getKeyMap().equals(skus.get(i).getKeyMap())) {
                            JLog.d(TAG, "具体的规格一致 i:" + i + "J:" + j);
                        } else {
                            specsSame = false;
                            break;
                        }
                    }
                } else {
                    specsSame = false;
                }
            }

            if (specsSame) {
                JLog.d(TAG, "===========规格一致=========");
                result = SPEC_UNCHANGED;
            } else {
                JLog.d(TAG, "=========内部规格发生变化========");
                result = SPEC_CHANGED_INNER;
            }
        }
        // For added, removed and changed selections the result is: old skus whose keyMap still
        // exists (keeping their price and stock), then new ones absent before. Example: old RedS,
        // RedM; new Red x [S, L] gives a changed result and skus [old RedS, new RedL].
        ArrayList<CapacityProductDetile.DataBean.SkuBean> tmpSkus = new ArrayList<>();

        switch (result) {

            case SPEC_ADDED_FIRST:
                skus.addAll(nSkus);
                break;
            case SPEC_REMOVED:
                //原规格中存在的规格 在新的规格中依然存在 则保留
                for (int i = 0; i < skus.size(); i++) {
                    if (containsKeyMap(skus.get(i).getKeyMap(), nSkus)) {
                        tmpSkus.add(skus.get(i));
                    }
                }

                //新规格中存在原规格中不存在的规格
                for (int i = 0; i < nSkus.size(); i++) {
                    if (!containsKeyMap(nSkus.get(i).getKeyMap(), skus)) {
                        tmpSkus.add(nSkus.get(i));
                    }
                }
                skus.clear();
                skus.addAll(tmpSkus);

                break;
            case SPEC_ADDED:
                //原规格中存在的规格 在新的规格中依然存在 则保留
                for (int i = 0; i < skus.size(); i++) {
                    if (containsKeyMap(skus.get(i).getKeyMap(), nSkus)) {
                        tmpSkus.add(skus.get(i));
                    }
                }

                //新规格中存在原规格中不存在的规格
                for (int i = 0; i < nSkus.size(); i++) {
                    if (!containsKeyMap(nSkus.get(i).getKeyMap(), skus)) {
                        tmpSkus.add(nSkus.get(i));
                    }
                }
                skus.clear();
                skus.addAll(tmpSkus);
                break;

            case SPEC_CHANGED_INNER:

                for (int i = 0; i < skus.size(); i++) {
                    if (containsKeyMap(skus.get(i).getKeyMap(), nSkus)) {
                        tmpSkus.add(skus.get(i));
                    }
                }

                //新规格中存在原规格中不存在的规格
                for (int i = 0; i < nSkus.size(); i++) {
                    if (!containsKeyMap(nSkus.get(i).getKeyMap(), skus)) {
                        tmpSkus.add(nSkus.get(i));
                    }
                }
                skus.clear();
                skus.addAll(tmpSkus);
                break;


            case SPEC_UNCHANGED:
                JLog.d("diffSpecimagebean", "规格无变化");
                break;
        }
        return result;
    }

    /**
     * Linear search by exact keyMap equality; an empty list gives false.
     */
    private boolean containsKeyMap(String keyMap, ArrayList<CapacityProductDetile.DataBean.SkuBean> list) {
        boolean result = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKeyMap().equals(keyMap)) {
                result = true;
                break;
            }
        }
        return result;
    }


    /**
     * Runs after imageSelectView has uploaded every image; the request reads the uploaded result
     * from imageSelectView, not from this array.
     */
    @Override
    public void onUpLoadComplete(String[] image_ids) {
        JLog.d(TAG, "[onUpLoadComplete]");
        LoadingDialog.dismiss();
        submitProduct(saleType);

    }

    /**
     * A failed upload only closes the loading dialog; nothing is submitted and the form stays as
     * it was.
     */
    @Override
    public void onUpLoadFailed(Throwable error) {
        LoadingDialog.dismiss();
        error.printStackTrace();
        JLog.d(TAG, "[onUpLoadFailed]");
    }


    /**
     * Checks images, title, material, item number and price in that order and stops at the first
     * failure with a toast. Price counts as unset while the price row still shows
     * R.string.setting.
     */
    private void validateAndSubmit(String status) {
        if (imageSelectView.getData().size() < 1) {
            CommonUtils.showToast(this, "请添加商品图片");
            return;
        }

        if (titleEdit.getText().toString().equals("")) {
            CommonUtils.showToast(this, "请填写标题");
            return;
        }

        JLog.d(TAG, "材质:" + materialEdit.getText().toString());
        if (materialEdit.getText().toString().equals("")) {
            CommonUtils.showToast(this, "请填写或选择材质");
            return;
        }


        if (itemNumEdit.getText().toString().equals("")) {
            CommonUtils.showToast(this, "请填写货号");
            return;
        }


        if (storeView.getText().equals(getString(R.string.setting))) {
            CommonUtils.showToast(this, "请设置价格库存");
            return;
        }


        uploadImagesThenSubmit(status);

    }

    /**
     * After the checks there is always at least one image, so submission normally waits for
     * onUpLoadComplete, which then uses saleType.
     */
    private void uploadImagesThenSubmit(String status) {
        if (imageSelectView.getData().size() > 0) {
            LoadingDialog.show(activity, getString(R.string.loading));
            imageSelectView.uploadImage();
        } else {
            submitProduct(status);
        }
    }

    /**
     * Builds the "spec_json" string. When spec images exist, each spec entry whose value matches
     * an image's text_name gets that image id, and keyMap is blanked. The skus are then
     * serialised, and keyMap plus each entry's price and store are removed. If reparsing fails,
     * the unstripped JSON is returned.
     */
    private String buildSpecJson() {

        if (specImages != null && specImages.size() > 0) {
            for (int i = 0; i < skus.size(); i++) {
                skus.get(i).setKeyMap("");
                for (int j = 0; j < skus.get(i).getSpecification_info().size(); j++) {

                    String text_name = skus.get(i).getSpecification_info().get(j).getValue();
                    if (hasSpecImage(text_name)) {
                        String imgId = findSpecImageId(skus.get(i).getSpecification_info().get(j).getValue());
                        skus.get(i).getSpecification_info().get(j).setImg(findSpecImageId(text_name));
                    }
                }
            }

        }

        // Serialising skus directly means any field left on the beans is sent unless removed
        // below.
        String specJson = new Gson().toJson(skus);

        try {
            JsonArray array = new JsonParser().parse(specJson).getAsJsonArray();
            if (array != null && array.size() > 0) {
                for (int i = 0; i < array.size(); i++) {
                    JsonObject obj = (JsonObject) array.get(i);
                    obj.remove("keyMap");
                    JsonArray array1 = array.get(i).getAsJsonObject().get("specification_info").getAsJsonArray();
                    if (array1 != null && array1.size() > 0) {
                        for (int j = 0; j < array1.size(); j++) {
                            JsonObject ml = (JsonObject) array1.get(j);
                            ml.remove("price");
                            ml.remove("store");
                        }
                    }
                }
            }

            specJson = new Gson().toJson(array);
            JLog.d(TAG, "处理图片规格,处理多余字段" + specJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return specJson;
    }

    /**
     * True when some spec image has exactly this value text.
     */
    private boolean hasSpecImage(String text_name) {
        boolean result = false;
        for (int i = 0; i < specImages.size(); i++) {
            if (specImages.get(i).getText_name().equals(text_name)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the image id of the last spec image whose text matches, or "" when none matches.
     */
    private String findSpecImageId(String text_name) {
        String result = "";
        for (int i = 0; i < specImages.size(); i++) {
            result = specImages.get(i).getText_name().equals(text_name) ? specImages.get(i).getImage_id() : result;

        }
        return result;
    }

    /**
     * Empty freight input is sent as "0".
     */
    private String getPriceText() {
        return feeEdit.getText().toString().equals("") ? "0" : feeEdit.getText().toString();
    }

    /**
     * Builds the request map. "id" is added only when editing, "sale_type" is fixed at "1", and
     * status is the pressed button's "0" or "1". Price fields then follow flag_layout. A non-zero
     * productId goes to the edit endpoint and 0 to the create endpoint.
     */
    private void submitProduct(String status) {
        HashMap map = new HashMap<>();
        if (productId != 0) {
            map.put("id", productId);
        }

        map.put("sale_type", "1");
        map.put("status", status);

        map.put("type_id", productTypeIdValue);
        map.put("cat_id", catId);
        map.put("is_weihuo", "0");
        String jsonImges = new Gson().toJson(imageSelectView.getResult());
        map.put("pic_ids", jsonImges);
        map.put("name", titleEdit.getText().toString());

        map.put("material", materialEdit.getText().toString());
        map.put("bn", itemNumEdit.getText().toString());
        // Unit, start quantity and store come from whatever priceMap currently holds.
        map.put("unit", priceMap.getMap().get("unit"));
        map.put("ration", priceMap.getMap().get("start_num"));

        map.put("cost_freight", getPriceText());
        map.put("store_num", priceMap.getMap().get("store"));
        map.put("theme", theme);

        map.put("content", content);


        map.put("remark", remarkEdit.getText().toString());

        // Must run before "business_bn" is put, because it can replace businessBn with the value
        // of the matching property.
        fillAttributes(map);

        /*
         * 商家货号
         */
        map.put("business_bn", businessBn);

        switch (flag_layout) {
            // Layouts 0 and 1 send store_num again from the same key, so the value matches the one
            // put above.
            case 0: //一口价无规格
                JLog.d(TAG, "一口价无规格");
                map.put("price", priceMap.getMap().get("price"));
                map.put("store_num", priceMap.getMap().get("store"));
                break;
            case 1: //阶梯价无规格
                map.put("store_num", priceMap.getMap().get("store"));
                map.put("ladderprices_json", priceMap.getMap().get("ladderprices_json"));
                break;
            case 2: //一口价[有设置规格]
                // Layouts with specs send the per-sku JSON; layout 3 adds the ladder tiers too.
                String specJson = buildSpecJson();
                map.put("spec_json", specJson);
                break;
            case 3: //阶梯价[有设置规格]
                map.put("ladderprices_json", priceMap.getMap().get("ladderprices_json"));
                String specJson3 = buildSpecJson();
                map.put("spec_json", specJson3);
                break;
        }

        if (productId == 0) {
            pushProduct(map);
        } else {
            editProduct(map);
        }
    }

    /**
     * Turns every property after entry 0 that has a non-empty result into a key/value pair named
     * by the property, serialised with Gson.
     */
    private String buildAttrJson() {
        List<AttrBean> attrBeans = new ArrayList<>();
        if (properties != null && properties.size() > 0) {//包含主题
            for (int i = 1; i < properties.size(); i++) {
                if (!properties.get(i).getResult().equals("")) {
                    AttrBean attrBean = new AttrBean();
                    attrBean.setKey(properties.get(i).getName());
                    attrBean.setValue(properties.get(i).getResult());
                    attrBeans.add(attrBean);
                }
            }
        }
        return new Gson().toJson(attrBeans);
    }

    /**
     * @param map 提交参数，写入已设置的属性
     */
    private void fillAttributes(HashMap map) {
        new HashMap<>();
        if (properties != null && properties.size() > 0) {
            for (int i = 1; i < properties.size(); i++) {
                if (properties.get(i).getName().equals(getString(R.string.bus_bn))) {
                    JLog.d(TAG, "business_bn:商家货号:" + properties.get(i).getResult());
                    businessBn = properties.get(i).getResult();
                } else {
                    if (!properties.get(i).getResult().equals("")) {
                        map.put("p_" + properties.get(i).getProducts_p(), properties.get(i).getResult());
                    }
                }
            }
        }
    }

    /**
     * Sends the edit; status "1" shows the server message and closes with a result event, and any
     * other status only shows the message.
     */
    private void editProduct(HashMap<String, Object> map) {

        subscription.add(RxRequest.create(5).editPeoduct(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePushResult((PushBean) o);
                    }

                    public void handlePushResult(PushBean result) {
                        if ("1".equals(result.getStatus_code())) {
                            CommonUtils.showToast(activity, result.getMessage());
                            finishWithResult();
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }


                }));

    }


    /**
     * Sends a new product; success and failure are handled the same way as in editProduct.
     */
    private void pushProduct(HashMap<String, Object> map) {

        subscription.add(RxRequest.create(5).pushPeoduct(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePushResult((PushBean) o);
                    }

                    public void handlePushResult(PushBean result) {
                        if ("1".equals(result.getStatus_code())) {
                            CommonUtils.showToast(activity, result.getMessage());
                            finishWithResult();
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }


                }));

    }

    /**
     * Posts an empty EventInfo with code 707 on RxBus for subscribers elsewhere, then closes the
     * screen.
     */
    private void finishWithResult() {
        RxBus.getInstance().post(707, new EventInfo());
        finish();
    }

}
