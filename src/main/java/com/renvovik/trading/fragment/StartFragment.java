/*
 * Brand screen shown on later launches: it loads the stored launch image, waits two seconds, then
 * opens the market main screen. onCreateView finds the image view, opens share_info and calls
 * loadStartImage. That method reads START_UP_IMG, loads the image through GlideUtil with the
 * launch_top drawable, and starts SkipTimer. The timer's onFinish calls jumpToMain, and
 * onDestroyView cancels the timer so no jump fires after the view is gone.
 */
package com.renvovik.trading.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.trading.R;

import io.reactivex.disposables.CompositeDisposable;

public class StartFragment extends Fragment {
    private final static String TAG = StartFragment.class.getSimpleName();
    private RenvovikImageView imageView;
    private SharedPreferences prefs;
    private String startImageUrl;

    public CompositeDisposable disposables;
    /**
     * 2000 ms in total with a 2000 ms interval; onTick does nothing, so only onFinish after two
     * seconds matters.
     */
    private CountDownTimer skipTimer = new SkipTimer(2000, 2000);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_start, container, false);
        imageView = (RenvovikImageView) rootView.findViewById(R.id.sdv_copyright);
        prefs = getActivity().getSharedPreferences("share_info", Context.MODE_PRIVATE);
        disposables = new CompositeDisposable();
        loadStartImage();

        return rootView;
    }

    private void loadStartImage() {
        startImageUrl = getStartImageUrl();

        // An empty or missing URL skips loading, leaving the view as the layout sets it; the timer
        // starts either way.
        if (!CommonUtils.isEmpty(startImageUrl)) {
            GlideUtil.load(imageView, startImageUrl, null, getResources().getDrawable(R.drawable.launch_top));
        }
        skipTimer.start();
    }

    /**
     * 获取启动页图片路径
     */
    private String getStartImageUrl() {
        // Returns the empty string when nothing was saved under START_UP_IMG, which loadStartImage
        // treats as no image.
        return prefs.getString("START_UP_IMG", "");
    }

    /**
     * 跳转至首页
     */
    private void jumpToMain() {
        // Skips the jump when the timer fires after the fragment lost its activity or the activity
        // is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.renvovik.market.activity.MainActivity");
            startActivity(intent);
        }
    }

    private class SkipTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SkipTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            jumpToMain();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down so onFinish cannot call jumpToMain afterwards.
        skipTimer.cancel();
        RxRequest.unsubscribeIfNotNull(disposables);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
