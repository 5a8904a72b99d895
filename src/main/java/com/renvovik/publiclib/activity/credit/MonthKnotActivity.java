/*
 * Edits a monthly settlement setting: a credit limit, a repayment day and a settlement cycle, with
 * a submit button whose enabled state the view model recomputes through setBtnEnable after each
 * input change. One wheel picker serves two lists. When the view model's type is 2 it lists
 * settlement cycles, and otherwise it lists days. onItemSelect records the highlighted row in
 * monthCycleIndex or creditDateIndex, and onOkClick reads those fields to build the label shown in
 * monlth_data. The toolbar offers stop or resume, which call postEnable. The view model answers
 * with onEditingEnabled or onEditingDisabled, and these swap the menu and lock or unlock the
 * inputs. Saving goes through a confirmation dialog whose OK button calls doSet.
 */
package com.renvovik.publiclib.activity.credit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.credit.MonthKnotActivityViewCallBack;
import com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM;
import com.renvovik.publiclib.databinding.ActivityMonthKnotBinding;

import java.util.List;

/**
 * CN:月结设置
 */
public class MonthKnotActivity extends BaseNewLibTitleBindingActivity implements MonthKnotActivityViewCallBack {

    private ActivityMonthKnotBinding binding;
    private MonthKnotActivityVM viewModel;

    private final String tag = MonthKnotActivity.class.getSimpleName();

    /**
     * Last highlighted row of the cycle list, 0 until the user scrolls the wheel; it is not reset
     * when the picker closes.
     */
    private int monthCycleIndex = 0;
    /**
     * Last highlighted row of the day list, used as the day index in the cycle labels built in
     * onOkClick.
     */
    private int creditDateIndex = 0;

    @Override
    public String setTitle() {
        return getString(R.string.monthly_statement_setting);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMonthKnotBinding) baseBinding;
        // The layout reads the view model's observable fields, such as monlth_data and
        // is_visiable_wheelpick, through this variable.
        binding.setVm(viewModel);
        viewModel.initData();
        // Listeners are attached after initData, so any values initData sets on the views do not
        // pass through these watchers.
        initListeners();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MonthKnotActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_month_knot;
    }

    private void initListeners() {

        binding.wpv.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String pickString) {
                // When type is 2, pickString is a settlement cycle and the text also decides the
                // mode.
                if (viewModel.getType() == 2) {//按type标识类型mode是自选月结还是固定月结
                    viewModel.monlth_recycle.set(pickString);
                    // Only the exact text 当月 selects mode 1; every other cycle selects mode 2.
                    if ("当月".equals(pickString)) {//当月
                        viewModel.mode = 1;
                        // The day in the label comes from getMonthCreditData(creditDateIndex), not
                        // from the current pick, so it reflects the last day row highlighted.
                        viewModel.monlth_data.set(getString(R.string.month_knot_mode) + "(每月" + viewModel.getMonthCreditData(creditDateIndex) + "日)");
                        binding.tvRemind.setText(R.string.monthly_statement_instructions);
                    } else {
                        viewModel.mode = 2;
                        // The cycle name is taken from monthCycleIndex rather than from
                        // pickString, so the two can differ if the highlighted row and the
                        // returned pick disagree.
                        viewModel.monlth_data.set(viewModel.getMonthCycle(monthCycleIndex) + "(每月" + viewModel.getMonthCreditData(creditDateIndex) + "日)");
                        binding.tvRemind.setText(R.string.self_statement_instructions);
                    }
                } else {//type不为2时只需选择额度日期
                    viewModel.monlth_data.set(pickString);
                    // The picked day must be a 1-based number; for example "15" gives
                    // date_wheel_index 14, and non-numeric text makes Integer.valueOf throw
                    // NumberFormatException.
                    viewModel.date_wheel_index = Integer.valueOf(pickString) - 1;
                    // For any mode other than 1 or 2, monlth_data keeps the bare day string.
                    if (viewModel.mode == 1) {
                        String data = getString(R.string.month_knot_mode);
                        // monlth_data was just set to the bare day, so with "15" this produces the
                        // mode label followed by (每月15日).
                        viewModel.monlth_data.set(data + "(每月" + viewModel.monlth_data.get() + "日)");
                    } else if (viewModel.mode == 2) {
                        // An empty cycle text falls back to the month_knot_mode string as the
                        // label prefix.
                        String zixuan = binding.tvChooseSettlementCycle.getText().toString().equals("")
                                ? getString(R.string.month_knot_mode)
                                : binding.tvChooseSettlementCycle.getText().toString();
                        viewModel.monlth_data.set(zixuan + "(每月" + viewModel.monlth_data.get() + "日)");
                    }
                }

                // The wheel is reset to its first row so it opens at the top the next time.
                binding.wpv.setSelectPosition(0);
                viewModel.is_visiable_wheelpick.set(false);
            }

            @Override
            public void onCancelClick() {
                viewModel.is_visiable_wheelpick.set(false);
            }

            @Override
            public void onItemSelect(int position) {
                if (viewModel.getType() == 2) {
                    // The position is stored in the index that matches the list currently loaded
                    // into the wheel.
                    monthCycleIndex = position;
                } else {
                    creditDateIndex = position;
                }
            }
        });

        //监听额度输入
        binding.etInputLineOfCredit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field skips parsing and only triggers the button check.
                if (s.toString().length() == 0) {
                    viewModel.setBtnEnable();
                } else {
                    // Any text parseDouble cannot read, such as a lone ".", throws
                    // NumberFormatException here.
                    double value = Double.parseDouble(s.toString());
                    if (value > 1000000) {
                        // Values above the cap are replaced; for example "1200000" becomes
                        // "1000000" and the cursor moves to the end. The setText call runs this
                        // watcher again, but 1000000 is not above the cap, so it stops there.
                        binding.etInputLineOfCredit.setText("1000000");
                        binding.etInputLineOfCredit.setSelection(binding.etInputLineOfCredit.getText().toString().length());
                        CommonUtils.showToast(getString(R.string.max_value));
                    }
                    viewModel.setBtnEnable();
                }

            }
        });

        //监听还款日子
        binding.tvChooseRepaymentData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setBtnEnable();
            }
        });

        //监听结算周期选择
        binding.tvChooseSettlementCycle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setBtnEnable();
            }
        });

        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox state is stored before setBtnEnable runs, so the check sees the new
                // value.
                viewModel.is_check_cb.set(isChecked);
                viewModel.setBtnEnable();
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.i_unstop) {
                    // i_unstop asks the view model to enable the setting and i_stop to disable it;
                    // returning false leaves the click available for other handling.
                    viewModel.postEnable(true);
                } else if (menuItem.getItemId() == R.id.i_stop) {
                    viewModel.postEnable(false);
                }
                return false;
            }
        });
    }

    //-------------------------------MonthKnotActivityViewCallBack------------------------------------------------------------

    @Override
    public void showWheelList(List<String> list) {
        // A new list always starts with the first row selected.
        binding.wpv.setList(list);
        binding.wpv.setSelectPosition(0);
    }

    @Override
    public void onEditingEnabled() {
        unlockEditing();
    }

    @Override
    public void onEditingDisabled() {
        lockEditing();
    }

    @Override
    public void showSetConfirmDialog() {

        // The save only happens from this dialog's OK button; cancel just closes it.
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.set_monthly_statement_remind));

        dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                dialog.dismiss();
                viewModel.doSet();
            }
        });

        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void closeKeyBoard() {
        KeyBoardUtil.closeKeyWords(this);
    }

    private void lockEditing() {
        // The menu is cleared before another is inflated, so only one of stop or unstop is ever
        // shown.
        toolbar.getMenu().clear();
        // Locked state: freeze flag on, is_stop true, submit disabled and the three input rows
        // disabled.
        viewModel.is_visiable_freeze.set(true);
        viewModel.is_stop = true;
        // The checkbox row is hidden in both the locked and unlocked states.
        binding.llCb.setVisibility(View.GONE);
        toolbar.inflateMenu(R.menu.menu_unstop);
        binding.bSureSet.setText("确定调整");
        viewModel.is_enable_btn.set(false);
        binding.rlSettlementCycle.setEnabled(false);
        binding.etInputLineOfCredit.setEnabled(false);
        binding.rlRepaymentData.setEnabled(false);

    }

    /**
     * This mirrors lockEditing: it shows the stop menu, clears the freeze flag and is_stop, and
     * enables the submit button and inputs.
     */
    private void unlockEditing() {
        toolbar.getMenu().clear();
        viewModel.is_visiable_freeze.set(false);
        viewModel.is_stop = false;
        binding.llCb.setVisibility(View.GONE);
        toolbar.inflateMenu(R.menu.menu_stop);
        binding.bSureSet.setText("确定调整");
        viewModel.is_enable_btn.set(true);
        binding.rlSettlementCycle.setEnabled(true);
        binding.etInputLineOfCredit.setEnabled(true);
        binding.rlRepaymentData.setEnabled(true);

    }

}
