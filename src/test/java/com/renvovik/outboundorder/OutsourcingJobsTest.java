/*
 * Robolectric tests that drive the outbound-order module's screens against a backend started fresh
 * for each test. Before each test a new backend starts, then an Outsourcing fixture registers a
 * buyer and a factory, publishes two orders and saves the factory's base info through the service
 * requests. Tests then sign in by writing preferences, open the module's home, tap visible text to
 * move from screen to screen with next(), and check what the screens show. Some also query the
 * service directly to confirm what the server kept. The tall default window gives lists room to
 * lay out more rows, and one test switches to a phone's size instead.
 */
package com.renvovik.outboundorder;

import static com.renvovik.outboundorder.Outsourcing.BUYER;
import static com.renvovik.outboundorder.Outsourcing.FACTORY;
import static com.renvovik.outboundorder.Outsourcing.hub;
import static com.renvovik.outboundorder.Outsourcing.next;
import static com.renvovik.outboundorder.Outsourcing.signIn;
import static com.renvovik.outboundorder.Outsourcing.tap;
import static com.renvovik.outboundorder.Outsourcing.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaRecorder;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.commonlib.view.CustomerViewPager;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.outboundorder.activity.BaseInfoActivity;
import com.renvovik.outboundorder.activity.EditOutBoundOrderActivity;
import com.renvovik.outboundorder.activity.FactoryImgActivity;
import com.renvovik.outboundorder.activity.FactoryInfoActivity;
import com.renvovik.outboundorder.activity.FactoryListActivity;
import com.renvovik.outboundorder.activity.FactoryQrCodeShareActivity;
import com.renvovik.outboundorder.activity.MaterialSelectActivity;
import com.renvovik.outboundorder.activity.MyCollectionActivity;
import com.renvovik.outboundorder.activity.MyOutBoundOrderActivity;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.activity.MyQuotedPriceActivity;
import com.renvovik.outboundorder.activity.OutBoundHotOrderActivity;
import com.renvovik.outboundorder.activity.OutBoundOrderMainActivity;
import com.renvovik.outboundorder.activity.PlayVideoActivity;
import com.renvovik.outboundorder.activity.ProductionInfoActivity;
import com.renvovik.outboundorder.activity.QuoteActivity;
import com.renvovik.outboundorder.activity.ReceiveOrderActivity;
import com.renvovik.outboundorder.activity.SearchActivity;
import com.renvovik.outboundorder.activity.SearchResultActivity;
import com.renvovik.outboundorder.activity.VoiceMessageListActivity;
import com.renvovik.outboundorder.databinding.ActivityQuoteBinding;
import com.renvovik.outboundorder.databinding.FragmentOutboundOrderDetailBinding;
import com.renvovik.outboundorder.viewmodel.OutBoundOrderDetailFragmentVM;
import com.renvovik.publiclib.adapter.FragmentPagerAdapter;
import com.renvovik.publiclib.view.SearchHistroyView;
import com.renvovik.trading.Screens;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.time.Duration;

import stubs.server.BackendServer;

/**
 * The outsourcing jobs from the module's home, with a buyer who published two orders and a
 * factory that saved its base info.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w400dp-h1600dp")
public class OutsourcingJobsTest {

    /**
     * A new server for each test, stopped in stopBackend, so no order, quote or message carries
     * over from one test to the next.
     */
    private BackendServer backend;
    /**
     * Holds both users and both order ids: goldId is row 1 of the buyer's inquiry list and
     * silverId row 0, because the later-published order comes first in that list.
     */
    private Outsourcing data;

    @Before
    public void setUp() throws Exception {
        // The backend must be up before the fixture is built, since its constructor makes blocking
        // requests (register, publish, editBasic) that fail without a server.
        backend = Screens.startBackend();
        data = new Outsourcing();
    }

    @After
    public void stopBackend() {
        // Runs after every test, including failed ones, so the next test's startBackend begins
        // with no server left running.
        backend.stop();
    }

    @Test
    public void theOwnerSeesTheOrderWithItsOffersAndLeavesMessages() throws Exception {
        // Quoting before the screen opens means the offers tab loads with one row from Bright
        // Works at 12.5.
        data.quote(data.goldId, "12.5");
        MyOutBoundOrderDetailActivity detail = Outsourcing.fromHome(data.buyer, BUYER, "Gold rings", MyOutBoundOrderDetailActivity.class);
        waitFor(detail, "Gold rings", "Bright Works");
        // The detail screen's pages live in this pager; page 0 is the order with its messages and
        // page 1 the offers, as the later setCurrentItem(1) shows.
        CustomerViewPager pages = detail.findViewById(R.id.vp);
        assertEquals(2, ((TabLayout) detail.findViewById(R.id.tab)).getTabCount());
        // Item 0's fragment view gives the page's data binding, which reaches the message field
        // and the voice controls directly instead of searching for them by text.
        FragmentOutboundOrderDetailBinding page = DataBindingUtil.getBinding(((Fragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(0)).getView());

        // Tapping the label opens the message box; without it the text field is not shown, which
        // the reopened screen checks again at the end.
        tap(detail, "Leave a message");
        page.etLeaveMessage.setText("Plated in gold, please");
        // Enter sends the message; times() then waits about half a second of looper turns before
        // counting, so a message sent or listed twice would give 2, not 1.
        page.etLeaveMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(detail, "Plated in gold, please");
        assertEquals(1, Outsourcing.times(detail, "Plated in gold, please"));

        // Starts a recording: the recorder now has an output file and the finger is down on the
        // voice button.
        pressVoiceButton(page);
        Thread.sleep(1500); // the finger stays on the button over a second (the recorder reads the wall clock)
        // The main looper's clock is moved on by the same 1.5 seconds, so any callbacks the screen
        // posted while the button was held fire before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Lifting the finger ends the recording; unlike the 100 ms release in the short-message
        // test, this one is expected to post a voice message.
        page.ivVoiceBtn.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls to the last row on every poll, since the list may reload after the voice message
        // is sent; the pattern looks for digits followed by two apostrophes, which is how voice
        // rows print their seconds (the messages test expects "5''").
        Screens.waitUntil(() -> { // the user scrolls down to the newest message
            page.crv.getRv().scrollToPosition(page.crv.getRv().getAdapter().getItemCount() - 1);
            return Screens.describe(detail, 0).matches(".*, \\d+'', .*");
        });

        Screens.tap(page.tvDownArrow); // the voice panel folds back to the order's bar
        // Favouriting is confirmed only by the latest toast, read through ShadowToast.
        Screens.tap(page.dtvCollect);
        Screens.waitUntil(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        // The title bar's right-hand view opens the share sheet, which is checked as a fragment
        // tagged "share" once the looper has idled.
        Screens.tap(detail.findViewById(R.id.tv_title_right));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("share") != null);

        // Page 1 is the offers list; the 12.5 quote made at the start must appear there.
        pages.setCurrentItem(1);
        waitFor(detail, "12.5");
        // tapInRow climbs from the "12.5" text up to the child of the RecyclerView, then taps the
        // call icon inside that same row.
        Outsourcing.tapInRow(detail, "12.5", R.id.iv_icon); // the call icon shows the factory's number
        // The dialog's number is the phone that quote() sent with the offer, so it must equal
        // FACTORY.
        assertEquals(FACTORY, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_phonenum)).getText().toString());

        // opened again: the count of its two messages beside the label, which still opens the message box
        MyOutBoundOrderDetailActivity again = Outsourcing.fromHome(data.buyer, BUYER, "Gold rings", MyOutBoundOrderDetailActivity.class);
        // The reopened screen shows "2" beside the label: the text message plus the voice message
        // sent above.
        Screens.waitUntil(() -> Outsourcing.shows(again, "2"));
        tap(again, "Leave a message");
        assertTrue(again.findViewById(R.id.et_leave_message).isShown());
    }

    /**
     * The voice button pressed (permissions granted as the user grants them); the recorder writes
     * its file where the app told it to, as a device's does: that file.
     */
    private static File pressVoiceButton(FragmentOutboundOrderDetailBinding page) throws Exception {
        // Granted up front so tapping the voice controls records at once instead of stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Switches the bar to the voice panel; the hold-to-talk button is only pressed after this
        // tap.
        Screens.tap(page.ivVoice);
        // ACTION_DOWN at event time 0 starts recording; each caller then ends the gesture with its
        // own UP or MOVE event.
        page.ivVoiceBtn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The view model keeps its MediaRecorder in a private field, so reflection is the only way
        // to reach it and ask its shadow for the path it was given.
        Field recorderField = OutBoundOrderDetailFragmentVM.class.getDeclaredField("recorder");
        recorderField.setAccessible(true);
        File recording = new File(shadowOf((MediaRecorder) recorderField.get(page.getVm())).getOutputPath());
        // Under Robolectric the recorder writes nothing, so the parent directories and the file
        // are made here; otherwise the send path would find no file.
        recording.getParentFile().mkdirs();
        // A few bytes of content make the file exist and be non-empty, like a real recording's
        // file.
        Files.write(recording.toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
        return recording;
    }

    @Test
    public void aVoiceMessageTooShortOrCancelledIsNotSent() throws Exception {
        MyOutBoundOrderDetailActivity detail = Outsourcing.fromHome(data.factory, FACTORY, "Gold rings", MyOutBoundOrderDetailActivity.class);
        waitFor(detail, "Gold rings");
        // For the factory, which does not own the order, the detail page is taken from the single
        // fragment in R.id.fl rather than from a pager.
        FragmentOutboundOrderDetailBinding page = DataBindingUtil.getBinding(detail.getSupportFragmentManager().findFragmentById(R.id.fl).getView());
        tap(detail, "Leave a message");
        pressVoiceButton(page);
        // Released 100 ms after the press, which the screen rejects as too short with this toast.
        page.ivVoiceBtn.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("说话时间太短", ShadowToast.getTextOfLatestToast());
        File cancelled = pressVoiceButton(page);
        // Moving the finger from x=10 to x=500 while held cancels the recording; the file made for
        // it must then be gone.
        page.ivVoiceBtn.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 500, 10, 0));
        assertEquals("录音已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(cancelled.exists());
        shadowOf(Looper.getMainLooper()).idle();
        // The server's message list for the gold order is still empty, so neither attempt sent
        // anything.
        assertTrue(Outsourcing.as(data.factory).getLeaveMessageList(Outsourcing.form("id", data.goldId, "page", "1")).blockingFirst().getData().isEmpty());
    }

    @Test
    public void anOrderHiddenFromTheHallStaysForOthers() throws Exception {
        // The factory signs in, and tab 1 of its home is the order hall.
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 1);
        // The close icon in the Gold rings row hides that order from the hall for this account.
        Outsourcing.tapInRow(hub, "Gold rings", R.id.iv_close);
        Screens.waitUntil(() -> !Screens.describe(hub, 0).contains("Gold rings"));
        // Signing in as the buyer and building a new home screen shows the hide was kept only for
        // the factory: both orders still show.
        signIn(data.buyer, BUYER);
        OutBoundOrderMainActivity buyers = hub();
        Screens.tapTab(buyers, 1);
        waitFor(buyers, "Gold rings", "Silver chains");
    }

    @Test
    public void aFactoryQuotesAfterForgettingThePrice() throws Exception {
        QuoteActivity quote = quoteForm("Silver chains");
        // The quote screen's binding hangs off the first child of the content view, and it gives
        // access to each input field.
        ActivityQuoteBinding form = DataBindingUtil.getBinding(((ViewGroup) quote.findViewById(android.R.id.content)).getChildAt(0));
        // An empty form is refused at the first check, the unit price, with a toast, and the
        // screen stays open.
        Screens.tap(quote.findViewById(R.id.btn_quote));
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());

        form.etPrice.setText("8.8");
        form.etMinimumOrderQuantity.setText("300");
        form.etPeriodOfValidity.setText("15");
        form.etTelephone.setText(FACTORY);
        Screens.tap(quote.findViewById(R.id.btn_quote));
        // A successful quote finishes the screen; the buyer's detail then shows the offer under
        // Bright Works.
        Screens.waitUntil(quote::isFinishing);
        waitFor(Outsourcing.fromHome(data.buyer, BUYER, "Silver chains", MyOutBoundOrderDetailActivity.class), "Silver chains", "Bright Works");
    }

    @Test
    public void anOrdersCompanyOpensItsProfileWithItsOrders() throws Exception {
        MyOutBoundOrderDetailActivity detail = Outsourcing.fromHome(data.factory, FACTORY, "Gold rings", MyOutBoundOrderDetailActivity.class);
        // The company name shown on the order opens that company's profile screen.
        tap(detail, "Acme");
        FactoryInfoActivity profile = next(detail, FactoryInfoActivity.class);
        waitFor(profile, "Acme");
        ((ViewPager) profile.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Page 2 of the profile lists the company's orders as name plus count and unit (200 plus
        // "pcs"), each with its send date, which is today.
        waitFor(profile, "Gold rings 200pcs", "Silver chains 50pcs", day(0)); // sent today
    }

    /** The date days from today, as the rows print it. */
    private static String day(int days) {
        // The long literal makes the product a long: 90 days is 7,776,000,000 ms, above int's
        // maximum of 2,147,483,647, so int arithmetic would wrap around. It uses the default time
        // zone, as the fixture's publish() does.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** The factory opens an order from the module's home and taps its quote button: the quote form. */
    private QuoteActivity quoteForm(String order) throws InterruptedException {
        MyOutBoundOrderDetailActivity detail = Outsourcing.fromHome(data.factory, FACTORY, order, MyOutBoundOrderDetailActivity.class);
        waitFor(detail, order);
        // The page is read from the fragment in R.id.fl, as for any non-owner, so its quote button
        // can be tapped through the binding.
        Fragment shown = detail.getSupportFragmentManager().findFragmentById(R.id.fl);
        FragmentOutboundOrderDetailBinding page = DataBindingUtil.getBinding(shown.getView());
        Screens.tap(page.tvQuote);
        // Returns the quote screen that the detail started, built with its intent.
        return next(detail, QuoteActivity.class);
    }

    @Test
    public void theQuoteFormAsksForEachMissingFieldInTurn() throws Exception {
        QuoteActivity quote = quoteForm("Gold rings");
        ActivityQuoteBinding form = DataBindingUtil.getBinding(((ViewGroup) quote.findViewById(android.R.id.content)).getChildAt(0));
        // The phone is emptied so all four fields are blank; each pass taps quote, records the
        // toast, then fills only the field just asked for, so the next tap reaches the next check.
        form.etTelephone.setText("");
        List<String> asked = new ArrayList<>();
        for (EditText field : Arrays.asList(form.etPrice, form.etMinimumOrderQuantity, form.etPeriodOfValidity, form.etTelephone)) {
            Screens.tap(quote.findViewById(R.id.btn_quote));
            asked.add(ShadowToast.getTextOfLatestToast());
            field.setText("9");
        }
        // The order of toasts is the order the form checks its fields: price, minimum quantity,
        // validity, phone.
        assertEquals(Arrays.asList("请输入单价", "请输入起订量", "请输入报价有效期", "请输入联系电话"), asked);
        // After the fourth field is filled no further tap is made, so the screen has not quoted
        // and is still open.
        assertFalse(quote.isFinishing());
        View close = quote.findViewById(R.id.iv_close);
        Screens.tap(Outsourcing.seen(close));
        assertTrue(quote.isFinishing());
    }

    @Test
    public void theBuyerReadsTheOffersOnItsOrders() throws Exception {
        // One quote on each order, so the shortcut's count reads "2" and both prices show in the
        // list.
        data.quote(data.goldId, "12.5");
        data.quote(data.silverId, "3.2");
        OutBoundOrderMainActivity hub = Outsourcing.mineShortcut(data.buyer, BUYER, "Received offers");
        Screens.waitUntil(() -> Outsourcing.shows(hub, "2")); // the count of offers received
        ReceiveOrderActivity offers = next(hub, ReceiveOrderActivity.class);
        waitFor(offers, "Received offers", "12.5", "3.2"); // titled as the shortcut that opened it
        // The row's top area reacts to touches rather than clicks, so a down-and-up touch inside
        // ll_top opens the order.
        Outsourcing.touch(offers, "12.5", R.id.ll_top);
        waitFor(next(offers, MyOutBoundOrderDetailActivity.class), "Gold rings", "12.5");
    }

    /** On a phone's screen, more offers than it shows: all checked at once and deleted, none stays. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void allOffersCheckedAtOnceAreAllDeleted() throws Exception {
        // Eight quotes, priced 1.5 up to 8.5; on the 360x640 screen they do not all fit, so
        // select-all must also cover rows that are not laid out.
        for (int i = 1; i <= 8; i++) {
            data.quote(data.goldId, i + ".5");
        }
        ReceiveOrderActivity offers = next(Outsourcing.mineShortcut(data.buyer, BUYER, "Received offers"), ReceiveOrderActivity.class);
        waitFor(offers, "8.5");
        // The edit label's text comes from the app's resources, so the test taps whatever that
        // string reads.
        tap(offers, offers.getString(R.string.edit));
        Screens.tap(offers.findViewById(R.id.accb_select_all_edit));
        Screens.tap(offers.findViewById(R.id.btn_buttom_delete));
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.ll_btn);
        // The confirm dialog's buttons sit in ll_btn, and the last child is OK.
        Screens.tap(buttons.getChildAt(buttons.getChildCount() - 1)); // the right button: OK
        Screens.waitUntil(() -> !Outsourcing.shows(offers, "8.5")); // the list asked again once deleted
        // Page 1 with size 10 covers all eight quotes, so an empty page shows that none was left
        // on the server.
        assertTrue(Outsourcing.as(data.buyer).getOrderOffer(Outsourcing.form("page", "1", "size", "10", "is_self", "1")).blockingFirst().getData().getOrderOffer().isEmpty());
    }

    @Test
    public void theOwnerSortsTheOffersByPrice() throws Exception {
        data.quote(data.goldId, "12.5");
        // Two offers on the same order, so sorting has two rows to reorder.
        data.quote(data.goldId, "3.2");
        MyOutBoundOrderDetailActivity detail = Outsourcing.fromHome(data.buyer, BUYER, "Gold rings", MyOutBoundOrderDetailActivity.class);
        tap(detail, "Quote detail");
        waitFor(detail, "12.5", "3.2");
        // The first tap on Price sorts highest first (12.5 before 3.2) and the second tap lowest
        // first, checked by the order of the two prices in the screen's description.
        tap(detail, "Price"); // highest first
        Screens.waitUntil(() -> Screens.describe(detail, 0).matches(".*12\\.5.*3\\.2.*"));
        tap(detail, "Price"); // then lowest first
        Screens.waitUntil(() -> Screens.describe(detail, 0).matches(".*3\\.2.*12\\.5.*"));
    }

    @Test
    public void anAccountSavesItsBaseInfoAndItsProfileShowsTheFoundingDate() throws Exception {
        OutBoundOrderMainActivity hub = Outsourcing.mineShortcut(data.buyer, BUYER, "Base info");
        BaseInfoActivity form = next(hub, BaseInfoActivity.class);
        // "Required" and "Casting" show once the form has loaded its choices, so edits made before
        // that could be overwritten.
        waitFor(form, "Company", "Required", "Casting", "Save"); // loaded: editable, with its choices
        ((EditText) form.findViewById(R.id.et_company_name)).setText("Acme Works");
        Screens.tap(form.findViewById(R.id.et_founding_time));
        Screens.waitUntil(() -> form.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) form.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Months are zero-based here: 5 means June, so 2012, 5, 20 prints as 2012-06-20.
        picker.onDayOfMonthSelected(2012, 5, 20); // the day the calendar reports when tapped, then OK
        Screens.tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        Screens.tap(form.findViewById(R.id.et_location));
        // The area wheel opens with a height of zero, and only once it has a height can its OK be
        // tapped.
        Screens.waitUntil(() -> form.findViewById(R.id.ok_wheel_area).getHeight() > 0);
        tap(form, "OK"); // the area wheel's first province and city
        waitFor(form, "2012-06-20", "North Northport");
        // With a company, date and area set, the save button is enabled.
        assertTrue(form.findViewById(R.id.btn).isEnabled());
        tap(form, "Save");
        Screens.waitUntil(form::isFinishing);

        // A new home screen reloads the Mine tab, so it shows the name that was just saved.
        signIn(data.buyer, BUYER);
        OutBoundOrderMainActivity mine = hub();
        Screens.tapTab(mine, 3);
        waitFor(mine, "Acme Works");
        Screens.tap(mine.findViewById(R.id.iv_avater));
        // The profile prints the same founding date as year年month月day日.
        waitFor(next(mine, FactoryInfoActivity.class), "Acme Works", "2012年06月20日");
    }

    @Test
    public void theFactoryReadsItsQuotes() throws Exception {
        data.quote(data.goldId, "12.5");
        data.quote(data.silverId, "3.2");
        OutBoundOrderMainActivity hub = Outsourcing.mineShortcut(data.factory, FACTORY, "My quotes");
        MyQuotedPriceActivity quotes = next(hub, MyQuotedPriceActivity.class);
        waitFor(quotes, "Gold rings", "Silver chains");
        tap(quotes, "Silver chains");
        // The order opened from the factory's quotes shows the order's company, Acme.
        waitFor(next(quotes, MyOutBoundOrderDetailActivity.class), "Silver chains", "Acme");
    }

    @Test
    public void aFavouriteShowsInFavourites() throws Exception {
        // The favourite is set directly on the server, so the list must load it on its first
        // fetch.
        Outsourcing.as(data.factory).operationCollection(data.silverId).blockingFirst();
        OutBoundOrderMainActivity hub = Outsourcing.mineShortcut(data.factory, FACTORY, "Favourites");
        MyCollectionActivity favourites = next(hub, MyCollectionActivity.class);
        waitFor(favourites, "Silver chains", day(90)); // due in 90 days
        // Only the favourited order is listed; the gold order is absent.
        assertFalse(Screens.describe(favourites, 0).contains("Gold rings"));
        tap(favourites, "Silver chains");
        waitFor(next(favourites, MyOutBoundOrderDetailActivity.class), "Delivery date", "Silver chains");
    }

    @Test
    public void theFactoryListShowsFactoriesAndTheirProfile() throws Exception {
        data.quote(data.silverId, "3.2"); // Bright Works has worked in silver and pearl
        // The buyer becomes a second factory with a name and area but no materials.
        Outsourcing.as(data.buyer).editBasic(Outsourcing.form("company", "Acme Works", "co_area", "Shenzhen")).blockingFirst();
        FactoryListActivity list = Outsourcing.fromHome(data.buyer, BUYER, "Find factories", FactoryListActivity.class);
        waitFor(list, "Bright Works", "Acme Works");
        tap(list, "Filter"); // the materials filter
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The filter is a popup window, so its text is searched in its own content view, not the
        // activity's.
        Outsourcing.tap(filter, "Pearl");
        Outsourcing.tap(filter, "OK");
        // Filtering on Pearl drops Acme Works and keeps Bright Works.
        Screens.waitUntil(() -> !Screens.describe(list, 0).contains("Acme Works"));
        tap(list, "Bright Works");
        waitFor(next(list, FactoryInfoActivity.class), "Bright Works", "1 Harbour Road");
    }

    @Test
    public void theMineTabShowsTheFactoryAndItsProfile() throws Exception {
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 3);
        // The Mine tab shows the saved company together with its review state and its unfilled
        // parts.
        waitFor(hub, "Bright Works", "Under review", "Not filled");
        Screens.tap(hub.findViewById(R.id.iv_avater));
        FactoryInfoActivity profile = next(hub, FactoryInfoActivity.class);
        // The capital "50" prints with the 万 unit, and the founding date, which the fixture saved
        // as seconds, prints as year年month月day日.
        waitFor(profile, "Bright Works", "1 Harbour Road", "Lee", "50万", "2010年01月01日");
        tap(profile, "QR code");
        FactoryQrCodeShareActivity qr = next(profile, FactoryQrCodeShareActivity.class);
        waitFor(qr, "Bright Works");
        // The QR image loads later, so the test waits for its drawable.
        Screens.waitUntil(() -> ((ImageView) qr.findViewById(R.id.glideimage_qrcode)).getDrawable() != null);
    }

    @Test
    public void theSavedBaseInfoShowsAgain() throws Exception {
        OutBoundOrderMainActivity hub = Outsourcing.mineShortcut(data.factory, FACTORY, "Base info");
        waitFor(next(hub, BaseInfoActivity.class), "Bright Works", "1 Harbour Road", "Lee");
    }

    @Test
    public void theUserGuidePlays() throws Exception {
        // No sign-in: the user guide opens from the home screen without an account.
        OutBoundOrderMainActivity hub = hub();
        tap(hub, "User guide");
        Activity video = next(hub, PlayVideoActivity.class);
        assertTrue(!video.isFinishing());
    }

    @Test
    public void aSearchFindsTheOrdersOfItsKeywordAndKeepsIt() throws Exception {
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        waitFor(hub, "Gold rings", "Silver chains");
        // The hall count of 1 guards against duplicate rows from loading more pages.
        assertEquals(1, Outsourcing.times(hub, "Gold rings"));
        Screens.tap(hub.findViewById(R.id.et_search));
        SearchActivity search = next(hub, SearchActivity.class);
        SearchHistroyView box = search.findViewById(R.id.shv);
        box.getETSearch().setText("Gold");
        // Triggering the search action on the search box stands for the keyboard's search key and
        // opens the results.
        box.getETSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity results = next(search, SearchResultActivity.class);
        waitFor(results, "Gold rings");
        assertFalse(Screens.describe(results, 0).contains("Silver chains"));
        // The results also list the order once, and the keyword excludes Silver chains.
        assertEquals(1, Outsourcing.times(results, "Gold rings"));
        tap(results, "Filter"); // the results' filter: the material choice
        next(results, MaterialSelectActivity.class);
        // The same home screen opens search again; the keyword "Gold" is now shown as history.
        Screens.tap(hub.findViewById(R.id.et_search));
        SearchActivity again = next(hub, SearchActivity.class);
        waitFor(again, "Gold");
        View clear = again.findViewById(R.id.iv_clear); // the clear-history icon
        Screens.tap(Outsourcing.seen(clear));
        // Clearing the history is confirmed on the server: the order history list is empty.
        Screens.waitUntil(() -> Outsourcing.as(data.factory).getHistory("5").blockingFirst().getData().getHistory().getOrder().isEmpty());

        // On the factories tab the same kind of search box searches by company name.
        tap(again, "接单工厂"); // the factories tab
        SearchHistroyView factories = again.findViewById(R.id.shv);
        factories.getETSearch().setText("Bright");
        factories.getETSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(next(again, SearchResultActivity.class), "Bright Works");
    }

    @Test
    public void theBuyerReadsTheMessagesOnItsOrders() throws Exception {
        // Type 0 is a text note; type 1 is a voice note whose time of 5 prints as 5''.
        Outsourcing.as(data.factory).leaveMessage(Outsourcing.form("id", data.goldId, "note", "Can you plate them?", "type", "0")).blockingFirst();
        Outsourcing.as(data.factory).leaveMessage(Outsourcing.form("id", data.silverId, "note", "length.amr", "type", "1", "time", "5")).blockingFirst();
        OutBoundOrderMainActivity hub = Outsourcing.mineShortcut(data.buyer, BUYER, "Messages");
        waitFor(next(hub, VoiceMessageListActivity.class), "Can you plate them?", "5''"); // a text and a five-second voice message
    }

    @Test
    public void savedProductionInfoAndPhotosShowAgain() throws Exception {
        // The image field takes a JSON array of uploaded image ids, here one.
        Outsourcing.as(data.factory).productInfoEdit(Outsourcing.form("ration", "5000", "unit", "pcs", "order_num", "800", "sample_cycle", "3",
                "cycle_min", "7", "cycle_max", "20", "experience", "Rings", "product_img", "[\"" + Outsourcing.upload("ring.png") + "\"]")).blockingFirst();
        Outsourcing.as(data.factory).uploadFactoryImg("[\"" + Outsourcing.upload("hall.png") + "\",\"" + Outsourcing.upload("desk.png") + "\"]").blockingFirst();
        OutBoundOrderMainActivity hub = Outsourcing.mineShortcut(data.factory, FACTORY, "Production info");
        // The saved capacity, minimum order and longest cycle show again.
        waitFor(next(hub, ProductionInfoActivity.class), "5000", "800", "20");
        tap(hub, "Factory photos");
        FactoryImgActivity photos = next(hub, FactoryImgActivity.class);
        // under review: the two photos, read only (no add button)
        Screens.waitUntil(() -> ((ViewGroup) photos.findViewById(R.id.pl_img)).getChildCount() == 2);
    }

    @Test
    public void hotOrdersAreTheOnesDueSoon() throws Exception {
        OutBoundOrderMainActivity hub = hub();
        tap(hub, "Hot orders");
        OutBoundHotOrderActivity hot = next(hub, OutBoundHotOrderActivity.class);
        // Gold rings, due in 10 days, is listed; Silver chains, due in 90, is not.
        waitFor(hot, "Gold rings");
        assertFalse(Screens.describe(hot, 0).contains("Silver chains"));
    }

    @Test
    public void theHallFiltersByMaterial() throws Exception {
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 1);
        waitFor(hub, "Gold rings", "Silver chains");
        tap(hub, "Filter");
        // The filter is started for a result; its request is kept so the result can be handed
        // back.
        Intent asked = shadowOf(hub).peekNextStartedActivityForResult().intent;
        MaterialSelectActivity materials = next(hub, MaterialSelectActivity.class);
        tap(materials, "Pearl");
        Screens.tap(materials.findViewById(R.id.btn_confirm));
        // The material screen's result is given back to the hub by hand, since the two screens
        // were built separately.
        shadowOf(hub).receiveResult(asked, Activity.RESULT_OK, shadowOf(materials).getResultIntent());
        // Pearl keeps Silver chains (Silver,Pearl) and drops Gold rings (Gold).
        Screens.waitUntil(() -> !Screens.describe(hub, 0).contains("Gold rings"));
        waitFor(hub, "Silver chains");
    }

    @Test
    public void aFavouriteReadsFavouritedOnceTapped() throws Exception {
        MyOutBoundOrderDetailActivity detail = Outsourcing.fromHome(data.factory, FACTORY, "Gold rings", MyOutBoundOrderDetailActivity.class);
        waitFor(detail, "Gold rings", "Favorite");
        tap(detail, "Favorite");
        // After the tap the label reads "Favorited".
        waitFor(detail, "Favorited"); // the label follows the icon, as the order opened again reads it
    }

    @Test
    public void aSavedOrderStaysOutOfTheHallUntilPublished() throws Exception {
        // is_release 0 saves the order without publishing it.
        Outsourcing.as(data.buyer).doPublish(Outsourcing.form("name", "Draft pins", "num", "9", "unit", "pcs", "delivery_time", day(20),
                "phone", BUYER, "is_public", "1", "is_release", "0")).blockingFirst(); // saved, as the form's Save sends it
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 1);
        waitFor(hub, "Gold rings", "Silver chains");
        // The draft stays out of the hall; the buyer's own orders list it as "Not published".
        assertFalse(Screens.describe(hub, 0).contains("Draft pins"));
        waitFor(next(Outsourcing.mineShortcut(data.buyer, BUYER, "My orders"), MyOutBoundOrderActivity.class), "Draft pins", "Not published");
    }

    @Test
    public void anOrderWhoseQuotingEndedTakesNoMoreQuotes() throws Exception {
        // The factory's quote screen is opened first, so its quote is sent after quoting has
        // ended.
        QuoteActivity quote = quoteForm("Gold rings"); // the factory's quote screen, open before the end
        MyOutBoundOrderDetailActivity mine = Outsourcing.fromHome(data.buyer, BUYER, "Gold rings", MyOutBoundOrderDetailActivity.class);
        // Ending quoting closes the owner's detail screen.
        tap(mine, "结束报价"); // end quoting
        Screens.waitUntil(mine::isFinishing);
        waitFor(next(Outsourcing.mineShortcut(data.buyer, BUYER, "My orders"), MyOutBoundOrderActivity.class), "Gold rings");
        MyOutBoundOrderDetailActivity theirs = Outsourcing.fromHome(data.factory, FACTORY, "Gold rings", MyOutBoundOrderDetailActivity.class);
        waitFor(theirs, "Gold rings", "Favorite");
        // The factory's detail no longer offers a quote button.
        assertFalse(Screens.describe(theirs, 0).contains("立即报价")); // no quote now
        ActivityQuoteBinding form = DataBindingUtil.getBinding(((ViewGroup) quote.findViewById(android.R.id.content)).getChildAt(0));
        form.etPrice.setText("8.8");
        form.etMinimumOrderQuantity.setText("300");
        form.etPeriodOfValidity.setText("15");
        Screens.tap(quote.findViewById(R.id.btn_quote));
        // The server refuses the late quote; the toast says so and the form stays open.
        Screens.waitUntil(() -> "Quoting on this order has ended".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(quote.isFinishing());
        ReceiveOrderActivity offers = next(Outsourcing.mineShortcut(data.buyer, BUYER, "Received offers"), ReceiveOrderActivity.class);
        waitFor(offers, "Received offers");
        // No 8.8 offer reached the buyer.
        assertEquals(0, Outsourcing.times(offers, "8.8"));
    }

    @Test
    public void aSavedOrderEditedKeepsItsPhoto() throws Exception {
        // The draft is saved with one uploaded photo.
        Outsourcing.as(data.buyer).doPublish(Outsourcing.form("name", "Draft pins", "num", "9", "unit", "pcs", "delivery_time", day(20),
                "phone", BUYER, "is_public", "1", "is_release", "0", "img", "[\"" + Outsourcing.upload("pin.png") + "\"]")).blockingFirst();
        MyOutBoundOrderActivity list = next(Outsourcing.mineShortcut(data.buyer, BUYER, "My orders"), MyOutBoundOrderActivity.class);
        tap(list, "Draft pins");
        EditOutBoundOrderActivity edit = next(list, EditOutBoundOrderActivity.class);
        waitFor(edit, "Draft pins");
        ImageSelectView photos = edit.findViewById(R.id.isv);
        // The edit screen loads that photo back.
        assertEquals(1, photos.getData().size());
        tap(edit, "Delivery date");
        Screens.waitUntil(() -> edit.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) edit.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // A date next year (month 2 is March, zero-based) keeps the delivery date in the future.
        picker.onDayOfMonthSelected(Calendar.getInstance().get(Calendar.YEAR) + 1, 2, 15); // the day tapped, then OK
        Screens.tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        tap(edit, "Publish");
        Screens.waitUntil(edit::isFinishing);
        // Row 0 is the latest published order, as the fixture's silverId relies on; it still has
        // its one photo.
        assertEquals(1, Outsourcing.as(data.buyer).getInquiryOrderList(new java.util.HashMap<>()).blockingFirst().getData().get(0).getImg().size());
    }
}
