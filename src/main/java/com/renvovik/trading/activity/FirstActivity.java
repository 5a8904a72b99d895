/*
 * Launch screen host that fetches launch-image data from the network, then swaps in one of two
 * fragments. onCreate resets the force_close flag, starts the request and registers for bus event
 * 1207. On success the request runs onDemandIndexLoaded, which may store the image URL and
 * version; both success and error end in navigateNext. navigateNext reads the isfirst flag from
 * the share_info preferences. SplashMainFragment sets that flag to false when its button is
 * clicked, so the guide pages appear until then and StartFragment afterwards.
 */
package com.renvovik.trading.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.DemandIndex;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.UpdateManager;
import com.renvovik.trading.R;
import com.renvovik.trading.fragment.SplashMainFragment;
import com.renvovik.trading.fragment.StartFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 启动页
 */
public class FirstActivity extends AppCompatActivity {

    private static final String TAG = FirstActivity.class.getSimpleName();
    /**
     * Holds the launch-data request so onDestroy can cancel it; it is created in onCreate before
     * requestDemandIndex adds to it, so that order matters.
     */
    protected CompositeDisposable disposables;
    private SharedPreferences mPrefs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first);
        JLog.d(TAG, "onCreate");

        // share_info is the same preferences file the fragments open, which is how the isfirst
        // flag written by SplashMainFragment reaches navigateNext.
        mPrefs = getSharedPreferences("share_info", MODE_PRIVATE);
        // commit writes synchronously, so the reset flag is stored before anything later in this
        // launch reads it.
        mPrefs.edit().putBoolean("force_close", false).commit();

        disposables = new CompositeDisposable();

        requestDemandIndex();
        // Registers for bus events of type 1207, which onRxEvent turns into finish(); onDestroy
        // removes the registration.
        RxBus.getInstance().register(1207, this);
        PreferenceUtil.setBooleanValue("is_first", true);
    }

    /**
     * 请求启动页数据，完成后显示下一界面
     */
    private void requestDemandIndex() {
        // Network work runs on the io scheduler and results come back on the main thread, where
        // navigateNext performs a fragment transaction.
        disposables.add(RxRequest.createLib(5).getDemandIndex("4", "trading")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<DemandIndex>>() {
                    @Override
                    public void onNext(BaseData<DemandIndex> demandIndexBaseData) {
                        onDemandIndexLoaded(demandIndexBaseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request still moves on to the next screen, so launch does not
                        // depend on the network succeeding.
                        navigateNext();
                    }
                }));
    }

    /**
     * 显示下一界面
     */
    private void navigateNext() {
        // isfirst defaults to true when it was never written, so a fresh install gets the guide
        // pages; once SplashMainFragment stores false, StartFragment is shown instead.
        if (mPrefs.getBoolean("isfirst", true)) {
            JLog.d(TAG, "SplashMainFragment");
            showFragment(new SplashMainFragment());
        } else {
            JLog.d(TAG, "StartFragment");
            showFragment(new StartFragment());
        }
    }

    /**
     * Replaces whatever is in fl_content with the given fragment and attaches an empty argument
     * bundle; neither fragment reads its arguments.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = FirstActivity.this.getSupportFragmentManager();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    /**
     * 保存启动图信息并显示下一界面
     *
     * @param data
     */
    public void onDemandIndexLoaded(BaseData<DemandIndex> data) {
        // 判断服务器是否返回状态码为1的结果（成功）
        if ("1".equals(data.getStatus_code())) {
            // 获取到data数据
            DemandIndex info = data.getData();
            // 判断返回的数据是否存在 如果存在就保存启动图
            if (info.getInfo() != null && info.getInfo().size() > 0) {
                // info.getInfo().get(0) 集合中的第一个元素
                String mImgUrl = info.getInfo().get(0).getImg();

                // Reached only when the status is "1" and the list has at least one entry; only
                // the first entry's image is kept, and a null or empty list leaves earlier stored
                // values untouched.
                String version = info.getVersion();
                PreferenceUtil.setStringValue("html_version_save", version);
                PreferenceUtil.setStringValue("START_UP_IMG", mImgUrl);
            }
        }
        // Runs whatever the status, so a non-success response behaves like a success that brings
        // no new data.
        navigateNext();
    }

    /**
     * Bus callback: a 1207 event finishes this activity, and any other type is ignored.
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        switch (rxEvent.getType()) {
            case 1207:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // Clears the update manager's download-complete listener on every finish, whether it comes
        // from the bus event or elsewhere.
        super.finish();
        // 释放下载完成监听器
        UpdateManager.getInstance().setDown_over_listener(null);
        JLog.i(TAG, "finish");
    }

    /**
     * Left empty so the back key cannot leave the launch screen while it waits to navigate.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JLog.d(TAG, "");
        // Unregistering stops later 1207 events from reaching a destroyed activity, and disposing
        // cancels an in-flight request so its callbacks never run a fragment transaction after
        // destruction.
        RxBus.getInstance().unregister(1207, this);
        disposables.dispose();
    }
}
