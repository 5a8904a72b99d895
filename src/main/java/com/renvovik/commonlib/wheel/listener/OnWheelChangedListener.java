package com.renvovik.commonlib.wheel.listener;

import com.renvovik.commonlib.wheel.view.WheelView;

/**
 * The current item of a WheelView changed.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
