/*
 * Lets the user choose between a monthly settlement mode and a custom mode before continuing.
 * Tapping either row sets statementType and restyles both rows so only the chosen one is
 * highlighted. An agreement checkbox, checked at start, gates the next button, and tapping the
 * agreement text opens the account period agreement. Next forwards MEMBER_ID and the chosen type
 * to MonthKnotActivity and closes this screen.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;

/**
 * @description 选择月结方式的界面
 */

public class ChooseMonthlyStatementWayActivity extends BaseTitleActivity {
    /**
     * These values are sent as the "type" extra to MonthKnotActivity and pick which mode
     * statementType holds.
     */
    public static final int TYPE_MONTH_KNOT = 1; // 月结
    public static final int TYPE_CUSTOM_SET = 2; // 自定义

    private RelativeLayout monthKnotModeLayout; // 月结方式
    private TextView monthKnotModeView;
    private TextView monthKnotInstructionsView;
    private RelativeLayout customSetModeLayout; // 自定义方式
    private TextView customSetModeView;
    private TextView customSetInstructionsView;
    private View checkboxContainer;
    private TextView agreementView;
    private CheckBox agreementCheckBox;
    private Button nextButton;
    private String memberId;

    /**
     * Starts at the monthly mode, so pressing next without tapping a row sends TYPE_MONTH_KNOT.
     */
    private int statementType = TYPE_MONTH_KNOT; // 当前选项


    @Override
    public int setLayout() { // 初始化布局
        return R.layout.activity_choose_monthly_statement_way;
    }

    @Override
    public String setTitle() { // 设置标题
        return getString(R.string.choose_monthly_statement_way);
    }

    @Override
    public void initView() {
        TAG = ChooseMonthlyStatementWayActivity.class.getSimpleName(); // 用于Log打印的标识
        // MEMBER_ID is read once and only handed on to the next screen; the activity expects its
        // extras to be present.
        memberId = getIntent().getExtras().getString("MEMBER_ID");

        /**
         * 获取控件
         */
        monthKnotModeLayout = (RelativeLayout) findViewById(R.id.rl_month_knot_mode);
        monthKnotModeView = (TextView) findViewById(R.id.tv_month_knot_mode);
        monthKnotInstructionsView = (TextView) findViewById(R.id.tv_month_knot_instructions);
        customSetModeLayout = (RelativeLayout) findViewById(R.id.rl_custom_set_mode);
        customSetModeView = (TextView) findViewById(R.id.tv_custom_set_mode);
        customSetInstructionsView = (TextView) findViewById(R.id.tv_custom_set_instructions);
        checkboxContainer = findViewById(R.id.ll_cb); // 复选框的容器
        agreementView = (TextView) findViewById(R.id.tv_agreement);
        agreementView.setText(getString(R.string.app_priod_areement));
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        nextButton = (Button) findViewById(R.id.b_next);

        monthKnotModeLayout.setOnClickListener(this);
        customSetModeLayout.setOnClickListener(this);
        checkboxContainer.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                nextButton.setEnabled(isChecked); // 根据复选框的选中状态决定按钮是否可用
            }
        });
        // Starts disabled; the setChecked(true) that follows enables it through the listener above
        // when it changes the box from unchecked.
        nextButton.setEnabled(false);
        agreementCheckBox.setChecked(true);
        nextButton.setOnClickListener(this);

        // Applies the highlight for the default type so the rows match statementType before any
        // tap.
        updateModeViews();
    }

    /**
     * 更新月结方式、自定义方式布局
     */
    private void updateModeViews() {
        // Each branch styles both rows, so the row that was highlighted before is reset; a type
        // other than the two constants leaves the views unchanged.
        if (statementType == TYPE_MONTH_KNOT) { // 月结方式
            monthKnotModeView.setTextColor(getResources().getColor(R.color.white));
            monthKnotModeView.setBackgroundResource(R.drawable.shape_appcolor_radius_bg_2);
            monthKnotInstructionsView.setTextColor(getResources().getColor(R.color.app_color));
            monthKnotInstructionsView.setBackgroundResource(R.drawable.shape_strokeappcolor_radius_whitebg);

            customSetModeView.setTextColor(getResources().getColor(R.color.text_gray));
            customSetModeView.setBackgroundResource(R.drawable.shape_stroketextgrey_radius_whitebg);
            customSetInstructionsView.setTextColor(getResources().getColor(R.color.text_gray));
            customSetInstructionsView.setBackgroundResource(R.drawable.stroke_gray);
        } else if (statementType == TYPE_CUSTOM_SET) { // 自定义
            customSetModeView.setTextColor(getResources().getColor(R.color.white));
            customSetModeView.setBackgroundResource(R.drawable.shape_appcolor_radius_bg_2);
            customSetInstructionsView.setTextColor(getResources().getColor(R.color.app_color));
            customSetInstructionsView.setBackgroundResource(R.drawable.shape_strokeappcolor_radius_whitebg);

            monthKnotModeView.setTextColor(getResources().getColor(R.color.text_gray));
            monthKnotModeView.setBackgroundResource(R.drawable.shape_stroketextgrey_radius_whitebg);
            monthKnotInstructionsView.setTextColor(getResources().getColor(R.color.text_gray));
            monthKnotInstructionsView.setBackgroundResource(R.drawable.stroke_gray);
        }
    }

    @Override
    public void onClick(View v) {
        // Lets the base class see every click before this switch handles the ids of this screen.
        super.onClick(v);
        Intent intent = null;
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.tv_agreement: // 查看协议内容
                intent = new Intent(this, AgreementActivity.class);
                bundle = new Bundle();
                bundle.putString("PROTOCAL_ID", "account_period");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.rl_month_knot_mode: // 月结方式
                statementType = TYPE_MONTH_KNOT;
                updateModeViews();
                break;

            case R.id.rl_custom_set_mode: // 自定义方式
                statementType = TYPE_CUSTOM_SET;
                updateModeViews();
                break;

            case R.id.b_next: // 下一步
                // 跳转到月结设置（或自定义设置）
                intent = new Intent(this, MonthKnotActivity.class);
                bundle = new Bundle();
                bundle.putString("MEMBER_ID", memberId);
                bundle.putInt("type", statementType);
                intent.putExtras(bundle);
                startActivity(intent);
                // finish() removes this screen, so going back from MonthKnotActivity does not
                // return here.
                finish();
                break;

            case R.id.ll_cb: // 复选框
                // Toggles the box; its change listener then updates the next button, so tapping
                // the whole row acts like tapping the box itself.
                agreementCheckBox.setChecked(agreementCheckBox.isChecked() ? false : true);
                break;

            default:
                break;
        }
    }
}
