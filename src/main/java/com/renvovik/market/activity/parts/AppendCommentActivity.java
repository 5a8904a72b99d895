/*
 * Hosts the append-comment screen. It creates AppendCommentVM, binds it to the layout as vm and
 * starts its initData; the screen's work is done in the view model.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.AppendCommentVM;
import com.renvovik.market.databinding.ActivityAppendCommentBinding;

/**
 * 追加评价
 */
public class AppendCommentActivity extends BaseNewLibBindingActivity {
    private AppendCommentVM viewModel;

    @Override
    public String getTAG() {
        return AppendCommentActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_append_comment;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new AppendCommentVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        ((ActivityAppendCommentBinding) baseBinding).setVm(viewModel);
        // Called after setVm, so whatever initData sets is shown by a layout that is already
        // bound.
        viewModel.initData();
    }
}
