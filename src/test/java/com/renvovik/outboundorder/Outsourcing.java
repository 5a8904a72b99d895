package com.renvovik.outboundorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.activity.OutBoundOrderMainActivity;
import com.renvovik.trading.Screens;

import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * What the outsourcing tests share: a buyer who publishes two orders and a factory that saved its
 * base info, both through the app's own requests; signing in; tapping what a screen shows.
 */
final class Outsourcing {

    static final String BUYER = "13900000301";
    static final String FACTORY = "13900000302";

    User buyer;
    User factory;
    String goldId;
    String silverId;

    /** Two accounts; the buyer publishes gold rings (due in 10 days) and silver chains (due in 90); the factory saves its base info. */
    Outsourcing() {
        buyer = Screens.register(BUYER, "secret1");
        factory = Screens.register(FACTORY, "secret1");
        publish("Gold rings", "200", "Gold", 10);
        publish("Silver chains", "50", "Silver,Pearl", 90);
        as(factory).editBasic(form("company", "Bright Works", "established", "1262347200", "co_area", "Guangzhou", "co_addr", "1 Harbour Road",
                "deputy", "Lee", "employees", "30", "capital", "50", "skilled", "Casting,Polishing")).blockingFirst();
        goldId = as(buyer).getInquiryOrderList(new HashMap<>()).blockingFirst().getData().get(1).getId();
        silverId = as(buyer).getInquiryOrderList(new HashMap<>()).blockingFirst().getData().get(0).getId();
    }

    static OutBoundOrderService as(User user) {
        return RxRequest.create(OutBoundOrderService.class, 6, user.getData().getToken());
    }

    private void publish(String name, String num, String material, int days) {
        String due = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
        as(buyer).doPublish(form("name", name, "num", num, "unit", "pcs", "delivery_time", due, "phone", BUYER,
                "is_public", "1", "is_release", "1", "material", material)).blockingFirst();
    }

    /** The factory quotes on an order, as the quote screen sends it. */
    void quote(String orderId, String price) {
        as(factory).doQuote(form("order_id", orderId, "price", price, "unit", "pcs", "store", "100", "validity_time", "7", "phone", FACTORY)).blockingFirst();
    }

    /** A form as the screens post it: keys and values in turn. */
    static Map<String, String> form(String... keysAndValues) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return form;
    }

    /** Signed in, the module's home opened on its Mine tab, one of its shortcuts tapped. */
    static OutBoundOrderMainActivity mineShortcut(User user, String account, String label) throws InterruptedException {
        signIn(user, account);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 3);
        tap(hub, label);
        return hub;
    }

    /** Signed in, the module's home opened, what shows label tapped: the screen it opens. */
    static <T extends Activity> T fromHome(User user, String account, String label, Class<T> type) throws InterruptedException {
        signIn(user, account);
        OutBoundOrderMainActivity hub = hub();
        tap(hub, label);
        return next(hub, type);
    }

    /** An image uploaded as the image pickers upload it; its id. */
    static String upload(String name) {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return com.renvovik.commonlib.net.retrofit.RxRequest.createLib(4)
                .uploadImage(okhttp3.MultipartBody.Part.createFormData("file", name, body)).blockingFirst().getData().getImage_id();
    }

    /** Signs in as the login screen leaves it: the token, account and member id in the preferences. */
    static void signIn(User user, String account) {
        PreferenceUtil.setStringValue("token", user.getData().getToken());
        PreferenceUtil.setStringValue("login_account", account);
        PreferenceUtil.setStringValue("MEMBER_ID", user.getData().getMember_id());
    }

    static OutBoundOrderMainActivity hub() {
        return Robolectric.buildActivity(OutBoundOrderMainActivity.class).setup().get();
    }

    /** Opens the screen that the activity started last, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Screens.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen shows text, then taps the nearest tappable view around it. */
    static void tap(Activity activity, String text) throws InterruptedException {
        waitFor(activity, text);
        View view = seen(find(activity.getWindow().getDecorView(), text));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Screens.tap(seen(view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a window of its own (a popup) shows text, then taps the nearest tappable view around it. */
    static void tap(View window, String text) throws InterruptedException {
        Screens.waitUntil(() -> find(window, text) != null);
        View view = seen(find(window, text));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Screens.tap(seen(view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down and lifted on the view id around text (a row that watches touches), then the tap's wait. */
    static void touch(Activity activity, String text, int id) throws InterruptedException {
        waitFor(activity, text);
        View view = seen(find(activity.getWindow().getDecorView(), text));
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        Screens.touch(seen(view), 5, 5);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** A view a user can see: shown and of some size. */
    static View seen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not seen: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        return view;
    }

    /** How often the screen shows text, once its lists have settled (no more pages asked for). */
    static int times(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count(activity.getWindow().getDecorView(), text);
    }

    private static int count(View view, String text) {
        int n = view instanceof TextView && find(view, text) != null ? 1 : 0;
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    static void waitFor(Activity activity, String... texts) throws InterruptedException {
        try {
            waitShown(activity, texts);
        } catch (AssertionError e) {
            StringBuilder tree = new StringBuilder();
            dump(activity.getWindow().getDecorView(), "", tree);
            System.err.println(tree);
            throw new AssertionError("not shown: " + String.join(", ", texts) + " in " + Screens.describe(activity, 0));
        }
    }

    private static void waitShown(Activity activity, String... texts) throws InterruptedException {
        Screens.waitUntil(() -> {
            String shown = Screens.describe(activity, 0);
            for (String text : texts) {
                if (!shown.contains(text)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Taps the view id in the list row that shows text. */
    static void tapInRow(Activity activity, String text, int id) throws InterruptedException {
        waitFor(activity, text);
        View row = find(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.tap(seen(row.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown text reads exactly so. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(view.getWidth()).append('x').append(view.getHeight())
                .append(view.isShown() ? "" : " hidden").append(view instanceof TextView ? " " + ((TextView) view).getText() : "").append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
