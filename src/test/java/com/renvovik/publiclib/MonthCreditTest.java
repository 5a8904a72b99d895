/*
 * Robolectric tests of monthly credit between a supplier and a buyer, who are registered before
 * each test, with both tokens kept. logIn switches accounts by writing the token and identity
 * preferences, so a test can set terms as the supplier and then open screens as the buyer. The
 * supplier tests set terms through the business circle's monthly-settlement form; the buyer tests
 * use termsOf5000 to set them by request, then go from the Mine tab's tool to the credit screen,
 * its bills and a repayment. repayTheFirstBill starts the card pay screen, or the amount screen
 * once walletWith500 has opened a wallet. The bank and wallet payments end unpaid unless
 * backend.setPaid(true) is in force.
 */
package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.publiclib.activity.credit.PrepaymentActivity;
import com.renvovik.publiclib.databinding.ActivityPrepaymentBinding;
import com.renvovik.publiclib.databinding.FragmentLlpayBinding;
import com.renvovik.publiclib.pay.activity.LLPayActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.SelectCouponActivity;
import com.renvovik.publiclib.activity.credit.AlreadyCreditBillDetailActivity;
import com.renvovik.publiclib.activity.credit.AlreadyCreditBillListActivity;
import com.renvovik.publiclib.activity.credit.HistoryCreditBillDetailActivity;
import com.renvovik.publiclib.activity.credit.HistoryCreditBillListActivity;
import com.renvovik.publiclib.activity.credit.MonthCreditActivity;
import com.renvovik.publiclib.activity.credit.MonthKnotActivity;
import com.renvovik.publiclib.activity.friend.MyBusinessCircleActivity;
import com.renvovik.publiclib.databinding.ActivityMyBusinessCircleBinding;
import com.renvovik.publiclib.databinding.ItemBusinessSellerButtonBinding;
import com.renvovik.publiclib.activity.credit.OutCreditBillDetailActivity;
import com.renvovik.publiclib.databinding.ActivityCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ActivityMonthKnotBinding;
import com.renvovik.publiclib.pay.activity.CreditPayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubs.server.WalletAnswers;


/**
 * Monthly credit: the terms a supplier sets for a buyer, and the buyer's monthly credit, its bills
 * and a repayment, which ends unpaid; the bills repaid in full are the past bills.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MonthCreditTest extends BackendTest {

    /**
     * Supplier's and buyer's tokens and the buyer's member id, set before each test and read by
     * logIn and by the follow and terms requests.
     */
    private String supplierToken;
    private String buyerToken;
    private String buyerId;

    @Before
    public void registerASupplierAndABuyer() throws Exception {
        // Only the supplier's token is kept; its member id is never needed.
        supplierToken = Screens.register("13900000011", "secret1").getData().getToken();
        User buyer = Screens.register("13900000012", "secret2");
        buyerToken = buyer.getData().getToken();
        buyerId = buyer.getData().getMember_id();
    }

    /**
     * Writes the preferences directly, with no login screen, to switch which account the following
     * requests and screens act for.
     */
    private void logIn(String token, String identity) {
        PreferenceUtil.setStringValue("token", token);
        PreferenceUtil.setStringValue("identity", identity);
    }

    /** The supplier's business circle, opened from its Mine tab, once it lists the buyer followed (its group's header, then its row). */
    private MyBusinessCircleActivity openCircle() throws Exception {
        // Mine tab of the account now logged in, from which the circle's tool is tapped.
        MainActivity main = AccountScreens.mineTab();
        MyBusinessCircleActivity circle = Robolectric.buildActivity(MyBusinessCircleActivity.class,
                AccountScreens.tapTool(main, main.getString(com.renvovik.market.R.string.my_business_circle))).setup().get();
        // Two rows: the followed group's header and the buyer under it.
        AccountScreens.waitForRows(AccountScreens.<ActivityMyBusinessCircleBinding>binding(circle).crv, 2);
        return circle;
    }

    /** The buyer's row in the circle: whether it shows the credit mark, and the monthly-settlement screen its "monthly set" opens. */
    private MonthKnotActivity monthlySet(int creditMark) throws Exception {
        MyBusinessCircleActivity circle = openCircle();
        // Row 1 is the buyer, row 0 being the group's header; laidOut makes sure the rows exist
        // before their binding is read.
        ItemBusinessSellerButtonBinding row = DataBindingUtil.getBinding(
                AccountScreens.laidOut(AccountScreens.<ActivityMyBusinessCircleBinding>binding(circle).crv).getChildAt(1));
        // GONE before any terms are set, VISIBLE after.
        assertEquals(creditMark, row.imageHasCredit.getVisibility());
        Screens.tap(row.tvMonthlySet);
        // The row's tap only records the start, so the recorded intent is built into the
        // settlement screen here.
        return Robolectric.buildActivity(MonthKnotActivity.class, shadowOf(circle).getNextStartedActivity()).setup().get();
    }

    @Test
    public void supplierSetsCreditTermsFromTheBusinessCircleAndReadsThemBack() throws Exception {
        // the platform approves the supplier, who logs in and follows the buyer
        WalletAnswers.approveSupplier(backend, "13900000011");
        // Approval comes first, then the supplier logs in through the login form.
        AccountScreens.logIn("13900000011", "secret1");
        // Following the buyer is what puts the buyer in the supplier's circle.
        RxRequest.create(IService.class, 6).follow(buyerId).blockingFirst();

        // No terms yet, so the row must show no credit mark.
        MonthKnotActivity set = monthlySet(View.GONE);
        ActivityMonthKnotBinding form = DataBindingUtil.findBinding(set.findViewById(R.id.b_sure_set));
        // Credit line typed straight into the field.
        form.etInputLineOfCredit.setText("5000");
        Screens.tap(form.rlSettlementCycle);
        Screens.tap(form.wpv.findViewById(R.id.ok_wheel)); // the first cycle: this month
        Screens.tap(form.rlRepaymentData);
        // Index 14 of the day wheel is the 15th, counting from zero; the listener is called as a
        // scroll would and the position set too, so OK reads day 15 either way.
        form.wpv.getListener().onItemSelect(14);
        form.wpv.setSelectPosition(14);
        Screens.tap(form.wpv.findViewById(R.id.ok_wheel)); // the 15th
        Screens.tap(form.bSureSet);
        // The confirm dialog's buttons sit in ll_btn; the last child is taken rather than a fixed
        // index.
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.ll_btn);
        Screens.tap(buttons.getChildAt(buttons.getChildCount() - 1)); // OK
        // The screen finishes once the terms are saved, which is what the wait detects.
        Screens.waitUntil(set::isFinishing);

        // Reopened from the circle, the row now carries the credit mark.
        MonthKnotActivity shown = monthlySet(View.VISIBLE);
        ActivityMonthKnotBinding terms = DataBindingUtil.findBinding(shown.findViewById(R.id.b_sure_set));
        // The form starts empty and fills once the saved terms load, so the test waits for the
        // credit line before reading.
        Screens.waitUntil(() -> terms.etInputLineOfCredit.getText().length() > 0);
        assertEquals("5000", terms.etInputLineOfCredit.getText().toString());
        // The settlement cycle shows the wheel's first choice, 当月.
        assertEquals("当月", terms.tvChooseSettlementCycle.getText().toString());
        // The repayment day ends with (每月15日), the day picked at index 14; the shown text is the
        // failure message.
        assertTrue(terms.tvChooseRepaymentData.getText().toString(), terms.tvChooseRepaymentData.getText().toString().endsWith("(每月15日)"));
    }

    /** Terms set from the business circle: back on it, the list has reloaded and the buyer's row shows the credit mark. */
    @Test
    public void theBusinessCircleReloadsAndShowsTheCreditMarkOnceTermsAreSetFromIt() throws Exception {
        WalletAnswers.approveSupplier(backend, "13900000011");
        AccountScreens.logIn("13900000011", "secret1");
        RxRequest.create(IService.class, 6).follow(buyerId).blockingFirst();
        MyBusinessCircleActivity circle = openCircle();
        ItemBusinessSellerButtonBinding row = DataBindingUtil.getBinding(
                AccountScreens.laidOut(AccountScreens.<ActivityMyBusinessCircleBinding>binding(circle).crv).getChildAt(1));
        // No mark before the terms are set.
        assertEquals(View.GONE, row.imageHasCredit.getVisibility());
        Screens.tap(row.tvMonthlySet);
        MonthKnotActivity set = Robolectric.buildActivity(MonthKnotActivity.class, shadowOf(circle).getNextStartedActivity()).setup().get();
        ActivityMonthKnotBinding form = DataBindingUtil.findBinding(set.findViewById(R.id.b_sure_set));
        form.etInputLineOfCredit.setText("5000");
        Screens.tap(form.rlSettlementCycle);
        Screens.tap(form.wpv.findViewById(R.id.ok_wheel));
        Screens.tap(form.rlRepaymentData);
        // Both wheels are confirmed on their preset choices; this test checks only that the circle
        // reloads.
        Screens.tap(form.wpv.findViewById(R.id.ok_wheel));
        Screens.tap(form.bSureSet);
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.ll_btn);
        Screens.tap(buttons.getChildAt(buttons.getChildCount() - 1)); // OK
        Screens.waitUntil(set::isFinishing);

        // The binding is fetched again on each poll, since the reload can bind the row's data to a
        // different view than before.
        Screens.waitUntil(() -> View.VISIBLE == ((ItemBusinessSellerButtonBinding) DataBindingUtil.getBinding(AccountScreens.laidOut(
                AccountScreens.<ActivityMyBusinessCircleBinding>binding(circle).crv).getChildAt(1))).imageHasCredit.getVisibility());
    }

    /** The buyer's "mine" tab, its "Monthly settlement" tool tapped: the monthly credit screen. */
    private MonthCreditActivity openMonthCredit() throws Exception {
        // Opens as the account then logged in, which callers set to the buyer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        RecyclerView tools = main.findViewById(R.id.rv_common_tools);
        String title = main.getString(R.string.monthly_settlement);
        // Waits until the tools list shows a row with the monthly settlement title before tapping
        // it.
        Screens.waitUntil(() -> MoneySteps.row(tools, title) != null);
        Screens.tap(MoneySteps.row(tools, title));
        MonthCreditActivity credit = Robolectric.buildActivity(MonthCreditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for 1100, which matches the bills owed: 800 plus 450 less 150 repaid, so callers
        // get a loaded screen.
        MoneySteps.shows(credit, "1100");
        return credit;
    }

    /** The supplier's credit terms for the buyer, set by the app's request (the screen's own test is above); the buyer logged in. */
    private void termsOf5000() {
        // Terms may only be set as the supplier, so the token and identity are switched first.
        logIn(supplierToken, "provider");
        Map<String, Object> terms = new HashMap<>();
        // Terms for the buyer's member id: a 5000 credit line and repayment on the 15th.
        terms.put("is_agreement", 1);
        terms.put("type", "common");
        terms.put("member_id", buyerId);
        terms.put("credit_limit", "5000");
        terms.put("settlement_date", "15");
        // A status code of "1" is what every request in this class is asserted to return.
        assertEquals("1", RxRequest.create(IService.class, 4).setMonthlyStatement(terms).blockingFirst().getStatus_code());
        // Back to the buyer, so the screens opened next are the buyer's.
        logIn(buyerToken, "buyer");
    }

    /** The monthly credit's bills, the first (800: orders of 500 and 300) opened, its repay button tapped: the pay screen it starts. */
    private Intent repayTheFirstBill(MonthCreditActivity credit) throws Exception {
        // Opens the list of billed credit.
        Screens.tap(credit.findViewById(R.id.ll_already_credit));
        AlreadyCreditBillListActivity bills = Robolectric.buildActivity(AlreadyCreditBillListActivity.class,
                shadowOf(credit).getNextStartedActivity()).setup().get();
        // Both open bills must be listed, 800 and 450.
        MoneySteps.shows(bills, "800");
        assertTrue(Screens.describe(bills, 0).contains("450"));
        // The list's RecyclerView is wrapped in a CustomerRecyclerView and reached through getRv.
        RecyclerView rows = ((com.chad.library.adapter.base.CustomerRecyclerView) bills.findViewById(R.id.crv)).getRv();
        // Row 0 is the 800 bill.
        Screens.tap(rows.getChildAt(0));
        AlreadyCreditBillDetailActivity detail = Robolectric.buildActivity(AlreadyCreditBillDetailActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        // Its detail lists both orders, 300 and 500, adding up to 800.
        MoneySteps.shows(detail, "¥300");
        assertTrue(Screens.describe(detail, 0).contains("¥500"));
        Screens.tap(((ActivityCreditBillDetailBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.tv_money))).btnRepay);
        // Without a wallet the repay button starts the card pay screen; after walletWith500 it
        // starts the amount screen, as the tests assert.
        return MoneySteps.started(detail);
    }

    @Test
    public void aBillRepaidInFullIsListedWithThePastBillsAndItsDetailShowsTheRepayment() throws Exception {
        termsOf5000();
        MonthCreditActivity credit = openMonthCredit();
        Screens.tap(credit.findViewById(R.id.ll_already_credit));
        AlreadyCreditBillListActivity bills = Robolectric.buildActivity(AlreadyCreditBillListActivity.class,
                shadowOf(credit).getNextStartedActivity()).setup().get();
        MoneySteps.shows(bills, "800");
        // The open bills' period must be shown.
        assertTrue(Screens.describe(bills, 0).contains("2026.10.01"));
        // The history entry on the bill list leads to the past bills.
        Screens.tap(bills.findViewById(R.id.i_history));
        HistoryCreditBillListActivity past = Robolectric.buildActivity(HistoryCreditBillListActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        // data.json: September's bill of 260 repaid in full; October's 800 and November's 450 are still owed
        RecyclerView rows = ((com.chad.library.adapter.base.CustomerRecyclerView) past.findViewById(R.id.crv)).getRv();
        // waitForRows waits for one row and returns its texts; only the bill repaid in full, 260
        // of 260, counts as past.
        assertEquals(Arrays.asList("2026.09.01-2026.09.30 ¥260 1 orders, 260 repaid"), AccountScreens.waitForRows(rows, 1));
        Screens.tap(rows.getChildAt(0));
        HistoryCreditBillDetailActivity detail = Robolectric.buildActivity(HistoryCreditBillDetailActivity.class,
                shadowOf(past).getNextStartedActivity()).setup().get();
        // Waits for the detail to load before reading it.
        MoneySteps.shows(detail, "9000");
        String shown = Screens.describe(detail, 0);
        // A past bill shows its repayment and amount but no Repay button; the whole screen text is
        // the failure message.
        assertTrue(shown, shown.contains("2026-10-05") && shown.contains("¥260") && !shown.contains("Repay"));
    }

    @Test
    public void buyerSeesMonthlyCreditAndRepaysABillUnpaid() throws Exception {
        termsOf5000();
        MonthCreditActivity credit = openMonthCredit();
        // bills 800 + 450 less 150 repaid owed, 200 on credit not billed: 3700 of 5000 left
        String screen = Screens.describe(credit, 0);
        // 3700 left = 5000 - (800 + 450 - 150 owed) - 200 on credit not billed.
        assertTrue(screen, screen.contains("5000") && screen.contains("3700") && screen.contains("200"));

        // The not-billed entry opens the detail of orders on credit without a bill.
        Screens.tap(credit.findViewById(R.id.ll_out_credit));
        OutCreditBillDetailActivity unbilled = Robolectric.buildActivity(OutCreditBillDetailActivity.class,
                shadowOf(credit).getNextStartedActivity()).setup().get();
        // 120 done and 80 not done, on credit and not billed yet
        MoneySteps.shows(unbilled, "200.00");
        // The two unbilled orders, 120 and 80, add up to the 200.00 shown.
        assertTrue(Screens.describe(unbilled, 0).contains("¥120") && Screens.describe(unbilled, 0).contains("¥80"));

        Intent pay = repayTheFirstBill(credit);
        // Without a wallet the repayment starts the card pay screen.
        assertEquals(CreditPayActivity.class.getName(), pay.getComponent().getClassName());
        CreditPayActivity payScreen = Robolectric.buildActivity(CreditPayActivity.class, pay).setup().get();
        MoneySteps.shows(payScreen, "800");
        Screens.tap(payScreen.findViewById(R.id.btn_sure_pay));
        // The confirm button starts the bank's page; building it and ending it unpaid reports back
        // to the pay screen.
        MoneySteps.bankPageEndsUnpaid(MoneySteps.started(payScreen));
        // An unpaid end shows the pay_failed toast.
        Screens.waitUntil(() -> payScreen.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The pay screen stays open and still shows the full 800 owed.
        assertTrue(!payScreen.isFinishing());
        MoneySteps.shows(payScreen, "800");
    }

    /** Paying the bill in parts, and backing out of the parts screen without paying: nothing is paid, so the pay screen stays. */
    @Test
    public void backingOutOfPayingInPartsWithoutPayingLeavesTheCreditPayScreenOpen() throws Exception {
        termsOf5000();
        // Starts from the card pay screen of the first bill.
        CreditPayActivity payScreen = Robolectric.buildActivity(CreditPayActivity.class, repayTheFirstBill(openMonthCredit())).setup().get();
        MoneySteps.shows(payScreen, "800");
        // Chooses paying in parts before confirming.
        Screens.tap(payScreen.findViewById(R.id.rl_repeatedly_pay));
        Screens.tap(payScreen.findViewById(R.id.btn_sure_pay));
        Intent parts = MoneySteps.started(payScreen);
        RepeatedlyPayActivity inParts = Robolectric.buildActivity(RepeatedlyPayActivity.class, parts).setup().get();
        MoneySteps.shows(inParts, "800");
        // Backing out finishes the parts screen without paying.
        inParts.onBackPressed();
        // Robolectric does not carry results between activities built on their own, so the parts
        // screen's result is handed to the pay screen by hand.
        shadowOf(payScreen).receiveResult(parts, shadowOf(inParts).getResultCode(), shadowOf(inParts).getResultIntent());
        // The parts screen is gone and, since nothing was paid, the pay screen stays.
        assertTrue(inParts.isFinishing() && !payScreen.isFinishing());
    }

    /**
     * A coupon taken off the bill asks the pay password: a wrong one is refused and empties the pad, and the right one typed
     * on the same pad goes on to the bank's page, which ends unpaid.
     */
    @Test
    public void aRefusedPayPasswordEmptiesTheCreditPayPadAndTheRightOneTypedOnItEndsUnpaid() throws Exception {
        termsOf5000();
        // As the buyer, sets the pay password the pad will check, 135790.
        RxRequest.create(IService.class, 4).setSafePassword(Collections.<String, Object>singletonMap("security_code", "135790")).blockingFirst();
        CreditPayActivity payScreen = Robolectric.buildActivity(CreditPayActivity.class, repayTheFirstBill(openMonthCredit())).setup().get();
        MoneySteps.shows(payScreen, "800");
        // Opens the coupon choice, whose result comes back through receiveResult.
        Screens.tap(payScreen.findViewById(R.id.rl_coupon));
        Intent choose = MoneySteps.started(payScreen);
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, choose).setup().get();
        MoneySteps.shows(coupons, "Platform");
        // The row showing Platform is selected, then the complete button, found by its text,
        // confirms it.
        Screens.tap(MoneySteps.row(coupons.getWindow().getDecorView(), "Platform"));
        Screens.tap(MoneySteps.withText(coupons.getWindow().getDecorView(), coupons.getString(R.string.complete)));
        shadowOf(payScreen).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 790 = 800 less the chosen coupon's 10.
        MoneySteps.shows(payScreen, "790");

        // With a coupon taken off, confirming asks for the pay password on a pad.
        Screens.tap(payScreen.findViewById(R.id.btn_sure_pay));
        View pad = MoneySteps.passwordPad(payScreen);
        // A wrong password must give the refusal toast.
        MoneySteps.typePayPassword(pad, "111111");
        Screens.waitUntil(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        // Typed on the same pad, so it must be empty again after the refusal; the right password
        // goes on to the bank's page.
        MoneySteps.typePayPassword(pad, "135790");
        MoneySteps.bankPageEndsUnpaid(MoneySteps.started(payScreen));
        Screens.waitUntil(() -> payScreen.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        // As before, an unpaid bank page leaves the pay screen open.
        assertTrue(!payScreen.isFinishing());
    }

    @Test
    public void withALianLianWalletARepaymentUnderTheMinimumIsRefusedAWrongPayPasswordStopsAndTheWalletPaymentEndsUnpaid() throws Exception {
        termsOf5000();
        // With a wallet, the repay button opens the amount screen instead of the card pay screen.
        walletWith500();

        Intent repay = repayTheFirstBill(openMonthCredit());
        assertEquals(PrepaymentActivity.class.getName(), repay.getComponent().getClassName());
        PrepaymentActivity amount = Robolectric.buildActivity(PrepaymentActivity.class, repay).setup().get();
        MoneySteps.shows(amount, "800");
        ActivityPrepaymentBinding form = DataBindingUtil.findBinding(amount.findViewById(R.id.et_total_price));
        // 30 is under the 50.00 minimum, so a toast refuses it and nothing is started.
        form.etTotalPrice.setText("30");
        Screens.tap(form.btnSurePay);
        assertEquals("最小还款金额为¥50.00", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(amount).getNextStartedActivity());

        // 200 meets the minimum and starts the wallet's pay screen.
        form.etTotalPrice.setText("200");
        Screens.tap(form.btnSurePay);
        LLPayActivity pay = Robolectric.buildActivity(LLPayActivity.class, MoneySteps.started(amount)).setup().get();
        // The pay screen shows the wallet's 500 balance.
        MoneySteps.shows(pay, "¥500");
        View panel = pay.getWindow().getDecorView();
        // The label's parent row is tapped to pick the wallet way.
        Screens.tap((View) MoneySteps.withText(panel, pay.getString(R.string.wallet)).getParent()); // the wallet way's row
        Screens.tap(MoneySteps.withText(panel, pay.getString(R.string.pay)));
        // The wallet pay view is a fragment in android.R.id.content; its binding gives the
        // password field.
        FragmentLlpayBinding ll = DataBindingUtil.getBinding(pay.getSupportFragmentManager().findFragmentById(android.R.id.content).getView());
        // A wrong wallet password must be refused.
        ll.iConfirm.etPayPwd.setText("111111");
        Screens.tap(MoneySteps.withText(panel, pay.getString(R.string.ok)));
        Screens.waitUntil(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        // The right password, 246810, set when the wallet was opened.
        ll.iConfirm.etPayPwd.setText("246810");
        Screens.tap(MoneySteps.withText(panel, pay.getString(R.string.ok)));
        // setPaid is false here, so the payment ends with a Not paid toast; String.valueOf keeps
        // the check from throwing while no toast exists.
        Screens.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not paid"));
        // An unpaid end leaves the pay screen open.
        assertTrue(!pay.isFinishing());
    }

    /**
     * With a LianLian wallet, the orders done on credit and not billed yet can be repaid early: the unbilled detail's button
     * says so and opens their repayment, and a repayment paid from the wallet lowers what is unbilled and the wallet's balance,
     * which refuses a repayment above it.
     */
    @Test
    public void theUnbilledDetailsRepayButtonRepaysTheDoneOrdersAndAPaidRepaymentLowersWhatIsUnbilledAndTheWallet() throws Exception {
        termsOf5000();
        walletWith500();
        MonthCreditActivity credit = openMonthCredit();
        Screens.tap(credit.findViewById(R.id.ll_out_credit));
        OutCreditBillDetailActivity unbilled = Robolectric.buildActivity(OutCreditBillDetailActivity.class,
                shadowOf(credit).getNextStartedActivity()).setup().get();
        // The early-repayment button is found by its text, which is waited for first.
        MoneySteps.shows(unbilled, unbilled.getString(R.string.prepayment));
        Screens.tap(MoneySteps.withText(unbilled.getWindow().getDecorView(), unbilled.getString(R.string.prepayment)));
        Intent repay = MoneySteps.started(unbilled);
        assertEquals(PrepaymentActivity.class.getName(), repay.getComponent().getClassName());
        assertEquals(1, repay.getIntExtra("type", 0)); // the repayment of orders not billed yet
        PrepaymentActivity amount = Robolectric.buildActivity(PrepaymentActivity.class, repay).setup().get();
        // Only the done orders' 120 are offered, not the 80 still open.
        MoneySteps.shows(amount, "120"); // the done orders' 120 (the 80 not done yet waits)
        Screens.tap(((ActivityPrepaymentBinding) DataBindingUtil.findBinding(amount.findViewById(R.id.et_total_price))).btnSurePay);

        LLPayActivity pay = Robolectric.buildActivity(LLPayActivity.class, MoneySteps.started(amount)).setup().get();
        MoneySteps.shows(pay, "¥500");
        // Set before paying so this wallet payment succeeds, unlike the unpaid ones elsewhere.
        backend.setPaid(true);
        payFromWallet(pay);
        // A paid repayment finishes the pay screen.
        Screens.waitUntil(pay::isFinishing);
        // 200 less the 120 repaid is left of what is not billed yet
        MoneySteps.shows(unbilled, "80.00");

        // the 120 came out of the wallet: its 380 left is less than a repayment of 400, which the wallet refuses
        PrepaymentActivity next = Robolectric.buildActivity(PrepaymentActivity.class, repayTheFirstBill(openMonthCredit())).setup().get();
        // 400 is typed for the first bill, above the wallet's 380 left.
        ActivityPrepaymentBinding form = DataBindingUtil.findBinding(next.findViewById(R.id.et_total_price));
        form.etTotalPrice.setText("400");
        Screens.tap(form.btnSurePay);
        LLPayActivity again = Robolectric.buildActivity(LLPayActivity.class, MoneySteps.started(next)).setup().get();
        // The balance shown is now 380 = 500 - 120.
        MoneySteps.shows(again, "¥380");
        payFromWallet(again);
        // The wallet refuses 400 against 380.00, and the pay screen stays open.
        Screens.waitUntil(() -> "Payment refused: the balance is 380.00".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    /** On the LianLian pay screen: the wallet way's row, Pay, the wallet's pay password (246810), OK. */
    private static void payFromWallet(LLPayActivity pay) throws InterruptedException {
        // Picks the wallet row, taps Pay, types the wallet's password into the fragment's field
        // and confirms with OK; callers wait for the outcome themselves.
        View panel = pay.getWindow().getDecorView();
        Screens.tap((View) MoneySteps.withText(panel, pay.getString(R.string.wallet)).getParent()); // the wallet way's row
        Screens.tap(MoneySteps.withText(panel, pay.getString(R.string.pay)));
        FragmentLlpayBinding ll = DataBindingUtil.getBinding(pay.getSupportFragmentManager().findFragmentById(android.R.id.content).getView());
        ll.iConfirm.etPayPwd.setText("246810");
        Screens.tap(MoneySteps.withText(panel, pay.getString(R.string.ok)));
    }

    /** The buyer opens a LianLian wallet (pay password 246810) and tops it up with 500, the bank confirming that one payment. */
    private void walletWith500() {
        // A wallet request client; the opening form's keys come from the fields table below.
        LLWalletService wallet = RxRequest.create(LLWalletService.class, 7);
        Map<String, String> open = new HashMap<>();
        String[][] fields = {{"name_user", "Li Lei"}, {"no_idcard", "110101199001011234"}, {"type_expidcard", "1"},
                {"pwd_pay", "246810"}, {"pwd_pay_two", "246810"}};
        for (String[] field : fields) {
            open.put(field[0], field[1]);
        }
        // Opening the wallet sets its pay password to 246810, which the pay tests type.
        assertEquals("1", wallet.llpwalletOpenuser(open).blockingFirst().getStatus_code());
        Map<String, String> topUp = new HashMap<>();
        topUp.put("pay_money", "500");
        topUp.put("pwd_pay", "246810");
        // The top-up must be paid to credit the 500, so setPaid is true only around it.
        backend.setPaid(true);
        assertEquals("1", wallet.llp_recharge(topUp).blockingFirst().getStatus_code());
        // Reset afterwards, so later wallet payments end unpaid unless a test sets it again.
        backend.setPaid(false);
    }
}
