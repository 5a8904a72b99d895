/*
 * Lays out a form row as a left label, a right editable field, an error line and an image, all
 * inflated from one layout and added as this layout's only child. The attribute constructor styles
 * the label, field and error line from the ErrorVeiw attribute set after inflation. The image is
 * only looked up and exposed through getImageVeiw; nothing here configures it. Editing the field
 * hides the error line, and showError or showErrorText reveals it until the text next changes.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.util.DensityUtil;

/**
 * 带底部错误提示的自定义左文右编View
 */

public class ErrorMessageThreeView extends LinearLayout {
    private Context context;
    private TextView tv_left;
    private EditText et_right;
    private TextView tv_error;
    private ImageView img;

    public ErrorMessageThreeView(Context context) {
        super(context);
        initView(context);
    }

    //在布局文件中的引用
    public ErrorMessageThreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ErrorVeiw);
        // An absent attribute gives null, which leaves the label blank.
        tv_left.setText(a.getString(R.styleable.ErrorVeiw_left_text_ximu));
        // The size is read in pixels, falling back to the library's mid font size resource.
        float left_text_size = a.getDimension(R.styleable.ErrorVeiw_left_text_size_ximu, context.getResources().getDimension(R.dimen.font_size_mid_lib));
        // Because setTextSize(float) takes scaled pixels, the pixel value is converted with
        // DensityUtil.pxTodp first.
        tv_left.setTextSize(DensityUtil.pxTodp(context, left_text_size));
        tv_left.setTextColor(a.getColor(R.styleable.ErrorVeiw_left_text_color_ximu, context.getResources().getColor(R.color.text_black)));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(R.styleable.ErrorVeiw_left_drawable_ximu), null, null, null);
        // Defaults to no padding. The cast to int truncates, so 3.9 pixels becomes 3.
        float left_drawablepadding = a.getDimension(R.styleable.ErrorVeiw_left_drawable_paddding_ximu, 0);
        tv_left.setCompoundDrawablePadding((int) left_drawablepadding);

        // Setting the initial text passes through the watcher and leaves the error line hidden.
        et_right.setText(a.getString(R.styleable.ErrorVeiw_right_text_ximu));
        et_right.setHint(a.getString(R.styleable.ErrorVeiw_right_edit_hintstring_ximu));
        float right_text_size = a.getDimension(R.styleable.ErrorVeiw_right_text_size_ximu, context.getResources().getDimension(R.dimen.font_size_mid_lib));
        et_right.setTextSize(DensityUtil.pxTodp(context, right_text_size));

        et_right.setHintTextColor(a.getColor(R.styleable.ErrorVeiw_right_edit_hintcolor_ximu, context.getResources().getColor(R.color.text_gray)));
        // The field falls back to a 20-character limit when the attribute is missing.
        int max_length = a.getInteger(R.styleable.ErrorVeiw_right_edit_max_length, 20);
        // This one LengthFilter replaces any filters declared in the layout. Input beyond the
        // limit is cut, so with a limit of 20 a 30-character paste keeps the first 20.
        et_right.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)});
        et_right.setTextColor(a.getColor(R.styleable.ErrorVeiw_right_text_color_ximu, context.getResources().getColor(R.color.text_black)));
        // The drawable is placed at the field's end. It stays empty when no drawable attribute is
        // given.
        et_right.setCompoundDrawablesWithIntrinsicBounds(null, null, a.getDrawable(R.styleable.ErrorVeiw_right_drawable_ximu), null);
        float right_drawablepadding = a.getDimension(R.styleable.ErrorVeiw_right_drawable_paddding_ximu, 0);
        et_right.setCompoundDrawablePadding((int) right_drawablepadding);

        tv_error.setTextColor(a.getColor(R.styleable.ErrorVeiw_error_text_color_ximu, context.getResources().getColor(R.color.red)));

        // All attribute reads happen before this, since the array must not be used once recycled.
        a.recycle();
    }

    private void initView(Context context) {
        // Inflating without a parent ignores the root's own layout parameters, so match-parent
        // ones are supplied in addView.
        View view = LayoutInflater.from(context).inflate(R.layout.error_message_three, null);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        et_right = (EditText) view.findViewById(R.id.et_right);
        tv_error = (TextView) view.findViewById(R.id.tv_error);
        // This is the only place the image view is obtained.
        img = (ImageView) view.findViewById(R.id.img);
        addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Installed during inflation so that every constructor path hides errors on edit.
        addTextWatcher();

    }

    /**
     * 添加textwatcher
     */
    private void addTextWatcher() {
        et_right.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for typed and programmatic changes alike, so setEt_rightString also clears
                // a shown error.
                tv_error.setVisibility(GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public TextView getTv_left() {
        return tv_left;
    }

    public void setTv_left(TextView tv_left) {
        this.tv_left = tv_left;
    }

    public EditText getEt_right() {
        return et_right;
    }

    public String getEt_rightString() {
        // An empty field returns an empty string.
        return et_right.getText().toString();
    }

    public void setEt_rightString(String value) {
        // Null leaves the field unchanged. Any other value, including empty, replaces the text and
        // hides the error.
        if (value != null) {
            et_right.setText(value);
        }
    }

    public ImageView getImageVeiw(){
        return img;
    }
    public void setTv_right(EditText et_right) {
        this.et_right = et_right;
    }

    public void setLeftDrawable(Drawable d) {
        tv_left.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
    }

    public void setLeftTextValue(String value) {
        tv_left.setText(value);
    }

    /**
     * Reveals the error line with its existing text, which comes from the layout or a previous
     * showErrorText call.
     */
    public void showError() {
        tv_error.setVisibility(VISIBLE);

    }

    public void showErrorText(String err) {
        // Visibility and text change together. The next edit of the field hides the line again.
        tv_error.setVisibility(VISIBLE);
        tv_error.setText(err);
    }

}
