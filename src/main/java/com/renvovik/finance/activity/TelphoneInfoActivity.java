/*
 * The phone step, with one mobile field that takes a phone keyboard. The base initView fills it
 * when editing and shows the audit's errors under it. submit refuses an empty or invalid number
 * and posts it with "type".
 */
package com.renvovik.finance.activity;

import android.text.InputType;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.finance.R;
import com.renvovik.finance.bean.XiMuOpenInfo;
import com.renvovik.finance.net.retrofit.RxRequest;
import com.renvovik.finance.view.ErrorMessageSecondView;

import java.io.Serializable;
import java.util.Map;

/**
 * 开通服务的一步：手机信息。The mobile number, posted as the phone section (api/limit/telinfo).
 */
public class TelphoneInfoActivity extends OpenServiceStepActivity {
    private ErrorMessageSecondView mobileView;

    @Override
    public String setTitle() {
        return getString(R.string.ximu_telphone_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_telphone_info;
    }

    @Override
    public void initView() {
        mobileView = (ErrorMessageSecondView) findViewById(R.id.emv_mobile);
        // This only chooses the keyboard; pasted text is still checked in submit.
        mobileView.getEt_right().setInputType(InputType.TYPE_CLASS_PHONE);
        super.initView();
    }

    @Override
    protected void fill(Serializable data) {
        // The "data" extra for an edit must be a TelInfoDate, or this cast throws.
        mobileView.setEt_rightString(((XiMuOpenInfo.TelInfoDate) data).getMobile());
    }

    @Override
    protected ErrorMessageSecondView errorView() {
        return mobileView;
    }

    @Override
    protected void submit() {
        String s_mobile = mobileView.getEt_rightString();
        // The mobile must be non-empty and pass CommonUtils.isPhoneNumber, as the bank step's.
        if (s_mobile.isEmpty() || !CommonUtils.isPhoneNumber(s_mobile)) {
            mobileView.showErrorView();
            return;
        }
        // Reached only with a number that passed the check; it is sent beside "type".
        Map<String, String> params = params();
        params.put("mobile", s_mobile);
        post(RxRequest.create(5).telInfoCombit(params));
    }
}
