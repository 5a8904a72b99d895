/*
 * A quantity stepper built from a minus button, an editable count field and a plus button,
 * inflated from a layout. Both buttons change count, clamp it only when limited, and write it into
 * the field. The field's watcher then parses the text back into count, notifies the listener and
 * moves the cursor to the end. So count and the listener are updated through the text field,
 * whether the change came from a button or from typing. setLimitRange controls the clamping.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.commonlib.util.JLog;

public class SelectNumView extends LinearLayout {

    private static final String logTag = SelectNumView.class.getSimpleName();

    private Context context;

    private TextView subtractView;

    private EditText countEdit;

    private TextView addButton;

    /**
     * Only the buttons enforce the range. Typed values and setCount bypass it.
     */
    private boolean limited = false;

    private long bottomNum = 0;

    private long topNum = 0;

    private long count = 0;

    private SelectNumChangeListener changeListener;

    public SelectNumView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public SelectNumView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // The layout is inflated without a parent, so its root layout params are ignored. addView
        // at the end sizes it to match this view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_select_num, null);
        subtractView = (TextView) contentView.findViewById(R.id.tv_sbstract);
        countEdit = (EditText) contentView.findViewById(R.id.et_count);
        addButton = (TextView) contentView.findViewById(R.id.tv_add);

        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                count = count + 1;
                // The step is undone when it would pass the limit. For example, with topNum 5 and
                // count 5: 6 > 5 gives 5 again. When not limited there is no upper bound.
                count = limited ? (count > topNum ? count - 1 : count) : count;
                countEdit.setText(count + "");
            }
        });

        subtractView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                count = count - 1;
                // For example, with bottomNum 0 and count 0: -1 < 0 gives 0. When not limited, the
                // count can go negative.
                count = limited ? (count < bottomNum ? count + 1 : count) : count;
                countEdit.setText(count + "");
            }
        });

        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0. Text that is not a decimal long leaves count and the
                // listener untouched. Typed values are not checked against the range.
                long count_et;
                try {
                    count_et = Long.parseLong(s.toString().equals("") ? "0" : s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                JLog.d(logTag, "afterTextChanged count_et = " + count_et + "\n"+ " count = " + count);
                if (count != count_et){
                    count = count_et;
                }
                // The listener is notified even when the parsed value equals the current count.
                if (changeListener != null) {
                    changeListener.onCountChanged(count);
                }
                // Puts the cursor after the last digit, so further typing continues at the end of
                // the number.
                countEdit.setSelection(countEdit.getText().length());
            }
        });

        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Values are stored as given. The current count is not clamped to the new range, and bottom is
     * not checked against top.
     */
    public void setLimitRange(boolean is_limit, long bottom_num, long top_num){
        limited = is_limit;
        bottomNum = bottom_num;
        topNum = top_num;
    }

    public TextView getTv_sbstract() {
        return subtractView;
    }

    public void setTv_sbstract(TextView tv_sbstract) {
        this.subtractView = tv_sbstract;
    }

    public EditText getEt_count() {
        return countEdit;
    }

    /**
     * Replacing a view here does not move the listeners attached in initView. Only the enable
     * helpers below use the new reference.
     */
    public void setEt_count(EditText et_count) {
        this.countEdit = et_count;
    }

    public TextView getTv_add() {
        return addButton;
    }

    public void setTv_add(TextView tv_add) {
        this.addButton = tv_add;
    }

    public boolean isLimit() {
        return limited;
    }

    public void setIs_limit(boolean is_limit) {
        this.limited = is_limit;
    }

    public long getBottom_num() {
        return bottomNum;
    }

    public void setBottom_num(long bottom_num) {
        this.bottomNum = bottom_num;
    }

    public long getTop_num() {
        return topNum;
    }

    public void setTop_num(long top_num) {
        this.topNum = top_num;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        // Changes only the field. The text box and the listener are not updated until a button or
        // an edit rewrites the text.
        this.count = count;
    }

    public void setSbstractEnable(boolean isEnabled){
        getTv_sbstract().setEnabled(isEnabled);
    }

    public void setAddEnable(boolean isEnabled){
        getTv_add().setEnabled(isEnabled);
    }

    public void setEtCountEnable(boolean isEnabled){
        getEt_count().setEnabled(isEnabled);
    }

    public SelectNumChangeListener getSelectNumChangeListener() {
        return changeListener;
    }

    public void setSelectNumChangeListener(SelectNumChangeListener selectNumChangeListener) {
        this.changeListener = selectNumChangeListener;
    }

    public interface SelectNumChangeListener {
        void onCountChanged(long num);
    }
}
