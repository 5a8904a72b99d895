package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.CapacityMainActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.PartMainActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.index.RecommendedActivity;
import com.renvovik.market.activity.parts.PartPurchaseClassifiedActivity;
import com.renvovik.market.view.IndexMainModule;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The home tab, its module buttons and the two homes they open, on goods that two suppliers
 * published: the capacity home lists them, either home shows each supplier once, a goods tapped on
 * either home opens its page and a category tapped lists its own goods.
 */
public class ShopHomeTest extends ShopScreensTest {

    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void capacityHomeListsThePublishedGoodsAndACategoryItsOwn() throws Exception {
        Screens.tap(main.findViewById(R.id.tv_capacity));
        CapacityMainActivity home = ShopFixture.opened(main, CapacityMainActivity.class);
        String homeShown = ShopFixture.waitForTexts(home, "Bearings", "Fasteners", "Steel", "New steel prices this week",
                "Ball bearing 6204", "Hex bolt M8", "Steel plate 2mm", "Roller bearing NU205");
        // its lists ask for no more pages: none of them ends in a load-more row
        assertFalse(homeShown, homeShown.contains(home.getString(R.string.loading)));

        // a module's goods opens its page
        ShopFixture.tap(home, "Roller bearing NU205");
        assertEquals("/capacity/html/goodsDetails.html?type=capacity&id=" + goodsId,
                ShopFixture.opened(home, WebViewActivity.class).getIntent().getStringExtra("URL"));

        ShopFixture.tap(home, "Steel");
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsSearchResultListActivity.class.getName(), category.getComponent().getClassName());
        GoodsSearchResultListActivity results = Robolectric.buildActivity(GoodsSearchResultListActivity.class, category).setup().get();
        String shown = ShopFixture.waitForTexts(results, "Steel plate 2mm", "Bolt Works");
        assertFalse(shown, shown.contains("Ball bearing 6204"));
    }

    /** A parts goods on sale at 10, as the parts goods form (AddOrEditProductPartVM) posts it. */
    private static void publishPart(String token, String name) {
        String[][] fields = {{"commodity_name", name}, {"verify_status", "2"}, {"category_id", "61"}, {"price", "10"},
                {"stock", "50"}, {"unit", "piece"}, {"imgs", "[]"}, {"attr_infos_system_json", "[]"}};
        Map<String, Object> form = Screens.form(fields);
        RxRequest.create(IService.class, 4, token).addProduct(form).blockingFirst();
    }

    @Test
    public void qualitySuppliersOnBothHomesShowEachSupplierOnce() throws Exception {
        Screens.tap(main.findViewById(R.id.tv_capacity));
        CapacityMainActivity home = ShopFixture.opened(main, CapacityMainActivity.class);
        ShopFixture.waitForTexts(home, "Roller bearing NU205");
        RecyclerView suppliers = home.findViewById(R.id.rv_suppliers);
        Screens.waitUntil(() -> suppliers.getChildCount() > 0);
        // two suppliers published four goods: an icon for each supplier, which opens its own company page
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < suppliers.getChildCount(); i++) {
            View icon = suppliers.getChildAt(i);
            assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
            Screens.tap(icon);
            pages.add(ShopFixture.opened(home, WebViewActivity.class).getIntent().getStringExtra("URL"));
        }
        assertEquals(pages.toString(), 2, suppliers.getChildCount());
        assertEquals(pages.toString(), 2, pages.size());

        // one supplier with two parts goods: one icon on the parts home
        String gears = ShopFixture.supplier("13933330001", "Gear Co");
        publishPart(gears, "Pump bolt");
        publishPart(gears, "Pump nut");
        Screens.tap(main.findViewById(R.id.tv_part));
        PartMainActivity parts = ShopFixture.opened(main, PartMainActivity.class);
        Screens.waitUntil(() -> parts.findViewById(R.id.rv_suppliers) != null && ((RecyclerView) parts.findViewById(R.id.rv_suppliers)).getChildCount() > 0);
        assertEquals(1, ((RecyclerView) parts.findViewById(R.id.rv_suppliers)).getChildCount());
    }

    @Test
    public void moduleButtonsOpenPartsHomeOutsourcingServicesAndAllCategories() throws Exception {
        LinearLayout modules = main.findViewById(R.id.ll_module);
        Screens.waitUntil(() -> modules.getChildCount() == 3);

        Screens.tap(main.findViewById(R.id.tv_part));
        PartMainActivity parts = ShopFixture.opened(main, PartMainActivity.class);
        ShopFixture.waitForTexts(parts, "Hydraulics", "Electrics", "Seals", "Ball bearing 6204", "Steel plate 2mm", "Roller bearing NU205");
        // the parts home's capacity module (module_type capacity_goods) lists capacity goods: each opens its capacity page
        ShopFixture.tap(parts, "Roller bearing NU205");
        assertEquals("/capacity/html/goodsDetails.html?type=capacity&id=" + goodsId,
                ShopFixture.opened(parts, WebViewActivity.class).getIntent().getStringExtra("URL"));
        // its "more" icon opens the module's recommended goods
        Screens.tap(parts.findViewById(R.id.iv_more));
        assertEquals("42", ShopFixture.opened(parts, RecommendedActivity.class).getIntent().getStringExtra("module_id"));

        ShopFixture.tap(main, main.getString(R.string.index_outsourcing));
        assertEquals("com.renvovik.outboundorder.activity.OutBoundOrderMainActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(main.findViewById(R.id.tv_service));
        assertEquals("/service/html/service.html", ShopFixture.opened(main, WebViewActivity.class).getIntent().getStringExtra("URL"));

        Screens.tap(((IndexMainModule) modules.getChildAt(0)).getTitleTV());
        PartPurchaseClassifiedActivity categories = ShopFixture.opened(main, PartPurchaseClassifiedActivity.class);
        ShopFixture.waitForTexts(categories, "Hydraulics", "Electrics", "Seals");
    }
}
