/*
 * Drives the parts-order screens end to end under Robolectric, with two orders the buyer placed
 * from the cart as the starting point of every test. Each test builds the real activities one
 * after another: it hands each screen the intent that the previous screen started, then reads or
 * taps what that screen renders. The shared steps, backend and logIn helpers move server state and
 * the active account between buyer and suppliers. Text is always awaited through waitFor or
 * waitUntil before it is read or tapped.
 */
package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.AppendCommentActivity;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.market.activity.parts.CommentActivity;
import com.renvovik.market.activity.parts.NeedOrderActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;
import com.renvovik.market.activity.parts.ShoppingCarActivity;
import com.renvovik.market.activity.parts.DirectAdjustPriceActivity;
import com.renvovik.market.activity.parts.SupplyOrderActivity;
import com.renvovik.market.activity.parts.SupplyOrderDetailActivity;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Parts orders that a buyer placed from the cart, on the buyer's "mine" tab and the supplier's
 * order screens.
 */
public class PartsOrdersTest extends OrderScreensTest {

    /**
     * Ids of the orders placed before each test, in the order placeOrders returns them. Index 0 is
     * the two-goods order that the tests pay, ship and receive, while the other order stays
     * unpaid.
     */
    private String[] ids;

    @Before
    public void placeTwoOrders() throws Exception {
        // New orders are placed before every test, so no test depends on the status an earlier
        // test left on its orders.
        ids = steps.placeOrders("part").split(",");
    }

    @Test
    public void buyerListsCancelsAndFollowsOrders() throws Exception {
        // Paying and shipping the two-goods order first leaves the list with one unpaid and one
        // shipped order, the two states this test walks through.
        OrderSteps.pay(backend, ids[0]);
        steps.ship(0, ids[0]);
        // Tab index 2 is the tab holding the parts order entry that openAllOrders taps.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_part_order);
        // The tap only records the started intent and nothing launches it, so the list is built by
        // hand from that intent. The intent is kept in open so the list can be rebuilt from it
        // later.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NeedOrderActivity.class.getName(), open.getComponent().getClassName());
        NeedOrderActivity list = Robolectric.buildActivity(NeedOrderActivity.class, open).setup().get();
        OrderSteps.waitFor(list, "Gear House");
        // The second wait returns the whole screen text, so one assertion checks both shop rows
        // and both amounts together.
        String shown = OrderSteps.waitFor(list, "Bolt Works");
        assertTrue(shown, shown.contains("Gear House") && shown.contains("¥25") && shown.contains("¥60"));

        // the unpaid order: its detail cancels it
        Screens.tap(OrderSteps.row(list.getWindow().getDecorView(), "Gear House"));
        // Reading the started intent consumes it, so the next getNextStartedActivity on this list
        // returns whatever is started after it.
        NeedOrderDetailActivity detail = Robolectric.buildActivity(NeedOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Spur gear 40T");
        // Cancel goes through a confirmation dialog, and the cancellation is confirmed with the
        // positive button.
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.cancel_order)));
        OrderSteps.tapInDialog(detail.getString(R.string.positive));
        NeedOrderDetailActivity cancelled = detail;
        // The detail finishes itself after the cancel, and waiting on that keeps the list from
        // being rebuilt before the server holds the new status.
        Screens.waitUntil(cancelled::isFinishing);
        // A new list instance is built from the saved intent instead of reusing the old one, so
        // the cancelled status is read fresh.
        NeedOrderActivity again = Robolectric.buildActivity(NeedOrderActivity.class, open).setup().get();
        OrderSteps.waitFor(again, "Cancelled");

        // the paid and shipped order of two goods: its logistics
        Screens.tap(OrderSteps.row(again.getWindow().getDecorView(), "Bolt Works"));
        // detail is reassigned to the shipped order's detail; the cancelled detail is not touched
        // again.
        detail = Robolectric.buildActivity(NeedOrderDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Steel nut M8");
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.see_logistics)));
        Intent logistics = shadowOf(detail).getNextStartedActivity();
        // The logistics screen comes from publiclib, and the class name check shows the detail
        // routed the tap to that shared screen.
        assertEquals(LogisticStatusActivity.class.getName(), logistics.getComponent().getClassName());
        LogisticStatusActivity status = Robolectric.buildActivity(LogisticStatusActivity.class, logistics).setup().get();
        // The tracking number is awaited on the status screen as proof that it loaded the order's
        // logistics.
        OrderSteps.waitFor(status, "SF1001");

        // receipt: the pay password set first on the screens it opens, then given on the pad
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.receive_goods)));
        // The helper sets the pay password on the screens the tap opens and then enters it on the
        // pad of the screen passed in, here the detail.
        OrderSteps.receiveWithNewPayPassword(detail);
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("order_id", ids[0]);
        // Receipt is checked on the server, not on the screen. The order detail is polled until
        // its status is "4", the same value the row-receipt test asserts once receipt is
        // confirmed.
        Screens.waitUntil(() -> "4".equals(com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.IService.class, 4)
                .getCommonOrderDetail(query).blockingFirst().getData().getOrder_status()));
        // a received order offers its comment (its status shows as the server names it, or as the list's receipt event sets it)
        OrderSteps.waitFor(Robolectric.buildActivity(NeedOrderActivity.class, open).setup().get(), "Comment");
    }

    /**
     * Covers the supplier's side: two price changes on the unpaid order, with the list total
     * checked after each, then payment and carrier shipping.
     */
    @Test
    public void supplierChangesThePriceAndShips() throws Exception {
        // The first supplier sells the two-goods order, so its supply list holds that order.
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        SupplyOrderActivity list = Robolectric.buildActivity(SupplyOrderActivity.class,
                new Intent(Screens.startApplication(), SupplyOrderActivity.class)).setup().get();
        // "14 items" marks the two-goods order's row, from 4 plus 10, the counts the cart test
        // reads back. Splitting text on a string gives one more piece than it has matches, so
        // equal piece counts for "14 items" and "¥25" mean ¥25 appears as often as the row label.
        String unchanged = OrderSteps.waitFor(list, "14 items");
        // each row (of the All and To pay pages) shows its amount once: no struck-out old amount while the price is unchanged
        assertEquals(unchanged, unchanged.split("14 items").length, unchanged.split("¥25").length);

        // the unpaid order of two goods: a new price for the order (goods 25 -> 19.99, freight 3), an empty total refused first
        SupplyOrderDetailActivity detail = Robolectric.buildActivity(SupplyOrderDetailActivity.class, detailIntent(list)).setup().get();
        OrderSteps.waitFor(detail, "Steel nut M8");
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.adjust_price)));
        // Adjust price starts DirectAdjustPriceActivity, and the pager is then moved to page 1,
        // the page with the total and freight fields this test fills.
        DirectAdjustPriceActivity change = Robolectric.buildActivity(DirectAdjustPriceActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((android.support.v4.view.ViewPager) change.findViewById(R.id.vp)).setCurrentItem(1);
        // Waiting for the goods name to render comes before getFragments().get(1), which needs the
        // second page's fragment to exist.
        Screens.waitUntil(() -> OrderSteps.withText(change.getWindow().getDecorView(), "Steel nut M8") != null);
        android.view.View orderPage = ((android.support.v4.app.Fragment) change.getSupportFragmentManager().getFragments().get(1)).getView();
        // There are two passes, with freight 3 typed on both. The empty total must be refused and
        // leave the screen open, and then 19.99 is submitted.
        for (String total : new String[]{"", "19.99"}) {
            ((android.widget.EditText) orderPage.findViewById(R.id.et_total)).setText(total);
            ((android.widget.EditText) orderPage.findViewById(R.id.et_freight)).setText("3");
            // the frames after typing, in which the page writes the discount back
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The title bar's right-hand view is the submit action.
            Screens.tap(change.findViewById(R.id.tv_title_right));
            if (total.isEmpty()) {
                // getTextOfLatestToast returns only the last toast, so this checks that the
                // empty-total message was the most recent one shown.
                assertEquals("Enter the total price", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                assertTrue(!change.isFinishing());
            }
        }
        Screens.waitUntil(change::isFinishing);
        // The supplier list stayed open and must show the new total: 19.99 for the goods plus 3
        // freight is 22.99.
        OrderSteps.waitFor(list, "¥22.99");

        // opened again, only its freight changed (3 -> 4): the order keeps its goods of 19.99 and their discount
        detail = Robolectric.buildActivity(SupplyOrderDetailActivity.class, detailIntent(list)).setup().get();
        OrderSteps.waitFor(detail, "Steel nut M8");
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.adjust_price)));
        // This adjust-price screen is opened from a fresh detail, so it starts from the prices the
        // first change saved.
        DirectAdjustPriceActivity freight = Robolectric.buildActivity(DirectAdjustPriceActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        for (android.support.v4.app.Fragment page : freight.getSupportFragmentManager().getFragments()) {
            // Here the order page is found by its fragment type, not by pager index, and only its
            // freight field is changed, to 4.
            if (page instanceof com.renvovik.market.fragment.parts.PartChangePriceOrderFragment) {
                ((android.widget.EditText) page.getView().findViewById(R.id.et_freight)).setText("4");
            }
        }
        Screens.tap(freight.findViewById(R.id.tv_title_right));
        Screens.waitUntil(freight::isFinishing);
        // 19.99 plus the new freight of 4 gives 23.99, which shows that the goods price from the
        // first change was kept.
        OrderSteps.waitFor(list, "¥23.99");

        // paid, it is shipped by carrier
        OrderSteps.pay(backend, ids[0]);
        // The detail is rebuilt after payment so that it loads the paid order with its ship
        // action.
        detail = Robolectric.buildActivity(SupplyOrderDetailActivity.class, detailIntent(list)).setup().get();
        // Derivation: 25 − 19.99 = 5.01 off. 19.99 / 25 = 0.7996, which is 7.996 tenths, shown cut
        // to 7.9 rather than rounded to 8.0. 19.99 plus freight 4 gives 23.99 due.
        String shown = OrderSteps.waitFor(detail, detail.getString(R.string.logistic_ship));
        // the order's change as the order screens read it: 5.01 off its goods of 25 (7.9 tenths), 23.99 due
        assertTrue(shown, shown.contains("-¥5.01(7.9Discount)") && shown.contains("¥23.99"));
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.logistic_ship)));
        ShipActivity ship = Robolectric.buildActivity(ShipActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // shipByCarrier fills and submits the carrier form with this tracking number.
        OrderSteps.shipByCarrier(ship, "SF2002");
        // A new list instance is built so that the shipped status is read from the server.
        SupplyOrderActivity again = Robolectric.buildActivity(SupplyOrderActivity.class,
                new Intent(Screens.startApplication(), SupplyOrderActivity.class)).setup().get();
        OrderSteps.waitFor(again, "Shipped");
    }

    /**
     * The buyer leaves a first comment on a received order and then an added one, after which
     * neither comment action is offered.
     */
    @Test
    public void buyerCommentsAReceivedOrderThenAddsAComment() throws Exception {
        OrderSteps.pay(backend, ids[0]);
        steps.ship(0, ids[0]);
        // The buyer's token is put back before the receipt call, which must be made as the buyer.
        OrderSteps.logIn(steps.buyerToken, "buyer");
        // Receipt is confirmed directly through the API and its status code is checked, so the
        // screens start from a received order without the pay password flow.
        assertEquals("1", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.IService.class, 4)
                .confirmReceipt("part", ids[0]).blockingFirst().getStatus_code());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_part_order);
        // The list intent is kept because receivedDetail rebuilds the list from it whenever the
        // detail must be reopened.
        Intent open = shadowOf(main).getNextStartedActivity();

        // the received order offers a comment: three scores of 5, 4 and 3 make 4 points
        NeedOrderDetailActivity detail = receivedDetail(open);
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.comment)));
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((android.widget.RatingBar) comment.findViewById(R.id.rb_ship)).setRating(4);
        ((android.widget.RatingBar) comment.findViewById(R.id.rb_service)).setRating(3);
        ((android.widget.EditText) comment.findViewById(R.id.et_comment)).setText("Bolts as described");
        // Only the shipping and service bars and the text are set here. The added-comment screen
        // later shows the mean (5 + 4 + 3) / 3 = 4 as 4.0points.
        Screens.tap(comment.findViewById(R.id.btn_commit));
        // The comment screen finishes after posting, and the detail is only reopened once that has
        // happened.
        Screens.waitUntil(comment::isFinishing);

        // then it offers an added comment, which shows the first one
        detail = receivedDetail(open);
        // After the first comment, the reopened detail offers the append action.
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.append_comment)));
        AppendCommentActivity append = Robolectric.buildActivity(AppendCommentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        String shown = OrderSteps.waitFor(append, "Bolts as described");
        // The append screen shows the first comment's text and its score together.
        assertTrue(shown, shown.contains("4.0points"));

        // the added comment is sent: the order, commented twice, offers no more comment
        ((android.widget.EditText) append.findViewById(R.id.et_comment)).setText("Still fine after a month");
        Screens.tap(OrderSteps.withText(append.getWindow().getDecorView(), append.getString(R.string.openb_submit)));
        Screens.waitUntil(append::isFinishing);
        // A fresh detail is read after the append. withText returns null when no view carries the
        // text, so the two asserts prove both comment actions are gone.
        android.view.View commented = receivedDetail(open).getWindow().getDecorView();
        assertEquals(null, OrderSteps.withText(commented, append.getString(R.string.append_comment)));
        assertEquals(null, OrderSteps.withText(commented, append.getString(R.string.comment)));
    }

    /**
     * Buy again on a received order refills the cart, and the order placed from it appears in the
     * list that stayed open the whole time.
     */
    @Test
    public void buyerBuysAReceivedOrderAgainAndTheOpenListShowsTheNewOrder() throws Exception {
        OrderSteps.pay(backend, ids[0]);
        steps.ship(0, ids[0]);
        assertEquals("1", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.IService.class, 4)
                .confirmReceipt("part", ids[0]).blockingFirst().getStatus_code());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_part_order);
        // This list instance is never rebuilt, so the final check relies on it updating by itself
        // after the new order is posted.
        NeedOrderActivity list = Robolectric.buildActivity(NeedOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(list, "Bolt Works");

        // the received order's "Buy again" puts its two goods in the cart, which opens
        android.view.View again = OrderSteps.withText(OrderSteps.row(list.getWindow().getDecorView(), "Bolt Works"), list.getString(R.string.buy_again));
        // A nonzero size shows the button is actually laid out in the row, not just present in the
        // view tree.
        assertTrue(again.getWidth() > 0 && again.getHeight() > 0);
        Screens.tap(again);
        // The cart is awaited as a pending intent, and then ShopFixture.opened builds it from the
        // intent the list started.
        Screens.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        ShoppingCarActivity cart = ShopFixture.opened(list, ShoppingCarActivity.class);

        // the cart shows them at the order's counts (4 and 10)
        String shown = OrderSteps.waitFor(cart, "Steel nut M8");
        // The screen text separates fields with ", ", so ", 4," and ", 10," match the two
        // quantities as whole fields rather than digits inside longer numbers.
        assertTrue(shown, shown.contains("Steel bolt M8") && shown.contains(", 4,") && shown.contains(", 10,"));

        // settled and submitted (the pay screen opens), then back: the list still open shows the new unpaid order beside the received one
        Screens.tap(cart.findViewById(R.id.accb_select_all));
        // b_account settles the selected goods and opens the confirm screen.
        Screens.tap(cart.findViewById(R.id.b_account));
        ConfirmOrderActivity confirm = ShopFixture.opened(cart, ConfirmOrderActivity.class);
        // The address contact is awaited before posting, so the order is submitted only after the
        // confirm screen has loaded its data.
        OrderSteps.waitFor(confirm, "Li Lei");
        Screens.tap(confirm.findViewById(R.id.btn_post_order));
        // Posting starts the pay screen. The test only checks that an intent was started, then
        // finishes confirm and cart to return to the list.
        Screens.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        confirm.finish();
        cart.finish();
        // The list must show both of the shop's orders: the new one unpaid and the earlier one
        // received.
        shown = OrderSteps.waitFor(list, "Bolt Works, To pay");
        assertTrue(shown, shown.contains("Bolt Works, Received"));
    }

    /**
     * The buyer confirms receipt from the shipped order's list row instead of from its detail.
     */
    @Test
    public void buyerConfirmsReceiptOnTheListRowWithThePayPassword() throws Exception {
        OrderSteps.pay(backend, ids[0]);
        steps.ship(0, ids[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_part_order);
        NeedOrderActivity list = Robolectric.buildActivity(NeedOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Shop and status in one string identify the two-goods order in its shipped state.
        OrderSteps.waitFor(list, "Bolt Works, Shipped");

        // the shipped order's row: Confirm receipt, the pay password set on the screens it opens, then given on the list's pad
        Screens.tap(OrderSteps.withText(OrderSteps.row(list.getWindow().getDecorView(), "Bolt Works"), list.getString(R.string.receive_goods)));
        // The pay pad used here belongs to the list, not to a detail screen.
        OrderSteps.receiveWithNewPayPassword(list);
        Screens.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        // A successful receipt from the row starts CompleteOrderActivity.
        assertEquals(com.renvovik.market.activity.parts.CompleteOrderActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("order_id", ids[0]);
        // The status is asserted once, without polling, because the completion screen was already
        // awaited.
        assertEquals("4", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.IService.class, 4)
                .getCommonOrderDetail(query).blockingFirst().getData().getOrder_status());
        // the row now offers what a received order offers
        OrderSteps.waitFor(list, list.getString(R.string.buy_again));
    }

    /**
     * A search made on the buyer's list is kept and offered in the history when a new list
     * instance opens.
     */
    @Test
    public void buyersOrderSearchShowsInTheHistoryWhenTheListOpensAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_part_order);
        Intent open = shadowOf(main).getNextStartedActivity();
        NeedOrderActivity list = Robolectric.buildActivity(NeedOrderActivity.class, open).setup().get();
        OrderSteps.waitFor(list, "Bolt Works");

        // the search bar's keyword, sent from the keyboard: the orders of a goods found
        ((android.support.v7.widget.Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.i_search, 0);
        // The menu's search item shows the SearchTitleBar, and its text field is used as the
        // keyword input.
        android.widget.EditText keyword = ((com.renvovik.commonlib.view.SearchTitleBar) list.findViewById(R.id.stv)).getEt_search();
        keyword.setText("Spur gear");
        // IME_ACTION_DONE on the field is the submit path this test covers.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The one-goods order matches the keyword, so its shop must show.
        OrderSteps.waitFor(list, "Gear House");
        list.finish();

        // opened again, its search shows the keyword in the history
        NeedOrderActivity again = Robolectric.buildActivity(NeedOrderActivity.class, open).setup().get();
        ((android.support.v7.widget.Toolbar) again.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.i_search, 0);
        // The history panel is reached through the data binding of the content view's first child,
        // read as ActivityNeedMainBinding.
        android.view.ViewGroup history = ((com.renvovik.market.databinding.ActivityNeedMainBinding) android.databinding.DataBindingUtil
                .getBinding(((android.view.ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0))).plHistory;
        // The expected string is the single keyword followed by the separator texts appends, so
        // any other history entry keeps the wait failing.
        Screens.waitUntil(() -> history.isShown() && OrderSteps.texts(history).equals("Spur gear|"));
    }

    /** The buyer's received two-goods order, opened from the parts order list. */
    private static NeedOrderDetailActivity receivedDetail(Intent open) throws InterruptedException {
        // Each call builds a new list from the same intent, so the detail reflects the order's
        // current comment state on the server.
        NeedOrderActivity list = Robolectric.buildActivity(NeedOrderActivity.class, open).setup().get();
        OrderSteps.waitFor(list, "Bolt Works");
        Screens.tap(OrderSteps.row(list.getWindow().getDecorView(), "Bolt Works"));
        NeedOrderDetailActivity detail = Robolectric.buildActivity(NeedOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Steel nut M8");
        return detail;
    }

    /**
     * The supplier ships a paid order through the platform's delivery, picks a service station by
     * area, and applies with another supplier's shop chosen by search.
     */
    @Test
    public void supplierAppliesForThePlatformsDeliveryToAShopItChooses() throws Exception {
        // the other supplier's shop, as its company form sends it
        OrderSteps.logIn(steps.supplierTokens[1], "provider");
        java.util.Map<String, Object> company = new java.util.HashMap<>();
        company.put("company", "Gear House");
        company.put("co_addr", "2 Gear Road");
        // As the second supplier, the company name and address are posted so that the shop can be
        // found by name and then recognized by its address.
        com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.IService.class, 6).authUserInfo(company).blockingFirst();
        OrderSteps.pay(backend, ids[0]);
        // Payment comes first. Switching to the first supplier then gives a list that holds the
        // paid order.
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        SupplyOrderActivity list = Robolectric.buildActivity(SupplyOrderActivity.class,
                new Intent(Screens.startApplication(), SupplyOrderActivity.class)).setup().get();
        OrderSteps.waitFor(list, "14 items");
        SupplyOrderDetailActivity detail = Robolectric.buildActivity(SupplyOrderDetailActivity.class, detailIntent(list)).setup().get();
        OrderSteps.waitFor(detail, detail.getString(R.string.logistic_ship));
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.logistic_ship)));
        ShipActivity ship = Robolectric.buildActivity(ShipActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        // the platform's delivery (the ship type's second entry), an area's service station
        MineTab.tapText(ship, ship.getString(R.string.supply_ship));
        android.view.View wheel = ship.findViewById(R.id.ok_wheel);
        // ok_wheel is the confirm button, so the loop walks up its parents to the WheelPickerView
        // that holds it.
        while (!(wheel instanceof com.renvovik.commonlib.view.WheelPickerView)) {
            wheel = (android.view.View) wheel.getParent();
        }
        ((com.renvovik.commonlib.view.WheelPickerView) wheel).setSelectPosition(1);
        // Position 1 is set before the confirm tap, which applies the choice and loads the area
        // list.
        Screens.tap(ship.findViewById(R.id.ok_wheel));
        OrderSteps.waitFor(ship, "Tianjin");
        MineTab.tapText(ship, "Langfang");
        OrderSteps.waitFor(ship, "Guangyang service station");
        // The station row is matched by its full text, including the phone after the spaces, so
        // the spacing must match exactly.
        MineTab.tapText(ship, "Anci service station    13700006110");
        Screens.tap(ship.findViewById(R.id.btn));
        // The ship button starts the application form for a result, which is handed back by hand
        // further down.
        Intent apply = shadowOf(ship).getNextStartedActivityForResult().intent;
        com.renvovik.market.activity.common.OrderToDistributionApplyActivity form = Robolectric.buildActivity(
                com.renvovik.market.activity.common.OrderToDistributionApplyActivity.class, apply).setup().get();
        // The form shows the chosen station's address, and its name as well.
        String shown = OrderSteps.waitFor(form, "Hebei Langfang Anci 8 Steel Road");
        assertTrue(shown, shown.contains("Anci service station"));

        // the shop, found by its name, chosen and handed back
        Screens.tap(form.findViewById(R.id.tv_delivery_shop_name));
        // The shop picker is also started for a result.
        Intent choose = shadowOf(form).getNextStartedActivityForResult().intent;
        com.renvovik.market.activity.common.ShopSelectActivity shops = Robolectric.buildActivity(
                com.renvovik.market.activity.common.ShopSelectActivity.class, choose).setup().get();
        OrderSteps.waitFor(shops, shops.getString(R.string.my_shop));
        android.widget.EditText search = ((com.renvovik.commonlib.view.SearchTitleBar) shops.findViewById(R.id.stv)).getEt_search();
        search.setText("Gear");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The address posted for the second supplier's shop confirms that the search found that
        // shop.
        OrderSteps.waitFor(shops, "2 Gear Road");
        // the shop found is on the screen below the search bar
        android.view.View bar = shops.findViewById(R.id.stv);
        android.view.View found = OrderSteps.row(shops.getWindow().getDecorView(), "Gear House");
        int[] barAt = new int[2];
        int[] foundAt = new int[2];
        bar.getLocationOnScreen(barAt);
        found.getLocationOnScreen(foundAt);
        // The found row must start at or below the bar's bottom edge and have a visible area, so
        // it is neither under the search bar nor off screen.
        assertTrue(foundAt[1] >= barAt[1] + bar.getHeight() && found.getGlobalVisibleRect(new android.graphics.Rect()));
        MineTab.tapText(shops, "Gear House");
        assertTrue(shops.isFinishing());
        // Choosing a shop finishes the picker, and its result code and intent are passed into the
        // form by hand, because Robolectric does not deliver results between built activities.
        shadowOf(form).receiveResult(choose, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        OrderSteps.waitFor(form, "Gear House");

        // the goods' name, then the application: it is posted, and the ship screen closes on its answer
        ((android.widget.EditText) form.findViewById(R.id.et_delivery_googds_name)).setText("Bolts and nuts");
        Screens.tap(form.findViewById(R.id.btn_apply));
        Screens.waitUntil(form::isFinishing);
        // The form finishes after applying, and handing its result to the ship screen is what
        // makes that screen finish too.
        shadowOf(ship).receiveResult(apply, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(ship.isFinishing());
        java.util.List<com.renvovik.httpbundle.bean.market.Shop.Data> used = com.renvovik.httpbundle.RxRequest
                .create(com.renvovik.httpbundle.service.IService.class, 4).getShops().blockingFirst().getData().getList();
        // The server's shop list must now have the chosen shop in first place.
        assertEquals("Gear House", used.get(0).getCompany());
    }

    /**
     * A self-pickup order is shipped with the pickup address, contact and phone, and the buyer
     * reads them back from the list row.
     */
    @Test
    public void supplierShipsAPickupOrderWithWhereToFetchItAndTheBuyerReadsIt() throws Exception {
        // the buyer's orders again, to be fetched by the buyer (self pickup); the two-goods one is paid
        steps.dispatching = "1";
        // With dispatching set, new orders are placed, and only the first one, the two-goods
        // order, is paid.
        String pickup = steps.placeOrders("part").split(",")[0];
        OrderSteps.pay(backend, pickup);
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        SupplyOrderActivity list = Robolectric.buildActivity(SupplyOrderActivity.class,
                new Intent(Screens.startApplication(), SupplyOrderActivity.class)).setup().get();
        Screens.waitUntil(() -> OrderSteps.row(list.getWindow().getDecorView(), "To ship") != null); // the order's row, not the tab's word
        // Tapping the first product of the row opens the detail, the same way detailIntent does.
        Screens.tap(((android.view.ViewGroup) OrderSteps.row(list.getWindow().getDecorView(), "To ship").findViewById(R.id.ll_products)).getChildAt(0));
        SupplyOrderDetailActivity detail = Robolectric.buildActivity(SupplyOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, detail.getString(R.string.logistic_ship));
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.logistic_ship)));
        ShipActivity ship = Robolectric.buildActivity(ShipActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        // where and from whom the buyer fetches it: the ship button waits for all three
        ((android.widget.EditText) ship.findViewById(R.id.et_receive_address)).setText("5 Bolt Lane");
        ((android.widget.EditText) ship.findViewById(R.id.et_contact)).setText("Wang Wu");
        // idle lets the button's enabled state catch up with each edit: it stays off with only
        // address and contact filled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!ship.findViewById(R.id.btn).isEnabled());
        ((android.widget.EditText) ship.findViewById(R.id.et_phone)).setText("13922223333");
        // The phone fills the last of the three fields, and only then is the button enabled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ship.findViewById(R.id.btn).isEnabled());
        Screens.tap(ship.findViewById(R.id.btn));
        Screens.waitUntil(ship::isFinishing);

        // the buyer's order list: the shipped order's pickup information
        OrderSteps.logIn(steps.buyerToken, "buyer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_part_order);
        NeedOrderActivity orders = Robolectric.buildActivity(NeedOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(orders, "Shipped");
        Screens.tap(OrderSteps.withText(OrderSteps.row(orders.getWindow().getDecorView(), "Shipped"), orders.getString(R.string.pickup_info)));
        // Pickup info opens a popup window, taken from the application's shadow once one exists.
        Screens.waitUntil(() -> shadowOf(orders.getApplication()).getLatestPopupWindow() != null);
        String shown = OrderSteps.texts(shadowOf(orders.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(shown, shown.contains("5 Bolt Lane") && shown.contains("Wang Wu") && shown.contains("13922223333"));
    }

    /** The supplier list's row of the two-goods order, tapped: the detail intent it starts. */
    private static Intent detailIntent(SupplyOrderActivity list) throws InterruptedException {
        // The tap goes to the first child of the row's product list, and the detail intent it
        // starts is returned.
        Screens.tap(((android.view.ViewGroup) OrderSteps.row(list.getWindow().getDecorView(), "14 items").findViewById(R.id.ll_products)).getChildAt(0));
        return shadowOf(list).getNextStartedActivity();
    }
}
