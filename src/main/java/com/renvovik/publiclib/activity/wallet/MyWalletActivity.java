/*
 * Wallet screen, made of a balance header, a paged, refreshable list of transactions and a
 * withdraw menu action. Loading is started through MyWalletVM's getUserInfo, getPurse and
 * getDefaultBankInfo, and results come back through showPurseList and setRefreshing.
 * viewModel.page and viewModel.purseGeneration are state shared with the view model. reloadPurse
 * resets them and is used by pull-to-refresh, by picking a date and by a successful withdrawal
 * (request 2010). The withdraw action depends on viewModel.isDefault. When it is false, a help
 * dialog offers to call support. When it is true, WithdrawActivity opens with the current balance,
 * unless the balance is zero.
 */
package com.renvovik.publiclib.activity.wallet;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.adapter.MyWalletAdapter;
import com.renvovik.publiclib.business.callback.wallet.MyWalletViewCallback;
import com.renvovik.publiclib.business.viewmodel.wallet.MyWalletVM;
import com.renvovik.publiclib.databinding.ActivityMyWalletBinding;
import com.renvovik.publiclib.databinding.ViewMyWalletHeaderBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */

public class MyWalletActivity extends BaseNewLibTitleBindingActivity implements MyWalletViewCallback {

    private final String tag = MyWalletActivity.class.getSimpleName();
    private ActivityMyWalletBinding binding;
    private ViewMyWalletHeaderBinding headerBinding;
    private MyWalletVM viewModel;
    private MyWalletAdapter adapter;
    /**
     * Every path returns false, leaving the click unconsumed.
     */
    private Toolbar.OnMenuItemClickListener menuItemListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // When isDefault is false, withdrawing is not offered; the help dialog with the
            // support call option is shown instead.
            if (!viewModel.isDefault) {
                showHelpDialog();
            } else {
                // 没有余额时,提示
                if (Double.valueOf(viewModel.walletbalance.get()) == 0) {
                    CommonUtils.showToast(getString(R.string.no_withdraw_money));
                    return false;
                }
                Bundle bundle = new Bundle();
                bundle.putString("total_price", viewModel.walletbalance.get());
                // Request code 2010 must match the check in onActivityResult, which refreshes the
                // wallet when the withdrawal returns RESULT_OK.
                doIntentForResult(WithdrawActivity.class, bundle, 2010);
            }
            return false;
        }
    };
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            Bundle bundle = new Bundle();
            Purse.Data data = (Purse.Data) baseQuickAdapter.getData().get(position);
            JLog.d(tag, "Click Position:" + position);
            // Opens the bill detail page for the tapped row, built from the configured HTML prefix
            // with the row's id as the query parameter.
            bundle.putString("URL", String.format(Config.getHtmlPrefix() + "/appPublic/html/billDetails.html?id=%s", data.getId()));
            doIntent(WebViewActivity.class, bundle);
        }
    };
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh reloads the balance, the transaction list from page 0 and the bank
            // info together.
            viewModel.page = 0;
            viewModel.getUserInfo();
            reloadPurse();
            viewModel.getDefaultBankInfo();
        }
    };

    /**
     * The list's own refresh is switched off in initContent, so onRefresh is left empty. Only
     * load-more is used, and it fetches the next page with whatever viewModel.page the view model
     * has advanced to.
     */
    private OnDataChangeListener dataChangeListener = new OnDataChangeListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore() {
            viewModel.getPurse();
        }
    };

    @Override
    public String setTitle() {
        return getString(R.string.my_purse);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMyWalletBinding) baseBinding;
        // The header is inflated with no parent and added to the adapter, so it scrolls with the
        // rows and binds to the same view model.
        headerBinding = (ViewMyWalletHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_my_wallet_header, null, false);
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyWalletAdapter(R.layout.item_my_wallet, new ArrayList<Purse.Data>());
        // Header
        adapter.addHeaderView(headerBinding.getRoot());
        binding.crv.setAdapter(adapter);
        // Disables the list's built-in pull-down, so pulls are handled by msrl's refreshListener.
        binding.crv.onRefreshEnable(false);
        binding.setVm(viewModel);
        headerBinding.setVm(viewModel);

        binding.msrl.setSwipeableChildren(R.id.crv);

        toolbar.inflateMenu(R.menu.menu_withdraw);
        toolbar.setOnMenuItemClickListener(menuItemListener);

        // The initial load covers balance, transaction page 0 and default bank info, matching what
        // a pull-to-refresh reloads.
        viewModel.getUserInfo();
        viewModel.getPurse();
        viewModel.getDefaultBankInfo();
        setupListeners();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MyWalletVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_wallet;
    }

    private void setupListeners() {
        binding.msrl.setOnRefreshListener(refreshListener);
        binding.crv.setOnDataChangeListener(dataChangeListener);
        adapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        binding.msrl.setRefreshing(isRefreshing);
    }

    @Override
    public void showPurseList(int page, List<Purse.Data> data) {
        // Page 0 replaces all rows; any later page is appended after a load-more.
        if (page == 0) {
            adapter.refreshData(data);
        } else {
            adapter.notifyDataChangedAfterLoadMore(data);
        }
    }

    @Override
    public void showPurseTip(TextView tv, String border, FragmentManager fm, int state) {
        // The view model asks for a date choice; pickDate fills tv and sets the start or end date
        // depending on state.
        pickDate(tv, border, fm, state);
    }

    @Override
    public FragmentManager getFragmentManager2() {
        return getFragmentManager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a withdrawal returns RESULT_OK, both the list and the balance are out of date, so
        // both are reloaded.
        if (requestCode == 2010 && resultCode == RESULT_OK) {
            //重新加载明细数据
            reloadPurse();
            // 重新获取我的钱包金额
            viewModel.getUserInfo();
        }
    }

    /**
     * 显示帮助对话框
     */
    private void showHelpDialog() {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.alert_dialog_bank_band_message, null);
        // Sizes come from dp converted to pixels for this screen; HelpDialog applies them to its
        // window.
        final HelpDialog dialog = new HelpDialog(this,
                DensityUtil.dpToPx(this, 246.0F), DensityUtil.dpToPx(this, 137.0F), layout, R.style.helpDialog);

        TextView tvCancel = (TextView) layout.findViewById(R.id.dialog_tv_cancel);
        RelativeLayout rlCall = (RelativeLayout) layout.findViewById(R.id.dialog_rl_call);

        // 取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // 联系客服
        rlCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hyphens are stripped before dialing, so "12-34" becomes "1234".
                String phone = getString(R.string.help_phone).replace("-", "");
                CommonUtils.callPhone(MyWalletActivity.this, phone);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 自定义对话框
     */
    public class HelpDialog extends Dialog {
        /**
         * Sets the content, then fixes the window width and centers it on screen.
         */
        public HelpDialog(Context context, int width, int height, View layout, int style) {
            super(context, style);
            setContentView(layout);
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    /**
     * 选择日期
     */
    private void pickDate(final TextView tv, final String separator, FragmentManager fm, final int state) {
        // 解析文本框中的日期
        String dateTemp = tv.getText().toString();
        // The text is split on "-" into year, month and day; the month is made 0-based for the
        // picker.
        int year = Integer.valueOf(dateTemp.split("-")[0]);
        int month = Integer.valueOf(dateTemp.split("-")[1]) - 1; // 月份从0开始
        int day = Integer.valueOf(dateTemp.split("-")[2]);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Month and day are zero-padded to two digits: monthOfYear 2 and dayOfMonth 7 with
                // separator "-" give year + "-03-07".
                String date = year + separator + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1))
                        + separator + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                // Dates after today are refused with a toast, and tv and the view model keep their
                // old value; the parse pattern follows the separator.
                if (CommonUtils.timeIsOverNow2(date, "/".equals(separator) ? "yyyy/MM/dd" : "yyyy-MM-dd")) {
                    CommonUtils.showToast(getString(R.string.date_not_over_now_1));
                } else {
                    tv.setText(date);
                    // state 0 marks the start date field; any other value marks the end date.
                    if (state == 0) {
                        viewModel.timestart.set(tv.getText() + "");
                    } else {
                        viewModel.timeend.set(tv.getText() + "");
                    }
                }
                // 请求列表数据
                reloadPurse();
            }
        }, year, month, day);
        datePickerDialog.show(fm, "日期选择");
    }

    /**
     * 重新加载明细数据
     */
    private void reloadPurse() {
        // Starting again from page 0 and clearing the rows first means the old list is not shown
        // while the new first page loads; purseGeneration is bumped for each reload.
        viewModel.page = 0;
        viewModel.purseGeneration++;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        viewModel.getPurse();
    }
}
