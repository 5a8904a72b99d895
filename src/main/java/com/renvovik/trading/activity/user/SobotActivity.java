/*
 * Hosts an online customer-service chat page in a WebView and lets that page upload an image. The
 * chrome client stores the callback the WebView hands over and starts the system image picker.
 * onActivityResult later answers that callback with the picked Uri or null, then clears both
 * callback fields. Each new chooser request overwrites the matching stored callback.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;

import java.io.File;

/**
 * 客户服务
 */
public class SobotActivity extends BaseTitleActivity {

    private WebView webView;
    private String currentUrl;

     /**
      * Callback from the single-Uri openFileChooser variants; it is answered only when
      * filePathCallback is null.
      */
     private ValueCallback uploadMessage;
    /**
     * Request code that ties the picker launch to its result in onActivityResult.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 5452;
    /**
     * Array callback from onShowFileChooser; it takes priority over uploadMessage when both are
     * set.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private Bundle bundle;

    @Override
    public String setTitle() {
        return getString(R.string.online_service);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_sobot;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        webView = (WebView) findViewById(R.id.wb);
        // JavaScript and multiple windows are enabled for the chat page's scripts. A plain
        // WebViewClient keeps link loads inside this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webView.getSettings().setSaveFormData(false);                         //关闭密码保存提醒功能
        webView.getSettings().setAppCacheEnabled(true);                       //开启 Application Caches 缓存
        webView.getSettings().setSupportMultipleWindows(true);                //支持多窗口
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new SobotChromeClient());
        loadSobotPage();
    }


    private class SobotChromeClient extends WebChromeClient {

        //For Android  >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            JLog.d(TAG, "onShowFileChooser");
            SobotActivity.this.filePathCallback = filePathCallback;
            openImagePicker();
            // Returning true tells the WebView that this client will answer filePathCallback,
            // which onActivityResult does on both a pick and a cancel.
            return true;
        }

        /**
         * The single-Uri variants store uploadMessage instead, and each opens the same picker.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            uploadMessage = uploadMsg;
            openImagePicker();
        }
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
            openImagePicker();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImagePicker();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap icon) {
            super.onReceivedIcon(webView, icon);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

    }

    private void loadSobotPage() {
        JLog.i(TAG, "load");
        webView.loadUrl("https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&siurce=2");
    }


    private void openImagePicker() {

        Intent selectIntent = new Intent(Intent.ACTION_PICK);
        selectIntent.setType("image/*");
        startActivityForResult(selectIntent, FILE_CHOOSER_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // A successful pick with this request code passes the picked image back to the page; a
        // cancelled pick answers the pending callback with null.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            if (null != filePathCallback) {
                JLog.d(TAG, "kitkat");

                // The picked image is wrapped in a one-element array because this callback takes
                // Uri[].
                Uri uri = intent.getData();
                Uri[] uris = new Uri[]{uri};
                filePathCallback.onReceiveValue(uris);

            } else if (null != uploadMessage) {
                JLog.d(TAG, "MRI");
                // The older callback gets a file Uri when the picked content resolves to an
                // existing file path, and the original content Uri otherwise.
                String filePath = FileUtil.getRealFilePath(activity, intent.getData());
                File file = new File(filePath);
                Uri imageUri = file.exists() ? Uri.fromFile(file) : intent.getData();
                uploadMessage.onReceiveValue(imageUri);

            }
        } else if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null != filePathCallback) {
                filePathCallback.onReceiveValue(null);
            } else if (null != uploadMessage) {
                uploadMessage.onReceiveValue(null);
            }
        }
        // Both callbacks are cleared after any result for this request code, so a later result
        // cannot reach a callback that was already answered.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            filePathCallback = null;
            uploadMessage = null;
        }

    }

}
