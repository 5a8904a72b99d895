/*
 * Binds monthly account-period bill rows. convert casts each item to MonthAccountPeriod.Data and
 * fills the fields every row shares, then passes the same holder, position and item to
 * convertDetail, which subclasses implement to add their own views and clicks. The data list must
 * therefore hold only MonthAccountPeriod.Data.
 */
package com.renvovik.trading.adapter.account;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.account.MonthAccountPeriod;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public abstract class MonthAccountPeriodBaseAdapter extends BaseQuickAdapter {

    private final String className = MonthAccountPeriodBaseAdapter.class.getSimpleName();

    protected Context context;
    protected Handler handler;

    public MonthAccountPeriodBaseAdapter(Context context, int layoutResId,
            List data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Without a layout id, the row layout is item_month_account_period.
     */
    public MonthAccountPeriodBaseAdapter(Context context, List data) {
        super(R.layout.item_month_account_period, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        MonthAccountPeriod.Data
                data = (MonthAccountPeriod.Data) item;
        GlideUtil.load((ImageView) helper.getView(R.id.sdv), data.getCompany().getAvatar());
        // Bill status goes through Integer.parseInt, so it must be numeric. Each timestamp gets
        // "000" appended before formatting, so 1500000000 becomes 1500000000000. The cycle reads
        // as the begin date, the 到 separator, then the end date.
        helper.setText(R.id.tv_company, data.getCompany().getCompany())
                .setText(R.id.tv_status, CommonUtils.getPayOutStatusText(Integer.parseInt(data
                        .getBill_status()), context))
                .setText(R.id.tv_cycle, DateUtil.formatDateByLongTime(data.getBegin_time() + "000",
                        "yyyy-MM-dd") + "到" + DateUtil.formatDateByLongTime(data.getEnd_time() + "000",
                        "yyyy-MM-dd"))
                .setText(R.id.tv_current_settle_price, "¥" + data.getSpend_money())
                .setText(R.id.tv_has_pay_price, "¥" + data.getRepay_money())
        .setText(R.id.tv_current_settle_date, DateUtil.formatDateByLongTime(data.getRepay_time() + "000", "yyyy-MM-dd"));

        // When CommonUtils.isEmpty reports no repayment time, a placeholder is shown instead of
        // formatting a bare "000" string.
        if (CommonUtils.isEmpty(data.getRepayment_time())) {
            helper.setText(R.id.tv_real_pay_date, "--");
        } else {
            helper.setText(R.id.tv_real_pay_date, DateUtil.formatDateByLongTime(data.getRepayment_time() + "000", "yyyy-MM-dd"));
        }
        // Runs after every shared field is set, so a subclass can still hide or change any of
        // them.
        convertDetail(helper, position, data);
    }

    public abstract void convertDetail(final BaseViewHolder helper, final int position, final MonthAccountPeriod
            .Data data);
}
