/*
 * Shared shipping form. initView reads the detail id, dispatching type and list position from the
 * intent, binds the form views, chooses logistics or pickup mode, then calls the subclass's
 * initData. The submit button runs checkInput, which copies the form into public fields and
 * validates them for the current shipType. Only then does it call the abstract submit, so
 * subclasses read company, logisticSn, address, contact and phone there. The logistics company is
 * picked in LogisticsCompanyActivity and returned through onActivityResult.
 */
package com.renvovik.trading.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.LogisticsCompanyActivity;
import com.renvovik.trading.util.CommonUtils;

/**
 * 发货页面的抽象activity
 */

public abstract class BaseShipActivity extends BaseTitleActivity {

    public RadioGroup shipTypeGroup;
    public RadioButton shipRadio;
    public RadioButton selfRadio;
    public RadioButton distributionRadio;
    public View addressLayout;
    public TextView logisticsCompanyView;
    public EditText logisticSnInput;
    public EditText addressInput;
    public EditText contactInput;
    public EditText phoneInput;
    public Button submitButton;
    public View selfLayout;
    /**
     * Request code that onActivityResult checks to recognise the logistics company picker's
     * result.
     */
    public static final int LOGISTICS_REQUEST_CODE = 2101;
    /***
     * 1: 物流发货, 0: 自提
     */
    public int shipType = 1;
    /***
     * 配送的类型
     */
    public String dispatchingType;

    /***
     * 详情的id
     */
    public String detailId;

    /**
     * Filled by checkInput just before submit, and company also by onActivityResult. Only
     * extraText is initialised; the others start as null.
     */
    public String company, logisticSn, address, contact, phone, extraText = "";

    public Bundle extras;
    /***
     * 点击发货的位置
     */
    public int position =0;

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
        // TAG and activity are inherited fields set here, before the log and toast calls that use
        // them.
        TAG = this.getClass().getSimpleName();
        activity = this;

        extras = this.getIntent().getExtras();
        if (extras != null) {
            // Without extras, detailId and dispatchingType stay null, which falls into the final
            // else branch below.
            detailId = extras.getString("DETAIL_ID");
            dispatchingType = extras.getString("dispatching_type");
            position = extras.getInt("POSITION");
        }
        JLog.d(TAG, "id:" + detailId);

        shipTypeGroup = (RadioGroup) findViewById(R.id.rg);
        addressLayout = findViewById(R.id.ll);
        selfLayout = findViewById(R.id.ll_self);

        logisticsCompanyView = (TextView) findViewById(R.id.tv_logistics_company);
        logisticSnInput = (EditText) findViewById(R.id.et_logistic_sn);
        addressInput = (EditText) findViewById(R.id.et_receive_address);
        contactInput = (EditText) findViewById(R.id.et_contact);

        phoneInput = (EditText) findViewById(R.id.et_phone);
        submitButton = (Button) findViewById(R.id.btn);
        shipRadio = (RadioButton) findViewById(R.id.rb_ship);
        selfRadio = (RadioButton) findViewById(R.id.rb_slef);
        distributionRadio = (RadioButton) findViewById(R.id.rb_distribution);
        // "delivery" forces logistics mode and hides the pickup option. "pickup" forces pickup
        // mode and hides the logistics option and the address layout. Any other value, including
        // null, keeps the default shipType 1 and only hides the pickup option and its layout.
        if ("delivery".equals(dispatchingType)) {
            shipRadio.setChecked(true);
            selfRadio.setVisibility(View.GONE);
            shipType = 1;
            selfLayout.setVisibility(View.GONE);
        } else if ("pickup".equals(dispatchingType)) {
            selfRadio.setChecked(true);
            shipRadio.setVisibility(View.GONE);
            shipType = 0;
            addressLayout.setVisibility(View.GONE);
            String addressText = PreferenceUtil.getString("take_delivery_address",
                    "");
            String nameText = PreferenceUtil.getString("take_delivery_name",
                    "");
            String phoneText = PreferenceUtil.getString("take_delivery_phone",
                    "");
            // The saved pickup details are restored only as a full set; if any of the three is
            // empty, none is filled in.
            if (!"".equals(addressText) && !"".equals(nameText)
                    && !"".equals(phoneText)) {
                addressInput.setText(addressText);
                contactInput.setText(nameText);
                phoneInput.setText(phoneText);
            }
        } else {
            selfRadio.setVisibility(View.GONE);
            selfLayout.setVisibility(View.GONE);
        }

        // Listeners are attached after the views are bound and the mode is chosen, and initData
        // runs last so subclasses see a fully set up form.
        setListeners();
        initData();
    }

    public void setListeners() {
        submitButton.setOnClickListener(this);
        logisticsCompanyView.setOnClickListener(this);

        shipTypeGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Only these two radio ids change the mode; any other id, such as the
                        // distribution button's, leaves shipType as it was.
                        if (checkedId == R.id.rb_ship) {
                            shipType = 1;
                            addressLayout.setVisibility(View.VISIBLE);
                        } else if (checkedId == R.id.rb_slef) {
                            shipType = 0;
                            addressLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /***
     * 检查输入的信息
     */
    private void checkInput() {
        company = logisticsCompanyView.getText() + "";
        logisticSn = logisticSnInput.getText() + "";
        address = addressInput.getText() + "";
        contact = contactInput.getText() + "";
        phone = phoneInput.getText() + "";
        // Each check shows a toast and returns on the first failure, so submit is reached only
        // when every check for the current mode passes.
        if (shipType == 1) {
            // If the company view still shows the please-select prompt, no company was picked.
            if (company.equals(getString(R.string.please_select))) {
                CommonUtils.showToast(
                        activity,
                        getString(R.string.please_select_ship_company));
                return;
            }
            if (CommonUtils.isEmpty(logisticSn)) {
                CommonUtils.showToast(activity,
                        getString(R.string.hint_logistic_sn));
                return;
            }
            // For example, a 5-character number fails and 6 or more passes.
            if (logisticSn.length() < 6) {
                CommonUtils.showToast(activity,
                        getString(R.string.logistic_sn_too_short));
                return;
            }

        } else {
            if (CommonUtils.isEmpty(address)) {
                CommonUtils.showToast(
                        activity,
                        getString(R.string.hint_delivery_address));
                return;
            }
            if (CommonUtils.isEmpty(contact)) {
                CommonUtils.showToast(activity,
                        getString(R.string.hint_contact));
                return;
            }
            // A length over 11 is rejected before the empty check; an empty phone passes this one
            // and is caught by the next.
            if (phone.length() > 11) {
                CommonUtils.showToast(activity,
                        getString(R.string.please_edit_phone));
                return;
            }
            if (CommonUtils.isEmpty(phone)) {
                CommonUtils.showToast(activity,getString(R.string.hint_delivery_mobile));
                return;
            }
            // Valid pickup details are saved so initView can prefill them the next time it opens
            // in pickup mode.
            PreferenceUtil.setStringValue("take_delivery_address",address);
            PreferenceUtil.setStringValue("take_delivery_name", contact);
            PreferenceUtil.setStringValue("take_delivery_phone", phone);
        }
        submit();
    }

    public abstract void submit();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOGISTICS_REQUEST_CODE
                && resultCode == RESULT_OK) {
            // The picker returns the chosen name under the "data" extra; an empty value leaves the
            // view's current text in place.
            company = data.getExtras().getString("data");
            if (!CommonUtils.isEmpty(company)) {
                logisticsCompanyView.setText(company);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn:
                checkInput();
                break;
            case R.id.tv_logistics_company:
                intent.setClass(activity,
                        LogisticsCompanyActivity.class);
                startActivityForResult(intent,
                        LOGISTICS_REQUEST_CODE);
                break;
        }

    }

    public abstract void initData();
}
