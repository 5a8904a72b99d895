/*
 * Test screen for a card layout's corner radius and shadow. Two seek bars change the shadow alpha
 * and elevation of layoutForTest, and each change reapplies all three values, with the radius
 * fixed at 30. Until a bar moves, setRadiusAndShadow is not called here, so the layout shows
 * whatever its own layout attributes give.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;
import android.widget.SeekBar;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.ActivityJushishadowViewTestBinding;

import io.reactivex.disposables.CompositeDisposable;

public class RenvovikShowViewTestActivity extends BaseNewLibTitleBindingActivity {
    private ActivityJushishadowViewTestBinding binding;
    /**
     * These values are kept between bar moves, so each listener can reapply the other bar's latest
     * value. Elevation is held in dp, and the radius is passed without conversion.
     */
    private float alpha =0.25f;
    private int elevation = 14;
    private int radius = 30;
    private final String className = RenvovikShowViewTestActivity.class.getSimpleName();
    @Override
    public String setTitle() {
        return "测试卡片布局";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityJushishadowViewTestBinding) baseBinding;
        binding.testSeekbarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is read as hundredths; for example, progress 25 gives 0.25, the same as
                // the starting alpha.
                alpha = progress*1.0f/100;
                binding.alphaTv.setText("alpha: "+alpha);
                // The radius and the current elevation are passed along unchanged, so moving this
                // bar never resets the other one.
                binding.layoutForTest.setRadiusAndShadow(radius,DensityUtil.dpToPx(RenvovikShowViewTestActivity.this,elevation),alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.testSeekbarElevation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The elevation is stored in dp and converted to pixels on each call; for example,
                // progress 14 means 14dp, the starting value.
                elevation = progress;
                binding.elevationTv.setText("elevation: "+progress+"dp");
                binding.layoutForTest.setRadiusAndShadow(radius,DensityUtil.dpToPx(RenvovikShowViewTestActivity.this,elevation),alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_jushishadow_view_test;
    }

    @Override
    public BaseVM initViewModel() {
        // The anonymous BaseVM's overrides each only call the superclass, so it adds nothing
        // beyond BaseVM's own behaviour.
        return new BaseVM(this) {
            @Override
            public void unregisterRx() {
                super.unregisterRx();
            }

            @Override
            public void registerRxBus() {
                super.registerRxBus();
            }

            @Override
            public void unRegisterRxBus() {
                super.unRegisterRxBus();
            }

            @Override
            public CompositeDisposable getSubscription() {
                return super.getSubscription();
            }
        };
    }
}
