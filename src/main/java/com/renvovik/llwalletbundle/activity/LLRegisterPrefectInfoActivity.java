/*
 * Lets the user complete their wallet profile with three bottom pickers: a year/month/day wheel
 * for a validity date, a job wheel, and a province/city/district wheel filled from area data
 * parsed from XML. Each picker's confirm handler writes its choice into the view model's
 * observable fields and then hides itself. The view model opens pickers through the
 * showDatePicker, showJobPicker and showAreaPicker callbacks. dateIndexes and areaIndexes hold the
 * current wheel positions between listener calls. initContent uses viewModel, so initViewModel
 * must already have created it. When request 1000 comes back with RESULT_OK, this screen also
 * returns RESULT_OK and closes.
 */
package com.renvovik.llwalletbundle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.AreaBean;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.AreaCodeXmlUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.commonlib.wheelpicker.WheelPicker;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.LLRegisterPrefectInfoCallback;
import com.renvovik.llwalletbundle.databinding.ActivityLlregisterPrefectinfoBinding;
import com.renvovik.llwalletbundle.viewmodel.LLRegisterPrefectInfoVM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 连连钱包补全信息
 */

public class LLRegisterPrefectInfoActivity extends BaseNewLibTitleBindingActivity implements LLRegisterPrefectInfoCallback{

    private String tag = LLRegisterPrefectInfoActivity.class.getSimpleName();

    private LLRegisterPrefectInfoVM viewModel;
    private ActivityLlregisterPrefectinfoBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.llwallet_prefect_userinfo);
    }

    private WheelPickArea datePicker;
    private WheelPickArea areaPicker;
    private WheelPickerView jobPicker;

    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    private Calendar calendar = Calendar.getInstance();
    /**
     * Selected positions of the year, month and day wheels. Year position 0 is the current year,
     * because the years list starts there.
     */
    private int[] dateIndexes = new int[]{0,0,0};

    /**
     * Replaced in initAreaData by the parsed map: province beans to city beans to a map keyed by
     * district name, as looked up in the area confirm handler.
     */
    private Map<AreaBean,Map<AreaBean,Map<String ,String>>> areaData = new HashMap<>();  //解析省市区数据
    /**
     * District map of the last confirmed city. It keeps its previous value if a confirm finds no
     * matching city.
     */
    private Map<String,String> areaCodes; //区编码
    /**
     * Selected province, city and district positions. Choosing a higher level resets the lower
     * levels to 0.
     */
    private int[] areaIndexes = new int[]{0,0,0};

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlregisterPrefectinfoBinding) baseBinding;
        binding.setVm(viewModel);

        datePicker = (WheelPickArea) binding.getRoot().findViewById(R.id.wpa);
        jobPicker = (WheelPickerView) binding.getRoot().findViewById(R.id.wpv);
        areaPicker = (WheelPickArea) binding.getRoot().findViewById(R.id.wpa_area);

        //初始化日期选择器
        int year = calendar.get(Calendar.YEAR); //获取年

        // Year labels run from the current year through 3000 inclusive, each with the suffix "年".
        // The listener strips this suffix again before parsing.
        for ( int temp = year ; temp <= 3000;temp ++){
            years.add(String.valueOf(temp)+"年");
        }
        for ( int temp = 1; temp < 13 ; temp++){
            months.add(String.valueOf(temp)+"月");
        }
        // Moves to January of this year, so the first day list has January's 31 entries.
        calendar.set(Calendar.YEAR, year); //当前年
        calendar.set(Calendar.MONTH, 0); //每年开始月份

        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int temp = 1 ; temp < maxDate+1; temp ++){
            days.add(String.valueOf(temp)+"日");
        }

        // Keeps the remembered day position inside the month's length, the same check the month
        // listener makes.
        if ( maxDate < dateIndexes[2] + 1){
            dateIndexes[2] = 0;
        }
        datePicker.setArea(days);

        datePicker.setProvince(years);
        datePicker.setCity(months);

        viewModel.initialization();

        initAreaData(); //初始化区域数据
    }

    //初始化省市区
    private void initAreaData(){
        // The wheels show the util's name lists by position, while okWheelArea walks areaData's
        // key sets. These two orders must match for the chosen names and codes to agree.
        areaData = AreaCodeXmlUtil.getInstance().parseXmlData(this);
        areaPicker.setProvince(AreaCodeXmlUtil.getInstance().getProvinceNames());
        areaPicker.setCity(AreaCodeXmlUtil.getInstance().getCityNames(areaIndexes[0]));
        areaPicker.setArea(AreaCodeXmlUtil.getInstance().getAreaNames(areaIndexes[0], areaIndexes[1]));
        //初始化默认值的位置
        areaPicker.getWheelArea().setProvinceSelected(areaIndexes[0],false);
        areaPicker.getWheelArea().setCitySelected(areaIndexes[1],false);
        areaPicker.getWheelArea().setAreaSelected(areaIndexes[2],false);
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_llregister_prefectinfo;
    }

    @Override
    public BaseVM initViewModel() {
        return viewModel = new LLRegisterPrefectInfoVM(this);
    }

    @Override
    public void bindListeners() {
        datePicker.setSelectListener(new WheelPickArea.OnSelectListener() {
            @Override
            public void onProvinceItemSelected(WheelPicker picker, Object data, int position) {
                // Re-runs the month handler at the current month position so the day list is
                // rebuilt for the new year, for example February's length in a leap year.
                dateIndexes[0] = position;
                onCityItemSelected(picker, data, dateIndexes[1]);
            }

            @Override
            public void onCityItemSelected(WheelPicker picker, Object data, int position) {
                dateIndexes[1] = position;
                // Sets the day to 1 before changing year and month. The lenient Calendar would
                // otherwise roll a stored 31 into the next month, and getActualMaximum would then
                // measure the wrong month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR,Integer.valueOf(years.get(dateIndexes[0]).substring(0,years.get(dateIndexes[0]).length()-1)));
                // Strips "月" and subtracts 1, because Calendar months are zero-based. For example,
                // "2月" becomes 2 and then MONTH 1.
                calendar.set(Calendar.MONTH,Integer.valueOf(months.get(dateIndexes[1]).substring(0,months.get(dateIndexes[1]).length() -1 )) -1 );

                int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                days.clear();
                for (int temp = 1 ; temp < maxDate+1; temp ++){
                    days.add(String.valueOf(temp)+"日");
                }

                // If the remembered day no longer exists, it falls back to the 1st. For example,
                // position 30 (the 31st) in a 30-day month gives 30 < 31, so the position becomes
                // 0.
                if ( maxDate < dateIndexes[2] + 1){
                    dateIndexes[2] = 0;
                }
                datePicker.setArea(days);
                datePicker.getWheelArea().setAreaSelected(dateIndexes[2],false);
            }

            @Override
            public void onAreaItemSelected(WheelPicker picker, Object data, int position) {
                dateIndexes[2] = position;
            }

            @Override
            public void okWheelArea() {
                String month = datePicker.getCity().substring(0,datePicker.getCity().length() -1);
                String day = datePicker.getArea().substring(0,datePicker.getArea().length() -1);
                // Zero-pads month and day. For example, month "3月" and day "7日" give the year
                // label followed by "03月07日".
                viewModel.validatedate.set(datePicker.getProvince() + (month.length() == 1 ? "0" +month : month ) + "月" + (day.length() == 1 ? "0" + day : day ) +"日");
                datePicker.setVisibility(View.GONE);
                // A chosen date clears the long-term flag.
                viewModel.isLongDate.set(false);
            }

            @Override
            public void cancelWheelArea() {
                datePicker.setVisibility(View.GONE);
            }

        });
        jobPicker.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String value) {
                viewModel.profession.set(value);
                jobPicker.setVisibility(View.GONE);
            }

            @Override
            public void onCancelClick() {
                jobPicker.setVisibility(View.GONE);
            }

            @Override
            public void onItemSelect(int position) {
                // Only records the position. profession changes only when the user confirms.
                viewModel.professionIndex = position;
            }
        });

        areaPicker.setSelectListener(new WheelPickArea.OnSelectListener() {
            @Override
            public void onProvinceItemSelected(WheelPicker picker, Object data, int position) {
                // A new province resets city and district to their first entries. The city and
                // district lists are then reloaded for (position, 0).
                areaIndexes = new int[]{position,0,0};
                areaPicker.setCity(AreaCodeXmlUtil.getInstance().getCityNames(position));
                areaPicker.setArea(AreaCodeXmlUtil.getInstance().getAreaNames(areaIndexes[0], areaIndexes[1]));
                areaPicker.getWheelArea().setCitySelected(areaIndexes[1],false);
                areaPicker.getWheelArea().setAreaSelected(areaIndexes[2],false);
            }

            @Override
            public void onCityItemSelected(WheelPicker picker, Object data, int position) {
                // A new city keeps the province, resets the district to 0 and reloads the district
                // list.
                areaIndexes = new int[]{areaIndexes[0],position,0};
                areaPicker.setArea(AreaCodeXmlUtil.getInstance().getAreaNames(areaIndexes[0], areaIndexes[1]));
                areaPicker.getWheelArea().setAreaSelected(areaIndexes[2],false);
            }

            @Override
            public void onAreaItemSelected(WheelPicker picker, Object data, int position) {
                areaIndexes[2] = position;
            }

            @Override
            public void okWheelArea() {
                AreaBean province = new AreaBean();
                AreaBean city = new AreaBean();
                int provincePosition = 0;
                // Finds the selected province and city by counting through the key sets up to
                // areaIndexes[0] and areaIndexes[1]. The outer loop keeps counting after a match
                // but cannot match again.
                for (AreaBean key : areaData.keySet()){

                    if (provincePosition == areaIndexes[0]){
                        province = key;
                        int cityPosition = 0;
                        for ( AreaBean key2 : areaData.get(key).keySet()){
                            if (cityPosition == areaIndexes[1]){
                                city = key2;
                                areaCodes = areaData.get(key).get(key2);
                                break;
                            }
                            cityPosition ++ ;
                        }
                    }

                    provincePosition ++ ;
                }

                JLog.i(tag,areaPicker.getCity() + "," + new Gson().toJson(areaCodes));

                // Builds "province/city/district" and leaves out an empty city or district
                // segment.
                StringBuffer areaStr = new StringBuffer();
                areaStr.append(areaPicker.getProvince());
                if (!CommonUtils.isEmpty(areaPicker.getCity())){
                    areaStr.append("/"+areaPicker.getCity());
                }
                if (!CommonUtils.isEmpty(areaPicker.getArea())){
                    areaStr.append("/"+areaPicker.getArea());
                }
                viewModel.area.set(areaStr.toString());
                // The district code is looked up by the displayed district name in the selected
                // city's map. The province and city codes come from the beans' getZipcode.
                viewModel.areaCode = areaCodes != null ? areaCodes.get(areaPicker.getArea()) : "";
                viewModel.cityCode = city != null ? city.getZipcode() : "";
                viewModel.provinceCode = province != null ? province.getZipcode() : "";
                areaPicker.setVisibility(View.GONE);
            }

            @Override
            public void cancelWheelArea() {
                areaPicker.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fills the job wheel with the view model's job text list.
     */
    @Override
    public void showJobList() {
        jobPicker.setList(viewModel.oidJobBeansText);
    }

    @Override
    public void showJobPicker() {
        jobPicker.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAreaPicker() {
        areaPicker.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        KeyBoardUtil.closeKeyWords(this);
    }

    @Override
    public void showDatePicker() {
        datePicker.setVisibility(View.VISIBLE);
    }

    /**
     * Request 1000 returning RESULT_OK finishes this screen with RESULT_OK too, so the success
     * passes back to its caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK){
            if ( requestCode == 1000 ){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
