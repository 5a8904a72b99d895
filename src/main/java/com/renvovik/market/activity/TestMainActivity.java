/*
 * Test screen that binds a TestMainVM to its layout and reports the RxBus registry on every
 * resume. The view callback's handlers are empty, so results and errors from the view model leave
 * the screen unchanged. initData does nothing, so the view model and the binding are all this
 * screen sets up.
 */
package com.renvovik.market.activity;

import android.os.Bundle;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.TestMainVM;
import com.renvovik.market.databinding.ActivityTestMainBinding;

public class TestMainActivity extends BaseBindingActivity {

    private TestMainVM viewModel;
    private ActivityTestMainBinding binding;

    @Override
    protected int setLayout() {
        return R.layout.activity_test_main;
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new TestMainVM(this, new BaseViewCallback() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onNext(Object t) {

            }
        });
        return viewModel;
    }

    @Override
    public void initView() {
        // TAG takes the runtime class name, so logs from subclasses carry their own name.
        TAG = getClass().getSimpleName();
        baseBinding.setVariable(BR.viewmodel, viewModel);
        binding = (ActivityTestMainBinding) baseBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the number of RxBus subjects and then each registered key every time the screen
        // resumes.
        JLog.i(TAG, "RxBus register size:" + RxBus.getInstance().getSubjectMap().size());
        for (Object key : RxBus.getInstance().getSubjectMap().keySet()) {
            JLog.i(TAG, "RxBus register:" + key);
        }
    }
}
