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
        Map<String, String> basic = new HashMap<>();
        basic.put("company", "Bright Works");
        basic.put("established", "1262304000");
        basic.put("co_area", "Guangzhou");
        basic.put("co_addr", "1 Harbour Road");
        basic.put("deputy", "Lee");
        basic.put("employees", "30");
        basic.put("capital", "50");
        basic.put("skilled", "Casting,Polishing");
        as(factory).editBasic(basic).blockingFirst();
        goldId = as(buyer).getInquiryOrderList(new HashMap<>()).blockingFirst().getData().get(1).getId();
        silverId = as(buyer).getInquiryOrderList(new HashMap<>()).blockingFirst().getData().get(0).getId();
    }

    static OutBoundOrderService as(User user) {
        return RxRequest.create(OutBoundOrderService.class, 6, user.getData().getToken());
    }

    private void publish(String name, String num, String material, int days) {
        Map<String, String> form = new HashMap<>();
        form.put("name", name);
        form.put("num", num);
        form.put("unit", "pcs");
        form.put("delivery_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L)));
        form.put("phone", BUYER);
        form.put("is_public", "1");
        form.put("is_release", "1");
        form.put("material", material);
        as(buyer).doPublish(form).blockingFirst();
    }

    /** The factory quotes on an order, as the quote screen sends it. */
    void quote(String orderId, String price) {
        Map<String, String> form = new HashMap<>();
        form.put("order_id", orderId);
        form.put("price", price);
        form.put("unit", "pcs");
        form.put("store", "100");
        form.put("validity_time", "7");
        form.put("phone", FACTORY);
        as(factory).doQuote(form).blockingFirst();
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
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Activity activity, String... texts) throws InterruptedException {
        try {
            waitShown(activity, texts);
        } catch (AssertionError e) {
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
