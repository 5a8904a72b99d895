package com.renvovik.trading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.renvovik.commonlib.config.PrefrenceConfig;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.activity.FirstActivity;
import com.renvovik.trading.activity.LaunchActivity;
import com.renvovik.trading.fragment.SplashMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import stubs.server.BackendServer;

/**
 * The program's start, run here as Android runs it from the home screen, in Robolectric: the
 * backend stand-in on 127.0.0.1, the launcher with the MAIN/LAUNCHER intent, then each screen
 * that a started intent opens, printed with its visible texts. Two launches: the first one (guide
 * pages) and the next one (start image and timer). It adds nothing to the program.
 * Run: mvn -B -q test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartRun {

    @Test
    public void run() throws Exception {
        Screens.startApplication();
        BackendServer backend = BackendServer.start();
        // The app's base URL is this setting (Config.getIP() reads it).
        PreferenceUtil.setStringValue(PrefrenceConfig.IP_SAVE, backend.baseUrl());
        say("backend stand-in at " + backend.baseUrl());
        try {
            launch("first launch");
            launch("next launch");
        } finally {
            backend.stop();
        }
    }

    private void launch(String name) throws Exception {
        say("");
        say("=== " + name + ": tap the app icon");
        Intent home = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LaunchActivity.class.getName());
        ActivityController<LaunchActivity> launcher = Robolectric.buildActivity(LaunchActivity.class, home).setup();
        show(launcher.get());
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        launcher.pause().stop();

        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class, opens(next)).setup();
        FirstActivity activity = first.get();
        say("asking the backend for the start image ...");
        Screens.waitUntil(() -> Screens.fragmentIn(activity, R.id.fl_content) != null);
        show(activity);

        Fragment shown = Screens.fragmentIn(activity, R.id.fl_content);
        if (shown instanceof SplashMainFragment) {
            ViewPager pager = activity.findViewById(R.id.viewpager);
            for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                say("swipe to the next guide page");
                pager.setCurrentItem(page);
                shadowOf(Looper.getMainLooper()).idle();
                show(activity);
            }
            say("tap the button");
            activity.findViewById(R.id.btn).performClick();
        } else {
            say("start image stored by the last launch: "
                    + activity.getSharedPreferences("share_info", Context.MODE_PRIVATE).getString("START_UP_IMG", ""));
            say("wait for the timer");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
        Intent main = shadowOf(activity).getNextStartedActivity();
        openMain(main);
        first.pause().stop().destroy();
    }

    /**
     * The main screen is opened by its class name; it runs here once its class is built.
     */
    private void openMain(Intent main) {
        String target = main.getComponent().getClassName();
        say("intent opens " + target);
        Class<? extends Activity> screen;
        try {
            screen = Class.forName(target).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            say("(" + target + " is not built yet: the run ends at this intent)");
            return;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        show(controller.get());
        controller.pause().stop().destroy();
    }

    private Intent opens(Intent started) {
        say("intent opens " + started.getComponent().getClassName());
        return started;
    }

    private void show(Activity activity) {
        say("screen: " + Screens.describe(activity, activity instanceof FirstActivity ? R.id.fl_content : 0));
    }

    private void say(String line) {
        System.out.println(line);
    }
}
