/*
 * RecyclerView adapter listing a bill's installments. Each row shows its period number, due date
 * and total amount. Status codes 0 and 1 add an active block with overdue or remaining-time text,
 * a delay-request button and a repay button; codes 2 and 3 show the row as settled. The delay
 * button calls back into the hosting activity, which must be a WatchAccountDone, while the repay
 * button opens RepaymentActivity with the bill's amount, ids and due day. getTotal sums every
 * bill's total amount with BigDecimal.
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
import com.renvovik.trading.bean.PMatchDetailData.Bill;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter<AccountVH> {

    /**
     * Held as an Activity so it can be cast to WatchAccountDone for delay requests and used to
     * start RepaymentActivity.
     */
    private Activity context;
    private ArrayList<Bill> list;
    private String id;
    private static final String TAG = "AccountAdapter";

    public AccountAdapter(Activity context, ArrayList<Bill> list, String id) {
        this.context = context;
        this.list = list;
        this.id = id;
    }

    @Override
    public AccountVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // All row views are looked up once here, so onBindViewHolder only sets text, visibility
        // and listeners.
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
        vh.done = (RelativeLayout) v.findViewById(R.id.rl_done);
        return vh;
    }

    @Override
    public void onBindViewHolder(AccountVH holder, int position) {

        final Bill bill = list.get(position);
        // The period label is 1-based: position 0 shows 第1期.
        holder.time.setText("第" + (position + 1) + "期");
        // Appending "000" scales the expire_day value by 1000 as text (1500000000 becomes
        // 1500000000000) before it is formatted as a date.
        holder.date.setText("约定还款日期 " + DateUtil.formatDateByLongTime(bill.getExpire_day() + "000", "yyyy/MM/dd"));
        holder.money.setText(Config.RMB + CommonUtils.getPointValue(bill.getTotal_amount(), 2));

        // A non-numeric status makes Integer.valueOf throw. Codes outside 0 to 3 leave the status
        // text and the done block as the recycled view last had them.
        int status = Integer.valueOf(bill.getStatus());
        switch (status) {
            case 0:
            case 1:
                // A time_status of "1" reads as normal repayment; any other value reads as
                // overdue.
                holder.status.setText(bill.getTime_status().equals("1") ? "正常还款中" : "已逾期");
                holder.done.setVisibility(View.VISIBLE);
                // A positive getLastExpireDay result shows the remaining time and the delay
                // button. Zero or negative shows the overdue span and hides the button. INVISIBLE
                // keeps the button's layout space, so the row does not shift.
                boolean isDead = CommonUtils.getLastExpireDay(bill.getExpire_day() + "000") > 0;
                if (!isDead) {
                    holder.apply.setVisibility(View.INVISIBLE);
                    holder.least.setText("逾期 " + DateUtil.getLastDate(bill.getExpire_day() + "000", false));
                } else {
                    holder.apply.setVisibility(View.VISIBLE);
                    holder.least.setText("还有 " + DateUtil.getLastDate(bill.getExpire_day() + "000", true));
                    holder.apply.setText(getYanQiStatus(bill.getDelay_status()));

                    //申请延期状态   0申请延期   1已申请延期  2申请延期通过  3供应商拒绝延期
                    int sty = Integer.valueOf(bill.getDelay_status());
                    if (sty == 0) {
                        holder.apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((WatchAccountDone) context).apply(bill.getId());
                            }
                        });
                    } else {
                        holder.apply.setOnClickListener(null);
                    }
                }

                //去还款
                holder.repay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RepaymentActivity.class);
                        intent.putExtra(Config.MONEY, bill.getTotal_amount());
                        intent.putExtra(Config.ACCOUNT_ID, bill.getId());
                        intent.putExtra(Config.ORDER_ID, bill.getOrder_child_sn());
                        intent.putExtra("pay_id", bill.getOrder_child_sn());
                        intent.putExtra(Config.DATE, bill.getExpire_day());
                        context.startActivity(intent);
                    }
                });
                break;
            // Codes 2 and 3 are both shown as settled, with the action block hidden.
            case 2:
                holder.status.setText("已结清");
                holder.done.setVisibility(View.INVISIBLE);
                break;
            case 3:
                holder.status.setText("已结清");
                holder.done.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sums with BigDecimal so decimal amounts add exactly. An empty list returns "0", and
     * toPlainString avoids exponent notation.
     */
    public String getTotal() {
        BigDecimal t = BigDecimal.ZERO;
        for (int i = 0; i < list.size(); i++) {
            t = t.add(new BigDecimal(list.get(i).getTotal_amount()));
        }
        return t.toPlainString();
    }

    /**
     * Turns a delay_status code into the button label: 0, 1 and 2 each have their own text, and
     * any other number, such as "5", reads as rejected by the supplier.
     */
    private String getYanQiStatus(String status) {
        int sta = Integer.valueOf(status);
        String s;
        switch (sta) {
            case 0:
                //申请延期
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
