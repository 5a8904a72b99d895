/*
 * Shows a launch screen for two seconds, then opens MainActivity and finishes the host. A
 * previously saved image URL is displayed at once while a network request fetches a newer one. The
 * fresh URL replaces the image on screen and is saved for the next launch. A network error skips
 * the wait and goes to MainActivity immediately; otherwise the countdown timer drives the
 * navigation.
 */
package com.renvovik.trading.fragment.lru;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.bean.DemandIndex;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 启动页
 *
 */
public class StartFragment extends BaseFragment {
    /**
     * Sent with the network request to choose which demand index to fetch.
     */
    private static final String DEMAND_TYPE = "4";
    private static final int COUNTDOWN_MILLIS = 2000;
    private static final String TAG = StartFragment.class.getSimpleName();
    private SimpleDraweeView copyrightImage;
    /**
     * The tick interval equals the total duration, so onTick does nothing useful and only onFinish
     * matters, about two seconds after start().
     */
    private CountDownTimer skipTimer = new SkipCountDownTimer(COUNTDOWN_MILLIS, COUNTDOWN_MILLIS);
    private String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start, container, false);
        super.initView(view);
        copyrightImage = (SimpleDraweeView) view.findViewById(R.id.sdv_copyright);
        loadStartImage();
        return view;
    }

    /**
     * The cached image is shown before the request, so something appears even if the network is
     * slow. The timer starts regardless of whether the request will succeed.
     */
    private void loadStartImage() {
        imageUrl = getCachedImageUrl();
        if (!CommonUtils.isEmpty(imageUrl)) {
            copyrightImage.setImageURI(Uri.parse(imageUrl));
        }

        requestStartImage();
        skipTimer.start();
    }

    private String getCachedImageUrl() {
        // Falls back to an empty string, which the caller treats as "nothing cached".
        return preferences.getString("START_UP_IMG", "");
    }

    private void requestStartImage() {
        // The request runs on the IO scheduler and delivers on the main thread, so
        // handleDemandIndex can touch views directly. Adding it to subscription ties it to that
        // container's lifecycle.
        subscription.add(RxRequest.create(4)
                .getDemandIndex(DEMAND_TYPE, "trading")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        handleDemandIndex((DemandIndex) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request navigates immediately instead of waiting for the timer.
                        goToMain();
                    }

                    public void handleDemandIndex(DemandIndex demandIndex) {
                        // Only status "1" with a non-empty data list is used, and only the first
                        // element's img. An empty img is still saved, which clears the cached URL
                        // for the next launch.
                        if ("1".equals(demandIndex.getStatus_code())) {
                            if (demandIndex.getData() != null && demandIndex.getData().size() > 0) {
                                imageUrl = demandIndex.getData().get(0).getImg();
                                if (!CommonUtils.isEmpty(imageUrl)) {
                                    copyrightImage.setImageURI(Uri.parse(imageUrl));
                                }
                                PreferenceUtil.setStringValue("START_UP_IMG", imageUrl);
                            }
                        }
                    }
                }));
    }

    /**
     * The guard skips navigation once the host is detached or already finishing. The check is
     * repeated before finish() because startActivity runs in between.
     */
    private void goToMain() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            startActivity(new Intent(getActivity(), MainActivity.class));
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onFinish from calling goToMain after the view is gone.
        skipTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private class SkipCountDownTimer extends CountDownTimer {
        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            goToMain();
        }
    }
}
