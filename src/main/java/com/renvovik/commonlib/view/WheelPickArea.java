/*
 * Inflates a layout holding a three-column province, city and area wheel plus OK and cancel
 * buttons, adds it as this view's child, and relays their events to one OnSelectListener. The list
 * setters and text getters pass straight through to the inner WheelAreaPicker. The listener field
 * is read each time an event fires, so it can be set or replaced at any point after construction.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.databinding.IncludeWheelAreaBinding;
import com.renvovik.commonlib.wheelpicker.WheelAreaPicker;
import com.renvovik.commonlib.wheelpicker.WheelPicker;

import java.util.List;

public class WheelPickArea extends LinearLayout {

    private IncludeWheelAreaBinding binding;
    private OnSelectListener selectListener;

    public WheelPickArea(Context context) {
        super(context);

        init(context);
    }

    public WheelPickArea(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public WheelPickArea(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // The binding is inflated with no parent and not attached, so nothing shows until the
        // addView call at the end of init adds its root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_wheel_area, null, false);
        binding.okWheelArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, OK and cancel do nothing and the view stays visible; with
                // one, the callback runs first and the view then hides itself.
                if (selectListener != null) {
                    selectListener.okWheelArea();
                    setVisibility(GONE);
                }
            }
        });
        binding.cancelWheelArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.cancelWheelArea();
                    setVisibility(GONE);
                }
            }
        });
        // Each wheel event is relayed under its own name, and each relay checks for a listener
        // because one may not be set yet.
        binding.wheelArea.setOnSelectedListener(new WheelAreaPicker.OnSelectedListener() {
            @Override
            public void onProvinceItemSelected(WheelPicker picker, Object item, int position) {
                if (selectListener != null) {
                    selectListener.onProvinceItemSelected(picker, item, position);
                }
            }

            @Override
            public void onCityItemSelected(WheelPicker picker, Object item, int position) {
                if (selectListener != null) {
                    selectListener.onCityItemSelected(picker, item, position);
                }
            }

            @Override
            public void onAreaItemSelected(WheelPicker picker, Object item, int position) {
                if (selectListener != null) {
                    selectListener.onAreaItemSelected(picker, item, position);
                }
            }
        });
        addView(binding.getRoot());
    }

    public void setProvince(List<String> province) {
        binding.wheelArea.setProvince(province);
    }

    public void setCity(List<String> city) {
        binding.wheelArea.setCity(city);
    }

    public void setArea(List<String> area) {
        binding.wheelArea.setArea(area);
    }

    /**
     * Gives an empty string when no province list has been set, because
     * WheelAreaPicker.getProvince checks for an empty list.
     */
    public String getProvince() {
        return binding.wheelArea.getProvince();
    }

    public String getCity() {
        return binding.wheelArea.getCity();
    }

    public String getArea() {
        return binding.wheelArea.getArea();
    }

    public OnSelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Gives callers the inner picker for calls not wrapped here, such as hideArea or
     * setProvinceSelected.
     */
    public WheelAreaPicker getWheelArea() {
        return binding.wheelArea;
    }

    public interface OnSelectListener {
        void cancelWheelArea();

        void okWheelArea();

        void onProvinceItemSelected(WheelPicker picker, Object item, int position);

        void onCityItemSelected(WheelPicker picker, Object item, int position);

        void onAreaItemSelected(WheelPicker picker, Object item, int position);
    }
}
