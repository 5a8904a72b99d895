/*
 * Stand-in for the AigeStudio wheel base class com.aigestudio.wheelpicker.core.AbstractWheelPicker
 * (1.0.x API; not served). It is the 1.1.x stand-in wheel seen through the older calls: the item
 * index, the visible item count and a change listener that gets the selected item's text.
 */
package com.aigestudio.wheelpicker.core;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class AbstractWheelPicker extends WheelPicker {

    public AbstractWheelPicker(Context context) {
        super(context);
    }

    public AbstractWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemIndex(int index) {
        setSelectedItemPosition(index, false);
    }

    public void setItemCount(int count) {
        setVisibleItemCount(count);
    }

    public void setOnWheelChangeListener(final OnWheelChangeListener listener) {
        super.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
                listener.onWheelScrolling(0, offset);
            }

            @Override
            public void onWheelSelected(int position) {
                listener.onWheelSelected(position, String.valueOf(getData().get(position)));
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                listener.onWheelScrollStateChanged(state);
            }
        });
    }

    public interface OnWheelChangeListener {
        void onWheelScrolling(float deltaX, float deltaY);

        void onWheelSelected(int index, String data);

        void onWheelScrollStateChanged(int state);
    }

    public static class SimpleWheelChangeListener implements OnWheelChangeListener {
        @Override
        public void onWheelScrolling(float deltaX, float deltaY) {
        }

        @Override
        public void onWheelSelected(int index, String data) {
        }

        @Override
        public void onWheelScrollStateChanged(int state) {
        }
    }
}
