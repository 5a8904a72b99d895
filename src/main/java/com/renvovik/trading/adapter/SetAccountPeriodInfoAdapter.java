/*
 * Lists the instalments of an account period, each with an amount, a due date and a 1-based label.
 * Setting show_next to 0 turns on editing. In that mode the date opens a picker and rows flagged
 * isedit show an amount field. Watchers on the last row write the date and amount back into that
 * row's Data and recompute the totals. The instalment sum and the remaining first payment (total
 * minus that sum) go into two TextViews that the host passes in through setters. Set those views
 * before calling setTotal_price so the first computation is shown.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.bean.AccountPeriodVH;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

public class SetAccountPeriodInfoAdapter extends RecyclerView.Adapter<AccountPeriodVH> {
    private static final String TAG = "SeeAccountPeriodInfoAdapter";
    private List<AccountPeriodInfo.Data> list;
    private Activity activity;
    /**
     * Only the value 0 enables editing; the default 8 or any other value gives read-only rows
     * without the date icon.
     */
    private int show_next = 8;
    /**
     * Supplied by the host and may stay null, in which case the matching update is skipped.
     */
    private TextView tv_account_period_total_price,tv_need_pay_first_price;
    /**
     * total_price comes from the host; period_price and first_price are always derived from it and
     * the list.
     */
    private Float total_price=0f,period_price=0f,first_price=0f;

    public SetAccountPeriodInfoAdapter(List<AccountPeriodInfo.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public SetAccountPeriodInfoAdapter(List<AccountPeriodInfo.Data> list, Activity activity, int show_next) {
        this.list = list;
        this.activity = activity;
        this.show_next = show_next;
    }

    @Override
    public AccountPeriodVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_account_period, parent, false);
        AccountPeriodVH vh = new AccountPeriodVH(v);
        JLog.i(TAG, "onCreateViewHolder");
        return vh;
    }

    @Override
    public void onBindViewHolder(final AccountPeriodVH vh, int position) {
        JLog.i(TAG, "onBindViewHolder");
        final AccountPeriodInfo.Data info = list.get(position);
        // With an empty amount, a recycled holder keeps the price text of the row it showed
        // before.
        if (!CommonUtils.isEmpty(info.getAp_money())) {
            vh.tv_price.setText(info.getAp_money());
        }
        vh.tv_pay.setText("第" + (position + 1) + "笔");
        if (show_next == 0) {
            // Watchers are kept in the view tags so a recycled holder can detach those of its
            // previous row first; otherwise the setText calls below would fire them and write into
            // another row's Data.
            if (vh.tv_date.getTag() instanceof TextWatcher) {
                vh.tv_date.removeTextChangedListener((TextWatcher) vh.tv_date.getTag());
            }
            if (vh.et_price.getTag() instanceof TextWatcher) {
                vh.et_price.removeTextChangedListener((TextWatcher) vh.et_price.getTag());
            }
            vh.tv_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.showDateSelected(vh.tv_date, "-", activity.getFragmentManager(), activity);
                }
            });
            if (info.isedit()) {
                vh.et_price.setVisibility(View.VISIBLE);
                // An amount of "0" counts as not yet entered: the field is cleared and given focus
                // for typing.
                if ("0".equals(info.getAp_money())) {
                    vh.et_price.setText("");
                    vh.et_price.setFocusable(true);
                    vh.et_price.setFocusableInTouchMode(true);
                    vh.et_price.requestFocus();
                } else {
                    vh.et_price.setText(info.getAp_money());
                }
                vh.tv_price.setVisibility(View.GONE);
                // Only the last row gets watchers, so only its date and amount flow back into the
                // list and trigger a new total.
                if(position==getItemCount()-1) {
                    DateTextWatcher dateWatcher = new DateTextWatcher(info, vh.et_price);
                    PriceTextWatcher priceWatcher = new PriceTextWatcher(info, position, vh.et_price);
                    vh.tv_date.setTag(dateWatcher);
                    vh.et_price.setTag(priceWatcher);
                    vh.tv_date.addTextChangedListener(dateWatcher);
                    vh.et_price.addTextChangedListener(priceWatcher);
                }
            } else {
                vh.et_price.setVisibility(View.GONE);
                vh.tv_price.setVisibility(View.VISIBLE);
            }
        } else {
            vh.tv_date.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // expire_day is held in seconds, and appending "000" turns it into milliseconds, e.g.
        // 1500000000 becomes "1500000000000". On the last editing row this setText also fires the
        // date watcher.
        vh.tv_date.setText(DateUtil.formatDateByLongTime(info.getExpire_day() + "000", "yyyy-MM-dd"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class DateTextWatcher implements TextWatcher {
        private AccountPeriodInfo.Data obj;
        private EditText et;

        public DateTextWatcher(AccountPeriodInfo.Data obj, EditText et) {
            this.obj = obj;
            this.et = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The date is written back only while the amount field has focus, converted by
            // getLongTimeForPHP into the same seconds form that bind reads.
            if(et.hasFocus()) {
                obj.setExpire_day(DateUtil.getLongTimeForPHP(s + "", "yyyy-MM-dd"));
            }
        }
    }

    private class PriceTextWatcher implements TextWatcher {
        private AccountPeriodInfo.Data obj;
        private EditText et;
        private int position;

        public PriceTextWatcher(AccountPeriodInfo.Data obj,int position, EditText et) {
            this.obj = obj;
            this.et = et;
            this.position=position;
            JLog.i(TAG,"PriceTextWatcher position:"+position+",money:"+obj.getAp_money());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            JLog.i(TAG,"afterTextChanged position:"+position+",money:"+obj.getAp_money());
            // The focus check keeps the setText calls in onBindViewHolder from writing back. Empty
            // or non-numeric input keeps the previous amount, but the totals are still recomputed.
            if(et.hasFocus()){
                if(!"".equals(s+"")) {
                    try {
                        Float.parseFloat(s + "");
                        obj.setAp_money(s + "");
                    } catch (NumberFormatException e) {
                        JLog.i(TAG,"afterTextChanged partial amount:"+s);
                    }
                }
                setPeriodTotalNeedCount();
            }
        }
    }

    /**
     * Example: with total_price 1000 and amounts "300" and "200", period_price is 500 and
     * first_price is 500. Every ap_money in the list is parsed as a float.
     */
    private void setPeriodTotalNeedCount(){
        period_price=0f;
        for(int i=0;i<list.size();i++){
            JLog.i(TAG,"setPeriodTotalNeedCount i:"+i+","+list.get(i).getAp_money()+","+DateUtil.formatDateByLongTime(list.get(i).getExpire_day()+"000", "yyyy-MM-dd"));
            period_price=period_price+Float.parseFloat(list.get(i).getAp_money());
        }
        first_price=total_price-period_price;
        if(tv_account_period_total_price!=null){
            tv_account_period_total_price.setText(Config.RMB+period_price);
        }
        if(tv_need_pay_first_price!=null){
            tv_need_pay_first_price.setText(Config.RMB+first_price);
        }
    }

    public Float getTotal_price() {
        return total_price;
    }

    /**
     * Recomputes at once, so the target TextViews must already be set for the result to appear.
     */
    public void setTotal_price(Float total_price) {
        this.total_price = total_price;
        setPeriodTotalNeedCount();
    }

    public TextView getTv_account_period_total_price() {
        return tv_account_period_total_price;
    }

    public void setTv_account_period_total_price(TextView tv_account_period_total_price) {
        this.tv_account_period_total_price = tv_account_period_total_price;
    }

    public TextView getTv_need_pay_first_price() {
        return tv_need_pay_first_price;
    }

    public void setTv_need_pay_first_price(TextView tv_need_pay_first_price) {
        this.tv_need_pay_first_price = tv_need_pay_first_price;
    }
}
