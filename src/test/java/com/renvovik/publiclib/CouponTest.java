/*
 * Drives the coupon screen under Robolectric, with the app's own requests reaching the backend
 * that the tests talk to. Before each test, three accounts are registered. The first one's token
 * and a buyer identity are written to preferences, and that account then follows the other two.
 * openMyCoupons reaches the coupon screen from the main screen's counter, and every test starts
 * there. The tests cover the usage dialog and the banner, a gift that the receiving member can see
 * afterwards, and two oversized gift counts that are refused while the dialog stays open.
 */
package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.DoubleTextView;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.publiclib.activity.coupon.MyCouponActivity;
import com.renvovik.publiclib.activity.friend.SelectMyBusinessCircleActivity;
import com.renvovik.publiclib.adapter.MyBusinessCircleListAdapter;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;


/**
 * My coupons, from the "mine" tab's coupon counter: the platform's coupons of the user, their
 * usage dialog, and giving some of one to one of the members the user follows, listed once each.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CouponTest extends BackendTest {

    /**
     * Set in the setup and used only by the gift test, which switches the session to this member
     * to read their coupons.
     */
    private String friendToken;

    @Before
    public void logInWithAFriend() throws Exception {
        User friend = Screens.register("13900000002", "secret2");
        friendToken = friend.getData().getToken();
        User another = Screens.register("13900000003", "secret3");
        // The other two accounts are registered first, so the token stored here belongs to the
        // first account, whatever each register call does with the session.
        PreferenceUtil.setStringValue("token", Screens.register("13900000001", "secret1").getData().getToken());
        PreferenceUtil.setStringValue("identity", "buyer");
        // The follow calls run after the token is stored so that the first account is the
        // follower. blockingFirst makes each call finish before any screen opens, so the picker
        // later finds both members.
        RxRequest.create(IService.class, 4).follow(friend.getData().getMember_id()).blockingFirst();
        RxRequest.create(IService.class, 4).follow(another.getData().getMember_id()).blockingFirst();
    }

    /** The main screen's "mine" tab, its coupon counter tapped: the coupon screen it opens. */
    private MyCouponActivity openMyCoupons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is the mine tab, which holds the coupon counter.
        Screens.tapTab(main, 2);
        // The total may land in either of the counter's two text views, so the wait accepts both.
        DoubleTextView counter = main.findViewById(R.id.dtv_coupons);
        // the platform's coupons: 3 + 2 + 1 + 1
        Screens.waitUntil(() -> "7".equals(counter.getTv_top().getText().toString()) || "7".equals(counter.getTv_down().getText().toString()));
        Screens.tap(counter);
        // The intent the tap started is taken from the shadow and handed to the new activity, so
        // the coupon screen gets any extras the counter put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        MoneySteps.shows(coupons, "Bolt Works");
        return coupons;
    }

    @Test
    public void mineCounterOpensTheCouponsAndTheirUsage() throws Exception {
        MyCouponActivity coupons = openMyCoupons();
        String screen = Screens.describe(coupons, 0);
        assertTrue(screen, screen.contains("Platform") && screen.contains("Bolt Works"));

        // The usage link is taken from the row that shows "Platform", not from a fixed position in
        // the list.
        Screens.tap(MoneySteps.row(coupons.getWindow().getDecorView(), "Platform").findViewById(R.id.tv_useage));
        Dialog usage = ShadowDialog.getLatestDialog();
        // All text in the dialog's views is joined into one string, and the assertion prints it on
        // failure.
        String lines = MoneySteps.texts(usage.getWindow().getDecorView());
        assertTrue(lines, lines.contains("For any order of 100 or more") && lines.contains("可用张数3张"));
        // The dialog is dismissed so the banner taps below reach the coupon screen.
        usage.dismiss();

        // the banner over the coupons (data.json's adverts) closes with its icon, a spot a finger hits
        RecyclerView list = AccountScreens.laidOut(coupons.findViewById(R.id.crv));
        // The banner header is added asynchronously, so the header count is awaited before the
        // list's children are read.
        Screens.waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount() == 1);
        // The first child of the laid-out list is the header, and its first child is the banner.
        ViewGroup banner = (ViewGroup) ((ViewGroup) AccountScreens.laidOut(list).getChildAt(0)).getChildAt(0);
        View close = banner.getChildAt(1);
        // The close icon must be at least 20 dp tall, and a failure reports the icon's actual
        // width and height.
        assertTrue(close.getWidth() + "x" + close.getHeight(), close.getHeight() >= DensityUtil.dpToPx(coupons, 20));
        Screens.tap(close);
        // Closing the banner removes the header altogether, not just hides it.
        assertEquals(0, ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount());
    }

    @Test
    public void givesSomeOfACouponToAFollowedMember() throws Exception {
        MyCouponActivity coupons = openMyCoupons();
        // The row's right-hand action opens the count dialog for giving coupons.
        Screens.tap(MoneySteps.row(coupons.getWindow().getDecorView(), "Platform").findViewById(R.id.tv_right));
        View count = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) count.findViewById(R.id.et_count)).setText("2");
        // Confirming a count of 2 starts the member picker, which is caught as the next started
        // activity.
        Screens.tap(count.findViewById(R.id.btn_positive));
        Intent give = shadowOf(coupons).getNextStartedActivity();
        SelectMyBusinessCircleActivity friends = Robolectric.buildActivity(SelectMyBusinessCircleActivity.class, give).setup().get();
        RecyclerView rows = ((CustomerRecyclerView) friends.findViewById(R.id.crv)).getRv();
        Screens.waitUntil(() -> rows.getChildCount() > 1);
        // the two members followed, each once; the short page was the last, so no row asks for more
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Both the data size and the item count are 2, so the adapter adds no footer row beyond
        // the two followed members.
        assertEquals(2, ((MyBusinessCircleListAdapter) rows.getAdapter()).getData().size());
        assertEquals(2, rows.getAdapter().getItemCount());
        Screens.tap(rows.getChildAt(0));
        // This button confirms the choice of the first row.
        Screens.tap(friends.findViewById(R.id.btn_add_new_friend));
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.ll_btn);
        Screens.tap(buttons.getChildAt(buttons.getChildCount() - 1)); // the right button: OK

        // The picker finishes only once the gift has gone through.
        Screens.waitUntil(friends::isFinishing);
        // The coupon had 3, 2 were given, so the row now reads 1.
        MoneySteps.shows(coupons, "Count: 1 pcs");
        // Later requests carry the friend's token, so the list read next is the friend's.
        PreferenceUtil.setStringValue("token", friendToken);
        Coupon mine = RxRequest.create(IService.class, 6).getCouponList(Collections.singletonMap("page", "0")).blockingFirst();
        assertEquals("5", mine.getData().get(0).getNumber());
    }

    @Test
    public void aCountPastWhatANumberHoldsIsRefused() throws Exception {
        MyCouponActivity coupons = openMyCoupons();
        Screens.tap(MoneySteps.row(coupons.getWindow().getDecorView(), "Platform").findViewById(R.id.tv_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View count = dialog.getWindow().getDecorView();
        ((TextView) count.findViewById(R.id.et_count)).setText("9999999999");
        Screens.tap(count.findViewById(R.id.btn_positive));
        // The refusal is a toast, and the dialog stays open so the count can be corrected.
        assertEquals(coupons.getString(R.string.over_count), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aCountPastWhatALongHoldsIsRefusedNotACrash() throws Exception {
        MyCouponActivity coupons = openMyCoupons();
        Screens.tap(MoneySteps.row(coupons.getWindow().getDecorView(), "Platform").findViewById(R.id.tv_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View count = dialog.getWindow().getDecorView();
        ((TextView) count.findViewById(R.id.et_count)).setText("99999999999999999999");
        Screens.tap(count.findViewById(R.id.btn_positive));
        assertEquals(coupons.getString(R.string.over_count), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
