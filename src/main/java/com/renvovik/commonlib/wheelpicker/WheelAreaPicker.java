/*
 * Lays out three curved wheels in a horizontal row for province, city and area, sized by weight,
 * and relays each wheel's item selection to one OnSelectedListener under its column's name. Each
 * wheel shows a name list this class owns, and the getters map the wheel's current position back
 * into that list. The constructor must build the wheels in initView before setWheelPickerListener
 * attaches listeners to them.
 */
package com.renvovik.commonlib.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class WheelAreaPicker extends LinearLayout {
    /**
     * Each list is handed to its wheel by setData, and the getters index into it, so it has to
     * hold the same items as its wheel.
     */
    private List<String> province_names = new ArrayList<>();
    private List<String> city_names = new ArrayList<>();
    private List<String> area_names = new ArrayList<>();
    private WheelPicker wp_province;
    private WheelPicker wp_city;
    private WheelPicker wp_area;
    private boolean is_hide_area = false;
    /**
     * Set in initView before initWheelPicker runs, because dip2px reads the display density from
     * it.
     */
    private Context context;
    private OnSelectedListener listener;

    private static final String SELECTED_ITEM_COLOR = "#353535";
    private static final float ITEM_TEXT_SIZE = 18f;//item字体大小：18dp

    private static final int PROVINCE_INITIAL_INDEX = 0;//省份初始化位置

    public WheelAreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initView must come first; setWheelPickerListener uses wp_province, wp_city and wp_area,
        // which are null until initView creates them.
        initLayoutParams();
        initView(context);
        setWheelPickerListener();
    }

    private void initLayoutParams() {
    }

    private void initView(Context context) {
        this.setOrientation(HORIZONTAL);
        this.context = context;

        province_names = new ArrayList<>();
        city_names = new ArrayList<>();

        wp_province = new WheelPicker(context);
        wp_city = new WheelPicker(context);
        wp_area = new WheelPicker(context);

        // With zero widths, the weights share the row: province gets 1/(1+1.5+1.5) = 25% and city
        // and area get 37.5% each; after hideArea it is 40% and 60%.
        initWheelPicker(wp_province, 1f);
        initWheelPicker(wp_city, 1.5f);
        initWheelPicker(wp_area, 1.5f);
    }

    private void initWheelPicker(WheelPicker wheelPicker, float weight) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp.
        params.setMargins(5, 5, 5, 5);
        params.width = 0;
        params.weight = weight;

        // For example, 18dp at density 2.0 is 18 × 2.0 + 0.5 = 36.5, which truncates to 36 pixels.
        wheelPicker.setItemTextSize(dip2px(context, ITEM_TEXT_SIZE));
        wheelPicker.setSelectedItemTextColor(Color.parseColor(SELECTED_ITEM_COLOR));
        wheelPicker.setCurved(true);
        wheelPicker.setLayoutParams(params);

        addView(wheelPicker);
    }

    private void setWheelPickerListener() {
        wp_province.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (listener != null) {
                    listener.onProvinceItemSelected(picker, data, position);
                }
            }
        });

        wp_city.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (listener != null) {
                    listener.onCityItemSelected(picker, data, position);
                }
            }
        });

        wp_area.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (listener != null) {
                    listener.onAreaItemSelected(picker, data, position);
                }
            }
        });
    }

    public void setProvince(List<String> province) {
        // Wheels are added in the order province, city, area, so each setter needs at least 1, 2
        // or 3 children; after hideArea only two remain and setArea does nothing. A null list
        // makes addAll throw.
        if (getChildCount() > 0) {
            province_names.clear();
            province_names.addAll(province);

            wp_province.setData(province_names);
        }
    }

    public void setCity(List<String> city) {
        if (getChildCount() > 1) {
            city_names.clear();
            city_names.addAll(city);

            wp_city.setData(city_names);
        }
    }

    public void setArea(List<String> area) {
        if (getChildCount() > 2) {
            area_names.clear();
            area_names.addAll(area);

            wp_area.setData(area_names);
        }
    }

    public void setProvinceSelected(int position, boolean animal) {
        wp_province.setSelectedItemPosition(position, animal);
    }

    public void setCitySelected(int position, boolean animal) {
        wp_city.setSelectedItemPosition(position, animal);
    }

    public void setAreaSelected(int position, boolean animal) {
        wp_area.setSelectedItemPosition(position, animal);
    }

    /**
     * Maps the wheel's position into the owned list, so names [A, B, C] with the wheel at 1 give
     * "B"; an empty list gives an empty string.
     */
    public String getProvince() {
        return wp_province.getCurrentItemPosition() > -1 && province_names.size() > 0
                ? province_names.get(wp_province.getCurrentItemPosition())
                : "";
    }

    public String getCity() {
        return wp_city.getCurrentItemPosition() > -1 && city_names.size() > 0
                ? city_names.get(wp_city.getCurrentItemPosition())
                : "";
    }

    public String getArea() {
        return wp_area.getCurrentItemPosition() > -1 && area_names.size() > 0
                ? area_names.get(wp_area.getCurrentItemPosition())
                : "";
    }

    /**
     * Index 2 is the area wheel, since it was added third. The flag only records this: wp_area
     * keeps its data and listener, and getArea still reads it.
     */
    public void hideArea() {
        removeViewAt(2);

        is_hide_area = true;
    }

    public boolean isHideArea() {
        return is_hide_area;
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating, e.g.
        // 18 × 1.5 = 27.0 becomes 27.5, then 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 滚动事件接口
     */
    public interface OnSelectedListener {
        void onProvinceItemSelected(WheelPicker picker, Object data, int position);

        void onCityItemSelected(WheelPicker picker, Object data, int position);

        void onAreaItemSelected(WheelPicker picker, Object data, int position);
    }
}
