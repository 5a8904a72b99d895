/*
 * Shows the user's credit-period summary in a list header and one row per credit entry, all driven
 * by a view model that reports back through the callback methods at the bottom of the file. The
 * header is bound to a MonthCredit object and the list is filled from that object's credit_data.
 * Pull-to-refresh and reloadMonthCredit both clear the rows and ask the view model to fetch again.
 * After a repayment, updateAfterRepayment changes the affected rows and the header totals in place
 * with BigDecimal arithmetic instead of fetching again. initContent relies on mViewModel already
 * having been set by initViewModel.
 */
package com.renvovik.publiclib.activity.credit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.CreditData;
import com.renvovik.httpbundle.bean.MonthCredit;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.credit.MonthCreditAdapter;
import com.renvovik.publiclib.business.callback.credit.MonthCreditCallback;
import com.renvovik.publiclib.business.viewmodel.credit.MonthCreditVM;
import com.renvovik.publiclib.databinding.ActivityMonthCreditBinding;
import com.renvovik.publiclib.databinding.HeaderMonthCreditBinding;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * CN:我的账期
 */
public class MonthCreditActivity extends BaseNewLibTitleBindingActivity implements MonthCreditCallback {

    private ActivityMonthCreditBinding mBinding;
    /**
     * Header binding whose MonthCredit is the one that updateAfterRepayment reads and modifies.
     */
    private HeaderMonthCreditBinding mHeaderBinding;
    private MonthCreditVM mViewModel;
    private MonthCreditAdapter mAdapter;
    private final String TAG = MonthCreditActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.month_credit);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // baseBinding is inflated from the layout that setLayout returns, so this cast only holds
        // while that layout produces this binding class.
        mBinding = (ActivityMonthCreditBinding) baseBinding;

        // The adapter starts empty; rows arrive only through showMonthCredit.
        mAdapter = new MonthCreditAdapter(this, new ArrayList<>());
        mBinding.crv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.crv.setAdapter(mAdapter);
        // Only pull-to-refresh is used, which is why onLoadMore below does nothing.
        mBinding.crv.setLoadMoreEnable(false);

        // The header must be created after the adapter exists, because initHeader adds its view to
        // mAdapter.
        initHeader();

        //初始化数据,获取账期情况
        mViewModel.initData();
        // The outcome arrives through showMonthCredit or onLoadFailed.
        mViewModel.getMonthCredit();

        //设置数据刷新监听
        initRefreshListener();
    }

    @Override
    public BaseVM initViewModel() {
        mViewModel = new MonthCreditVM(this);
        return mViewModel;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_month_credit;
    }

    /**
     * 初始化账期情况Header
     */
    private void initHeader() {
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_month_credit, null, false);
        // An empty MonthCredit gives the header bindings an object to read before the first
        // successful load replaces it.
        mHeaderBinding.setMonthCredit(new MonthCredit());
        mAdapter.addHeaderView(mHeaderBinding.getRoot());
    }

    /**
     * 刷新监听
     */
    private void initRefreshListener() {
        mBinding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // The current rows are cleared and redrawn first, so the list stays empty until
                // the new result is shown.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mViewModel.getMonthCredit();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    //-------------------------------MonthCreditCallback-------------------------------------------

    @Override
    public void onLoadFailed(Throwable e) {
        mBinding.crv.setRefreshing(false);
        // On failure the no-data text is hidden rather than shown.
        mBinding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void showMonthCredit(MonthCredit monthCredit) {
        mBinding.crv.setRefreshing(false);
        mHeaderBinding.setMonthCredit(monthCredit);
        // Identify becomes 0 when the view model's identify is exactly "buyer", and 1 for any
        // other value.
        monthCredit.setIdentify(mViewModel.getIdentify().equals("buyer") ? 0 : 1);
        mAdapter.notifyDataChangedAfterLoadMore(monthCredit.getCredit_data());
        // The no-data text shows when credit_data is null or empty, for example after a load that
        // returns zero entries.
        mBinding.tvNoData.setVisibility(monthCredit.getCredit_data() == null || monthCredit.getCredit_data().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reloadMonthCredit() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mViewModel.getMonthCredit();
    }

    @Override
    public void updateAfterRepayment(String relationUserId, String amount) {
        JLog.d(TAG, "relationId:" + relationUserId + "  firstAmount:" + amount);
        // Every row whose relation id equals relationUserId is changed, not just the first one.
        for (Object item : mAdapter.getData()) {
            CreditData itemData = (CreditData) item;
            if (itemData.getRelation_id().equals(relationUserId)) {
                //更新还款金额
                itemData.setRemain(new BigDecimal(itemData.getRemain()).add(new BigDecimal(amount)).toString());
                itemData.setNot_repayment(new BigDecimal(itemData.getNot_repayment()).subtract(new BigDecimal(amount)).toString());
            }
        }

        // This is whichever MonthCredit was last set on the header, either the empty placeholder
        // or the last loaded result.
        MonthCredit monthCredit = mHeaderBinding.getMonthCredit();
        // The header totals move the same way as the rows: remain goes up by amount and
        // total_repayment goes down by it.
        monthCredit.setRemain(new BigDecimal(monthCredit.getRemain()).add(new BigDecimal(amount)).toString());
        monthCredit.setTotal_repayment(new BigDecimal(monthCredit.getTotal_repayment()).subtract(new BigDecimal(amount)).toString());

        //刷新列表
        mAdapter.notifyDataSetChanged();
    }

}
