package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.lru.LoginNextActivity;
import com.renvovik.publiclib.activity.lru.RegisterActivity;
import com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM;
import com.renvovik.publiclib.databinding.ActivityLoginNextBinding;
import com.renvovik.publiclib.databinding.ActivityRegisterBinding;
import com.renvovik.publiclib.databinding.FragmentToRegisterBinding;
import com.renvovik.publiclib.fragment.lru.LoginFragment;
import com.renvovik.publiclib.fragment.lru.ToRegisterFragment;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Registering from the login screen: step 1 checks the phone number and its code, step 2 sets the
 * password and company; the new account is then logged in. An account without a company is asked
 * for it at its first login.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegisterTest extends BackendTest {

    /** Step 1 of registering, opened from the login screen's register link. */
    private static FragmentToRegisterBinding registerStepOne(LoginActivity login) throws Exception {
        // loginForm returns null until the login fragment has a view, so the tap below must wait
        // for it.
        Screens.waitUntil(() -> Screens.loginForm(login) != null);
        Screens.tap(Screens.loginForm(login).tvRegiseter);
        // The register link commits ToRegisterFragment on the looper. The wait needs both the
        // fragment and its view, because getBinding reads the view.
        Screens.waitUntil(() -> {
            Fragment f = login.getSupportFragmentManager().findFragmentByTag(ToRegisterFragment.class.getSimpleName());
            return f != null && f.getView() != null;
        });
        Fragment step1 = login.getSupportFragmentManager().findFragmentByTag(ToRegisterFragment.class.getSimpleName());
        return DataBindingUtil.getBinding(step1.getView());
    }

    @Test
    public void aNewUserRegistersFromTheLoginScreenAndIsLoggedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentToRegisterBinding form = registerStepOne(login);
        form.etCode.setText("13911112222");
        // The code is requested before it is typed, as a user does.
        Screens.tap(form.tvIdentify);
        form.dretIdentify.setText("12345");
        // One idle lets the text watchers run before the button is checked. Five digits leave
        // btnNext disabled and six enable it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a code of five digits is refused", form.btnNext.isEnabled());
        form.dretIdentify.setText("123456");
        Screens.waitUntil(form.btnNext::isEnabled);
        Screens.tap(form.btnNext);
        // Peeking leaves the intent queued, so getNextStartedActivity below can still take it.
        Screens.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13911112222", next.getStringExtra("mobile"));
        // The captured intent carries the mobile extra into step 2, which the activity built
        // without it would lack.
        RegisterActivity step2 = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ActivityRegisterBinding second = AccountScreens.binding(step2);
        second.dretPassword.setText("secret1");
        second.dretRepeatPassword.setText("secret1");
        second.dretCompanyName.setText("Acme Trading");
        Screens.tap(second.btnComplete);
        // Step 2 finishes once registration has gone through. The token and company are then read
        // from the stored preferences.
        Screens.waitUntil(step2::isFinishing);

        // The empty default means no token was saved.
        assertFalse(PreferenceUtil.getString("token", "").isEmpty());
        assertEquals("Acme Trading", PreferenceUtil.getString("company", ""));
    }

    @Test
    public void theAgreementLinkShowsThePlatformsAgreement() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(registerStepOne(login).tvAgreement);
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // A containerId of 0 gives the activity name and visible texts only. The wait ends once
        // the title shows.
        Screens.waitUntil(() -> Screens.describe(agreement, 0).contains("Platform agreement"));
        WebView page = agreement.findViewById(R.id.wb);
        // The page is loaded as data with a base URL, and the shadow keeps the last such call.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("trade on the platform under these terms"));
    }

    @Test
    public void aFirstLoginWithoutACompanyAsksForTheCompanyThenLogsIn() throws Exception {
        AccountScreens.register("13911113333", "0");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This account has no company yet, so a login with it should lead to LoginNextActivity
        // instead of closing the login screen.
        Screens.waitUntil(() -> Screens.loginForm(login) != null);
        Screens.loginForm(login).etCode.setText("13911113333");
        Screens.loginForm(login).dretPassword.setText("secret1");
        Screens.tap(Screens.loginForm(login).btnLogin);
        Screens.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginNextActivity.class.getName(), next.getComponent().getClassName());
        LoginNextActivity first = Robolectric.buildActivity(LoginNextActivity.class, next).setup().get();
        // The company field is the form root's third child (index 2) and is set directly. The test
        // then waits until the text has enabled btnNext.
        ActivityLoginNextBinding form = AccountScreens.binding(first);
        ((EditText) ((ViewGroup) form.getRoot()).getChildAt(2)).setText("Dong Parts");
        Screens.waitUntil(form.btnNext::isEnabled);
        Screens.tap(form.btnNext);
        // Robolectric does not route the finished screen's result, so the test hands its code and
        // intent to LoginFragment under LOGINNEXT.
        Screens.waitUntil(first::isFinishing);
        // the system hands the result to the login fragment that asked for it
        login.getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getSimpleName())
                .onActivityResult(LoginFragmentVM.LOGINNEXT, shadowOf(first).getResultCode(), shadowOf(first).getResultIntent());
        // The login screen closes only after the fragment has handled that result.
        Screens.waitUntil(login::isFinishing);

        assertFalse(PreferenceUtil.getString("token", "").isEmpty());
        // Fetching the profile from the backend shows that the company was stored for the account,
        // and not only on the device.
        User profile = RxRequest.create(IService.class, 6).getPersonalInfo().blockingFirst();
        assertEquals("Dong Parts", profile.getData().getCompany());
        assertEquals("13911113333", profile.getData().getMobile());
    }
}
