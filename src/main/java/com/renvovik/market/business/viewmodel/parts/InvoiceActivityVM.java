/*
 * Edits the invoice choice passed in from the previous screen and returns it as an activity
 * result. initData restores an earlier choice from the extras; the checkbox then shows or hides
 * the form, the two buttons switch between the unit and personal sections, and the confirm button
 * validates the input and returns it. type is state shared by all of these, and any value other
 * than 0 is handled as personal.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.market.R;

/**
 * 发票信息：不开发票，或开单位（type 0，名称与税号）/个人（type 1，名称）发票
 */
public class InvoiceActivityVM extends BaseVM {
    public final ObservableField<Boolean> cb_invoice_is_check = new ObservableField<>(false);
    public final ObservableField<Boolean> framelayout_is_visiable = new ObservableField<>(false);
    public final ObservableField<Boolean> ll_unit_is_visiable = new ObservableField<>(true);
    public final ObservableField<Boolean> ll_personal_is_visiable = new ObservableField<>(false);
    public final ObservableField<String> resultName = new ObservableField<>("");
    public final ObservableField<String> resultCode = new ObservableField<>("");
    public final ObservableField<String> resultNamePersonal = new ObservableField<>("");
    private BaseNewViewCallBack callBack;
    private int type = 0;

    public InvoiceActivityVM(BaseNewViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    public void initData() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            String name = bundle.getString("TEX_NAME");
            // An earlier choice is recognised only by a non-empty TEX_NAME; otherwise the box
            // stays unchecked and the form hidden, even if a type was passed.
            if (!CommonUtils.isEmpty(name)) {
                cb_invoice_is_check.set(true);
                framelayout_is_visiable.set(true);
                if (type == 0) {
                    resultName.set(name);
                    resultCode.set(bundle.getString("TEX_CODE", ""));
                } else {
                    resultNamePersonal.set(name);
                }
            }
        }
        // Section visibility follows type whether or not a name was restored, so a passed type 1
        // opens on the personal section.
        ll_unit_is_visiable.set(type == 0);
        ll_personal_is_visiable.set(type != 0);
    }

    public void cbinvoiceOnClick(CompoundButton buttonView, boolean isChecked) {
        cb_invoice_is_check.set(isChecked);
        framelayout_is_visiable.set(isChecked);
    }

    public void btnunitOnClick(View view) {
        type = 0;
        ll_unit_is_visiable.set(true);
        ll_personal_is_visiable.set(false);
    }

    public void btnpersonalOnClick(View view) {
        type = 1;
        ll_unit_is_visiable.set(false);
        ll_personal_is_visiable.set(true);
    }

    /**
     * 确定：返回 DATA -2 不开发票，-1 带发票名称（单位发票还有税号）
     */
    public void btntexsureOnClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The field holds a Boolean object, so comparing against TRUE treats null as unchecked.
        if (!Boolean.TRUE.equals(cb_invoice_is_check.get())) {
            bundle.putInt("DATA", -2);
        } else {
            String name = type == 0 ? resultName.get() : resultNamePersonal.get();
            // A unit invoice needs both a name and a tax code, a personal one only a name; when
            // either is missing the screen stays open with a toast.
            if (CommonUtils.isEmpty(name) || (type == 0 && CommonUtils.isEmpty(resultCode.get()))) {
                callBack.showToast(callBack.getStringFromId(R.string.invoice_message));
                return;
            }
            bundle.putInt("DATA", -1);
            bundle.putString("TEX_NAME", name);
            // TEX_CODE is sent for both types and carries whatever the unit code field holds.
            bundle.putString("TEX_CODE", resultCode.get());
        }
        callBack.setResultCode(Activity.RESULT_OK, bundle);
        callBack.finishActivity();
    }
}
