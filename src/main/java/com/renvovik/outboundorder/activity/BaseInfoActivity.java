/*
 * Edits a factory's basic profile. The view model loads the saved info and the province list, then
 * reports back through the callback methods here. Those methods fill the founding date, the area
 * wheel and three groups of option tags. Invoice tags allow one choice, while skills and
 * environments allow several, and each group edits the list it was given in place. Text watchers
 * are added only in onConfigLoaded; the founding date and area have none, so they call the view
 * model by hand after being set.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.commonlib.wheelpicker.WheelPicker;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.bean.outboundorder.BaseInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.BaseInfoActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityBaseInfoBinding;
import com.renvovik.outboundorder.viewmodel.BaseInfoActivityVM;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 外发基本信息：公司名、成立时间、所在地区为必填，另有地址、法人、人数、资本，
 * 开票情况（单选）、擅长、工作环境（多选）。basic_status为"0"时可编辑。
 */
public class BaseInfoActivity extends BaseNewLibTitleBindingActivity implements BaseInfoActivityCallback, TextWatcher {
    private final String tag = BaseInfoActivity.class.getSimpleName();
    private BaseInfoActivityVM viewModel;
    private ActivityBaseInfoBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.factory_base_info);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Relies on initViewModel having already created viewModel.
        binding = (ActivityBaseInfoBinding) baseBinding;
        binding.setVm(viewModel);
        // The invoice choices come from a string resource, not from the server.
        viewModel.invoice.addAll(Arrays.asList(getResources().getStringArray(R.array.base_info_invoice)));
        binding.wpa.setVisibility(View.GONE);
        // Only province and city are picked; the third wheel column is hidden, and okWheelArea
        // reads just those two.
        binding.wpa.getWheelArea().hideArea();
        setupWheelArea();
        showLoaddingDialog();
        viewModel.getBaseInfo();
        viewModel.getProvinceList();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new BaseInfoActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_base_info;
    }

    private void setupWheelArea() {
        binding.wpa.setSelectListener(new WheelPickArea.OnSelectListener() {
            @Override
            public void onProvinceItemSelected(WheelPicker picker, Object item, int position) {
                // position_arr holds the province, city and area indexes. A new province resets
                // the city to its first row and reloads the city wheel with that province's
                // children.
                viewModel.position_arr[0] = position;
                viewModel.position_arr[1] = 0;
                binding.wpa.setCity(viewModel.getCityName(viewModel.provinces.get(position).getChild()));
            }

            @Override
            public void onCityItemSelected(WheelPicker picker, Object item, int position) {
                viewModel.position_arr[1] = position;
            }

            @Override
            public void onAreaItemSelected(WheelPicker picker, Object item, int position) {
                viewModel.position_arr[2] = position;
            }

            @Override
            public void okWheelArea() {
                binding.wpa.setVisibility(View.GONE);
                // Stored as province and city joined by one space, then copied into the location
                // field.
                viewModel.baseInfo.get().setCo_area(binding.wpa.getProvince() + " " + binding.wpa.getCity());
                binding.etLocation.setText(viewModel.baseInfo.get().getCo_area());
                // etLocation has no text watcher, so the view model's check is run again by hand
                // with placeholder arguments.
                viewModel.onTextChanged(null, 0, 0, 0);
            }

            @Override
            public void cancelWheelArea() {
                binding.wpa.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showBaseInfo(BaseInfo.DataBean baseInfo) {
        // Only the founding date is set here. DateUtil converts the stored value to yyyy-MM-dd,
        // and an empty value leaves the field blank.
        if (!TextUtils.isEmpty(baseInfo.getEstablished())) {
            binding.etFoundingTime.setText(DateUtil.formatDateByLongTimeForPhp(baseInfo.getEstablished(), "yyyy-MM-dd"));
        }
    }

    @Override
    public void initInvoice(List<String> invoice, String selected) {
        // The server's choice is added to invoiceSelected, which the tags then edit in place.
        if (selected != null) {
            viewModel.invoiceSelected.add(selected);
        }
        addTags(binding.plInvoice, invoice, viewModel.invoiceSelected, true);
    }

    @Override
    public void initSkills(List<String> skills, List<String> selected) {
        addTags(binding.plSkills, skills, selected, false);
    }

    @Override
    public void initEnvironments(List<String> environments, List<String> selected) {
        addTags(binding.plEnvironment, environments, selected, false);
    }

    /**
     * 选项标签，点击时改变selected（单选时只留一个）
     */
    private void addTags(final PredicateLayout layout, List<String> options, final List<String> selected, final boolean isSingleSelect) {
        // Clearing first lets a group be rebuilt without duplicate tags; a null option list leaves
        // it empty.
        layout.removeAllViews();
        if (options == null) {
            return;
        }
        // 10dp gaps between tags and rows; each tag has 8dp side padding and 4dp top and bottom.
        layout.setDIVIDER_COL(DensityUtil.dpToPx(this, 10));
        layout.setDIVIDER_LINE(DensityUtil.dpToPx(this, 10));
        for (final String option : options) {
            final TextView tv = new TextView(this);
            tv.setText(option);
            tv.setGravity(Gravity.CENTER);
            int padding = DensityUtil.dpToPx(this, 8);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            layout.addView(tv);
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            showSelected(tv, selected.contains(option));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored unless the view model marks the form editable.
                    if (!viewModel.isEditAble.get()) {
                        return;
                    }
                    if (selected.contains(option)) {
                        selected.remove(option);
                    } else {
                        // Single select empties the list before adding, so at most one tag stays
                        // chosen, and tapping the chosen tag again leaves none. With A chosen,
                        // tapping B gives [B], and tapping B again gives [].
                        if (isSingleSelect) {
                            selected.clear();
                        }
                        selected.add(option);
                    }
                    // Every tag is restyled, since in single select one tap can deselect a
                    // different tag.
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        TextView child = (TextView) layout.getChildAt(i);
                        showSelected(child, selected.contains(child.getText().toString()));
                    }
                    // Recomputes the button state from the three required text fields.
                    viewModel.setIsBtnCLickable(isInputComplete());
                }
            });
        }
    }

    private void showSelected(TextView tv, boolean selected) {
        // Chosen tags get an orange background and orange text; the others get a gray background
        // and black text.
        tv.setBackgroundResource(selected ? R.drawable.shape_solid_orange_nostroke : R.drawable.shape_solid_hintgray_nostroke);
        tv.setTextColor(getResources().getColor(selected ? R.color.text_orange : R.color.text_black));
    }

    /**
     * 数据都填好后再监听输入，以免填数据时触发
     */
    @Override
    public void onConfigLoaded() {
        // etFoundingTime and etLocation are not watched; their changes reach the view model
        // through explicit onTextChanged calls.
        binding.etCompanyName.addTextChangedListener(this);
        binding.etAddress.addTextChangedListener(this);
        binding.etRepresentative.addTextChangedListener(this);
        binding.etEmployees.addTextChangedListener(this);
        binding.etCapital.addTextChangedListener(this);
    }

    @Override
    public void initProvinces(List<Province.Data> provinces) {
        // A null or empty list shows nothing.
        if (provinces == null || provinces.size() == 0) {
            return;
        }
        binding.wpa.setProvince(viewModel.getProvinceName(provinces));
        // The city wheel starts with the first province's cities, matching the province wheel's
        // first row.
        binding.wpa.setCity(viewModel.getCityName(provinces.get(0).getChild()));
    }

    @Override
    public void initAreas(List<Area.Data> areas) {
        if (areas != null) {
            binding.wpa.setArea(viewModel.getAreaName(areas));
        }
    }

    @Override
    public void showTimePicker() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int month, int day) {
                // Month is zero-based, so 1 is added. A month or day below 10 gets a leading zero,
                // so month index 8 and day 5 give -09-05.
                String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-" + (day < 10 ? "0" + day : day);
                binding.etFoundingTime.setText(date);
                // Stored as DateUtil's PHP-style long time. The view model's check then runs again
                // because this field has no watcher.
                viewModel.baseInfo.get().setEstablished(DateUtil.getLongTimeForPHP(date, "yyyy-MM-dd"));
                viewModel.onTextChanged(null, 0, 0, 0);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void showAreaPicker(int provinceIndex) {
        // Only makes the area wheel visible; confirming or cancelling in the wheel hides it again.
        binding.wpa.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isInputComplete() {
        // Only company name, founding time and location count; address, representative, employees,
        // capital and tags are not checked here.
        return !TextUtils.isEmpty(binding.etCompanyName.getText()) && !TextUtils.isEmpty(binding.etFoundingTime.getText())
                && !TextUtils.isEmpty(binding.etLocation.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this watcher method acts: each change in the five watched fields is passed to the
        // view model.
        viewModel.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
