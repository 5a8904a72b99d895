/*
 * Test screen that fills the bound tab host with one tab per fragment class, each tab's indicator
 * inflated from a shared layout. initView binds the view model and attaches the host to the
 * support fragment manager. initData then adds the tabs, taking each tab's title, icon and
 * fragment from arrays at the same index.
 */
package com.renvovik.market.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.TestMainVM;
import com.renvovik.market.databinding.ActivityTestFragmentBinding;
import com.renvovik.market.fragment.index.MainIndexFragment;
import com.renvovik.market.fragment.mine.MineCustomerFragment;
import com.renvovik.market.fragment.shopping.ShoppingCarFragment;
import com.renvovik.trading.fragment.capacity.purchase.CapacityPurchaseInquiryFragment;

public class TestFragmentActivity extends BaseBindingActivity {
    @Override
    protected int setLayout() {
        return R.layout.activity_test_fragment;
    }

    private TestMainVM               viewModel;
    private ActivityTestFragmentBinding binding;
    //tab对应的fragment
    private Class[] fragmentClasses = {
            MainIndexFragment.class,
            ShoppingCarFragment.class,
            CapacityPurchaseInquiryFragment.class,
            MineCustomerFragment.class,

    };
    //tab名称
    private Integer[] tabTitles = {R.string.index, R.string.shopping_car, R.string.inquiry,R.string.mine};
    //tab图标checked
    private int[] tabIconsChecked = {R.drawable.checked,R.drawable.checked,R.drawable.checked,R.drawable.checked};
    //tab图标unchecked
    private int[] tabIconsUnchecked = {R.drawable.uncheck,R.drawable.uncheck,R.drawable.uncheck,R.drawable.uncheck};

    @Override
    public BaseActivityVM initViewModel() {
        // No view callback is passed, so the view model receives null for it.
        viewModel = new TestMainVM(this, null);
        return viewModel;
    }

    @Override
    public void initView() {
        baseBinding.setVariable(BR.viewmodel, viewModel);
        binding = (ActivityTestFragmentBinding) baseBinding;

        // The divider is cleared and the host is tied to the support fragment manager and the
        // tabcontent container; addTab in initData expects this setup to have run already.
        binding.mfth.getTabWidget().setDividerDrawable(null);
        binding.mfth.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The per-tab arrays are parallel, and fragmentClasses.length sets the tab count, so
        // tabTitles and the icon arrays need at least that many entries; index 2, for example,
        // pairs the inquiry title with the capacity purchase inquiry fragment.
        for(int i = 0;i < fragmentClasses.length;i ++) {
            // Each tab is tagged with its localized title text.
            TabHost.TabSpec spec = binding.mfth.newTabSpec(getString(tabTitles[i]))
                    .setIndicator(createTabView(i));
            binding.mfth.addTab(spec,fragmentClasses[i],null);
        }
    }

    private View createTabView(int position) {
        // Every indicator starts unchecked, with the unchecked icon, a black title and the red
        // point view hidden.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_tab, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setImageResource(tabIconsUnchecked[position]);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(tabTitles[position]);
        tv.setTextColor(getResources().getColor(R.color.text_black));
        TextView tvPoint = (TextView) view.findViewById(R.id.tv_red_point);
        tvPoint.setVisibility(View.GONE);
        return view;
    }
}
