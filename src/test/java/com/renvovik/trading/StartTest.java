/*
 * Runs FirstActivity under Robolectric against the backend that BackendTest provides, with the
 * base URL taken from the IP_SAVE setting. Each test builds the activity, waits until a fragment
 * appears in fl_content, then checks which fragment it is, which activity it starts next, and what
 * lands in the share_info preferences. The isfirst flag in share_info picks the path: when it is
 * absent it reads as true, which gives the guide pages, while false gives StartFragment and its
 * timer.
 */
package com.renvovik.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renvovik.commonlib.config.PrefrenceConfig;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.activity.FirstActivity;
import com.renvovik.trading.fragment.SplashMainFragment;
import com.renvovik.trading.fragment.StartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.net.ServerSocket;
import java.time.Duration;

/**
 * The start: FirstActivity asks the backend for the start image, then shows the guide pages (first
 * launch) or the start image (later launches), which open the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest extends BackendTest {

    /**
     * Compared with the component class name of the next started intent, so each test checks which
     * activity is started without building it.
     */
    private static final String MAIN = "com.renvovik.market.activity.MainActivity";

    private FirstActivity startFirst() throws Exception {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // setup() can return before any fragment is in fl_content, so every test goes on only once
        // one is there.
        Screens.waitUntil(() -> Screens.fragmentIn(activity, R.id.fl_content) != null);
        return activity;
    }

    private SharedPreferences shareInfo(Context context) {
        return context.getSharedPreferences("share_info", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchShowsGuidePagesAndLastButtonOpensMain() throws Exception {
        FirstActivity activity = startFirst();
        assertTrue(Screens.fragmentIn(activity, R.id.fl_content) instanceof SplashMainFragment);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        View button = activity.findViewById(R.id.btn);
        // The button stays hidden on the earlier guide pages.
        assertEquals(View.GONE, button.getVisibility());

        // Jumping straight to the last index (count - 1) is enough to make the button visible,
        // with no swipe through the pages between.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, button.getVisibility());
        Screens.tap(button);

        assertEquals(MAIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getBoolean's default is true here, so reading false proves that the tap wrote the flag.
        assertEquals(false, shareInfo(activity).getBoolean("isfirst", true));
    }

    @Test
    public void laterLaunchShowsStartScreenAndTimerOpensMain() throws Exception {
        // With isfirst already false before the activity starts, the later-launch path is taken.
        shareInfo(RuntimeEnvironment.getApplication()).edit().putBoolean("isfirst", false).commit();
        FirstActivity activity = startFirst();
        assertTrue(Screens.fragmentIn(activity, R.id.fl_content) instanceof StartFragment);

        // Two 1000 ms steps pin the timer down: nothing has started after the first step, and main
        // has started after the second, so the delay is over 1000 ms and at most 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MAIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startImageFromBackendIsStoredForNextLaunch() throws Exception {
        FirstActivity activity = startFirst();
        // data.json of the stand-in serves {base}files/start.png as the first start image
        assertEquals(backend.baseUrl() + "files/start.png", shareInfo(activity).getString("START_UP_IMG", ""));
    }

    @Test
    public void failedStartRequestStillMovesOn() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port; the socket closes when the try block ends, so
        // nothing listens there and the start request fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        PreferenceUtil.setStringValue(PrefrenceConfig.IP_SAVE, "http://127.0.0.1:" + closedPort + "/");
        FirstActivity activity = startFirst();
        // Even after a failed request the guide pages appear, because isfirst is unset and reads
        // as true, and no start image is stored.
        assertTrue(Screens.fragmentIn(activity, R.id.fl_content) instanceof SplashMainFragment);
        assertEquals("", shareInfo(activity).getString("START_UP_IMG", ""));
    }
}
