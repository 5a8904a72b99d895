package com.renvovik.market.activity.parts.refund;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.refund.RefundOrderVM;
import com.renvovik.market.databinding.ActivitySimpleSwitchBinding;
import com.renvovik.market.fragment.parts.refund.RefundOrderFragment;
import com.renvovik.publiclib.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款订单：普通退款与强制退款两个列表
 */
public class RefundOrderActivity extends BaseNewLibBindingActivity {
    private RefundOrderVM viewModel;
    private ActivitySimpleSwitchBinding binding;
    private final int[] tabTitleIds = {R.string.refund_order, R.string.refunded_force};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public String getTAG() {
        return RefundOrderActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_simple_switch;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new RefundOrderVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        binding = (ActivitySimpleSwitchBinding) baseBinding;
        binding.setVm(viewModel);
        // the layout is shared with other screens, so the title is this screen's own
        binding.toolbar.setTitle(R.string.refund_order);
        fragments.add(RefundOrderFragment.newInstance(false));
        fragments.add(RefundOrderFragment.newInstance(true));
        binding.vp.setAdapter(new FragmentPagerAdapter<>(getSupportFragmentManager(), this, fragments));
        binding.tab.setupWithViewPager(binding.vp);
        int width = DensityUtil.dpToPx(this, 180.0F);
        int max = 0;
        for (int i = 0; i < tabTitleIds.length; i++) {
            String title = getString(tabTitleIds[i]);
            binding.tab.getTabAt(i).setText(title);
            max = Math.max(max, title.length() * getResources().getDimensionPixelOffset(com.renvovik.publiclib.R.dimen.font_size_max));
        }
        viewModel.tablayoutleftmargin.set((width / 2 - max) / 2);
        viewModel.tablayoutrightmargin.set((width / 2 - max) / 2);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
