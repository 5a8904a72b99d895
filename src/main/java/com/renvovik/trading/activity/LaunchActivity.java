/*
 * Entry point that forwards to FirstActivity and, when started from a link, reads the link's query
 * parameters to open a goods or outbound-order detail screen. onCreate registers for bus event
 * 1207 and finishes at once when the activity is not the task root. onResume starts FirstActivity,
 * then dispatches on the link's type parameter, and onPause finishes the activity so it never
 * stays in the back stack. A detail screen is started right away only while the isfirst preference
 * is true. Otherwise the jump data is saved in preferences under jumpIntentType plus orderId or
 * to_html_url.
 */
package com.renvovik.trading.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;

public class LaunchActivity extends AppCompatActivity {
    private final String TAG = LaunchActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JLog.i(TAG, "onCreate");
        // Paired with the unregister in onDestroy; a 1207 event reaches onRxEvent and finishes
        // this activity.
        RxBus.getInstance().register(1207, this);

        // Activity不是task的根Activity
        if (!isTaskRoot()) {
            // Calling finish in onCreate makes Android skip onStart and onResume, so a launch into
            // an existing task neither starts FirstActivity again nor handles the link.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent();

        // 跳转到 FirstActivity
        intent.setClass(this, FirstActivity.class);
        // FirstActivity is started before the link is read, and any detail activity started below
        // is launched after it.
        startActivity(intent);

        Intent mIntent = getIntent();
        if (mIntent != null && mIntent.getData() != null) {
            JLog.i(TAG, "The bundle exists.");
            Uri uri = getIntent().getData();

            if (uri != null) {
                // 获得 ? 后的key-value值
                String type = uri.getQueryParameter("type");
                String mod = uri.getQueryParameter("mod");
                String relateId = uri.getQueryParameter("relateId");

                JLog.d(TAG, "type = " + type + "; mod = " + mod + ";relateId = " + relateId);

                // Both type and relateId must be non-empty; mod is checked later and only for type
                // "1", and any type other than "1" or "2" is ignored.
                boolean isTypeOrIdEmpty = CommonUtils.isEmpty(type) || CommonUtils.isEmpty(relateId);
                if (!isTypeOrIdEmpty) {
                    if ("1".equals(type)) {
                        // 商品详情的跳转
                        handleGoodsJump(type, mod, relateId);
                    } else if ("2".equals(type)) {
                        // 出仓单的跳转
                        handleOrderJump(type, relateId);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means this activity lives only while in the foreground; opening
        // FirstActivity pauses it and ends it.
        finish();
    }

    /**
     * 处理 出仓单详情 的跳转
     *
     * @param jumpIntentType
     * @param orderId
     */
    private void handleOrderJump(String jumpIntentType, String orderId) {
        Intent intent;
        // isfirst is read through PreferenceUtil and counts as true when absent.
        if (PreferenceUtil.getBoolean("isfirst", true)) {
            intent = new Intent();
            // 这里跳转出仓单详情界面传参（orderId）
            Bundle bd = new Bundle();
            bd.putString("orderId", orderId);
            intent.putExtras(bd);
            // The target is named by a string, so this module needs no compile-time reference to
            // that activity class.
            intent.setClassName(this, "com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity");
            this.startActivity(intent);
        } else {
            PreferenceUtil.setStringValue("jumpIntentType", jumpIntentType);
            PreferenceUtil.setStringValue("orderId", orderId);
        }
    }

    /**
     * 处理 商品详情 的跳转
     *
     * @param mod 1：采购 2：产能
     */
    private void handleGoodsJump(String jumpIntentType, String mod, String dataId) {
        // Without mod no URL is built, so nothing is started or saved.
        if (CommonUtils.isEmpty(mod)) {
            return;
        }

        String urlPath = "";

        if ("1".equals(mod)) {
            // 采购的详情地址
            urlPath = "/appPublic/html/goodsDetails.html?type=purchase&id=";
        } else if ("2".equals(mod)) {
            // 产能的详情地址
            urlPath = "/capacity/html/goodsDetails.html?type=capacity&id=";
        }
        // Example: mod "2" with relateId "88" gives
        // "/capacity/html/goodsDetails.html?type=capacity&id=88"; a mod other than "1" or "2"
        // leaves urlPath empty and the result is the id alone.
        String finalUrl = urlPath + dataId;

        Intent intent;
        // 首次启动时直接跳转，否则保存跳转信息
        if (PreferenceUtil.getBoolean("isfirst", true)) {
            JLog.i(TAG, "finalUrl1 = " + finalUrl);
            intent = new Intent();

            // 这里跳转WebView传参（url）
            Bundle bd = new Bundle();
            bd.putString("URL", finalUrl);
            intent.putExtras(bd);
            intent.setClassName(getApplicationContext(), "com.renvovik.publiclib.activity.common.WebViewActivity");
            startActivity(intent);
        } else {
            // Stored for a later screen to read; this path saves to_html_url where the order path
            // saves orderId, and jumpIntentType records which kind of jump ("1" or "2") was saved.
            PreferenceUtil.setStringValue("to_html_url", finalUrl);
            PreferenceUtil.setStringValue("jumpIntentType", jumpIntentType);
            JLog.i(TAG, "finalUrl2 = " + finalUrl);
        }
    }

    /**
     * Same handling as FirstActivity: a 1207 event finishes this activity and other types are
     * ignored.
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        switch (rxEvent.getType()) {
            case 1207:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus registration made in onCreate so a destroyed activity receives no more
        // events.
        RxBus.getInstance().unregister(1207, this);
    }

    /**
     * Left empty so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
