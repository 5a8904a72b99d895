/*
 * Image view with no behaviour beyond AppCompatImageView. It adds only the constructors used from
 * code and from layouts.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The microphone picture of the voice recording popup.
 */
public class AudioView extends AppCompatImageView {

    public AudioView(Context context) {
        super(context);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
