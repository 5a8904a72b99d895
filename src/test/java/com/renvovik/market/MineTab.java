package com.renvovik.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.Screens;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * What the "mine" page tests share: a registered user with a role on the main screen's Mine tab,
 * its tool grid, and the screen a tapped tool opens.
 */
final class MineTab {

    private MineTab() {
    }

    /** Registers a user, logs the app in with its token in the given role and shows the Mine tab once its tools are loaded. */
    static MainActivity open(String mobile, String identity) throws InterruptedException {
        logIn(mobile, identity);
        return show();
    }

    /** Registers a user and logs the app in with its token in the given role. */
    static void logIn(String mobile, String identity) {
        User user = Screens.register(mobile, "secret1");
        PreferenceUtil.setStringValue("token", user.getData().getToken());
        PreferenceUtil.setStringValue("MEMBER_ID", user.getData().getMember_id());
        PreferenceUtil.setStringValue("identity", identity);
    }

    /** The main screen on its Mine tab, once its tools are loaded. */
    static MainActivity show() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(activity, 2);
        Screens.waitUntil(() -> tools(activity).getChildCount() > 4);
        return activity;
    }

    static RecyclerView tools(Activity activity) {
        return activity.findViewById(R.id.rv_common_tools);
    }

    /** Taps the tool with this name and answers the intent it started (null: none). */
    static Intent tap(Activity activity, String name) throws InterruptedException {
        RecyclerView grid = tools(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tool = grid.getChildAt(i);
            if (name.equals(textOf(tool))) {
                Screens.tap(tool);
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tool " + name);
    }

    private static String textOf(View tool) {
        View name = tool instanceof android.view.ViewGroup && ((android.view.ViewGroup) tool).getChildCount() > 1
                ? ((android.view.ViewGroup) tool).getChildAt(1) : null;
        return name instanceof TextView ? ((TextView) name).getText().toString() : null;
    }

    /** Taps the shown text (the first view around it that takes clicks), as a finger on a list row does. */
    static void tapText(Activity activity, String text) throws InterruptedException {
        TextView found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no text " + text);
        }
        View tapped = found;
        while (!tapped.isClickable() && tapped.getParent() instanceof View) {
            tapped = (View) tapped.getParent();
        }
        Screens.tap(tapped);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits like Screens.waitUntil while the main thread's clock runs on, for work the app posts with a delay. */
    static void waitWithClock(Check done) throws InterruptedException {
        // bounded by the wall clock as Screens.waitUntil is: a busy machine answers later
        long end = System.currentTimeMillis() + 15000;
        while (!done.done()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main thread");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** What waitWithClock waits on: it may tap (Screens.tap) as it checks. */
    interface Check {
        boolean done() throws InterruptedException;
    }

    /** Opens the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
