package com.renvovik.trading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.fragment.mine.MineCustomerFragment;
import com.renvovik.market.fragment.mine.MineProviderFragment;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.databinding.FragmentLoginBinding;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.BackendServer;

/**
 * The program's start, run here as Android runs it from the home screen, in Robolectric: the
 * backend stand-in on 127.0.0.1, the launcher with the MAIN/LAUNCHER intent, then each screen
 * that a started intent opens, printed with its visible texts. Two launches: the first one (guide
 * pages, the main screen, its Mine tab asking for a login, the login) and the next one (start
 * image and timer, the main screen, the Mine tab of the user still logged in). It adds nothing to
 * the program.
 * Run: mvn -B -q test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartRun {

    private static final String MOBILE = "13900000000";
    private static final String PASSWORD = "secret1";

    @Test
    public void run() throws Exception {
        // The app's base URL is the setting IP_SAVE (Config.getIP() reads it).
        BackendServer backend = Screens.startBackend();
        say("backend stand-in at " + backend.baseUrl());
        try {
            launch("first launch", true);
            launch("next launch", false);
        } finally {
            backend.stop();
        }
    }

    private void launch(String name, boolean firstLaunch) throws Exception {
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
            Screens.tap(activity.findViewById(R.id.btn));
        } else {
            say("start image stored by the last launch: "
                    + activity.getSharedPreferences("share_info", Context.MODE_PRIVATE).getString("START_UP_IMG", ""));
            say("wait for the timer");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
        Intent main = shadowOf(activity).getNextStartedActivity();
        openMain(main, firstLaunch);
        first.pause().stop().destroy();
    }

    /**
     * The main screen, then its "mine" tab: on the first launch nobody is logged in, so the tab
     * opens the login screen first.
     */
    private void openMain(Intent main, boolean firstLaunch) throws Exception {
        opens(main);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity activity = controller.get();
        // the main screen closes the start screens a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        show(activity);
        if (firstLaunch) {
            say("tap the Mine tab");
            Screens.tapTab(activity, 2);
            logIn(shadowOf(activity).getNextStartedActivity());
        }
        say("tap the Mine tab");
        Screens.tapTab(activity, 2);
        Screens.waitUntil(() -> Screens.fragmentIn(activity, android.R.id.tabcontent) instanceof MineCustomerFragment
                || Screens.fragmentIn(activity, android.R.id.tabcontent) instanceof MineProviderFragment);
        say("screen: " + Screens.describe(activity, android.R.id.tabcontent));
        controller.pause().stop().destroy();
    }

    private void logIn(Intent login) throws Exception {
        say("an account registered with the app's own register request: " + MOBILE + " / " + PASSWORD);
        Screens.register(MOBILE, PASSWORD);

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, opens(login)).setup();
        LoginActivity activity = controller.get();
        Screens.waitUntil(() -> Screens.loginForm(activity) != null);
        show(activity);
        FragmentLoginBinding form = Screens.loginForm(activity);
        say("type the account and a wrong password, tap the login button");
        form.etCode.setText(MOBILE);
        form.dretPassword.setText("wrong1");
        Screens.tap(form.btnLogin);
        Screens.waitUntil(() -> ShadowToast.getLatestToast() != null);
        say("toast: " + ShadowToast.getTextOfLatestToast());
        say("type the right password, tap the login button");
        form.dretPassword.setText(PASSWORD);
        Screens.tap(form.btnLogin);
        Screens.waitUntil(activity::isFinishing);
        say("the login screen closes; token stored: " + PreferenceUtil.getString("token", ""));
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
