/*
 * Screen where the user types feedback and sends it. The base activity gets the title and layout
 * from here and a plain BaseVM, whose subscription is handed to SettingActivityService so the
 * submit request belongs to that view model. Pressing submit trims the text, answers empty input
 * with a hint toast, and otherwise keeps a loading dialog up until the service answers.
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.service.setting.SettingActivityService;
import com.renvovik.publiclib.databinding.ActivityFeedbackBinding;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = FeedbackActivity.class.getSimpleName();

    private ActivityFeedbackBinding binding;
    private SettingActivityService service;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.idea_return);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public BaseVM initViewModel() {
        BaseVM viewModel = new BaseVM(this);
        // submit calls this service, so it depends on initViewModel having run first.
        service = new SettingActivityService(viewModel.getSubscription());
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityFeedbackBinding) baseBinding;
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * 提交意见和建议
     */
    private void submit() {
        // Trimming makes input of only spaces count as empty: "   " becomes "" and gets the hint
        // toast instead of a request.
        String content = binding.etFeedback.getText().toString().trim();
        if (CommonUtils.isEmpty(content)) {
            showToast(getString(R.string.hint_feedback));
            return;
        }
        showLoaddingDialog();
        service.submitFeedback(content, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                // On error the dialog is closed and the typed text stays, so the user can press
                // submit again.
                dismissLoaddingDialog();
            }

            @Override
            public void onNext(Base base) {
                // The server's message is shown on every reply, but only status_code "1" closes
                // the screen; any other status leaves the text in place for editing.
                dismissLoaddingDialog();
                showToast(base.getMessage());
                if ("1".equals(base.getStatus_code())) {
                    finish();
                }
            }
        });
    }
}
