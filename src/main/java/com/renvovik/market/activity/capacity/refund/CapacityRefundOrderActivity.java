/*
 * Hosts two pages of refund orders, general and forced, in a ViewPager tied to a TabLayout.
 * initAll builds the fragments and adapter, labels the tabs, and pushes computed left and right
 * tab margins into the view model's observable fields. The toolbar's back button finishes the
 * activity.
 */
package com.renvovik.market.activity.capacity.refund;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityRefundOrderVM;
import com.renvovik.market.databinding.ActivityCapacitySimpleSwitchBinding;
import com.renvovik.market.fragment.capacity.refund.CapacityForceRefundOrderFragment;
import com.renvovik.market.fragment.capacity.refund.CapacityGeneralRefundOrderFragment;
import com.renvovik.publiclib.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CapacityRefundOrderActivity extends BaseNewLibBindingActivity {

    private CapacityRefundOrderVM viewModel;
    private ActivityCapacitySimpleSwitchBinding binding;
    /**
     * Index order matches the fragments list, so index 0 is the general page and index 1 is the
     * forced page.
     */
    private final int[] tabTitleIds = {R.string.refund_order, R.string.refunded_force};
    private List<Fragment> fragments = new ArrayList<>();
    private final String tag = CapacityRefundOrderActivity.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacityRefundOrderVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        binding = (ActivityCapacitySimpleSwitchBinding) baseBinding;
        binding.setVm(viewModel);

        fragments.add(new CapacityGeneralRefundOrderFragment());
        fragments.add(new CapacityForceRefundOrderFragment());
        binding.vp.setAdapter(new FragmentPagerAdapter<>(getSupportFragmentManager(), this, fragments));

        binding.tab.setupWithViewPager(binding.vp);
        // The titles are set after setupWithViewPager, because that call fills the tabs from the
        // adapter and would replace titles set earlier.
        binding.tab.getTabAt(0).setText(getResources().getString(tabTitleIds[0]));
        binding.tab.getTabAt(1).setText(getResources().getString(tabTitleIds[1]));

        // This must run after the titles are set, because it measures their text.
        final int[] margins = computeTabMargins();
        viewModel.tablayoutleftmargin.set(margins[0]);
        viewModel.tablayoutrightmargin.set(margins[1]);

        setupToolbar();
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_simple_switch;
    }

    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 根据字段长度设置tablayout的leftmargin tag：0为leftMargin；tag：1为rightMargin
     */
    private int[] computeTabMargins() {
        int margins[] = {0, 0};
        // A title's width is estimated as its character count times the largest font-size
        // dimension, in px.
        int width1 = binding.tab.getTabAt(0).getText().length() * getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_max);
        int width2 = binding.tab.getTabAt(1).getText().length() * getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_max);
        int width = DensityUtil.dpToPx(this, 180.0F);
        int max = width1 >= width2 ? width1 : width2;
        // Both margins equal half of the spare space in half of a 180dp bar. For example, 540 px
        // at 3x, with titles estimated at 180 and 90 px, gives max = 180 and (270 - 180) / 2 = 45
        // px per side. The result goes negative once the longer title is wider than 270 px.
        margins[0] = (width / 2 - max) / 2;
        margins[1] = (width / 2 - max) / 2;

        return margins;
    }
}
