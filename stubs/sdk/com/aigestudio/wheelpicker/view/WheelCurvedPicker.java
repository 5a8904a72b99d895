/*
 * Stand-in for the AigeStudio curved wheel com.aigestudio.wheelpicker.view.WheelCurvedPicker (1.0.x
 * API; not served): the stand-in wheel with items shrinking away from the middle.
 */
package com.aigestudio.wheelpicker.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;

public class WheelCurvedPicker extends AbstractWheelPicker {

    public WheelCurvedPicker(Context context) {
        this(context, null);
    }

    public WheelCurvedPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCurved(true);
    }
}
