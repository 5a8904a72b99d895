/*
 * Builds, in code, a form row whose value is chosen elsewhere. A horizontal line holds the label
 * and the chosen value, and a red error line sits below it. The label comes from the tag's
 * android:text attribute. The value starts as the please_choose text with the next_icon arrow.
 * Setting a value hides any error shown, while showErrorView shows a given or default message. A
 * screen can therefore mark rows after a check, and the marks clear as values are picked.
 */
package com.renvovik.finance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.finance.R;

/**
 * A form row whose value is picked elsewhere (the row is tapped): the label (the layout's
 * android:text), the value with an arrow, and a red error line under them, hidden until
 * showErrorView.
 */
public class ErrorMessageFirstView extends LinearLayout {

    /**
     * Returned by getTv_right, the only way callers reach the value view directly, for example to
     * attach a click handler.
     */
    private TextView tv_right;
    private TextView tv_error;

    public ErrorMessageFirstView(Context context) {
        // Passes no attributes, so the label starts empty.
        this(context, null);
    }

    public ErrorMessageFirstView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView tv_left = new TextView(context);
        // Reads only android:text from the tag. The array is recycled once the label text has been
        // copied.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tv_left.setText(a.getText(0));
        a.recycle();
        // A width of 0 with weight 1 gives the label all leftover width, which pushes the value
        // and its arrow to the right edge.
        row.addView(tv_left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tv_right = new TextView(context);
        tv_right.setText(R.string.please_choose);
        tv_right.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.next_icon), null);
        row.addView(tv_right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv_error = new TextView(context);
        tv_error.setTextColor(getResources().getColor(R.color.red));
        tv_error.setVisibility(View.GONE);
        addView(tv_error, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public void setRightTextValue(String value) {
        tv_right.setText(value);
        // Also hides the error line, so choosing a value clears a mark left by showErrorView.
        tv_error.setVisibility(View.GONE);
    }

    public void setRightTextColor(int color) {
        // Changes only the value's colour. The arrow and the error line stay as they are.
        tv_right.setTextColor(color);
    }

    /**
     * The look of a row that can no longer be changed: the given text colour and arrow.
     */
    public void setRightTextBanStatus(int color, Drawable rightDrawable) {
        tv_right.setTextColor(color);
        tv_right.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
    }

    public void showErrorView() {
        // The no-argument form shows the generic please_operate_as_required text.
        showErrorView(getContext().getString(R.string.please_operate_as_required));
    }

    public void showErrorView(String error) {
        tv_error.setText(error);
        // The message stays visible until setRightTextValue runs or another message replaces it.
        tv_error.setVisibility(View.VISIBLE);
    }
}
