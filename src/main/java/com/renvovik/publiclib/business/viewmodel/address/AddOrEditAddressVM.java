/*
 * Backs the add-or-edit receiving address form. initEditData reads the Intent bundle: type chooses
 * add or edit, FLAG sets check_enable, and in edit mode the saved AddressBean fills the bound
 * fields and the request map. The region picker loads provinces, then cities from each province's
 * children, then areas by city id, keeping the picked indices in position_arr. holdAddress turns
 * those indices into names and ids in addressMap, and setSaveAddressMap copies them into map.
 * onClickbtn adds the contact fields to map and sends it as an add or a modify request, closing
 * the screen on success.
 */
package com.renvovik.publiclib.business.viewmodel.address;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.address.AddOrEditAddressViewCallBack;
import com.renvovik.publiclib.business.service.address.AddOrEditAddressService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOrEditAddressVM extends BaseVM {

    private AddOrEditAddressViewCallBack viewCallBack;
    private AddOrEditAddressService service;
    /**
     * Stays empty until initEditData finds a bundle; there it takes the bundle's type, or add when
     * the key is missing.
     */
    private String type = "";
    public final ObservableField<Boolean> btnIsEnable = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> call = new ObservableField<>();
    public final ObservableField<String> area = new ObservableField<>();
    public final ObservableField<String> detailaddress = new ObservableField<>();
    public final ObservableField<Boolean> isdefault = new ObservableField<>();  // 是否是默认地址
    public final ObservableField<Boolean> check_enable = new ObservableField<>(); // 是否可以disable
    /**
     * Request body for both add and modify, filled in stages: saved ids in edit mode, region picks
     * from setSaveAddressMap, then contact fields in onClickbtn; a later put replaces an earlier
     * value under the same key.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Areas of the currently chosen city; each getDistrictList reply replaces it and a failure
     * empties it.
     */
    private List<Area.Data> ares = new ArrayList<>();
    /**
     * Picked indices: [0] into provinces, [1] into that province's children, [2] into ares.
     * getPosition_arr returns this same array, so the picker can write the choices that
     * holdAddress reads.
     */
    private int[] position_arr = new int[]{0, 0, 0};
    /**
     * Region part of the request, built by holdAddress; it reaches map only when setSaveAddressMap
     * is called.
     */
    private Map<String, Object> addressMap = new HashMap<>();
    private List<Province.Data> provinces = new ArrayList<>();
    private AddressBean address = new AddressBean();
    private String title;

    public AddOrEditAddressVM(AddOrEditAddressViewCallBack viewCallBack) {
        super(viewCallBack);
        this.viewCallBack = viewCallBack;
        service = new AddOrEditAddressService(subscription);
    }

    //获取Intent数据进行监测
    public void initEditData() {
        Bundle bundle = viewCallBack.getIntentData();
        if (null != bundle) {
            type = bundle.getString("type", "add");

            // ManageAddresslistVM sends FLAG as true whenever its list already holds addresses,
            // false for the first one.
            check_enable.set(bundle.getBoolean("FLAG", false));

            AddressBean bean = (AddressBean) bundle.getSerializable("ADDRESS");
            JLog.d("AddOrEditAddressVM", "bean" + new Gson().toJson(bean) + type);
            if ("edit".equals(type)) {
                title = viewCallBack.getStringFromId(R.string.edit_address);
                viewCallBack.showAddressDetail(title);
                name.set(bean.getName());
                call.set(bean.getMobile());
                // The area text is province, district and area joined by spaces; a missing area
                // becomes an empty string, so for province P and district D the text is "P D "
                // with a trailing space.
                StringBuilder strbul = new StringBuilder().append(bean.getProvince()).append(" ").append(bean.getDistrict()).append(" ")
                        .append(CommonUtils.isEmpty(bean.area) ? "" : bean.area);
                area.set(strbul.toString());
                isdefault.set(bean.def_addr.equals("1"));
                detailaddress.set(bean.getAddr());

                // Saved ids go into map now so a modify request keeps the stored location when no
                // new region is picked; the area keys are added only when the bean has them.
                map.put("addr_id", bean.getAddr_id());
                map.put("province", bean.getProvince());
                map.put("district", bean.getDistrict());
                map.put("district_id", bean.getDistrict_id());

                if(bean.getArea() != null){
                    map.put("area", bean.getArea());
                }

                if(bean.getArea_id() != null){
                    map.put("area_id", bean.getArea_id());
                }

            } else {
                isdefault.set(false);
            }
        }

        // 根据当前输入设置保存按钮是否可用
        btnIsEnable.set(toJudgeSave());
    }


    /**
     * 通过城市id得到区列表
     */
    public void getDistrictList(int provideId, final int cityId) {
        // provideId and cityId are list indices, not region ids: the city's region_id is looked up
        // in provinces, so getProvinceList must have filled provinces first and both indices must
        // be in range.
        int areaId = provinces.get(provideId).getChild().get(cityId).getRegion_id();

        HttpUtils.request(subscription, RxRequest.create(IService.class, 4)
                .getAreaList(areaId), new ServiceCallback<Area>() {
            // Failures clear the area list, so no area from the previous city is kept.
            @Override
            public void onError(Throwable e) {
                // A failure empties the area list, so no area from the previous city is kept, and
                // resets the area pick to 0.
                ares = new ArrayList<>();
                viewCallBack.showProvinceList(getAreaName(ares));
                position_arr[2] = 0;
            }

            @Override
            public void onNext(Area object) {
                // On status "1" the areas replace ares and their names go to showProvinceList;
                // resetting the pick to 0 keeps holdAddress from indexing past a shorter list, and
                // setDefaultAddressState is given index 0 with false. Any other status leaves ares
                // and position_arr[2] as they were.
                if ("1".equals(object.getStatus_code()) && object != null) {
                    ares = object.getData();
                    viewCallBack.showProvinceList(getAreaName(ares));
                    position_arr[2] = 0;
                    viewCallBack.setDefaultAddressState(position_arr[2], false);
                }
            }
        });
    }

    /**
     * 获取省列表
     */
    public void getProvinceList() {

        // Failures are ignored here, leaving provinces as it was.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4)
                .getProvinceList(), new ServiceCallback<Province>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Province object) {
                // HttpUtils.checkStatusCode gates first, and only status "1" loads data; a failed
                // check toasts the server message. On success the first province's cities are
                // shown and getDistrictList(0, 0) fetches the areas of its first city, so all
                // three lists start in step. This needs at least one province with at least one
                // city.
                if (HttpUtils.checkStatusCode(object.getStatus_code())) {
                    if ("1".equals(object.getStatus_code())) {
                        provinces = object.getData();
                        viewCallBack.showCityList(getProvinceName(provinces));
                        viewCallBack.showDistrictList(getCityName(provinces.get(0).getChild()));

                        getDistrictList(0, 0);
                    }
                } else {
                    CommonUtils.showToast(object.getMessage());
                }
            }
        });
    }

    /***
     * 判断是否可保存
     */
    private Boolean toJudgeSave() {

        // Save is enabled only when name, phone, area text and detail address are all non-empty
        // according to CommonUtils.isEmpty; isdefault plays no part.
        boolean isname = CommonUtils.isEmpty(name.get());
        boolean iscall = CommonUtils.isEmpty(call.get());
        boolean isarea = CommonUtils.isEmpty(area.get());
        boolean isdetail = CommonUtils.isEmpty(detailaddress.get());
        if (isname || iscall || isarea || isdetail) {
            return false;
        } else {
            return true;
        }
    }

    public void onClickbtn(View view) {

        // The phone must be exactly 11 characters long, and no other format check is done here.
        // Example: a 10-digit number stops here with a toast and nothing is sent.
        if (!(call.get().length() == 11)) {
            CommonUtils.showToast(viewCallBack.getStringFromId(R.string.please_edit_phone));
            return;
        }
        map.put("name", name.get());
        map.put("mobile", call.get());
        map.put("addr", detailaddress.get());
        // The default flag is sent as the string "1" or "0".
        map.put("default", isdefault.get() ? "1" : "0");

        JLog.d("AddOrEditAddressVM", "onClickbtn" + new Gson().toJson(map) + String.valueOf(isdefault.get()));

        // Only type add sends addReceiveAddress; every other value, edit included, sends
        // modifyReceiveAddress2.
        if ("add".equals(type)) {
            service.addReceiveAddress(map, new ServiceCallback<Base>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Base object) {
                    // Status "1" sets result code -1, the value of Activity.RESULT_OK, and
                    // finishes the screen. The server message is toasted in every reply, and
                    // onError does nothing, so a failed request leaves the form open with no
                    // message from this code.
                    if (("1".equals(object.getStatus_code()))) {
                        viewCallBack.setResultCode(-1, null);
                        viewCallBack.finishActivity();
                    }
                    CommonUtils.showToast(object.getMessage());
                }
            });
        } else {

            service.modifyReceiveAddress2(map, new ServiceCallback<Base>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Base object) {

                    // Same success handling as the add branch: result -1, finish, then the server
                    // message toast.
                    if (("1".equals(object.getStatus_code()))) {
                        viewCallBack.setResultCode(-1, null);
                        viewCallBack.finishActivity();
                    }
                    CommonUtils.showToast(object.getMessage());
                }
            });
        }
    }

    public String holdAddress() {

        StringBuffer sb = new StringBuffer();
        // Reads position_arr against provinces and ares, so it must run after both lists are
        // loaded and the indices are set. Each name and id is written into both address and
        // addressMap.
        address.setProvince(provinces.get(position_arr[0]).getLocal_name());
        addressMap.put("province", address.getProvince());
        sb.append(address.getProvince() + " ");
        address.setDistrict(provinces.get(position_arr[0]).getChild().get(position_arr[1]).getLocal_name());
        address.setDistrict_id("" + provinces.get(position_arr[0]).getChild().get(position_arr[1]).getRegion_id());

        addressMap.put("district", address.getDistrict());
        addressMap.put("district_id", address.getDistrict_id());

        // With areas the text is province, district and area joined by spaces, e.g. "P D A".
        // Without areas, area and area_id are stored as empty strings and the text is "P D".
        if (ares != null && ares.size() > 0) {
            address.setArea(ares.get(position_arr[2]).getLocal_name());
            address.setArea_id("" + ares.get(position_arr[2]).region_id);

            addressMap.put("area", address.getArea());
            addressMap.put("area_id", address.getArea_id());
            sb.append(address.getDistrict() + " ");
            sb.append(address.getArea());
        } else {
            addressMap.put("area", "");
            addressMap.put("area_id", "");
            sb.append(address.getDistrict());

        }
        return sb.toString();
    }

    public void setSaveAddressMap() {
        // Copies the region from the latest holdAddress into map, replacing any ids saved in edit
        // mode; without this call the request keeps the earlier region.
        map.putAll(addressMap);
    }


    /**
     * 从获取地区列表 提取省名称
     */
    private List<String> getProvinceName(List<Province.Data> list) {
        List<String> list_name = new ArrayList<>();
        for (Province.Data data : list) {
            list_name.add(data.getLocal_name());
        }
        return list_name;
    }


    /**
     * 从获取地区列表 提取 城市列表
     */
    public List<String> getCityName(List<Province.Data.Child> CityList) {
        List<String> cityNameList = new ArrayList<>();
        for (Province.Data.Child cityChildBean : CityList) {
            cityNameList.add(cityChildBean.getLocal_name());
        }

        return cityNameList;
    }

    /**
     * 从获取地区列表 提取区列表
     */
    private List<String> getAreaName(List<Area.Data> list) {
        List<String> list_name = new ArrayList<>();
        for (Area.Data data : list) {
            list_name.add(data.getLocal_name());
        }

        return list_name;
    }

    public void onClicklocation(View view) {
        // The location button only asks the view to clear the address form.
        viewCallBack.clearAddressForm();
    }

    public void etcontactChangeafter(Editable editable) {
        JLog.d("AddOrEditAddressVM", "etcontactChangeafter" + editable.toString());
        // Each of the three text watchers recomputes the save-button state from all four fields,
        // not just the one that changed.
        btnIsEnable.set(toJudgeSave());
    }

    public void etphonenumChangeafter(Editable editable) {

        btnIsEnable.set(toJudgeSave());
    }

    public void etdetailaddressChangeafter(Editable editable) {
        btnIsEnable.set(toJudgeSave());
    }


    public int[] getPosition_arr() {
        return position_arr;
    }

    public List<Province.Data> getProvinces() {
        return provinces;
    }
}
