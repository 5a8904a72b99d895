package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.renvovik.commonlib.ApplicationLib;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.fragment.index.MainIndexFragment;
import com.renvovik.market.fragment.mine.MineCustomerFragment;
import com.renvovik.market.fragment.mine.MineProviderFragment;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.lru.LoginVerifyActivity;
import com.renvovik.publiclib.activity.setting.AboutActivity;
import com.renvovik.publiclib.activity.setting.ChangeAccountVerifyActivity;
import com.renvovik.publiclib.activity.setting.FeedbackActivity;
import com.renvovik.publiclib.activity.setting.SettingActivity;
import com.renvovik.publiclib.databinding.ActivityAboutBinding;
import com.renvovik.publiclib.databinding.ActivityChangeAccountVerifyBinding;
import com.renvovik.publiclib.databinding.ActivityFeedbackBinding;
import com.renvovik.publiclib.databinding.ActivityLoginVerifyBinding;
import com.renvovik.publiclib.databinding.ActivitySettingBinding;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubs.server.WalletAnswers;

/**
 * Logging in and out against the backend stand-in: the login screen stores the token and closes
 * back to the main screen, a wrong password shows the server's message, and logging out in the
 * settings clears the token; a changed login account logs in with the new number after the code
 * check of a number new to the device. A login that changes the role while the login screen covers
 * the main screen gives the main screen the Mine page of the new role.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginTest extends BackendTest {

    private static final String MOBILE = "13900000000";
    private static final String PASSWORD = "secret1";

    /**
     * Opens the login screen and fills its form the way a user does.
     */
    private LoginActivity logIn(String password) throws Exception {
        return AccountScreens.submitLogin(MOBILE, password);
    }

    @Test
    public void aRegisteredAccountLogsInStoresTheTokenAndReturnsToTheMainScreen() throws Exception {
        User registered = Screens.register(MOBILE, PASSWORD);

        LoginActivity activity = logIn(PASSWORD);
        Screens.waitUntil(activity::isFinishing);

        assertEquals(registered.getData().getToken(), PreferenceUtil.getString("token", ""));
        assertEquals(MOBILE, PreferenceUtil.getString("login_account", ""));
        ApplicationLib app = (ApplicationLib) RuntimeEnvironment.getApplication();
        assertEquals(registered.getData().getMember_id(), app.getUser_2().getMember_id());
    }

    @Test
    public void aWrongPasswordShowsTheServerMessage() throws Exception {
        Screens.register(MOBILE, PASSWORD);

        LoginActivity activity = logIn("wrong1");
        Screens.waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("", PreferenceUtil.getString("token", ""));
    }

    @Test
    public void loggingOutInTheSettingsClearsTheToken() throws Exception {
        Screens.register(MOBILE, PASSWORD);
        Screens.waitUntil(logIn(PASSWORD)::isFinishing);
        assertFalse(PreferenceUtil.getString("token", "").isEmpty());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup content = settings.findViewById(android.R.id.content);
        ActivitySettingBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        Screens.tap(binding.btnLoginOut);

        assertEquals("", PreferenceUtil.getString("token", ""));
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChangedLoginAccountLogsInWithTheNewNumberOnceTheCodeSentToItIsEntered() throws Exception {
        Screens.register(MOBILE, PASSWORD);
        Screens.waitUntil(logIn(PASSWORD)::isFinishing);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tap(AccountScreens.<ActivitySettingBinding>binding(settings).hvChangeAccount);
        ChangeAccountVerifyActivity change = Robolectric.buildActivity(ChangeAccountVerifyActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ActivityChangeAccountVerifyBinding form = AccountScreens.binding(change);
        form.etTel.setText("13900000088");
        Screens.tap(form.tvIdentify);
        form.etCode.setText("123456");
        Screens.tap(form.btnComplete);
        Screens.waitUntil(change::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());

        // a number this device has not logged in with asks for the code sent to it
        ActivityLoginVerifyBinding code = logInWithCode("13900000088");
        assertTrue(code.tvMessageVerifyNotice.getText().toString().contains("13900000088"));
        assertEquals("13900000088", PreferenceUtil.getString("login_account", ""));
        assertFalse(PreferenceUtil.getString("token", "").isEmpty());
        assertEquals("Wrong account or password", RxRequest.create(IService.class, 6).login(MOBILE, PASSWORD).blockingFirst().getMessage());
    }

    /**
     * The login and code screens cover the main screen, whose state Android has saved (the
     * controller is paused, stopped and saved) when a login changes the role (event 402) or a log
     * out takes it home (event 404); it shows them once it comes back.
     */
    @Test
    public void aLoginThatChangesTheRoleOnTheCoveredMainScreenShowsTheMinePageOfTheRole() throws Exception {
        Screens.register(MOBILE, PASSWORD);
        Screens.register("13900000077", PASSWORD);
        WalletAnswers.approveSupplier(backend, "13900000077");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.tapTab(main.get(), 2); // a visitor's Mine tab opens the login screen
        main.pause().stop().saveInstanceState(new Bundle());
        AccountScreens.logIn("13900000077", PASSWORD);
        main.restart().resume();
        assertEquals(3, Screens.tabViews(main.get()).size());
        Screens.tapTab(main.get(), 2);
        Screens.waitUntil(() -> shown(main) instanceof MineProviderFragment);

        main.pause().stop().saveInstanceState(new Bundle());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tap(AccountScreens.<ActivitySettingBinding>binding(settings).btnLoginOut);
        logInWithCode(MOBILE);
        main.restart().resume();
        assertEquals(3, Screens.tabViews(main.get()).size());
        assertTrue(shown(main) instanceof MainIndexFragment);
        Screens.tapTab(main.get(), 2);
        Screens.waitUntil(() -> shown(main) instanceof MineCustomerFragment);

        // a main screen that Android made anew after the cover brings back no page of the old role
        Bundle saved = new Bundle();
        main.pause().stop().saveInstanceState(saved).destroy();
        Screens.tap(AccountScreens.<ActivitySettingBinding>binding(Robolectric.buildActivity(SettingActivity.class).setup().get()).btnLoginOut);
        logInWithCode("13900000077");
        ActivityController<MainActivity> anew = Robolectric.buildActivity(MainActivity.class).setup(saved);
        Screens.tapTab(anew.get(), 2);
        Screens.waitUntil(() -> shown(anew) instanceof MineProviderFragment);
        assertEquals(1, anew.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getId() == android.R.id.tabcontent && !page.isDetached()).count());
    }

    /** Logs in a number that the device did not log in last, through the code screen that its login opens; that screen's views. */
    private static ActivityLoginVerifyBinding logInWithCode(String mobile) throws InterruptedException {
        LoginActivity login = AccountScreens.submitLogin(mobile, PASSWORD);
        // the screen started last is the code screen once the login asks for it (the log out started a login screen before)
        Screens.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null && LoginVerifyActivity.class.getName()
                .equals(shadowOf(login).peekNextStartedActivity().getComponent().getClassName()));
        LoginVerifyActivity verify = Robolectric.buildActivity(LoginVerifyActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ActivityLoginVerifyBinding code = AccountScreens.binding(verify);
        Screens.tap(code.tvIdentify);
        code.etCode.setText("123456");
        Screens.tap(code.btnNext);
        Screens.waitUntil(login::isFinishing);
        return code;
    }

    private static Fragment shown(ActivityController<MainActivity> main) {
        return main.get().getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    @Test
    public void theAboutScreensUpdateButtonSaysThisVersionIsTheLatest() throws Exception {
        Screens.register(MOBILE, PASSWORD);
        Screens.waitUntil(logIn(PASSWORD)::isFinishing);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tap(AccountScreens.<ActivitySettingBinding>binding(settings).hvAbout);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Screens.tap(AccountScreens.<ActivityAboutBinding>binding(about).btnVersionUpdate);
        Screens.waitUntil(() -> "This is the latest version".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackSentEmptyAsksForTheFeedback() throws Exception {
        Screens.register(MOBILE, PASSWORD);
        Screens.waitUntil(logIn(PASSWORD)::isFinishing);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tap(AccountScreens.<ActivitySettingBinding>binding(settings).hvIdeaReturn);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Screens.tap(AccountScreens.<ActivityFeedbackBinding>binding(feedback).btnSubmit);
        assertEquals("Enter your feedback", ShadowToast.getTextOfLatestToast());
    }
}
