/*
 * Exercises the outsourcing hub with Robolectric, creating orders through the app's own publish
 * request via Outsourcing helpers before any screen is built. Screens are read through data
 * binding, fragment lookups in the tab container and text waits. The first test walks the tab
 * strip's view tree for its titles, then switches to the order hall. The second fills the publish
 * form, feeds the material picker's result back by hand, and follows the started intents to "my
 * orders" and an order's detail. Both tests end by checking that the first row's picture loaded
 * and that a second row still starts on the screen.
 */
package com.renvovik.outboundorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.outboundorder.activity.EditOutBoundOrderActivity;
import com.renvovik.outboundorder.activity.MaterialSelectActivity;
import com.renvovik.outboundorder.activity.MyOutBoundOrderActivity;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.activity.OutBoundOrderMainActivity;
import com.renvovik.outboundorder.databinding.ActivityOutboundOrderMainBinding;
import com.renvovik.outboundorder.databinding.FragmentPublishOrderBinding;
import com.renvovik.outboundorder.fragment.MainFragment;
import com.renvovik.outboundorder.fragment.ReceiveOrderFragment;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The order outsourcing hub: its four tabs, the home tab's order feed first, the order hall on the
 * second tab; an order published on the Publish tab then shows in "my orders".
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OutBoundOrderMainTest extends BackendTest {

    @Test
    public void theHubShowsItsTabsAndOpensTheOrderHall() throws Exception {
        User buyer = Screens.register(Outsourcing.BUYER, "secret1");
        publishWithPhoto(buyer, "Gold rings");
        publishWithPhoto(buyer, "Silver chains");
        OutBoundOrderMainActivity activity = Robolectric.buildActivity(OutBoundOrderMainActivity.class).setup().get();
        // The hub opens on its home tab; waiting for MainFragment makes sure the tab content is
        // attached before the binding is read.
        Screens.waitUntil(() -> current(activity) instanceof MainFragment);

        // The binding belongs to the root inflated into the content view, its first child.
        ActivityOutboundOrderMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        List<String> titles = new ArrayList<>();
        // Titles are gathered in tree order, so the expected list follows the order the tab views
        // are laid out.
        collectTabTitles(binding.mfth, titles);
        assertEquals(Arrays.asList("Home", "Take orders", "Publish", "Mine"), titles);

        Screens.tapTab(activity, 1);
        Screens.waitUntil(() -> current(activity) instanceof ReceiveOrderFragment);
        // The fragment must be shown, not only found in the container.
        assertTrue(current(activity).isVisible());
        Outsourcing.waitFor(activity, "Gold rings", "Silver chains");
        secondRowOnScreen(activity.findViewById(R.id.crv_order), R.id.jiv_commodity);
    }

    @Test
    public void aPublishedOrderShowsInMyOrders() throws Exception {
        User user = Screens.register("13900000007", "secret1");
        // The publish screen needs a logged-in session, so the token, account and member id are
        // stored before the hub is built.
        PreferenceUtil.setStringValue("token", user.getData().getToken());
        PreferenceUtil.setStringValue("login_account", "13900000007");
        PreferenceUtil.setStringValue("MEMBER_ID", user.getData().getMember_id());
        OutBoundOrderMainActivity hub = Robolectric.buildActivity(OutBoundOrderMainActivity.class).setup().get();
        Screens.tapTab(hub, 2);
        // Robolectric only records started activities, so the edit screen is built from the intent
        // the hub's Publish tab recorded.
        EditOutBoundOrderActivity edit = Robolectric.buildActivity(EditOutBoundOrderActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The form fragment's view exists only after the fragment is created, so both are awaited
        // before its binding is read.
        Screens.waitUntil(() -> Screens.fragmentIn(edit, R.id.fl_content) != null && Screens.fragmentIn(edit, R.id.fl_content).getView() != null);
        FragmentPublishOrderBinding form = DataBindingUtil.getBinding(Screens.fragmentIn(edit, R.id.fl_content).getView());

        form.etName.setText("Cotton shirts");
        form.etNum.setText("500");
        Screens.tap(form.tv1);
        Outsourcing.tap(edit, "Material");
        // The request intent is peeked and kept so the picker's result can be delivered against it
        // below.
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        MaterialSelectActivity materials = Outsourcing.next(edit, MaterialSelectActivity.class);
        Outsourcing.tap(materials, "Gold");
        Screens.tap(materials.findViewById(R.id.btn_confirm));
        // Hands the picker's result intent to the form with RESULT_OK, as the platform would when
        // the picker finishes.
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, shadowOf(materials).getResultIntent());
        Outsourcing.tap(edit, "Delivery date");
        // The date picker is shown as a fragment with this tag in the platform fragment manager,
        // so the test polls for it.
        Screens.waitUntil(() -> edit.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) edit.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // the day the calendar's day view reports when tapped, then the picker's OK
        picker.onDayOfMonthSelected(Calendar.getInstance().get(Calendar.YEAR) + 1, 2, 15);
        Screens.tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        Outsourcing.tap(edit, "Publish");

        // Publishing ends by starting the next screen; the test waits for that intent, then checks
        // it targets "my orders".
        Screens.waitUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(MyOutBoundOrderActivity.class.getName(), next.getComponent().getClassName());
        // A second order with a photo gives "my orders" two rows and a picture for the row check
        // to wait on.
        publishWithPhoto(user, "Brass pins");
        MyOutBoundOrderActivity mine = Robolectric.buildActivity(MyOutBoundOrderActivity.class, next).setup().get();
        Outsourcing.waitFor(mine, "Brass pins", "Cotton shirts");
        secondRowOnScreen(mine.findViewById(R.id.crv_my_outbound), R.id.item_my_outbound_order_stack_1);
        Outsourcing.tap(mine, "Cotton shirts");
        Outsourcing.waitFor(Outsourcing.next(mine, MyOutBoundOrderDetailActivity.class), "Cotton shirts", "500", "Gold");
    }

    /** An order published with a photo, by the app's own request. */
    private static void publishWithPhoto(User buyer, String name) {
        // The img field is a JSON array holding the single path returned by uploading name +
        // ".png", for example "Gold rings.png"; blockingFirst waits for the answer so the order
        // exists before a screen loads.
        Outsourcing.as(buyer).doPublish(Outsourcing.form("name", name, "num", "10", "unit", "pcs", "delivery_time", "2099-01-01", "phone", Outsourcing.BUYER,
                "is_public", "1", "is_release", "1", "material", "Gold", "img", "[\"" + Outsourcing.upload(name + ".png") + "\"]")).blockingFirst();
    }

    /** Once the first row shows its picture, the list's second row still starts on the screen. */
    private static void secondRowOnScreen(View list, int picture) throws InterruptedException {
        // The custom list wraps a RecyclerView, whose children are the visible rows.
        RecyclerView rows = ((CustomerRecyclerView) list).getRv();
        // The first row's picture having a drawable means its image finished loading, so the
        // layout is settled before rows are measured.
        Screens.waitWithClock(() -> ((ImageView) rows.getChildAt(0).findViewById(picture)).getDrawable() != null);
        assertTrue(rows.getChildCount() + " row", rows.getChildCount() > 1);
        // getLocationOnScreen fills x at index 0 and y at index 1.
        int[] top = new int[2];
        rows.getChildAt(1).getLocationOnScreen(top);
        // A row whose top is at or below the display height is off screen; for example, a top of
        // 900 on an 800 px display fails.
        assertTrue(top[1] + " px down", top[1] < list.getResources().getDisplayMetrics().heightPixels);
    }

    private static void collectTabTitles(View view, List<String> titles) {
        // A tv view adds its text and is not searched further; any other group is searched child
        // by child.
        if (view.getId() == R.id.tv) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    private static Fragment current(OutBoundOrderMainActivity activity) {
        // Returns the fragment attached in the tab content container, or null before the first
        // tab's fragment is added.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }
}
