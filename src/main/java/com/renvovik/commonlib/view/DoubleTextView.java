package com.renvovik.commonlib.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.databinding.ViewDoubleTextviewBinding;

/**
 * Two texts one above the other (view_double_textview), e.g. a count over its label, with a notice
 * dot beside the top one. DoubleTextViewBinding sets them from layout attributes.
 */
public class DoubleTextView extends LinearLayout {

    private ViewDoubleTextviewBinding binding;

    public DoubleTextView(Context context) {
        super(context);
        init(context);
    }

    public DoubleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DoubleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_double_textview, this, true);
    }

    public TextView getTv_top() {
        return binding.tvTop;
    }

    public TextView getTv_down() {
        return binding.tvDown;
    }

    public void setNoticeVisibility(int visibility) {
        binding.vNotice.setVisibility(visibility);
    }
}
