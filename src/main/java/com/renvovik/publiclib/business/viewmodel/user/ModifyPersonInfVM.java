/*
 * Edits one profile field. getIntent reads from the launching bundle which field is being edited
 * (key) and its current text, and it must run first because key and prebundle are set only there.
 * modifyPersonInfo checks the text bound to value and submits it with an identity tag. On a
 * success status it writes the new text back into the same bundle as the activity result and
 * finishes. getProvinceList loads the region tree for the picker that ontvClick opens, and
 * getProvinceName/getCityName flatten that tree into label lists.
 */
package com.renvovik.publiclib.business.viewmodel.user;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.user.ModifyPersonInfoViewCallback;
import com.renvovik.publiclib.business.service.user.ModifyPersonInfoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title: 完善个人信息ViewModel
 */

public class ModifyPersonInfVM extends BaseVM {

    private ModifyPersonInfoViewCallback callback;
    public List<Province.Data> provinces = new ArrayList<>();
    /************* 省市区默认选择第一个位置 **************/
    public int[] position_arr = new int[]{0, 0, 0};//省，地域，区
    public final ObservableField<String> value = new ObservableField<>("");
    /**
     * Request parameters build up in this map and it is never cleared, so entries such as province
     * and district from an earlier attempt stay in later submissions.
     */
    public Map<String, Object> map = new HashMap<>();

    public String key;
    public Bundle prebundle;
    public final ObservableInt tvVisible = new ObservableInt();
    public final ObservableInt etVisible = new ObservableInt();
    private ModifyPersonInfoService modifyPersonInfoService = new ModifyPersonInfoService(subscription);

    public ModifyPersonInfVM(ModifyPersonInfoViewCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void getIntent() {
        prebundle = callback.getIntentData();
        if (prebundle != null) {
            // The bundle stores the field name under "key" and that field's current text under the
            // field name, e.g. key "address" is read back with getString("address").
            key = prebundle.getString("key");
            value.set(prebundle.getString(key));
        }
    }

    public void modifyPersonInfo() {
        // The preference "provider" maps to "part"; any other value, including a missing one
        // (default ""), maps to "capacity".
        if (PreferenceUtil.getString("identity", "").equals("provider"))
            map.put("identify", "part");
        else
            map.put("identify", "capacity");
        if ("location".equals(key)) {
            if (CommonUtils.isEmpty(value.get()) || value.get().split(" ").length < 2)//地址内至少要包含省市
            {
                CommonUtils.showToast(callback.getStringFromId(R.string.need_info));
                return;
            }
            // The text is split on single spaces: "Guangdong Shenzhen Nanshan" sends province
            // "Guangdong" and district "Shenzhen", and the third token is not sent separately.
            map.put("province", value.get().split(" ")[0]);
            map.put("district", value.get().split(" ")[1]);
        } else if ("address".equals(key)) {
            if (CommonUtils.isEmpty(value.get()))
            {
                CommonUtils.showToast(callback.getStringFromId(R.string.need_info));
                return;
            }
        }
        // This general empty check covers every key, so the address branch above has the same
        // effect as falling through to it.
        if (CommonUtils.isEmpty(value.get())) {
            CommonUtils.showToast(callback.getStringFromId(R.string.need_info));
            return;
        } else {
            // The edited text is always sent under its own key name, so for "location" the whole
            // space-joined string goes along with province and district.
            map.put(key, value.get());
            //提交修改个人信息
            callback.showLoaddingDialog();
            modifyPersonInfoService.modifyPersonInfo(map, new ServiceCallback<Base>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onNext(Base message) {
                    LoadingDialog.dismiss();
                    // Only status code "1" counts as success; the server message is shown as a
                    // toast either way.
                    if ("1".equals(message.getStatus_code())) {
                        // The new value goes into the incoming bundle, so the caller gets back all
                        // of its original extras plus the updated field.
                        prebundle.putString(key, value.get());
                        callback.setResultCode(Activity.RESULT_OK, prebundle);
                        callback.finishActivity();
                    }
                    CommonUtils.showToast(message.getMessage());
                }
            });
        }
    }

    /**
     * 获取省市区数据
     */
    public void getProvinceList() {
        modifyPersonInfoService.getProvinceList(new ServiceCallback<Province>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Province message) {
                if (message != null) {
                    if ("1".equals(message.getStatus_code())) {
                        // The provinces reference is replaced, not merged. A failed request
                        // reaches the empty onError and shows nothing, while a non-"1" status
                        // shows the server message.
                        provinces = message.getData();
                        callback.showProvinces(provinces);
                    } else {
                        CommonUtils.showToast(message.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 选择省市区
     */
    public void ontvClick(View view) {
        // Only the location and address fields open the region picker, starting at index 0; taps
        // on other fields do nothing.
        if ("location".equals(key) || "address".equals(key))
            callback.setSelectedProvince(0);
    }

    public List<String> getProvinceName(List<Province.Data> data) {
        List<String> province_names = new ArrayList<>();
        // Order is kept, so index i in the returned names matches index i in the data list that
        // was passed in.
        for (Province.Data list : data) {
            province_names.add(list.getLocal_name());
        }
        return province_names;
    }

    public List<String> getCityName(List<Province.Data.Child> data) {
        List<String> city_names = new ArrayList<>();
        for (Province.Data.Child list : data) {
            city_names.add(list.getLocal_name());
        }
        return city_names;
    }
}
