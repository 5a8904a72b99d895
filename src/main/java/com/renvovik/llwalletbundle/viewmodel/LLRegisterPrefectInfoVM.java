/*
 * View model for the identity form that must be completed before the wallet password screen.
 * initialization() fetches the initial info, pre-fills name and ID number, and stores the job
 * list. It also builds the parallel display list and only then asks the view to show the jobs and
 * bind its listeners. afterTextChange enables the next button when all six text fields are filled.
 * onNext reads those fields plus professionIndex and the three region codes, which are public
 * fields this class never writes. It then packs the request parameters and the initial info into a
 * Bundle for LLPasswordSettingActivity.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.LLInitInfo;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.activity.LLPasswordSettingActivity;
import com.renvovik.llwalletbundle.callback.LLRegisterPrefectInfoCallback;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完善信息ViewModel
 */
public class LLRegisterPrefectInfoVM extends BaseVM {

    /**
     * Used only for the debug log of parameter names in onNext.
     */
    private final String TAG = LLRegisterPrefectInfoVM.class.getSimpleName();

    /**
     * Replaced by each successful initialization. onNext indexes it with professionIndex, so it
     * must be loaded before the user can go on.
     */
    public List<LLInitInfo.OidJobBean> oidJobBeans;//职业列表
    /**
     * Display values in the same order as oidJobBeans, so a picker position here is also a valid
     * professionIndex.
     */
    public List<String> oidJobBeansText = new ArrayList<>();
    public int professionIndex;
    public ObservableField<String> realname = new ObservableField<>();//真实姓名
    public ObservableField<String> idcard = new ObservableField<>();//身份证号
    public ObservableField<String> validatedate = new ObservableField<>();//身份证有效期
    public ObservableField<String> profession = new ObservableField<>();//职业
    public ObservableField<String> address = new ObservableField<>();//通讯地址
    public ObservableField<String> area = new ObservableField<>();//地区
    public ObservableBoolean btnnextclickable = new ObservableBoolean();//下一步可点击
    /**
     * True means the ID never expires. onLongDateClick flips it together with validatedate, and
     * onNext then sends type 1 with no exp_idcard entry in the map.
     */
    public ObservableBoolean isLongDate = new ObservableBoolean();//是否长期有效
    /**
     * onNext sends provinceCode as it is, but sends an empty string in place of a null cityCode or
     * areaCode.
     */
    public String provinceCode;
    public String cityCode;
    public String areaCode;

    /**
     * Kept only so onNext can forward the whole response to the next screen under the key "data".
     */
    private LLInitInfo llInitInfo;//初始查询返回的对象
    private LLRegisterPrefectInfoCallback callback;

    public LLRegisterPrefectInfoVM(BaseNewViewCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
        // The view passed in must implement LLRegisterPrefectInfoCallback, or the cast throws at
        // construction.
        callback = (LLRegisterPrefectInfoCallback) baseNewViewCallBack;
    }

    /**
     * The editable argument is ignored. Every change re-checks all six observable fields, so
     * editing any one input can switch the button either way.
     */
    public void afterTextChange(Editable editable) {
        if (!TextUtils.isEmpty(realname.get())&&!TextUtils.isEmpty(idcard.get())
                &&!TextUtils.isEmpty(validatedate.get())&&!TextUtils.isEmpty(profession.get())
                &&!TextUtils.isEmpty(address.get())&&!TextUtils.isEmpty(area.get())) {
            btnnextclickable.set(true);
        } else {
            btnnextclickable.set(false);
        }

    }

    public void onNext(View view) {
        Map<String, String> map = new HashMap<>();
        map.put("name_user", realname.get());
        map.put("no_idcard", idcard.get());
        map.put("addr_conn", address.get());
        map.put("type_expidcard", isLongDate.get() ? "1" : "0");//身份证有效期类型，0：固定，1：长期
        if (!isLongDate.get()) {
            // Reformats the picked date, e.g. "2030年05月01日" becomes "2030-05-01".
            map.put("exp_idcard", DateUtil.formatDate(validatedate.get(), "yyyy年MM月dd日", "yyyy-MM-dd"));//有效期
            DateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            Date nowtime = null;
            Date startdate = null;
            try {
                startdate = sdf.parse(validatedate.get());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            nowtime = new Date();
            // l is the current time minus the expiry time in milliseconds. An expiry of yesterday,
            // or even today (parsed as midnight), gives l > 0, so the form stops here with a toast
            // and no screen opens.
            long l = nowtime.getTime() - startdate.getTime();

            if (l > 0) {
                callback.showToast("请填入正确的身份证有效日期");
                return;
            }
        }
        // Sends the id of the chosen job, not its display text.
        map.put("oid_job", oidJobBeans.get(professionIndex).getId());//职业ID

        map.put("addr_pro", provinceCode);
        map.put("addr_city", cityCode == null ? "" : cityCode);//居住详址(市)
        map.put("addr_dist", areaCode == null ? "" : areaCode);//居住详址(区)
        Bundle bundle = new Bundle();
        // HashMap is Serializable, which makes this cast valid.
        bundle.putSerializable("params", (Serializable) map);
        bundle.putSerializable("data",llInitInfo);
        // This extra is set in both cases, unlike the map entry: the formatted date for a fixed
        // expiry, or the long-term text otherwise.
        if (!isLongDate.get()) {
            bundle.putString("exp_idcard", DateUtil.formatDate(validatedate.get(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        } else {
            bundle.putString("exp_idcard", "长期");
        }
        // 只记录参数名，不记录姓名、身份证号等个人信息
        JLog.d(TAG, new Gson().toJson(map.keySet()));
        // The result comes back to the view under request code 1000.
        callback.doIntentForResult(LLPasswordSettingActivity.class, bundle, 1000);
    }

    public void onDateSelect(View view) {
        callback.hideKeyboard();
        callback.showDatePicker();
    }

    public void onLongDateClick(View view) {
        // Turning long-term off clears the date so a real one must be picked. Turning it on fills
        // the field with non-empty text, so the all-fields check in afterTextChange can pass
        // without a picked date.
        if (isLongDate.get()) {
            validatedate.set("");
        } else {
            validatedate.set("长期");
        }
        isLongDate.set(!isLongDate.get());
    }

    /**
     * 初始查询接口
     */
    public void initialization() {
        callback.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.createService(LLWalletService.class, 7).initialization(), new ServiceCallback<BaseData<LLInitInfo>>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseData<LLInitInfo> result) {
                callback.dismissLoaddingDialog();
                // Only status code "1" counts as success. On success the fields are set before
                // showJobList and bindListeners run, so the listeners start with loaded data.
                if ("1".equals(result.getStatus_code())) {
                    realname.set(result.getData().getReal_name());//真实姓名
                    idcard.set(result.getData().getNo_idcard());//身份证号
                    oidJobBeans = result.getData().getOid_job();
                    llInitInfo = result.getData();
                    formatOidJobBeans(oidJobBeans);
                    callback.showJobList();
                    callback.bindListeners();
                } else {
                    callback.showToast(result.getMessage());
                    // On failure the next button is forced off.
                    btnnextclickable.set(false);
                }
            }
        });

    }

    /**
     * 职业格式化
     *
     * @param data
     */
    private void formatOidJobBeans(List<LLInitInfo.OidJobBean> data) {
        // A null or empty list leaves the previous display values in place.
        if (data != null && data.size() > 0) {
            oidJobBeansText.clear();
            for (LLInitInfo.OidJobBean bean : data) {
                oidJobBeansText.add(bean.getValue());
            }
        }
    }

    public void onAreaClick(View view) {
        callback.hideKeyboard();
        callback.showAreaPicker();
    }

    public void onProfessionClick(View view) {
        callback.hideKeyboard();
        callback.showJobPicker();
    }
}
