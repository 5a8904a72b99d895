package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.bean.User;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;
import com.renvovik.publiclib.BackendTest;
import com.renvovik.publiclib.activity.common.DiscountStatisticsActivity;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/**
 * The buyer's Mine tool "Discounts": the orders that used coupons, with their totals, from the
 * orders placed through the app's own requests; a row opens the order's detail.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DiscountsTest extends BackendTest {

    /**
     * An order of the buyer as the orders part keeps it (server.list("orders")), with the coupons it
     * used. The orders part's submit records none (coupon_sale and business_coupon_sale stay 0
     * whatever platform_coupon and shop_coupon the app posts), and on this main its submit fails
     * before that (it reads the addresses from "api/member_addrs", the account part keeps them in
     * "addresses"), so the test puts the orders there in that part's shape.
     */
    /** An account of this company, registered with the app's own register request. */
    private static User register(String mobile, String company) {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("company", company);
        form.put("password_one", "secret1");
        form.put("password_two", "secret1");
        form.put("code", "1234");
        return RxRequest.create(IService.class, 6).registerUser(form).blockingFirst();
    }

    @SuppressWarnings("unchecked")
    private String order(User buyer, User supplier, String amount, String coupon, String shopCoupon) throws Exception {
        Method list = BackendServer.class.getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        List<Map<String, Object>> orders = (List<Map<String, Object>>) list.invoke(backend, "orders");
        Map<String, Object> order = new LinkedHashMap<>();
        String id = String.valueOf(900 + orders.size());
        String[][] fields = {{"id", id}, {"order_id", "2026000" + id}, {"category", "part"}, {"member_id", buyer.getData().getMember_id()},
                {"provider_id", supplier.getData().getMember_id()}, {"company", supplier.getData().getCompany()}, {"pay_method", "online"},
                {"all_amount", amount}, {"coupon_sale", coupon}, {"business_coupon_sale", shopCoupon},
                {"create_time", String.valueOf(System.currentTimeMillis() / 1000)}};
        for (String[] field : fields) {
            order.put(field[0], field[1]);
        }
        orders.add(order);
        return id;
    }

    @Test
    public void theDiscountsToolListsTheOrdersThatUsedCouponsAndOpensOne() throws Exception {
        User bolt = register("13800000001", "Bolt Works");
        User gear = register("13800000002", "Gear House");
        User buyer = register("13900000009", "Acme");
        String first = order(buyer, bolt, "25", "3", "2");
        order(buyer, gear, "60", "5", "0");
        order(buyer, gear, "40", "0", "0");
        order(bolt, gear, "50", "5", "0");
        OrderSteps.logIn(buyer.getData().getToken(), "buyer");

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
        assertEquals("￥8", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_buss)).getText().toString());
        assertEquals("￥2", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_shop)).getText().toString());
        assertEquals("Gear House", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_info_name)).getText().toString());
        assertEquals("Bolt Works", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_info_name)).getText().toString());

        rows.getChildAt(3).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NeedOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, detail.getStringExtra("ORDER_ID"));
    }
}
