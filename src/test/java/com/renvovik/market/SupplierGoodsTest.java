package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.AddOrEditProductCapacityActivity;
import com.renvovik.market.activity.capacity.CapacitySupplyCommodityManageActivity;
import com.renvovik.market.activity.parts.sku.AddOrEditProductPartActivity;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;


/**
 * A supplier's goods from the Mine tab: what the supplier published is counted and listed on the
 * goods screen's tabs, and taking one down moves it from "on sale" to "in stock".
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h900dp")
public class SupplierGoodsTest extends BackendTest {

    /** Publishes a capacity goods through the request the publishing screen sends ("1" on sale, "0" in stock). */
    private static void publish(String name, String price, String status) {
        HashMap<String, Object> form = new HashMap<>();
        form.put("sale_type", "1");
        form.put("status", status);
        form.put("type_id", "2");
        form.put("cat_id", "211");
        form.put("name", name);
        form.put("unit", "t");
        form.put("price", price);
        form.put("store_num", "40");
        form.put("pic_ids", "[]");
        assertEquals("1", RxRequest.create(IService.class, 4).pushPeoduct(form).blockingFirst().getStatus_code());
    }

    @Test
    public void goodsToolCountsListsAndTakesDownWhatWasPublished() throws Exception {
        MainActivity mine = MineTab.open("13900000041", "capacity_provider");
        publish("Steel plate 2mm", "4200", "1");
        publish("Steel pipe 20mm", "5100", "1");
        publish("Steel coil", "3900", "0");

        CapacitySupplyCommodityManageActivity goods = MineTab.start(MineTab.tap(mine, "Goods"));
        Screens.waitUntil(() -> Screens.describe(goods, 0).contains("Steel pipe 20mm"));
        String shown = Screens.describe(goods, 0);
        assertTrue(shown, shown.contains("On sale 2") && shown.contains("In stock 1") && shown.contains("Steel plate 2mm"));

        // the first row's own "Off shelf", confirmed in its dialog
        goods.findViewById(R.id.tv_capacity_list_shelves).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ViewGroup buttons = confirm.findViewById(com.renvovik.dialoglib.R.id.ll_btn);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();

        MineTab.waitWithClock(() -> Screens.describe(goods, 0).contains("On sale 1"));
        assertTrue(Screens.describe(goods, 0).contains("In stock 2"));
    }

    @Test
    public void partsGoodsTakeTheCategoryPickedFromItsTwoLevels() throws Exception {
        MainActivity mine = MineTab.open("13900000042", "provider");
        AddOrEditProductPartActivity form = MineTab.start(MineTab.tap(mine, "Publish goods"));

        pickCategory(form, R.id.tv_category, "Fasteners, Hydraulics, Electrics, Seals, Bolts, Nuts", "Hydraulics", "Seals, Pumps, Valves", "Valves");
    }

    @Test
    public void capacityGoodsTakeTheThirdLevelCategoryPicked() throws Exception {
        MainActivity mine = MineTab.open("13900000043", "capacity_provider");
        AddOrEditProductCapacityActivity form = MineTab.start(MineTab.tap(mine, "Publish goods"));

        pickCategory(form, R.id.tv_inquiry_part_category, "Parts, Materials, Bearings, Ball bearings, Roller bearings",
                "Materials", "Steel, Steel plate, Steel pipe", "Steel pipe");
    }

    /**
     * Taps the form's category row, in the picker it opens the first level and then the category
     * it lists, and hands the picker's result back: the form then shows the category chosen.
     */
    private static void pickCategory(Activity form, int category, String listed, String first, String thenListed, String chosen) throws Exception {
        ((View) form.findViewById(category).getParent()).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = MineTab.start(pick.intent);
        MineTab.waitWithClock(() -> Screens.describe(picker, 0).contains(listed));
        MineTab.tapText(picker, first);
        MineTab.waitWithClock(() -> Screens.describe(picker, 0).contains(thenListed));
        MineTab.tapText(picker, chosen);

        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitUntil(() -> chosen.equals(((TextView) form.findViewById(category)).getText().toString()));
    }
}
