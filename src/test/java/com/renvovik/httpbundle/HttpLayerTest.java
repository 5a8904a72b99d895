/*
 * Checks the HTTP layer against a local BackendServer. Each test starts the server, initializes
 * preferences and saves the server's base URL under IP_SAVE before any request. The tests build
 * RxRequest services for IService and cover three cases: a parsed User on a good login, a refusal
 * delivered as a normal answer, and a connection failure routed to onError. The async tests run
 * the main looper in waitUntil so that callbacks posted to the main thread are delivered.
 */
package com.renvovik.httpbundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.config.PrefrenceConfig;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.service.IService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/**
 * The HTTP layer against the backend stand-in: a request through the program's RxRequest and its
 * parsed bean, a refusal (status_code "0") and a refused connection as the screens receive them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpLayerTest {

    private static final String MOBILE = "13800000000";

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start();
        // Preferences are initialized before the base URL is written.
        PreferenceUtil.initialize(RuntimeEnvironment.getApplication());
        PreferenceUtil.setStringValue(PrefrenceConfig.IP_SAVE, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private User register() {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("company", "Acme");
        form.put("password_one", "secret1");
        form.put("password_two", "secret1");
        form.put("code", "1234");
        // blockingFirst blocks the test thread until the first parsed User arrives.
        return RxRequest.create(IService.class, 6).registerUser(form).blockingFirst();
    }

    @Test
    public void aRegisteredAccountLogsInAndItsUserIsParsed() {
        User registered = register();

        User user = RxRequest.create(IService.class, 4).login(MOBILE, "secret1").blockingFirst();

        assertEquals("1", user.getStatus_code());
        assertEquals("Acme", user.getData().getCompany());
        // Logging in returns the same token that registration gave.
        assertEquals(registered.getData().getToken(), user.getData().getToken());
    }

    @Test
    public void aWrongPasswordReachesTheCallerWithTheServerMessage() throws InterruptedException {
        register();
        final User[] answer = new User[1];

        // HttpUtils.request delivers the answer later, through the main looper, so the result is
        // read only after waitUntil.
        HttpUtils.request(new CompositeDisposable(), RxRequest.create(IService.class, 4).login(MOBILE, "wrong"),
                new ServiceCallback<User>() {
                    @Override
                    public void onNext(User data) {
                        answer[0] = data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A refused login must arrive through onNext with a failing status code,
                        // so any call to onError fails the test.
                        throw new AssertionError(e);
                    }
                });
        waitUntil(() -> answer[0] != null);

        // The status code is not a success, and the server's message reaches the caller unchanged.
        assertFalse(HttpUtils.isSuccess(answer[0].getStatus_code()));
        assertEquals("Wrong account or password", answer[0].getMessage());
    }

    @Test
    public void aRefusedConnectionReachesOnErrorAndShowsTheNetworkMessage() throws InterruptedException {
        // The server is stopped first, so the connection attempt is refused.
        server.stop();
        Application app = RuntimeEnvironment.getApplication();
        final Throwable[] error = new Throwable[1];

        RxRequest.create(IService.class, 4).login(MOBILE, "secret1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>(app) {
                    @Override
                    public void onNext(User user) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The call to super lets RenvovikObserver show its network-failure toast,
                        // which is asserted below.
                        super.onError(e);
                        error[0] = e;
                    }
                });
        waitUntil(() -> error[0] != null);

        // A refused connection surfaces as an IOException.
        assertTrue(error[0] instanceof IOException);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(app.getString(R.string.http_request_failed), ShadowToast.getTextOfLatestToast());
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Ten seconds is the longest the test waits before it fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the callbacks posted to the main looper; the sleep then gives the I/O thread
            // time to make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
