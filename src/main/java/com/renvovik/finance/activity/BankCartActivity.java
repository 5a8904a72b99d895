/*
 * Collects a user's debit card details and photos, plus optional credit card details, and posts
 * them to the server in one request. initView binds the views, then initData reads the launch
 * extras. An "edit" launch refills the fields from serialized data and may show server error codes
 * and lock the form. initData also builds the photo file paths and requests an OCR token, and
 * setListeners wires the bank pickers, camera, date wheel and submit button. Photos return through
 * onActivityResult, are read by OCR and uploaded by uploadImage2, whose returned image ids fill
 * frontThumb, backThumb, frontPhotoId and backPhotoId. submit checks the fields in a fixed order
 * and sends them all as one map.
 */
package com.renvovik.finance.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.PullPaeseObj;
import com.renvovik.commonlib.glide.transform.RoundTransform;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PullParserUtils;
import com.renvovik.commonlib.wheelpicker.WheelPicker;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.finance.R;
import com.renvovik.finance.bean.ImgBean;
import com.renvovik.finance.bean.XiMuErrorBean;
import com.renvovik.finance.bean.XiMuOpenInfo;
import com.renvovik.finance.net.retrofit.RxRequest;
import com.renvovik.finance.view.ErrorMessageFirstView;
import com.renvovik.finance.view.ErrorMessageSecondView;
import com.renvovik.finance.view.ErrorMessageThreeView;
import com.renvovik.ocr_library.RecognizeService;
import com.renvovik.ocr_library.model.BankResult;
import com.renvovik.ocr_library.ui.camera.CameraActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uses activity, TAG, subscription and the onClick dispatch from BaseTitleActivity, since none of
 * them is declared here; setTitle and setLayout feed the base class the toolbar text and the
 * content layout.
 */
public class BankCartActivity extends BaseTitleActivity {
    @Override
    public String setTitle() {
        return getString(R.string.bank_card_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bank_card_info;
    }

    private final int frontPhotoType = 1, backPhotoType = 2, debitPhotoType = 3, creditPhotoType = 4;

    @Override
    public void initView() {
        // TAG is assigned before any other step because every JLog call in this class, including
        // those made during initData, logs under it.
        TAG = getClass().getSimpleName();
        submitButton = (Button) findViewById(R.id.btn_sure);
        positiveImageView = (RenvovikImageView) findViewById(R.id.sdv_take_positive);
        negativeImageView = (RenvovikImageView) findViewById(R.id.sdv_take_nagative);
        // Both debit photo slots start with a placeholder drawable, circle-cropped and rounded
        // with radius 5; uploadImage2 and fillBankInfo later replace it with the server image URL.
        Glide.with(activity).load(R.drawable.take_phone_positive).apply(new RequestOptions().circleCrop().transform(new RoundTransform(activity, 5))).into(positiveImageView);
        Glide.with(activity).load(R.drawable.take_phone_nagative).apply(new RequestOptions().circleCrop().transform(new RoundTransform(activity, 5))).into(negativeImageView);
        positiveErrorView = (TextView) findViewById(R.id.tv_take_positive_error);
        negativeErrorView = (TextView) findViewById(R.id.tv_take_nagative_error);
        debitNumberView = (ErrorMessageThreeView) findViewById(R.id.emv_debit_number);
        openDebitBankView = (ErrorMessageFirstView) findViewById(R.id.emv_open_debit_bank);
        belongBranchView = (ErrorMessageSecondView) findViewById(R.id.emv_belong_branch);
        debitTelView = (ErrorMessageSecondView) findViewById(R.id.emv_debit_tel);
        creditLayout = (LinearLayout) findViewById(R.id.ll_credit);
        creditNumberView = (ErrorMessageThreeView) findViewById(R.id.emv_credit_number);
        openCreditBankView = (ErrorMessageFirstView) findViewById(R.id.emv_open_credit_bank);
        creditLimitView = (ErrorMessageSecondView) findViewById(R.id.emv_credit_limit);
        creditTelView = (ErrorMessageSecondView) findViewById(R.id.emv_credit_tel);
        creditRemainView = (ErrorMessageFirstView) findViewById(R.id.emv_credit_remain);

        // The card number, credit limit and credit phone rows get a numeric keyboard; the credit
        // limit is therefore entered as a whole number, which matches how fillBankInfo rounds the
        // stored limit.
        debitNumberView.getEt_right().setInputType(InputType.TYPE_CLASS_NUMBER);
        creditTelView.getEt_right().setInputType(InputType.TYPE_CLASS_NUMBER);
        creditNumberView.getEt_right().setInputType(InputType.TYPE_CLASS_NUMBER);
        creditLimitView.getEt_right().setInputType(InputType.TYPE_CLASS_NUMBER);
        creditTelView.getEt_right().setInputType(InputType.TYPE_CLASS_NUMBER);
        /** 信用卡拍照ICON */
        creditCameraIcon = creditNumberView.getImageVeiw();
        // The icon built into the credit card number row acts as the credit card scan button, and
        // its click starts the camera with request code 111.
        creditCameraIcon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.icon_camera));

        creditCardSwitch = (SwitchCompat) findViewById(R.id.swict_credit_card);
        creditCardSwitch.setChecked(false);
        wheelDateLayout = findViewById(R.id.ll_wheel_date_curved);
        cancelWheelView = findViewById(R.id.cancel_wheel);
        okWheelView = findViewById(R.id.ok_wheel);
        yearWheel = (WheelPicker) findViewById(R.id.wheel_year);
        monthWheel = (WheelPicker) findViewById(R.id.wheel_month);
        /** 用于审批失败进行账户 */
        submitPhoneGrayLayout = (LinearLayout) findViewById(R.id.ll_submit_phone_gray);
        positiveGrayView = findViewById(R.id.sdv_take_positive_gray);
        negativeGrayView = findViewById(R.id.sdv_take_nagative_gray);

        // initData fills views that must already be bound, so it runs after the findViewById
        // calls; initDateData fills the year and month lists that showDatePicker hands to the
        // wheels; listeners are attached last.
        initData();
        initDateData();
        setListeners();

    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();

        // Any launch without a "type" extra is treated as "add"; the value is sent back unchanged
        // as the "type" field in submit.
        submitType = bundle.getString("type", "add");
        if ("edit".equals(submitType)) {//编辑
            XiMuOpenInfo.BankInfoDate date = (XiMuOpenInfo.BankInfoDate) bundle.getSerializable("data");
            // ximuStatus is only read from the extras when an error list is present, so otherwise
            // it stays null and every "4".equals(ximuStatus) check treats the form as editable.
            if (bundle.getSerializable("error_message") != null) {
                ArrayList<XiMuErrorBean.ErrorMessage> list_error_message = (ArrayList<XiMuErrorBean.ErrorMessage>) bundle.getSerializable("error_message");
                ximuStatus = bundle.getString("ximu_status", "3"); // 失败提示弹框后更改样式

                Gson gson = new Gson();
                JLog.d(TAG, "list_error_tel =" + gson.toJson(list_error_message) + ximuStatus);
                // showErrorMessages must run before showDisabledState, because it sets the
                // rejected-photo flags that showDisabledState reads to choose between the red
                // prompt and the gray overlay.
                showErrorMessages(list_error_message);
                if (ximuStatus.equals("4")) {// 审批失败后
                    showDisabledState();
                }
            }
            // fillBankInfo runs after ximuStatus is known, because it skips the black text colour
            // on bank names when the status is "4".
            fillBankInfo(date);
        }
        /** 创建文件路径 */
        positiveImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        // Each path adds its own offset to the current time in milliseconds, so the five files
        // never collide within one call, for example 1000.jpg, 1001.jpg, 1002.jpg, 1003.jpg and
        // 1004.jpg when the clock reads 1000.
        negativeImagePath = FileUtil.getBaseImageDir() + (System.currentTimeMillis() + 1) + ".jpg";
        creditImagePath = FileUtil.getBaseImageDir() + (System.currentTimeMillis() + 2) + ".jpg";
        positiveImageOrgPath = FileUtil.getBaseImageDir() + (System.currentTimeMillis() + 3) + ".jpg";
        negativeImageOrgPath = FileUtil.getBaseImageDir() + (System.currentTimeMillis() + 4) + ".jpg";
        { /* 初始化Orc */
            // Starts the asynchronous OCR token request; recognition in onActivityResult is only
            // requested later, after a photo is taken.
            initOcr();
        }

    }

    private LinearLayout submitPhoneGrayLayout;
    private RenvovikImageView positiveImageView, negativeImageView;
    private View positiveGrayView, negativeGrayView;
    private TextView positiveErrorView, negativeErrorView;
    /** 拍照 相册，图片存储路径 */
    private String positiveImagePath, negativeImagePath, creditImagePath;
    /**
     * The Org paths hold the uncropped front and back images, uploaded as types 3 and 4; the
     * camera result may replace them through the "blum_path" extra.
     */
    private String positiveImageOrgPath, negativeImageOrgPath;
    private ErrorMessageThreeView debitNumberView;
    private ErrorMessageFirstView openDebitBankView;
    private ErrorMessageSecondView belongBranchView, debitTelView;
    private SwitchCompat creditCardSwitch;
    private LinearLayout creditLayout;
    private ErrorMessageThreeView creditNumberView;
    private ErrorMessageFirstView openCreditBankView;
    private ErrorMessageSecondView creditLimitView, creditTelView;
    private ErrorMessageFirstView creditRemainView;
    private ImageView creditCameraIcon;

    private void setListeners() {
        /** 是否列信用卡listener */
        creditCardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the visibility of the credit section follows the switch; submit reads
                // isChecked itself to decide whether to validate and send the credit fields.
                if (isChecked) {
                    creditLayout.setVisibility(View.VISIBLE);
                } else {
                    creditLayout.setVisibility(View.GONE);
                }
            }
        });
        okWheelView.setOnClickListener(this);
        cancelWheelView.setOnClickListener(this);
        // Request code 1999 opens the bank list for the debit card; onActivityResult stores the
        // returned code in openBankCode and shows the returned name in this row.
        openDebitBankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(activity, BankOpenBaranchActivity.class);
                startActivityForResult(intent, 1999);
            }
        });
        // Request code 1989 opens the same bank list for the credit card, and the result fills
        // creditBankCode and creditName instead.
        openCreditBankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(activity, BankOpenBaranchActivity.class);
                startActivityForResult(intent, 1989);

            }
        });

        /* 统一点击下一步 */
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();

            }
        });

        positiveImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拍照
                Intent intent = new Intent(BankCartActivity.this, CameraActivity.class);
                // The camera writes the cropped front photo to positiveImagePath and the full
                // image to positiveImageOrgPath; request 203 then runs OCR on the cropped file.
                intent.putExtra("outputFilePath", positiveImagePath);
                intent.putExtra("outputFilePathOrg", positiveImageOrgPath);

                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent, 203);
            }
        });

        negativeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCartActivity.this, CameraActivity.class);
                // Request 205 takes the back photo; its result is uploaded directly, with no OCR
                // step.
                intent.putExtra("outputFilePath", negativeImagePath);
                intent.putExtra("outputFilePathOrg", negativeImageOrgPath);
                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent, 205);
            }
        });
        /** 扫描信用卡 */
        creditCameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCartActivity.this, CameraActivity.class);
                // The credit scan passes only one output path, because the credit photo is read by
                // OCR to fill the number and bank and is never uploaded.
                intent.putExtra("outputFilePath", creditImagePath);
                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent, 111);
            }
        });
        /** 年 月 滑轮 */
        creditRemainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the wheel also hides the submit button until OK is pressed; cancelling
                // leaves it hidden.
                showDatePicker();
            }
        });

        // The wheel listeners only record the selected position; the month and year strings are
        // looked up from those positions when OK is pressed.
        monthWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                monthIndex = position;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
            }
        });

        yearWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                yearIndex = position;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The OK branch turns the two wheel positions into an "MM/YY" expiry string and sets
        // remainTimeError, which submit checks before sending.
        if (id == R.id.ok_wheel) {
            wheelDateLayout.setVisibility(View.GONE);
            // Both indexes start at 0, so pressing OK without scrolling picks "01" and the first
            // year in the list, which is the current year.
            selectedMonth = monthList.get(monthIndex);
            String year = yearList.get(yearIndex);
            // The list holds four-digit years, so the year is cut to its last two digits; choosing
            // 03 and 2031 shows "03/31".
            selectedYear = year.substring(2);
            submitButton.setVisibility(View.VISIBLE);
            creditRemainView.setRightTextValue(selectedMonth + "/" + selectedYear);
            creditRemainView.setRightTextColor(getResources().getColor(R.color.text_black));
            /** 如果选年是当前年，信用卡有效期不能小于当前月，并显示异常信息 */
            if (currentYear == Integer.parseInt(year)) {
                JLog.d(TAG, "s_remian1=" + currentYear + selectedMonth + Integer.parseInt("" + selectedMonth));
                // Calendar.MONTH is zero-based while the list runs 01 to 12. In June currentMonth
                // is 5, so choosing "06" passes because 5 < 6, and choosing "05" shows the error.
                // Any later year clears the error without checking the month.
                if (currentMonth < Integer.parseInt(selectedMonth)) {
                    remainTimeError = false;
                } else {
                    creditRemainView.showErrorView(getString(R.string.ximu_input_sure_remain_time));
                    remainTimeError = true;
                }
            } else {
                remainTimeError = false;
            }
        } else if (id == R.id.cancel_wheel) {
            // Cancel hides the wheel but keeps the previous selection, the shown text and
            // remainTimeError unchanged.
            wheelDateLayout.setVisibility(View.GONE);

        }

    }

    /**
     * selectedMonth stays empty until OK is pressed on the wheel; submit uses that empty state to
     * keep a date loaded by fillBankInfo.
     */
    protected String selectedMonth = "", selectedYear = "";
    /**
     * s_remian is the "MM/YY" string sent as credit_date; it comes from the wheel in submit or
     * from the stored data in fillBankInfo.
     */
    private String creditName, remainMonth = "", remainYear = "", s_remian = "";
    /**
     * The thumb ids come from upload types 1 and 2 and are the ones submit requires; the photo ids
     * come from types 3 and 4 and are sent without any check.
     */
    private String frontThumb = "", backThumb = "";
    private String frontPhotoId = "", backPhotoId = "";
    private String submitType;
    private Button submitButton;
    /** 底部时间 滑轮 */
    private View wheelDateLayout;
    protected View cancelWheelView, okWheelView;
    private WheelPicker yearWheel, monthWheel;
    protected int yearIndex, monthIndex;
    private boolean accessTokenReady = false;
    private String ximuStatus;
    /**
     * bankNotFound is written by matchBankCode and read right afterwards by the OCR callbacks to
     * decide whether to show the bank name and upload the photos.
     */
    private boolean bankNotFound = false;
    private String creditBankCode;
    private ArrayList<PullPaeseObj> bankList = new ArrayList<>();
    private int currentYear;
    private int currentMonth;
    /**
     * Starts true, so a new credit card cannot be submitted until a valid expiry is confirmed;
     * fillBankInfo clears it for a stored card.
     */
    private boolean remainTimeError = true;

    private void showDatePicker() {
        // Hides the soft keyboard so it does not cover the wheels, then resets both wheels' data
        // each time the picker opens.
        CommonUtils.hideSoft(activity);
        yearWheel.setData(yearList);
        monthWheel.setData(monthList);
        yearWheel.setVisibleItemCount(7);// 设置可见条目数量
        monthWheel.setVisibleItemCount(7);// 设置可见条目数量
        wheelDateLayout.setVisibility(View.VISIBLE);
    }

    ArrayList<String> monthList = new ArrayList<>();
    ArrayList<String> yearList = new ArrayList<>();

    private void initDateData() {

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        JLog.d(TAG, "年月:" + currentYear + "=" + currentMonth);
        // Builds the months "01" to "12", zero-padded below 10 so every entry has two digits for
        // the "MM/YY" text.
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                monthList.add("0" + i);
            } else {
                monthList.add(i + "");
            }
        }
        // Years run from the current year through 2050 inclusive, so an expiry year can never be
        // in the past.
        for (int i = currentYear; i < 2051; i++) {
            yearList.add(i + "");
        }
    }

    /**
     * 用AK，SK初始化，无需 licence 初始化
     */
    private void initOcr() {
        // Requests an OCR access token with a key and secret. On success it sets accessTokenReady
        // and logs the token; on failure it only prints the error.
        OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                accessTokenReady = true;
                JLog.i(TAG, "token:" + token);
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");

    }

    private void submit() {
        // Each check shows the error on its own field and returns, so only the first failing field
        // is flagged per tap; the photo checks come first.
        if (frontThumb.isEmpty()) {
            positiveErrorView.setVisibility(View.VISIBLE);
            return;
        }
        if (backThumb.isEmpty()) {
            negativeErrorView.setVisibility(View.VISIBLE);
            return;
        }
        // A debit card number needs at least 15 characters; the keyboard is numeric, but the text
        // itself is not checked for digits here.
        if (debitNumberView.getEt_rightString().isEmpty() || debitNumberView.getEt_rightString().length() < 15) {
            debitNumberView.showErrorView();
            return;
        }
        // Bank rows that were never chosen still show the "please choose" text, which is how an
        // unselected bank is detected.
        if (openDebitBankView.getTv_right().getText().toString().equals(getString(R.string.please_choose))) {
            openDebitBankView.showErrorView();
            return;
        }
        if (belongBranchView.getEt_rightString().isEmpty()) {
            belongBranchView.showErrorView();
            return;
        }
        if (debitTelView.getEt_rightString().isEmpty() || !CommonUtils.isPhoneNumber(debitTelView.getEt_rightString())) {
            debitTelView.showErrorView();
            return;
        }
        /** 如果信息卡被选中 */
        if (creditCardSwitch.isChecked()) {

            JLog.d(TAG, "信用卡被选中");

            // The credit card number needs at least 16 characters, which matches the 16-character
            // cap applied to scanned credit numbers.
            if (creditNumberView.getEt_rightString().isEmpty() || creditNumberView.getEt_rightString().length() < 16) {
                creditNumberView.showErrorView();
                return;
            }
            if (openCreditBankView.getTv_right().getText().toString().equals(getString(R.string.please_choose))) {
                openCreditBankView.showErrorView();
                return;
            }
            if (creditLimitView.getEt_rightString().isEmpty()) {
                creditLimitView.showErrorView();
                return;
            }
            if (!CommonUtils.isPhoneNumber(creditTelView.getEt_rightString())) {
                creditTelView.showErrorView();
                return;
            }
            // An expiry that was never chosen still shows the placeholder text; a stored date from
            // fillBankInfo passes this check.
            if (creditRemainView.getTv_right().getText().toString().equals(getString(R.string.please_choose))) {
                creditRemainView.showErrorView();
                return;
            }
            if (remainTimeError) {
                creditRemainView.showErrorView(getString(R.string.ximu_input_sure_remain_time));
                return;
            }
            // Only a newly confirmed wheel date overwrites s_remian; when editing without touching
            // the wheel, the loaded credit_date is sent back as it was.
            if (!selectedMonth.isEmpty()) {
                remainMonth = selectedMonth;
                remainYear = selectedYear;
                s_remian = remainMonth + "/" + remainYear;
                JLog.d(TAG, "s_remian=" + s_remian);
            }
        }
        /** 到此正确才借款信息 */

        Map<String, String> mapInfo = new HashMap<String, String>();
        // openBankCode may come from the bank picker, from an OCR match in matchBankCode, or from
        // the stored data in fillBankInfo.
        mapInfo.put("open_bank_name", openBankCode);
        mapInfo.put("bank_photo_front", frontPhotoId);
        mapInfo.put("bank_photo_back", backPhotoId);
        mapInfo.put("bank_front_thumb", frontThumb);
        mapInfo.put("bank_back_thumb", backThumb);
        mapInfo.put("normal_name", openDebitBankView.getTv_right().getText().toString());
        mapInfo.put("belong_bank", belongBranchView.getEt_rightString());
        mapInfo.put("bank_card_id", debitNumberView.getEt_rightString());
        mapInfo.put("bank_phone_no", debitTelView.getEt_rightString());
        mapInfo.put("type", submitType);
        // The credit fields are only added when the switch is on; otherwise "had_credit_card" is
        // "NO" and no credit keys are sent.
        if (creditCardSwitch.isChecked()) {

            mapInfo.put("had_credit_card", "YES");
            mapInfo.put("credit_bank_card", creditNumberView.getEt_rightString());
            mapInfo.put("credit_bank_limit", creditLimitView.getEt_rightString());
            mapInfo.put("credit_phone_no", creditTelView.getEt_rightString());
            mapInfo.put("credit_date", s_remian);
            mapInfo.put("credit_bank_name", creditBankCode);
            mapInfo.put("credit_name", openCreditBankView.getTv_right().getText().toString());
        } else {
            mapInfo.put("had_credit_card", "NO");
        }

        Gson gson_crash = new Gson();
        JLog.d(TAG, "submit=" + gson_crash.toJson(mapInfo).toString());

        // The loading dialog is dismissed on both the success path and the error path of the
        // request below.
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(5).bankInfoCombit(mapInfo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        handleResult(base);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.dismiss();
                    }

                    public void handleResult(Base base) {
                        LoadingDialog.dismiss();
                        // A status code of "1" returns RESULT_OK to the caller and closes the
                        // screen; any other code shows the server message and keeps the form open.
                        if ("1".equals(base.getStatus_code())) {
                            activity.setResult(RESULT_OK);
                            activity.finish();
                        } else {
                            CommonUtils.showToast(base.getMessage());
                        }
                    }
                }));
    }


    private String openBankCode, bankName;

    @Override
    protected void onActivityResult(final int requestcode, int resultcode, Intent data) {
        // Request codes: 1999 debit bank pick, 1989 credit bank pick, 203 debit front photo, 205
        // debit back photo, 111 credit card scan. Each case acts only on RESULT_OK.
        super.onActivityResult(requestcode, resultcode, data);
        switch (requestcode) {
            /** 添加借款银行 */
            case 1999:
                if (resultcode == RESULT_OK) {
                    openBankCode = data.getExtras().getString("select_code");
                    bankName = data.getExtras().getString("select_name");
                    JLog.d(TAG, "select_name" + bankName + openBankCode);
                    // The picker's name is normalized for display, while the code from
                    // "select_code" is stored unchanged for submit.
                    openDebitBankView.setRightTextValue(normalizeBankName(bankName));
                    openDebitBankView.setRightTextColor(getResources().getColor(R.color.text_black));
                }
                break;
            /** 添加信用卡 */
            case 1989:
                if (resultcode == RESULT_OK) {
                    creditBankCode = data.getExtras().getString("select_code");
                    creditName = data.getExtras().getString("select_name");
                    openCreditBankView.setRightTextValue(normalizeBankName(creditName));
                    openCreditBankView.setRightTextColor(getResources().getColor(R.color.text_black));
                }
                break;
            /** 借记卡拍照 */
            case 203:
                if (resultcode == RESULT_OK) {
                    // If the camera reports its own "blum_path", that file replaces the planned
                    // full-image path before the type 3 upload.
                    if (data.getStringExtra("blum_path") != null) {
                        positiveImageOrgPath = data.getStringExtra("blum_path");
                    }

                    // OCR runs on the cropped front image; the callback parses the JSON into the
                    // SDK's BankCardResult.
                    RecognizeService.recBankCard(
                            positiveImagePath,
                            new RecognizeService.ServiceListener() {
                                @Override
                                public void onResult(String result) {

                                    if (result != null) {
                                        Gson gson = new Gson();
                                        BankCardResult bankResult = gson.fromJson(result, BankCardResult.class);
                                        JLog.i(TAG, "1-result:" + bankResult.getBankCardNumber() + bankResult.getBankName() + bankNotFound);
                                        String bankNum = bankResult.getBankCardNumber();

                                        if (bankNum != null) {
                                            // Spaces are removed from the recognized number, so
                                            // "6222 0000 1111 2222" is entered as
                                            // "6222000011112222".
                                            bankNum = bankNum.replaceAll(" ", "");
                                            debitNumberView.setEt_rightString(bankNum);
                                        }
                                        if (bankResult.getBankName() != null) {
                                            String bankNameNormalized = normalizeBankName(bankResult.getBankName());
                                            // The raw OCR name is matched against the bank list
                                            // file, while the normalized name is only used for
                                            // display; a short name that exists only in normalized
                                            // form will not match.
                                            matchBankCode(bankResult.getBankName(), "debit");
                                            // The front photo is only uploaded when the recognized
                                            // bank is in the list. Otherwise the not-supported
                                            // dialog appears and frontThumb keeps its old value,
                                            // which is empty on a new form, so submit stays
                                            // blocked.
                                            if (!bankNotFound) {
                                                openDebitBankView.setRightTextValue(bankNameNormalized);
                                                if (!"4".equals(ximuStatus)) { // 审批失败后
                                                    openDebitBankView.setRightTextColor(getResources().getColor(R.color.text_black));
                                                }
                                                JLog.i(TAG, "2-result:" + bankNotFound);

                                                // Each photo is uploaded twice: type 1 is the
                                                // cropped image that fills the preview and
                                                // frontThumb, and type 3 is the full image that
                                                // fills frontPhotoId.
                                                uploadImage2(positiveImagePath, 1);
                                                uploadImage2(positiveImageOrgPath, 3);

                                            }

                                        }

                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    CommonUtils.showToast(getString(R.string.ximu_please_again_take_photo));
                                }
                            });

                }
                break;
            /** 借记卡反面拍照 */
            case 205:
                if (resultcode == RESULT_OK) {
                    if (data.getStringExtra("blum_path") != null) {
                        negativeImageOrgPath = data.getStringExtra("blum_path");
                    }
                    // The back photo is not recognized by OCR; the cropped and full images go
                    // straight up as types 2 and 4.
                    uploadImage2(negativeImagePath, 2);
                    uploadImage2(negativeImageOrgPath, 4);
                }
                break;
            /** 绑定信用卡号 */
            case 111:
                if (resultcode == RESULT_OK) {
                    RecognizeService.recBankCard(
                            creditImagePath,
                            new RecognizeService.ServiceListener() {
                                @Override
                                public void onResult(String result) {

                                    if (result != null) {
                                        Gson gson = new Gson();
                                        // The credit scan parses into the OCR library's own
                                        // BankResult, not into the SDK class used for the debit
                                        // front.
                                        BankResult bankResult = gson.fromJson(result, BankResult.class);
                                        JLog.i(TAG, "result:" + bankResult.getBankCardNumber() + bankResult.getBankName());
                                        String bankNum = bankResult.getBankCardNumber();

                                        if (bankNum != null) {
                                            bankNum = bankNum.replaceAll(" ", "");
                                            // Recognized numbers longer than 16 characters are cut
                                            // to their first 16, for example 19 digits become the
                                            // first 16; shorter numbers are entered as they are.
                                            if (bankNum.length() > 16) {
                                                creditNumberView.setEt_rightString(bankNum.substring(0, 16));
                                            } else {
                                                creditNumberView.setEt_rightString(bankNum);
                                            }
                                        }

                                        if (bankResult.getBankName() != null) {
                                            String bankNameNormalized = normalizeBankName(bankResult.getBankName());
                                            // Any type other than "debit" writes creditBankCode,
                                            // so "c" fills the credit bank code when a match is
                                            // found.
                                            matchBankCode(bankResult.getBankName(), "c");
                                            if (!bankNotFound) {
                                                openCreditBankView.setRightTextValue(bankNameNormalized);
                                                if (!"4".equals(ximuStatus)) { // 审批失败后

                                                    openCreditBankView.setRightTextColor(getResources().getColor(R.color.text_black));
                                                }
                                            }

                                        }

                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    CommonUtils.showToast(getString(R.string.ximu_please_again_take_photo));
                                }
                            });

                }
                break;

            default:
                break;
        }
    }

    /**
     * 上传图片
     * 1-正面,2-反面,3-正面原图,4-反面原图
     */
    private void uploadImage2(String imagePath, final int type) {

        JLog.d(TAG, "图片path=" + imagePath);
        // The image is compressed first; a null file shows an upload-failed toast and sends no
        // request.
        File file = ImageUtil.getCompressFile(imagePath);
        if (file == null) {
            CommonUtils.showToast(getString(R.string.upload_image_failed));//上传图片资源失败
        } else {
            // The file is sent as a multipart part named "photo" with the file's own name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
            //加载进度
            LoadingDialog.show(this, R.string.wait);

            // Each call shows its own loading dialog; a photo triggers two calls in a row, and
            // each response dismisses the dialog.
            subscription.add(RxRequest.create(4).uploadImage(photo)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<ImgBean>() {
                        @Override
                        public void onNext(ImgBean imgBean) {
                            handleImageResult(imgBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LoadingDialog.dismiss();
                            CommonUtils.showToast(getString(R.string.ximu_upload_img_fail));
                        }

                        public void handleImageResult(ImgBean imgBean) {
                            LoadingDialog.dismiss();
                            // A failed upload leaves the matching id unchanged; a successful one
                            // stores the returned image_id under the field chosen by type.
                            if ("1".equals(imgBean.getStatus_code())) {
                                JLog.d(TAG, "返回id=" + imgBean.getData().getImage_id());

                                // Types 1 and 2 also load the returned URL into the preview and
                                // hide the "photo missing" error; types 3 and 4 only store their
                                // id.
                                if (type == 1) {
                                    /* 借记卡正面 */
                                    GlideUtil.load(positiveImageView, imgBean.getData().getUrl(), 5);
                                    frontThumb = imgBean.getData().getImage_id();
                                    positiveErrorView.setVisibility(View.INVISIBLE);

                                } else if (type == 2) {
                                    /* 借记卡反面 */
                                    GlideUtil.load(negativeImageView, imgBean.getData().getUrl(), 5);
                                    backThumb = imgBean.getData().getImage_id();
                                    negativeErrorView.setVisibility(View.INVISIBLE);

                                } else if (type == 3) {
                                    /* 借记卡正面原图 */
                                    frontPhotoId = imgBean.getData().getImage_id();
                                } else if (type == 4) {
                                    /* 借记卡反面原图 */
                                    backPhotoId = imgBean.getData().getImage_id();
                                }
                            } else {
                                // Failure messages for the full-image uploads, types 3 and 4, are
                                // not shown, so the user only sees errors from the cropped
                                // uploads.
                                if (type != 4 && type != 3) {
                                    CommonUtils.showToast(imgBean.getMessage());
                                }
                            }
                        }
                    }));
        }
    }

    private void matchBankCode(String selectBank, String type) {
        // The bank list is read and parsed from the assets file on every call, not from the
        // bankList field.
        String fileName = "xml/bank_ximu.xml";
        AssetManager assetManager = getAssets();
        InputStream inputStream;
        try {
            inputStream = assetManager.open(fileName, AssetManager.ACCESS_STREAMING);
            ArrayList<PullPaeseObj> banks = PullParserUtils.parserXmlByPull(inputStream);
            inputStream.close();
            // The flag is set to true before the scan and cleared on any exact name match. If
            // opening or parsing throws, the exception is printed and the flag keeps its value
            // from the previous call.
            bankNotFound = true;
            // The loop does not stop at the first match, so if a name appears twice, the last
            // matching entry's code wins.
            for (PullPaeseObj pi : banks) {
                if (selectBank.equals(pi.getName())) {
                    if (type.equals("debit")) {
                        openBankCode = pi.getCode();
                        bankNotFound = false;
                    } else {
                        creditBankCode = pi.getCode();
                        bankNotFound = false;
                    }
                }

            }
            if (bankNotFound) {
                showBankNotBelongDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBankNotBelongDialog() {

        // A plain dialog with the bank-not-supported layout; it has no buttons set here.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.alert_dialog_bankcard_not_belong, null);
        builder.setView(layout);
        AlertDialog bankNotBelongDialog = builder.create();
        bankNotBelongDialog.show();
    }

    private String normalizeBankName(String bankName) {
        // Maps three short bank names to their full display names, for example "广发" becomes
        // "广发银行"; any other name is returned unchanged.
        switch (bankName) {
            case "邮储银行":
                bankName = "邮政储蓄银行";
                break;
            case "浦东发展":
                bankName = "浦发银行";
                break;
            case "广发":
                bankName = "广发银行";
                break;
            default:
                break;
        }
        return bankName;

    }

    private void showErrorMessages(ArrayList<XiMuErrorBean.ErrorMessage> list_error_tel) {
        ArrayList<String> errorCodes = new ArrayList<>();
        ArrayList<String> errorMessage = new ArrayList<>();
        // Splits the server errors into two parallel lists of codes and messages, so index i in
        // each list refers to the same error.
        for (int i = 0; i < list_error_tel.size(); i++) {
            errorCodes.add(list_error_tel.get(i).getCode());
            errorMessage.add(list_error_tel.get(i).getErrors());
        }

        for (int i = 0; i < errorCodes.size(); i++) {
            // Both the first and second codes show the server's message on the debit number row;
            // the third code flags both debit photos.
            if ("-1000000003".equals(errorCodes.get(i))) {
                debitNumberView.showErrorView(errorMessage.get(i));
            } else if ("-1000000004".equals(errorCodes.get(i))) {
                debitNumberView.showErrorView(errorMessage.get(i));
            } else if ("-10003".equals(errorCodes.get(i))) {
                positiveErrorView.setVisibility(View.VISIBLE);
                negativeErrorView.setVisibility(View.VISIBLE);
                // The photos are only marked as rejected when the status is "4", which makes
                // showDisabledState leave them open for a new upload.
                if ("4".equals(ximuStatus)) {
                    positiveImageRejected = true;
                    negativeImageRejected = true;
                }

            }
        }

    }

    private boolean positiveImageRejected = false, negativeImageRejected = false;

    private void fillBankInfo(XiMuOpenInfo.BankInfoDate date) {
        /** 借记卡信息 */
        debitNumberView.setEt_rightString(date.getBank_card_id());
        // The stored bank code and name are reused, so the debit bank row passes submit's "please
        // choose" check without a new pick.
        openBankCode = date.getOpen_bank_name();
        bankName = date.getNormal_name();

        GlideUtil.load(positiveImageView, date.getBank_front_thumb_img(), 5);
        GlideUtil.load(negativeImageView, date.getBank_back_thumb_img(), 5);
        // The stored thumb and photo ids are copied, so an edit can be submitted without taking
        // the photos again.
        backThumb = date.getBank_back_thumb();
        frontThumb = date.getBank_front_thumb();
        frontPhotoId = date.getBank_photo_front();
        backPhotoId = date.getBank_photo_back();

        openDebitBankView.setRightTextValue(bankName);
        // With status "4" the text keeps the gray colour that showDisabledState sets for locked
        // fields.
        if (!"4".equals(ximuStatus)) { // 审批失败后
            openDebitBankView.setRightTextColor(getResources().getColor(R.color.text_black));
        }
        belongBranchView.setEt_rightString(date.getBelong_bank());
        debitTelView.setEt_rightString(date.getBank_phone_no());
        // getHad_credit_card must not be null here; "YES" opens and fills the credit section, and
        // any other value hides it.
        if (date.getHad_credit_card().equals("YES")) {
            creditCardSwitch.setChecked(true);
            creditLayout.setVisibility(View.VISIBLE);
            // A stored expiry is trusted as valid, so submit does not ask for a new date.
            remainTimeError = false;
            /** 信用卡信息 */
            creditNumberView.setEt_rightString(date.getCredit_bank_card());
            creditName = date.getCredit_name();
            creditBankCode = date.getCredit_bank_name();
            openCreditBankView.setRightTextValue(normalizeBankName(creditName));
            if (!"4".equals(ximuStatus)) { // 审核失败后
                openCreditBankView.setRightTextColor(getResources().getColor(R.color.text_black));
                creditRemainView.setRightTextColor(getResources().getColor(R.color.text_black));
            }
            // The stored limit must parse as a number; it is rounded to a whole value, so
            // "5000.00" shows as 5000 and "1234.5" as 1235.
            creditLimitView.setEt_rightString("" + Math.round(Double.parseDouble(date.getCredit_bank_limit())));
            creditTelView.setEt_rightString(date.getCredit_phone_no());
            // s_remian holds the stored "MM/YY" text until a wheel selection in submit replaces
            // it.
            s_remian = date.getCredit_date();
            creditRemainView.setRightTextValue(s_remian);
        } else {
            creditCardSwitch.setChecked(false);
            creditLayout.setVisibility(View.GONE);
        }

    }

    /** 审核失败后处理 */
    private void showDisabledState() {
        /** 用于获取点击事件 */
        submitPhoneGrayLayout.setVisibility(View.VISIBLE);
        // Grays every text row and disables the bank pickers, the credit switch, the credit scan
        // icon and the expiry picker. The gray layout is shown so that it catches the taps.
        debitNumberView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray), null);
        openDebitBankView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray), getResources().getDrawable(R.drawable.next_icon_unclick));
        openDebitBankView.setEnabled(false);
        belongBranchView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        debitTelView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        creditCardSwitch.setEnabled(false);
        creditNumberView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray), null);
        creditCameraIcon.setEnabled(false);
        openCreditBankView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray), getResources().getDrawable(R.drawable.next_icon_unclick));
        openCreditBankView.setEnabled(false);
        creditLimitView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        creditTelView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray));
        creditRemainView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray), getResources().getDrawable(R.drawable.next_icon_unclick));
        creditRemainView.setEnabled(false);
        // A photo flagged as rejected gets a red outline and a prompt to upload again; otherwise
        // its overlay is grayed and blocks taps.
        if (negativeImageRejected) {
            negativeGrayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_red_stroke));
            negativeErrorView.setVisibility(View.VISIBLE);
            negativeErrorView.setText(getString(R.string.ximu_please_upload_again_photo));
        } else {
            negativeGrayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_bg));
            negativeGrayView.setAlpha(0.5f);
            // Returning true consumes every touch on this overlay, so it gives no response to
            // taps.
            negativeGrayView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        if (positiveImageRejected) {
            positiveGrayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_red_stroke));
            positiveErrorView.setVisibility(View.VISIBLE);
            positiveErrorView.setText(getString(R.string.ximu_please_upload_again_photo));
        } else {
            positiveGrayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_bg));
            positiveGrayView.setAlpha(0.5f);
            positiveGrayView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    protected void onNavigationClick(View view) {
        // The toolbar back icon and the hardware back key both go through confirmExit.
        confirmExit();
    }

    @Override
    public void onBackPressed() {
        /** 模态框显示下 点实体返回键 只让模态框消失。*/
        confirmExit();
    }

    /** 退出确定框 */
    private void confirmExit() {
        /** 如果日期页面已经显示 只是退出日期 */
        if (wheelDateLayout.getVisibility() == View.VISIBLE) {
            // If the date wheel is open, back only closes it and the screen stays open.
            wheelDateLayout.setVisibility(View.GONE);
        } else {
            // Otherwise a confirm dialog asks whether to leave without saving; only the right
            // button closes the screen, and the left button's listener does nothing.
            final SimpleDialog simpleDialog = new SimpleDialog(this);
            simpleDialog.setTitle(getString(R.string.to_confirm_exit_without_edit));
            simpleDialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int id) {
                    simpleDialog.dismiss();
                    BankCartActivity.this.finish();
                }
            });
            simpleDialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int id) {
                }
            });
            simpleDialog.show();
        }
    }
}
