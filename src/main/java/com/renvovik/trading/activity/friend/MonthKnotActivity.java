/*
 * Sets up a monthly settlement arrangement for a member (credit limit, settlement day and billing
 * cycle), or re-enables a frozen one when existing statement data is passed in. A single wheel
 * picker serves both the day and the cycle choice: wheelTarget decides which array it shows and
 * which stored index its scroll events write to, and the OK button turns the stored indices into
 * label text. Choosing cycle index 0 switches to common mode, and any later cycle switches to
 * self-defined mode. Without statement data the confirm button goes through a confirmation dialog
 * to setMonthlyStatement; with data it sends getFrozenEnableUser directly. Both requests disable
 * the button, show a loading dialog and call resetSubmitButton on both success and failure.
 */
package com.renvovik.trading.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.friend.MonthlyStatementInformation;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthKnotActivity extends BaseTitleActivity {
    /**
     * Number of rows the wheel shows at once; showWheel applies it each time the wheel opens.
     */
    private static final int WHEEL_ITEM_COUNT = 7;

    private RelativeLayout customSetLayout;
    private TextView settlementDateText;
    private TextView chooseCycleText;
    private EditText creditLimitInput;
    private Button confirmButton;
    private TextView remindText;

    private WheelCurvedPicker wheelPicker;
    private View wheelLayout;
    private View cancelWheelView;
    private View okWheelView;

    private View agreementCheckLayout;
    private TextView agreementText;
    private CheckBox agreementCheckBox;

    private String memberId;
    private MonthlyStatementInformation.DataEntity statementData;

    /**
     * Settlement days stop at 28, and position i holds day i+1, so a stored pay date of "15" maps
     * back to index 14.
     */
    private String[] dateItems = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12",
            "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27",
            "28"};
    /**
     * Position i is cycle i+1. Index 0 (current month) means common mode, and requests send
     * selectedCycleIndex + 1 as the period.
     */
    private String[] cycleItems = {"当月", "第2个月", "第3个月", "第4个月", "第5个月", "第6个月",
            "第7个月", "第8个月", "第9个月"};

    /**
     * settlementType is compared against these two values. Any other value, such as the 0 that
     * Bundle.getInt returns for a missing "type" key, makes both requests send an empty type
     * string.
     */
    private final int TYPE_COMMON = 1;//普通模式
    private final int TYPE_SELF_DEFINED = 2;//自定义模式

    private int settlementType;
    private int wheelTarget = 1;    //标志当前滑轮选择的是哪个选项  1:日期   2:账期
    /**
     * Both indices start at 0, so if nothing is chosen or prefilled, day "1" is submitted.
     */
    private int selectedDateIndex = 0;          //存储日期滑轮选择的index值
    private int selectedCycleIndex = 0;           //存储账期选择滑轮的index值

    /**
     * The text watcher on the credit field enforces this cap while the user types.
     */
    private final int MAX_CREDIT_LIMIT = 1000000;
    @Override
    public int setLayout() {
        return R.layout.activity_month_knot;
    }

    @Override
    public String setTitle() {
        return getString(R.string.monthly_statement_set);
    }

    @Override
    public void initView() {
        TAG = MonthKnotActivity.class.getSimpleName();
        // The starting mode comes from the caller. fillFormFromData may override it when statement
        // data has no cycle value.
        settlementType = getIntent().getExtras().getInt("type");
        JLog.i(TAG, "settlement_period3=" + settlementType);
        memberId = getIntent().getExtras().getString("MEMBER_ID");
        // A non-null value means the re-enable flow; null means a new arrangement is being
        // created.
        statementData = (MonthlyStatementInformation.DataEntity) getIntent().getExtras()
                .getSerializable("data");

        customSetLayout = (RelativeLayout) findViewById(R.id.rl_custom_set);
        chooseCycleText = (TextView) findViewById(R.id.tv_choose_settlement_cycle);
        creditLimitInput = (EditText) findViewById(R.id.et_input_line_of_credit);
        settlementDateText = (TextView) findViewById(R.id.tv_select_settlement_date);
        confirmButton = (Button) findViewById(R.id.b_sure_set);
        remindText = (TextView) findViewById(R.id.tv_remind);

        wheelLayout = findViewById(R.id.ll_wheel_curved);
        wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
        cancelWheelView = findViewById(R.id.cancle_wheel);
        okWheelView = findViewById(R.id.ok_wheel);

        agreementCheckLayout = findViewById(R.id.ll_cb);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        agreementText.setText(getString(R.string.app_priod_areement));
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        agreementCheckLayout.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        // The checkbox state alone decides whether the confirm button is enabled.
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    confirmButton.setEnabled(true);

                } else
                {
                    confirmButton.setEnabled(false);

                }

            }

        });

        // Disabled first, so the listener above enables it when setChecked below changes the box
        // to checked.
        confirmButton.setEnabled(false);
        agreementCheckBox.setChecked(true);

        remindText.setText(R.string.monthly_statement_instructions);

        chooseCycleText.setOnClickListener(this);
        settlementDateText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelWheelView.setOnClickListener(this);
        okWheelView.setOnClickListener(this);

        wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int i) {

            }

            @Override
            public void onWheelSelected(int position, String data) {
                // Only the index of the wheel that is open is updated. Labels change only when OK
                // is pressed.
                if (wheelTarget == 1) {
                    selectedDateIndex = position;
                } else if (wheelTarget == 2) {
                    selectedCycleIndex = position;
                }
            }
        });

        creditLimitInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Empty text is skipped because Integer.parseInt rejects "". For input 1500000 the
                // field is reset to "1000000" and the cursor moves to the end. That setText runs
                // this watcher again with 1000000, which passes the check, so it does not loop.
                if (text.toString().length() != 0) {
                    if(Integer.parseInt(text.toString()) > MAX_CREDIT_LIMIT) {

                        creditLimitInput.setText(MAX_CREDIT_LIMIT+"");
                        creditLimitInput.setSelection(creditLimitInput.getText().toString().length());
                        CommonUtils.showToast(MonthKnotActivity.this, getString(R.string.max_value));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Prefilling happens only in the re-enable flow.
        if(null != statementData) {
            fillFormFromData();
        }
    }
    private void fillFormFromData() {
        // The stored credit is parsed as a float and truncated, e.g. "5000.50" shows as 5000.
        creditLimitInput.setText((int)Float.parseFloat(statementData.getTotal_credit()) + "");
        // An empty cycle value forces common mode and the current-month label, whatever type the
        // caller passed.
        if (statementData.getPlay_type_val().isEmpty()) {
            settlementType = TYPE_COMMON;
            //选择周期滑轮显示的
            chooseCycleText.setText(cycleItems[0]);

            remindText.setText(R.string.monthly_statement_instructions);

            //日期滑轮显示
            settlementDateText.setText(getString(R.string.month_knot_mode) + "(" +
                    getString(R.string.every_month) + statementData.getPay_date() +
                    getString(R.string.day1) + ")");
        } else if (settlementType == TYPE_COMMON) {
            // The stored cycle value is 1-based, e.g. "3" selects cycleItems[2], "第3个月".
            chooseCycleText.setText(cycleItems[Integer.parseInt(statementData.getPlay_type_val()) -
                    1]);

            remindText.setText(R.string.monthly_statement_instructions);

            settlementDateText.setText(getString(R.string.month_knot_mode) + "(" +
                    getString(R.string.every_month) + statementData.getPay_date() +
                    getString(R.string.day1) + ")");
        } else if (settlementType == TYPE_SELF_DEFINED) {
            chooseCycleText.setText(cycleItems[Integer.parseInt(statementData.getPlay_type_val()) -
                    1]);
            settlementDateText.setText(cycleItems[Integer.parseInt(statementData.getPlay_type_val()) -
                    1] + "(" + statementData.getPay_date() + getString(R.string.day1) + ")");
            // Only the self-defined branch restores the cycle index. In the other branches it
            // stays 0.
            selectedCycleIndex = Integer.parseInt(statementData.getPlay_type_val()) - 1;

            remindText.setText(R.string.self_statement_instructions);
        }
        //日期滑轮显示的
        selectedDateIndex = Integer.parseInt(statementData.getPay_date()) - 1;

    }

    private void showWheel(String[] items) {
        // The confirm button stays hidden while the wheel is open; cancel_wheel and ok_wheel show
        // it again.
        confirmButton.setVisibility(View.GONE);
        List<String> list = Arrays.asList(items);
        wheelPicker.setData(list);
        // Reads wheelTarget, so callers must set it before calling, as onClick does.
        wheelPicker.setItemIndex(wheelTarget == 1 ? selectedDateIndex : selectedCycleIndex);
        wheelPicker.setItemCount(WHEEL_ITEM_COUNT);
        wheelLayout.setVisibility(View.VISIBLE);
    }

    //提交申请账期设置
    private void submitMonthlyStatement() {

        // confirmSubmit has already rejected an empty field before this runs, so parseFloat gets
        // text here. Zero or negative amounts stop with a toast.
        if (Float.parseFloat(creditLimitInput.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.credit_limit, Toast.LENGTH_SHORT).show();
            return;
        }

        // Stays empty if settlementType is neither mode.
        String type = "";
        if (settlementType == TYPE_COMMON) {
            type = "common";
        } else if (settlementType == TYPE_SELF_DEFINED) {
            type = "self_defined";
        }
        Map<String, Object> params = new HashMap<>();
        // This request always reports the agreement as accepted.
        params.put("is_agreement", 1);
        params.put("type", type);
        params.put("member_id", memberId);
        params.put("credit_limit", creditLimitInput.getText().toString());
        // Sends the day string, e.g. index 14 sends "15", not the index.
        params.put("settlement_date", dateItems[selectedDateIndex]);
        // The period is sent only in self-defined mode, e.g. index 2 sends 3. Common mode relies
        // on the type alone.
        if (settlementType == TYPE_SELF_DEFINED) {
            params.put("settlement_period", selectedCycleIndex + 1);
        }
        JLog.i(TAG, "settlement_period" + settlementType);
        // Blocks repeat submissions while the request runs. Every response and error path calls
        // resetSubmitButton.
        confirmButton.setEnabled(false);
        LoadingDialog.show(activity, getString(R.string.loading));
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // handlers can update views and start activities.
        subscription.add(RxRequest.create(4)
                .setMonthlyStatement(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((Base) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetSubmitButton();
                    }

                    public void handleResponse(Base response) {
                        // Status "1" means success. It posts RxBus event 803 with no payload,
                        // opens the statement settings screen for the same member and closes this
                        // one.
                        if (response.getStatus_code().equals("1")) {
                            RxBus.getInstance().send(803, null);

                            resetSubmitButton();
                            Intent intent = new Intent(MonthKnotActivity.this, MonthlyStatementSetActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("MEMBER_ID", memberId);
                            intent.putExtras(bundle);
                            startActivity(intent);

                            finish();
                        } else {
                            // On failure the server's message is shown and the screen stays open
                            // for another try.
                            CommonUtils.showToast(MonthKnotActivity.this, response.getMessage());
                            resetSubmitButton();
                        }
                    }
                }));
    }

    //冻结后重新启用账号
    private void submitFrozenEnableUser() {

        // This flow skips confirmSubmit, so it checks for an empty field itself before parsing.
        if (creditLimitInput.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.input_line_of_credit, Toast.LENGTH_SHORT).show();
            return;
        } else if (Float.parseFloat(creditLimitInput.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.credit_limit, Toast.LENGTH_SHORT).show();
            return;
        }

        String type = "";
        if (settlementType == TYPE_COMMON) {
            type = "common";
        } else if (settlementType == TYPE_SELF_DEFINED) {
            type = "self_defined";
        }
        Map<String, Object> params = new HashMap<>();
        // The record is identified by the prefilled relation id instead of member_id, and no
        // is_agreement flag is sent.
        params.put("relation_id", statementData.getRelation_id());
        params.put("type", type);
        params.put("credit_limit", creditLimitInput.getText().toString());
        params.put("settlement_date", dateItems[selectedDateIndex]);
        if (settlementType == TYPE_SELF_DEFINED) {
            params.put("settlement_period", selectedCycleIndex + 1);
        }
        confirmButton.setEnabled(false);
        JLog.i(TAG, "settlement_period2=" + settlementType);
        LoadingDialog.show(activity, getString(R.string.loading));
        subscription.add(RxRequest.create(4)
                .getFrozenEnableUser(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((Base) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetSubmitButton();
                    }

                    public void handleResponse(Base response) {
                        // Success here only closes the screen; no event is posted and no screen is
                        // opened.
                        if (response.getStatus_code().equals("1")) {
                            resetSubmitButton();

                            finish();
                        } else {
                            CommonUtils.showToast(MonthKnotActivity.this, response.getMessage());
                            resetSubmitButton();
                        }
                    }
                }));
    }

    //显示确认提交提示框
    private void confirmSubmit() {
        // Checks run in order and show one toast for the first missing value. A missing cycle only
        // matters in self-defined mode. The request is sent only from the dialog's positive
        // button.
        if (settlementType == TYPE_SELF_DEFINED && chooseCycleText.getText().toString().equals("")) {
            CommonUtils.showToast(this, getString(R.string.choose_settlement_cycle));
        } else if (creditLimitInput.getText().toString().equals("")) {
            CommonUtils.showToast(this, getString(R.string.input_line_of_credit));
        } else if (settlementDateText.getText().toString().equals("")) {
            CommonUtils.showToast(this, getString(R.string.select_settlement_date));
        } else {
            SimpleDialog dialog = new SimpleDialog(activity);
            dialog.setTitle(getString(R.string.set_monthly_statement_remind));
            dialog.setPositiveButton(getString(R.string.ok), new SimpleDialog
                    .OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                    dialog.dismiss();
                    submitMonthlyStatement();
                }
            });
            dialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener()
            {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    //重置申请按钮状态
    private void resetSubmitButton() {
        // Re-enables the button whatever the checkbox state is, and closes the loading dialog
        // opened before the request.
        confirmButton.setEnabled(true);
        LoadingDialog.dismiss();
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Uses the window's decor view token, so the keyboard closes whichever field has focus
        // before the wheel covers the form.
        View view = getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; this switch handles only this screen's ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_choose_settlement_cycle://选择账期
                // Must be set before showWheel, which uses it to pick the starting index.
                wheelTarget = 2;
                hideKeyboard();
                showWheel(cycleItems);
                break;
            case R.id.tv_select_settlement_date:  //选择日期
                wheelTarget = 1;
                hideKeyboard();
                showWheel(dateItems);
                break;
            case R.id.b_sure_set:  //确认提交
                // The presence of prefilled data picks the flow. The re-enable path has no
                // confirmation dialog.
                if (null == statementData) {
                    confirmSubmit();
                } else {
                    submitFrozenEnableUser();
                }
                break;
            case R.id.ll_cb:
                // Tapping the row toggles the box, and the checkbox listener then updates the
                // confirm button.
                agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
                break;
            case R.id.cancle_wheel:
                // Only the labels are left unchanged; indices already updated by scrolling keep
                // their new values.
                wheelLayout.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                break;
            case R.id.ok_wheel:
                if (wheelTarget == 2) {
                    // Cycle index 0 switches to common mode. Any other index, e.g. 3, switches to
                    // self-defined mode with a label such as "第4个月(" + every_month + day + day1 +
                    // ")".
                    if (selectedCycleIndex == 0) {
                        settlementType = TYPE_COMMON;
                        //普通模式
                        settlementDateText.setText(getString(R.string.month_knot_mode) + "(" +
                                getString(R.string.every_month) + dateItems[selectedDateIndex] +
                                getString(R.string.day1) + ")");

                        remindText.setText(R.string.monthly_statement_instructions);
                    } else {
                        settlementType = TYPE_SELF_DEFINED;
                        //自定义模式
                        settlementDateText.setText(cycleItems[selectedCycleIndex] + "(" + getString
                                (R.string.every_month) + dateItems[selectedDateIndex] + getString(R
                                .string.day1) + ")");

                        remindText.setText(R.string.self_statement_instructions);
                    }

                    //选择周期的滑轮显示的
                    chooseCycleText.setText(cycleItems[selectedCycleIndex]);
                } else if (wheelTarget == 1) {
                    // The label prefix depends on the mode. Self-defined mode uses the chosen
                    // cycle label, or the common-mode text if no cycle is shown. If the mode is
                    // neither, the prefix stays empty.
                    String day = "";
                    if (settlementType == TYPE_COMMON) {
                        day = getString(R.string.month_knot_mode);
                    } else if (settlementType == TYPE_SELF_DEFINED) {
                        day = chooseCycleText.getText().toString().equals("") ?
                                getString(R.string.month_knot_mode) : chooseCycleText.getText().toString();
                    }
                    settlementDateText.setText(day + "(" + getString(R
                            .string.every_month) + dateItems[selectedDateIndex] +
                            getString(R.string.day1) + ")");
                }
                // Both branches close the wheel and bring the confirm button back.
                wheelLayout.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_agreement:
                // Opens the agreement screen with the protocol id "account_period".
                Intent intent = new Intent(MonthKnotActivity.this, AgreementActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("PROTOCAL_ID", "account_period");
                intent.putExtras(bundle);
                startActivity(intent);
                // Opening the agreement keeps this screen, so any input entered so far is kept.
                break;
            default:
                break;
        }
    }
}
