/*
 * Collects a customer's company or no-company details, uploads supporting photos one at a time,
 * and submits the whole form in one request. initView binds the views, seeds the contract grid
 * with its add tile, loads province/city/area data, fills the form from intent extras when
 * editing, and only then installs listeners. Each photo tap records a slot number in
 * imageRequestType and opens a picker. onActivityResult passes the chosen file to uploadImage3,
 * whose reply stores the server image ID in that slot's field. submitCompanyInfo checks the form
 * in a fixed order, stops at the first gap, and otherwise posts a map of fields and image IDs,
 * finishing with RESULT_OK when the status code is "1".
 */
package com.renvovik.finance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.glide.transform.RoundTransform;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.AreaXmlUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.commonlib.wheelpicker.WheelPicker;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.finance.R;
import com.renvovik.finance.adapter.NoLimitImageAdapter;
import com.renvovik.finance.bean.ImgBean;
import com.renvovik.finance.bean.IndexImageBean;
import com.renvovik.finance.bean.XiMuErrorBean;
import com.renvovik.finance.bean.XiMuOpenInfo;
import com.renvovik.finance.net.retrofit.RxRequest;
import com.renvovik.finance.view.AllShowGridView;
import com.renvovik.finance.view.ErrorMessageFirstView;
import com.renvovik.finance.view.ErrorMessageSecondView;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyInfoActivity extends BaseTitleActivity {
    /********
     * 当前区域政区数据Map
     *************/
    private Map<String, Map<String, Map<String, String>>> areaData = new HashMap<String, Map<String, Map<String, String>>>();
    /*********
     * 当前区域code数据Map
     ************/
    private Map<String, String> areaCodes;
    /*********
     * 上传图片路径
     */
    private String tempImagePath;
    // 是否有公司的控件
    private SwitchCompat companyCheckSwitch;
    // 公司名，公司执照，公司地址，公司电话,的输入框
    private ErrorMessageSecondView companyNameView, businessLicenseView, addressView, telView, incomeYearView, workYearView;
    // 地区的选择，工作证明的选择
    private ErrorMessageFirstView areaView, placeHintView, cardTypeView;
    // 公司的layout、营业执照，三证一统一
    private LinearLayout businessLicenseLayout, incomeLayout, contractLayout, socialCodeLayout;
    private RelativeLayout threeCardLayout;
    private Button confirmButton;
    // 信用协议，checkbox
    private TextView creditAgreementText;
    private CheckBox agreementCheckBox;
    // 省市县区选择控件
    private WheelPickArea areaPicker;
    // 地区selection
    private int[] areaSelection = {0, 0, 0};
    // 地区code
    private String comAreaCode = "";
    // 地区名称
    private String areaName = "";
    // 客户类型
    private String custType;

    // 合同图片
    private AllShowGridView imageGrid;
    //证件类型选择控件
    private WheelPickerView cardTypePicker;
    // 证件类型选项
    protected int cardTypeIndex;
    /**
     * Option labels for the card-type picker. Position 0 is the single social-code certificate and
     * position 1 is the three-certificate set. onCardTypeConfirmed relies on that order, and
     * submitCompanyInfo relies on the label text.
     */
    private ArrayList<String> cardTypeNames = new ArrayList<>();
    /**
     * Selects which list the card-type picker shows. Only "1" is handled by getCardTypeList and
     * onCardTypeConfirmed.
     */
    protected String pickerType;

    //是编辑还是添加
    private String editType;

    /**
     * Adapter over the shared contractImages list, so every change to that list must be followed
     * by notifyDataSetChanged for the grid to match.
     */
    private NoLimitImageAdapter imageAdapter;
    /**
     * Delete buttons are shown only while their slot holds a photo; pressing one resets the slot
     * and hides the button again.
     */
    private ImageView deletePlaceOfBusinessButton, deleteSocialCodeButton, deleteLicenseButton, deleteTaxButton, deleteOrganizationButton;
    private RenvovikImageView placeOfBusinessImage, placeOfBusinessExampleImage, socialCodeImage, licenseImage, taxImage, organizationImage;
    /**
     * Server image IDs per photo slot. The empty string means no photo; the delete buttons restore
     * that value and submitCompanyInfo tests for it.
     */
    private String placeOfBusinessImageId = "", socialCodeImageId = "", licenseImageId = "", taxImageId = "", organizationImageId = "", reservedText = "";
    /**
     * Slot of the pending pick: 1 place of business, 2 social code, 3 licence, 4 tax, 5
     * organization, 6 contract grid. Each tap sets it before the picker opens, and
     * onActivityResult reads it when the file comes back.
     */
    private int imageRequestType;
    private TextView contractError, placeOfBusinessError, socialCodeError, licenseError, taxError, organizationError;
    /**
     * Grid entries. An item whose index is "-1" is the add tile, and addAddImageItem is called
     * after every rebuild so that it sits at the end.
     */
    private ArrayList<IndexImageBean> contractImages = new ArrayList<>();
    /**
     * Rebuilt by buildContractParams on each no-company submit with the add tiles left out, then
     * sent as JSON in the "contract" field.
     */
    private ArrayList<IndexImageBean> contractUploadList = new ArrayList<>();
    private boolean showAddButton = true;
    /**
     * The editable flags all start false. showErrorMessages sets some of them only when status is
     * "4", and disableEditFields reads them, so disableEditFields must run after
     * showErrorMessages.
     */
    private boolean placeOfBusinessEditable = false;
    private boolean contractDeletable = false;
    private boolean cardTypeEditable = false;
    private boolean threeCardEditable = false;
    /**
     * Read from the "ximu_status" extra (default "3") only when error messages are passed, and
     * stays null otherwise. Every test is written as "4".equals(status), so null acts like any
     * non-"4" value.
     */
    private String status;


    @Override
    public String setTitle() {
        return getString(R.string.company_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_company_info;
    }

    @Override
    public void initView() {
        TAG = CompanyInfoActivity.class.getSimpleName();
        companyCheckSwitch = (SwitchCompat) findViewById(R.id.swict_has_company);
        creditAgreementText = (TextView) findViewById(R.id.tv_white_agreement);
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        creditAgreementText.setText(getString(R.string.ximu_company_credit));


        companyNameView = (ErrorMessageSecondView) findViewById(R.id.emv_company_name);
        businessLicenseView = (ErrorMessageSecondView) findViewById(R.id.emv_company_business_license);
        areaView = (ErrorMessageFirstView) findViewById(R.id.emv_company_area);
        addressView = (ErrorMessageSecondView) findViewById(R.id.emv_company_adress);
        telView = (ErrorMessageSecondView) findViewById(R.id.emv_company_tel);
        incomeYearView = (ErrorMessageSecondView) findViewById(R.id.emv_income_year);
        workYearView = (ErrorMessageSecondView) findViewById(R.id.emv_worker_year);
        placeHintView = (ErrorMessageFirstView) findViewById(R.id.emv_place_hint);
        cardTypeView = (ErrorMessageFirstView) findViewById(R.id.emv_card_type);

        contractLayout = (LinearLayout) findViewById(R.id.ll_p_place_contract);
        socialCodeLayout = (LinearLayout) findViewById(R.id.ll_first);
        socialCodeImage = (RenvovikImageView) findViewById(R.id.sdv_company_card_type_01);
        deleteSocialCodeButton = (ImageView) findViewById(R.id.iv_delete_card_type_01);
        threeCardLayout = (RelativeLayout) findViewById(R.id.rl_second);
        licenseImage = (RenvovikImageView) findViewById(R.id.sdv_three_card_first);
        taxImage = (RenvovikImageView) findViewById(R.id.sdv_three_card_second);
        organizationImage = (RenvovikImageView) findViewById(R.id.sdv_three_card_third);
        deleteLicenseButton = (ImageView) findViewById(R.id.iv_three_card_first);
        deleteTaxButton = (ImageView) findViewById(R.id.iv_three_card_second);
        deleteOrganizationButton = (ImageView) findViewById(R.id.iv_three_card_third);
        imageGrid = (AllShowGridView) findViewById(R.id.gv_image);
        contractError = (TextView) findViewById(R.id.tv_p_place_contract_error);
        placeOfBusinessError = (TextView) findViewById(R.id.tv_add_business_error);
        socialCodeError = (TextView) findViewById(R.id.tv_company_card_type_01_error);
        licenseError = (TextView) findViewById(R.id.tv_three_card_first_error);
        taxError = (TextView) findViewById(R.id.tv_three_card_second_error);
        organizationError = (TextView) findViewById(R.id.tv_three_card_third_error);


        // Telephone gets a phone keypad; income and work years get digits. On submit, only the
        // telephone's length is checked.
        telView.getEt_right().setInputType(InputType.TYPE_CLASS_PHONE);
        incomeYearView.getEt_right().setInputType(InputType.TYPE_CLASS_NUMBER);
        workYearView.getEt_right().setInputType(InputType.TYPE_CLASS_NUMBER);
        placeOfBusinessImage = (RenvovikImageView) findViewById(R.id.sdv_add_business);
        placeOfBusinessExampleImage = (RenvovikImageView) findViewById(R.id.sdv_add_spec_img_1);
        deletePlaceOfBusinessButton = (ImageView) findViewById(R.id.iv_delete_add_business);
        confirmButton = (Button) findViewById(R.id.btn_sure);
        businessLicenseLayout = (LinearLayout) findViewById(R.id.rl_company_business_license);
        incomeLayout = (LinearLayout) findViewById(R.id.rl_company_income);
        cardTypePicker = (WheelPickerView) findViewById(R.id.wpv);
        areaPicker = (WheelPickArea) findViewById(R.id.wpa);

        // The switch starts in the company position. The switch listener is attached later in
        // setListeners, so this call does not run the section toggle.
        companyCheckSwitch.setChecked(true);
        // The submit button mirrors the agreement box from the start, and the checkbox listener
        // keeps it in step afterwards.
        confirmButton.setEnabled(agreementCheckBox.isChecked());
        // Each upload slot starts with the add-photo drawable. The delete buttons bring the same
        // drawable back.
        Glide.with(activity).load(R.drawable.add_up_photo).apply(new RequestOptions().circleCrop().transform(new RoundTransform(activity, 0.0F))).into(socialCodeImage);
        Glide.with(activity).load(R.drawable.add_up_photo).apply(new RequestOptions().circleCrop().transform(new RoundTransform(activity, 0.0F))).into(licenseImage);
        Glide.with(activity).load(R.drawable.add_up_photo).apply(new RequestOptions().circleCrop().transform(new RoundTransform(activity, 0.0F))).into(taxImage);
        Glide.with(activity).load(R.drawable.add_up_photo).apply(new RequestOptions().circleCrop().transform(new RoundTransform(activity, 0.0F))).into(organizationImage);

        Glide.with(activity).load(R.drawable.business_place_example).apply(new RequestOptions().circleCrop().transform(new RoundTransform(activity, 0.0F))).into(placeOfBusinessExampleImage);
        Glide.with(activity).load(R.drawable.add_up_photo).apply(new RequestOptions().circleCrop().transform(new RoundTransform(activity, 0.0F))).into(placeOfBusinessImage);

        // The grid needs its add tile before the adapter is built, so an empty form shows one
        // tappable add cell.
        addAddImageItem();

        imageAdapter = new NoLimitImageAdapter(CompanyInfoActivity.this, contractImages, showAddButton);
        imageGrid.setAdapter(imageAdapter);
        // Order matters. initAreaData may call fillCompanyData, which needs imageAdapter and the
        // card-type labels. setListeners runs last, so the setChecked calls made while filling the
        // form do not fire the switch listener.
        initCardTypeNames();
        initAreaData();
        setListeners();
    }

    private void initAreaData() {
        // Parsed once. The wheels are filled from the same singleton's name lists at the starting
        // selection {0,0,0}: the first province, its first city and that city's first area.
        areaData = AreaXmlUtil.getInstance().parseXmlData(activity);
        areaPicker.setProvince(AreaXmlUtil.getInstance().getProvinceNames());
        areaPicker.setCity(AreaXmlUtil.getInstance().getCityNames(areaSelection[0]));
        areaPicker.setArea(AreaXmlUtil.getInstance().getAreaNames(areaSelection[0], areaSelection[1]));
        areaPicker.getWheelArea().setProvinceSelected(areaSelection[0], false);
        areaPicker.getWheelArea().setCitySelected(areaSelection[1], false);
        areaPicker.getWheelArea().setAreaSelected(areaSelection[2], false);

        Bundle extras = getIntent().getExtras();
        // "type" defaults to "add". Only "edit" reads "data" as a CompanyDate, plus an optional
        // "error_message" list and "ximu_status". The same type string is sent back later as the
        // "type" field.
        editType = extras.getString("type", "add");
        if ("edit".equals(editType)) {//编辑
            XiMuOpenInfo.CompanyDate data = (XiMuOpenInfo.CompanyDate) extras.getSerializable("data");
            if (extras.getSerializable("error_message") != null) {
                ArrayList<XiMuErrorBean.ErrorMessage> list_error_company = (ArrayList<XiMuErrorBean.ErrorMessage>) extras.getSerializable("error_message");
                status = extras.getString("ximu_status", "3");
                JLog.d(TAG, "list_error_company =" + new Gson().toJson(list_error_company));
                // Error handling runs before filling and locking because it sets the flags that
                // disableEditFields reads.
                showErrorMessages(list_error_company);
                // With status "4" the filled form is locked, except for the parts that error codes
                // reopened. With any other status it stays fully editable.
                if ("4".equals(status)) {
                    this.fillCompanyData(data);
                    disableEditFields();
                } else {
                    this.fillCompanyData(data);
                }
            } else {
                this.fillCompanyData(data);
            }
        }
    }

    /**
     * Greys out and disables the switch, the text fields and both chooser rows, then locks each
     * photo group unless its flag allows editing. Example: code "-10002" with status "4" sets
     * placeOfBusinessEditable, so that slot keeps its delete button while the certificate slots
     * fade to half opacity.
     */
    private void disableEditFields() {
        companyCheckSwitch.setEnabled(false);
        companyNameView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        businessLicenseView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        cardTypeView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray), getResources().getDrawable(R.drawable.next_icon_unclick));
        cardTypeView.setEnabled(false);
        areaView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray), getResources().getDrawable(R.drawable.next_icon_unclick));
        areaView.setEnabled(false);
        addressView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        telView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        incomeYearView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        workYearView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));

        // Passes the contract flag to the adapter and redraws, so the cells already shown reflect
        // it.
        imageAdapter.setDeletable(contractDeletable);
        imageAdapter.notifyDataSetChanged();

        if (!placeOfBusinessEditable) {
            placeOfBusinessImage.setAlpha(0.5f);
            deletePlaceOfBusinessButton.setVisibility(View.GONE);
            placeOfBusinessImage.setEnabled(false);
        }
        if (!threeCardEditable) {
            socialCodeImage.setAlpha(0.5f);
            deleteSocialCodeButton.setVisibility(View.GONE);
            socialCodeImage.setEnabled(false);

            licenseImage.setAlpha(0.5f);
            deleteLicenseButton.setVisibility(View.GONE);
            licenseImage.setEnabled(false);
            taxImage.setAlpha(0.5f);
            deleteTaxButton.setVisibility(View.GONE);
            taxImage.setEnabled(false);
            organizationImage.setAlpha(0.5f);
            deleteOrganizationButton.setVisibility(View.GONE);
            organizationImage.setEnabled(false);
        }
    }

    /**
     * Copies the list into parallel code and message lists, then reacts only to three codes; any
     * other code changes nothing. Example: "-10004" with status "4" shows the contract error and
     * sets contractDeletable, while with status "3" only the error text appears.
     */
    private void showErrorMessages(ArrayList<XiMuErrorBean.ErrorMessage> list_error_company) {
        ArrayList<String> codes = new ArrayList<>();
        ArrayList<String> errors = new ArrayList<>();
        for (int i = 0; i < list_error_company.size(); i++) {
            codes.add(list_error_company.get(i).getCode());
            errors.add(list_error_company.get(i).getErrors());
        }
        for (int i = 0; i < codes.size(); i++) {
            // This code covers all four certificate slots at once, and only under status "4".
            // Under other statuses nothing is shown for it.
            if ("-10001".equals(codes.get(i))) {
                if ("4".equals(status)) {
                    threeCardEditable = true;
                    cardTypeEditable = true;
                    socialCodeError.setVisibility(View.VISIBLE);
                    licenseError.setVisibility(View.VISIBLE);
                    taxError.setVisibility(View.VISIBLE);
                    organizationError.setVisibility(View.VISIBLE);
                }
            } else if ("-10002".equals(codes.get(i))) {
                placeOfBusinessError.setVisibility(View.VISIBLE);
                if ("4".equals(status)) {
                    placeOfBusinessEditable = true;
                }
            } else if ("-10004".equals(codes.get(i))) {
                contractError.setVisibility(View.VISIBLE);
                if ("4".equals(status)) {
                    contractDeletable = true;
                }
            }
        }
    }

    /**
     * Copies the server record into the form. Listeners are not attached yet, so the income,
     * licence and contract sections are shown or hidden here directly instead of through the
     * switch listener. cust_type "P" selects the no-company layout; any other value selects the
     * company layout.
     */
    private void fillCompanyData(XiMuOpenInfo.CompanyDate data) {
        if ("P".equals(data.getCust_type())) {//无公司
            companyCheckSwitch.setChecked(false);
            incomeLayout.setVisibility(View.VISIBLE);
            businessLicenseLayout.setVisibility(View.GONE);

            incomeYearView.setEt_rightString(data.getAnnual_inncome());
            workYearView.setEt_rightString(data.getWork_years());


            contractLayout.setVisibility(View.VISIBLE);
            // Rebuilds the grid by pairing each contract record's index and ID with the image URL
            // at the same position. The add tile is then appended again so it stays last.
            if (data.getContract_img().size() != 0) {
                contractImages.clear();
                for (int i = 0; i < data.getContract().size(); i++) {
                    IndexImageBean indexImageBean = new IndexImageBean();
                    indexImageBean.setIndex(((IndexImageBean) data.getContract().get(i)).getIndex());
                    indexImageBean.setImage_id(((IndexImageBean) data.getContract().get(i)).getImage_id());
                    indexImageBean.setImg(((IndexImageBean) data.getContract_img().get(i)).getImg());

                    contractImages.add(indexImageBean);

                }
                addAddImageItem();
                imageAdapter.notifyDataSetChanged();
            }

        } else {
            companyCheckSwitch.setChecked(true);
            businessLicenseView.setEt_rightString(data.getBusn_lic_nub());
            incomeLayout.setVisibility(View.GONE);
            businessLicenseLayout.setVisibility(View.VISIBLE);
            contractLayout.setVisibility(View.GONE);
            // id_type "social" selects the single-certificate layout. Any other value, including
            // null, falls to the three-certificate branch.
            if ("social".equals(data.getId_type())) {
                cardTypeView.setRightTextValue(getString(R.string.ximu_card_has_one));
                cardTypeView.setRightTextColor(getResources().getColor(R.color.text_black));
                socialCodeLayout.setVisibility(View.VISIBLE);
                threeCardLayout.setVisibility(View.GONE);
                // A slot's ID is set only when the record has an image URL. Otherwise it stays
                // empty and submit still asks for an upload.
                if (!data.getSocial_code_img().isEmpty()) {
                    GlideUtil.load(socialCodeImage, data.getSocial_code_img(), 0);
                    socialCodeImageId = data.getSocial_code();
                    deleteSocialCodeButton.setVisibility(View.VISIBLE);
                }
            } else {//三证
                cardTypeView.setRightTextValue(getString(R.string.ximu_card_has_three));
                cardTypeView.setRightTextColor(getResources().getColor(R.color.text_black));
                socialCodeLayout.setVisibility(View.GONE);
                threeCardLayout.setVisibility(View.VISIBLE);
                if (!data.getLicense_img().isEmpty()) {
                    GlideUtil.load(licenseImage, data.getLicense_img(), 0);
                    licenseImageId = data.getLicense();
                    deleteLicenseButton.setVisibility(View.VISIBLE);
                }
                if (!data.getTax_img().isEmpty()) {
                    GlideUtil.load(taxImage, data.getTax_img(), 0);
                    taxImageId = data.getTax();
                    deleteTaxButton.setVisibility(View.VISIBLE);
                }
                if (!data.getOrganization_img().isEmpty()) {
                    GlideUtil.load(organizationImage, data.getOrganization_img(), 0);
                    organizationImageId = data.getOrganization();
                    deleteOrganizationButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // The place-of-business photo is filled for both customer types.
        if (!data.getPlace_of_business_img().isEmpty()) {
            GlideUtil.load(placeOfBusinessImage, data.getPlace_of_business_img(), 0);
            placeOfBusinessImageId = data.getPlace_of_business();
            deletePlaceOfBusinessButton.setVisibility(View.VISIBLE);
        }

        // Seeding these from the record means an unchanged area is submitted as it was. Only
        // okWheelArea overwrites them.
        areaName = data.getPlace_name();
        comAreaCode = data.getCom_area();
        companyNameView.setEt_rightString(data.getCompany_name());
        areaView.setRightTextValue(data.getPlace_name());
        // Under status "4" no colour is set here, and disableEditFields greys the row right after.
        if (!"4".equals(status)) {
            areaView.setRightTextColor(getResources().getColor(R.color.text_black));
        }

        addressView.setEt_rightString(data.getOperate_add());
        // Telephone is optional, so a null value leaves the field as it is.
        if (data.getCom_fixed_line() != null) {
            telView.setEt_rightString(data.getCom_fixed_line());
        }

    }


    /**
     * Clicks on the submit button, area row and card-type row go to this activity's onClick. Every
     * other view gets its own listener.
     */
    public void setListeners() {
        confirmButton.setOnClickListener(this);

        areaView.setOnClickListener(this);
        areaPicker.setSelectListener(new WheelPickArea.OnSelectListener() {
            @Override
            public void onProvinceItemSelected(WheelPicker wheelPicker, Object data, int position) {
                // Picking a province resets city and area to their first entries and reloads both
                // wheels, so the area list always belongs to the city now shown.
                areaSelection = new int[]{position, 0, 0};
                areaPicker.setCity(AreaXmlUtil.getInstance().getCityNames(areaPicker.getProvince()));
                areaPicker.setArea(AreaXmlUtil.getInstance().getAreaNames(areaSelection[0], areaSelection[1]));
                areaPicker.getWheelArea().setCitySelected(areaSelection[1], false);
                areaPicker.getWheelArea().setAreaSelected(areaSelection[2], false);
            }

            @Override
            public void onCityItemSelected(WheelPicker wheelPicker, Object data, int position) {
                // Changing city keeps the province index, resets the area to 0 and reloads only
                // the area wheel.
                areaSelection = new int[]{areaSelection[0], position, 0};
                areaPicker.setArea(AreaXmlUtil.getInstance().getAreaNames(areaSelection[0], areaSelection[1]));
                areaPicker.getWheelArea().setAreaSelected(areaSelection[2], false);
            }

            @Override
            public void onAreaItemSelected(WheelPicker wheelPicker, Object data, int position) {
                // Only the area index changes; the wheels need no reload.
                areaSelection[2] = position;
            }

            @Override
            public void okWheelArea() {
                // On confirm, the code is looked up by the wheels' current names. Example:
                // province "P1", city "C1", area "A1" gives areaName "P1C1A1", joined with no
                // separator, and comAreaCode = areaData["P1"]["C1"]["A1"].
                areaCodes = areaData.get(areaPicker.getProvince()).get(areaPicker.getCity());
                JLog.i(TAG, areaPicker.getCity() + "," + new Gson().toJson(areaCodes));
                StringBuffer areaTextTemp = new StringBuffer().append(areaPicker.getProvince())
                                .append(areaPicker.getCity())
                                .append(areaPicker.getArea());
                areaName = areaTextTemp.toString();
                comAreaCode = areaCodes.get(areaPicker.getArea());
                areaView.setRightTextValue(areaName);
                areaView.setRightTextColor(getResources().getColor(R.color.text_black));
                JLog.i(TAG, "s_company_area_name:" + areaName + ",s_company_area_code:" + comAreaCode);
                areaPicker.setVisibility(View.GONE);
            }

            @Override
            public void cancelWheelArea() {
                areaPicker.setVisibility(View.GONE);
            }
        });
        // Scrolling only updates cardTypeIndex. The choice takes effect when onOkClick reaches
        // onCardTypeConfirmed.
        cardTypePicker.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String value) {
                onCardTypeConfirmed();
            }

            @Override
            public void onCancelClick() {
                cardTypePicker.setVisibility(View.GONE);
            }

            @Override
            public void onItemSelect(int index) {
                cardTypeIndex = index;
            }
        });
        cardTypeView.setOnClickListener(this);

        // Switching customer type only swaps which sections are visible. Values and image IDs in
        // the hidden section are kept, and submitCompanyInfo reads only the section that matches
        // the switch.
        companyCheckSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    incomeLayout.setVisibility(View.GONE);
                    businessLicenseLayout.setVisibility(View.VISIBLE);
                    contractLayout.setVisibility(View.GONE);
                } else {
                    incomeLayout.setVisibility(View.VISIBLE);
                    businessLicenseLayout.setVisibility(View.GONE);
                    contractLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only enables or disables submit; submitCompanyInfo checks the box again before sending.
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                confirmButton.setEnabled(isChecked);
            }
        });

        // Every single-photo slot follows the same steps: record its slot number, make a fresh
        // timestamped .jpg path under the image directory, and open the add-image dialog with that
        // path. onActivityResult reads the path back for request code 2.
        placeOfBusinessImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageRequestType = 1;
                tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                CommonUtils.showAddImageDialog(CompanyInfoActivity.this, 1, tempImagePath);
            }
        });

        // Deleting only resets the slot on this screen. The add drawable returns and the ID is
        // cleared, so the next submit reports the slot as missing; no request is sent.
        deletePlaceOfBusinessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlideUtil.load(placeOfBusinessImage, "", getResources().getDrawable(R.drawable.add_up_photo),
                        getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                placeOfBusinessImageId = "";
                deletePlaceOfBusinessButton.setVisibility(View.GONE);

            }
        });

        // Same steps as the place-of-business slot, with slot number 2.
        socialCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageRequestType = 2;
                tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                CommonUtils.showAddImageDialog(CompanyInfoActivity.this, 1, tempImagePath);

            }
        });

        deleteSocialCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlideUtil.load(socialCodeImage, "", getResources().getDrawable(R.drawable.add_up_photo),
                        getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                socialCodeImageId = "";
                deleteSocialCodeButton.setVisibility(View.GONE);
            }
        });
        // Slot 3; this and the next two slots make up the three-certificate set.
        licenseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageRequestType = 3;
                tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                CommonUtils.showAddImageDialog(CompanyInfoActivity.this, 1, tempImagePath);

            }
        });
        deleteLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlideUtil.load(licenseImage, "", getResources().getDrawable(R.drawable.add_up_photo),
                        getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                licenseImageId = "";
                deleteLicenseButton.setVisibility(View.GONE);
            }
        });
        taxImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageRequestType = 4;
                tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                CommonUtils.showAddImageDialog(CompanyInfoActivity.this, 1, tempImagePath);

            }
        });

        deleteTaxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlideUtil.load(taxImage, "", getResources().getDrawable(R.drawable.add_up_photo),
                        getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                taxImageId = "";
                deleteTaxButton.setVisibility(View.GONE);
            }
        });

        organizationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageRequestType = 5;
                tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                CommonUtils.showAddImageDialog(CompanyInfoActivity.this, 1, tempImagePath);

            }
        });

        deleteOrganizationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlideUtil.load(organizationImage, "", getResources().getDrawable(R.drawable.add_up_photo),
                        getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                organizationImageId = "";
                deleteOrganizationButton.setVisibility(View.GONE);
            }
        });

        // Sets the slot to 6 for any tap, but only the add tile opens the dialog.
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JLog.d(TAG, "gv_image setOnItemClickListener" + position);

                tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                imageRequestType = 6;
                // Only the add tile (index "-1") opens the picker, and it passes 4 to the dialog
                // instead of the 1 used by the single slots. Taps on uploaded contract images do
                // nothing here.
                if ("-1".equals(contractImages.get(position).getIndex())) {
                    tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                    CommonUtils.showAddImageDialog(CompanyInfoActivity.this, 4, tempImagePath);
                }


            }
        });

        // The agreement text opens the agreement page in WebViewActivity, at an address built from
        // Config's HTML prefix.
        creditAgreementText.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                Intent activityIntent = new Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", Config.getHtmlPrefix() + "/activity/html/companyBook.html");
                activityIntent.putExtras(bundle);
                startActivity(activityIntent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first; after that, the view ID selects submit, area picker or
        // card-type picker.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_sure) {//确定提交
            submitCompanyInfo();
        } else if (id == R.id.emv_company_area) {//选择地区
            areaPicker.setVisibility(View.VISIBLE);
            closeKeyWords();
        } else if (id == R.id.emv_card_type) {//选择证件类型
            showCardTypePicker("1");
        }
    }

    /**
     * Only picker type "1" is handled. Index 0 shows the social-code slot and any other index
     * shows the three certificate slots. The label written into cardTypeView is what
     * submitCompanyInfo later compares to choose id_type.
     */
    private void onCardTypeConfirmed() {
        if ("1".equals(pickerType)) {
            cardTypeView.setRightTextValue(cardTypeNames.get(cardTypeIndex));
            cardTypeView.setRightTextColor(getResources().getColor(R.color.text_black));
            cardTypePicker.setVisibility(View.GONE);
            if (cardTypeIndex == 0) {
                threeCardLayout.setVisibility(View.GONE);
                socialCodeLayout.setVisibility(View.VISIBLE);
            } else {
                threeCardLayout.setVisibility(View.VISIBLE);
                socialCodeLayout.setVisibility(View.GONE);
            }
        }
    }


    private void showCardTypePicker(String pickerType) {
        // Reset to 0 together with setSelectPosition(0), so confirming without scrolling picks the
        // first option.
        cardTypeIndex = 0;
        this.pickerType = pickerType;
        List<String> workSkills = getCardTypeList(pickerType);
        // An empty list shows a toast instead of opening the picker.
        if (workSkills.size() == 0) {
            CommonUtils.showToast(getString(R.string.not_choose_obj));
        } else {
            cardTypePicker.setList(workSkills);
            cardTypePicker.setSelectPosition(0);
            toggleCardTypePicker();
        }
    }

    /**
     * Tapping the row while the picker is open hides it again; opening it also calls
     * closeKeyWords, as the area row does.
     */
    private void toggleCardTypePicker() {
        if (cardTypePicker.getVisibility() == View.VISIBLE) {
            cardTypePicker.setVisibility(View.GONE);
        } else {
            cardTypePicker.setVisibility(View.VISIBLE);
            closeKeyWords();
        }
    }

    private List<String> getCardTypeList(String pickerType) {
        if (pickerType.equals("1")) {
            return cardTypeNames;
        }
        return null;
    }

    /**
     * The order here fixes what each index means: 0 is the single certificate and 1 is the three
     * certificates.
     */
    private void initCardTypeNames() {
        cardTypeNames.add(getString(R.string.ximu_card_has_one));
        cardTypeNames.add(getString(R.string.ximu_card_has_three));
    }


    /**
     * Checks the form in a fixed order: agreement, company name, the branch-specific fields, then
     * the optional telephone. At the first failure it shows that field's error and returns, so
     * nothing is sent. Example: a company customer with name and licence number filled and the
     * social-code type chosen, but no social-code photo, sees the social-code error and no request
     * goes out.
     */
    private void submitCompanyInfo() {
        Map<String, Object> com_map = new HashMap<>();
        String s_company_name = companyNameView.getEt_rightString();
        String s_area_name = areaView.getTv_right().getText().toString();
        String s_address = addressView.getEt_rightString();
        String s_company_tel = telView.getEt_rightString();
        if (!agreementCheckBox.isChecked()) {
            CommonUtils.showToast("请勾选" + getString(R.string.ximu_company_credit));
            return;
        }
        if (s_company_name.isEmpty()) {
            companyNameView.showErrorView();
            return;
        }
        if (companyCheckSwitch.isChecked()) {
            custType = "C";
            String s_company_business_license = businessLicenseView.getEt_rightString();
            if (s_company_business_license.isEmpty()) {
                businessLicenseView.showErrorView();
                return;
            }
            com_map.put("cust_type", "C");
            com_map.put("busn_lic_nub", s_company_business_license);

            String s_number_type = cardTypeView.getTv_right().getText().toString();
            // A chooser nobody has used still shows the literal 请选择, so comparing the displayed
            // text detects a missing choice. The area row uses the same test.
            if ("请选择".equals(s_number_type)) {
                cardTypeView.showErrorView();
                return;
            }
            // id_type comes from the displayed label, not from cardTypeIndex. A form filled from
            // an edit record, which sets only the label, therefore still submits the right type.
            if (s_number_type.equals(getString(R.string.ximu_card_has_one))) {
                com_map.put("id_type", "social");
                if (socialCodeImageId.isEmpty()) {
                    socialCodeError.setVisibility(View.VISIBLE);
                    return;
                }
                com_map.put("social_code", socialCodeImageId);
            } else {
                //第三三证一统一
                com_map.put("id_type", "third");
                // The three certificates are checked in the order licence, tax, organization. Only
                // the first missing one shows its error.
                if (licenseImageId.isEmpty()) {
                    licenseError.setVisibility(View.VISIBLE);
                    return;
                }
                com_map.put("license", licenseImageId);
                if (taxImageId.isEmpty()) {
                    taxError.setVisibility(View.VISIBLE);
                    return;
                }
                com_map.put("tax", taxImageId);
                if (organizationImageId.isEmpty()) {
                    organizationError.setVisibility(View.VISIBLE);
                    return;
                }
                com_map.put("organization", organizationImageId);
            }

            if (placeOfBusinessImageId.isEmpty()) {
                placeOfBusinessError.setVisibility(View.VISIBLE);
                return;
            }
            com_map.put("place_of_business", placeOfBusinessImageId);
            if ("请选择".equals(s_area_name)) {
                areaView.showErrorView();
                return;
            }
            if (s_address.isEmpty()) {
                addressView.showErrorView();
                return;
            }

        } else {
            custType = "P";
            // The list is rebuilt from the grid first. If only the add tile remains, the list is
            // empty and the contract error appears.
            buildContractParams();
            if (contractUploadList.size() == 0) {
                contractError.setVisibility(View.VISIBLE);
                return;
            }
            com_map.put("contract", new Gson().toJson(contractUploadList));
            if (placeOfBusinessImageId.isEmpty()) {
                placeOfBusinessError.setVisibility(View.VISIBLE);
                return;
            }
            com_map.put("place_of_business", placeOfBusinessImageId);

            if ("请选择".equals(s_area_name)) {
                areaView.showErrorView();
                return;
            }
            if (s_address.isEmpty()) {
                addressView.showErrorView();
                return;
            }

            String s_annual_inncome = incomeYearView.getEt_rightString();
            String s_work_years = workYearView.getEt_rightString();
            if (s_annual_inncome.isEmpty()) {
                incomeYearView.showErrorView();
                return;
            }
            if (s_work_years.isEmpty()) {
                workYearView.showErrorView();
                return;
            }
            com_map.put("cust_type", "P");
            com_map.put("annual_inncome", s_annual_inncome);
            com_map.put("work_years", s_work_years);
        }
        if (!s_company_tel.isEmpty()) {
            // A non-empty telephone needs at least 11 characters. A 10-character entry shows the
            // error and stops; an 11-character one is sent as com_fixed_line. An empty field is
            // simply left out.
            if (s_company_tel.length() < 11) {
                telView.showErrorView(getString(R.string.please_operate_as_required));
                return;
            }
            com_map.put("com_fixed_line", s_company_tel);
        }

        com_map.put("company_name", s_company_name);
        // comAreaCode comes from okWheelArea or fillCompanyData. place_name is read from the area
        // row's text, which both of them also write.
        com_map.put("com_area", comAreaCode);
        com_map.put("place_name", s_area_name);
        com_map.put("operate_add", s_address);
        // 后台通过type判断是编辑还是添加
        com_map.put("type", editType);

        JLog.d(TAG, "compangy map" + new Gson().toJson(com_map).toString());
        LoadingDialog.show(CompanyInfoActivity.this, getString(R.string.wait));
        // The request runs on the io scheduler and reports on the main thread, and its disposable
        // goes into subscription. The loading dialog closes on both success and error. Only
        // status_code "1" closes the screen with RESULT_OK; any other code shows the server
        // message and keeps the form.
        subscription.add((Disposable) RxRequest.create(5).companyInfoCombit(com_map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver() {
            @Override
            public void onNext(Object value) {
                Base base = (Base) value;
                handleResult(base);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismiss();
            }

            public void handleResult(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) { // 成功
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        }));
    }

    /**
     * Numbers the real contract images by their position in the grid, skipping add tiles. Example:
     * [img, img, add] gives entries with index "0" and "1" and their image IDs; no URLs are
     * included.
     */
    private void buildContractParams() {
        contractUploadList.clear();
        for (int i = 0; i < contractImages.size(); i++) {
            if (!"-1".equals(contractImages.get(i).getIndex())) {
                IndexImageBean indexImageBean = new IndexImageBean();
                indexImageBean.setIndex("" + i);
                indexImageBean.setImage_id(contractImages.get(i).getImage_id());
                contractUploadList.add(indexImageBean);
            }
        }
    }

    @Override
    protected void onNavigationClick(View view)

    {
        // The toolbar's navigation button behaves exactly like the back key.
        confirmExit();
    }

    @Override
    public void onBackPressed()

    {
        confirmExit();
    }

    /**************
     * 确认退出编辑页面
     *********************************/
    private void confirmExit() {
        // Back first closes whichever picker is open, card type before area. Only when both are
        // closed does it ask before leaving; confirming dismisses the dialog and finishes without
        // a result.
        if (cardTypePicker.getVisibility() == View.VISIBLE) {
            cardTypePicker.setVisibility(View.GONE);
        } else if (areaPicker.getVisibility() == View.VISIBLE) {
            areaPicker.setVisibility(View.GONE);
        } else {
            final SimpleDialog simpleDialog = new SimpleDialog(this);
            simpleDialog.setTitle(getString(R.string.to_confirm_exit_without_edit));
            simpleDialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {

                @Override
                public void onClick(SimpleDialog dialog, int position) {
                    simpleDialog.dismiss();
                    finish();
                }
            });
            simpleDialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {

                @Override
                public void onClick(SimpleDialog dialog, int position) {
                }
            });
            simpleDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)

    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 uploads the file at tempImagePath, prepared before the dialog opened.
        // Code 11010 uploads each path in the "datas" string list. Every upload uses
        // imageRequestType as it stands when the result arrives, so all paths from one pick go to
        // the same slot. Other codes and non-OK results are ignored.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    uploadImage3(tempImagePath, imageRequestType);
                }
                break;
            case 11010:
                if (resultCode == RESULT_OK && data != null) {
                    for (String path : data.getExtras().getStringArrayList("datas")) {
                        uploadImage3(path, imageRequestType);
                    }
                }
                break;
        }
    }

    private void uploadImage3(String path, int requestType) {
        JLog.d(TAG, "图片path=" + path + requestType);
        // A compressed copy is uploaded. If compression returns null, a toast is shown and no
        // request is made.
        File postFile = ImageUtil.getCompressFile(path);
        if (null == postFile) {
            CommonUtils.showToast(getString(R.string.upload_image_failed));
            return;
        }
        // The slot is captured now, because the next tap can change imageRequestType before this
        // upload answers.
        final int imageType = requestType;
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), postFile);
        // Sent as the multipart part "photo", using the compressed file's name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", postFile.getName(), requestBody);
        LoadingDialog.show(CompanyInfoActivity.this, R.string.wait);

        subscription.add(RxRequest.create(4).uploadImage(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver() {
            @Override
            public void onNext(Object value) {
                ImgBean base = (ImgBean) value;
                handleResult(base);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.dismiss();
                CommonUtils.showToast(getString(R.string.ximu_upload_img_fail));
            }

            public void handleResult(ImgBean base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) { // 成功
                    JLog.d(TAG, "返回id=" + base.getData().getImage_id());
                    // Each single-photo slot shows the returned URL, stores the returned image ID,
                    // reveals its delete button and hides its error text.
                    if (imageType == 1) {
                        GlideUtil.load(placeOfBusinessImage, base.getData().getUrl(), getResources().getDrawable(R.drawable.add_up_photo),
                                getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                        placeOfBusinessImageId = base.getData().getImage_id();
                        deletePlaceOfBusinessButton.setVisibility(View.VISIBLE);
                        placeOfBusinessError.setVisibility(View.GONE);
                    } else if (imageType == 2) {
                        GlideUtil.load(socialCodeImage, base.getData().getUrl(), getResources().getDrawable(R.drawable.add_up_photo),
                                getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                        socialCodeImageId = base.getData().getImage_id();
                        deleteSocialCodeButton.setVisibility(View.VISIBLE);
                        socialCodeError.setVisibility(View.GONE);

                    } else if (imageType == 3) {
                        GlideUtil.load(licenseImage, base.getData().getUrl(), getResources().getDrawable(R.drawable.add_up_photo),
                                getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                        licenseImageId = base.getData().getImage_id();
                        deleteLicenseButton.setVisibility(View.VISIBLE);
                        licenseError.setVisibility(View.GONE);

                    } else if (imageType == 4) {
                        GlideUtil.load(taxImage, base.getData().getUrl(), getResources().getDrawable(R.drawable.add_up_photo),
                                getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                        taxImageId = base.getData().getImage_id();
                        deleteTaxButton.setVisibility(View.VISIBLE);
                        taxError.setVisibility(View.GONE);

                    } else if (imageType == 5) {
                        GlideUtil.load(organizationImage, base.getData().getUrl(), getResources().getDrawable(R.drawable.add_up_photo),
                                getResources().getDrawable(R.drawable.add_up_photo), 0.0F);
                        organizationImageId = base.getData().getImage_id();
                        deleteOrganizationButton.setVisibility(View.VISIBLE);
                        organizationError.setVisibility(View.GONE);
                    } else {
                        contractImages.remove(contractImages.size() - 1);
                        for (int i = 0; i < contractImages.size(); i++) {
                            if ("-1".equals(contractImages.get(i).getIndex())) {
                                contractImages.remove(i);
                                return;
                            }
                        }
                        // A successful contract upload is appended, followed by a fresh add tile
                        // so the add cell stays last. The grid then redraws and the contract error
                        // is hidden.
                        IndexImageBean indexImageBean = new IndexImageBean();
                        indexImageBean.setImage_id(base.getData().getImage_id());
                        indexImageBean.setImg(base.getData().getUrl());
                        contractImages.add(indexImageBean);
                        addAddImageItem();
                        imageAdapter.notifyDataSetChanged();
                        contractError.setVisibility(View.GONE);

                    }
                } else {
                    // A non-"1" status shows the server message and leaves the slot as it was.
                    CommonUtils.showToast(base.getMessage());
                }
            }
        }));
    }

    //添加一个图片项
    private void addAddImageItem() {
        // The add-tile marker has index "-1" and no image ID. Callers append it at the end and
        // notify the adapter themselves.
        IndexImageBean indexImageBean = new IndexImageBean();
        indexImageBean.setIndex("-1");
        contractImages.add(indexImageBean);
    }
}
