/*
 * Collects shipping details for a capacity order and submits them to the server. initView reads
 * the order id, ship type and list position from the intent extras. For ship type "0" or "1" it
 * locks the screen to logistics or self-pickup, and for pickup it pre-fills the contact fields
 * from preferences. The submit button runs validateAndSubmit, which reads the inputs and checks
 * them for the active delivery type before submitCapacity builds the request map. On a status code
 * of "1" the position is posted on RxBus with code 103 and the screen closes. The logistics
 * company name comes back from a picker through onActivityResult.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.LogisticsCompanyActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 运力发货Activity
 */
public class ShipCapacityActivity extends BaseTitleActivity {

    private TextView logisticsCompanyText;
    private EditText logisticsSnInput;
    private EditText receiveAddressInput;
    private Bundle extras;
    private String orderId;
    private EditText contactInput;
    private EditText phoneInput;
    private Button submitButton;
    private RadioGroup radioGroup;
    /**
     * Chooses both the validation branch and the request fields. It is set directly in initView
     * from the ship type and later by the radio group listener.
     */
    private int deliveryType = 1;                   //发货方式（0，自提 1.物流）
    private String memo = "";
    private String logisticsCompany;                //物流公司
    private String logisticsSn;                     //物流编号
    private String deliveryAddress;
    private String contactName;
    private String contactPhone;
    /**
     * Used by onClick to start the company picker and checked in onActivityResult to recognise its
     * reply.
     */
    public static final int REQUEST_LOGISTICS_COMPANY = 2101;

    private View addressLayout;
    private View selfLayout;
    private RadioButton shipRadio;
    private RadioButton selfRadio;
    /**
     * Taken from the "POSITION" extra (0 when there are no extras) and sent back in the EventInfo
     * posted after a successful submit.
     */
    private int position = 0;
    private String shipType;

    @Override
    public String setTitle() {
        return getString(R.string.ship);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ship;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        activity = this;

        extras = getIntent().getExtras();
        if (null != extras) {
            orderId = extras.getString("DETAIL_ID");
            shipType = extras.getString("SHIP_TYPE");
            position = extras.getInt("POSITION");
        }
        radioGroup = (RadioGroup) findViewById(R.id.rg);
        addressLayout = findViewById(R.id.ll);
        selfLayout = findViewById(R.id.ll_self);
        logisticsCompanyText = (TextView) findViewById(R.id.tv_logistics_company);
        logisticsSnInput = (EditText) findViewById(R.id.et_logistic_sn);
        receiveAddressInput = (EditText) findViewById(R.id.et_receive_address);
        contactInput = (EditText) findViewById(R.id.et_contact);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        submitButton = (Button) findViewById(R.id.btn);
        shipRadio = (RadioButton) findViewById(R.id.rb_ship);
        selfRadio = (RadioButton) findViewById(R.id.rb_slef);

        // Ship type "0" leaves logistics as the only option by hiding the pickup radio and its
        // layout. Ship type "1" leaves pickup as the only option and hides the logistics layout.
        // Any other value changes nothing, so the default logistics type of 1 stays.
        if ("0".equals(shipType)){
            shipRadio.setChecked(true);
            shipRadio.setCompoundDrawables(null,null,null,null);
            selfRadio.setVisibility(View.GONE);
            selfLayout.setVisibility(View.GONE);
            deliveryType = 1;
        }else if ("1".equals(shipType)){
            selfRadio.setChecked(true);
            shipRadio.setVisibility(View.GONE);
            deliveryType = 0;
            addressLayout.setVisibility(View.GONE);
            // Fields are filled only when all three saved values are non-empty. These keys are
            // written by validateAndSubmit after pickup details pass their checks.
            String address = PreferenceUtil.getString("take_delivery_address_capacity", "");
            String name = PreferenceUtil.getString("take_delivery_name_capacity","");
            String phone = PreferenceUtil.getString("take_delivery_phone_capacity","");
            if (!"".equals(address) && !"".equals(name) && !"".equals(phone)){
                receiveAddressInput.setText(address);
                contactInput.setText(name);
                phoneInput.setText(phone);
            }
        }

        // Listeners are attached after the radios are checked above, so those initial setChecked
        // calls do not reach the listener; this is why deliveryType is assigned by hand in
        // initView.
        setListeners();
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        logisticsCompanyText.setOnClickListener(this);
        // Any checked id other than rb_ship counts as self-pickup and sets deliveryType to 0.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_ship) {
                    deliveryType = 1;
                    addressLayout.setVisibility(View.VISIBLE);
                } else {
                    deliveryType = 0;
                    addressLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 验证发货信息
     */
    private void validateAndSubmit() {
        // Every field is copied on each attempt, so the values sent always match what is on screen
        // at submit time.
        logisticsCompany = "" + logisticsCompanyText.getText();
        logisticsSn = "" + logisticsSnInput.getText();
        deliveryAddress = "" + receiveAddressInput.getText();
        contactName = "" + contactInput.getText();
        contactPhone = "" + phoneInput.getText();

        if (deliveryType == 1) {
            // An unpicked company is detected by its label still equalling the please_select text,
            // not by an empty field.
            if (logisticsCompany.equals(getString(R.string.please_select))) {
                CommonUtils.showToast(activity, getString(R.string.please_select_ship_company));
                return;
            } else if (CommonUtils.isEmpty(logisticsSn)) {
                CommonUtils.showToast(activity, getString(R.string.hint_logistic_sn));
                return;
            }
        }else {
            // Checks run in order and stop at the first failure, so only one toast appears per
            // attempt.
            if (CommonUtils.isEmpty(deliveryAddress)){
                CommonUtils.showToast(activity,getString(R.string.hint_delivery_address));
                return;
            }else if (CommonUtils.isEmpty(contactName)){
                CommonUtils.showToast(activity,getString(R.string.hint_contact));
                return;
            }else if (CommonUtils.isEmpty(contactPhone)){
                CommonUtils.showToast(activity,getString(R.string.hint_delivery_mobile));
                return;
            }else if (contactName.length() > 10){
                CommonUtils.showToast(activity,getString(R.string.ship_warn));
                return;
            }else if (contactPhone.length() > 11){
                CommonUtils.showToast(activity,getString(R.string.please_edit_phone));
                return;
            }
            // Details are saved before the request is sent, so they persist even if the submit
            // later fails.
            PreferenceUtil.setStringValue("take_delivery_address_capacity",deliveryAddress);
            PreferenceUtil.setStringValue("take_delivery_name_capacity",contactName);
            PreferenceUtil.setStringValue("take_delivery_phone_capacity",contactPhone);
        }

        submitCapacity();
    }

    private void dismissLoading(boolean delay) {
        LoadingDialog.dismiss();
    }

    /**
     * 提交发货
     */
    private void submitCapacity() {
        // Disabling the button blocks repeat submits while the request runs. It is enabled again
        // on error, on any response, or when building the request throws.
        submitButton.setEnabled(false);
        LoadingDialog.show(activity, getString(R.string.wait));
        JLog.i(TAG, "type = " + deliveryType);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("order_id", orderId);
            // Pickup sends empty logi_name and logi_no values plus the three since_ fields.
            // Logistics sends only the company and tracking number.
            if (deliveryType == 0) {
                map.put("logi_name", "");
                map.put("logi_no", "");
                map.put("since_address", deliveryAddress);
                map.put("since_contact", contactName);
                map.put("since_tel", contactPhone);
            } else {
                map.put("logi_name", logisticsCompany);
                map.put("logi_no", logisticsSn);
            }
            map.put("memo", memo);
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // they can change views and show toasts.
            subscription.add(RxRequest.create(4).sendCapacity(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {
                        @Override
                        public void onNext(Object o) {
                            onBaseReceived((Base) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            submitButton.setEnabled(true);
                            dismissLoading(true);
                        }

                        public void onBaseReceived(Base base) {
                            submitButton.setEnabled(true);
                            // Only status code "1" counts as success. In both cases the server
                            // message is toasted, including just after finish().
                            if ("1".equals(base.getStatus_code())) {
                                dismissLoading(false);
                                // Event code 103 carries the list position read from the intent,
                                // so a subscriber can tell which entry was shipped.
                                RxBus.getInstance().post(103,new EventInfo(position));
                                finish();
                            } else {
                                dismissLoading(true);
                            }
                            CommonUtils.showToast(ShipCapacityActivity.this.activity, base.getMessage());
                        }
                    }));
        } catch (Exception e) {
            submitButton.setEnabled(true);
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGISTICS_COMPANY && resultCode == RESULT_OK) {
            // The picker returns the name under the "data" key. An empty result keeps the old
            // label, and validateAndSubmit reads the company from that label anyway.
            logisticsCompany = data.getExtras().getString("data");
            if (!CommonUtils.isEmpty(logisticsCompany)) {
                logisticsCompanyText.setText(logisticsCompany);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The intent is only filled in and used for the company picker case.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn://提交发货
                validateAndSubmit();
                break;
            case R.id.tv_logistics_company://物流公司
                intent.setClass(activity, LogisticsCompanyActivity.class);
                startActivityForResult(intent, REQUEST_LOGISTICS_COMPANY);
                break;

        }
    }


}
