/*
 * Shows one curved wheel of strings with OK and cancel buttons and reports the chosen string on
 * OK. It keeps its own copy of the list and tracks selectPosition from both wheel callbacks,
 * setSelectPosition and setList, and OK reads the list at that index. The listener is read at
 * click or scroll time and may be set at any point.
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
import com.renvovik.commonlib.databinding.IncludeWheelCurvedBinding;
import com.renvovik.commonlib.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器view
 */

public class WheelPickerView extends LinearLayout {

    private IncludeWheelCurvedBinding binding;
    /**
     * An owned copy: setList copies into it, so later changes to the caller's list reach the wheel
     * only through another setList.
     */
    private List<String> list = new ArrayList<>();
    private WheelPickerViewListener listener;
    /**
     * Index into list; OK calls list.get with it, so it must stay within the list whenever the
     * list is not empty.
     */
    public int selectPosition = 0;

    public WheelPickerView(Context context) {
        super(context);

        init(context);
    }

    public WheelPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_wheel_curved, null, false);
        binding.okWheel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // An empty list gives an empty string instead of indexing, so OK on an empty
                    // wheel is allowed.
                    listener.onOkClick(list == null || list.size() == 0 ? "" : list.get(selectPosition));
                }
            }
        });
        binding.cancelWheel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });

        binding.wheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // This callback and onWheelSelected both store the position and notify the
                // listener, so either one alone keeps selectPosition current.
                selectPosition = position;
                if (listener != null) {
                    listener.onItemSelect(position);
                }
            }
        });
        binding.wheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                selectPosition = position;
                if (listener != null) {
                    listener.onItemSelect(position);
                }
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });

        addView(binding.getRoot());
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        // A null list keeps the previous contents, but the wheel is still given the data again.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }

        binding.wheel.setData(this.list);
        // The wheel keeps its item or moves back inside a shorter list; OK reports the item it shows.
        selectPosition = binding.wheel.getCurrentItemPosition();
    }

    public WheelPickerViewListener getListener() {
        return listener;
    }

    public void setListener(WheelPickerViewListener listener) {
        this.listener = listener;
    }

    /**
     * The caller must pass an index within the list, since OK reads that index; false makes the
     * wheel jump without animating.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;

        binding.wheel.setSelectedItemPosition(selectPosition, false);
    }

    public interface WheelPickerViewListener {
        void onOkClick(String select);

        void onCancelClick();

        void onItemSelect(int position);
    }
}
