/*
 * Edits notification preferences through three controls. A notice switch connects or disconnects
 * the messaging connection, and a voice switch previews the alarm sound. A label shows the stored
 * do-not-disturb mode and opens NoNoticeActivity for a result. The label is refreshed from
 * preferences when that screen returns RESULT_OK.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.renvovik.commonlib.util.AlarmUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.rongyun.RenvovikRongContext;

/**
 * 消息提醒设置
 *
 */
public class NoticeSettingActivity extends BaseTitleActivity {

    private Switch noticeSwitch;  //消息提醒
    private Switch voiceSwitch;  //语音提醒
    private TextView noNoticeText;

    /**
     * Request code for NoNoticeActivity, so onActivityResult can tell its result apart.
     */
    public static final int REQUEST_CODE = 1001;

    @Override
    public String setTitle() {
        return getString(R.string.notice_setting);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_notice_setting;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        noticeSwitch = (Switch)findViewById(R.id.s_notice);
        voiceSwitch = (Switch)findViewById(R.id.s_voice_notice);
        noNoticeText = (TextView) findViewById(R.id.tv_no_notice);

        // Settings are loaded before the listeners are attached, so restoring the checked states
        // does not reconnect, play sound or rewrite preferences.
        loadSettings();
        bindListeners();

    }

    private void loadSettings() {
        noticeSwitch.setChecked(preferences.getBoolean("isOpenNotice", true));
        voiceSwitch.setChecked(preferences.getBoolean("isOpenVoiceNotice", true));
        noNoticeText.setText(preferences.getString("noNoticeSet", getString(R.string.close)));
    }

    private void bindListeners() {
        noticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 设置消息提醒
                if (isChecked) {
                    // Reconnects with the ry_token stored in preferences; switching off
                    // disconnects instead. The choice is persisted in both cases.
                    RenvovikRongContext.getInstance(application)
                            .connectRongy(preferences.getString("ry_token", ""));
                } else {
                    RenvovikRongContext.getInstance(application).disconnectRongyun();
                }
                preferences.edit().putBoolean("isOpenNotice", isChecked).commit();
            }
        });
        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //设置语音提醒
                if (isChecked) {
                    // Turning voice on plays the alarm as a preview, and onPause stops it when the
                    // screen is left.
                    AlarmUtil.getInstance(activity).play();
                }
                preferences.edit().putBoolean("isOpenVoiceNotice", isChecked).commit();
            }
        });
        noNoticeText.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold; any other result keeps the current label text.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            noNoticeText.setText(preferences.getString("noNoticeSet", getString(R.string.close)));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        switch (v.getId()) {

            case R.id.tv_no_notice:
                //跳转到免打扰设置界面
                intent.setClass(activity, NoNoticeActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AlarmUtil.getInstance(activity).stop();
    }
}
