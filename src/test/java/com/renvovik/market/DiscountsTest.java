package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;
import com.renvovik.publiclib.activity.common.DiscountStatisticsActivity;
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
        Screens.tapTab(main, 2);
        Screens.waitUntil(() -> MineTab.tools(main).getChildCount() > 4);
        DiscountStatisticsActivity screen = MineTab.start(MineTab.tap(main, main.getString(R.string.discount_count)));

        RecyclerView rows = screen.findViewById(R.id.crv_discount_info);
        Screens.waitUntil(() -> rows.getAdapter().getItemCount() > 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 4000);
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
}
