/*
 * Shows a member's monthly-statement credit account and lets the user stop or re-enable it, or
 * open the settlement-period editor. initView takes MEMBER_ID from the extras, binds the views and
 * adds a toolbar item that opens MyAccountPeriodActivity. onResume calls loadInformation, so the
 * account is refetched every time the screen comes to the front, including after MonthKnotActivity
 * closes. loadInformation stores the response in statementData, fills the texts, sets lineStopped
 * from the account status and only then wires both buttons to onClick. The stop button sends the
 * opposite of lineStopped and flips the flag and the frozen-state UI on success, while the adjust
 * button passes the stored data on.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.account.MyAccountPeriodActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.friend.MonthlyStatementInformation;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 月结期设置
 */

public class MonthlyStatementSetActivity extends BaseTitleActivity
{

    private TextView lineOfCreditText;
    private TextView settlementDateText;
    private TextView creditTimeText;
    private TextView availableCreditsText;
    private ImageView freezeIcon;
    private Button stopLineButton;
    private Button adjustSettingsButton;

    /**
     * Null until a successful load; the button listeners are attached only after it is set.
     */
    private MonthlyStatementInformation.DataEntity statementData;

    /**
     * Decides which action the stop button sends and which label and icon are shown.
     */
    private boolean lineStopped = false;// 是否处于停用状态
    private String memberId;
    /**
     * Labels for self-defined periods, indexed by play_type_val minus 2, so values "2" to "9" map
     * to positions 0 to 7.
     */
    private String[] monthOptions = new String[]{"第2个月", "第3个月", "第4个月", "第5个月", "第6个月", "第7个月", "第8个月", "第9个月"};

    /**
     * Compared with play_type to choose the settlement text and the type passed to
     * MonthKnotActivity.
     */
    public static final String playTypeCommon = "common";   //统一账期类型
    public static final String playTypeSelfDefined = "self_defined";    //个人账期类型

    @Override
    public int setLayout() {
        return R.layout.activity_monthly_statement_set;
    }

    @Override
    public String setTitle() {
        return getString(R.string.monthly_statement_set);
    }

    @Override
    public void initView() {
        TAG = MonthlyStatementSetActivity.class.getSimpleName();
        // memberId is sent with every account request and handed on to MonthKnotActivity.
        memberId = getIntent().getExtras().getString("MEMBER_ID");

        lineOfCreditText = (TextView) findViewById(R.id.tv_line_of_credit);
        settlementDateText = (TextView) findViewById(R.id.tv_settlement_date);
        creditTimeText = (TextView) findViewById(R.id.tv_credit_time);
        availableCreditsText = (TextView) findViewById(R.id.tv_currently_available_credits);
        freezeIcon = (ImageView) findViewById(R.id.iv_freeze);
        stopLineButton = (Button) findViewById(R.id.b_stop_line);
        adjustSettingsButton = (Button) findViewById(R.id.b_adjust_settings);

        // The single toolbar item opens MyAccountPeriodActivity whichever item is clicked.
        toolbar.inflateMenu(R.menu.menu_all_payment);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(MonthlyStatementSetActivity.this, MyAccountPeriodActivity.class);
                startActivity(intent);
                return false;
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The account is reloaded on every resume, not only at creation.
        loadInformation();
    }

    /**
     * 加载月结账户信息
     */
    private void loadInformation()
    {
        subscription.add(RxRequest.create(4)
                .getMonthlyStatementInformation(memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver(){
                    @Override
                    public void onNext(Object object) {
                        MonthlyStatementInformation infor = (MonthlyStatementInformation) object;
                        handleInformation(infor);
                    }

                    public void handleInformation(MonthlyStatementInformation infor)
                    {
                        if (infor.getStatus_code().equals("1"))
                        {
                            statementData = infor.getData();

                            lineOfCreditText.setText(getString(R.string.rmb_unit) + infor.getData().getTotal_credit());

                            // Common mode shows "every month" plus pay_date; self-defined mode
                            // picks the month label, for example play_type_val "3" gives index 1,
                            // the third-month label, followed by pay_date.
                            if (infor.getData().getPlay_type().equals(playTypeCommon))
                                settlementDateText.setText(getString(R.string.month_knot_mode) +"(" + getString(R.string.every_month) + infor.getData().getPay_date() + getString(R.string.day1) +")");
                            else if (infor.getData().getPlay_type().equals(playTypeSelfDefined))
                                settlementDateText.setText(monthOptions[Integer.parseInt(infor.getData().getPlay_type_val()) - 2] + "(" + infor.getData().getPay_date() + getString(R.string.day1) +")");
                            // Appending "000" scales create_time by 1000 as text before formatting
                            // it as yyyy-MM-dd.
                            creditTimeText.setText(DateUtil.formatDateByLongTime(infor.getData().getCreate_time() +"000", "yyyy-MM-dd"));
                            availableCreditsText.setText(getString(R.string.rmb_unit) + infor.getData().getRemain());

                            // 停用月结账户 Y 有权限，冻结 F
                            if (infor.getData().getAccount_status().equals("Y"))
                            {
                                // Status "Y" only clears the flag; status "N" leaves every view
                                // and the flag unchanged.
                                lineStopped = false;
                            }
                            else if (infor.getData().getAccount_status().equals("N"))
                            {
                            }
                            else if (infor.getData().getAccount_status().equals("F"))
                            {
                                // Status "F" shows the frozen state: icon visible, button
                                // relabelled to enable, adjust settings disabled.
                                freezeIcon.setVisibility(View.VISIBLE);
                                lineStopped = true;
                                stopLineButton.setText(getString(R.string.enable_quota));
                                adjustSettingsButton.setEnabled(false);
                            }

                            // Listeners are attached only here, so before the first successful
                            // load neither button reacts and onClick never sees a null
                            // statementData.
                            stopLineButton.setOnClickListener(MonthlyStatementSetActivity.this);
                            adjustSettingsButton.setOnClickListener(MonthlyStatementSetActivity.this);
                        }
                        else
                            CommonUtils.showToast(MonthlyStatementSetActivity.this, infor.getMessage());
                    }
                })
        );
    }

    /**
     * Re-enables the stop button disabled on click and closes the loading dialog; the success,
     * failure and error paths all call it.
     */
    private void finishLoading()
    {
        stopLineButton.setEnabled(true);
        LoadingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId())
        {
            case R.id.b_stop_line:
                LoadingDialog.show(activity, getString(R.string.loading));
                // Disabling the button keeps a second toggle request from being sent while one is
                // pending.
                stopLineButton.setEnabled(false);
                Map<String, Object> map = new HashMap<>();
                map.put("relation_id", statementData.getRelation_id());
                map.put("type", statementData.getPlay_type());
                // A stopped line sends disable 0 to re-enable it, an active one sends 1 to stop
                // it.
                map.put("disable", lineStopped ? 0 : 1);
                subscription.add(RxRequest.create(4)
                        .getFrozenEnableUser(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new RenvovikObserver(){
                            @Override
                            public void onNext(Object object) {
                                Base base = (Base) object;
                                handleStopResult(base);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // On a network error the flag and UI stay unchanged; only the
                                // button and dialog are restored.
                                finishLoading();
                            }

                            /**
                             * 处理停用和正常使用结果
                             */
                            public void handleStopResult(Base base)
                            {
                                if (base.getStatus_code().equals("1"))
                                {
                                    finishLoading();
                                    // The flag is flipped only after the server confirms, and the
                                    // icon, label and adjust button are set from the new value.
                                    lineStopped = !lineStopped;
                                    if (lineStopped)
                                    {
                                        freezeIcon.setVisibility(View.VISIBLE);
                                        stopLineButton.setText(getString(R.string.enable_quota));
                                        adjustSettingsButton.setEnabled(false);
                                    }
                                    else
                                    {
                                        freezeIcon.setVisibility(View.GONE);
                                        stopLineButton.setText(getString(R.string.stop_line));
                                        adjustSettingsButton.setEnabled(true);
                                    }
                                }
                                else
                                {
                                    finishLoading();
                                    CommonUtils.showToast(MonthlyStatementSetActivity.this, base.getMessage());

                                }
                            }
                        })
                );
                break;

            case R.id.b_adjust_settings: //月结期设置
                // Before any data has loaded the adjust tap does nothing.
                if (statementData != null)
                {
                    Intent intent = new Intent(this, MonthKnotActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("MEMBER_ID", memberId);
                    bundle.putSerializable("data", statementData);
                    // Type 1 is passed for common mode; self-defined and any other play_type value
                    // all get type 2.
                    if (statementData.getPlay_type().equals(playTypeCommon))
                    {
                        bundle.putInt("type", 1);
                    }
                    else if (statementData.getPlay_type().equals(playTypeSelfDefined))
                        bundle.putInt("type", 2);
                    else
                        bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }
}
