package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.support.v7.widget.RecyclerView;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.common.VipReturnCouponActivity;
import com.renvovik.market.fragment.mine.MineProviderFragment;
import com.renvovik.publiclib.activity.address.ManageAddressListActivity;
import com.renvovik.publiclib.activity.lru.BecomeProviderActivity;
import com.renvovik.publiclib.activity.lru.PerfectInfoActivity;
import com.renvovik.publiclib.activity.personinfo.InvitePresentActivity;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import stubs.server.Platform;

/**
 * The "mine" tab of a buyer and of a supplier: their tools open their screens, the supplier's
 * Services tool reads member/home, the role switch turns the page, the VIP cash-back coupons.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h900dp")
public class MinePagesTest extends BackendTest {

    @Test
    public void buyerToolsOpenTheirScreens() throws Exception {
        MainActivity activity = MineTab.open("13900000031", "buyer");

        RecyclerView tools = MineTab.tools(activity);
        assertTrue(tools.getHeight() > 0);
        assertTrue(Screens.describe(activity, 0).contains("Addresses, Become a supplier"));
        assertEquals(ManageAddressListActivity.class.getName(), MineTab.tap(activity, "Addresses").getComponent().getClassName());
        // a new account is no supplier yet (verify_status "0"): the tool opens the application
        assertEquals(BecomeProviderActivity.class.getName(), MineTab.tap(activity, "Become a supplier").getComponent().getClassName());
        MineTab.start(MineTab.tap(activity, "Purchase list"));
        // the grid's last row, past the screen's end inside the scroll view, is laid out too
        assertEquals(InvitePresentActivity.class.getName(), MineTab.tap(activity, "Invite friends").getComponent().getClassName());
    }

    @Test
    public void supplierServicesToolOpensTheFormUntilCertified() throws Exception {
        MainActivity activity = MineTab.open("13900000032", "capacity_provider");

        Intent form = MineTab.tap(activity, "Services");
        assertEquals(PerfectInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("capacity_provider", form.getStringExtra("identity"));
        assertTrue(form.getBooleanExtra("editable", false));
        // the form shows one of its two certificate groups: three certificates, or the one credit code certificate
        String shown = Screens.describe(MineTab.start(form), 0);
        assertTrue(shown, shown.contains("Business license") != shown.contains("Credit code certificate"));
    }

    @Test
    public void switchingTheRoleFromTheBuyerPageEndsOnTheSupplierPage() throws Exception {
        MineTab.logIn("13900000033", "buyer");
        Platform.approveCapacitySupplier(backend, "13900000033");
        MainActivity activity = MineTab.show();
        Screens.waitUntil(() -> activity.findViewById(R.id.tv_changge_mode).isShown());

        Screens.tap(activity.findViewById(R.id.tv_changge_mode));

        // the page turns in a rotation that the device runs frame by frame as it draws
        Screens.waitUntil(() -> activity.rootLayout.getAnimation() != null);
        Animation rotation = activity.rootLayout.getAnimation();
        while (rotation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Screens.waitUntil(() -> Screens.fragmentIn(activity, android.R.id.tabcontent) instanceof MineProviderFragment);
        assertEquals(3, Screens.tabViews(activity).size());
        assertEquals("capacity_provider", PreferenceUtil.getString("identity", ""));
        Screens.waitUntil(() -> Screens.describe(activity, 0).contains("Publish goods"));
    }

    @Test
    public void vipCashbackCouponsListTheMonthsOfTheChosenDates() throws Exception {
        MainActivity activity = MineTab.open("13900000034", "buyer");
        VipReturnCouponActivity coupons = MineTab.start(MineTab.tap(activity, "Cashback coupons"));
        Screens.waitUntil(() -> Screens.describe(coupons, 0).contains("2026-10"));
        assertTrue(Screens.describe(coupons, 0).contains("Gold buyer"));
        assertTrue(Screens.describe(coupons, 0).contains("2026-11"));

        // a start in November leaves the October coupons out
        pickDate(coupons, R.id.b_start_time, 2026, 10, 1);
        Screens.waitUntil(() -> !Screens.describe(coupons, 0).contains("2026-10-05"));
        assertTrue(Screens.describe(coupons, 0).contains("订单号:1002,1003"));

        // an end after today is refused, and the list stays the same
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(coupons, R.id.b_end_time, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        assertEquals(coupons.getString(com.renvovik.publiclib.R.string.date_not_over_now_1), ShadowToast.getTextOfLatestToast());
        Screens.waitUntil(() -> Screens.describe(coupons, 0).contains("2026-11-06"));
        assertFalse(Screens.describe(coupons, 0).contains("2026-10-05"));
    }

    /** Taps a date field of the coupon header and picks the day in the picker it opens. */
    private static void pickDate(VipReturnCouponActivity coupons, int field, int year, int month, int day) throws Exception {
        Screens.tap(coupons.findViewById(field));
        FragmentManager fm = coupons.getFragmentManager();
        Screens.waitUntil(() -> fm.findFragmentByTag("日期选择") != null);
        DatePickerDialog picker = (DatePickerDialog) fm.findFragmentByTag("日期选择");
        picker.onDayOfMonthSelected(year, month, day);
        Screens.tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        Screens.waitUntil(() -> fm.findFragmentByTag("日期选择") == null);
    }
}
