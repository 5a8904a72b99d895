package com.renvovik.finance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.finance.R;

/**
 * A section row of the credit line application: its name (the layout's android:text) on the left,
 * its state on the right with an arrow. The state starts as "not written", which the screen's
 * submit check relies on.
 */
public class HorizontalViewXiXMu extends LinearLayout {

    private TextView tv_left;
    private TextView tv_right;

    public HorizontalViewXiXMu(Context context) {
        this(context, null);
    }

    public HorizontalViewXiXMu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tv_left = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tv_left.setText(a.getText(0));
        a.recycle();
        addView(tv_left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tv_right = new TextView(context);
        tv_right.setText(R.string.ximu_no_write);
        tv_right.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.next_icon), null);
        addView(tv_right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public void setRightTextValue(String value) {
        tv_right.setText(value);
    }

    public void setRightTextColor(int color) {
        tv_right.setTextColor(color);
    }

    /**
     * The look of a row that cannot be opened: the given text colour and arrow.
     */
    public void setRightTextBanStatus(int color, Drawable rightDrawable) {
        tv_right.setTextColor(color);
        tv_right.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
    }
}
