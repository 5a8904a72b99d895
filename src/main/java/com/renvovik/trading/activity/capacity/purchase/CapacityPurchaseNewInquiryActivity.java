/*
 * Runs a form for publishing a processing purchase inquiry for one product, built up in the shared
 * inquiryProduct and sent inside inquiryCapacity. initView binds the views, fills defaults and
 * then loads categories. The category response picks a default leaf and starts three independent
 * loads for materials, dynamic properties and quantity units, which fill their lists and set
 * first-item defaults. One wheel panel serves every picker: wheelType and wheelIndex decide at OK
 * which field and list receive the choice. Submitting runs validateInput, a confirm dialog,
 * checkAndSubmit, the image upload, onUpLoadComplete and finally submitInquiry, which posts the
 * Gson JSON.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.capacity.supply.SelectProductCatActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.activity.part.purchase.InviteActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.capacity.common.InquiryCapacity;
import com.renvovik.httpbundle.bean.market.Material;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.trading.bean.capacity.common.ProductClaz;
import com.renvovik.httpbundle.bean.market.ProductUnit;
import com.renvovik.trading.bean.capacity.purchase.InquiryProduct;
import com.renvovik.trading.bean.capacity.purchase.ProcessType;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.trading.bean.part.purchase.SeriFriendBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 加工采购发布询单
 */
public class CapacityPurchaseNewInquiryActivity extends BaseTitleActivity implements View.OnClickListener, ImageSelectView.OnImageUpLoadCompleteListener {

    /**
     * Number of rows the shared wheel picker shows; every wheel this screen opens applies it
     * through setItemCount.
     */
    private static final int ITEM_COUNT = 7;

    private final static String TAG = CapacityPurchaseNewInquiryActivity.class.getSimpleName();
    private TextView inquiryTypeText;
    private ImageSelectView imageSelectView;
    private TextView kindText;
    private EditText kindEdit;
    private TextView rangeText;
    private TextView numText;
    private EditText numEdit;
    private TextView needNumText;
    private EditText needNumEdit;
    private TextView expDateText;
    private TextView endDateText;
    private EditText phoneEdit;
    private EditText minPriceEdit;
    private EditText maxPriceEdit;
    private TextView noteText;
    private TextView subtitleText;
    private TextView morePropertyText;
    private LinearLayout moreDaynicContainer;
    private LinearLayout morePropertyContainer;
    private ScrollView scrollView;
    private TextView machiningTypeText;
    /**
     * Select-type property field that the open wheel writes into at OK. It is set only when a
     * select row is tapped, so it is meaningful only while wheelType holds a property name.
     */
    private TextView currentPropertyView;
    private View wheelLayout;
    private WheelCurvedPicker wheelPicker;
    private View cancelWheelView;
    private View okWheelView;
    /**
     * Last position reported by the wheel's selection listener. Opening a wheel resets it to 0,
     * and the OK handler uses it to index whichever list matches wheelType.
     */
    private int wheelIndex;
    private View machiningTypeLayout;
    private Button pushButton;
    private AppCompatCheckBox agreeCheckBox;
    private TextView agreeText;
    private TextView agreementText;

    private ArrayList<ProductCat.Data> catList = new ArrayList<>(); // 产品品类
    private ArrayList<ProductProperty.Data> propertyList = new ArrayList<>();
    private ArrayList<String> unitList = new ArrayList<>(); // 数量单位列表
    private ArrayList<ProductClaz.Data> clazList = new ArrayList<>(); // 产品材质列表
    private ArrayList<ProcessType> processTypeList = new ArrayList<>();
    /**
     * Single product being described by the form. It is created in initInquiryData, so the
     * kindEdit watcher and the load callbacks, which all write into it, depend on that call having
     * run first.
     */
    private InquiryProduct inquiryProduct;
    /**
     * Position of the parent category, sent to SelectProductCatActivity and replaced by the value
     * it returns under "position_parent".
     */
    private int parentPosition = 0;
    /**
     * Invited suppliers returned by InviteActivity. An empty list means the inquiry is open to all
     * members.
     */
    private SeriFriendBean friendBean = new SeriFriendBean();
    /**
     * Keyed by property name, so the OK handler can find the options of the select property whose
     * name is in wheelType. Entries are overwritten by name when views are rebuilt.
     */
    private Map<String, List<ProductProperty.Data.TypeProperty>> typePropertiesMap = new HashMap<>(); // 属性值列表
    private String wheelType = "0"; // 0 材质，1 大货单位，2 样品单位，3 加工类型，其余为属性名
    /**
     * Receives the ids from every completed upload, so repeated submit attempts keep adding to it.
     */
    private ArrayList<String> uploadedPicIds = new ArrayList<>();
    /**
     * Request body; submitInquiry fills it and serializes it with Gson.
     */
    private InquiryCapacity inquiryCapacity = new InquiryCapacity();
    /**
     * Placeholder image URI built in setDefaultValues; onUpLoadComplete removes it from the
     * product's image list.
     */
    private String defaultImageUri = "";
    /**
     * Mirrors the latest kindEdit text; the watcher copies it into the product's material.
     */
    private String kindName = ""; // 材质

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_new_inquiry;
    }

    @Override
    public String setTitle() {
        return getString(R.string.inquiry);
    }

    /**
     * Binds every view and routes taps to onClick. It then calls setDefaultValues, which fills
     * form defaults, and initInquiryData, which creates the product and starts the category
     * request.
     */
    @Override
    public void initView() {
        pushButton = (Button) findViewById(R.id.btn_inquiry_capacity_push);
        agreeCheckBox = (AppCompatCheckBox) findViewById(R.id.cb_agree);
        agreeText = (TextView) findViewById(R.id.tv_inquiry_capacity_agree);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        inquiryTypeText = (TextView) findViewById(R.id.tv_capacity_inquiry_type);
        imageSelectView = (ImageSelectView) findViewById(R.id.isv);
        kindText = (TextView) findViewById(R.id.tv_capacity_inquiry_kind);
        kindEdit = (EditText) findViewById(R.id.et_capacity_inquiry_kind);
        rangeText = (TextView) findViewById(R.id.tv_capacity_inquiry_range);
        numText = (TextView) findViewById(R.id.tv_capacity_inquiry_num);
        numEdit = (EditText) findViewById(R.id.et_capacity_inquiry_num);
        needNumText = (TextView) findViewById(R.id.tv_capacity_inquiry_need_num);
        needNumEdit = (EditText) findViewById(R.id.et_capacity_inquiry_need_num);
        expDateText = (TextView) findViewById(R.id.tv_capacity_inquiry_exp_date);
        endDateText = (TextView) findViewById(R.id.tv_capacity_inquiry_end_date);
        phoneEdit = (EditText) findViewById(R.id.et_capacity_inquiry_phone);
        minPriceEdit = (EditText) findViewById(R.id.et_min_unit_price);
        maxPriceEdit = (EditText) findViewById(R.id.et_max_unit_price);
        noteText = (TextView) findViewById(R.id.tv_capacity_inquiry_note);

        machiningTypeLayout = findViewById(R.id.rl_machining_type);
        morePropertyText = (TextView) findViewById(R.id.tv_more_property);
        scrollView = (ScrollView) findViewById(R.id.sv);
        machiningTypeText = (TextView) findViewById(R.id.tv_machining_type);

        moreDaynicContainer = (LinearLayout) findViewById(R.id.ll_more_property_daynic);
        morePropertyContainer = (LinearLayout) findViewById(R.id.ll_more_property);

        wheelLayout = findViewById(R.id.ll_wheel_curved);
        wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
        cancelWheelView = findViewById(R.id.cancle_wheel);
        okWheelView = findViewById(R.id.ok_wheel);


        inquiryTypeText.setOnClickListener(this);
        pushButton.setOnClickListener(this);
        expDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        rangeText.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        morePropertyText.setOnClickListener(this);
        kindText.setOnClickListener(this);
        numText.setOnClickListener(this);
        needNumText.setOnClickListener(this);
        machiningTypeLayout.setOnClickListener(this);
        cancelWheelView.setOnClickListener(this);
        okWheelView.setOnClickListener(this);
        imageSelectView.setOnUploadlistener(this);
        // Any change to kindEdit, including setText calls from code, clears claz_id and claz_name.
        // Callers that set a known material must therefore call setText first and assign the claz
        // fields after it, as loadMaterials and the OK handler do.
        kindEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a free-text material keeps the material value but drops any earlier list
                // choice.
                kindName = s.toString();
                inquiryProduct.setMaterial(kindName);
                inquiryProduct.setClaz_name("");
                inquiryProduct.setClaz_id("");
            }
        });
        // Only the final selected position is kept; the panel reads it when OK is tapped.
        wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
            }

            @Override
            public void onWheelSelected(int position, String data) {
                wheelIndex = position;
            }
        });

        // setDefaultValues does not touch kindEdit, so the watcher cannot fire before
        // initInquiryData has created inquiryProduct.
        setDefaultValues();
        initInquiryData();
    }

    /**
     * The toolbar back arrow asks for confirmation instead of closing at once.
     */
    @Override
    public void onNavigationClick(View v) {
        showExitDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean isReturn = true;
        //重复，防止连续过快点击
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first key-down event of a back press opens the dialog. Repeat events and
            // all other keys go to the default handling.
            showExitDialog();
        } else {
            isReturn = super.onKeyDown(keyCode, event);
        }

        return isReturn;
    }

    /**
     * Confirming dismisses the dialog and finishes the activity, dropping everything entered.
     * Cancel does nothing beyond what the dialog does by itself.
     */
    private void showExitDialog() {
        final SimpleDialog exitDialog = new SimpleDialog(this);
        exitDialog.setTitle(getString(R.string.sure_exit));
        exitDialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        exitDialog.show();
    }

    /**
     * 填充询价
     */
    private void initInquiryData() {
        // Any product or property set that already exists is kept, so calling this again does not
        // wipe entered values.
        if (inquiryProduct == null) inquiryProduct = new InquiryProduct();
        if (inquiryProduct.getExtends_props() == null) {
            inquiryProduct.setExtends_props(new HashSet<InquiryProduct.MapBean>());
        }
        // Holds the two fixed processing types that the type "3" wheel lists; their ids become
        // processing_type at OK.
        processTypeList.add(new ProcessType("qjg", getString(R.string.light_machining)));
        processTypeList.add(new ProcessType("bgbl", getString(R.string.multi_machining)));
        // A newly created product shows whatever processing type name it starts with until the
        // user picks one.
        machiningTypeText.setText(inquiryProduct.getProcessing_type_name());

        // Every later network load depends on this one, since it supplies the category id they
        // use.
        loadProductCats();
    }

    void setDefaultValues() {
        // Stored so onUpLoadComplete can strip this entry from the uploaded image list.
        defaultImageUri = "res://" + getPackageName() + "/2130837584";
        agreeCheckBox.setChecked(true);
        // Phone defaults to the stored "login_account" preference, or empty when none is stored.
        phoneEdit.setText(PreferenceUtil.getString("login_account", ""));

        // Expected delivery date defaults to seven days ahead and the bid deadline to three days
        // ahead, both as "yyyy-MM-dd" text that submitInquiry later parses.
        expDateText.setText(DateUtil.getAfterDay(7, "yyyy-MM-dd"));
        endDateText.setText(DateUtil.getAfterDay(3, "yyyy-MM-dd"));
    }

    /**
     * 加载物料
     */
    private void loadMaterials(String cat_id) {
        // Fetches material names for a category and turns each into a ProductClaz.Data entry for
        // the type "0" wheel.
        subscription.add(RxRequest.create(5)
                .getProductMaterial(cat_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Material>() {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Material result) {
                        if ("1".equals(result.getStatus_code())) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // The list is replaced only when the response holds at least one
                                // name. A null or empty result leaves the previous list and field
                                // untouched.
                                clazList.clear();
                                for (int i = 0; i < result.getData().size(); i++) {
                                    ProductClaz.Data data = new ProductClaz.Data();
                                    // Materials arrive as plain names, so every entry gets an
                                    // empty id and claz_id ends up as "".
                                    data.setId("");
                                    data.setCreate_time("");
                                    data.setName(result.getData().get(i));
                                    clazList.add(data);
                                }
                                // setText runs first because its watcher clears the claz fields;
                                // the two setters after it then store the first material as the
                                // default.
                                kindEdit.setText(clazList.get(0).getName());
                                inquiryProduct.setClaz_id(clazList.get(0).getId());
                                inquiryProduct.setClaz_name(clazList.get(0).getName());

                            }
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * 加载数量单位列表
     */
    private void loadProductUnits(String cat_id) {
        // Fills unitList, which serves both unit wheels, and uses its first entry as the default
        // for the bulk and the sample unit alike.
        subscription.add(RxRequest.create(5).getCatUnit(cat_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<ProductUnit>() {
            @Override
            public void onNext(ProductUnit result) {
                if ("1".equals(result.getStatus_code())) {
                    // A successful but empty response still clears the list, so the unit wheels
                    // then show nothing until a later load fills it.
                    unitList.clear();
                    if (result.getData() != null && result.getData().size() > 0) {
                        unitList.addAll(result.getData());
                        numText.setText(unitList.get(0));
                        inquiryProduct.setBulk_unit(unitList.get(0));
                        needNumText.setText(unitList.get(0));
                        inquiryProduct.setSample_unit(unitList.get(0));
                    }
                } else {
                    CommonUtils.showToast(activity, result.getMessage());
                }
            }
        }));
    }

    /**
     * 加载动态属性
     */
    private void loadProductProperties(String cat_id) {
        JLog.i(TAG, "cat_idhui" + cat_id);
        // Fetches the category's extra properties and rebuilds the dynamic rows from them.
        subscription.add(RxRequest.create(1).getProductProperty(cat_id,"search").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<ProductProperty>() {
            @Override
            public void onNext(ProductProperty result) {
                if ("1".equals(result.getStatus_code())) {
                    // Clearing happens on every successful response; the rows are rebuilt only
                    // when data is non-null, so a null result keeps the old rows on screen.
                    propertyList.clear();
                    if (result.getData() != null) {
                        propertyList.addAll(result.getData());
                        buildPropertyViews();
                    }
                } else {
                    CommonUtils.showToast(activity, result.getMessage());
                }
            }
        }));
    }

    /**
     * Loads the category tree and, when no category is chosen yet, picks a default before starting
     * the three dependent loads.
     */
    private void loadProductCats() {
        subscription.add(RxRequest.create(4)
                .getProductCat("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<ProductCat>(activity, false) {
                    @Override
                    public void onNext(ProductCat result) {
                        if ("1".equals(result.getStatus_code())) {
                            // With no categories there is nothing to pick, so the dependent loads
                            // are skipped.
                            if (result.getData() == null || result.getData().size() == 0) {
                                CommonUtils.showToast(activity, getString(R.string.product_cat_no_data));
                                return;
                            }
                            catList.clear();
                            catList.addAll(result.getData());
                            // Picks the deepest first child, going down at most three levels. For
                            // example, when the first category has a first child that has its own
                            // children, the label becomes "A>B>C" and C's id is stored.
                            if (CommonUtils.isEmpty(inquiryProduct.getProduct_cat_id())) {
                                if (catList.get(0).getChild() == null || catList.get(0).getChild().size() == 0) {
                                    inquiryTypeText.setText(catList.get(0).getCat_name());
                                    inquiryProduct.setProduct_cat_id(catList.get(0).getId());
                                    inquiryProduct.setProduct_cat_name(catList.get(0).getCat_name());
                                } else if (catList.get(0).getChild().get(0).getChild() == null ||
                                        catList.get(0).getChild().get(0).getChild().size() == 0) {
                                    inquiryTypeText.setText(catList.get(0).getCat_name() + ">" + catList.get(0).getChild().get(0).getCat_name());
                                    inquiryProduct.setProduct_cat_id(catList.get(0).getChild().get(0).getId());
                                    inquiryProduct.setProduct_cat_name(catList.get(0).getChild().get(0).getCat_name());
                                } else {
                                    inquiryTypeText.setText(catList.get(0).getCat_name() + ">" + catList.get(0).getChild().get(0).getCat_name()
                                            + ">" + catList.get(0).getChild().get(0).getChild().get(0).getCat_name());
                                    inquiryProduct.setProduct_cat_id(catList.get(0).getChild().get(0).getChild().get(0).getId());
                                    inquiryProduct.setProduct_cat_name(catList.get(0).getChild().get(0).getChild().get(0).getCat_name());
                                }
                                // The product name is the same path label shown to the user.
                                inquiryProduct.setName(inquiryTypeText.getText() + "");
                            }
                            // These three requests run independently and their callbacks may
                            // finish in any order; each one touches only its own list and fields.
                            loadMaterials(inquiryProduct.getProduct_cat_id());
                            loadProductProperties(inquiryProduct.getProduct_cat_id());
                            loadProductUnits(inquiryProduct.getProduct_cat_id());
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * 构建动态属性视图
     */
    private void buildPropertyViews() {
        // Rows are rebuilt from scratch for each property load; values already in extends_props
        // are copied back into the new fields.
        moreDaynicContainer.removeAllViews();
        // Each property becomes a row with its name on the left and an editor aligned right,
        // placed after a divider line.
        for (int i = 0; i < propertyList.size(); i++) {
            final ProductProperty.Data property = propertyList.get(i);
            RelativeLayout layout = new RelativeLayout(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.text_height));
            layout.setPadding(getResources().getDimensionPixelSize(R.dimen.text_pad), 0, getResources().getDimensionPixelSize(R.dimen.text_pad), 0);
            layout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final TextView view = new TextView(activity);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_mid));
            view.setTextColor(getResources().getColor(R.color.text_black));
            view.setLayoutParams(layoutParams2);
            view.setText(property.getName());
            view.setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(view);
            // 下拉属性
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Type "1" marks a select property whose value comes from the wheel. Every other type
            // is free-text input.
            if (property.getType().equals("1")) {
                final EditText editText = new EditText(activity);
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_mid));
                editText.setBackgroundColor(getResources().getColor(R.color.transparent));
                editText.setTextColor(getResources().getColor(R.color.text_black));
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.next_icon), null);
                editText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.drawable_pad));
                editText.setLayoutParams(layoutParams3);
                editText.setGravity(Gravity.CENTER_VERTICAL);
                editText.setHint(getString(R.string.please_select));
                // Shows any value already saved under this property's name.
                if (inquiryProduct.getExtends_props() != null) {
                    fillPropertyValue(editText, property);
                } else {
                    editText.setHint(getString(R.string.please_select));
                }
                // Registers the options under the property name so the OK handler can find them
                // again from wheelType.
                typePropertiesMap.put(property.getName(), property.getType_props());

                // The listener sits on the whole row, so tapping anywhere on it opens the wheel.
                // Rows without options do nothing.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (property.getType_props() == null || property.getType_props().size() == 0) return;
                        currentPropertyView = editText;
                        wheelType = property.getName();
                        showPropertyWheel(property.getType_props());
                    }
                });
                layout.addView(editText);
            }
            // 输入属性
            else {
                final EditText editText = new EditText(activity);
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_mid));
                editText.setTextColor(getResources().getColor(R.color.text_gray));
                editText.setMinWidth(getResources().getDimensionPixelSize(R.dimen.min_width));
                editText.setHint(getString(R.string.please_input));
                editText.setLayoutParams(layoutParams3);
                editText.setBackgroundColor(getResources().getColor(R.color.transparent));
                editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every extends_props entry with this name is updated. A new entry is
                        // added only when none matched, so each keystroke changes the value in
                        // place instead of adding a duplicate.
                        boolean isHas = false;
                        if (inquiryProduct.getExtends_props() != null) {
                            for (InquiryProduct.MapBean mapBean : inquiryProduct.getExtends_props()) {
                                if (mapBean.getKey().equals(property.getName())) {
                                    mapBean.setValue(s + "");
                                    isHas = true;
                                }
                            }
                        }
                        if (!isHas)
                            inquiryProduct.getExtends_props().add(new InquiryProduct.MapBean(property.getName(), s + ""));
                    }
                });

                // The watcher is attached before this fill, so a restored value passes through the
                // watcher and is written back unchanged.
                if (inquiryProduct.getExtends_props() != null) {
                    fillPropertyValue(editText, property);
                }
                layout.addView(editText);
            }

            // Inflated without a parent, so the divider takes its size from the container it is
            // added to.
            View line = LayoutInflater.from(activity).inflate(R.layout.include_app_line_margin, null, false);
            moreDaynicContainer.addView(line);
            moreDaynicContainer.addView(layout);
        }
    }

    /**
     * 显示属性轮盘
     */
    private void showPropertyWheel(List<ProductProperty.Data.TypeProperty> propertyList) {
        // Resets the selection to the first option, loads the option names and shows the panel.
        if (propertyList == null || propertyList.size() == 0) return;
        wheelIndex = 0;
        wheelPicker.setItemIndex(wheelIndex);

        List<String> list = new ArrayList<>();
        for (ProductProperty.Data.TypeProperty typeProperty : propertyList) {
            list.add(typeProperty.getName());
        }
        wheelPicker.setData(list);
        wheelPicker.setItemCount(ITEM_COUNT);
        // This toggles the panel, so a second tap while the panel is open closes it.
        toggleWheelVisibility();
    }

    /**
     * closeKeyWords runs before each show or hide, then the panel's visibility flips.
     */
    private void toggleWheelVisibility() {
        closeKeyWords();
        if (wheelLayout.getVisibility() == View.VISIBLE) {
            wheelLayout.setVisibility(View.GONE);
        } else {
            wheelLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 填充属性值
     */
    private void fillPropertyValue(final TextView view, final ProductProperty.Data productProperty) {
        // When several entries share the name, the last one iterated wins.
        if (inquiryProduct.getExtends_props() != null) {
            for (InquiryProduct.MapBean mapBean : inquiryProduct.getExtends_props()) {
                if (productProperty.getName().equals(mapBean.getKey())) {
                    view.setText(mapBean.getValue());
                }
            }
        }
    }

    /**
     * 根据类型刷新轮盘控件
     *
     * @param type 0 材质，1 大货单位，2 样品单位，3 加工类型
     */
    private void showWheelForType(String type) {
        // The index is reset for the same reason as in showPropertyWheel. wheelType is set after
        // the empty check, so it keeps its value when no wheel is shown.
        wheelIndex = 0;
        wheelPicker.setItemIndex(wheelIndex);

        // An empty list means nothing to choose from; the method returns before wheelType changes
        // and the panel stays as it is.
        List<String> list = getWheelItems(type);
        if (list.size() == 0) return;
        wheelType = type;

        wheelPicker.setData(list);
        wheelPicker.setItemCount(ITEM_COUNT);
        // Shows the first row again after the new data is set.
        wheelPicker.setItemIndex(0);

        toggleWheelVisibility();
    }

    /**
     * Maps a wheel type to its option names. "1" and "2" both read unitList, and any other type
     * yields an empty list.
     */
    private List<String> getWheelItems(String type) {
        List<String> list = new ArrayList<>();
        if (type.equals("0")) {
            for (ProductClaz.Data data : clazList) {
                list.add(data.getName());
            }
        } else if (type.equals("1")) {
            list.addAll(unitList);
        } else if (type.equals("2")) {
            list.addAll(unitList);
        } else if (type.equals("3")) {
            for (ProcessType processType : processTypeList) {
                list.add(processType.getName());
            }
        }
        return list;
    }

    /**
     * 加载面板
     */
    private void showDatePicker(final TextView changeText, int year_or_month_or_day) {
        // Opens on today's date. The chosen date is checked before it is written into the field.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // Pads month and day to two digits for the check. For example, month index
                        // 2 and day 5 give "03" and "05".
                        String s = "" + year + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1))
                                + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
                        // When CommonUtils.timeIsOverNow returns false, a toast is shown and the
                        // field keeps its old text.
                        if (!CommonUtils.timeIsOverNow(s,"yyyy-MM-dd")){
                            CommonUtils.showToast(activity,"请选择正确的日期");
                        }else {
                            // The text written to the field is not padded, so the same choice is
                            // shown as "-3-5".
                            changeText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * The button is disabled while the inquiry request runs and enabled again when it returns or
     * fails.
     */
    private void enableSubmitButton() {
        pushButton.setEnabled(true);
    }

    private void disableSubmitButton() {
        pushButton.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Central click router for every view that initView registers.
        switch (v.getId()) {
            case R.id.tv_capacity_inquiry_type:
                // The category picker needs the loaded tree; without it only a toast is shown.
                if (catList.size() > 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(activity, SelectProductCatActivity.class);
                    // Passes the parent position, the current category id and the whole tree, so
                    // the picker can open at the current choice.
                    bundle.putInt("position_parent", parentPosition);
                    bundle.putString("CHILD_ID", inquiryProduct.getProduct_cat_id());
                    bundle.putSerializable("CAT", catList);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 815);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.product_cat_no_data));
                }
                break;
            case R.id.tv_capacity_inquiry_kind:
                showWheelForType("0");
                break;
            case R.id.tv_capacity_inquiry_range:
                Intent intent = new Intent(CapacityPurchaseNewInquiryActivity.this, InviteActivity.class);
                intent.putExtra("INVATE", "INVATE_FANWEI");
                // An earlier invite list is sent back only when it has entries, so InviteActivity
                // can show the previous choice.
                if (friendBean.getList().size() > 0) {
                    intent.putExtra("FRIEND", friendBean);
                }
                startActivityForResult(intent, 1091);
                break;
            case R.id.tv_capacity_inquiry_num:
                showWheelForType("1");
                break;
            case R.id.tv_capacity_inquiry_need_num:
                showWheelForType("2");
                break;
            case R.id.tv_capacity_inquiry_exp_date:
                showDatePicker(expDateText, 0);
                break;
            case R.id.tv_capacity_inquiry_end_date:
                showDatePicker(endDateText, 1);
                break;
            case R.id.tv_more_property:
                if (morePropertyContainer.getVisibility() == View.VISIBLE) {
                    morePropertyContainer.setVisibility(View.GONE);
                    morePropertyText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.down), null);
                } else {
                    morePropertyContainer.setVisibility(View.VISIBLE);
                    morePropertyText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.up), null);
                    // Waits 100 ms so the newly visible container has been laid out before
                    // scrolling to the new bottom.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 100);
                }
                break;
            case R.id.rl_machining_type:
                // 加工类型
                JLog.d(TAG, "加工类型");
                showWheelForType("3");
                break;
            case R.id.cancle_wheel:
                wheelLayout.setVisibility(View.GONE);
                break;
            case R.id.ok_wheel:
                // wheelIndex indexes the list that belongs to wheelType, which is the same list
                // the open wheel was built from.
                if (wheelType.equals("0")) {
                    // setText comes before the claz setters because the kindEdit watcher clears
                    // them.
                    kindEdit.setText(clazList.get(wheelIndex).getName());
                    inquiryProduct.setClaz_id(clazList.get(wheelIndex).getId());
                    inquiryProduct.setClaz_name(clazList.get(wheelIndex).getName());
                } else if (wheelType.equals("1")) {
                    numText.setText(unitList.get(wheelIndex));
                    inquiryProduct.setBulk_unit(unitList.get(wheelIndex));
                } else if (wheelType.equals("2")) {
                    needNumText.setText(unitList.get(wheelIndex));
                    inquiryProduct.setSample_unit(unitList.get(wheelIndex));
                } else if (wheelType.equals("3")) {
                    machiningTypeText.setText(processTypeList.get(wheelIndex).getName());
                    inquiryProduct.setProcessing_type(processTypeList.get(wheelIndex).getId());
                    inquiryProduct.setProcessing_type_name(processTypeList.get(wheelIndex).getName());
                } else {
                    // Any wheelType other than "0" to "3" is a property name, used as the key into
                    // typePropertiesMap. A property named "0" to "3" would be handled as a fixed
                    // wheel instead. The picked value replaces any entry under that name in
                    // extends_props, or is added when none exists.
                    String pickedValue = typePropertiesMap.get(wheelType).get(wheelIndex).getName();
                    currentPropertyView.setText(pickedValue);
                    boolean isHas = false;
                    for (InquiryProduct.MapBean mapBean : inquiryProduct.getExtends_props()) {
                        if (mapBean.getKey().equals(wheelType)) {
                            mapBean.setValue(pickedValue);
                            isHas = true;
                        }
                    }
                    if (!isHas)
                        inquiryProduct.getExtends_props().add(new InquiryProduct.MapBean(wheelType, pickedValue));
                }
                // The panel closes after every OK, whichever branch ran.
                wheelLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_inquiry_capacity_push:
                // 发布询单
                if (validateInput()) {
                    // A passed validation only asks for confirmation; checkAndSubmit then does
                    // further checks and starts the upload.
                    final SimpleDialog dialog = new SimpleDialog(activity);
                    dialog.setTitle(activity.getString(R.string.confirm_inquiry));
                    dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
                        @Override
                        public void onClick(SimpleDialog d, int which) {
                            // Nothing is sent here; the inquiry is posted only after the images
                            // finish uploading.
                            checkAndSubmit();
                        }
                    });
                    dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
                        @Override
                        public void onClick(SimpleDialog d, int which) {

                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_agreement:
                // Opens the agreement screen for the "trading_supervision" protocol id.
                Intent agreementIntent = new Intent(this, AgreementActivity.class);
                Bundle agreementBundle = new Bundle();
                agreementBundle.putString("PROTOCAL_ID", "trading_supervision");
                agreementIntent.putExtras(agreementBundle);
                startActivity(agreementIntent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches the results of the image pickers, the category picker (815) and the invite
        // screen (1091).
        switch (requestCode) {
            case 11010:
                if (resultCode == RESULT_OK) {
                    // Album and camera results are passed to the image view, which adds them to
                    // its selection.
                    imageSelectView.addAlbumImage(data);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    imageSelectView.addCameraImage();
                }
                break;
            case 815: // 分类返回
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The picker returns the chosen leaf plus its parent and child names,
                        // which together form the three-level label.
                        ProductCat.Data selectData = (ProductCat.Data) bundle.getSerializable("data");
                        parentPosition = bundle.getInt("position_parent");
                        // For example, parent "A", child "B" and leaf "C" give "A>B>C", which also
                        // becomes the product name.
                        inquiryTypeText.setText(bundle.getString("PARENT") + ">" + bundle.getString("CHILD") + ">" + selectData.getCat_name());
                        inquiryProduct.setName(inquiryTypeText.getText() + "");
                        inquiryProduct.setProduct_cat_name(selectData.getCat_name());
                        inquiryProduct.setProduct_cat_id(selectData.getId());
                        // A new category reloads properties, materials and units, replacing the
                        // defaults of the previous category.
                        loadProductProperties(inquiryProduct.getProduct_cat_id());
                        loadMaterials(inquiryProduct.getProduct_cat_id());
                        loadProductUnits(inquiryProduct.getProduct_cat_id());
                    }
                }
                break;
            case 1091:
                JLog.d(TAG, "来自InviteActivity");
                // Without returned data the earlier invite choice and its label stay as they were.
                if (data != null && data.getExtras().getSerializable("FRIEND") != null) {
                    //默认没有选择任何一个就是全部会员
                    friendBean = (SeriFriendBean) data.getExtras().getSerializable("FRIEND");
                    // An empty list resets the label to all members; otherwise the label shows the
                    // invited count.
                    if (friendBean.getList().size() != 0)
                        updateFanweiText();
                    else
                        rangeText.setText("全部会员");
                }
                break;
        }
    }


    /**
     * For example, three invited suppliers give "已邀请 3 位供应商".
     */
    private void updateFanweiText() {
        if (friendBean.getList().size() == 0) {
            rangeText.setText("全部会员");
        } else {
            rangeText.setText("已邀请 " + friendBean.getList().size() + " 位供应商");
        }
    }

    /**
     * * 校验数据合法性
     * * @return 合法返回true
     */
    private boolean validateInput() {
        // Checks, in order, the agreement, bulk quantity, sample quantity and phone. Only the
        // first failure shows a message, and whitespace-only input counts as empty.
        boolean isValid = true;
        if (!agreeCheckBox.isChecked()) {
            CommonUtils.showToast(this, "请同意协议");
            isValid = false;
        }else
        if (TextUtils.isEmpty(numEdit.getText().toString().trim())) {
            Toast.makeText(this, "请输入大货加工数量", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (TextUtils.isEmpty(needNumEdit.getText().toString().trim())) {
            Toast.makeText(this, "请输入样品需求数量", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            Toast.makeText(this, "请填写电话号码", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        return isValid;
    }

    /**
     * 获取邀请联系人ID
     */
    private ArrayList<String> getFriendIds() {
        // Collects member ids in list order. A null list gives an empty list instead of failing.
        ArrayList<String> ids = new ArrayList<>();

        if (friendBean.getList() != null) {
            int size = friendBean.getList().size();
            for (int i = 0; i < size; i++) {
                JLog.d(TAG, "friend id:" + friendBean.getList().get(i).getMember_id());
                ids.add(friendBean.getList().get(i).getMember_id());
            }
            JLog.d(TAG, "伙伴列表:" + ids);
        }
        return ids;
    }

    /**
     * Copies the form into inquiryCapacity and posts it as JSON. It runs only from
     * onUpLoadComplete, once the images are uploaded.
     */
    void submitInquiry() {
        inquiryCapacity.setTitle(inquiryTypeText.getText() + "");
        // Both date fields are parsed with the "yyyy-MM-dd" pattern into the request's time
        // values.
        inquiryCapacity.setExpect_delivery_time(DateUtil.getLongTimeForPHP(expDateText.getText() + "", "yyyy-MM-dd"));
        inquiryCapacity.setBid_deadline_time(DateUtil.getLongTimeForPHP(endDateText.getText() + "", "yyyy-MM-dd"));
        inquiryCapacity.setConfirm_phone(phoneEdit.getText() + "");
        inquiryCapacity.setRemark(noteText.getText() + "");
        inquiryCapacity.setIs_agreement("1");
        // "all" is sent only when nothing is invited and the range label equals the all_members
        // string; otherwise the scope is "partner". Member ids go out in both cases.
        if (friendBean.getList().size() == 0 && rangeText.getText().equals(getString(R.string.all_members))) {
            inquiryCapacity.setMember_ids(getFriendIds());
            inquiryCapacity.setSearch_wides("all");
        } else {
            inquiryCapacity.setMember_ids(getFriendIds());
            inquiryCapacity.setSearch_wides("partner");
        }
        //产品列表
        List<InquiryProduct> products = new ArrayList<>();
        products.add(inquiryProduct);
        inquiryCapacity.setSearchorder_products(products);

        if (inquiryCapacity.getSearchorder_products() == null || inquiryCapacity.getSearchorder_products().size() <= 0) {
            CommonUtils.showToast(activity, getString(R.string.inquiry_product_need));
            return;
        }
        // Disabling the button stops a second tap from sending the inquiry twice while the request
        // runs.
        disableSubmitButton();
        subscription.add(RxRequest.create(5).inquiry(new Gson().toJson(inquiryCapacity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<Base>(activity) {
            @Override
            public void onNext(Base result) {
                enableSubmitButton();
                // On success it posts three RxBus events so other screens can react, then closes
                // this screen.
                if ("1".equals(result.getStatus_code())) {
                    RxBus.getInstance().post(606, new EventInfo());
                    RxBus.getInstance().post(1403, new EventInfo());
                    RxBus.getInstance().post(1404, new EventInfo(2));
                    finish();
                }
                // The server message is shown whether or not the request succeeded.
                CommonUtils.showToast(activity, result.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                // Re-enables the button so the user can try again after a network failure.
                enableSubmitButton();
                super.onError(t);
            }
        }));
    }

    /**
     * 提交法之前先检查输入合法性，然后进行提交
     */
    private void checkAndSubmit() {
        // Runs the second round of checks, stores each value as it passes, and starts the image
        // upload once all checks pass.
        String form_num = numEdit.getText() + "";
        String sample_need_num = needNumEdit.getText() + "";
        if (CommonUtils.isEmpty(form_num)) {
            CommonUtils.showToast(activity, getString(R.string.machining_num_hint));
        } else {
            // The bulk quantity is stored as soon as it passes, even if a later check fails.
            inquiryProduct.setBulk_num(form_num);
            if (CommonUtils.isEmpty(sample_need_num)) {
                CommonUtils.showToast(activity, getString(R.string.sample_need_num_hint));
            } else {
                inquiryProduct.setSamples_num(sample_need_num);
                // At least one image must be selected before the upload starts.
                if (imageSelectView.getData().size() < 1) {
                    CommonUtils.showToast(activity, getString(R.string.pic_need));
                } else {
                    String s1 = minPriceEdit.getText() + "";
                    String s2 = maxPriceEdit.getText() + "";
                    // A minimum price without a maximum is rejected; a maximum alone passes.
                    if (!CommonUtils.isEmpty(s1) && CommonUtils.isEmpty(s2)) {
                        CommonUtils.showToast(activity, getString(R.string.machining_unit_price_hint));
                    } else if (!CommonUtils.isEmpty(s1) && !CommonUtils.isEmpty(s2) && Float.parseFloat(s1) >= Float.parseFloat(s2)) {
                        CommonUtils.showToast(activity, getString(R.string.machining_unit_price_switch_error));
                    } else {

                        inquiryProduct.setExpect_price_min(s1);
                        inquiryProduct.setExpect_price_max(s2);
                        inquiryProduct.setRemark(noteText.getText() + "");
                        // The loading dialog stays open until the upload finishes or fails.
                        LoadingDialog.show(activity, getString(R.string.wait));
                        imageSelectView.uploadImage();
                    }
                }
            }
        }
    }

    @Override
    public void onUpLoadComplete(String[] result) {
        JLog.d(TAG, "images onUpLoadComplete");
        // The cover image is the first entry of the selection, read before the placeholder is
        // removed.
        inquiryProduct.setImg_uri(imageSelectView.getData().get(0));
        inquiryProduct.setImgs(imageSelectView.getData());
        // Removes the placeholder entry so only chosen images remain.
        inquiryProduct.getImgs().remove(defaultImageUri);

        inquiryProduct.setPic_ids(Arrays.asList(result));
        LoadingDialog.dismiss();
        // The ids are also appended to uploadedPicIds, which grows with each completed upload.
        Collections.addAll(uploadedPicIds, result);
        // Sending starts only after the images and their ids are stored on the product.
        submitInquiry();
    }

    @Override
    public void onUpLoadFailed(Throwable t) {
        JLog.d(TAG, "images onUpLoadFailed");
        // A failed upload sends nothing; the user can tap submit again to retry the whole flow.
        LoadingDialog.dismiss();
    }

}
