/*
 * Form for adding a delivery address or, when the intent carries an "ADDRESS" extra, editing that
 * address. initView picks the mode and preloads region fields into params; the region picker
 * (opened by loadProvinces, applied by applyArea) and submit add more keys to the same params map.
 * submit validates the inputs and calls addAddress or modifyAddress, and on status "1" each sets
 * RESULT_OK with the address and finishes. All clicks go through onClick, wired up in
 * bindListeners.
 */
package com.renvovik.trading.activity.part.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.fenbetec.RenvovikWheelArea;

/**
 * Description: 添加（编辑）地址
 */
public class AddAddressActivity extends BaseTitleActivity {

    //请求码：添加地址
    public static final int addRequestCode = 1101;
    //请求码：修改地址
    public static final int modifyRequestCode = 2010;

    /**
     * addRequestCode and modifyRequestCode are the request codes ManageAddressActivity uses to
     * tell the two kinds of result apart.
     */
    private EditText contactInput;
    private EditText phoneInput;
    private TextView locationView;
    private EditText detailInput;
    private EditText zipInput;
    private Button submitButton;
    private View wheelWrapper;
    private View areaLayout;
    private View okWheelView;
    private View cancelWheelView;
    private RenvovikWheelArea areaWheel;

    /**
     * The incoming extras bundle, kept so that modifyAddress can send it back to the caller with
     * the updated address added.
     */
    private Bundle extras;
    /**
     * In edit mode, the address being edited; in add mode, an empty object. Form and region values
     * are copied into it as they change.
     */
    private Address.Data addressData;

    private String contact = "";
    private String phone = "";
    private String location  = "";
    //省
    private String province = "";
    //市
    private String district = "";
    //区/县
    private String area = "";
    private String detailAddress = "";
    private String zip = "";

    /**
     * 0:修改地址；1:添加地址
     */
    private int mode = 1;

    /**
     * Request body shared by initView, applyArea and submit. Keys are overwritten but never
     * removed, so area and area_id from an earlier selection stay when a later selection lacks
     * them.
     */
    private Map<String, Object> params = new HashMap<>();


    @Override
    public String setTitle() {
        return getString(R.string.add_address);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        this.activity = this;
        TAG = getClass().getSimpleName();

        contactInput = (EditText) findViewById(R.id.et_contact);
        phoneInput = (EditText) findViewById(R.id.et_phone_num);
        locationView = (TextView) findViewById(R.id.tv_new_location);
        detailInput = (EditText) findViewById(R.id.et_detail_address);
        zipInput = (EditText) findViewById(R.id.et_code);
        submitButton = (Button) findViewById(R.id.btn);
        wheelWrapper = findViewById(R.id.ll_wheel_wraper);
        areaLayout = findViewById(R.id.ll_area);
        okWheelView = findViewById(R.id.ok_wheel);
        cancelWheelView = findViewById(R.id.cancle_wheel);
        areaWheel = new RenvovikWheelArea(activity,areaLayout);

        extras = getIntent().getExtras();
        // Edit mode needs both an extras bundle and a non-null "ADDRESS" entry; anything else
        // falls through to add mode.
        if(extras != null && extras.getSerializable("ADDRESS") != null){
            //修改地址
            addressData = (Address.Data) extras.getSerializable("ADDRESS");
            fillForm();
            mode = 0;
            setTitle(getString(R.string.modify_address));
            params.put("addr_id",addressData.getAddr_id());
            params.put("province",addressData.getProvince());
            params.put("district",addressData.getDistrict());
            params.put("district_id",addressData.getDistrict_id());
            // The area pair is sent only when both the name and the id are non-empty, since some
            // regions have no third level.
            if(!CommonUtils.isEmpty(addressData.getArea()) && !CommonUtils.isEmpty(addressData.getArea_id())){
                params.put("area",addressData.getArea());
                params.put("area_id",addressData.getArea_id());
            }
            JLog.d(TAG,"district_id:" + addressData.getDistrict_id() + ",area_id:" + addressData.getArea_id());
        }else {
            //添加地址
            mode = 1;
            addressData = new Address.Data();
        }
        bindListeners();
    }

    /**
     * 如果是修改地址，则预先填充原来的数据
     */
    private void fillForm() {
        contactInput.setText(addressData.getName());
        // Puts the cursor at the end of the prefilled name.
        contactInput.setSelection(addressData.getName().length());
        contactInput.requestFocus();
        phoneInput.setText(addressData.getMobile());
        // Builds the location as province, district and area joined by single spaces.
        String location = addressData.getProvince() + " "
                + addressData.getDistrict() + " "
                + addressData.getArea();
        locationView.setText(location);
        detailInput.setText(addressData.getAddr());
        zipInput.setText(addressData.getZip());
    }

    private void submit() {
        // Appending "" turns each Editable into a String.
        contact = contactInput.getText() + "";
        phone = phoneInput.getText() + "";
        detailAddress = detailInput.getText() + "";
        zip = zipInput.getText() + "";

        // Checks run in order and only the first failure is shown. The zip code is optional, but
        // when given it must be exactly 6 characters; for example "12345" shows zip_format_error.
        if(CommonUtils.isEmpty(contact)){
            CommonUtils.showToast(activity,getString(R.string.hint_contact));
        }else if(CommonUtils.isEmpty(phone)){
            CommonUtils.showToast(activity,getString(R.string.hint_phone_num));
        }else if(CommonUtils.isEmpty(detailAddress)){
            CommonUtils.showToast(activity,getString(R.string.hint_detail_address));
        }else if(!CommonUtils.isEmpty(zip) && zip.length() != 6){
            CommonUtils.showToast(activity,getString(R.string.zip_format_error));
        }else {
            params.put("name",contact);
            params.put("mobile",phone);
            params.put("addr",detailAddress);
            params.put("zip",zip);

            addressData.setName(contact);
            addressData.setMobile(phone);
            addressData.setAddr(detailAddress);
            addressData.setZip(zip);

            if(mode == 1){
                addAddress();
            }else {
                modifyAddress();
            }
        }
    }

    private void bindListeners() {
        // All five views send their clicks to this activity's onClick.
        submitButton.setOnClickListener(this);
        locationView.setOnClickListener(this);
        wheelWrapper.setOnClickListener(this);
        okWheelView.setOnClickListener(this);
        cancelWheelView.setOnClickListener(this);
    }


    /**
     * Any exception while building the request is printed and swallowed, leaving the form open.
     */
    private void addAddress() {
        try {
            subscription.add(RxRequest.create(4).newReceiveAddress(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {

                        @Override
                        public void onNext(Object response) {
                            handleResult((Base) response);
                        }

                        public void handleResult(Base base) {
                            if ("1".equals(base.getStatus_code())) {
                                // On success a new object is returned that carries only the region
                                // names and the picker's ids, not the contact or street fields.
                                // The toast below shows the server message whether or not the call
                                // succeeded.
                                Address.Data address = new Address.Data();
                                Intent intent = new Intent();
                                address.setProvince(province);
                                address.setDistrict(district);
                                address.setDistrict_id(areaWheel.getCityId());
                                address.setArea(area);
                                address.setArea_id(areaWheel.getDistrictId());
                                intent.putExtra("ADDRESS", address);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            CommonUtils.showToast(activity, base.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void modifyAddress() {
        try {
            subscription.add(RxRequest.create(4).modifyReceiveAddress(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {

                        @Override
                        public void onNext(Object response) {
                            handleResult((Base) response);
                        }

                        public void handleResult(Base base) {
                            if ("1".equals(base.getStatus_code())) {
                                Intent intent = new Intent();
                                // Returns the caller's own extras bundle with the updated address
                                // under "data", so keys the caller put in, such as a list
                                // position, come back unchanged.
                                extras.putSerializable("data",addressData);
                                intent.putExtras(extras);
                                setResult(RESULT_OK, intent );
                                finish();
                            }
                            CommonUtils.showToast(activity, base.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        switch (v.getId()){
            // Hides the keyboard first, then fetches provinces; the picker only appears if that
            // request succeeds.
            case R.id.tv_new_location:
                closeKeyWords();
                loadProvinces();
                break;
            case R.id.btn:
                //提交内容
                submit();
                break;
            // Tapping the dimmed wrapper closes the picker the same way Cancel does.
            case R.id.ll_wheel_wraper:
                //取消地区选择
                wheelWrapper.setVisibility(View.GONE);
                areaLayout.setVisibility(View.GONE);
                break;
            case R.id.cancle_wheel:
                //取消地区选择
                wheelWrapper.setVisibility(View.GONE);
                areaLayout.setVisibility(View.GONE);
                break;
            case R.id.ok_wheel:
                //完成地区选择
                wheelWrapper.setVisibility(View.GONE);
                areaLayout.setVisibility(View.GONE);
                // Closes the picker and then copies the wheel's selection into the form, the
                // params and addressData.
                if(areaWheel.getArea().split(" ").length > 0){
                    applyArea();
                }
            default:
                break;
        }
    }

    private void loadProvinces() {
        try {
            subscription.add(RxRequest.create(4).getProvinceList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new RenvovikObserver(activity) {
                        @Override
                        public void onNext(Object response) {
                            handleProvinces((Province) response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            super.onError(e);
                        }

                        // The province response only decides whether the picker is shown or an
                        // error message is toasted; its data is not read here.
                        public void handleProvinces(Province provinceResult) {
                            if (provinceResult != null && "1".equals(provinceResult.getStatus_code())) {
                                wheelWrapper.setVisibility(View.VISIBLE);
                                areaLayout.setVisibility(View.VISIBLE);
                            } else if (provinceResult != null) {
                                CommonUtils.showToast(activity, provinceResult.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The wheel text is split on spaces. Example: "P C D" gives province P, district C and area D;
     * with two parts, area keeps its previous value. The "district" keys take the wheel's city id
     * and the "area" keys take its district id.
     */
    private void applyArea(){
        location = areaWheel.getArea();
        locationView.setText(location);
        String[] areaParts = location.split(" ");
        province = areaParts[0];
        district = areaParts[1];
        if(areaParts.length == 3) {
            area = areaParts[2];
        }
        params.put("province",province);
        params.put("district",district);
        params.put("district_id",areaWheel.getCityId());

        addressData.setProvince(province);
        addressData.setDistrict(district);
        addressData.setDistrict_id(areaWheel.getCityId());

        if (!CommonUtils.isEmpty(area) && !CommonUtils.isEmpty(areaWheel.getDistrictId())) {
            params.put("area", area);
            params.put("area_id",areaWheel.getDistrictId());

            addressData.setArea(area);
            addressData.setArea_id(areaWheel.getDistrictId());
        }
    }
}
