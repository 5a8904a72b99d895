/*
 * Shows the VIP rebate-coupon record screen: a header with the member's level, period and amounts,
 * followed by a list of coupon entries. VipReturnCouponVM does the loading and calls back through
 * viewCallback. That callback fills the header (showCouponInfo), replaces the list, opens a date
 * picker for the start or end date, and stops the swipe-refresh spinner. A date change or a
 * pull-to-refresh asks the view model for data again, and a date change first empties the list.
 */
package com.renvovik.market.activity.common;

import android.app.FragmentManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.market.ReturnCouponBean;
import com.renvovik.market.R;
import com.renvovik.market.adapter.common.ReturnCouponAdapter;
import com.renvovik.market.business.callback.common.VipReturnCouponVMVeiwCallBack;
import com.renvovik.market.business.viewmodel.common.VipReturnCouponVM;
import com.renvovik.market.databinding.ActivityReturnCouponBinding;
import com.renvovik.market.databinding.ViewReturnCouponHeaderBinding;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  VIP返点券记录界面
 */

public class VipReturnCouponActivity extends BaseTitleBindingActivity {
    private VipReturnCouponVM vm;
    private ActivityReturnCouponBinding binding;

    private ViewReturnCouponHeaderBinding headerBinding;
    private ReturnCouponAdapter adapter;
    private List<ReturnCouponBean.CouponMoneyData> coupons = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.return_coupon_count);
    }

    @Override
    public BaseActivityVM initViewModel() {
        // viewCallback is a field initializer, so it already exists when the base class calls
        // initViewModel and can be passed straight to the view model.
        vm = new VipReturnCouponVM(activity, viewCallback);
        return vm;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_return_coupon;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        TAG = VipReturnCouponActivity.class.getSimpleName();
        binding = (ActivityReturnCouponBinding) baseBinding;
        // The header is inflated with no parent so it can be handed to the adapter as a header
        // view rather than added to the layout.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_return_coupon_header, null, false);
        binding.setVm(vm);

        // The adapter is built over the coupons list, so clearing adapter.getData() in reloadData
        // works on the rows it shows.
        adapter = new ReturnCouponAdapter(R.layout.item_returen_coupon, coupons, activity);
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        adapter.addHeaderView(headerBinding.getRoot());
        binding.crv.setAdapter(adapter);
        // The list's own refresh and load-more are turned off, so msrl is the only way to reload
        // and all records come in one request.
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);

        headerBinding.setVm(vm);
        binding.msrl.setSwipeableChildren(R.id.crv);

        // Data is requested before the refresh listener is attached, and the header and list
        // bindings are already set to vm at this point.
        vm.initData();
        initRefresh();
    }


    private void initRefresh() {
        binding.msrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.getData();
            }
        });

    }

    private VipReturnCouponVMVeiwCallBack viewCallback = new VipReturnCouponVMVeiwCallBack() {
        @Override
        public void bindCouponView(TextView textView, String symbol, FragmentManager fm, int position) {
            showDatePicker(textView, symbol, fm, position);
        }

        @Override
        public void showReturnCouponInfo(ReturnCouponBean.ReturenBean bean) {
            VipReturnCouponActivity.this.showCouponInfo(bean);
        }

        @Override
        public void showCouponMoneyList(List<ReturnCouponBean.CouponMoneyData> list) {
            adapter.refreshData(list);
        }

        @Override
        public void onCouponRefresh() {
            // Ends the swipe-refresh spinner once the view model reports that a load has finished.
            if (binding.crv != null)
                binding.msrl.setRefreshing(false);
        }
    };

    /**
     * 显示页头数据
     */
    private void showCouponInfo(ReturnCouponBean.ReturenBean bean) {
        // Level name and period are set only when non-empty, so an empty value leaves the previous
        // text in place. The two amounts are always rewritten with a "¥ " prefix.
        if (!CommonUtils.isEmpty(bean.getLevel_name()))
            headerBinding.tvVipType.setText(bean.getLevel_name());

        if (!CommonUtils.isEmpty(bean.getPeriod()))
            headerBinding.tvVipTime.setText(bean.getPeriod());

        headerBinding.tvCouponShouldMoney.getTv_top().setText("¥ " + CommonUtils.renvovikMoneyTrim(bean.getAmount()));
        headerBinding.tvCouponHasreturnMoney.getTv_top().setText("¥ " + CommonUtils.renvovikMoneyTrim(bean.getPaid()));
        // The level string picks one of five background drawables. Any value outside "1" to "5",
        // null included, leaves the current background as it is.
        if ("1".equals(bean.getVip_level())) {
            headerBinding.llVip.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_vip1));
        } else if ("2".equals(bean.getVip_level())) {
            headerBinding.llVip.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_vip2));
        } else if ("3".equals(bean.getVip_level())) {
            headerBinding.llVip.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_vip3));
        } else if ("4".equals(bean.getVip_level())) {
            headerBinding.llVip.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_vip4));
        } else if ("5".equals(bean.getVip_level())) {
            headerBinding.llVip.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_vip5));
        }
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker(TextView textView, final String symbol, FragmentManager fm, final int position) {
        // The current text is split on "-", so it must read as three numeric parts.
        // Integer.valueOf throws NumberFormatException on anything else.
        String[] date = textView.getText().toString().split("-");
        int year = Integer.valueOf(date[0]);
        // The picker counts months from zero, so a shown month of "03" opens the picker at 2.
        int month = Integer.valueOf(date[1]) - 1;
        int day = Integer.valueOf(date[2]);

        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The picked date is rebuilt with the caller's separator and zero-padded. For
                // example, monthOfYear 2 becomes "03" and dayOfMonth 7 becomes "07", while 11
                // stays "11".
                String result = year + symbol
                        + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + symbol
                        + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                String format = "/".equals(symbol) ? "yyyy/MM/dd" : "yyyy-MM-dd";
                //日期不能超过今天
                if (CommonUtils.timeIsOverNow2(result, format)) {
                    CommonUtils.showToast(activity.getString(com.renvovik.publiclib.R.string.date_not_over_now_1));
                } else {
                    textView.setText(result);
                    // Position 0 is the start-date field and any other position is the end date.
                    // The matching observable on the view model is updated from the new text.
                    if (position == 0) {
                        vm.timestart.set("" + textView.getText());
                    } else {
                        vm.timeend.set("" + textView.getText());
                    }
                }
                // Runs after both branches, so a rejected future date still clears the list and
                // triggers a fresh request using the unchanged dates.
                reloadData();
            }
        }, year, month, day).show(fm, "日期选择");
    }

    /**
     * 清空list 请求新数据
     */
    private void reloadData() {
        // The rows are cleared and the list redrawn before the request, so old records disappear
        // while the new ones load.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        vm.getData();
    }
}
