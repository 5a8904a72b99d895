/*
 * Builds a vertical, centered key from two black TextViews, a number above a description, on a
 * white selector background. The keypad reads the number and description back through the getters
 * when the key is clicked. Text values and sizes come from XML attributes only through the
 * two-argument constructor, and initViews must run after they are read.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.trading.R;

/**
 * 数字键盘上的单个按键：上方显示数字，下方显示描述文字。
 */
public class NumberKey extends LinearLayout {

    private static final String tag = NumberKey.class.getSimpleName();

    private TextView numberView;
    private TextView descriptionView;

    /**
     * Empty unless set from XML; these are the values handed to listeners as the key code and
     * description.
     */
    private String number = "";
    private String description = "";
    /**
     * Defaults used by the one- and three-argument constructors, or when an attribute is absent.
     * Both are treated as pixel sizes and converted in initViews.
     */
    private float numberTextSize = 12;
    private float descriptionTextSize = 4;

    public NumberKey(Context context) {
        super(context);
        initViews(context);
    }

    public NumberKey(Context context, AttributeSet attrs){
        super(context, attrs);

        // Attributes are read by position 0 to 3, so these indices must match the order declared
        // in the NumberKey styleable. Reading happens before initViews, which copies the fields
        // into the text views.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberKey, 0, 0);
        try {
            number = array.getString(0);
            description = array.getString(1);
            numberTextSize = array.getDimension(2, numberTextSize);
            descriptionTextSize = array.getDimension(3, descriptionTextSize);
        }finally {
            // The TypedArray is recycled even if a read throws.
            array.recycle();
        }

        initViews(context);
    }

    public NumberKey(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {

        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.density;

        numberView = new TextView(context);
        numberView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        numberView.setTextColor(Color.BLACK);
        // setTextSize takes sp, so the pixel size is scaled by 2/density. For example, with
        // density 3 a 36 px number size gives 24 sp, and the default 12 at density 2 gives 12 sp.
        numberView.setTextSize(2.0f / density * numberTextSize);
        numberView.setText(number);

        descriptionView = new TextView(context);
        descriptionView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        descriptionView.setTextColor(Color.BLACK);
        descriptionView.setTextSize(2.0f / density * descriptionTextSize);
        descriptionView.setText(description);

        setBackgroundDrawable(resources.getDrawable(R.drawable.selector_white_noradius));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        addView(numberView);
        addView(descriptionView);
    }

    public String getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }

}
