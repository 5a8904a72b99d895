/*
 * The identity step. It finds its two fields, then lets OpenServiceStepActivity.initView fill them
 * in edit mode and wire the submit button. submit checks the fields, adds them to the params that
 * already hold "type", and sends them through the base post.
 */
package com.renvovik.finance.activity;

import com.renvovik.finance.R;
import com.renvovik.finance.bean.XiMuOpenInfo;
import com.renvovik.finance.net.retrofit.RxRequest;
import com.renvovik.finance.view.ErrorMessageSecondView;

import java.io.Serializable;
import java.util.Map;

/**
 * 开通服务的一步：身份确认。The real name and ID number, posted as the identity section
 * (api/limit/identify).
 */
public class IdentitySureActivity extends OpenServiceStepActivity {
    private ErrorMessageSecondView realNameView, idCardView;

    @Override
    public String setTitle() {
        return getString(R.string.ximu_identity_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_identity_sure;
    }

    @Override
    public void initView() {
        // Must run before super.initView, which calls fill and errorView, and both use these
        // fields.
        realNameView = (ErrorMessageSecondView) findViewById(R.id.emv_real_name);
        idCardView = (ErrorMessageSecondView) findViewById(R.id.emv_id_card);
        super.initView();
    }

    @Override
    protected void fill(Serializable data) {
        // The "data" extra for an edit must be an IdentifyDate, or this cast throws.
        realNameView.setEt_rightString(((XiMuOpenInfo.IdentifyDate) data).getReal_name());
        idCardView.setEt_rightString(((XiMuOpenInfo.IdentifyDate) data).getId_card());
    }

    /** The audit's complaints show under the ID number, the identity the audit checks. */
    @Override
    protected ErrorMessageSecondView errorView() {
        return idCardView;
    }

    @Override
    protected void submit() {
        String s_real_name = realNameView.getEt_rightString();
        String s_id_card = idCardView.getEt_rightString();
        // The checks stop at the first empty field. For example, with both fields empty, only the
        // name shows its error.
        if (s_real_name.isEmpty()) {
            realNameView.showErrorView();
            return;
        }
        if (s_id_card.isEmpty()) {
            idCardView.showErrorView();
            return;
        }
        // params() already holds "type", so the server also receives add or edit.
        Map<String, String> params = params();
        params.put("real_name", s_real_name);
        params.put("id_card", s_id_card);
        post(RxRequest.create(5).identifyInfoCombit(params));
    }
}
