/*
 * Initializes preferences and the IM manager for the test application, connects with a token, and
 * expects the manager to report itself connected.
 */
package com.renvovik.commonlib.rongyun;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renvovik.commonlib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Connecting to the IM service with the user's token reports success to the manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenvovikRongManagerTest {

    @Test
    public void connectWithTokenSucceeds() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtil.initialize(app);
        RenvovikRongManager manager = RenvovikRongManager.getInstance();
        manager.initialize(app);

        // isConnected is checked right after connect with no looper idling, so the success has to
        // be recorded before connect returns.
        manager.connect("ry-token-1024");

        assertTrue(manager.isConnected());
    }
}
