/*
 * Shows the installments of a bill, one row per entry with its period number, its amount and its
 * due date. The amount shown depends on account_period_status: for "3" it is total_amount,
 * otherwise ap_money. getTotal adds up ap_money across all rows as an exact decimal for display
 * elsewhere.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.ConfirmAccountVH;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Function:确认对账单详情未完成页面适配器
 */
public class ConfirmAccountUndoneAdapter extends RecyclerView.Adapter<ConfirmAccountVH> {
    private static final String TAG = ConfirmAccountUndoneAdapter.class.getSimpleName();
    private Context context;//上下文
    private ArrayList<PMatchDetailData.Bill> list;//数据集
	/**
	 * Compared with "3" when binding, and defaults to "0", so the ap_money amount is shown unless
	 * the three-argument constructor or the setter supplies "3".
	 */
	private String account_period_status = "0";

    public ConfirmAccountUndoneAdapter(Context context) {
        this.context = context;
    }

    public ConfirmAccountUndoneAdapter(Context context, ArrayList<PMatchDetailData.Bill> list) {
        this.context = context;
        this.list = list;
    }

	public ConfirmAccountUndoneAdapter(Context context, ArrayList<PMatchDetailData.Bill> list, String account_period_status) {
		this.context = context;
		this.list = list;
		this.account_period_status = account_period_status;
	}

	@Override
    public ConfirmAccountVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_confirm_account, parent, false);
        ConfirmAccountVH vh = new ConfirmAccountVH(v);
        vh.root = (RelativeLayout) v.findViewById(R.id.item_rl_confirm);
        vh.data = (TextView) v.findViewById(R.id.item_tv_confirm_price);
        vh.date = (TextView) v.findViewById(R.id.item_tv_confirm_date);
        vh.num = (TextView) v.findViewById(R.id.item_tv_confirm_flag);
        return vh;
    }

    @Override
    public void onBindViewHolder(ConfirmAccountVH holder, int position) {
        PMatchDetailData.Bill bill = list.get(position);

		// Periods are numbered from 1, so position 0 reads as period 1.
		holder.num.setText("第" + (position + 1) + "期");
		if("3".equals(account_period_status)) {
			// Both amounts are formatted by CommonUtils.getPointValue with 2 as its second
			// argument and prefixed with Config.RMB.
			holder.data.setText(Config.RMB + CommonUtils.getPointValue(bill.getTotal_amount(), 2));
		} else {
			holder.data.setText(Config.RMB + CommonUtils.getPointValue(bill.getAp_money(), 2)); //金额
		}
        // Appending "000" to the text form multiplies it by 1000, e.g. 1500000000 becomes
        // 1500000000000, so a value counted in seconds reaches the formatter in the finer
        // millisecond scale.
        holder.date.setText(DateUtil.formatDateByLongTime(bill.getExpire_day() + "000", "yyyy/MM/dd")); //日期
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Uses BigDecimal so that amounts such as 0.1 + 0.2 add to exactly 0.3; each amount is trimmed
     * because BigDecimal rejects surrounding spaces, and with no rows the result is "0.0".
     */
    public String getTotal() {
        BigDecimal t = new BigDecimal("0.0");
        for (int i = 0; i < list.size(); i++) {
            t = t.add(new BigDecimal(list.get(i).getAp_money().trim()));
        }
        return t + "";
    }

	public String getAccount_period_status() {
		return account_period_status;
	}

	public void setAccount_period_status(String account_period_status) {
		this.account_period_status = account_period_status;
	}
}
