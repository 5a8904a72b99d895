package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;
import com.renvovik.market.activity.parts.SelectCouponActivity;
import com.renvovik.publiclib.activity.common.DiscountStatisticsActivity;
import com.renvovik.publiclib.activity.coupon.MyCouponActivity;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The buyer's Mine tool "Discounts": the orders that used coupons, with their totals, from the
 * orders placed through the app's own requests; a row opens the order's detail.
 */
public class DiscountsTest extends OrderScreensTest {

    @Test
    public void theDiscountsToolListsTheOrdersThatUsedCouponsAndOpensOne() throws Exception {
        // the platform's coupon of 10 on 25 + 60 (shared as the goods are: 2.94 and 7.06), then an order without one
        String first = steps.placeOrders("part", "901").split(",")[0];
        steps.placeOrders("part");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscountStatisticsActivity screen = openDiscounts(main, 1);
        RecyclerView rows = screen.findViewById(R.id.crv_discount_info);
        // the header, the month, then the buyer's two orders with coupons (newest first)
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("￥85", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_discount_head_amount)).getText().toString());
        assertEquals("￥10", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_buss)).getText().toString());
        assertEquals("￥0", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_shop)).getText().toString());
        assertEquals("Gear House", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_info_name)).getText().toString());
        assertEquals("Bolt Works", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_info_name)).getText().toString());

        Screens.tap(rows.getChildAt(3));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NeedOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getStringExtra("ORDER_ID"));
    }

    /** The platform's coupon of 10 used on an order is gone from the Mine tab's coupon count (7 less 1) and from My coupons. */
    @Test
    public void aCouponUsedOnAnOrderLeavesMyCoupons() throws Exception {
        steps.placeOrders("part", "901");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        View counter = main.findViewById(R.id.dtv_coupons);
        Screens.waitUntil(() -> OrderSteps.texts(counter).contains("6|"));
        Screens.tap(counter);
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String shown = OrderSteps.waitFor(coupons, "More than 200 to use");
        assertFalse(shown, shown.contains("More than 50 to use"));
    }

    /**
     * data.json's shop coupon (5 off, no limit) is Bolt Works' own, of member 7: with Bolt Works registered as member 7,
     * confirm order offers it on Bolt Works' row, shows it chosen, and the order counts it in the Discounts' shop total.
     */
    @Test
    public void aShopCouponChosenOnConfirmOrderIsCountedInDiscounts() throws Exception {
        for (int i = 0; i < 10 && !"7".equals(steps.suppliers[0]); i++) {
            steps.suppliers[0] = Screens.register("1370000000" + i, "secret").getData().getMember_id();
        }
        steps.addAddress();
        steps.fillCart("part");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 1);
        OrderSteps.waitFor(main, "Cart(3)");
        Screens.tap(main.findViewById(R.id.accb_select_all));
        Screens.tap(main.findViewById(R.id.b_account));
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        String shown = OrderSteps.waitFor(confirm, "Shop coupon");
        // Bolt Works' two coupons; Gear House has none, so its row has no coupon line
        assertTrue(shown, shown.contains("x10, Shop coupon, 2 coupons available") && shown.contains("x2, Delivery"));
        Screens.tap((View) OrderSteps.withText(OrderSteps.row(confirm.getWindow().getDecorView(), "Bolt Works"), "Shop coupon").getParent());
        Intent[] choose = new Intent[1];
        MineTab.waitWithClock(() -> (choose[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, choose[0]).setup().get();
        OrderSteps.waitFor(coupons, "No limit");
        Screens.tap(OrderSteps.row(coupons.getWindow().getDecorView(), "No limit"));
        ShopFixture.tap(coupons, coupons.getString(R.string.complete));
        shadowOf(confirm).receiveResult(choose[0], shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        OrderSteps.waitFor(confirm, "Shop coupon, -¥5");
        Screens.tap(confirm.findViewById(R.id.btn_post_order));
        Screens.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        RecyclerView rows = openDiscounts(main, 2).findViewById(R.id.crv_discount_info);
        // Bolt Works' order alone, its 25 before the coupon
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("￥25", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_discount_head_amount)).getText().toString());
        assertEquals("￥5", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_shop)).getText().toString());
    }

    /** Mine tab -> Discounts, once more rows than the given number are in, laid out. */
    private static DiscountStatisticsActivity openDiscounts(MainActivity main, int more) throws Exception {
        Screens.tapTab(main, 2);
        Screens.waitUntil(() -> MineTab.tools(main).getChildCount() > 4);
        DiscountStatisticsActivity screen = MineTab.start(MineTab.tap(main, main.getString(R.string.discount_count)));
        RecyclerView rows = screen.findViewById(R.id.crv_discount_info);
        Screens.waitUntil(() -> rows.getAdapter().getItemCount() > more);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 4000);
        return screen;
    }
}
