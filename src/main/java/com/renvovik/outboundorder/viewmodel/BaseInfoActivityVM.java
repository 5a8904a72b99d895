/*
 * Loads a member's company basic info, fills the form through BaseInfoActivityCallback, and saves
 * the edited values back. getBaseInfo fills baseInfo, skills and environments, then chains into
 * getConfig, which hands the option lists and the already chosen values to the view; the loading
 * dialog is closed at the end of that chain or when a step in it fails. getProvinceList and
 * getAreaList feed the region pickers, preloading areas for the first province's first city.
 * onBtnClick validates and posts the form, and setIsBtnCLickable changes the button only while
 * isEditAble is true.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.bean.outboundorder.BaseInfo;
import com.renvovik.httpbundle.bean.outboundorder.MemberConfig;
import com.renvovik.outboundorder.callback.BaseInfoActivityCallback;
import com.renvovik.outboundorder.service.BaseInfoService;
import com.renvovik.outboundorder.service.FactoryInfoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseInfoActivityVM extends BaseVM {
    /**
     * Bound form model, set from the server in getBaseInfo; onBtnClick and onTextChanged call
     * get() on it, so they expect a successful load first.
     */
    public final ObservableField<BaseInfo.DataBean> baseInfo = new ObservableField<>();
    public final ObservableBoolean isBtnCLickable = new ObservableBoolean(false);
    /**
     * True only when the loaded basic_status is "0"; setIsBtnCLickable reads it to decide whether
     * the button state may change.
     */
    public final ObservableBoolean isEditAble = new ObservableBoolean(false);
    /**
     * Chosen skill values: split from the comma-separated "skilled" string on load, handed to the
     * view in getConfig as the current selection, and joined back into one string on save.
     */
    public List<String> skills = new ArrayList<>();
    public List<String> environments = new ArrayList<>();
    /**
     * Invoice option texts; the "billed" value read and saved is an index into this list.
     */
    public List<String> invoice = new ArrayList<>();
    /**
     * Only its first entry is sent; its position in invoice becomes the saved "billed" index.
     */
    public List<String> invoiceSelected = new ArrayList<>();
    public int[] position_arr = new int[]{0,0,0};
    /**
     * Replaced as a whole, not appended to, by each successful getProvinceList.
     */
    public List<Province.Data> provinces = new ArrayList<>();
    private BaseInfoService service = new BaseInfoService(subscription);
    private BaseInfoActivityCallback callback;
    private FactoryInfoService factoryInfoService;

    public BaseInfoActivityVM(BaseInfoActivityCallback callback) {
        super(callback);
        this.callback = callback;
        factoryInfoService = new FactoryInfoService(subscription);
    }

    /**
     * Appends to skills and environments without clearing them, and starts the config request only
     * after this one succeeds.
     */
    public void getBaseInfo() {
        service.getBaseInfo(new ServiceCallback<BaseInfo>() {

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseInfo baseInfo) {
                // Status code "1" means success; any other code closes the loading dialog here and
                // shows the server message, and getConfig is not called.
                if ("1".equals(baseInfo.getStatus_code())) {
                    BaseInfoActivityVM.this.baseInfo.set(baseInfo.getData());
                    callback.showBaseInfo(baseInfo.getData());
                    // isEditAble is set before setIsBtnCLickable because that method reads it; in
                    // the other order the button would be judged by the previous editable state.
                    isEditAble.set("0".equals(baseInfo.getData().getBasic_status()));
                    setIsBtnCLickable(!TextUtils.isEmpty(baseInfo.getData().getCompany())
                            && !TextUtils.isEmpty(baseInfo.getData().getEstablished())
                            && !TextUtils.isEmpty(baseInfo.getData().getCompany()));
                    // A value such as "a,b" becomes two entries "a" and "b"; an empty or null
                    // value leaves the list as it was.
                    if (!TextUtils.isEmpty(baseInfo.getData().getSkilled())) {
                        skills.addAll(Arrays.asList(baseInfo.getData().getSkilled().split(",")));
                    }
                    if (!TextUtils.isEmpty(baseInfo.getData().getEnvironment())) {
                        environments.addAll(Arrays.asList(baseInfo.getData().getEnvironment().split(",")));
                    }
                    // billed holds an index as decimal text, so "1" selects invoice.get(1); an
                    // empty value passes null to mean no selection.
                    if (!TextUtils.isEmpty(baseInfo.getData().getBilled())) {
                        callback.initInvoice(invoice, invoice.get(Integer.valueOf(baseInfo.getData().getBilled())));
                    } else {
                        callback.initInvoice(invoice, null);
                    }
                    // Runs only after base info succeeds, so skills and environments already hold
                    // the saved picks when getConfig hands them to the view.
                    getConfig();
                } else {
                    LoadingDialog.dismiss();
                    CommonUtils.showToast(baseInfo.getMessage());
                }
            }
        });
    }

    public void getConfig() {
        factoryInfoService.getMemberConfig(new ServiceCallback<MemberConfig>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(MemberConfig memberConfig) {
                // Closed on both the success and the error code, since this is the last request of
                // the loading chain.
                LoadingDialog.dismiss();
                if ("1".equals(memberConfig.getStatus_code())) {
                    callback.initSkills(memberConfig.getData().getSkilled(), skills);
                    callback.initEnvironments(memberConfig.getData().getEnvironment(), environments);
                    callback.onConfigLoaded();
                } else {
                    ToastUtil.getInstance().showToast(memberConfig.getMessage());
                }
            }
        });
    }

    /**
     * Errors are dropped without a message; a null response is ignored too.
     */
    public void getProvinceList() {
        service.getProvinceList(new ServiceCallback<Province>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Province province) {
                if (province != null) {
                    if ("1".equals(province.getStatus_code())) {
                        provinces = province.getData();
                        callback.initProvinces(provinces);
                        // Preloads the areas of the first province's first city so the area column
                        // has content before the user picks anything.
                        if (provinces != null && provinces.size() > 0 && provinces.get(0).getChild().size() > 0) {
                            getAreaList(provinces.get(0).getChild().get(0).getRegion_id());
                        }
                    } else {
                        CommonUtils.showToast(province.getMessage());
                    }
                }
            }
        });
    }

    /**
     * The area list is passed to the view as received.
     */
    public void getAreaList(int cityId) {
        service.getAreaList(cityId, new ServiceCallback<Area>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Area area) {
                callback.initAreas(area.getData());
            }
        });
    }

    public void onTimeSelected(View view) {
        callback.showTimePicker();
    }

    /**
     * The picker opens only once provinces are loaded, starting at index 0.
     */
    public void onAreaSelected(View view) {
        if (provinces != null && provinces.size() > 0) {
            callback.showAreaPicker(0);
        }
    }

    /**
     * When basic_status is "2" the required-field checks are skipped, but the same fields are
     * still sent. Otherwise company, established and co_area are checked in that order, and the
     * first empty one shows a toast and stops the save.
     */
    public void onBtnClick(View view) {
        if (!"2".equals(baseInfo.get().getBasic_status())) {
            if (TextUtils.isEmpty(baseInfo.get().getCompany())) {
                CommonUtils.showToast("请输入公司名称");
                return;
            }
            if (TextUtils.isEmpty(baseInfo.get().getEstablished())) {
                CommonUtils.showToast("请输入公司创建时间");
                return;
            }
            if (TextUtils.isEmpty(baseInfo.get().getCo_area())) {
                CommonUtils.showToast("请输入所在地区");
                return;
            }
        }
        // The three required fields are always put, even null when checks were skipped; the
        // optional fields below are added only when non-empty.
        Map<String, String> params = new HashMap<>();
        params.put("company", baseInfo.get().getCompany());
        params.put("established", baseInfo.get().getEstablished());
        params.put("co_area", baseInfo.get().getCo_area());
        if (!TextUtils.isEmpty(baseInfo.get().getDeputy())) {
            params.put("deputy", baseInfo.get().getDeputy());
        }
        if (!TextUtils.isEmpty(baseInfo.get().getCo_addr())) {
            params.put("co_addr", baseInfo.get().getCo_addr());
        }
        if (!TextUtils.isEmpty(baseInfo.get().getEmployees())) {
            params.put("employees", baseInfo.get().getEmployees());
        }
        if (!TextUtils.isEmpty(baseInfo.get().getCapital())) {
            params.put("capital", baseInfo.get().getCapital());
        }
        if (skills.size() > 0) {
            // Gson writes ["a","b"]; stripping brackets and quotes gives a,b, the same comma
            // format that getBaseInfo splits on load.
            params.put("skilled", new Gson().toJson(skills).replace("[", "").replace("]", "").replaceAll("\"", ""));
        }
        if (invoiceSelected.size() > 0) {
            params.put("billed", String.valueOf(invoice.indexOf(invoiceSelected.get(0))));
        }
        if (environments.size() > 0) {
            params.put("environment", new Gson().toJson(environments).replace("[", "").replace("]", "").replaceAll("\"", ""));
        }
        // Shown only after validation passes, so a failed check never leaves the dialog open.
        callback.showLoaddingDialog();

        service.saveBaseInfo(params, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                // The server message is shown on every response; the screen closes only on status
                // "1".
                CommonUtils.showToast(base.getMessage());
                if ("1".equals(base.getStatus_code())) {
                    callback.finishActivity();
                }
            }
        });
    }

    /**
     * Text-watcher signature. With basic_status "2" the button is always enabled; otherwise the
     * view reports whether input is complete. Both go through setIsBtnCLickable, so nothing
     * changes unless isEditAble is true.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!"2".equals(baseInfo.get().getBasic_status())) {
            JLog.d("BaseInfoActivityVM", "isBtnCLickable:" + callback.isInputComplete());
            setIsBtnCLickable(callback.isInputComplete());
        } else {
            setIsBtnCLickable(true);
        }
    }

    /**
     * Returns names in the same order as the input, so picker index i matches list element i; the
     * two methods below follow the same rule.
     */
    public List<String> getCityName(List<Province.Data.Child> citys) {
        List<String> names = new ArrayList<>();
        for (Province.Data.Child city : citys) {
            names.add(city.getLocal_name());
        }
        return names;
    }

    public List<String> getProvinceName(List<Province.Data> provinces) {
        List<String> names = new ArrayList<>();
        for (Province.Data province : provinces) {
            names.add(province.getLocal_name());
        }
        return names;
    }

    public List<String> getAreaName(List<Area.Data> areas) {
        List<String> names = new ArrayList<>();
        for (Area.Data area : areas) {
            names.add(area.getLocal_name());
        }
        return names;
    }

    /**
     * No-op when not editable, so the button keeps its last value, initially false.
     */
    public void setIsBtnCLickable(boolean clickable) {
        if (isEditAble.get()) {
            isBtnCLickable.set(clickable);
        }
    }
}
