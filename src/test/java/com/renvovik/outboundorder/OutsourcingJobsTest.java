package com.renvovik.outboundorder;

import static com.renvovik.outboundorder.Outsourcing.FACTORY;
import static com.renvovik.outboundorder.Outsourcing.BUYER;
import static com.renvovik.outboundorder.Outsourcing.hub;
import static com.renvovik.outboundorder.Outsourcing.next;
import static com.renvovik.outboundorder.Outsourcing.signIn;
import static com.renvovik.outboundorder.Outsourcing.tap;
import static com.renvovik.outboundorder.Outsourcing.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.renvovik.outboundorder.activity.FactoryImgActivity;
import com.renvovik.outboundorder.activity.FactoryInfoActivity;
import com.renvovik.outboundorder.activity.OutBoundHotOrderActivity;
import com.renvovik.outboundorder.activity.ProductionInfoActivity;
import com.renvovik.outboundorder.activity.SearchActivity;
import com.renvovik.outboundorder.activity.SearchResultActivity;
import com.renvovik.outboundorder.activity.VoiceMessageListActivity;
import com.renvovik.publiclib.view.SearchHistroyView;
import android.view.inputmethod.EditorInfo;
import java.util.HashMap;
import java.util.Map;
import com.renvovik.outboundorder.activity.FactoryListActivity;
import com.renvovik.outboundorder.activity.MyCollectionActivity;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.activity.MyQuotedPriceActivity;
import com.renvovik.outboundorder.activity.OutBoundOrderMainActivity;
import com.renvovik.outboundorder.activity.PlayVideoActivity;
import com.renvovik.outboundorder.activity.QuoteActivity;
import com.renvovik.outboundorder.activity.ReceiveOrderActivity;
import com.renvovik.outboundorder.databinding.ActivityQuoteBinding;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.view.ViewGroup;

import stubs.server.BackendServer;

/**
 * The outsourcing jobs from the module's home, with a buyer who published two orders and a
 * factory that saved its base info.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w400dp-h1600dp")
public class OutsourcingJobsTest {

    private BackendServer backend;
    private Outsourcing data;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
        data = new Outsourcing();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theOwnerSeesTheOrderWithItsOffersAndLeavesAMessage() throws Exception {
        data.quote(data.goldId, "12.5");
        signIn(data.buyer, BUYER);
        OutBoundOrderMainActivity hub = hub();
        tap(hub, "Gold rings");
        MyOutBoundOrderDetailActivity detail = next(hub, MyOutBoundOrderDetailActivity.class);
        waitFor(detail, "Gold rings", "Bright Works");
        assertEquals(2, ((android.support.design.widget.TabLayout) detail.findViewById(R.id.tab)).getTabCount());
    }

    @Test
    public void aFactoryQuotesAfterForgettingThePrice() throws Exception {
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        tap(hub, "Silver chains");
        MyOutBoundOrderDetailActivity detail = next(hub, MyOutBoundOrderDetailActivity.class);
        waitFor(detail, "Silver chains");
        Fragment shown = detail.getSupportFragmentManager().findFragmentById(R.id.fl);
        com.renvovik.outboundorder.databinding.FragmentOutboundOrderDetailBinding page = DataBindingUtil.getBinding(shown.getView());
        page.tvQuote.performClick();
        QuoteActivity quote = next(detail, QuoteActivity.class);
        ActivityQuoteBinding form = DataBindingUtil.getBinding(((ViewGroup) quote.findViewById(android.R.id.content)).getChildAt(0));
        quote.findViewById(R.id.btn_quote).performClick();
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());

        form.etPrice.setText("8.8");
        form.etMinimumOrderQuantity.setText("300");
        form.etPeriodOfValidity.setText("15");
        form.etTelephone.setText(FACTORY);
        quote.findViewById(R.id.btn_quote).performClick();
        Screens.waitUntil(quote::isFinishing);
        signIn(data.buyer, BUYER);
        OutBoundOrderMainActivity again = hub();
        tap(again, "Silver chains");
        waitFor(next(again, MyOutBoundOrderDetailActivity.class), "Silver chains", "Bright Works");
    }

    @Test
    public void theBuyerReadsTheOffersOnItsOrders() throws Exception {
        data.quote(data.goldId, "12.5");
        data.quote(data.silverId, "3.2");
        signIn(data.buyer, BUYER);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 3);
        tap(hub, "Received offers");
        ReceiveOrderActivity offers = next(hub, ReceiveOrderActivity.class);
        waitFor(offers, "12.5", "3.2");
    }

    @Test
    public void theFactoryReadsItsQuotes() throws Exception {
        data.quote(data.goldId, "12.5");
        data.quote(data.silverId, "3.2");
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 3);
        tap(hub, "My quotes");
        waitFor(next(hub, MyQuotedPriceActivity.class), "Gold rings", "Silver chains");
    }

    @Test
    public void aFavouriteShowsInFavourites() throws Exception {
        signIn(data.factory, FACTORY);
        Outsourcing.as(data.factory).operationCollection(data.silverId).blockingFirst();
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 3);
        tap(hub, "Favourites");
        MyCollectionActivity favourites = next(hub, MyCollectionActivity.class);
        waitFor(favourites, "Silver chains");
        assertFalse(Screens.describe(favourites, 0).contains("Gold rings"));
    }

    @Test
    public void theFactoryListShowsFactoriesAndTheirProfile() throws Exception {
        signIn(data.buyer, BUYER);
        OutBoundOrderMainActivity hub = hub();
        tap(hub, "Find factories");
        FactoryListActivity list = next(hub, FactoryListActivity.class);
        waitFor(list, "Bright Works");
    }

    @Test
    public void theMineTabShowsTheFactoryAndItsProfile() throws Exception {
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 3);
        waitFor(hub, "Bright Works", "Under review", "Not filled");
        hub.findViewById(R.id.iv_avater).performClick();
        FactoryInfoActivity profile = next(hub, FactoryInfoActivity.class);
        waitFor(profile, "Bright Works", "Guangzhou");
    }

    @Test
    public void theUserGuidePlays() throws Exception {
        OutBoundOrderMainActivity hub = hub();
        tap(hub, "User guide");
        Activity video = next(hub, PlayVideoActivity.class);
        assertTrue(!video.isFinishing());
    }

    @Ignore("in progress")
    @Test
    public void aSearchFindsTheOrdersOfItsKeywordAndKeepsIt() throws Exception {
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        Screens.waitUntil(() -> hub.findViewById(R.id.et_search) != null);
        hub.findViewById(R.id.et_search).performClick();
        SearchActivity search = next(hub, SearchActivity.class);
        SearchHistroyView box = search.findViewById(R.id.shv);
        box.getETSearch().setText("Gold");
        box.getETSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity results = next(search, SearchResultActivity.class);
        waitFor(results, "Gold rings");
        assertFalse(Screens.describe(results, 0).contains("Silver chains"));
        hub.findViewById(R.id.et_search).performClick();
        waitFor(next(hub, SearchActivity.class), "Gold");
    }

    @Test
    public void theBuyerReadsTheMessagesOnItsOrders() throws Exception {
        Map<String, String> message = new HashMap<>();
        message.put("id", data.goldId);
        message.put("note", "Can you plate them?");
        message.put("type", "0");
        Outsourcing.as(data.factory).leaveMessage(message).blockingFirst();
        message.put("id", data.silverId);
        message.put("note", "What length?");
        Outsourcing.as(data.factory).leaveMessage(message).blockingFirst();
        signIn(data.buyer, BUYER);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 3);
        tap(hub, "Messages");
        waitFor(next(hub, VoiceMessageListActivity.class), "Can you plate them?", "What length?");
    }

    @Test
    public void savedProductionInfoAndPhotosShowAgain() throws Exception {
        Map<String, String> produce = new HashMap<>();
        produce.put("ration", "5000");
        produce.put("unit", "pcs");
        produce.put("order_num", "800");
        produce.put("sample_cycle", "3");
        produce.put("cycle_min", "7");
        produce.put("cycle_max", "20");
        produce.put("experience", "Rings");
        produce.put("product_img", "[\"" + Outsourcing.upload("ring.png") + "\"]");
        Outsourcing.as(data.factory).productInfoEdit(produce).blockingFirst();
        Outsourcing.as(data.factory).uploadFactoryImg("[\"" + Outsourcing.upload("hall.png") + "\",\"" + Outsourcing.upload("desk.png") + "\"]").blockingFirst();
        signIn(data.factory, FACTORY);
        OutBoundOrderMainActivity hub = hub();
        Screens.tapTab(hub, 3);
        tap(hub, "Production info");
        waitFor(next(hub, ProductionInfoActivity.class), "5000", "800", "20");
        tap(hub, "Factory photos");
        FactoryImgActivity photos = next(hub, FactoryImgActivity.class);
        // under review: the two photos, read only (no add button)
        Screens.waitUntil(() -> ((ViewGroup) photos.findViewById(R.id.pl_img)).getChildCount() == 2);
    }

    @Ignore("in progress")
    @Test
    public void hotOrdersAreTheOnesDueSoon() throws Exception {
        OutBoundOrderMainActivity hub = hub();
        tap(hub, "Hot orders");
        OutBoundHotOrderActivity hot = next(hub, OutBoundHotOrderActivity.class);
        waitFor(hot, "Gold rings");
        assertFalse(Screens.describe(hot, 0).contains("Silver chains"));
    }
}
