/*
 * Builds, in code, a form row that is typed in. A label comes from the tag's android:text
 * attribute, a single-line input fills the rest of the line, and a red error line below starts
 * hidden. Screens read the input trimmed through getEt_rightString. They write it through
 * setEt_rightString, which also clears any error, and mark it with showErrorView. The horizontal
 * line is kept in a protected field so that a subclass can add views after the input.
 */
package com.renvovik.finance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.finance.R;

/**
 * A form row that is typed in: the label (the layout's android:text), the input, and a red error
 * line under them, hidden until showErrorView.
 */
public class ErrorMessageSecondView extends LinearLayout {

    /**
     * Protected so a subclass can append to the same line after the input, as
     * ErrorMessageThreeView does with its icon.
     */
    protected LinearLayout row;
    private EditText et_right;
    private TextView tv_error;

    public ErrorMessageSecondView(Context context) {
        // Passes no attributes, so the label starts empty.
        this(context, null);
    }

    public ErrorMessageSecondView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView tv_left = new TextView(context);
        // Reads only android:text from the tag, then recycles the array once the label is copied.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tv_left.setText(a.getText(0));
        a.recycle();
        row.addView(tv_left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        et_right = new EditText(context);
        et_right.setSingleLine();
        // A width of 0 with weight 1 makes the input take all the width the label leaves free.
        row.addView(et_right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv_error = new TextView(context);
        tv_error.setTextColor(getResources().getColor(R.color.red));
        tv_error.setVisibility(View.GONE);
        addView(tv_error, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEt_right() {
        return et_right;
    }

    public String getEt_rightString() {
        // The text is trimmed, so "  12 " reads as "12" and an input of only spaces reads as an
        // empty string.
        return et_right.getText().toString().trim();
    }

    public void setEt_rightString(String value) {
        et_right.setText(value);
        // Clears the error line, so filling the field from saved data drops any earlier mark.
        tv_error.setVisibility(View.GONE);
    }

    /**
     * The look of a row that can no longer be changed: not editable, in the given colour.
     */
    public void setRightTextBanStatus(int color) {
        // Disabling the input blocks typing while its text stays visible. Only the colour changes
        // to show the locked state.
        et_right.setEnabled(false);
        et_right.setTextColor(color);
    }

    public void showErrorView() {
        showErrorView(getContext().getString(R.string.please_operate_as_required));
    }

    public void showErrorView(String error) {
        tv_error.setText(error);
        // The message stays visible until setEt_rightString runs or another message replaces it.
        tv_error.setVisibility(View.VISIBLE);
    }
}
