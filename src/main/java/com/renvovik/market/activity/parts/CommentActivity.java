/*
 * Hosts the order comment screen. It creates CommentVM, binds it to the layout as vm and starts
 * its initData; the screen's work is done in the view model.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.CommentVM;
import com.renvovik.market.databinding.ActivityCommentBinding;

/**
 * 评价订单
 */
public class CommentActivity extends BaseNewLibBindingActivity {
    private CommentVM viewModel;

    @Override
    public String getTAG() {
        return CommentActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_comment;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CommentVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        ((ActivityCommentBinding) baseBinding).setVm(viewModel);
        // initData follows setVm, so the values it sets appear in the layout that is already
        // bound.
        viewModel.initData();
    }
}
