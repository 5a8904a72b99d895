/*
 * Runs a form for creating a purchase inquiry for one part and posting it to the server. On start
 * it either fetches the list of categories or pre-fills the form from values passed in the
 * launching intent; choosing a category then fetches that category's attributes. Those attributes
 * feed the option dialogs for unit, grade and environmental requirement, and all but a fixed set
 * of them appear in an editable list. The publish button validates the form and clears
 * submitEnabled so only one submission runs at a time. It uploads any selected images through
 * ImageSelectView, whose completion callback calls submitInquiry, or calls submitInquiry directly
 * when there are no images. submitInquiry serializes the form with Gson and, on a success status,
 * opens the result screen and finishes; every failure path sets submitEnabled back to true.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.adapter.part.purchase.DynamicAdapter;
import com.renvovik.trading.bean.part.purchase.MutilPathImage;
import com.renvovik.trading.bean.part.purchase.NewFastBean;
import com.renvovik.trading.bean.part.purchase.NewFastCapacity;
import com.renvovik.trading.bean.part.purchase.NewInquiryBean;
import com.renvovik.trading.bean.part.purchase.PAttribute;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;
import com.renvovik.trading.bean.part.purchase.SeriFriendBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the image upload listener so that ImageSelectView can hand back the uploaded image
 * ids, which gate the final submit step.
 */
public class NewInquiryActivity extends BaseTitleActivity implements
        ImageSelectView.OnImageUpLoadCompleteListener {
    /**
     * 配件名称
     */
    private EditText partNameInput;
    /**
     * 分类
     */
    private TextView categoryView;
    /**
     * 数量
     */
    private EditText numInput;
    /**
     * 单位
     */
    private TextView unitView;
    /**
     * 收货日期
     */
    private TextView endDateView;
    /**
     * 结束日期
     */
    private TextView selectEndDateView;

    private ImageSelectView imageSelect;

    /**
     * 颜色
     */
    private EditText colorInput;
    /**
     * 尺寸
     */
    private EditText sizeInput;
    /**
     * 形状
     */
    private EditText shapeInput;
    /**
     * 最高收购价
     */
    private EditText maxPriceInput;
    /**
     * 环保要求
     */
    private TextView envProtectionView;

    /**
     * 质量等级
     */
    private TextView gradeView;

    private EditText descInput;
    private EditText materialInput;
    private EditText phoneInput;
    private TextView friendCountView,friendChoiceView;
    private Button pushButton;

    private AppCompatCheckBox agreeCheckBox;
    private SwitchCompat mustUploadSwitch;
    private TextView agreementView;

    /**
     * Attributes of the selected category as returned by the server; null until the first
     * attribute request succeeds, so getDictionaryNames may only run once categorySelected is
     * true.
     */
    private PAttribute attributes;

    private ListView attributeList;
    private DynamicAdapter attributeAdapter;

    /**
     * Category template whose data supplies the category dialog entries and the name-to-id lookup;
     * showCategoryDialog writes the chosen name and id back into it.
     */
    private ProductTemplate template;

    /**
     * Attribute names that have their own fixed inputs on the form (material, unit, color, grade,
     * environmental requirement, shape); filterVisibleAttributes leaves these out of the dynamic
     * list.
     */
    private final ArrayList<String> fixedAttributeNames = new ArrayList<>(
            Arrays.asList("材质", "单位", "颜色", "质量等级", "环保要求", "形状")
    );

    /**
     * Starts as an empty selection, meaning no partners are chosen; an empty list makes
     * submitInquiry send is_all as "true".
     */
    private SeriFriendBean friendSelection = new SeriFriendBean();

    /**
     * Display names for the category dialog; collectCategoryNames appends to it in template order,
     * so position i matches template data entry i.
     */
    private List<CharSequence> categoryNames = new ArrayList<>();

    /**
     * categoryId stays empty until a category is picked or the bundle supplies one, and is sent as
     * category_id.
     */
    private String categoryId = "", categoryName = "";

    /**
     * Subset of attributes.getData() shown in the list; the adapter holds this same list, so
     * filterVisibleAttributes refills it in place.
     */
    private List<PAttribute.Data> visibleAttributes = new ArrayList<>();

    /**
     * Turns true only once an attribute request succeeds, by which point attributes and
     * attributeAdapter are both set; the unit, grade and environmental dialogs and validateInput
     * all check it.
     */
    private boolean categorySelected = false;

    /**
     * Server ids of the uploaded images, filled by onUpLoadComplete and joined into the imgs field
     * of the request.
     */
    private ArrayList<String> imageIds = new ArrayList<>();

    //        上个Activity传过来的标识
    private String flag = "";

    @Override
    public String setTitle() {
        return getString(R.string.find_inquiry);
    }

    @Override
    public void initView() {

        // TAG is assigned here rather than at declaration, so log calls made before initView use
        // whatever the base class set.
        TAG = NewInquiryActivity.class.getSimpleName();
        partNameInput = (EditText) findViewById(R.id.et_inquiry_part_name);
        categoryView = (TextView) findViewById(R.id.et_inquiry_part_category);
        numInput = (EditText) findViewById(R.id.et_inquiry_part_num);
        unitView = (TextView) findViewById(R.id.tv_select_unit);
        endDateView = (TextView) findViewById(R.id.tv_end_date);
        selectEndDateView = (TextView) findViewById(R.id.tv_select_end_date);
        imageSelect = (ImageSelectView) findViewById(R.id.isv);
//        部分属性
        colorInput = (EditText) findViewById(R.id.et_add_new_color);
        sizeInput = (EditText) findViewById(R.id.et_add_new_chicun);
        shapeInput = (EditText) findViewById(R.id.et_add_new_shape);
        maxPriceInput = (EditText) findViewById(R.id.et_add_new_max);
        envProtectionView = (TextView) findViewById(R.id.tv_add_fitting_cho_li);
        gradeView = (TextView) findViewById(R.id.tv_add_fitting_cho_level);

        descInput = (EditText) findViewById(R.id.et_new_inquiry_desc);
        materialInput = (EditText) findViewById(R.id.et_add_new_material);
        phoneInput = (EditText) findViewById(R.id.ev_new_inquiry_phone);
        friendCountView = (TextView) findViewById(R.id.tv_new_fast_num_friend);
        friendChoiceView = (TextView) findViewById(R.id.tv_new_fast_choice);
        pushButton = (Button) findViewById(R.id.btn_inquiry_part_push);

        agreeCheckBox = (AppCompatCheckBox) findViewById(R.id.cb_agree);
        mustUploadSwitch = (SwitchCompat) findViewById(R.id.cb_is_pic);
        agreementView = (TextView) findViewById(R.id.tv_agreement);

//        绑定属性列表视图
        attributeList = (ListView) findViewById(R.id.lv_new_inquiry);


        // A single onClick in this activity handles all these views by switching on the view id.
        categoryView.setOnClickListener(this);
        unitView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        selectEndDateView.setOnClickListener(this);
        envProtectionView.setOnClickListener(this);
        friendChoiceView.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        pushButton.setOnClickListener(this);
        gradeView.setOnClickListener(this);
        imageSelect.setOnUploadlistener(this);
        // Marks images as required in ImageSelectView; what that enforces is left to the view.
        imageSelect.setNeed(true);

        // Called last, after every view is bound, because filling defaults and bundle values
        // writes into those views.
        loadIntentData();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_part_new_inquiry;
    }

    @Override
    public void onNavigationClick(View v) {
        confirmExit();
    }

    /**
     * A plain back press opens the exit confirmation and consumes the event; repeated events from
     * a held key and every other key use the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            confirmExit();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    /**
     * 接受intent传递过来的数据
     */
    private void loadIntentData() {
//        接受上一个activity的传递的数据
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded, so no template or attributes exist and the category
        // dialog has no entries.
        if (bundle != null) {
//            是否是个新询价单
            flag = bundle.getString("FLAG");
            // FLAG "NEW_INQUIRT" starts a blank inquiry and fetches all categories; any other FLAG
            // value fills the form from the bundle. The flag is kept for choosing the adapter mode
            // and is forwarded to the result screen.
            if (flag.equals("NEW_INQUIRT")) {
                fillDefaults();
                loadTemplate();
            } else {
                // Defaults are written first so that the bundle values override them, while fields
                // the bundle leaves unset keep their defaults.
                fillDefaults();
                fillFromBundle(bundle);
            }
        }
    }

    /**
     * 将接受到的intent数据填充到页面
     */
    void fillFromBundle(Bundle bundle) {
        // Expects the bundle to hold a FRIEND selection and a MATCHDAT product; the later calls
        // dereference both without null checks.
        friendSelection = (SeriFriendBean) bundle.getSerializable("FRIEND");

        updateFriendText();
        String title = bundle.getString("TITLE");
        partNameInput.setText(title);
        NewFastBean searchProduct = (NewFastBean) bundle.getSerializable("MATCHDAT");
        // Copies the template so that later category choices, which call setResult and
        // setResultValue on this.template, do not change the template held inside the passed
        // product.
        template = copyTemplate(searchProduct.getTemplate());
        // Builds the dialog names from the copied template, giving the same entries that the fetch
        // path produces.
        collectCategoryNames();

        // Fetches attributes for the pre-selected category id; categorySelected becomes true only
        // when this request succeeds, so validation fails until then.
        loadAttributes(searchProduct.getTemplate().getResultValue());
        categoryId = template.getResultValue();
        categoryView.setText(searchProduct.getTypeName());
        unitView.setText(searchProduct.getDanwei());
        numInput.setText(searchProduct.getNum());
        colorInput.setText(searchProduct.getColor());
        sizeInput.setText(searchProduct.getChicun());
        shapeInput.setText(searchProduct.getShape());
        materialInput.setText(searchProduct.getCaizhi());
        maxPriceInput.setText(searchProduct.getMax_accepted_price());
//        图片
        List<String> image = new ArrayList<>();
        // Image ids and network paths are collected in parallel lists in the same order, so the
        // view can pair each id with its path by index.
        List<String> updatedImagePaths = new ArrayList<>();
        ArrayList<MutilPathImage> images;
        images = new ArrayList<>();
        images.addAll(searchProduct.getImgs());
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                image.add(images.get(i).getId());
                updatedImagePaths.add(images.get(i).getNetPath());
            }
            imageSelect.setImage_ids(image);
            imageSelect.setImgs(updatedImagePaths);
        }

    }

    /**
     * Makes a new template with copied type entries and the same result and result value; the
     * field values themselves are assigned, not cloned.
     */
    ProductTemplate copyTemplate(ProductTemplate originTemplate) {
        ProductTemplate copyTemplate = new ProductTemplate();
        copyTemplate.setData(copyTypeDataList(originTemplate.getData()));
        copyTemplate.setResult(originTemplate.getResult());
        copyTemplate.setResultValue(originTemplate.getResultValue());
        return copyTemplate;
    }

    /**
     * Copies each field of one category entry into a new object, so the copy and the original can
     * change apart.
     */
    ProductTemplate.PTData copyTypeData(ProductTemplate.PTData originTypeData) {
        ProductTemplate.PTData copyTypeData = new ProductTemplate.PTData();
        copyTypeData.setCreate_time(originTypeData.getCreate_time());
        copyTypeData.setId(originTypeData.getId());
        copyTypeData.setIs_usabled(originTypeData.getIs_usabled());
        copyTypeData.setType_name(originTypeData.getType_name());
        copyTypeData.setStatus(originTypeData.getStatus());
        copyTypeData.setUpdate_time(originTypeData.getUpdate_time());
        return copyTypeData;
    }

    /**
     * Copies entry by entry, preserving order so that dialog positions stay aligned with the
     * template data.
     */
    ArrayList<ProductTemplate.PTData> copyTypeDataList(List<ProductTemplate.PTData> originTypeDataList) {
        ArrayList<ProductTemplate.PTData> copyTypeDataList = new ArrayList<>();
        for (int i = 0; i < originTypeDataList.size(); i++) {
            copyTypeDataList.add(copyTypeData(originTypeDataList.get(i)));
        }
        return copyTypeDataList;
    }

    /**
     * 设置默认值
     */
    void fillDefaults() {
        // Pre-fills the contact phone with the stored login account, or an empty string when
        // nothing is stored.
        phoneInput.setText(PreferenceUtil.getString("login_account", ""));
        agreeCheckBox.setChecked(true);
        // Receipt date defaults to seven days ahead and end date to three days ahead, both in
        // yyyy-MM-dd, the pattern that submitInquiry parses back.
        endDateView.setText(DateUtil.getAfterDay(7, "yyyy-MM-dd"));
        selectEndDateView.setText(DateUtil.getAfterDay(3, "yyyy-MM-dd"));
    }

    /**
     * 加载所有可选的询价单分类
     */
    void loadTemplate() {
        // The loading dialog is dismissed both in onTemplateReceived and in onError, so it closes
        // whether the request succeeds or fails.
        LoadingDialog.show(activity, getString(R.string.wait));
        // Performs the request on the io scheduler and delivers results on the main thread, since
        // the callbacks update views; the disposable goes into subscription.
        Disposable observable = RxRequest.create(4)
                .getTemplate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Object>(activity, true) {
                    @Override
                    public void onNext(Object o) {
                        onTemplateReceived((ProductTemplate) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void onTemplateReceived(ProductTemplate template) {
                        LoadingDialog.dismiss();
                        // A response with no data shows a toast and leaves template unchanged, so
                        // on this path the category dialog stays empty.
                        if (template.getData() == null) {
                            CommonUtils.showToast(activity, "数据异常");
                        } else {
                            // Stores the result on the outer field because the callback parameter
                            // has the same name and hides it.
                            NewInquiryActivity.this.template = template;
                            collectCategoryNames();
                        }
                    }
                });
        subscription.add(observable);
    }

    /**
     * 加载属性
     */
    void loadAttributes(String inquiryTemplateId) {
        // Runs once per category choice and once on the pre-filled path; each success builds a new
        // adapter for the new attribute set.
        Disposable observable = RxRequest.create(4)
                .getPattribute(inquiryTemplateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Object>(activity) {
                    @Override
                    public void onNext(Object o) {
                        onAttributeReceived((PAttribute) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, after the base observer handles the error, the screen closes
                        // one second later, since the form cannot be completed without attributes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }

                    public void onAttributeReceived(PAttribute attribute) {
                        JLog.i(TAG, "网络请求结束");
                        // When the response holds no data, state is unchanged and categorySelected
                        // keeps its old value.
                        if (attribute.getData() == null) {
                            CommonUtils.showToast(activity, "服务器异常数据,请稍后重试");
                        } else {
                            // Attributes are stored before filtering because
                            // filterVisibleAttributes and getDictionaryNames both read this field.
                            attributes = attribute;
                            filterVisibleAttributes();
                            // For the "NEW_SKU" flag the adapter is built with an extra true
                            // argument; other flags use the two-argument constructor.
                            if (flag.equals("NEW_SKU")) {
                                attributeAdapter = new DynamicAdapter(activity, visibleAttributes, true);
                            } else {
                                attributeAdapter = new DynamicAdapter(activity, visibleAttributes);
                            }
                            attributeList.setAdapter(attributeAdapter);
                            attributeAdapter.notifyDataSetChanged();
                            CommonUtils.setListViewHeightBasedOnChildren(attributeList);
                            // Set only after the adapter is attached, so that any code gated on
                            // this flag can call attributeAdapter.getList() safely.
                            categorySelected = true;
//                质量等级和环保要求默认选第一项
                            if (getDictionaryNames(getString(R.string.add_level)) != null && getDictionaryNames(getString(R.string.add_level)).size() > 0) {
                                gradeView.setText(getDictionaryNames(getString(R.string.add_level)).get(0));
                            } else {
                                gradeView.setText(getString(R.string.add_choose_lev));
                            }
                            if (getDictionaryNames(getString(R.string.add_ev)) != null && getDictionaryNames(getString(R.string.add_ev)).size() > 0) {
                                envProtectionView.setText(getDictionaryNames(getString(R.string.add_ev)).get(0));
                            } else {
                                envProtectionView.setText(getString(R.string.add_choose_ev));
                            }
                        }
                    }
                });
        subscription.add(observable);
    }

    /**
     * 选项选择对话框，选中后写入目标视图
     */
    private void showOptionDialog(final TextView target, ArrayList<String> optionNames, String title) {

        // Turns the names into an array because the dialog takes CharSequence items, and the click
        // handler reads the picked text back from that same array.
        final CharSequence[] options = new CharSequence[optionNames.size()];
        for (int i = 0; i < optionNames.size(); i++) {
            options[i] = optionNames.get(i);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        // The tapped item's text is written straight into the target view, which is where
        // submitInquiry reads it from.
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                target.setText(options[index].toString());
            }
        });
        builder.create().show();
    }

    /**
     * 选择分类
     */
    private void showCategoryDialog() {
        // Builds the items from categoryNames, which lines up with template data by index.
        final CharSequence[] names = new CharSequence[categoryNames.size()];
        for (int i = 0; i < categoryNames.size(); i++) {
            names[i] = categoryNames.get(i);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("请选择类目");
        builder.setItems(names, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                // The id is looked up by display name, so with duplicate names the first match
                // wins, and a name with no match yields "-1".
                String selectedCategoryId = findCategoryId(names[index].toString());
                categoryId = selectedCategoryId;
                // Stores the choice on the template as well, keeping its result fields consistent
                // with categoryId.
                template.setResult(names[index].toString());
                template.setResultValue(selectedCategoryId);
                categoryName = names[index].toString();
                categoryView.setText(names[index].toString());
                // Every pick refetches attributes; until that request succeeds the previous
                // category's attributes and flag remain in place.
                loadAttributes(selectedCategoryId);
            }
        });
        builder.create().show();
    }

    /**
     * 询价单发布
     */
    private void submitInquiry() {
//        封装请求参数
        NewInquiryBean newInquiryBean = new NewInquiryBean();
        newInquiryBean.setTitle(partNameInput.getText().toString());
        // An empty partner list means the inquiry goes to all members, so is_all is "true";
        // otherwise only the ids from collectFriendIds are targeted.
        if (friendSelection.getList().size() == 0) {
            newInquiryBean.setIs_all("true");
        } else {
            newInquiryBean.setIs_all("false");
        }
        // The switch is sent as the string "1" or "0", not as a boolean.
        if (mustUploadSwitch.isChecked()) {
            newInquiryBean.setMust_upload_img("1");
        } else {
            newInquiryBean.setMust_upload_img("0");
        }
        newInquiryBean.setConsignee_phone(phoneInput.getText().toString());
//       日期转格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both dates must match yyyy-MM-dd, as written by fillDefaults and the date picker. If
        // parsing fails, both time fields are left unset and submission still goes ahead.
        try {
            Date endTime = sdf.parse(endDateView.getText().toString());
            Date expectTime = sdf.parse(selectEndDateView.getText().toString());
            // Keeps the first ten digits of the millisecond timestamp, giving whole seconds for a
            // 13-digit value: 1234567890123 becomes "1234567890". The receipt date goes to
            // expect_delivery_time and the end date to end_time.
            String end = String.valueOf(endTime.getTime()).substring(0, 10);
            String expect = String.valueOf(expectTime.getTime()).substring(0, 10);
            newInquiryBean.setExpect_delivery_time(end);
            newInquiryBean.setEnd_time(expect);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Supervision is always sent as "1", and contacter is always an empty list.
        newInquiryBean.setIs_supervised("1");

        newInquiryBean.setContacter(new ArrayList<String>());
        newInquiryBean.setMember_ids(collectFriendIds());

        ArrayList<HashMap<String, String>> parts = new ArrayList<>();
        HashMap<String, String> pData = new HashMap<>();
        pData.put("parts_name", partNameInput.getText().toString());
        pData.put("category_id", categoryId);
        pData.put("material", materialInput.getText().toString());
        pData.put("number", numInput.getText().toString());
        pData.put("unit", unitView.getText().toString());
        pData.put("parts_color", colorInput.getText().toString());
        pData.put("parts_size", sizeInput.getText().toString());
        pData.put("parts_shape", shapeInput.getText().toString());
        // Grade and environmental requirement are only included when a real option is shown rather
        // than the placeholder text.
        if (!getString(R.string.add_choose_lev).equals(gradeView.getText().toString())) {
            pData.put("quality_grade", gradeView.getText().toString());
        }

        if (!getString(R.string.add_choose_ev).equals(envProtectionView.getText().toString())) {
            pData.put("envprotection", envProtectionView.getText().toString());
        }
        pData.put("parts_description", descInput.getText().toString());
        pData.put("max_accepted_price", maxPriceInput.getText().toString());
//        易变属性
        List<PAttribute.Data> dAttributes = new ArrayList<>();
        // Requires attributeAdapter to exist, which validateInput ensures through
        // categorySelected, since both are set in the same callback.
        dAttributes.addAll(attributeAdapter.getList());
        for (int i = 0; i < dAttributes.size(); i++) {
            // Each dynamic attribute becomes a key "p_" plus its product_p value, with the value
            // the user entered or chose; a duplicate product_p keeps the later value.
            pData.put("p_" + dAttributes.get(i).getProduct_p(), dAttributes.get(i).getResult());
        }

//        imgs为空的时候，传递"[]"
        if (imageIds.size() == 0) {
            // With no uploaded images the field carries the literal string "[]".
            pData.put("imgs", "[]");
        }
//        当有图片时，要传递字符串"imgid1,imgid2,imgid3"
        else {
            // Joins ids with a trailing comma and then cuts the last character, so ids a and b
            // give "a,b," and then "a,b".
            StringBuilder sb = new StringBuilder("");
            for (String s :
                    imageIds) {
                sb.append(s + ",");
            }
            pData.put("imgs", (sb.subSequence(0, sb.length() - 1).toString()));
        }
        parts.add(pData);
        newInquiryBean.setSearchorder_parts(parts);
//        把封装对象转成json
        Gson gson = new Gson();
        // The whole bean, including the single-entry parts list, is sent as one JSON string.
        String newInquiry = gson.toJson(newInquiryBean);
        Disposable observable = RxRequest.create(4)
                .create(newInquiry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Object>(activity,false) {
                    @Override
                    public void onNext(Object o) {
                        onSubmitReceived((NewFastCapacity) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure re-enables publishing so the user can try again.
                        submitEnabled = true;
                        super.onError(e);
                    }

                    public void onSubmitReceived(NewFastCapacity info) {
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(activity, info.getMessage());
                        // Only status code "1" counts as success; the server message is shown in
                        // either case.
                        if (info.getStatus_code().equals("1")) {
                            // Broadcasts event 601 on the bus so other subscribers can react to
                            // the new inquiry before this screen closes.
                            RxBus.getInstance().post(601, new EventInfo());
                            Intent intent = new Intent(activity, FinishNewFastActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("status", info.getData().getStatus());
                            bundle.putString("ORDER_ID", info.getData().getSearchorder_id());
                            bundle.putString("FLAG", flag);
                            intent.putExtras(bundle);
                            // Opens the result screen with the order id, status and original flag,
                            // then finishes this form right away.
                            startActivityForResult(intent, 10201);
                            finish();
                        }else{
                            // A non-success status re-enables publishing and keeps the form open
                            // with its input.
                            submitEnabled = true;
                        }
                    }
                });
        subscription.add(observable);
    }

    /**
     * 获取推送用户列表
     */
    private ArrayList<String> collectFriendIds() {
        // Returns an empty list when the selection has no list, and otherwise the member ids in
        // selection order.
        ArrayList<String> ids = new ArrayList<>();
        if (friendSelection.getList() != null) {
            int n = friendSelection.getList().size();
            for (int i = 0; i < n; i++) {
                JLog.d(TAG, "friend id:" + friendSelection.getList().get(i).getMember_id());
                ids.add(friendSelection.getList().get(i).getMember_id());
            }
            JLog.d(TAG, "伙伴列表:" + ids);
        }
        return ids;
    }

    /**
     * Returns the dictionary option names of the first attribute whose name equals key, or an
     * empty list when none matches; never returns null.
     */
    private ArrayList<String> getDictionaryNames(String key) {
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < attributes.getData().size(); i++) {
            if (attributes.getData().get(i).getName().equals(key)) {
                List<PAttribute.PDiction> dictions = attributes.getData().get(i).getProduct_dictionaries();
                for (int j = 0; j < dictions.size(); j++) {
                    names.add(dictions.get(j).getName());
                }
                // Stops after the first match, so a later attribute with the same name is ignored.
                break;
            }
        }
        return names;
    }

    /**
     * categoryNames：AlertDialog选择当前询价单的选项
     * template:模板各项数据来源
     */
    private void collectCategoryNames() {
        // Appends without clearing, so it relies on running once per screen, which holds for both
        // paths in loadIntentData.
        for (int i = 0; i < template.getData().size(); i++) {
            categoryNames.add(template.getData().get(i).getType_name());
        }
    }

    /**
     * 查找选中类目的id，找不到时返回"-1"
     */
    private String findCategoryId(String name) {
        // "-1" is the result when no category name matches.
        String id = "-1";
        for (int i = 0; i < template.getData().size(); i++) {
            if (template.getData().get(i).getType_name().equals(name)) {
                id = template.getData().get(i).getId();
                break;
            }
        }
        return id;
    }

    /**
     * 筛选出固定属性以外的数据
     */
    private void filterVisibleAttributes() {
        // Clears in place rather than replacing the list, because the adapter built from it keeps
        // a reference to this list.
        visibleAttributes.clear();

        for (int i = 0; i < attributes.getData().size(); i++) {
            // Filters by exact name match against the fixed names, keeping the server order of the
            // rest.
            if (!fixedAttributeNames.contains(attributes.getData().get(i).getName())) {
                visibleAttributes.add(attributes.getData().get(i));
            }
        }
    }

    /**
     * 退出确定框
     */
    private void confirmExit() {
        // Shared by the toolbar navigation and the back key; only the positive button closes the
        // screen, and the negative button does nothing beyond what the dialog does on its own.
        SimpleDialog confirmDialog = new SimpleDialog(this);
        confirmDialog.setTitle(getString(R.string.sure_exit));
        confirmDialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                confirmDialog.dismiss();
                finish();
            }
        });
        confirmDialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        confirmDialog.show();
    }

    /**
     * 发布前验证输入
     */
    private boolean validateInput() {
        boolean valid = false;
        // Checks run in a fixed order: agreement, part name, category, unit, quantity. Only the
        // first failure is shown, and true is returned only when all pass.
        if (!agreeCheckBox.isChecked()) {
            CommonUtils.showToast(activity, "请选择同意协议");
        } else
//          验证名字
            if (CommonUtils.isEmpty(partNameInput.getText().toString())) {
                CommonUtils.showToast(activity, getString(R.string.add_hit_name));
            } else
//              验证类目
                if (!categorySelected) {
                    CommonUtils.showToast(activity, getString(R.string.hint_leimu));
                } else
//                  验证单位
                    if (unitView.getText().toString().equals(getString(R.string.input_unit))) {
                        // The unit counts as missing while its view still shows the input_unit
                        // prompt text.
                        CommonUtils.showToast(activity, getString(R.string.input_unit));
                    } else
//                      验证数量
                        if (CommonUtils.isEmpty(numInput.getText().toString())) {
                            CommonUtils.showToast(activity, getString(R.string.quite_match_num));
                        } else {
                            valid = true;
                        }

        return valid;
    }

    @Override
    public void onClick(View v) {
        // All listeners registered in initView land here and are told apart by view id.
        switch (v.getId()) {
//            选择分类
            case R.id.et_inquiry_part_category:
                showCategoryDialog();
                break;
//            协议
            case R.id.tv_agreement:
                // Opens the agreement screen with a fixed protocol id.
                Intent intent = new Intent(this, AgreementActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("PROTOCAL_ID", "trading_supervision");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
//            选择单位
            case R.id.tv_select_unit:
                // Option dialogs need the category's attributes, so they are blocked with a toast
                // until categorySelected is true.
                if (!categorySelected) {
                    CommonUtils.showToast(activity, getString(R.string.select_category_first));
                } else {
                    showOptionDialog(unitView, getDictionaryNames(getString(R.string.unit)), "选择单位");
                }
                break;
//            选择收货时间
            case R.id.tv_end_date:
                showDatePicker(endDateView, 0);
                break;
//            选择结束时间
            case R.id.tv_select_end_date:
                showDatePicker(selectEndDateView, 1);
                break;
//            选择伙伴
            case R.id.tv_new_fast_choice:
                // Opens partner selection with request code 1091; the result is handled in
                // onActivityResult.
                Intent selectFriend = new Intent(this, InviteActivity.class);
                selectFriend.putExtra("INVATE", "INVATE_FANWEI");
                // The current selection is passed only when it is non-empty, so an empty selection
                // opens the picker with nothing pre-selected.
                if (friendSelection.getList().size() > 0)
                    selectFriend.putExtra("FRIEND", friendSelection);
                startActivityForResult(selectFriend, 1091);
                break;
//            配件环保
            case R.id.tv_add_fitting_cho_li:
                if (!categorySelected) {
                    CommonUtils.showToast(activity, getString(R.string.select_category_first));
                } else {
                    showOptionDialog(envProtectionView, getDictionaryNames(getString(R.string.add_ev)), getString(R.string.add_choose_ev));
                }
                break;
//            配件等级
            case R.id.tv_add_fitting_cho_level:
                if (!categorySelected) {
                    CommonUtils.showToast(activity, getString(R.string.select_category_first));
                } else {
                    showOptionDialog(gradeView, getDictionaryNames(getString(R.string.add_level)), getString(R.string.add_choose_lev));
                }
                break;
//            发布最终步骤，主要调用了提交图片到响应的接口再去发布
            case R.id.btn_inquiry_part_push:
                // submitEnabled is cleared before any upload or request starts, so further taps
                // are ignored until a failure path sets it back to true.
                if (submitEnabled) {
                    if (validateInput()) {
                        submitEnabled = false;
                        submitOrUpload();
                    }
                }
                break;
        }
    }

    /**
     * 日期选择
     */
    private void showDatePicker(TextView target, int flag) {
        // The picker opens on today's date each time, not on the date already in the view.
        final Calendar c = Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        String monthString, dayString, newTime;
                        newTime = year + "";
                        // monthOfYear is zero-based, so values 0 to 8 are months 1 to 9 and get a
                        // leading zero: 8 becomes "09", while 9 becomes "10".
                        if (monthOfYear < 9) {
                            monthString = "0" + (monthOfYear + 1);
                        } else {
                            monthString = (monthOfYear + 1) + "";
                        }

                        if (dayOfMonth < 10) {
                            dayString = "0" + dayOfMonth;
                        } else {
                            dayString = dayOfMonth + "";
                        }
                        // Writes the date only when CommonUtils.timeIsOverNow accepts it;
                        // otherwise the view keeps its old value and a toast is shown.
                        if (!CommonUtils.timeIsOverNow(newTime + "-" + monthString + "-" + dayString, "yyyy-MM-dd")) {
                            CommonUtils.showToast(activity, "请选择正确的日期");
                        } else {
                            target.setText(year + "-" + monthString + "-" + dayString);
                        }
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * 返回值判定
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 2 and 11010 come from the image view's camera and album flows, 1091 from
        // partner selection and 10201 from the result screen.
        switch (requestCode) {
//            从相机获取
            case 2:
                // A camera result is added only on RESULT_OK, while an album result is passed on
                // whatever the result code.
                if (resultCode == RESULT_OK) {
                    JLog.d(TAG, "拍照获取");
                    imageSelect.addCameraImage();
                }
                break;
//            从相册获取
            case 11010:
                JLog.d(TAG, "从相册获取");
                imageSelect.addAlbumImage(data);
                break;
//            选择伙伴返回
            case 1091:
                JLog.i(TAG, "来自InviteActivity");
                // A result with no FRIEND extra leaves the current selection and its text
                // unchanged.
                if (data != null && data.getExtras().getSerializable("FRIEND") != null) {
                    friendSelection = (SeriFriendBean) data.getExtras().getSerializable("FRIEND");
                    // A non-empty selection shows the invited supplier count; an empty one
                    // switches the text back to all members.
                    if (friendSelection.getList().size() != 0) {
                        updateFriendText();
                        return;
                    }
                    friendChoiceView.setText("全部会员");
                }
                break;
            case 10201:
                // When the result screen returns code 10201, this screen reports RESULT_OK to its
                // caller and finishes.
                if (resultCode == 10201) {
                    setResult(RESULT_OK);
                    finish();
                }
            default:
                break;
        }
    }

//    更新已邀请伙伴的文字
    private void updateFriendText() {
        // The text shows either all members or the number of invited suppliers, following the size
        // of the selection list.
        if (friendSelection.getList().size() == 0)
            friendChoiceView.setText("全部会员");
        else
            friendChoiceView.setText("已邀请 " + friendSelection.getList().size() +
                    " 位供应商");
    }

    /**
     * 询价提交或者上传图片
     */
    private void submitOrUpload() {
        // With images selected, a loading dialog is shown and the upload starts; submission then
        // continues in onUpLoadComplete or stops in onUpLoadFailed.
        if (imageSelect.getData().size() > 0) {
            LoadingDialog.show(activity, getString(R.string.loading));
            imageSelect.uploadImage();
        } else {
            // Without images, submission starts at once and imageIds keeps whatever an earlier
            // upload stored, often empty.
            submitInquiry();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog still open from a pending request so it does not outlive
        // the activity.
        LoadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * 图片上传成功后回调，随后提交询价单
     */
    @Override
    public void onUpLoadComplete(String[] imageIds) {
        JLog.i(TAG, "images onUpLoadComplete");
        // The loading dialog is closed before submitting; submitInquiry does not show its own.
        LoadingDialog.dismiss();
        // Returned ids replace those already in the list, which submitInquiry joins into
        // imgs.
        this.imageIds.clear();
        Collections.addAll(this.imageIds, imageIds);
        // Only a successful upload reaches submission; the failure callback re-enables the button
        // instead.
        submitInquiry();
    }


    @Override
    public void onUpLoadFailed(Throwable throwable) {
        // Clears the in-progress guard so the user can publish again after a failed upload.
        submitEnabled=true;
        JLog.i(TAG, "images onUpLoadFailed");
        LoadingDialog.dismiss();
    }

    /**
     * Guard against double submission: cleared in onClick before work starts and set back to true
     * on upload failure, request error or a non-success status.
     */
    private boolean submitEnabled = true;
}
