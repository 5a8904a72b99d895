package com.renvovik.outboundorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.renvovik.commonlib.config.PrefrenceConfig;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.outboundorder.activity.OutBoundOrderMainActivity;
import com.renvovik.outboundorder.databinding.ActivityOutboundOrderMainBinding;
import com.renvovik.outboundorder.fragment.MainFragment;
import com.renvovik.outboundorder.fragment.ReceiveOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/**
 * The order outsourcing hub: its four tabs, the home tab's order feed first, the order hall on the
 * second tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OutBoundOrderMainTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Fresco's native loader needs test mode before the Application is created.
        SoLoader.setInTestMode();
        RuntimeEnvironment.getApplication();
        backend = BackendServer.start();
        PreferenceUtil.setStringValue(PrefrenceConfig.IP_SAVE, backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theHubShowsItsTabsAndOpensTheOrderHall() throws Exception {
        OutBoundOrderMainActivity activity = Robolectric.buildActivity(OutBoundOrderMainActivity.class).setup().get();
        waitUntil(() -> current(activity) instanceof MainFragment);

        ActivityOutboundOrderMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        List<String> titles = new ArrayList<>();
        collectTabTitles(binding.mfth, titles);
        assertEquals(Arrays.asList("Home", "Take orders", "Publish", "Mine"), titles);

        binding.mfth.setCurrentTab(1);
        waitUntil(() -> current(activity) instanceof ReceiveOrderFragment);
        assertTrue(current(activity).isVisible());
    }

    private static void collectTabTitles(View view, List<String> titles) {
        if (view.getId() == R.id.tv) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    private static Fragment current(OutBoundOrderMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
