/*
 * A LinearLayout that fills itself with the filter_pannel layout. Each of the three constructors
 * runs initView once, which inflates that layout through data binding and adds its root as the
 * single child. The binding object is not kept, so nothing here updates the inflated views later.
 */
package com.renvovik.market.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.renvovik.market.R;
import com.renvovik.market.databinding.FilterPannelBinding;

public class FilterPannel extends LinearLayout {
    private Context mContext;

    public FilterPannel(Context context) {
        super(context);
        initView(context);
    }

    public FilterPannel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterPannel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // The layout is inflated with no parent and attachToRoot false, so addView below is what
        // attaches the root, and the root's XML layout parameters are not applied.
        FilterPannelBinding filterPannelBinding = DataBindingUtil.inflate(layoutInflater, R.layout.filter_pannel, null, false);

        addView(filterPannelBinding.getRoot());
    }


}
