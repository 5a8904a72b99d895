/*
 * Drives three linked wheel pickers for province, city and district from a nested map of province
 * name to city name to a map of district code to district name. The constructor binds the wheels,
 * fills the province list and cascades into the first city and its districts, then attaches the
 * province adapter. Turning a wheel re-reads its position and refills every wheel below it,
 * resetting each to its first entry. The district wheel only updates the selected name and code,
 * which getAreaName and getAreaCode then read.
 */
package com.renvovik.finance.widget;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.wheel.adapter.ListWheelAdapter;
import com.renvovik.commonlib.wheel.listener.OnWheelChangedListener;
import com.renvovik.commonlib.wheel.view.WheelView;
import com.renvovik.finance.R;

import java.util.ArrayList;
import java.util.Map;

public class XiMuWheelArea implements OnWheelChangedListener {

	private static final String TAG = XiMuWheelArea.class.getSimpleName();
	private final int VISIBLE_NUM = 7;
	private Activity activity;
	private WheelView id_province;
	private WheelView id_city;
	private WheelView id_district;
	private String current_province;
	private String current_city;
	private String current_dis_name;
	private String current_dis_code;
	private Map<String, Map<String, Map<String, String>>> map_province;
	private Map<String, Map<String, String>> map_cites = null;
	private Map<String, String> areaAll = null;
	private ArrayList<String> list_province = new ArrayList<String>();
	private ArrayList<String> list_city = new ArrayList<String>();
	/**
	 * list_dis_name and list_dis_code are parallel: the same index holds a district's name and its
	 * code, which is how onChanged maps a wheel position back to a code.
	 */
	private ArrayList<String> list_dis_name = new ArrayList<String>();
	private ArrayList<String> list_dis_code = new ArrayList<String>();

	public XiMuWheelArea(Activity activity, View view,
			Map<String, Map<String, Map<String, String>>> map_province) {
		this.activity = activity;
		id_province = (WheelView) view.findViewById(R.id.id_province);
		id_city = (WheelView) view.findViewById(R.id.id_city);
		id_district = (WheelView) view.findViewById(R.id.id_district);
		id_province.addChangingListener(this);
		id_city.addChangingListener(this);
		id_district.addChangingListener(this);
		this.map_province = map_province;
		initData(this.map_province);
		setUpData();
	}

	/**
	 * 全部区域数据
	 * 
	 * @param map_province
	 *            省地址集合
	 */
	private void initData(Map<String, Map<String, Map<String, String>>> map_province) {
		JLog.i("proviences", new Gson().toJson(map_province).toString());
		// Wheel positions follow the map's own entrySet order, not any sorting.
		for (Map.Entry<String, Map<String, Map<String, String>>> e : map_province
				.entrySet()) {
			list_province.add(e.getKey());
			JLog.i("proviences", "key" + e.getKey());
		}
		id_province.setCurrentItem(0);
		// Index 0 is read unconditionally, so the map must hold at least one province.
		current_province = list_province.get(0);
		updateCities();
	}

	private void updateCities() {
		int pCurrent = id_province.getCurrentItem();
		JLog.i(TAG, "provinces_in" + pCurrent);
		current_province = list_province.get(pCurrent);
		map_cites = map_province.get(current_province);
		list_city.clear();
		// Reading index 0 below requires the selected province to have at least one city.
		for (Map.Entry<String, Map<String, String>> e : map_cites.entrySet()) {
			list_city.add(e.getKey());
			JLog.i("citys", "key" + e.getKey());
		}
		id_city.setViewAdapter(new ListWheelAdapter<String>(activity,
				list_city));
		id_city.setCurrentItem(0);
		current_city = list_city.get(0);
		updateDistrict();
	}

	private void updateDistrict() {
		int pCurrent = id_city.getCurrentItem();
		current_city = list_city.get(pCurrent);
		areaAll = map_cites.get(current_city);
		// Districts are optional: an empty map gives the wheel an empty adapter and sets both name
		// and code to empty strings instead of reading index 0.
		if (areaAll.size() > 0) {
			list_dis_code.clear();
			list_dis_name.clear();
			for (Map.Entry<String, String> e : areaAll.entrySet()) {
				list_dis_name.add(e.getValue());
				list_dis_code.add(e.getKey());
			}
			id_district.setViewAdapter(new ListWheelAdapter<String>(activity,
					list_dis_name));
			id_district.setCurrentItem(0);
			current_dis_name = list_dis_name.get(0);
			current_dis_code = list_dis_code.get(0);
		}else{  //没有区县数据
			id_district.setViewAdapter(new ListWheelAdapter<String>(activity,
					new ArrayList<String>()));
			current_dis_name = "";
			current_dis_code = "";
		}
	}

	private void setUpData() {
		id_province.setViewAdapter(new ListWheelAdapter<String>(activity,
				list_province));
		// 设置可见条目数量
		id_province.setVisibleItems(VISIBLE_NUM);
		id_city.setVisibleItems(VISIBLE_NUM);
		id_district.setVisibleItems(VISIBLE_NUM);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		JLog.i(TAG, "change" + oldValue + "new=" + newValue);
		try {
			// Wheels are matched by identity. Any exception from an update, such as an
			// out-of-range index, is caught and only printed.
			if (wheel == id_province) {
				updateCities();
			} else if (wheel == id_city) {
				updateDistrict();
			} else if (wheel == id_district) {

				// Whitespace is stripped only here, so a district taken on first load or after a
				// cascade keeps any spaces it has.
				current_dis_name = list_dis_name.get(newValue).replaceAll("\\s",
						"");
				JLog.i(TAG, "dis=" + current_dis_name + current_dis_name.length());
				current_dis_code = list_dis_code.get(newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public String getAreaName() {
		// The city part is left out for the four listed provinces. With province P, city C and
		// district D, a listed province gives P+D and any other gives P+C+D.
		if (current_province.equals("上海市") || current_province.equals("北京市")
				|| current_province.equals("天津市")
				|| current_province.equals("重庆市")) {
			return current_province + current_dis_name;
		} else {
			return current_province + current_city + current_dis_name;
		}
	}

	public String getAreaCode() {
		return current_dis_code;
	}

}
