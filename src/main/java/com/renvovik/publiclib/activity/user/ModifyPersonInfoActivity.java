/*
 * Lets the user edit one profile field on a shared screen, which adapts to the field key that
 * viewModel.getIntent() reads into viewModel.key. For "location", the text field is swapped for a
 * province and city wheel picker. For "mobile" and "address", the keyboard type changes. The view
 * model loads provinces and hands them back through showProvinces. Wheel selections write indices
 * into viewModel.position_arr, and confirming writes "province city" into viewModel.value. The
 * done menu item then asks the view model to save, through modifyPersonInfo. initContent relies on
 * viewModel having already been created by initViewModel.
 */
package com.renvovik.publiclib.activity.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.commonlib.wheelpicker.WheelPicker;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.user.ModifyPersonInfoViewCallback;
import com.renvovik.publiclib.business.viewmodel.user.ModifyPersonInfVM;
import com.renvovik.publiclib.databinding.ActivityModifyPersonInfoBinding;

import java.util.List;

/**
 * 修改个人信息
 */

public class ModifyPersonInfoActivity extends BaseNewLibTitleBindingActivity implements ModifyPersonInfoViewCallback {

    private final String tag = ModifyPersonInfoActivity.class.getSimpleName();
    private ActivityModifyPersonInfoBinding binding;
    private ModifyPersonInfVM viewModel;
    private WheelPickArea wheelPickArea;

    @Override
    public String setTitle() {
        return getString(R.string.modify_info);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The cast holds only while setLayout returns the layout whose generated binding is
        // ActivityModifyPersonInfoBinding.
        binding = (ActivityModifyPersonInfoBinding) baseBinding;
        binding.setVm(viewModel);
        wheelPickArea = (WheelPickArea) binding.getRoot().findViewById(R.id.wpa);
        // Must run before the key checks below, because they read viewModel.key.
        viewModel.getIntent();
        toolbar.inflateMenu(R.menu.menu_done);

        // Location is chosen from the wheel rather than typed, so the edit text is hidden and the
        // text view shown in its place.
        if ("location".equals(viewModel.key)) {
            viewModel.etVisible.set(View.GONE);
            viewModel.tvVisible.set(View.VISIBLE);
            setupWheelArea();
        }
        if ("mobile".equals(viewModel.key)) {
            binding.et.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if ("address".equals(viewModel.key)) {
            binding.et.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        setupToolbarListener();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ModifyPersonInfVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_modify_person_info;
    }


    private void setupWheelArea() {
        // WheelArea hide
        wheelPickArea.getWheelArea().hideArea();

        wheelPickArea.setSelectListener(new WheelPickArea.OnSelectListener() {

            @Override
            public void onProvinceItemSelected(WheelPicker picker, Object data, int position) {
                // Changing province replaces the city column. A stored city index past the new
                // province's city count is reset to 0: with city index 5 stored and a new province
                // of 3 cities, 3 <= 5, so the index becomes 0.
                viewModel.position_arr[0] = position;
                wheelPickArea.setCity(viewModel.getCityName(viewModel.provinces.get(position).getChild()));
                if (viewModel.provinces.get(viewModel.position_arr[0]).getChild().size() <= viewModel.position_arr[1]) {
                    viewModel.position_arr[1] = 0;
                }
            }

            @Override
            public void onCityItemSelected(WheelPicker picker, Object data, int position) {
                viewModel.position_arr[1] = position;
            }

            @Override
            public void onAreaItemSelected(WheelPicker picker, Object data, int position) {
                viewModel.position_arr[2] = position;
            }

            @Override
            public void okWheelArea() {
                wheelPickArea.setVisibility(View.GONE);
                String location;
                // The saved text is taken from the names the wheel currently shows, not from
                // position_arr, and it holds no area part.
                location = wheelPickArea.getProvince() + " " + wheelPickArea.getCity();
                viewModel.value.set(location);
            }

            @Override
            public void cancelWheelArea() {
                wheelPickArea.setVisibility(View.GONE);
            }
        });

        // The province list arrives later through showProvinces, which fills the wheel.
        viewModel.getProvinceList();
    }

    private void setupToolbarListener() {
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.i_done) {
                    viewModel.modifyPersonInfo();
                }
                // Returns true for every item, so every toolbar menu click counts as handled.
                return true;
            }
        });
    }

    @Override
    public void showProvinces(List<Province.Data> data) {
        wheelPickArea.setProvince(viewModel.getProvinceName(data));
        // Seeds the city column with the first province's cities, which assumes data holds at
        // least one province.
        wheelPickArea.setCity(viewModel.getCityName(data.get(0).getChild()));
    }

    @Override
    public void setSelectedProvince(int visibility) {
        // The view model decides when the picker is shown or hidden by passing a View visibility
        // constant.
        wheelPickArea.setVisibility(visibility);
    }
}
