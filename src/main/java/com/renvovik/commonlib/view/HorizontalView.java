/*
 * Compound row that inflates view_horizontal into itself through data binding and exposes its left
 * and right text views. Every constructor calls init, so the binding exists before any getter or
 * setter runs. The setters write straight to the bound views, and the getters hand those views out
 * for anything else.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.databinding.ViewHorizontalBinding;

/**
 * A row with a text on the left and one on the right (view_horizontal). HorizontalViewBinding sets
 * their texts, colours and drawables from layout attributes.
 */
public class HorizontalView extends LinearLayout {

    private ViewHorizontalBinding binding;

    public HorizontalView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the inflated layout as a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_horizontal, this, true);
    }

    public TextView getTv_left() {
        return binding.tvLeft;
    }

    public TextView getTv_right() {
        return binding.tvRight;
    }

    public void setLeftTextValue(String value) {
        binding.tvLeft.setText(value);
    }

    public void setLeftDrawable(Drawable drawable) {
        // Sets only the left drawable, clearing top, right and bottom, and sizes it to its
        // intrinsic bounds.
        binding.tvLeft.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setRightTextValue(String value) {
        binding.tvRight.setText(value);
    }
}
