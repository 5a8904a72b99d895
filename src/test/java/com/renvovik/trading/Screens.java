package com.renvovik.trading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.config.PrefrenceConfig;
import com.renvovik.commonlib.util.ClickUtil;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.business.viewmodel.parts.sku.AddOrEditProductPartVM;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.databinding.FragmentLoginBinding;
import com.renvovik.publiclib.fragment.lru.LoginFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;
import sun.misc.Unsafe;

/**
 * What the start run and the start tests share: waiting on the main thread for the program's own
 * work (a backend answer, a fragment commit), and reading what a screen shows.
 */
public class Screens {

    /**
     * Creates the program's Application (HostApplication, from the manifest). Robolectric has no
     * native library folder, which Fresco's SoLoader reads in Fresco.initialize, so SoLoader runs in
     * its test mode; the classes using this create the Application lazily so that this comes first.
     * A device starts the program in a new process: the double-tap guard's last tap, a static that
     * outlives a test in Robolectric's shared sandbox (whose clock starts anew), is cleared as well, and
     * so is the parts goods form's static note of the goods screen it was last opened from (a form opened
     * from a goods row in one test would otherwise have the next test's forms reload the goods lists 600 ms
     * after they close, under that test's taps).
     */
    public static Application startApplication() {
        SoLoader.setInTestMode();
        try {
            Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AddOrEditProductPartVM.from = "";
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Creates the Application, starts the backend stand-in and points the app at it through the
     * existing settings (Config.getIP() reads IP_SAVE, Config.getHtmlIp() for the web pages HTML_IP_SAVE).
     */
    public static BackendServer startBackend() throws IOException {
        startApplication();
        BackendServer backend = BackendServer.start();
        PreferenceUtil.setStringValue(PrefrenceConfig.IP_SAVE, backend.baseUrl());
        PreferenceUtil.setStringValue(PrefrenceConfig.HTML_IP_SAVE, backend.baseUrl().replaceAll("/$", ""));
        deliverCallbacksOnMainThread();
        return backend;
    }

    /**
     * Retrofit picks its platform from the virtual machine's name: on a device (Dalvik) Call.enqueue
     * answers on the main thread, on the host JVM on OkHttp's threads. The host is given the
     * device's platform, as the device has it.
     */
    private static void deliverCallbacksOnMainThread() {
        try {
            Class<?> platform = Class.forName("retrofit2.Platform");
            Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
            android.setAccessible(true);
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            Field field = platform.getDeclaredField("PLATFORM");
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), android.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the view as a user does, once it shows at a size a finger can reach (text is measured a pixel a
     * character here, so a word's width is not held to that) and is enabled: a disabled view takes the
     * touch without running its click listener, which performClick would run. A disabled parent does
     * not stop a touch reaching its children, so only the view itself is asked.
     */
    public static void tap(View view) throws InterruptedException {
        try {
            waitUntil(() -> view.isShown() && view.isEnabled()
                    && view.getWidth() >= (view instanceof TextView ? 1 : 10) && view.getHeight() >= 10);
        } catch (AssertionError | NullPointerException e) {
            throw new AssertionError("not shown to tap: " + view + (view == null ? "" : " " + view.getWidth() + "x" + view.getHeight()
                    + (view.isEnabled() ? "" : " disabled")), e);
        }
        view.performClick();
    }

    /**
     * Taps the list's row at this position as a user does, once it shows at a size a finger can reach: the
     * touch goes to the list, which chooses the row under it.
     */
    public static void tapRow(ListView list, int position) throws InterruptedException {
        View[] row = new View[1];
        waitUntil(() -> (row[0] = list.getChildAt(position - list.getFirstVisiblePosition())) != null
                && row[0].isShown() && row[0].getHeight() >= 10);
        touch(list, row[0].getLeft() + row[0].getWidth() / 2f, row[0].getTop() + row[0].getHeight() / 2f);
        waitWithClock(() -> !row[0].isPressed()); // the list chooses the row once it has shown it pressed
    }

    /** A finger put down and lifted at x, y of the view, which hands the touch on as a screen does. */
    public static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger put down and lifted at the view's centre through the screen's window, which deals it to the view on top there. */
    public static void touchCentre(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(activity.getWindow().getDecorView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /**
     * Runs the main looper until done holds; backend answers arrive on other threads meanwhile.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main thread");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Waits like waitUntil while the main thread's clock runs on, for work the app posts with a delay. */
    public static void waitWithClock(BooleanSupplier done) throws InterruptedException {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    public static Fragment fragmentIn(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * The texts of the views that are shown, in layout order, and the page of any pager.
     */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            ViewPager pager = (ViewPager) view;
            texts.add("[page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * One line for the screen: the activity, the fragment it shows in containerId (0: none), then
     * its visible texts.
     */
    public static String describe(Activity activity, int containerId) {
        StringBuilder line = new StringBuilder(activity.getClass().getName());
        if (containerId != 0 && activity instanceof FragmentActivity) {
            Fragment shown = fragmentIn((FragmentActivity) activity, containerId);
            if (shown != null) {
                line.append(" > ").append(shown.getClass().getSimpleName());
            }
        }
        line.append(" ").append(visibleTexts(activity));
        return line.toString();
    }

    /**
     * The indicator views of the main screen's tabs, in tab order: the views made from view_tab.
     */
    public static List<View> tabViews(Activity activity) {
        List<View> tabs = new ArrayList<>();
        collectTabs(activity.getWindow().getDecorView(), tabs);
        return tabs;
    }

    private static void collectTabs(View view, List<View> tabs) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == R.id.tv_red_point) {
                tabs.add(group);
                return;
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            collectTabs(group.getChildAt(i), tabs);
        }
    }

    /**
     * A finger's tap at the centre of a tab: down and up through the screen's window, so the tab's
     * own listeners see it (the main screen checks the login on ACTION_UP) and the tab widget
     * chooses the tab that the finger lifts from.
     */
    public static void tapTab(Activity activity, int index) {
        touchCentre(activity, tabViews(activity).get(index));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A request's form of these {name, value} fields, as a screen posts it. */
    public static Map<String, Object> form(String[][] fields) {
        Map<String, Object> form = new HashMap<>();
        for (String[] field : fields) {
            form.put(field[0], field[1]);
        }
        return form;
    }

    /**
     * Registers an account through the app's own register request, as the register screens send it.
     */
    public static User register(String mobile, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("company", "Acme");
        form.put("password_one", password);
        form.put("password_two", password);
        form.put("code", "1234");
        return RxRequest.create(IService.class, 6).registerUser(form).blockingFirst();
    }

    /**
     * The form of the login screen's login fragment, once it shows.
     */
    public static FragmentLoginBinding loginForm(LoginActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getSimpleName());
        return fragment == null || fragment.getView() == null ? null : DataBindingUtil.getBinding(fragment.getView());
    }
}
