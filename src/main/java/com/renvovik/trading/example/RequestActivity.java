/*
 * Demo screen with four buttons: a login GET, an empty POST, an image upload and a link to the
 * payment screen. Requests come from Retrofit interfaces built by RxRequest, run on a new thread
 * and deliver results on the main thread. Each request subscription is added to one
 * CompositeSubscription that onPause unsubscribes, so replies arriving while paused are not
 * delivered, and onResume reassigns the field from RxRequest.getNewCompositeSubIfUnsubscribed, so
 * later requests are not added to an unsubscribed composite, which RxJava would cancel at once.
 */
package com.renvovik.trading.example;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.net.retrofit.request.ILruRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;

import java.io.File;

import retrofit.mime.TypedFile;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RequestActivity extends BaseTitleActivity {

    /**
     * Both request interfaces are created once per activity instance during field initialization.
     */
    private ILruRequest lru_request = RxRequest.createRequest(ILruRequest.class);
    private ICommonRequest common_request = RxRequest.createRequest(ICommonRequest.class);
    /**
     * Holds every in-flight request; the field may point to a new instance after onResume.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private Button btn_send_post;
    private Button btn_send_get;
    private Button btn_send_img;
    private Button btn_alipay;
    /**
     * Login values that doGet sends with the login call.
     */
    private String name = "10000000000";
    private String password = "YOUR_PASSWORD";

    @Override
    public int setLayout() {
        return R.layout.activity_request;
    }

    @Override
    public void initView() {
        TAG = "RequestActivity";
        activity = this;

        btn_send_post = (Button) findViewById(R.id.btn_send_post);
        btn_send_get = (Button) findViewById(R.id.btn_send_get);
        btn_send_img = (Button) findViewById(R.id.btn_send_img);
        btn_alipay = (Button) findViewById(R.id.btn_alipay);

        setListener();
    }

    @Override
    public String setTitle() {
        return "Request Activity";
    }

    private void setListener() {
        btn_send_post.setOnClickListener(this);
        btn_send_get.setOnClickListener(this);
        btn_send_img.setOnClickListener(this);
        btn_alipay.setOnClickListener(this);
    }

    private void doGet() {
        try {
            // The try only catches exceptions thrown while building and subscribing; request
            // failures arrive in onError instead.
            subscription.add(lru_request.login(name, password)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Errors print the stack trace and then show a toast from a string
                            // resource on the main thread.
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(User obj) {
                            // After a user arrives, a second observable sleeps six seconds on an
                            // io thread, emits "0" and logs on the main thread; it is not added to
                            // subscription, so onPause does not cancel it.
                            Observable.create(new Observable.OnSubscribe<Object>() {
                                @Override
                                public void call(Subscriber<? super Object> subscriber) {
                                    try {
                                        Thread.sleep(6000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Only onNext is emitted, never onCompleted, and the Action1
                                    // subscriber handles just that value.
                                    subscriber.onNext("0");
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Object>() {
                                        @Override
                                        public void call(Object s) {
                                            JLog.i(TAG, "--complete--");
                                        }
                                    });
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doPost() {
    }

    private void sendImage() {

        // Start time for the elapsed-time log in onNext; the anonymous observer can read it
        // because it is never reassigned.
        long count1 = System.currentTimeMillis();

        String file_path = FileUtil.getBaseImageDir() + "test.xml.jpg";
        // The compressed file returned by ImageUtil is what gets uploaded; its length is logged
        // first.
        File file = ImageUtil.getCompressFile(file_path);
        JLog.i(TAG, "file length:" + file.length());

        String mimeType = "image/jpg";
        // TypedFile pairs the file with the mime type that Retrofit 1 sends as the content type of
        // that part.
        TypedFile img_file = new TypedFile(mimeType, file);

        subscription.add(common_request.uploadImge(img_file)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<User>() {
                    @Override
                    public void onCompleted() {
                        JLog.i(TAG, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload errors are only logged, unlike doGet, which also shows a toast.
                        JLog.i(TAG, "onError:" + e);
                    }

                    @Override
                    public void onNext(User user) {
                        // Logs the milliseconds since count1; a start of 1000 and a reply at 1450
                        // logs 450.
                        JLog.i(TAG, "request case:" + (System.currentTimeMillis() - count1));

                        // The toast shows the message text carried by the returned User.
                        Toast.makeText(activity, user.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the field must be reassigned before any new request is added.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing the composite also unsubscribes every request added to it.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_get:
                doGet();
                break;
            case R.id.btn_send_post:
                doPost();
                break;
            case R.id.btn_send_img:
                sendImage();
                break;
            case R.id.btn_alipay:
                // Opens the payment screen; no request is added to subscription.
                startActivity(new Intent(activity, AlipayActivity.class));
                break;
            default:
                break;
        }
    }
}
