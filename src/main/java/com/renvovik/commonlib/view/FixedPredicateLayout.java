/*
 * PredicateLayout with its two constructors and no behaviour of its own.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The PredicateLayout of the spec lists.
 */
public class FixedPredicateLayout extends PredicateLayout {

    public FixedPredicateLayout(Context context) {
        super(context);
    }

    public FixedPredicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
