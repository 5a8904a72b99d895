/*
 * Puts the service number from a string resource into an editable bound field and keeps the
 * confirm button enabled while the field is non-empty. On confirm it opens the dialer with a tel:
 * URI of whatever the field then holds.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;

/**
 * 客服电话: the service number, which the dialer opens with.
 */
public class CustomerServicePhoneCallVM extends BaseVM {

    public final ObservableField<String> phonenumber = new ObservableField<>();
    public final ObservableBoolean isBtnEnable = new ObservableBoolean(true);

    public CustomerServicePhoneCallVM(BaseNewViewCallBack callBck) {
        super(callBck);
        phonenumber.set(callBck.getStringFromId(R.string.help_phone));
    }

    public void afterTextChanged(Editable s) {
        // Empty input disables the button, so the dialer is not opened with a bare "tel:".
        isBtnEnable.set(!CommonUtils.isEmpty(phonenumber.get()));
    }

    public void onConfirmClick(View view) {
        // ACTION_DIAL only fills in the number; the user still presses call, so no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber.get()));
        view.getContext().startActivity(intent);
    }
}
