/*
 * Lists the entries of one monthly bill and routes taps by identity. As "buyer", an entry may show
 * a checkbox and a repay button that opens IntegratePayActivity, and its order button opens
 * NeedOrderDetailActivity. Any other identity hides the checkbox, may show a delay button, and
 * opens SupplyOrderDetailActivity. A row tap opens MonthlyStatementBillingDetailActivity in both
 * cases. Checkbox changes are written to each item's is_checked flag and reported through
 * OnItemCheckChangedListener, so the host reads the selection from the shared data list.
 */
package com.renvovik.trading.adapter.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.friend.MonthlyStatementBillingDetailActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderDetailActivity;
import com.renvovik.trading.activity.part.supply.SupplyOrderDetailActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.bean.account.MonthAccountPeriodDetail;
import com.renvovik.trading.bean.pay.CreditPayBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 月结期账单详情适配器
 */
public class MonthPeriodDetailAdapter extends RecyclerView.Adapter<MonthPeriodDetailAdapter.MonthPeriodDetailVH> {

    private static final String TAG = MonthPeriodDetailAdapter.class.getSimpleName();

    /**
     * Held by reference, so checkbox changes update these items in place.
     */
    private List<MonthAccountPeriodDetail.Data> data;
    private Activity activity;
    private OnItemCheckChangedListener checkListener;
    /**
     * Compared with equals in onBindViewHolder, so it must not be null. Any value other than
     * "buyer" takes the provider branch.
     */
    private String identity = "provider";

    public MonthPeriodDetailAdapter(List<MonthAccountPeriodDetail.Data> data, String identity, Activity activity) {
        this.data = data;
        this.identity = identity;
        this.activity = activity;
    }

    @Override
    public MonthPeriodDetailVH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_period_detail, parent,
                false);
        MonthPeriodDetailVH vh = new MonthPeriodDetailVH(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final MonthPeriodDetailVH holder, final int position) {
        final MonthAccountPeriodDetail.Data item = data.get(position);
        // Shared by every click listener set during this bind. Each listener sets its own target
        // class and keys before starting the activity.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        JLog.d(TAG, "identify=" + identity);
        if (identity.equals("buyer")) {
            // Only "1" shows the checkbox and repay button; any other value hides both.
            if (item.getIs_show_button().equals("1")) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.payButton.setVisibility(View.VISIBLE);
                // The old listener is cleared before the checked state is restored. Otherwise
                // setChecked on a recycled holder would fire the previous row's listener and flip
                // that row's item. The new listener is attached at the end of this method.
                holder.checkBox.setOnCheckedChangeListener(null);
                if (holder.checkBox.isChecked() != item.is_checked()) {
                    holder.checkBox.setChecked(item.is_checked());
                }
                holder.payButton.setText(activity.getString(R.string.to_repay));
                holder.payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 使用赊销账期支付
                        List<CreditPayBean> creditPayBeanList = new ArrayList<>();
                        // The voucher id and coin_out form one CreditPayBean. It is sent both as a
                        // Serializable list under "data" and as JSON under "params". The order id
                        // goes under "IDS" as a one-element JSON array, such as ["123"].
                        creditPayBeanList.add(new CreditPayBean(item.getVoucher_id(), item.getCoin_out()));
                        intent.setClass(activity, IntegratePayActivity.class);
                        List<String> idList = new ArrayList<>();
                        idList.add(item.getOrder_id());
                        bundle.putString("IDS", new Gson().toJson(idList));
                        List<CreditPayBean> creditPayBeen = new ArrayList<>();
                        creditPayBeen.add(new CreditPayBean(item.getVoucher_id(), item.getCoin_out()));
                        bundle.putString("params", new Gson().toJson(creditPayBeen));
                        bundle.putSerializable("data", (Serializable) creditPayBeanList);
                        bundle.putString("role", "part");
                        bundle.putInt("PAY_KIND", 162);
                        // Carries this row's position as it was at bind time.
                        bundle.putInt("POSITION", position);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });
            } else {
                holder.payButton.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.GONE);
            }
            holder.orderDetailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The buyer branch sends the order id as ORDER_ID, while the provider branch
                    // sends it as DETAIL_ID.
                    intent.setClass(activity, NeedOrderDetailActivity.class);
                    bundle.putString("ORDER_ID", item.getOrder_id());
                    bundle.putBoolean("month_period", true);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        } else {
            // Providers never see the checkbox. The delay button shows only when is_repayed is
            // exactly "0", and it opens the same billing detail as a row tap.
            holder.checkBox.setVisibility(View.GONE);
            if ("0".equals(item.getIs_repayed())) {
                holder.payButton.setVisibility(View.VISIBLE);
                holder.payButton.setText(activity.getString(R.string.set_delay));
                holder.payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openBillingDetail(item);
                    }
                });
            } else {
                holder.payButton.setVisibility(View.GONE);
            }
            holder.orderDetailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent.setClass(activity, SupplyOrderDetailActivity.class);
                    bundle.putString("DETAIL_ID", item.getOrder_id());
                    bundle.putBoolean("month_period", true);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }
        // A row tap works for both identities and passes target_id, not order_id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBillingDetail(item);
            }
        });
        holder.lastDateText.setText(item.getMessage());
        holder.statusText.setText(item.getStatu_message());
        holder.amountText.setText("¥" + item.getCoin_out());
        // Appending "000" scales the timestamp a thousandfold, so 1500000000 becomes
        // 1500000000000, before it is formatted as yyyy-MM-dd.
        holder.settleDateText.setText(DateUtil.formatDateByLongTime(item.getRepay_time() + "000", "yyyy-MM-dd"));
        holder.enableDateText.setText(DateUtil.formatDateByLongTime(item.getCreate_time() + "000", "yyyy-MM-dd"));
        // Attached for both identities, although provider rows keep the checkbox hidden. The item
        // is updated before the listener is called, so the listener sees the new state.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIs_checked(isChecked);
                if (checkListener != null) {
                    checkListener.onItemCheckChanged();
                }
            }
        });
    }

    /**
     * Builds its own intent and bundle, so no extras from the row's other buttons are carried
     * along.
     */
    private void openBillingDetail(MonthAccountPeriodDetail.Data item) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, MonthlyStatementBillingDetailActivity.class);
        bundle.putString("DETAIL_ID", item.getTarget_id());
        bundle.putString("identity", identity);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    /**
     * Does not notify the adapter. Rows already bound keep their branch until they are rebound.
     */
    public void setIdentity(String identity) {

        this.identity = identity;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemCheckChangedListener(OnItemCheckChangedListener listener) {
        this.checkListener = listener;
    }

    /**
     * Looks up views once per inflated row, so the layout must contain all eight ids.
     */
    public static class MonthPeriodDetailVH extends RecyclerView.ViewHolder {
        public TextView lastDateText;
        public TextView statusText;
        public TextView amountText;
        public TextView settleDateText;
        public TextView enableDateText;
        public Button payButton;
        public Button orderDetailButton;
        public CheckBox checkBox;

        public MonthPeriodDetailVH(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb);
            lastDateText = (TextView) itemView.findViewById(R.id.tv_last_date);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            amountText = (TextView) itemView.findViewById(R.id.tv_amount_trading_price);
            settleDateText = (TextView) itemView.findViewById(R.id.tv_settle_date);
            enableDateText = (TextView) itemView.findViewById(R.id.tv_enable_date);
            payButton = (Button) itemView.findViewById(R.id.btn);
            orderDetailButton = (Button) itemView.findViewById(R.id.btn_order_detail);
        }
    }

    /**
     * Called with no arguments after an item's is_checked has changed; the listener reads the
     * state from the data list.
     */
    public interface OnItemCheckChangedListener {
        void onItemCheckChanged();
    }
}
