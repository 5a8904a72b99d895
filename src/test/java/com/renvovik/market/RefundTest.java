/*
 * Exercises refunds of paid capacity and parts orders end to end on Robolectric-built screens.
 * Before each test, capacity orders are placed and the first one is paid. The tests switch between
 * buyer and supplier by logging in with the tokens held in steps and rebuilding a refund list from
 * the same saved intent, so each list reads the backend as the current user. Some steps go through
 * the screens (apply, review, return goods, appeal, confirm receipt on the pay password pad),
 * while others call the app's request interfaces directly to set up a refund or check its status.
 * Outcomes are asserted on screen text, toasts, finishing activities and request results.
 */
package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity;
import com.renvovik.market.activity.parts.NeedOrderActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;
import com.renvovik.market.activity.parts.refund.AppealActivity;
import com.renvovik.market.activity.parts.refund.ApplyRefundActivity;
import com.renvovik.market.activity.parts.refund.ExamineRefundActivity;
import com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity;
import com.renvovik.market.activity.parts.refund.RefundOrderActivity;
import com.renvovik.market.activity.parts.refund.ReturnGoodsActivity;
import com.renvovik.market.activity.capacity.InquiryOrderDetailActivity;
import com.renvovik.market.activity.capacity.refund.CapacityAppealActivity;
import com.renvovik.market.activity.capacity.refund.CapacityApplyRefundActivity;
import com.renvovik.market.activity.capacity.refund.CapacityExamineRefundActivity;
import com.renvovik.market.activity.capacity.refund.CapacityNeedRefundOrderDetailActivity;
import com.renvovik.market.activity.capacity.refund.CapacityReturnGoodsActivity;
import com.renvovik.market.activity.capacity.refund.CapacitySupplyRefundOrderDetailActivity;
import com.renvovik.market.activity.capacity.refund.CapacityRefundOrderActivity;
import com.renvovik.market.databinding.ActivityAppealBinding;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Refunds of paid orders: the buyer applies from the order's detail, the refund shows in the
 * buyer's and the supplier's refund lists, and changes with the supplier's answer.
 */
public class RefundTest extends OrderScreensTest {

    /**
     * The capacity order ids from placeAndPay, split from the comma-joined string that placeOrders
     * returns; they are set again before every test.
     */
    private String[] ids;

    @Before
    public void placeAndPay() throws Exception {
        ids = steps.placeOrders("capacity").split(",");
        // Only the first order is paid here; tests that refund the second order pay it themselves.
        OrderSteps.pay(backend, ids[0]);
    }

    @Test
    public void capacityRefundIsAppliedListedAndRefused() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 holds the order entries; hv_big_goods_order opens the capacity order list.
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_big_goods_order);
        InquiryOrderCapacityActivity list = Robolectric.buildActivity(InquiryOrderCapacityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(list, "Bolt Works");
        // Taps the first product view inside the first shop's row. ll_products holds that row's
        // product views, and the tap opens the order's detail.
        Screens.tap(((android.view.ViewGroup) OrderSteps.row(list.getWindow().getDecorView(), "Bolt Works").findViewById(R.id.ll_products)).getChildAt(0));
        InquiryOrderDetailActivity detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The apply-refund action shows only once the detail has loaded the paid order, so the
        // test waits for it before tapping.
        OrderSteps.waitFor(detail, detail.getString(R.string.apply_refund));
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.apply_refund)));
        CapacityApplyRefundActivity apply = Robolectric.buildActivity(CapacityApplyRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The apply screen shows the order amount of 25 as the refund amount.
        OrderSteps.waitFor(apply, "25");

        // no reason chosen: refused by the screen
        Screens.tap(apply.findViewById(R.id.btn_refund));
        // The toast is read straight after the tap, so the screen rejects a missing reason before
        // sending any request.
        assertEquals(apply.getString(R.string.hint_select_refund_reason), ShadowToast.getTextOfLatestToast());
        // tv_refund_info opens the reason picker, and takeFirstReason chooses the first reason
        // listed.
        Screens.tap(apply.findViewById(R.id.tv_refund_info));
        OrderSteps.takeFirstReason(apply);
        Screens.tap(apply.findViewById(R.id.btn_refund));
        // The apply screen finishing is the sign that the refund was sent.
        Screens.waitUntil(apply::isFinishing);

        // the other order's refund too, as the same screen sends it
        OrderSteps.pay(backend, ids[1]);
        // The second order's refund goes straight through the request interface, with a reason and
        // an amount of 60, that order's total. The test requires status code "1" back.
        java.util.Map<String, Object> other = new java.util.HashMap<>();
        other.put("id", ids[1]);
        other.put("refund_reason", "Goods damaged");
        other.put("refund_amount", "60");
        assertEquals("1", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.IService.class, 4)
                .capacityapplyRefund(other).blockingFirst().getStatus_code());

        // the buyer's refund list, from the mine tab's capacity refund entry: each refund once, and no more pages asked
        Screens.tap(main.findViewById(R.id.dtv_big_refund));
        // The mine tab's capacity refund entry opens the refund list. Its intent is saved and
        // reused below to rebuild the same list after each login.
        Intent refunds = shadowOf(main).getNextStartedActivity();
        assertEquals(CapacityRefundOrderActivity.class.getName(), refunds.getComponent().getClassName());
        CapacityRefundOrderActivity buyerRefunds = Robolectric.buildActivity(CapacityRefundOrderActivity.class, refunds).setup().get();
        // Waits for the second order's refund row before idling further.
        OrderSteps.waitFor(buyerRefunds, "Gear House");
        // Idling the main looper for two more seconds lets any delayed loads run, so the checks
        // below see the list after them.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        String shown = OrderSteps.waitFor(buyerRefunds, "Bolt Works");
        // The first refund shows 25 awaiting approval, and the list ends with its empty-footer
        // text and no loading text.
        assertTrue(shown, shown.contains("Bolt Works, Awaiting approval, Refund amount, ¥25") && shown.contains("No refund orders") && !shown.contains("Loading"));
        // The number of pieces minus one is the number of times "Awaiting approval" appears; 2
        // means each of the two refunds shows exactly once.
        assertEquals(shown, 2, shown.split("Awaiting approval").length - 1);

        // the supplier refuses it from the refund's detail
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        CapacityRefundOrderActivity supplierRefunds = Robolectric.buildActivity(CapacityRefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(supplierRefunds, "Acme");
        Screens.tap(OrderSteps.row(supplierRefunds.getWindow().getDecorView(), "Acme"));
        CapacitySupplyRefundOrderDetailActivity refund = Robolectric.buildActivity(CapacitySupplyRefundOrderDetailActivity.class,
                shadowOf(supplierRefunds).getNextStartedActivity()).setup().get();
        // The review action shows once the refund detail has loaded.
        OrderSteps.waitFor(refund, refund.getString(R.string.examine_refund));
        Screens.tap(OrderSteps.withText(refund.getWindow().getDecorView(), refund.getString(R.string.examine_refund)));
        CapacityExamineRefundActivity examine = Robolectric.buildActivity(CapacityExamineRefundActivity.class,
                shadowOf(refund).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(examine, "Goods damaged");
        // the review shows the refunded order's number
        assertTrue(OrderSteps.withText(examine.getWindow().getDecorView(), ids[0]) != null);
        // btn_left is the refusing choice; the dialog's OK confirms it, and the screen finishing
        // marks it done.
        Screens.tap(examine.findViewById(R.id.btn_left));
        OrderSteps.tapInDialog(examine.getString(R.string.ok));
        Screens.waitUntil(examine::isFinishing);

        // the buyer appeals
        OrderSteps.logIn(steps.buyerToken, "buyer");
        buyerRefunds = Robolectric.buildActivity(CapacityRefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(buyerRefunds, buyerRefunds.getString(R.string.want_appeal));
        Screens.tap(OrderSteps.withText(buyerRefunds.getWindow().getDecorView(), buyerRefunds.getString(R.string.want_appeal)));
        CapacityAppealActivity appeal = Robolectric.buildActivity(CapacityAppealActivity.class,
                shadowOf(buyerRefunds).getNextStartedActivity()).setup().get();
        // The appeal reason is picked the same way as the refund reason: open the picker, take the
        // first entry.
        Screens.tap(appeal.findViewById(R.id.tv_appeal_reason));
        OrderSteps.takeFirstReason(appeal);
        Screens.tap(appeal.findViewById(R.id.btn_appeal));
        Screens.waitUntil(appeal::isFinishing);
        // Rebuilt after the appeal so the list loads the refund's new state.
        buyerRefunds = Robolectric.buildActivity(CapacityRefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(buyerRefunds, "Bolt Works");
        // The buyer's capacity refunds, read through the same request with the arguments 1, 10 and
        // "buyer"; the first refund's status must read "6".
        java.util.List<com.renvovik.httpbundle.bean.market.CapacityRefundOrder.DataBean> mine = com.renvovik.httpbundle.RxRequest
                .create(com.renvovik.httpbundle.service.IService.class, 4).getCapacityRefundOrderList(1, 10, "buyer").blockingFirst().getData();
        assertEquals("6", mine.get(0).getStatus());
    }

    /**
     * A parts refund applied from the order's detail shows in both refund lists; the list rows' buttons do what the
     * refund detail's do: the buyer cancels another refund, the supplier reviews (refuses) this one, the buyer
     * appeals it; the appealed refund then reads as appealing in both lists, and the supplier has no review left.
     */
    @Test
    public void partsRefundIsAppliedAndHandledFromTheListRows() throws Exception {
        // Parts orders, placed with the extra argument "901" as given; both are paid below.
        String[] parts = steps.placeOrders("part", "901").split(",");
        OrderSteps.pay(backend, parts[0]);
        // the other order's refund too, as the apply screen sends it
        OrderSteps.pay(backend, parts[1]);
        // The second order's refund goes straight through PartService with only a reason, and no
        // amount, unlike the capacity request.
        java.util.Map<String, String> other = new java.util.HashMap<>();
        other.put("id", parts[1]);
        other.put("refund_reason", "Wrong goods sent");
        assertEquals("1", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.PartService.class, 4)
                .applyRefund(other).blockingFirst().getStatus_code());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_part_order);
        // This list stays open for the rest of the test, so the refunding marker can be seen
        // appearing on it later.
        NeedOrderActivity list = Robolectric.buildActivity(NeedOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(list, "Bolt Works");
        // Tapping the shop's whole row opens the parts order's detail, whereas the capacity list
        // is opened through a product view.
        Screens.tap(OrderSteps.row(list.getWindow().getDecorView(), "Bolt Works"));
        NeedOrderDetailActivity detail = Robolectric.buildActivity(NeedOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, detail.getString(R.string.apply_refund));
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.apply_refund)));
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // the platform coupon's share of this order (10 x 25 / 85) shows as taken off
        String refundable = OrderSteps.waitFor(apply, "25");
        // 25 x 10 / 85 = 2.94 (rounded), the coupon's share of this order, shows as a deduction.
        assertTrue(refundable, refundable.contains("-¥2.94"));
        Screens.tap(apply.findViewById(R.id.tv_refund_info));
        OrderSteps.takeFirstReason(apply);
        Screens.tap(apply.findViewById(R.id.btn_refund));
        // The apply screen finishing is the sign that the refund was sent.
        Screens.waitUntil(apply::isFinishing);
        // the open order list marks the order's row refunding
        OrderSteps.waitFor(list, "(退款中)");

        // the buyer's parts refund list, from the mine tab's parts refund entry, and the refund's detail
        Screens.tap(main.findViewById(R.id.dtv_part_refund));
        Intent refunds = shadowOf(main).getNextStartedActivity();
        // Built from the saved intent, so the same list can be rebuilt for each login below.
        RefundOrderActivity buyerRefunds = Robolectric.buildActivity(RefundOrderActivity.class, refunds).setup().get();
        String shown = OrderSteps.waitFor(buyerRefunds, "Steel bolt M8");
        // what the buyer paid: 25 less the coupon's share
        assertTrue(shown, shown.contains("Bolt Works") && shown.contains("¥22.06"));
        Screens.tap(OrderSteps.row(buyerRefunds.getWindow().getDecorView(), "Steel bolt M8"));
        NeedRefundOrderDetailActivity refund = Robolectric.buildActivity(NeedRefundOrderDetailActivity.class,
                shadowOf(buyerRefunds).getNextStartedActivity()).setup().get();
        // Waits until the refund detail has loaded its reason text.
        OrderSteps.waitFor(refund, "Goods damaged");

        // the other refund's row: Cancel refund, confirmed, closes it
        Screens.tap(OrderSteps.withText(OrderSteps.row(buyerRefunds.getWindow().getDecorView(), "Spur gear 40T"), buyerRefunds.getString(R.string.cancel_refund)));
        // Cancel asks for confirmation; OK on the dialog sends it.
        OrderSteps.tapInDialog(buyerRefunds.getString(R.string.ok));
        // The other refund's row then reads closed.
        OrderSteps.waitFor(buyerRefunds, buyerRefunds.getString(R.string.has_closed));

        // the supplier's list shows it too; its row's Review refund opens the review, which refuses it
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        // Logged in as the first supplier, the list rebuilt from the saved intent shows the refund
        // awaiting its review.
        RefundOrderActivity supplierRefunds = Robolectric.buildActivity(RefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(supplierRefunds, "Steel bolt M8");
        Screens.tap(OrderSteps.withText(supplierRefunds.getWindow().getDecorView(), supplierRefunds.getString(R.string.examine_refund)));
        ExamineRefundActivity examine = Robolectric.buildActivity(ExamineRefundActivity.class, shadowOf(supplierRefunds).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(examine, "Goods damaged");
        // btn_left refuses the refund, confirmed in the dialog, as on the capacity review.
        Screens.tap(examine.findViewById(R.id.btn_left));
        OrderSteps.tapInDialog(examine.getString(R.string.ok));
        Screens.waitUntil(examine::isFinishing);

        // the buyer's row's Appeal opens the appeal, which is sent
        OrderSteps.logIn(steps.buyerToken, "buyer");
        // This list stays open through the appeal, and the wait after the appeal checks that it
        // shows the appealing state.
        RefundOrderActivity appealing = Robolectric.buildActivity(RefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(appealing, appealing.getString(R.string.want_appeal));
        Screens.tap(OrderSteps.withText(appealing.getWindow().getDecorView(), appealing.getString(R.string.want_appeal)));
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, shadowOf(appealing).getNextStartedActivity()).setup().get();
        // The appeal screen's views are reached through its data binding, found on the first child
        // of the content frame, rather than by id.
        ActivityAppealBinding form = DataBindingUtil.getBinding(((android.view.ViewGroup) appeal.findViewById(android.R.id.content)).getChildAt(0));
        Screens.tap(form.tvAppealReason);
        OrderSteps.takeFirstReason(appeal);
        Screens.tap(form.btnAppeal);
        // The appeal screen finishing means the appeal was sent.
        Screens.waitUntil(appeal::isFinishing);

        // appealing in both lists, and the supplier is offered no review
        OrderSteps.waitFor(appealing, "申诉中");
        // The supplier's freshly built list shows the same appealing state, and no review button
        // is left on it.
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        RefundOrderActivity supplierAppealed = Robolectric.buildActivity(RefundOrderActivity.class, refunds).setup().get();
        String supplierShown = OrderSteps.waitFor(supplierAppealed, "申诉中");
        assertTrue(supplierShown, !supplierShown.contains(supplierAppealed.getString(R.string.examine_refund)));
    }

    /**
     * A capacity refund of shipped goods, on the refund details: the supplier's review asks the goods back, the buyer
     * returns them (refused once without a number) and sees the return's logistics, the supplier confirms receipt on
     * the pay password pad (a wrong password once shows the error dialog); the refund is refunded.
     */
    @Test
    public void capacityGoodsComeBackThroughTheRefundDetails() throws Exception {
        // Supplier 0 ships the first order, so the refund covers goods already sent and the review
        // can ask for them back.
        steps.ship(0, ids[0]);
        // The refund is applied directly, for the full 25 of the first order.
        java.util.Map<String, Object> applied = new java.util.HashMap<>();
        applied.put("id", ids[0]);
        applied.put("refund_reason", "Goods damaged");
        applied.put("refund_amount", "25");
        assertEquals("1", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.IService.class, 4)
                .capacityapplyRefund(applied).blockingFirst().getStatus_code());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        // The capacity refund entry on the mine tab; its intent is kept for the list rebuilds
        // below.
        Screens.tap(main.findViewById(R.id.dtv_big_refund));
        Intent refunds = shadowOf(main).getNextStartedActivity();

        // the supplier's review of the shipped goods' refund asks them back; the detail names the buyer
        steps.setPayPassword(steps.supplierTokens[0], "provider", "135790");
        // The supplier's pay password is set first, because confirming receipt at the end is
        // checked against it on the pad.
        CapacitySupplyRefundOrderDetailActivity refund = supplierDetail(refunds);
        // The detail has to show the review action and name the buyer.
        assertTrue(OrderSteps.waitFor(refund, refund.getString(R.string.examine_refund)).contains("Acme"));
        Screens.tap(OrderSteps.withText(refund.getWindow().getDecorView(), refund.getString(R.string.examine_refund)));
        CapacityExamineRefundActivity examine = Robolectric.buildActivity(CapacityExamineRefundActivity.class,
                shadowOf(refund).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(examine, examine.getString(R.string.please_return_goods));
        // btn_right is the choice that asks for the goods back; the dialog confirms it.
        Screens.tap(examine.findViewById(R.id.btn_right));
        OrderSteps.tapInDialog(examine.getString(R.string.ok));
        Screens.waitUntil(examine::isFinishing);

        // the buyer's detail: Return goods, refused without a number, then sent; the return's logistics
        OrderSteps.logIn(steps.buyerToken, "buyer");
        CapacityRefundOrderActivity buyerRefunds = Robolectric.buildActivity(CapacityRefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(buyerRefunds, "Bolt Works");
        Screens.tap(OrderSteps.row(buyerRefunds.getWindow().getDecorView(), "Bolt Works"));
        CapacityNeedRefundOrderDetailActivity buyerRefund = Robolectric.buildActivity(CapacityNeedRefundOrderDetailActivity.class,
                shadowOf(buyerRefunds).getNextStartedActivity()).setup().get();
        // The buyer's detail offers the return action only after the supplier has asked for the
        // goods back.
        OrderSteps.waitFor(buyerRefund, buyerRefund.getString(R.string.return_goods));
        Screens.tap(OrderSteps.withText(buyerRefund.getWindow().getDecorView(), buyerRefund.getString(R.string.return_goods)));
        CapacityReturnGoodsActivity form = Robolectric.buildActivity(CapacityReturnGoodsActivity.class,
                shadowOf(buyerRefund).getNextStartedActivity()).setup().get();
        Screens.tap(form.findViewById(R.id.tv_logistics_company));
        // The carrier wheel appears asynchronously after the company field is tapped; its OK
        // button picks the carrier currently on the wheel.
        Screens.waitUntil(() -> form.findViewById(R.id.ok_wheel).isShown());
        Screens.tap(form.findViewById(R.id.ok_wheel));
        Screens.tap(form.findViewById(R.id.btn));
        // Sending with a carrier but no tracking number is refused with this toast.
        assertEquals(form.getString(R.string.hint_logistic_sn), ShadowToast.getTextOfLatestToast());
        // Enters the tracking number, sends the form and returns the name of the carrier chosen,
        // which is checked against the logistics screen below.
        String carrier = OrderSteps.returnGoods(form, "SF2002");
        // The see-logistics action inside rovbbg appears once the detail has reloaded after the
        // return.
        Screens.waitUntil(() -> OrderSteps.withText(buyerRefund.findViewById(R.id.rovbbg), buyerRefund.getString(R.string.see_logistics)) != null);
        Screens.tap(OrderSteps.withText(buyerRefund.findViewById(R.id.rovbbg), buyerRefund.getString(R.string.see_logistics)));
        com.renvovik.publiclib.activity.common.LogisticStatusActivity logistics = Robolectric.buildActivity(
                com.renvovik.publiclib.activity.common.LogisticStatusActivity.class, shadowOf(buyerRefund).getNextStartedActivity()).setup().get();
        assertTrue(OrderSteps.waitFor(logistics, "SF2002").contains(carrier));

        // the supplier confirms receipt on the pad: a wrong password shows the error dialog, re-entered the right one refunds
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        refund = supplierDetail(refunds);
        OrderSteps.waitFor(refund, refund.getString(R.string.sure_receipt));
        Screens.tap(OrderSteps.withText(refund.getWindow().getDecorView(), refund.getString(R.string.sure_receipt)));
        // A wrong six-digit password is typed first.
        OrderSteps.typeOnPad(refund, "111111");
        String wrong = refund.getString(R.string.safe_password_error);
        // Waits until the latest dialog contains the password error text.
        Screens.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && OrderSteps.withText(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), wrong) != null);
        // The re-enter choice closes the error dialog for another try.
        Screens.tap(OrderSteps.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), refund.getString(R.string.repeat_input)));
        // Six deletes clear the six digits typed before, so the pad holds only the correct
        // password that comes next.
        for (int i = 0; i < 6; i++) {
            Screens.tap(refund.findViewById(R.id.ll_delete));
        }
        OrderSteps.typeOnPad(refund, "135790");
        // The detail finishing is taken as the receipt being confirmed.
        Screens.waitUntil(refund::isFinishing);
        CapacityRefundOrderActivity supplierRefunds = Robolectric.buildActivity(CapacityRefundOrderActivity.class, refunds).setup().get();
        // A freshly built supplier list shows the refund as refunded.
        OrderSteps.waitFor(supplierRefunds, supplierRefunds.getString(R.string.has_refunded));
    }

    /** More parts refunds than a page of the list (ten): scrolled down, the buyer's list shows all twelve. */
    @Test
    public void partsRefundsPastTheFirstPageShowOnScrolling() throws Exception {
        // Six rounds, each placing part orders, paying them and applying a refund for each placed
        // id. The test expects twelve refunds in all, more than one page of ten.
        for (int i = 0; i < 6; i++) {
            String placed = steps.placeOrders("part");
            OrderSteps.pay(backend, placed);
            for (String id : placed.split(",")) {
                java.util.Map<String, String> applied = new java.util.HashMap<>();
                applied.put("id", id);
                applied.put("refund_reason", "Goods damaged");
                assertEquals("1", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.PartService.class, 4)
                        .applyRefund(applied).blockingFirst().getStatus_code());
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        Screens.tap(main.findViewById(R.id.dtv_part_refund));
        RefundOrderActivity refunds = Robolectric.buildActivity(RefundOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(refunds, "Steel bolt M8");
        // The row's parent is the RecyclerView that holds the refund rows.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) OrderSteps.row(refunds.getWindow().getDecorView(), "Steel bolt M8").getParent();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        Screens.waitUntil(() -> { // the refunds' rows shown while the user scrolls down the list, half a screen a time
            for (int i = 0; i < list.getChildCount(); i++) {
                if (OrderSteps.texts(list.getChildAt(i)).contains("Awaiting approval")) {
                    // Rows are identified by adapter position rather than child index, since
                    // children are recycled as the list scrolls; the set counts each position
                    // once, however often it is seen.
                    seen.add(list.getChildAdapterPosition(list.getChildAt(i)));
                }
            }
            // Scrolling half the height per pass keeps rows overlapping between passes, so none is
            // skipped; reaching the bottom is how the second page comes into view.
            list.scrollBy(0, list.getHeight() / 2);
            // Done once twelve distinct positions have been seen; waitUntil keeps calling this
            // until then.
            return seen.size() == 12;
        });
    }

    /** The supplier's refund list and the first refund's detail, opened from its row. */
    private static CapacitySupplyRefundOrderDetailActivity supplierDetail(Intent refunds) throws InterruptedException {
        // Built from the given intent as whichever user is logged in at the time.
        CapacityRefundOrderActivity supplierRefunds = Robolectric.buildActivity(CapacityRefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(supplierRefunds, "Acme");
        // Tapping the row that names the buyer opens that refund's detail.
        Screens.tap(OrderSteps.row(supplierRefunds.getWindow().getDecorView(), "Acme"));
        return Robolectric.buildActivity(CapacitySupplyRefundOrderDetailActivity.class,
                shadowOf(supplierRefunds).getNextStartedActivity()).setup().get();
    }

    /**
     * The parts refund list's rows, for a refund of shipped goods: the supplier's Review refund asks them back, the
     * buyer's Return goods sends them and Logistics shows the return, the supplier's Confirm receipt on the list's pad
     * refunds it.
     */
    @Test
    public void partsGoodsComeBackFromTheListRows() throws Exception {
        String[] parts = steps.placeOrders("part").split(",");
        // Only the first part order is paid, shipped and refunded, so the list holds this single
        // refund.
        OrderSteps.pay(backend, parts[0]);
        steps.ship(0, parts[0]);
        java.util.Map<String, String> applied = new java.util.HashMap<>();
        applied.put("id", parts[0]);
        applied.put("refund_reason", "Goods damaged");
        assertEquals("1", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.PartService.class, 4)
                .applyRefund(applied).blockingFirst().getStatus_code());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        Screens.tap(main.findViewById(R.id.dtv_part_refund));
        Intent refunds = shadowOf(main).getNextStartedActivity();

        // the supplier's row: Review refund asks the shipped goods back
        steps.setPayPassword(steps.supplierTokens[0], "provider", "135790");
        RefundOrderActivity supplierRefunds = Robolectric.buildActivity(RefundOrderActivity.class, refunds).setup().get();
        // The supplier's row shows the review button directly, with no detail in between.
        OrderSteps.waitFor(supplierRefunds, supplierRefunds.getString(R.string.examine_refund));
        Screens.tap(OrderSteps.withText(supplierRefunds.getWindow().getDecorView(), supplierRefunds.getString(R.string.examine_refund)));
        ExamineRefundActivity examine = Robolectric.buildActivity(ExamineRefundActivity.class, shadowOf(supplierRefunds).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(examine, examine.getString(R.string.please_return_goods));
        // btn_right asks for the goods back, confirmed by the dialog, as on the capacity review.
        Screens.tap(examine.findViewById(R.id.btn_right));
        OrderSteps.tapInDialog(examine.getString(R.string.ok));
        Screens.waitUntil(examine::isFinishing);

        // the buyer's row: Return goods sends them, then the row's Logistics shows the return
        OrderSteps.logIn(steps.buyerToken, "buyer");
        RefundOrderActivity buyerRefunds = Robolectric.buildActivity(RefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(buyerRefunds, buyerRefunds.getString(R.string.return_goods));
        Screens.tap(OrderSteps.withText(buyerRefunds.getWindow().getDecorView(), buyerRefunds.getString(R.string.return_goods)));
        // The return screen started by the row's button; returnGoods sends it and returns the
        // carrier name.
        String carrier = OrderSteps.returnGoods(Robolectric.buildActivity(ReturnGoodsActivity.class,
                shadowOf(buyerRefunds).getNextStartedActivity()).setup().get(), "YT3003");
        // The buyer's list, still open, gains the logistics button once the return is sent.
        OrderSteps.waitFor(buyerRefunds, buyerRefunds.getString(R.string.see_logistics));
        Screens.tap(OrderSteps.withText(buyerRefunds.getWindow().getDecorView(), buyerRefunds.getString(R.string.see_logistics)));
        com.renvovik.publiclib.activity.common.LogisticStatusActivity logistics = Robolectric.buildActivity(
                com.renvovik.publiclib.activity.common.LogisticStatusActivity.class, shadowOf(buyerRefunds).getNextStartedActivity()).setup().get();
        assertTrue(OrderSteps.waitFor(logistics, "YT3003").contains(carrier));

        // the supplier's row: Confirm receipt, the password on the list's pad; the row reads refunded
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        RefundOrderActivity receiving = Robolectric.buildActivity(RefundOrderActivity.class, refunds).setup().get();
        OrderSteps.waitFor(receiving, receiving.getString(R.string.sure_receipt));
        Screens.tap(OrderSteps.withText(receiving.getWindow().getDecorView(), receiving.getString(R.string.sure_receipt)));
        // The pad here belongs to the list screen itself rather than a detail, and the correct
        // password is typed on the first try.
        OrderSteps.typeOnPad(receiving, "135790");
        // The supplier's row then reads refunded.
        OrderSteps.waitFor(receiving, receiving.getString(R.string.has_refunded));
    }
}
