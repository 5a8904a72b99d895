/*
 * Each test gets a fresh stub server, and its base URL is stored as the app's server address in
 * preferences before the view model is built. The test then clicks next and drives the main looper
 * until the screen stub records a toast.
 */
package com.renvovik.commonlib.business.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.config.PrefrenceConfig;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/**
 * A request the server refuses reaches the screen through the view model's BaseNewViewCallBack as
 * the server's message (the password reset of an account the server does not know).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseVMTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start();
        PreferenceUtil.initialize(RuntimeEnvironment.getApplication());
        // Preferences are initialized first, then the stub's base URL goes under IP_SAVE, the key
        // the test relies on to point requests at the stub.
        PreferenceUtil.setStringValue(PrefrenceConfig.IP_SAVE, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aRefusedRequestShowsTheServerMessage() throws InterruptedException {
        Screen screen = new Screen();
        FindPasswordVM viewModel = new FindPasswordVM(screen);
        // Both password fields get the same value before the click.
        viewModel.findPassword.setPasswordOne("secret1");
        viewModel.findPassword.setPasswordRepeat("secret1");

        // The click handler is called directly, with no view.
        viewModel.btnNextClick(null);

        // Polls for up to 10 s: each pass runs work queued on the main looper, then sleeps 10 ms
        // so the request thread can progress.
        long end = System.currentTimeMillis() + 10000;
        while (screen.toasts.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The server's refusal text reaches the screen unchanged, and the screen is never
        // finished.
        assertEquals("No such account", screen.toasts.get(0));
        assertEquals(0, screen.finished);
    }

    /**
     * The screen side: records what the view model shows.
     */
    private static class Screen implements BaseNewViewCallBack {
        /**
         * Toasts and finish calls are the only things recorded; the test checks only these.
         */
        final List<String> toasts = new ArrayList<>();
        int finished;

        @Override
        public void showToast(String msg) {
            toasts.add(msg);
        }

        /**
         * Supplies the extras a real screen would get from its intent: a mobile number and an
         * identify code.
         */
        @Override
        public Bundle getIntentData() {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", "13900000000");
            bundle.putString("identify", "1234");
            return bundle;
        }

        @Override
        public void finishActivity() {
            finished++;
        }

        @Override
        public String getStringFromId(int resId) {
            // Strings and resources come from the test application.
            return RuntimeEnvironment.getApplication().getString(resId);
        }

        @Override
        public Resources getAppResource() {
            return RuntimeEnvironment.getApplication().getResources();
        }

        /**
         * The remaining callbacks do nothing, so dialogs, navigation and results are ignored.
         */
        @Override
        public void showLoaddingDialog() {
        }

        @Override
        public void dismissLoaddingDialog() {
        }

        @Override
        public void doIntent(Class<?> intClass, Bundle bundle) {
        }

        @Override
        public void doIntentForResult(Class<?> intClass, Bundle bundle, int requestCode) {
        }

        @Override
        public void doInentClassNameForResult(String classNameString, Bundle bundle, int requestCode) {
        }

        @Override
        public void doIntentClassName(String classNameString, Bundle bundle) {
        }

        @Override
        public void setResultCode(int resultCode, Bundle bundle) {
        }

        @Override
        public void closeKeyBoard() {
        }
    }
}
