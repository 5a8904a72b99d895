/*
 * Subclasses the aigestudio WheelPicker and adapts its item-selected and wheel-change listeners to
 * local interfaces, so callbacks receive this subclass as the picker. Each adapter reads the
 * stored local listener when the base wheel fires. Apart from the one-argument
 * setSelectedItemPosition, which always animates, the overrides just call super.
 */
package com.renvovik.commonlib.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class WheelPicker extends com.aigestudio.wheelpicker.WheelPicker {

    /**
     * Only the latest listener is kept; the adapter reads this field each time the base wheel
     * reports a selection.
     */
    private OnItemSelectedListener item_select_listener;
    private OnWheelChangeListener wheel_change_listener;

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibleItemCount(int count) {
        super.setVisibleItemCount(count);
    }

    @Override
    public boolean isCyclic() {
        return super.isCyclic();
    }

    @Override
    public void setCyclic(boolean isCyclic) {
        super.setCyclic(isCyclic);
    }

    @Override
    public void setCurved(boolean isCurved) {
        super.setCurved(isCurved);
    }

    @Override
    public int getItemAlign() {
        return super.getItemAlign();
    }

    @Override
    public void setItemAlign(int align) {
        super.setItemAlign(align);
    }

    @Override
    public void setItemTextSize(int textSize) {
        super.setItemTextSize(textSize);
    }

    @Override
    public void setSelectedItemTextColor(int textColor) {
        super.setSelectedItemTextColor(textColor);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.item_select_listener = listener;

        // Each call installs a new adapter on the base class, replacing the previous one. The
        // listener must not be null, because the adapter calls it without a check.
        super.setOnItemSelectedListener(new com.aigestudio.wheelpicker.WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(com.aigestudio.wheelpicker.WheelPicker picker, Object data, int position) {
                // Passing WheelPicker.this gives the listener the local subclass instance, so
                // WheelAreaPicker can relay it as the picker argument.
                item_select_listener.onItemSelected(WheelPicker.this, data, position);
            }
        });
    }

    @Override
    public int getSelectedItemPosition() {
        return super.getSelectedItemPosition();
    }

    @Override
    public void setSelectedItemPosition(int position) {
        // The one-argument form always scrolls smoothly to the new position.
        super.setSelectedItemPosition(position, true);
    }

    @Override
    public void setSelectedItemPosition(int position, boolean smoothScroll) {
        super.setSelectedItemPosition(position, smoothScroll);
    }

    @Override
    public int getCurrentItemPosition() {
        return super.getCurrentItemPosition();
    }

    @Override
    public List getData() {
        return super.getData();
    }

    @Override
    public void setData(List data) {
        super.setData(data);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        wheel_change_listener = listener;

        // Same pattern as setOnItemSelectedListener: the latest listener is kept, and a null one
        // would be called when the wheel next scrolls.
        super.setOnWheelChangeListener(new com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
                wheel_change_listener.onWheelScrolled(offset);
            }

            @Override
            public void onWheelSelected(int position) {
                wheel_change_listener.onWheelSelected(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                wheel_change_listener.onWheelScrollStateChanged(state);
            }
        });
    }

    /**
     * 滚动事件接口
     */
    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    /**
     * 选中项改变事件接口
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
