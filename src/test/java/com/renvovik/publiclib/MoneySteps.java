package com.renvovik.publiclib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.renvovik.commonlib.ccb.CcbWebViewActivity;
import com.renvovik.trading.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * What the money tests share: waiting for what a screen shows or starts, finding a list's row or
 * a button by its text, and the bank's page ending unpaid.
 */
final class MoneySteps {

    private MoneySteps() {
    }

    /** Waits until the screen shows the text; fails with what it shows instead. */
    static void shows(Activity activity, String text) throws InterruptedException {
        try {
            Screens.waitUntil(() -> Screens.describe(activity, 0).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Screens.describe(activity, 0) + ", toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Waits until the screen starts another, and answers the intent. */
    static Intent started(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        try {
            Screens.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing started from " + Screens.describe(activity, 0) + ", toast " + ShadowToast.getTextOfLatestToast(), e);
        }
        return started[0];
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The shown row of a list (a child of a RecyclerView) below root that shows the text. */
    static View row(View root, String text) {
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (texts(((ViewGroup) root).getChildAt(i)).contains(text)) {
                    return ((ViewGroup) root).getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup && root.isShown()) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view whose text is the text, e.g. a button made in code. */
    static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pay password pad a screen shows as a dialog (PayPasswordFragment, tagged "password"), once it shows: its window. */
    static View passwordPad(Activity activity) throws InterruptedException {
        DialogFragment[] pad = new DialogFragment[1];
        try {
            Screens.waitUntil(() -> (pad[0] = (DialogFragment) activity.getFragmentManager().findFragmentByTag("password")) != null
                    && pad[0].getDialog() != null && pad[0].getDialog().isShowing());
        } catch (AssertionError e) {
            throw new AssertionError("no pay password pad on " + Screens.describe(activity, 0) + ", toast " + ShadowToast.getTextOfLatestToast(), e);
        }
        return pad[0].getDialog().getWindow().getDecorView();
    }

    /** Types the pay password on the pay password pad's number keys. */
    static void typePayPassword(Activity activity, String digits) throws InterruptedException {
        typePayPassword(activity.getWindow().getDecorView(), digits);
    }

    /** Types the pay password on the number keys of the pad below root (a screen's or a dialog's window). */
    static void typePayPassword(View root, String digits) throws InterruptedException {
        int[] keys = {R.id.nll_0, R.id.nll_1, R.id.nll_2, R.id.nll_3, R.id.nll_4, R.id.nll_5, R.id.nll_6, R.id.nll_7, R.id.nll_8, R.id.nll_9};
        for (char digit : digits.toCharArray()) {
            Screens.tap(root.findViewById(keys[digit - '0']));
        }
    }

    /** The bank's page that a CCB payment opens ends on its finish address unpaid (SUCCESS=N), as it does on a device. */
    static void bankPageEndsUnpaid(Intent bank) {
        CcbWebViewActivity page = Robolectric.buildActivity(CcbWebViewActivity.class, bank).setup().get();
        WebView web = page.findViewById(R.id.wb);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.vendor.example/api/ccb/pay_finish?ORDERID=1&SUCCESS=N");
    }
}
