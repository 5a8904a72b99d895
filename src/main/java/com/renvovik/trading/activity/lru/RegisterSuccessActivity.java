/*
 * Shows the registration success screen and colours the end of its reminder text. It offers two
 * ways on: to PerfectInfoActivity with every extra it received, including the role flags from
 * RegisterActivity, or to MainActivity with those extras plus identity "noner".
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.market.activity.MainActivity;

public class RegisterSuccessActivity extends BaseTitleActivity {
    private Button perfectButton;
    private TextView returnText;
    private TextView remindText;
    private Bundle extras;

    @Override
    public String setTitle() {
        return getString(R.string.register_success);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_register_success;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = this.getClass().getSimpleName();
        perfectButton = (Button) findViewById(R.id.btn_perfect);
        returnText = (TextView) findViewById(R.id.btn_return);
        remindText = (TextView) findViewById(R.id.tv_regiseter_success_remind);
        String hint = remindText.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(hint);
        // Colours the last 13 characters of the reminder dark blue; the text must be at least 13
        // characters long, or the span start is negative and setSpan throws.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_blue)), hint.length() - 13, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        remindText.setText(style);
        extras = getIntent().getExtras();
        if (null == extras) {
            extras = new Bundle();
        }
        bindListeners();
    }

    private void bindListeners() {
        perfectButton.setOnClickListener(this);
        returnText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_perfect:
                intent.setClass(activity, PerfectInfoActivity.class);
                // Copies every extra of the incoming intent, such as mobile, code and the role
                // flags, into the intent for the next screen.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            case R.id.btn_return:
                // extras is read again from the intent before goToMain(), and a new bundle is used
                // when the intent has no extras.
                extras = getIntent().getExtras();
                if (null == extras) {
                    extras = new Bundle();
                }
                goToMain();
                break;
            default:
                break;
        }
    }

    private void goToMain() {
        Intent intent = new Intent(activity, MainActivity.class);
        // Adds identity "noner" to the forwarded extras.
        extras.putString("identity", "noner");
        intent.putExtras(extras);
        startActivity(intent);
    }
}
