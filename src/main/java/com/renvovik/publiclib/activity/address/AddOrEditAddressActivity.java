/*
 * Edits one address through AddOrEditAddressVM, using a WheelPickArea for province, city and area
 * that starts hidden. Wheel callbacks write the chosen indexes into the view model's three-slot
 * position array and reload the dependent wheels. Pressing OK stores the held address text in the
 * area field and the save map. After wiring the listener, initContent loads existing edit data and
 * then requests the province list, whose results come back through the show methods.
 */
package com.renvovik.publiclib.activity.address;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.wheelpicker.WheelPicker;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.address.AddOrEditAddressViewCallBack;
import com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM;
import com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding;

import java.util.List;

/**
 * 新增或编辑收货地址: receiver, phone, region (province, city, area wheels) and street.
 */
public class AddOrEditAddressActivity extends BaseNewLibTitleBindingActivity implements AddOrEditAddressViewCallBack {
    private final static String TAG = AddOrEditAddressActivity.class.getSimpleName();

    private ActivityAddOrEditAddressBinding binding;
    private AddOrEditAddressVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.address_manage);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_or_edit_address;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new AddOrEditAddressVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityAddOrEditAddressBinding) baseBinding;
        binding.setVm(viewModel);
        // Stays hidden until clearAddressForm makes it visible.
        binding.wpa.setVisibility(View.GONE);
        binding.wpa.setSelectListener(new WheelPickArea.OnSelectListener() {
            @Override
            public void cancelWheelArea() {
            }

            @Override
            public void okWheelArea() {
                // Only OK copies the choice out; cancel leaves area and the save map as they were.
                viewModel.area.set(viewModel.holdAddress());
                viewModel.setSaveAddressMap();
            }

            @Override
            public void onProvinceItemSelected(WheelPicker picker, Object item, int position) {
                // Slot 0 holds the province, slot 1 the city and slot 2 the area. A new province
                // resets the city to its first entry, fills the city wheel from that province's
                // children, and loads the areas of that first city.
                viewModel.getPosition_arr()[0] = position;
                viewModel.getPosition_arr()[1] = 0;
                binding.wpa.setCity(viewModel.getCityName(viewModel.getProvinces().get(position).getChild()));
                viewModel.getDistrictList(position, 0);
            }

            @Override
            public void onCityItemSelected(WheelPicker picker, Object item, int position) {
                viewModel.getPosition_arr()[1] = position;
                // The area list is reloaded for the stored province and the newly chosen city.
                viewModel.getDistrictList(viewModel.getPosition_arr()[0], position);
            }

            @Override
            public void onAreaItemSelected(WheelPicker picker, Object item, int position) {
                viewModel.getPosition_arr()[2] = position;
            }
        });
        viewModel.initEditData();
        viewModel.getProvinceList();
    }

    /**
     * The areas of the chosen city (the wheels' third column).
     */
    @Override
    public void showProvinceList(List<String> list) {
        binding.wpa.setArea(list);
    }

    /**
     * The provinces (first column).
     */
    @Override
    public void showCityList(List<String> list) {
        binding.wpa.setProvince(list);
    }

    /**
     * The cities of the chosen province (second column).
     */
    @Override
    public void showDistrictList(List<String> list) {
        binding.wpa.setCity(list);
    }

    @Override
    public void setDefaultAddressState(int defaultNum, boolean status) {
        binding.wpa.getWheelArea().setAreaSelected(defaultNum, status);
    }

    /**
     * The region row was tapped: the wheels come up.
     */
    @Override
    public void clearAddressForm() {
        closeKeyBoard();
        binding.wpa.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddressDetail(String detail) {
        setTitle(detail);
    }
}
