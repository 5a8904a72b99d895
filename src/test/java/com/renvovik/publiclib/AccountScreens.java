package com.renvovik.publiclib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.adapter.mine.MineToolsAdapter;
import com.renvovik.market.bean.common.MineTool;

import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.databinding.FragmentLoginBinding;
import com.renvovik.trading.Screens;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the account tests share: logging in through the login screen's form, and the binding of a
 * screen's content.
 */
final class AccountScreens {

    private AccountScreens() {
    }

    /** Registers an account of this company through the app's own register request, with the password "secret1". */
    static void register(String mobile, String company) {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("company", company);
        form.put("password_one", "secret1");
        form.put("password_two", "secret1");
        form.put("code", "123456");
        RxRequest.create(IService.class, 6).registerUser(form).blockingFirst();
    }

    /** Opens the login screen and sends its form filled as a user fills it; answers the screen. */
    static LoginActivity submitLogin(String mobile, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.waitUntil(() -> Screens.loginForm(activity) != null);
        FragmentLoginBinding form = Screens.loginForm(activity);
        form.etCode.setText(mobile);
        form.dretPassword.setText(password);
        Screens.tap(form.btnLogin);
        return activity;
    }

    /** Logs in through the login screen's form, as a user does, and waits until the screen closes. */
    static void logIn(String mobile, String password) throws InterruptedException {
        Screens.waitUntil(submitLogin(mobile, password)::isFinishing);
    }

    /** The main screen with its Mine tab shown (a buyer's page: MineCustomerFragment). */
    static MainActivity mineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        Screens.waitUntil(() -> mine(main) != null);
        return main;
    }

    /** The binding of the Mine page shown (FragmentMyCustomerBinding, or FragmentMyProviderBinding for a supplier). */
    static <T extends ViewDataBinding> T mine(MainActivity main) {
        android.support.v4.app.Fragment shown = main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
        return shown == null || shown.getView() == null ? null : DataBindingUtil.getBinding(shown.getView());
    }

    /** Taps the tool of the Mine page that has this title, and answers the screen it opens. */
    static Intent tapTool(MainActivity main, String title) throws InterruptedException {
        RecyclerView tools = mine(main).getRoot().findViewById(com.renvovik.market.R.id.rv_common_tools);
        try {
            Screens.waitUntil(() -> toolView(tools, title) != null);
        } catch (AssertionError e) {
            List<String> names = new ArrayList<>();
            if (tools.getAdapter() != null) {
                for (MineTool tool : ((MineToolsAdapter) tools.getAdapter()).getData()) {
                    names.add(tool.getToolname());
                }
            }
            throw new AssertionError("no tool " + title + " in " + names + " of " + main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent), e);
        }
        Screens.tap(toolView(tools, title));
        return shadowOf(main).getNextStartedActivity();
    }

    static View toolView(RecyclerView tools, String title) {
        List<MineTool> all = ((MineToolsAdapter) tools.getAdapter()).getData();
        for (int i = 0; i < all.size(); i++) {
            if (title.equals(all.get(i).getToolname())) {
                laidOut(tools).scrollToPosition(i);
                for (int j = 0; j < laidOut(tools).getChildCount(); j++) {
                    if (hasText(tools.getChildAt(j), title)) {
                        return tools.getChildAt(j);
                    }
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts of the rows a list shows, each row's texts joined by spaces. */
    static List<String> rows(View listView) {
        RecyclerView list = laidOut(listView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            into.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The user (Acme), two of the phone's contacts and a fourth member. */
    private static void registerMembers() {
        AccountScreens.register("13950000001", "Acme");
        AccountScreens.register("13950000002", "Bolt Supply");
        AccountScreens.register("13950000003", "Cargo Lines");
        AccountScreens.register("13950000004", "Bolt Works");
    }

    /** Waits until a list shows this many rows, and answers them. */
    static List<String> waitForRows(View list, int count) throws InterruptedException {
        try {
            Screens.waitUntil(() -> rows(list).size() == count);
        } catch (AssertionError e) {
            throw new AssertionError("rows shown: " + rows(list), e);
        }
        return rows(list);
    }

    /** A list laid out on a phone's screen, so that it holds the views of its rows. */
    static RecyclerView laidOut(View listView) {
        RecyclerView list = listView instanceof CustomerRecyclerView ? ((CustomerRecyclerView) listView).getRv() : (RecyclerView) listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The data binding of the layout an activity shows. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
