package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.finance.activity.WhiteBarManagerActivity;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.market.activity.parts.SelectCouponActivity;
import com.renvovik.market.databinding.ActivityComfirmOrderBinding;
import com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity;
import com.renvovik.market.activity.capacity.InquiryOrderDetailActivity;
import com.renvovik.publiclib.databinding.DialogPayWrapperBinding;
import com.renvovik.publiclib.pay.activity.IntegratePayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.server.WalletAnswers;


/**
 * Paying an order placed from the cart: the pay panel asks what confirm order showed (the platform's
 * coupon taken off) and shows the ways the platform offers; the bank's answer is unpaid, the order
 * stays to pay, and paying it again from its detail offers the ways again, among them paying in
 * parts (by wallet, behind the pay password, when no other way is chosen); a granted credit line offers the IOU way, behind the pay password.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp")
public class PayTest extends BackendTest {


    @Before
    public void putGoodsInTheCart() throws Exception {
        String supplier = Screens.register("13800000021", "secret1").getData().getMember_id();
        PreferenceUtil.setStringValue("token", Screens.register("13900000022", "secret2").getData().getToken());
        PreferenceUtil.setStringValue("identity", "buyer");
        IService service = RxRequest.create(IService.class, 4);

        String[][] where = {{"name", "Li Lei"}, {"mobile", "13911112222"}, {"province", "Hebei "}, {"district", "Langfang "},
                {"area", "Anci "}, {"addr", "8 Steel Road"}, {"def_addr", "1"}};
        Map<String, Object> address = Screens.form(where);
        service.newReceiveAddress(address).blockingFirst();
        // 6 x 12.5 = 75, which the platform's coupon of 10 (on 50 or more) takes to 65
        String[][] fields = {{"provider_id", supplier}, {"company", "Gear House"}, {"goods_id", "51"}, {"goods_title", "Spur gear 40T"},
                {"verify_status", "2"}, {"unit", "box"}, {"sku_product_id", "511"}, {"sku_price", "12.5"}, {"sku_sum", "6"},
                {"store", "100"}, {"category", "capacity"}};
        Map<String, Object> line = Screens.form(fields);
        service.addProduct(line).blockingFirst();
    }

    /** The buyer's capacity orders from the "mine" tab, the unpaid order's detail, its "Pay" button: the pay screen. */
    private IntegratePayActivity payAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        Screens.tap(main.findViewById(R.id.hv_big_goods_order).findViewById(R.id.tv_right));
        InquiryOrderCapacityActivity list = Robolectric.buildActivity(InquiryOrderCapacityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        MoneySteps.shows(list, "Gear House");
        View row = MoneySteps.row(list.getWindow().getDecorView(), "Gear House");
        Screens.tap(row.findViewById(R.id.rl_focus));
        InquiryOrderDetailActivity detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        MoneySteps.shows(detail, "Spur gear 40T");
        Screens.tap(MoneySteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.pay)));
        return payScreen(detail);
    }

    private static DialogPayWrapperBinding panel(IntegratePayActivity screen) {
        Fragment pay = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return android.databinding.DataBindingUtil.getBinding(pay.getView());
    }

    /**
     * The cart tab, its line chosen and settled, the platform's coupon chosen on confirm order (75 to pay, then 65), the
     * order submitted: the pay screen it opens.
     */
    private IntegratePayActivity placeAndPay() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 1);
        MoneySteps.shows(main, "Spur gear 40T");
        Screens.tap(main.findViewById(R.id.accb_select_all));
        Screens.tap(main.findViewById(R.id.b_account));
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView toPay = confirm.findViewById(R.id.tv_money);
        Screens.waitUntil(() -> "75".equals(toPay.getText().toString()));
        ActivityComfirmOrderBinding page = DataBindingUtil.getBinding(((ViewGroup) confirm.findViewById(android.R.id.content)).getChildAt(0));
        MoneySteps.shows(confirm, "1张可用");
        Screens.tap(page.llPlatformCoupon);
        Intent choose = MoneySteps.started(confirm);
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, choose).setup().get();
        MoneySteps.shows(coupons, "Platform");
        Screens.tap(MoneySteps.row(coupons.getWindow().getDecorView(), "Platform"));
        Screens.tap(MoneySteps.withText(coupons.getWindow().getDecorView(), coupons.getString(R.string.complete)));
        shadowOf(confirm).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        Screens.waitUntil(() -> "65".equals(toPay.getText().toString()));
        Screens.tap(confirm.findViewById(R.id.btn_post_order));
        return payScreen(confirm);
    }

    /** The pay screen that the opener starts (LLPayUtils, the user without a LianLian wallet): what confirm order showed, 65. */
    private static IntegratePayActivity payScreen(android.app.Activity opener) throws Exception {
        Intent pay = MoneySteps.started(opener);
        assertEquals(IntegratePayActivity.class.getName(), pay.getComponent().getClassName());
        IntegratePayActivity screen = Robolectric.buildActivity(IntegratePayActivity.class, pay).setup().get();
        TextView due = panel(screen).iPayConfirm.tvNeedPay;
        Screens.waitUntil(() -> due.getText().toString().contains("65"));
        return screen;
    }

    @Test
    public void bankAnswersUnpaidAndPayingAgainOffersTheWaysAndPayingInPartsWhoseWalletAsksThePayPassword() throws Exception {
        RxRequest.create(IService.class, 4).setSafePassword(java.util.Collections.<String, Object>singletonMap("security_code", "135790")).blockingFirst();
        IntegratePayActivity screen = placeAndPay();
        DialogPayWrapperBinding panel = panel(screen);
        assertEquals(screen.getString(R.string.ccbc_pay), panel.iPayConfirm.tvPayMethod.getText().toString());
        Screens.tap(panel.iPayConfirm.btnPay);
        MoneySteps.bankPageEndsUnpaid(MoneySteps.started(screen));
        Screens.waitUntil(() -> screen.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));

        IntegratePayActivity again = payAgain();
        DialogPayWrapperBinding ways = panel(again);
        Screens.tap(ways.iPayConfirm.rlPayMethod); // the way shown opens the list of ways
        Screens.tap(ways.iPayMethod.rlRepeatedlyPay);
        Screens.waitUntil(() -> again.getString(R.string.repeatedly_pay).equals(ways.iPayConfirm.tvPayMethod.getText().toString()));
        Screens.tap(ways.iPayConfirm.btnPay);
        Intent parts = shadowOf(again).getNextStartedActivity();
        assertEquals(RepeatedlyPayActivity.class.getName(), parts.getComponent().getClassName());
        RepeatedlyPayActivity inParts = Robolectric.buildActivity(RepeatedlyPayActivity.class, parts).setup().get();
        MoneySteps.shows(inParts, "65");
        // no way chosen yet: the wallet, which asks the pay password first and ends unpaid
        Screens.tap(inParts.findViewById(R.id.btn_pay));
        MoneySteps.typePayPassword(MoneySteps.passwordPad(inParts), "135790");
        Screens.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not paid"));
        Screens.tap(AccountScreens.<com.renvovik.publiclib.databinding.ActivityRepeatedlyPayBinding>binding(inParts).rlPayMethod);
        Screens.tapRow(((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView(), 0);
        MoneySteps.shows(inParts, inParts.getString(R.string.alipay));
    }

    /**
     * A buyer whose credit line the credit partner granted is offered the IOU way with the credit line's amount; a wrong
     * pay password stops with the server's message and pays nothing; the right one pays by IOU, which ends unpaid, and,
     * set paid, takes the 65 from the credit line: the mine page's credit bar and the manager screen show the 4935 left.
     */
    @Test
    public void aGrantedCreditLineOffersTheIouWhichAWrongPayPasswordStopsWhichEndsUnpaidAndWhichPaidLowersTheCreditLine() throws Exception {
        RxRequest.create(IService.class, 4).setSafePassword(java.util.Collections.<String, Object>singletonMap("security_code", "135790")).blockingFirst();
        AccountScreens.logIn("13900000022", "secret2");
        WalletAnswers.audit(backend, "13900000022", "granted", "5000.00");
        IntegratePayActivity screen = placeAndPay();
        DialogPayWrapperBinding panel = panel(screen);
        Screens.waitUntil(() -> panel.iPayConfirm.rlWhiteBar.isShown());
        assertEquals("¥5000", panel.iPayConfirm.tvWhiteBarQuotaMoney.getText().toString());

        Screens.tap(panel.iPayConfirm.tvUseNow);
        MoneySteps.typePayPassword(screen, "111111");
        Screens.waitUntil(() -> "Wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(panel.iSafePassword.isShown());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        MoneySteps.typePayPassword(screen, "135790");
        Screens.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Not paid"));
        assertTrue(!screen.isFinishing() && panel.iPayConfirm.btnPay.isShown());

        backend.setPaid(true);
        Screens.tap(panel.iPayConfirm.tvUseNow);
        MoneySteps.typePayPassword(screen, "135790");
        Screens.waitUntil(screen::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        MoneySteps.shows(main, "\u00a5 4935");
        Screens.tap(main.findViewById(R.id.dtv_white_bar));
        MoneySteps.shows(Robolectric.buildActivity(WhiteBarManagerActivity.class, MoneySteps.started(main)).setup().get(), "\u00a5 4935");
    }
}
