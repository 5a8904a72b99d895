/*
 * Holds one factory's info for a display fragment: setArgument formats the established date and
 * the capital in place and picks a verification icon, and onQrCodeClick opens the QR share screen
 * with company, member id and avatar identifier.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.FactoryQrCodeShareActivity;

/**
 * 工厂基本信息fragment 的 viewmodel
 *
 */

public class FactoryBaseInfoFragmentVM extends BaseVM {


    /**
     * Drawable resource id; 0 means no icon is shown.
     */
    public ObservableInt businessInfoStatusIcon = new ObservableInt();//身份验证图标
    public ObservableField<FactoryInfo> factoryInfo = new ObservableField<>();//工厂信息

    public FactoryBaseInfoFragmentVM(BaseNewViewCallBack callback) {
        super(callback);
        iniDate();
    }

    private void iniDate() {
    }

    /**
     * Mutates the passed object: established is converted from a PHP-style timestamp to a date
     * string with the given pattern, and capital is trimmed and given a unit suffix.
     */
    public void setArgument(FactoryInfo factoryInfo1) {
        factoryInfo1.setEstablished(DateUtil.formatDateByLongTimeForPhp(factoryInfo1.getEstablished(), "yyyy年MM月dd日"));
        factoryInfo.set(factoryInfo1);
        factoryInfo.get().setCapital(
                CommonUtils.renvovikMoneyTrim(factoryInfo.get().getCapital()) + "万");
        // Only qualification_status "2" shows the checked icon; any other value clears it.
        if ("2".equals(factoryInfo.get().getQualification_status())) {
            businessInfoStatusIcon.set(R.drawable.icon_factory_has_check);
        } else {
            businessInfoStatusIcon.set(0);
        }
    }

    /**
     * 二维码分享
     */
    public void onQrCodeClick(View view) {
        Bundle mbundle = new Bundle();
        mbundle.putString("company", factoryInfo.get().getCompany());
        mbundle.putString("factory_id", factoryInfo.get().getMember_id());
        // A missing avatar sends an empty string instead of null.
        mbundle.putString("imgurl", factoryInfo.get().getAvatar_path() != null ? factoryInfo.get().getAvatar_path().getS_ident() : "");
        baseCallBck.doIntent(FactoryQrCodeShareActivity.class, mbundle);
    }
}
