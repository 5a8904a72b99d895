package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import com.renvovik.trading.Screens;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * What the shop tests share: supplier accounts that register and publish capacity goods through
 * the app's own requests, as the register screens and AddOrEditProductCapacityActivity send them.
 */
final class ShopFixture {

    private ShopFixture() {
    }

    /** A supplier account of a company; its token. */
    static String supplier(String mobile, String company) {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("company", company);
        form.put("password_one", "secret1");
        form.put("password_two", "secret1");
        form.put("code", "1234");
        return RxRequest.create(IService.class, 6).registerUser(form).blockingFirst().getData().getToken();
    }

    /**
     * Publishes a capacity goods on sale in a leaf category, at one price with no specs (the form
     * of AddOrEditProductCapacityVM.push with flag_layout 0); its id.
     */
    static String publish(String token, String name, int category, String price) {
        HashMap<String, Object> form = new HashMap<>();
        form.put("sale_type", "1");
        form.put("status", "1");
        form.put("type_id", String.valueOf(category / 100));
        form.put("cat_id", String.valueOf(category));
        form.put("is_weihuo", "0");
        form.put("pic_ids", "[]");
        form.put("name", name);
        form.put("material", "");
        form.put("bn", "BN" + category);
        form.put("unit", "piece");
        form.put("ration", "1");
        form.put("cost_freight", "0");
        form.put("store_num", "100");
        form.put("theme", "");
        form.put("content", name);
        form.put("remark", "");
        form.put("business_bn", "");
        form.put("price", price);
        RxRequest.create(IService.class, 4, token).pushPeoduct(form).blockingFirst();
        return String.valueOf(RxRequest.create(IService.class, 4, token).productSearches(new HashMap<>()).blockingFirst()
                .getData().getSource().stream().filter(hit -> name.equals(hit.get_source().getName())).findFirst().get().get_id());
    }

    /**
     * Two suppliers with four goods: Acme's ball bearing (12.5) and bolt (3), Bolt Works' steel
     * plate (40) and roller bearing (18); the roller bearing's id.
     */
    static String publishGoods() {
        String acme = supplier("13911110001", "Acme");
        publish(acme, "Ball bearing 6204", 111, "12.5");
        publish(acme, "Hex bolt M8", 121, "3");
        String boltWorks = supplier("13911110002", "Bolt Works");
        publish(boltWorks, "Steel plate 2mm", 211, "40");
        return publish(boltWorks, "Roller bearing NU205", 112, "18");
    }

    /** Waits until the screen shows each text; else fails with what it shows. */
    static String waitForTexts(Activity activity, String... texts) throws InterruptedException {
        try {
            Screens.waitUntil(() -> Arrays.stream(texts).allMatch(Screens.describe(activity, 0)::contains));
        } catch (AssertionError e) {
            throw new AssertionError(Screens.describe(activity, 0), e);
        }
        return Screens.describe(activity, 0);
    }

    /** Taps the shown text as a finger does: the nearest view around it that takes a tap. */
    static void tap(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap at " + text + " in " + Screens.describe(activity, 0));
        }
        Screens.tap(view);
    }

    /** Types the text into the shown field whose hint is the hint, as a finger and keyboard do. */
    static void type(Activity activity, String hint, String text) {
        View field = findHint(activity.getWindow().getDecorView(), hint);
        if (field == null) {
            throw new AssertionError("no field " + hint + " in " + Screens.describe(activity, 0));
        }
        ((TextView) field).setText(text);
    }

    private static View findHint(View view, String hint) {
        return first(view, v -> v instanceof android.widget.EditText && hint.equals(String.valueOf(((TextView) v).getHint())));
    }

    private static View find(View view, String text) {
        return first(view, v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())));
    }

    /** The first shown view, depth first, that matches. */
    private static View first(View view, java.util.function.Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen that the last tap on from opened, built with the intent its opener gave. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
