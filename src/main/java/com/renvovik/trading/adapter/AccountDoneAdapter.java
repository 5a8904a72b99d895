/*
 * Binds a list of bills to rows, one row per installment numbered from 1, and picks each row's
 * look from the bill's status code. Codes 0 and 1 show an unpaid row with the time left or
 * overdue, an optional delay button and a repay button that opens RepaymentActivity. Code 2 shows
 * a settled row with the actual payment time, and code 3 shows settled with the action area
 * removed. The delay button calls back into the hosting activity, which it casts to
 * WatchAccountDone. getTotal sums all bill amounts on demand.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.RepaymentActivity;
import com.renvovik.trading.activity.need.WatchAccountDone;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountVH;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * description：已出账单数据适配器
 * 接收数据：已出账单数据列表
 */
public class AccountDoneAdapter extends RecyclerView.Adapter<AccountVH> {

    private static final String TAG = "AccountDoneAdapter";

    /**
     * Used both to inflate rows and as the host for click callbacks; the delay button casts it to
     * WatchAccountDone, so any other Activity type throws ClassCastException when that button is
     * tapped.
     */
    private Activity context;

    /**
     * Held by reference from the constructor, so the caller's later changes to the list show up
     * only after the adapter is notified.
     */
    private ArrayList<PMatchDetailData.Bill> list;
    private String id;

    public AccountDoneAdapter(Activity context, ArrayList<PMatchDetailData.Bill> list, String id) {
        this.context = context;
        this.list = list;
        this.id = id;
    }

    @Override
    public AccountVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_account_done, parent, false);
        AccountVH vh = new AccountVH(v);
        vh.money = (TextView) v.findViewById(R.id.item_account_good);
        vh.status = (TextView) v.findViewById(R.id.item_account_status);
        vh.more = (ImageView) v.findViewById(R.id.item_account_more);
        vh.date = (TextView) v.findViewById(R.id.item_account_date);
        vh.least = (TextView) v.findViewById(R.id.item_account_lease);
        vh.apply = (TextView) v.findViewById(R.id.item_account_apply);
        vh.repay = (TextView) v.findViewById(R.id.item_account_repay);
        vh.time = (TextView) v.findViewById(R.id.item_account_text);
        vh.payDate = (TextView) v.findViewById(R.id.tv_pay_date);
        vh.done = (RelativeLayout) v.findViewById(R.id.rl_done);
        return vh;
    }

    @Override
    public void onBindViewHolder(AccountVH holder, int position) {

        final PMatchDetailData.Bill bill = list.get(position);
        // The period label is the 1-based position, so position 0 shows "第1期".
        holder.time.setText("第" + (position + 1) + "期");
        // Appending "000" scales the timestamp by 1000 as text, so 1600000000 becomes
        // 1600000000000 before formatting.
        holder.date.setText("约定还款日期 " + DateUtil.formatDateByLongTime(bill.getExpire_day() + "000", "yyyy/MM/dd"));
        holder.money.setText(Config.RMB + CommonUtils.getPointValue(bill.getTotal_amount(),2));
        // The status is parsed with Integer.valueOf, so non-numeric text throws
        // NumberFormatException; codes outside 0–3 hit default and leave the recycled holder's
        // earlier text as it was.
        switch (Integer.valueOf(bill.getStatus())) {
            case 1:
            case 0:
                // Only time_status "1" reads as normal repayment; any other value is shown as
                // overdue.
                holder.status.setText(bill.getTime_status().equals("1") ? "正常还款中" : "已逾期");
                holder.done.setVisibility(View.VISIBLE);

                // A positive remaining time takes the still-due branch; zero or negative takes the
                // overdue branch, which hides the delay button.
                boolean isDead = CommonUtils.getLastExpireDay(bill.getExpire_day() + "000") > 0;
                if (!isDead) {
                    // 申请延期隐藏
                    holder.apply.setVisibility(View.INVISIBLE);
                    holder.least.setText("逾期 " + DateUtil.getLastDate(bill.getExpire_day() + "000", false));
                } else {
                    holder.least.setText("还有 " + DateUtil.getLastDate(bill.getExpire_day() + "000", true));
                    holder.apply.setVisibility(View.VISIBLE);
                    // The label comes from getYanQiStatus, but only delay status 0 gets a click
                    // handler.
                    holder.apply.setText(getYanQiStatus(bill.getDelay_status()));
                    int sty = Integer.valueOf(bill.getDelay_status());
                    if (sty == 0) {
                        holder.apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((WatchAccountDone) context).apply(bill.getId());
                            }
                        });
                    } else {
                        // Holders are recycled, so the listener must be cleared or a reused row
                        // would keep another bill's apply action.
                        holder.apply.setOnClickListener(null);
                    }
                }
                // The repay button is wired for both code 0 and code 1, whether overdue or not.
                holder.repay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, RepaymentActivity.class);
                        // The child order number is sent twice, under Config.ORDER_ID and under
                        // "pay_id".
                        intent.putExtra(Config.MONEY, bill.getTotal_amount());
                        intent.putExtra(Config.ACCOUNT_ID, bill.getId());
                        intent.putExtra(Config.ORDER_ID, bill.getOrder_child_sn());
                        intent.putExtra("pay_id", bill.getOrder_child_sn());
                        intent.putExtra(Config.DATE, bill.getExpire_day());
                        context.startActivity(intent);
                    }
                });
                break;
            case 2: // 已经还清
                holder.status.setText("已结清");
                // INVISIBLE keeps the action area's space, unlike code 3, which uses GONE and
                // collapses it.
                holder.done.setVisibility(View.INVISIBLE);
                holder.payDate.setText("实际还款日期 " + DateUtil.formatDateByLongTime(bill.getPay_time() + "000", "yyyy-MM-dd HH:mm:ss"));
                break;
            case 3:
                holder.status.setText("已结清");
                holder.done.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 获取总额
     */
    public String getTotal() {
        // An empty list returns "0.0". Amounts are summed as decimals, and a non-numeric amount
        // throws NumberFormatException.
        BigDecimal t = new BigDecimal("0.0");
        for (int i = 0; i < list.size(); i++) {
            t = t.add(new BigDecimal(list.get(i).getTotal_amount().trim()));
        }
        // Adding keeps the larger scale, so "0.0" plus "12.50" gives "12.50", and toPlainString
        // never uses exponent notation.
        return t.toPlainString();
    }

    /**
     * 获取延期状态信息
     *
     * @param status 状态码
     */
    private String getYanQiStatus(String status) {
        String s;
        // Codes 0, 1 and 2 get their own labels; every other number, including 3, yields the
        // rejection text, and non-numeric input throws.
        switch (Integer.valueOf(status)) {
            case 0:
                s = "申请延期";
                break;
            case 1:
                s = "已申请延期";
                break;
            case 2:
                s = "申请延期通过";
                break;
            default:
                s = "供应商拒绝延期";
                break;
        }
        return s;
    }

}
