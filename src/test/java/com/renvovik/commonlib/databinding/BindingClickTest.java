/*
 * Launches LLResultOKActivity with an LLInitInfo extra, then checks that the binding filled the
 * included title, taps the bound next button, and checks the result: wallet info saved in
 * preferences with name and ID masked, LLPackageMainActivity started, and the screen finishing.
 */
package com.renvovik.commonlib.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.llwallet.LLInitInfo;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.activity.LLPackageMainActivity;
import com.renvovik.llwalletbundle.activity.LLResultOKActivity;
import com.renvovik.llwalletbundle.databinding.ActivityLlResultokBinding;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A generated binding binds its layout (with the included title bar) and hands a click on a bound
 * button to its view model, which answers through the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingClickTest {

    @Before
    public void setUp() {
        // Preferences must be initialized before the screen runs, since the saved wallet info is
        // read back from them.
        PreferenceUtil.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void clickOnBoundButtonReachesTheViewModel() throws InterruptedException {
        LLInitInfo info = new LLInitInfo();
        info.setReal_name("Wang");
        info.setNo_idcard("110101199001011234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LLResultOKActivity.class);
        intent.putExtra("data", info);
        // setup() drives the activity through create, start and resume.
        LLResultOKActivity activity = Robolectric.buildActivity(LLResultOKActivity.class, intent).setup().get();
        // Idling the main looper runs pending work, such as deferred binding updates, before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The content frame's first child is the inflated layout root, which carries its binding.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ActivityLlResultokBinding binding = DataBindingUtil.getBinding(root);
        // the title bar came in through include_title and got the screen's title
        TextView title = (TextView) root.findViewById(R.id.tv_base_title);
        assertEquals(activity.getString(R.string.ll_openaccount_result_ok), title.getText().toString());

        Screens.tap(binding.btnNext);

        // LLResultOkVM.onEnterWalletClick -> the screen's onResultOk: wallet info saved, wallet opened
        Home.DataBean.LlpayWalletInfo saved = (Home.DataBean.LlpayWalletInfo) PreferenceUtil.getSerializables("ll_package_info");
        // The expected name has its first letter replaced by a star.
        assertEquals("*ang", saved.getReal_name());
        // The 18-character ID keeps its first and last characters, with the 16 between masked.
        assertEquals("1****************4", saved.getNo_idcard());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LLPackageMainActivity.class.getName(), next.getComponent().getClassName());
        // Opening the wallet also finishes this screen.
        assertTrue(activity.isFinishing());
    }
}
