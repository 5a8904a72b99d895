package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.ccb.CcbWebViewActivity;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.adapter.mine.MineToolsAdapter;
import com.renvovik.publiclib.activity.credit.AlreadyCreditBillDetailActivity;
import com.renvovik.publiclib.activity.credit.AlreadyCreditBillListActivity;
import com.renvovik.publiclib.activity.credit.MonthCreditActivity;
import com.renvovik.publiclib.activity.credit.MonthKnotActivity;
import com.renvovik.publiclib.activity.credit.OutCreditBillDetailActivity;
import com.renvovik.publiclib.databinding.ActivityCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ActivityMonthKnotBinding;
import com.renvovik.publiclib.pay.activity.CreditPayActivity;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubs.server.BackendServer;

/**
 * Monthly credit: the terms a supplier sets for a buyer, and the buyer's monthly credit, its bills
 * and a repayment, which ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MonthCreditTest {

    private BackendServer backend;
    private String supplierToken;
    private String buyerToken;
    private String buyerId;

    @Before
    public void registerASupplierAndABuyer() throws Exception {
        backend = Screens.startBackend();
        supplierToken = Screens.register("13900000011", "secret1").getData().getToken();
        User buyer = Screens.register("13900000012", "secret2");
        buyerToken = buyer.getData().getToken();
        buyerId = buyer.getData().getMember_id();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void logIn(String token, String identity) {
        PreferenceUtil.setStringValue("token", token);
        PreferenceUtil.setStringValue("identity", identity);
    }

    /** The monthly-settlement screen for the buyer, with the extras the business circle's "monthly set" gives. */
    private MonthKnotActivity openMonthKnot(String status) {
        Bundle extras = new Bundle();
        extras.putString("status", status);
        extras.putString("MEMBER_ID", buyerId);
        return Robolectric.buildActivity(MonthKnotActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    @Test
    public void supplierSetsCreditTermsAndReadsThemBack() throws Exception {
        logIn(supplierToken, "provider");
        MonthKnotActivity set = openMonthKnot("0");
        ActivityMonthKnotBinding form = DataBindingUtil.findBinding(set.findViewById(R.id.b_sure_set));
        form.etInputLineOfCredit.setText("5000");
        form.rlSettlementCycle.performClick();
        form.wpv.findViewById(R.id.ok_wheel).performClick(); // the first cycle: this month
        form.rlRepaymentData.performClick();
        form.wpv.getListener().onItemSelect(14);
        form.wpv.setSelectPosition(14);
        form.wpv.findViewById(R.id.ok_wheel).performClick(); // the 15th
        form.bSureSet.performClick();
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.ll_btn);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick(); // OK
        Screens.waitUntil(set::isFinishing);

        MonthKnotActivity shown = openMonthKnot("1");
        ActivityMonthKnotBinding terms = DataBindingUtil.findBinding(shown.findViewById(R.id.b_sure_set));
        Screens.waitUntil(() -> terms.etInputLineOfCredit.getText().length() > 0);
        assertEquals("5000", terms.etInputLineOfCredit.getText().toString());
        assertEquals("当月", terms.tvChooseSettlementCycle.getText().toString());
        assertTrue(terms.tvChooseRepaymentData.getText().toString(), terms.tvChooseRepaymentData.getText().toString().endsWith("(每月15日)"));
    }

    /** The buyer's "mine" tab, its "Monthly settlement" tool tapped: the monthly credit screen. */
    private MonthCreditActivity openMonthCredit() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        RecyclerView tools = main.findViewById(R.id.rv_common_tools);
        String title = main.getString(R.string.monthly_settlement);
        Screens.waitUntil(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() > 0);
        // the tool grid's tap, on the tool's place in the grid (the mine page lays the grid out with no height yet)
        MineToolsAdapter grid = (MineToolsAdapter) tools.getAdapter();
        for (int i = 0; i < grid.getData().size(); i++) {
            if (title.equals(grid.getData().get(i).getToolname())) {
                grid.getOnItemClickListener().onItemClick(grid, tools, i);
            }
        }
        MonthCreditActivity credit = Robolectric.buildActivity(MonthCreditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MoneySteps.shows(credit, "1100");
        return credit;
    }

    @Test
    public void buyerSeesMonthlyCreditAndRepaysABillUnpaid() throws Exception {
        logIn(supplierToken, "provider");
        Map<String, Object> terms = new HashMap<>();
        terms.put("is_agreement", 1);
        terms.put("type", "common");
        terms.put("member_id", buyerId);
        terms.put("credit_limit", "5000");
        terms.put("settlement_date", "15");
        assertEquals("1", RxRequest.create(IService.class, 4).setMonthlyStatement(terms).blockingFirst().getStatus_code());

        logIn(buyerToken, "buyer");
        MonthCreditActivity credit = openMonthCredit();
        // bills 800 + 450 less 150 repaid owed, 200 on credit not billed: 3700 of 5000 left
        String screen = Screens.describe(credit, 0);
        assertTrue(screen, screen.contains("5000") && screen.contains("3700") && screen.contains("200"));

        credit.findViewById(R.id.ll_out_credit).performClick();
        OutCreditBillDetailActivity unbilled = Robolectric.buildActivity(OutCreditBillDetailActivity.class,
                shadowOf(credit).getNextStartedActivity()).setup().get();
        // 120 done and 80 not done, on credit and not billed yet
        MoneySteps.shows(unbilled, "200.00");
        assertTrue(Screens.describe(unbilled, 0).contains("¥120") && Screens.describe(unbilled, 0).contains("¥80"));

        credit.findViewById(R.id.ll_already_credit).performClick();
        AlreadyCreditBillListActivity bills = Robolectric.buildActivity(AlreadyCreditBillListActivity.class,
                shadowOf(credit).getNextStartedActivity()).setup().get();
        MoneySteps.shows(bills, "800");
        assertTrue(Screens.describe(bills, 0).contains("450"));
        RecyclerView rows = ((com.chad.library.adapter.base.CustomerRecyclerView) bills.findViewById(R.id.crv)).getRv();
        rows.getChildAt(0).performClick();

        AlreadyCreditBillDetailActivity detail = Robolectric.buildActivity(AlreadyCreditBillDetailActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        MoneySteps.shows(detail, "¥300");
        assertTrue(Screens.describe(detail, 0).contains("¥500"));
        ((ActivityCreditBillDetailBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.tv_money))).btnRepay.performClick();
        Intent pay = MoneySteps.started(detail);
        assertEquals(CreditPayActivity.class.getName(), pay.getComponent().getClassName());

        CreditPayActivity payScreen = Robolectric.buildActivity(CreditPayActivity.class, pay).setup().get();
        MoneySteps.shows(payScreen, "800");
        payScreen.findViewById(R.id.btn_sure_pay).performClick();
        Intent bank = MoneySteps.started(payScreen);
        MoneySteps.bankPageEndsUnpaid(bank);
        Screens.waitUntil(() -> payScreen.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!payScreen.isFinishing());
        MoneySteps.shows(payScreen, "800");
    }
}
