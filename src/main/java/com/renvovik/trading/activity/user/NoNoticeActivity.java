/*
 * Lets the user choose one of three do-not-disturb modes, stored in preferences under noNoticeSet
 * as the open, close or open-in-night resource string, with close as the default. restoreSetting
 * maps the stored value onto two mutually exclusive switches and adjusts the ringer through
 * AudioManager. After that, the switch listeners keep the stored value in step with the toggles.
 */
package com.renvovik.trading.activity.user;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.util.CommonUtils;

/**
 * 免打扰设置
 *
 */
public class NoNoticeActivity extends BaseTitleActivity {

    private Switch nightSwitch; //晚间消息
    private Switch normalSwitch; //免打扰
    private AudioManager audioManager;

    @Override
    public String setTitle() {
        return getString(R.string.no_notice);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_no_notice;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        nightSwitch = (Switch)findViewById(R.id.s_night_open);
        normalSwitch = (Switch)findViewById(R.id.s_open);
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

        restoreSetting();
        // Listeners are bound after restoring, so the setChecked calls in restoreSetting do not
        // write preferences back.
        bindListeners();
    }

    private void restoreSetting() {
        // The stored values are localized resource strings, so a match needs text produced by the
        // same resources. Any value other than open or close is treated as the night mode.
        String noNoticeSet = preferences.getString("noNoticeSet", getString(R.string.close));
        if (noNoticeSet.equals(getString(R.string.open))) {
            normalSwitch.setChecked(true);
            nightSwitch.setChecked(false);
            CommonUtils.noRingAndVibrate(audioManager);
        } else if (noNoticeSet.equals(getString(R.string.close))){
            normalSwitch.setChecked(false);
            nightSwitch.setChecked(false);
            // Ringing is restored only when voice notices are enabled, which defaults to true here
            // just as on the settings screen.
            if (preferences.getBoolean("isOpenVoiceNotice", true)) {
                CommonUtils.ring(audioManager);
            }
        } else {
            normalSwitch.setChecked(false);
            nightSwitch.setChecked(true);
        }
    }

    private void bindListeners() {
        normalSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking the other switch fires its listener, which writes close first;
                    // the write on the next line then overwrites it with open. Swapping these two
                    // lines would leave close stored.
                    nightSwitch.setChecked(false);
                    preferences.edit().putString("noNoticeSet", getString(R.string.open)).commit();
                }else {
                    preferences.edit().putString("noNoticeSet", getString(R.string.close)).commit();
                }
            }
        });
        nightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    normalSwitch.setChecked(false);
                    preferences.edit().putString("noNoticeSet", getString(R.string.open_in_night)).commit();
                }else {
                    preferences.edit().putString("noNoticeSet", getString(R.string.close)).commit();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        switch (v.getId()) {

        }
    }

    @Override
    protected void onNavigationClick(View view) {
        // RESULT_OK is what the notice settings screen checks before re-reading noNoticeSet into
        // its label.
        setResult(RESULT_OK);
        finish();
    }
}
