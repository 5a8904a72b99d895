/*
 * Edits a list of account periods, each an amount and an expiry date, shown as a LinearLayout of
 * inflated rows whose watchers write back into the shared list entries. Periods come from
 * prebundle and, unless request_code is 1101, are also appended from getPeriodList. The finish
 * button checks the totals and amounts. It then either returns the list to the caller as a
 * Serializable plus JSON (mode 1101), or posts it as JSON through doPost and finishes once the
 * server accepts it. freshLinearLayout must run after any structural change to list, since rows,
 * numbering and watchers are all rebuilt from it.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.bean.AccountPeriodVH;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class SetAccountPeriodActivity extends BaseAccountPeriodActivity {
    private LinearLayout ll;
    private View tv_add_account_period;
    private Button btn;
    private CheckBox cb_agreement;
    private TextView tv_agreement;
    /**
     * Backing store for every row. The watchers hold references to its elements, so row edits
     * update it directly with no separate save step.
     */
    private final ArrayList<AccountPeriodInfo.Data> list = new ArrayList<AccountPeriodInfo.Data>();

    @Override
    public String setTitle() {
        return getString(R.string.set_account_period);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_set_account_period;
    }

    @Override
    public void initView() {
        super.initView();
        activity = this;
        TAG = "SetAccountPeriodActivity";
        ll = (LinearLayout) findViewById(R.id.ll);
        btn = (Button) findViewById(R.id.btn);
        tv_add_account_period = findViewById(R.id.tv_add_account_period);
        cb_agreement = (CheckBox) findViewById(R.id.cb_agreement);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);
        tv_agreement.setText(getString(R.string.app_priod_areement));

        setListener();

        // request_code 1101 marks caller-supplied mode: periods arrive in the bundle and the
        // edited list goes back through setResult instead of being posted.
        request_code = prebundle.getInt(Config.REQUEST_CODE);
        Serializable periods = prebundle.getSerializable(Config.BILL_PERIOD);
        if (periods != null) {
            list.addAll((ArrayList) periods);
            freshLinearLayout();
        }

        if (request_code != 1101) {
            // getPeriodList appends without clearing, so periods from the bundle stay ahead of the
            // fetched ones.
            getPeriodList();
        }
        setPeriodTotalNeedCount(list);
    }

    private void doPost() {
        // The button stays disabled while the post is in flight and is re-enabled on every
        // outcome, including a synchronous exception, which blocks repeated taps from sending the
        // list twice.
        btn.setEnabled(false);
        try {
            subscription.add(request.setAccountPeriod(detail_id, CommonUtils.object2Json(list)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
                @Override
                public void onCompleted() {
                    JLog.i(TAG, "onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    btn.setEnabled(true);
                    e.printStackTrace();
                    CommonUtils.showToast(activity, getString(R.string.request_error));
                }

                @Override
                public void onNext(BaseBean result) {
                    btn.setEnabled(true);
                    // On status "1" the activity returns RESULT_OK and finishes; the server
                    // message is toasted in both cases.
                    if ("1".equals(result.getStatus_code())) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    CommonUtils.showToast(activity, result.getMessage());
                }
            }));
        } catch (Exception e) {
            btn.setEnabled(true);
            e.printStackTrace();
        }
    }

    private void getPeriodList() {
        try {
            subscription.add(common_request.getPeriodList(detail_id).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AccountPeriodInfo>() {
                @Override
                public void onCompleted() {
                    JLog.i(TAG, "onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(AccountPeriodInfo result) {
                    // A non-"1" status or an error leaves the list exactly as initView built it.
                    if ("1".equals(result.getStatus_code())) {
                        list.addAll(result.getData());
                        setPeriodTotalNeedCount(list);
                        freshLinearLayout();
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        tv_add_account_period.setOnClickListener(this);
        btn.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        cb_agreement.setOnCheckedChangeListener(new SetAccountPeriodActivity.MyOnCheckedChangeListener());

        uservh.ll_send_msg.setOnClickListener(this);
        uservh.ll_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn://完成按钮
                // Totals are refreshed from the current amounts first, because submission is
                // refused when first_price is negative after that refresh.
                setPeriodTotalNeedCount(list);
                if (first_price < 0) {
                    CommonUtils.showToast(activity, "可设账期总额不能超多货款总额");
                    return;
                }

                // Walks backwards so that removing an entry does not shift indices still to be
                // checked. Entries whose amount string is exactly "0" are dropped, and any other
                // amount under 0.1 stops with a toast. For example, ["5", "0", "0.05"] stops at
                // "0.05" before the "0" is reached.
                for (int i = list.size() - 1; i > -1; i--) {
                    if ("0".equals(list.get(i).getAp_money())) {
                        list.remove(i);
                    } else if (Float.parseFloat(list.get(i).getAp_money()) < 0.1) {
                        CommonUtils.showToast(activity, "账期需要>=0.1元");
                        return;
                    }
                }

                if (request_code == 1101) {
                    bundle.putSerializable(Config.BILL_PERIOD, list);
                    bundle.putString("json", CommonUtils.object2Json(list));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    doPost();
                }
                break;
            case R.id.tv_add_account_period://添加账期按钮
                // The default date is one month further out per existing period: with two periods
                // present, getAfterMonth(3, ...) is used. It is then converted with
                // getLongTimeForPHP, the same conversion DateTextWatcher applies to edited dates.
                String date = DateUtil.getAfterMonth(list.size() + 1, "yyyy-MM-dd");
                list.add(list.size(), new AccountPeriodInfo.Data(DateUtil.getLongTimeForPHP(date, "yyyy-MM-dd"), true));

                freshLinearLayout();
                break;
            case R.id.tv_agreement://账期协议
                Intent intent1 = new Intent(this, AgreementActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString(Config.PROTOCAL_ID, Config.PRO_PERIOD);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.ll_send_msg:
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
                break;
            case R.id.ll_phone:
                CommonUtils.callPhone(activity, user.getCo_phone());
                break;
        }
    }

    /**
     * Discards all row views and inflates one per entry, so each rebuilt row shows the values the
     * watchers have already written into list.
     */
    private void freshLinearLayout() {//刷新列表
        ll.removeAllViews();
        // Labels of the rows still shown, kept in row order so modifyTvPay can renumber them after
        // a removal.
        final List<TextView> tv_pay_list = new ArrayList<TextView>();

        for (int i = 0; i < list.size(); i++) {
            final View view = LayoutInflater.from(activity).inflate(R.layout.item_set_account_period, null, false);
            final AccountPeriodVH vh = new AccountPeriodVH(view);
            vh.tv_pay.setText("第" + (i + 1) + "期" + Config.RMB);
            // An amount of "0" shows as an empty field and requests focus, so a newly added period
            // is ready for typing. When several rows qualify, the last one built keeps the focus.
            if ("0".equals(list.get(i).getAp_money())) {
                vh.et_price.setText("");
                vh.et_price.setFocusable(true);
                vh.et_price.setFocusableInTouchMode(true);
                vh.et_price.requestFocus();
            } else {
                vh.et_price.setText(list.get(i).getAp_money());
            }
            // Appending "000" scales the stored expire_day by 1000 before formatting; for example,
            // "1234" becomes "1234000".
            vh.tv_date.setText(DateUtil.formatDateByLongTime(list.get(i).getExpire_day() + "000", "yyyy-MM-dd"));

            vh.tv_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any change to tv_date's text, from this picker or elsewhere, reaches the
                    // entry through the DateTextWatcher attached below.
                    CommonUtils.showDateSelected(vh.tv_date, "-", activity.getFragmentManager(), activity);
                }
            });
            vh.iv_remove.setVisibility(View.VISIBLE);
            vh.iv_remove.setOnClickListener((View v) -> {
                // the row's current index, since earlier rows may have been removed
                int position = ll.indexOfChild(view);
                if (position >= 0 && position < list.size()) {
                    list.remove(position);
                }
                // The view and its label are removed even when the index check fails, which keeps
                // the layout and tv_pay_list consistent with each other.
                ll.removeView(view);
                tv_pay_list.remove(vh.tv_pay);
                setPeriodTotalNeedCount(list);
                modifyTvPay(tv_pay_list);
            });

            // Each watcher captures the entry object rather than the index, so it keeps updating
            // the right entry after earlier rows are removed.
            vh.et_price.addTextChangedListener(new PriceTextWatcher(list.get(i), vh.et_price));
            vh.tv_date.addTextChangedListener(new DateTextWatcher(list.get(i)));

            tv_pay_list.add(vh.tv_pay);
            ll.addView(view);
        }
    }

    /**
     * Renumbers labels 1..n in their current order; after the second of three rows is removed, the
     * old third row becomes the second.
     */
    private void modifyTvPay(List<TextView> list) {//删除后需要调整
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setText("第" + (i + 1) + "期");
        }
    }

    /**
     * Checks each edit of one row's amount and writes it into that row's entry as Float text.
     */
    private class PriceTextWatcher implements TextWatcher {
        private AccountPeriodInfo.Data obj;
        private EditText et;

        public PriceTextWatcher(AccountPeriodInfo.Data obj, EditText et) {
            this.obj = obj;
            this.et = et;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String str = (editable + "").trim();
            // When isOverPointValue(str, 2) flags the text, the last character is cut. The setText
            // call fires this watcher again with the shorter text, and the rest of this pass
            // continues on the trimmed str.
            if (CommonUtils.isOverPointValue(str, 2)) {
                str = str.substring(0, str.length() - 1);
                et.setText(str);
                //设置光标位置到最后
                et.setSelection(str.length());
            }

            Float now_price;
            // Empty, "0" and "0.0" count as zero, and text Float cannot parse leaves the entry
            // unchanged. Values are stored as Float strings, so "12.50" is stored as "12.5" and
            // zero as "0.0".
            if (CommonUtils.isEmpty(str) || str.equals("0") || str.equals("0.0")) {
                now_price = 0f;
            } else {
                try {
                    now_price = Float.parseFloat(str);
                } catch (NumberFormatException e) {
                    return;
                }
            }

            // Written before the checks so that setPeriodTotalNeedCount below sees this row's new
            // amount in list.
            obj.setAp_money("" + now_price);

            // A non-zero amount under 0.1, such as 0.05, or one for which setPeriodTotalNeedCount
            // returns false, resets the field to "0" and the entry to "0.0".
            if (now_price < 0.1 && now_price != 0) {
                et.setText("0");
                et.setSelection(1);
                now_price = 0f;
                CommonUtils.showToast(activity, "账期不能小于0.1元");
            } else if (!setPeriodTotalNeedCount(list)) {
                et.setText("0");
                et.setSelection(1);
                now_price = 0f;
                CommonUtils.showToast(activity, "所设账期总额已超货款总额，请重新设置");
            }

            obj.setAp_money("" + now_price);
        }
    }

    private class DateTextWatcher implements TextWatcher {
        private AccountPeriodInfo.Data obj;

        public DateTextWatcher(AccountPeriodInfo.Data obj) {
            this.obj = obj;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Whatever text tv_date holds is parsed as yyyy-MM-dd into the same form used when a
            // period is added.
            String date = "" + editable;
            obj.setExpire_day(DateUtil.getLongTimeForPHP(date, "yyyy-MM-dd"));
        }
    }

    private class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * The finish button's enabled state follows the agreement box, so the list can be
         * completed only while the box is checked.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            btn.setEnabled(isChecked);
        }
    }

}
