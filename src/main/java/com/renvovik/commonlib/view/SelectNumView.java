/*
 * A quantity picker in which the minus and plus controls step a long counter by one and write it
 * into the text field. The field's watcher parses whatever text it ends up with back into the
 * counter and then notifies the listener. Every button click therefore reaches the listener
 * through the watcher. Range limits apply only to the buttons, and only while enabled; typed
 * values are not checked against them.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;

/**
 * 数量加减选择控件
 * 线性布局内部，两个textview和一个edittext
 * 包括当前数量的增减，可设置最大、最小值
 */

public class SelectNumView extends LinearLayout {
    private static final String TAG = SelectNumView.class.getSimpleName();

    private Context context;

    private TextView tv_sbstract;
    private TextView tv_add;
    private EditText et_count;

    private boolean is_limit = false;
    private long bottom_num = 0;
    private long top_num = 0;
    private long count = 0L;

    public SelectNumView(Context context) {
        super(context);
        initView(context);
    }

    public SelectNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_num, null);
        tv_sbstract = (TextView) view.findViewById(R.id.tv_sbstract);
        et_count = (EditText) view.findViewById(R.id.et_count);
        tv_add = (TextView) view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps first and then undoes the step if it goes past the top. With top 5 and
                // count 5, the count goes to 6 and back to 5, and the text is still rewritten, so
                // the listener still hears 5.
                count = count + 1;
                if (is_limit) {
                    if (count > top_num) {
                        count = count - 1;
                    }
                }
                et_count.setText(count + "");
            }
        });
        tv_sbstract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the add button: with bottom 0 and count 0, the count goes to -1 and back
                // to 0, and the listener still hears 0.
                count = count - 1;
                if (is_limit) {
                    if (count < bottom_num) {
                        count = count + 1;
                    }
                }
                et_count.setText(count + "");

            }
        });
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                long mi_count;
                try {
                    // An empty field reads as 0. Text such as a lone "-" or digits beyond the long
                    // range throws here, and the method returns with the old count and no listener
                    // call.
                    mi_count = Long.parseLong(s.toString().equals("") ? "0" : s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (count != mi_count) {
                    count = mi_count;
                }

                if (changeListener != null) {
                    // Fires on every successful parse, even when the value is unchanged.
                    changeListener.onNumChanged(count);
                }
                // Moves the cursor to the end after each change, so button clicks leave it after
                // the last digit.
                et_count.setSelection(et_count.getText().length());
            }
        });

        // -1 is MATCH_PARENT, so the inflated layout fills this view in both directions.
        addView(view, -1, -1);
    }

    /**
     * 设置是否有值域限制
     *
     * @param is_limit
     */
    public void setLimitRange(boolean is_limit, long bottom_num, long top_num) {
        // The two bounds are stored without being compared with each other or with the current
        // count.
        this.is_limit = is_limit;
        this.bottom_num = bottom_num;
        this.top_num = top_num;
    }

    public TextView getTv_sbstract() {
        return tv_sbstract;
    }

    public void setTv_sbstract(TextView tv_sbstract) {
        this.tv_sbstract = tv_sbstract;
    }

    public EditText getEt_count() {
        return et_count;
    }

    public void setEt_count(EditText et_count) {
        this.et_count = et_count;
    }

    public TextView getTv_add() {
        return tv_add;
    }

    public void setTv_add(TextView tv_add) {
        this.tv_add = tv_add;
    }

    public boolean isLimit() {
        return is_limit;
    }

    public void setIs_limit(boolean is_limit) {
        this.is_limit = is_limit;
    }

    public long getBottom_num() {
        return bottom_num;
    }

    public void setBottom_num(long bottom_num) {
        this.bottom_num = bottom_num;
    }

    public long getTop_num() {
        return top_num;
    }

    public void setTop_num(long top_num) {
        this.top_num = top_num;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        // Only the field changes here. The text and listener stay as they are until the next click
        // or edit, and button steps then start from this value.
        this.count = count;
    }

    public void setSbstractEnable(boolean enable) {
        // Disabling only stops clicks on the control. Typed changes still pass through the
        // watcher.
        getTv_sbstract().setEnabled(enable);
    }

    public void setAddEnable(boolean enable) {
        getTv_add().setEnabled(enable);
    }

    public void setEtCountEnable(boolean enable) {
        getEt_count().setEnabled(enable);
    }

    private SelectNumChangeListener changeListener;

    public SelectNumChangeListener getSelectNumChangeListener() {
        return changeListener;
    }

    public void setSelectNumChangeListener(SelectNumChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface SelectNumChangeListener {
        void onNumChanged(long newCount);
    }
}
