/*
 * Shown after registration succeeds, with two choices. One button opens PerfectInfoActivity to add
 * company details. The other returns to NeedMainActivity as a new task.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.need.NeedMainActivity;

/**
 * 注册成功界面
 */
public class RegisterSuccessActivity extends BaseTitleActivity
{
    private Button btn_return;
    private Button btn_perfect;

    @Override
    public String setTitle()
    {
        return getString(R.string.register_success);
    }

    @Override
    public int setLayout()
    {
        return R.layout.activity_register_success;
    }

    @Override
    public void initView()
    {
        activity = this;
        TAG = "RegisterSuccessActivity";
        btn_perfect = (Button) findViewById(R.id.btn_perfect);
        btn_return = (Button) findViewById(R.id.btn_return);
        setListener();
    }

    private void setListener()
    {
        btn_perfect.setOnClickListener(this);
        btn_return.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
        switch (v.getId())
        {
            case R.id.btn_perfect:
                intent.setClass(activity, PerfectInfoActivity.class);
                // This screen's extras are forwarded, so flags such as is_buyer and is_provider
                // reach the details form.
                intent.putExtras(getIntent());
                startActivity(intent);
                break;
            case R.id.btn_return:
                intent.setClass(activity, NeedMainActivity.class);
                // The screens below are closed as the main screen starts, and then this screen
                // finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
