/*
 * Collects a supplier's quick quote for one purchase-order part. It keeps quantity, unit price and
 * total price consistent while the user types, checks the form and posts the bid. Launch extras
 * supply the part id, unit, inquiry quantity, a price cap and whether a photo is required. Focus
 * listeners set flags that the price watchers check, so only the field being typed into drives the
 * other one. The calculate methods write into shared text fields, and submitBid rereads them from
 * the views. On submit, any selected images are uploaded first and onUpLoadComplete then calls
 * postBid; with no images, postBid runs directly.
 */
package com.renvovik.trading.activity.part.supply;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 配件 - 快速报价Activity
 */
public class PartFastBidActivity extends BaseTitleActivity implements ImageSelectView.OnImageUpLoadCompleteListener {

    /**
     * Taken from the "ID" extra and sent as searchorder_parts_detail_id.
     */
    private String bidId = "";// 采购单配件详情ID
    private String unitUnitText;// 计算单位
    private String position; // 位置
    /**
     * Price cap as text. initView forces it to "0" when it is empty or not above zero, and "0"
     * turns off the cap check in submitBid.
     */
    private String maxUnitPrice; // 最大报价
    private String initialNumber; // 初始询价数量
    /**
     * Only "1" makes a photo mandatory in submitBid; "0" hides the required mark in
     * refreshUnitView.
     */
    private String mustUploadImg; // 是否必须上传图片

    private EditText supplyNumEdit; // 供货数量输入框
    private TextView unitView;
    private EditText totalPriceEdit; // 总报价输入框
    private EditText unitPriceEdit; // 单价输入框
    private EditText freightEdit; // 运费
    private EditText circleDateEdit; // 供货周期输入框
    private TextView bidEnableDateView;//报价有效期
    private EditText remarkEdit; // 优势备注输入框
    private ImageView pointImageView; // 上传图片必传标志
    private ImageSelectView imageSelectView;
    private Button submitButton;// 提交报价按钮
    private CheckBox agreementCheckBox;// 协议复选框
    private TextView agreementView;// 协议文字
    private Bundle extrasBundle;

    // 选择日期相关
    private String datePattern = "yyyy-MM-dd";
    private SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);

    // 将提交的数据
    private String supplyCount = "";// 数量
    private String totalPriceText = "";// 总报价
    private String unitPriceText = "";// 单价
    private String remarksText = "";// 备注
    private String deliveryCycle = "";// 货期
    private String validTime = "";// 报价有效期

    private Map<String, Object> bidParams = new HashMap<>();
    private String freightText = "";// 运费

    // 是否获取总报价的焦点
    private boolean totalPriceFocused = false;

    // 是否获取单价的焦点
    private boolean unitPriceFocused = false;


    @Override
    public String setTitle() {
        return getString(R.string.part_fast_quote);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_part_fast_quote;
    }

    @Override
    public void initView() {
        activity = this;

        // Without extras an empty Bundle is kept, so handleResult can still forward it to
        // CompleteBidActivity.
        extrasBundle = getIntent().getExtras();
        if (extrasBundle != null) {
            unitUnitText = extrasBundle.getString("unit");
            bidId = extrasBundle.getString("ID");
            position = extrasBundle.getString("POSITION");
            initialNumber = extrasBundle.getString("number", "");
            maxUnitPrice = extrasBundle.getString("unit_price", "0");
            mustUploadImg = extrasBundle.getString("must_upload_img", "0");
            if (maxUnitPrice.isEmpty()) {
                maxUnitPrice = "0";
            } else {
                // A cap that does not parse above zero is reset to "0": for example "-5" becomes
                // "0", while "120.5" stays as the cap.
                if (!(Double.parseDouble(maxUnitPrice) > 0)) {
                    maxUnitPrice = "0";
                }
            }
        } else {
            extrasBundle = new Bundle();
            initialNumber = "";
            maxUnitPrice = "0";
            mustUploadImg = "0";
        }

        supplyNumEdit = (EditText) findViewById(R.id.et_supply_num);
        // This prefill runs before bindListeners, so no watcher reacts to it and no price is
        // derived from it.
        if (!initialNumber.isEmpty()) {
            supplyNumEdit.setText(initialNumber);// 询价单数量
        }
        unitView = (TextView) findViewById(R.id.tv_unit);// 计算单位
        totalPriceEdit = (EditText) findViewById(R.id.et_total_price);
        unitPriceEdit = (EditText) findViewById(R.id.et_single_price);
        circleDateEdit = (EditText) findViewById(R.id.et_supply_circle_date);

        bidEnableDateView = (TextView) findViewById(R.id.tv_bid_enable_date);
        // Prefilled with DateUtil.getAfterDay(1, ...) in the same yyyy-MM-dd pattern that postBid
        // later parses with datePattern.
        bidEnableDateView.setText(DateUtil.getAfterDay(1, "yyyy-MM-dd"));
        freightEdit = (EditText) findViewById(R.id.ev_supply_freight);// 报价单运费
        remarkEdit = (EditText) findViewById(R.id.ev_remark_2);

        submitButton = (Button) findViewById(R.id.btn_sure_quote);
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        agreementView = (TextView) findViewById(R.id.tv_agreement);
        pointImageView = (ImageView) findViewById(R.id.iv_point);
        imageSelectView = (ImageSelectView) findViewById(R.id.isv);
        bindListeners();
        refreshUnitView();
    }

    /**
     * 刷新单位视图
     */
    private void refreshUnitView() {
        // 计量单位
        unitView.setText(unitUnitText);
        // 判断是否必传图片，0表示非必传
        if (mustUploadImg.equals("0")) {
            // INVISIBLE rather than GONE keeps the mark's space in the layout; any value other
            // than "0" leaves the mark shown.
            pointImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        submitButton.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(new AgreementCheckListener());
        totalPriceEdit.setOnFocusChangeListener(new TotalPriceFocusListener());
        unitPriceEdit.setOnFocusChangeListener(new UnitPriceFocusListener());
        totalPriceEdit.addTextChangedListener(new TotalPriceWatcher());
        unitPriceEdit.addTextChangedListener(new UnitPriceWatcher());
        supplyNumEdit.addTextChangedListener(new SupplyNumWatcher());
        bidEnableDateView.setOnClickListener(this);
        imageSelectView.setOnUploadlistener(this);
    }

    /**
     * 协议复选框监听器
     */
    private class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Submitting is possible only while the agreement box is ticked. resetSubmitState
            // restores the button from the box after each request.
            submitButton.setEnabled(isChecked);
        }
    }

    /**
     * 供货商品数量监听器
     */
    private class SupplyNumWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every quantity edit recomputes whichever price is derived. With only a unit price,
            // the total follows. With only a total, or with both, the unit price is derived from
            // the total. An empty quantity counts as "0".
            supplyCount = supplyNumEdit.getText() + "";
            if (CommonUtils.isEmpty(supplyCount)) {
                supplyCount = "0";
            }
            if (CommonUtils.isEmpty(totalPriceText) && !CommonUtils.isEmpty(unitPriceText)) {
                totalPriceText = "0";
                calculateTotalPrice();
            } else if (!CommonUtils.isEmpty(totalPriceText) && CommonUtils.isEmpty(unitPriceText)) {
                unitPriceText = "0";
                calculateUnitPrice();
            } else if (!CommonUtils.isEmpty(totalPriceText) && !CommonUtils.isEmpty(unitPriceText)) {
                // When both prices exist, the total wins: a count of 4 and a total of 10 give a
                // unit price of 10 / 4 = 2.5 before getPointValue(..., 4).
                calculateUnitPrice();
            }
        }
    }

    /**
     * 总价监听器
     */
    private class TotalPriceWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Acts only while the user types here. When calculateTotalPrice writes this field,
            // another field has focus, so the write does not bounce back into calculateUnitPrice.
            if (totalPriceFocused) {
                totalPriceText = totalPriceEdit.getText() + "";
                supplyCount = supplyNumEdit.getText() + "";
                // If isOverPointValue reports the text beyond 2 places, the last character is cut
                // and the cursor moves to the end. The setText re-enters this watcher with the
                // shortened text.
                if (CommonUtils.isOverPointValue(totalPriceText, 2)) {
                    totalPriceText = totalPriceText.substring(0, totalPriceText.length() - 1);
                    totalPriceEdit.setText(totalPriceText);
                    totalPriceEdit.setSelection(totalPriceText.length());
                }
                calculateUnitPrice();
            }
        }
    }

    /**
     * 监听单价输入框
     */
    private class UnitPriceWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same focus guard as the total watcher, so calculateUnitPrice writing this field does
            // not trigger calculateTotalPrice.
            if (unitPriceFocused) {
                unitPriceText = unitPriceEdit.getText() + "";
                if (CommonUtils.isEmpty(unitPriceText)) {
                    // An emptied unit price counts as "0", so the total becomes 0 instead of
                    // keeping its old value.
                    unitPriceText = "0";
                }
                supplyCount = supplyNumEdit.getText() + "";
                // The unit price is checked against 4 places, while the total is checked against
                // 2.
                if (CommonUtils.isOverPointValue(unitPriceText, 4)) {
                    unitPriceText = unitPriceText.substring(0, unitPriceText.length() - 1);
                    unitPriceEdit.setText(unitPriceText);
                    unitPriceEdit.setSelection(unitPriceText.length());
                }
                calculateTotalPrice();
            }
        }
    }

    /**
     * 监听总价获取焦点
     */
    private class TotalPriceFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The matching watcher reads this flag before recalculating.
            totalPriceFocused = hasFocus;
        }
    }

    /**
     * 监听单价获取焦点
     */
    private class UnitPriceFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            unitPriceFocused = hasFocus;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = null;
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_bid_enable_date:
                // Opens a date picker bound to the validity view; submitBid reads the chosen text
                // back from that view.
                CommonUtils.showDateSelected(bidEnableDateView, "-", getFragmentManager(), activity);
                break;
            case R.id.tv_agreement:// 协议
                intent = new Intent();
                intent.setClass(this, AgreementActivity.class);
                bundle = new Bundle();
                // The PROTOCAL_ID extra tells the agreement screen which text to show.
                bundle.putString("PROTOCAL_ID", "trading_supervision");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_sure_quote:// 确认报价
                submitBid();
                break;
            default:
                break;
        }
    }

    /**
     * 提交报价
     */
    private void submitBid() {
        // All form values are reread from the views here, replacing whatever the watchers left in
        // these fields.
        supplyCount = "" + supplyNumEdit.getText();
        unitPriceText = "" + unitPriceEdit.getText();
        totalPriceText = "" + totalPriceEdit.getText();
        remarksText = "" + remarkEdit.getText();
        deliveryCycle = "" + circleDateEdit.getText();
        validTime = "" + bidEnableDateView.getText();
        // The validity date is checked before the other fields, so its toast appears even when
        // other fields are also empty.
        if (validTime.isEmpty()) {
            CommonUtils.showToast(activity, getString(R.string.hint_bid_enable_date));
            return;
        }
        freightText = "" + freightEdit.getText();

        // Only the first empty field gets an error and focus, in this order: quantity, total, unit
        // price, delivery cycle.
        if (CommonUtils.isEmpty(supplyCount)) {
            supplyNumEdit.setError(getString(R.string.hint_supply_num));
            supplyNumEdit.requestFocus();
        } else if (CommonUtils.isEmpty(totalPriceText)) {
            totalPriceEdit.setError(getString(R.string.hint_total_price));
            totalPriceEdit.requestFocus();
        } else if (CommonUtils.isEmpty(unitPriceText)) {
            unitPriceEdit.setError(getString(R.string.hint_unit_price));
            unitPriceEdit.requestFocus();
        } else if (CommonUtils.isEmpty(deliveryCycle)) {
            circleDateEdit.setError(getString(R.string.hint_supply_priod));
            circleDateEdit.requestFocus();
        } else if (Double.parseDouble(maxUnitPrice) > 0 && !unitPriceText.equals(".")
                && Double.parseDouble(unitPriceText) > Double.parseDouble(maxUnitPrice)) {
            CommonUtils.showToast(activity, "已超过最高报价,请合理报价");
        } else {
            if (CommonUtils.isEmpty(freightText)) {
                // Freight is optional and is sent as "0.00" when blank.
                freightText = "0.00";
            }
            // A required photo blocks sending. Otherwise, selected images are uploaded first and
            // onUpLoadComplete posts the bid with their URLs.
            if (mustUploadImg.equals("1") && imageSelectView.getData().size() < 1) {
                CommonUtils.showToast(activity, getString(R.string.bid_enable_photo));
            } else if (imageSelectView.getData().size() > 0) {
                LoadingDialog.show(activity, getString(R.string.loading));
                imageSelectView.uploadImage();
            } else {
                // With no images the array is never read, because hasImage is false.
                postBid(new String[2], false);
            }
        }
    }

    /**
     * 提交报价单
     *
     * @param urlParams 上传的图片Url
     * @param hasImage  是否上传了图片
     */
    private void postBid(String[] urlParams, boolean hasImage) {
        // bidParams is a field, so it is cleared before each call fills it.
        bidParams.clear();
        bidParams.put("searchorder_parts_detail_id", bidId);
        bidParams.put("count", supplyCount);
        bidParams.put("unit", unitUnitText);
        bidParams.put("total_price", totalPriceText);
        bidParams.put("unit_price", unitPriceText);
        bidParams.put("remarks", remarksText);
        bidParams.put("delivery_cycle", deliveryCycle);
        // valid_time is the chosen date converted by DateUtil.getLongTimeForPHP, using the same
        // yyyy-MM-dd pattern the view shows.
        bidParams.put("valid_time", DateUtil.getLongTimeForPHP(validTime, datePattern));
        if (hasImage) {
            // Image URLs become img1, img2, ... in array order, so the first URL goes under img1.
            for (int i = 0; i < urlParams.length; i++) {
                bidParams.put("img" + (i + 1), urlParams[i]);
            }
        }
        bidParams.put("freight", freightText);
        bidParams.put("bill_period", "");
        bidParams.put("is_supervised", 1);
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // handleResult and resetSubmitState can touch views.
        subscription.add(RxRequest.create(4).bid(bidParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request still closes the loading dialog and restores the
                        // button.
                        resetSubmitState();
                    }


                    public void handleResult(Base basebean) {
                        JLog.d(PartFastBidActivity.this.TAG, "message:" + basebean.getMessage());
                        resetSubmitState();
                        // Status code "1" counts as success: the launch extras are forwarded to
                        // CompleteBidActivity and this screen finishes. Any other code shows the
                        // server message and keeps the form for another try.
                        if ("1".equals(basebean.getStatus_code())) {
                            Intent intent = new Intent(PartFastBidActivity.this.activity, CompleteBidActivity.class);
                            intent.putExtras(extrasBundle);
                            startActivity(intent);
                            finish();
                        } else {
                            CommonUtils.showToast(PartFastBidActivity.this.activity, basebean.getMessage());
                        }
                    }
                }));
    }

    /**
     * Shared by the success and error paths; taking the enabled state from the checkbox keeps the
     * agreement rule in force after each request.
     */
    private void resetSubmitState() {
        LoadingDialog.dismiss();
        submitButton.setEnabled(agreementCheckBox.isChecked());
    }


    @Override
    public void onUpLoadComplete(String[] urlParams) {
        postBid(urlParams, true);
    }

    @Override
    public void onUpLoadFailed(Throwable throwable) {
        // An upload failure only closes the dialog; no bid is posted, so the user can submit
        // again.
        LoadingDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 11010 passes the returned intent to addAlbumImage whatever the result
            // code; request code 2 adds the camera image only on RESULT_OK.
            case 11010:
                imageSelectView.addAlbumImage(data);
                break;
            case 2:
                JLog.d(TAG, "resultCode:" + resultCode);
                if (resultCode == RESULT_OK) {
                    imageSelectView.addCameraImage();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据总报价计算单价
     */
    private void calculateUnitPrice() {
        // An empty total, or a lone ".", counts as "0".
        if (CommonUtils.isEmpty(totalPriceText) || totalPriceText.equals(".")) {
            totalPriceText = "0";
        }
        // A zero or empty quantity sets the unit price to "0", so the division never runs with a
        // zero divisor. Float math is used, so 10 / 3 gives about 3.3333334 before
        // getPointValue(..., 4).
        if (CommonUtils.isEmpty(supplyCount) || Float.parseFloat(supplyCount) == 0) {
            supplyCount = "0";
            unitPriceText = "0";
        } else {
            unitPriceText = "" + Float.parseFloat(totalPriceText) / Float.parseFloat(supplyCount);
        }
        unitPriceText = CommonUtils.getPointValue("" + unitPriceText, 4);
        // Writing the unit field re-enters UnitPriceWatcher, which ignores the write unless the
        // unit field has focus.
        unitPriceEdit.setText(unitPriceText);
    }

    /**
     * 总价计算
     */
    private void calculateTotalPrice() {
        if (CommonUtils.isEmpty(unitPriceText) || unitPriceText.equals(".")) {
            unitPriceText = "0";
        }
        // Only an empty quantity is special-cased here, because multiplying by zero already gives
        // 0. For example, a unit price of 2.5 and a count of 4 give 10.0 before getPointValue(...,
        // 2).
        if (CommonUtils.isEmpty(supplyCount)) {
            supplyCount = "0";
            totalPriceText = "0";
        } else {
            totalPriceText = "" + Float.parseFloat(unitPriceText) * Float.parseFloat(supplyCount);
        }
        totalPriceText = CommonUtils.getPointValue("" + totalPriceText, 2);
        totalPriceEdit.setText(totalPriceText);
    }
}
