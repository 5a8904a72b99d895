/*
 * Lists the user's bank cards in a refreshable, load-more list backed by LLBankListVM. initContent
 * binds the model, builds LLBankAdapter over the model's bank list, hooks up refresh, load-more
 * and the toolbar menu, and starts the first load. The model reports back through showBankList and
 * showEmptyState. The add menu item opens LLBindBankCardActivity with request code 123, and a
 * successful result empties the adapter and reloads. Both the toolbar arrow and the back key leave
 * through viewModel.setResult instead of a plain finish.
 */
package com.renvovik.llwalletbundle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.adapter.LLBankAdapter;
import com.renvovik.llwalletbundle.callback.LLBankListCallBack;
import com.renvovik.llwalletbundle.databinding.ActivityLlbankListBinding;
import com.renvovik.llwalletbundle.viewmodel.LLBankListVM;

import java.util.List;

/**
 * 我的银行卡列表
 */
public class LLBankListActivity extends BaseNewLibTitleBindingActivity implements LLBankListCallBack {
    private ActivityLlbankListBinding binding;
    private LLBankListVM viewModel;
    private LLBankAdapter adapter;
    private final String className = LLBankListActivity.class.getSimpleName();

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_llbank_list;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLBankListVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return "我的银行卡";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        viewModel.getIntent();
        binding = (ActivityLlbankListBinding) baseBinding;
        binding.setVm(viewModel);
        // The adapter receives the view model's bank list, its subscription and its intent-source
        // value.
        adapter = new LLBankAdapter(viewModel.getBanks(), viewModel.getSubscription(), viewModel.getIntentFrom());
        binding.crv.setAdapter(adapter);
        setupListeners();
        // The first page uses the same non-refresh call as load-more.
        viewModel.getData(false);
        toolbar.inflateMenu(R.menu.menu_add);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setResult();
            }
        });

    }

    private void setupListeners() {
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                viewModel.getData(true);
            }

            @Override
            public void onLoadMore() {
                viewModel.getData(false);
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Bundle bundle = new Bundle();
                // The bind screen receives type "wallet" only when the model's type is 1;
                // otherwise the bundle stays empty.
                if (viewModel.type == 1) {
                    bundle.putString("type", "wallet");
                }
                doIntentForResult(LLBindBankCardActivity.class, bundle, 123);
                // Returning false marks the menu click as not consumed; the launch has already
                // happened.
                return false;
            }
        });
    }

    @Override
    public void showBankList(List<LLBank> datas, boolean isRefresh) {
        // New rows always go through the adapter's load-more path; isRefresh is not read here.
        adapter.notifyDataChangedAfterLoadMore(datas);
    }

    @Override
    public void showEmptyState() {
        // Only the refresh indicator is stopped; no empty view is shown from here.
        binding.crv.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 123) {
            // Old rows are cleared first so that the refresh after a newly bound card does not
            // append them again.
            adapter.getData().clear();
            viewModel.getData(true);
        }
    }

    @Override
    public void onBackPressed() {
        viewModel.setResult();
    }
}
