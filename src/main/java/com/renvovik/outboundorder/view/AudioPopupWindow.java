/*
 * Shows a recording popup whose microphone image level and elapsed-seconds label refresh every 100
 * ms while it is visible. startGetData stamps the start time and posts the update task. The task
 * polls the callback for the volume and reposts itself until the popup is hidden or the callback
 * returns -1. dismiss removes any pending run before closing.
 */
package com.renvovik.outboundorder.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.PopupwindowAudioBinding;

/**
 * 录音时的弹窗：按音量显示话筒，并显示已录的秒数
 */
public class AudioPopupWindow extends PopupWindow {
    private PopupwindowAudioBinding binding;
    private AudioPopupWindowCallBack callBack;
    private Handler handler = new Handler();
    private long startTime;
    /**
     * Stops rescheduling when the volume is -1 or the window is no longer showing, which leaves
     * the last level and time on screen.
     */
    private Runnable update = new Runnable() {
        @Override
        public void run() {
            float voice = callBack.getVoice();
            if (voice == -1 || !isShowing()) {
                return;
            }
            // The float volume is truncated to an int drawable level, for example 37.8 becomes 37.
            binding.av.setImageLevel((int) voice);
            // Shows whole seconds since startGetData, for example 4,250 ms elapsed shows 4''.
            binding.tvTimeShow.setText((System.currentTimeMillis() - startTime) / 1000 + "''");
            handler.postDelayed(this, 100);
        }
    };

    public AudioPopupWindow(Activity activity, int width, int height, AudioPopupWindowCallBack callBack) {
        super(width, height);
        this.callBack = callBack;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popupwindow_audio, null, false);
        setContentView(binding.getRoot());
    }

    /**
     * 开始定时读取音量
     */
    public void startGetData() {
        startTime = System.currentTimeMillis();
        handler.post(update);
    }

    @Override
    public void dismiss() {
        // Removing the task first keeps a queued run from updating the binding after the window
        // closes.
        handler.removeCallbacks(update);
        super.dismiss();
    }

    public interface AudioPopupWindowCallBack {
        /**
         * @return 当前音量，-1表示录音到了最长时间
         */
        float getVoice();
    }
}
