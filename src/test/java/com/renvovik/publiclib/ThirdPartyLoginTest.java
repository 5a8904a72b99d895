package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.lru.UnionLoginActivity;
import com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM;
import com.renvovik.publiclib.databinding.ActivityUnionLoginBinding;
import com.renvovik.publiclib.fragment.lru.LoginFragment;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The login screen's other logins: WeChat, which is not installed here, and the binding of a QQ
 * account to a phone number, after which the QQ account logs in to that number's account.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ThirdPartyLoginTest extends BackendTest {

    /** The login icons: the image views of the form that have no id (WeChat, then QQ). */
    private static List<View> loginIcons(View form) {
        List<View> icons = new ArrayList<>();
        ViewGroup root = (ViewGroup) form;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof RenvovikImageView && child.getId() == View.NO_ID) {
                icons.add(child);
            }
        }
        return icons;
    }

    @Test
    public void weChatLoginTellsTheUserWhenWeChatCannotBeAsked() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.waitUntil(() -> Screens.loginForm(login) != null);

        Screens.tap(loginIcons(Screens.loginForm(login).getRoot()).get(0));
        Dialog agreement = ShadowDialog.getLatestDialog();
        Screens.tap(agreement.findViewById(R.id.btn_positive));

        assertEquals(login.getString(R.string.wx_not_install), ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceUtil.getBoolean("wechatagree", false));
        assertFalse(login.isFinishing());
    }

    /**
     * Binds the QQ account "qq-open-1" to the mobile on the bind screen (with the company, for a
     * number without an account), hands the result to the login screen and waits until it closes.
     */
    private static void bindQqTo(String mobile, String company) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.waitUntil(() -> Screens.loginForm(login) != null);
        Fragment loginFragment = login.getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getSimpleName());
        // the bind screen as LoginFragmentVM.goToUnionLoginActivity opens it for a QQ account without an account
        Intent bind = new Intent(login, UnionLoginActivity.class)
                .putExtra("from_type", 0).putExtra("openid", "qq-open-1").putExtra("access_token", "qq-token").putExtra("expires_in", "7776000");
        UnionLoginActivity union = Robolectric.buildActivity(UnionLoginActivity.class, bind).setup().get();
        ActivityUnionLoginBinding form = AccountScreens.binding(union);

        form.etCode.setText(mobile);
        Screens.tap(form.tvIdentify);
        // the code is sent: the button counts down
        Screens.waitUntil(() -> !union.getString(R.string.send_identify).contentEquals(form.tvIdentify.getText()));
        assertEquals(company != null, form.dretCompanyName.getVisibility() == View.VISIBLE);
        form.dretIdentify.setText("123456");
        if (company != null) {
            form.dretCompanyName.setText(company);
        }
        Screens.waitUntil(form.btnBind::isEnabled);
        Screens.tap(form.btnBind);
        Screens.waitUntil(union::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(union).getResultCode());
        // the system hands the bind screen's result to the login fragment that asked for it
        loginFragment.onActivityResult(LoginFragmentVM.BINDRESULTCODE, Activity.RESULT_OK, shadowOf(union).getResultIntent());
        Screens.waitUntil(login::isFinishing);
    }

    @Test
    public void aQqAccountBoundToANewNumberLogsInToItsAccount() throws Exception {
        bindQqTo("13922223333", "Qiu Trading");

        User qq = RxRequest.create(IService.class, 6).thirdPartyLogin("qq", "qq-open-1").blockingFirst();
        assertEquals("1", qq.getData().getStatus());
        assertEquals("Qiu Trading", qq.getData().getCompany());
        assertEquals(qq.getData().getToken(), PreferenceUtil.getString("token", ""));
    }

    @Test
    public void aQqAccountBoundToARegisteredNumberLogsInToThatAccount() throws Exception {
        User registered = Screens.register("13922224444", "secret1");

        bindQqTo("13922224444", null);

        assertEquals(registered.getData().getToken(), PreferenceUtil.getString("token", ""));
        User qq = RxRequest.create(IService.class, 6).thirdPartyLogin("qq", "qq-open-1").blockingFirst();
        assertEquals(registered.getData().getMember_id(), qq.getData().getMember_id());
    }
}
