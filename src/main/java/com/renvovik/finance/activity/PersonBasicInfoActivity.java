/*
 * The basic info step, with a single address field. The base initView fills it when editing and
 * shows the audit's errors under it. submit refuses an empty address and posts the rest through
 * the base post.
 */
package com.renvovik.finance.activity;

import com.renvovik.finance.R;
import com.renvovik.finance.bean.XiMuOpenInfo;
import com.renvovik.finance.net.retrofit.RxRequest;
import com.renvovik.finance.view.ErrorMessageSecondView;

import java.io.Serializable;
import java.util.Map;

/**
 * 开通服务的一步：个人基本信息。The person's home address, posted as the basic info section
 * (api/limit/baseinfo).
 */
public class PersonBasicInfoActivity extends OpenServiceStepActivity {
    private ErrorMessageSecondView liveAddressView;

    @Override
    public String setTitle() {
        return getString(R.string.ximu_basic_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_person_basic_info;
    }

    @Override
    public void initView() {
        // Found before super.initView, because that calls fill and errorView, which read this
        // field.
        liveAddressView = (ErrorMessageSecondView) findViewById(R.id.emv_live_address);
        super.initView();
    }

    @Override
    protected void fill(Serializable data) {
        // The "data" extra for an edit must be a BasicDate, or this cast throws.
        liveAddressView.setEt_rightString(((XiMuOpenInfo.BasicDate) data).getLive_address());
    }

    @Override
    protected ErrorMessageSecondView errorView() {
        return liveAddressView;
    }

    @Override
    protected void submit() {
        String s_live_address = liveAddressView.getEt_rightString();
        if (s_live_address.isEmpty()) {
            liveAddressView.showErrorView();
            return;
        }
        // The address joins the params holding "type".
        Map<String, String> params = params();
        params.put("live_address", s_live_address);
        post(RxRequest.create(5).basicInfoCombit(params));
    }
}
