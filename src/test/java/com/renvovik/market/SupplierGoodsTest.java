package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A supplier's goods from the Mine tab: what the supplier published through the "Publish goods"
 * form (one price, or in specs) is counted and listed on the goods screen's tabs and found in the
 * buyer's shop; editing a goods from its row changes that goods (an emptied title is refused);
 * taking one down moves it from "on sale" to "in stock". Native graphics: the form shows the photo taken.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupplierGoodsTest extends BackendTest {

    /** Publishes a capacity goods through the form of the Mine tool "Publish goods"; the goods screen it opens. */
    private static CapacitySupplyCommodityManageActivity publish(MainActivity mine, String name, String price, int button) throws Exception {
        return CapacityGoodsForm.publish(MineTab.start(MineTab.tap(mine, "Publish goods")), name, price, button);
    }

    @Test
    public void goodsToolCountsListsAndTakesDownWhatWasPublished() throws Exception {
        MainActivity mine = MineTab.open("13900000041", "capacity_provider");
        // a capacity supplier's Mine tab: no parts-only "to review" column, no credit line (one word for it)
        String tab = Screens.describe(mine, 0);
        assertTrue(tab, tab.contains("None, Credit") && !tab.contains("To review"));
        publish(mine, "Steel plate 2mm", "4200", R.id.btn_sale_up);
        publish(mine, "Steel pipe 20mm", "5100", R.id.btn_sale_up);
        publish(mine, "Steel coil", "3900", R.id.btn_sale_in);

        CapacitySupplyCommodityManageActivity goods = MineTab.start(MineTab.tap(mine, "Goods"));
        // the tabs' counts come in their own answer, after the list
        Screens.waitUntil(() -> Screens.describe(goods, 0).contains("Steel pipe 20mm") && Screens.describe(goods, 0).contains("On sale 2"));
        String shown = Screens.describe(goods, 0);
        assertTrue(shown, shown.contains("On sale 2") && shown.contains("In stock 1") && shown.contains("Steel plate 2mm, ¥4200, /t"));

        // the first row's own "Off shelf" (its actions show under the row's arrow), confirmed in its dialog
        Screens.tap(goods.findViewById(R.id.iv_show_bottom));
        Screens.tap(goods.findViewById(R.id.tv_capacity_list_shelves));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ViewGroup buttons = confirm.findViewById(com.renvovik.dialoglib.R.id.ll_btn);
        Screens.tap(buttons.getChildAt(buttons.getChildCount() - 1));

        MineTab.waitWithClock(() -> Screens.describe(goods, 0).contains("On sale 1"));
        // a single row's action leaves the screen as it was: no batch mode ("取消 / 完成")
        shown = Screens.describe(goods, 0);
        assertTrue(shown, shown.contains("In stock 2") && !shown.contains("完成") && !shown.contains("取消"));
    }

    @Test
    public void goodsPublishedThroughTheFormShowInTheShop() throws Exception {
        MainActivity mine = MineTab.open("13900000044", "capacity_provider");
        publish(mine, "Steel plate 2mm", "4200", R.id.btn_sale_up);
        CapacityGoodsForm.publishInSpecs(MineTab.start(MineTab.tap(mine, "Publish goods")), "Steel plate Q345", "4600", "4900");
        publish(mine, "Steel plate 5mm", "5100", R.id.btn_sale_in);

        MineTab.logIn("13900000045", "buyer");
        String shown = CapacityGoodsForm.shopSearch("plate", "Steel plate 2mm", "Steel plate Q345", "4600");
        assertFalse(shown, shown.contains("Steel plate 5mm"));
    }

    @Test
    public void editingGoodsFromTheListChangesTheSameGoods() throws Exception {
        MainActivity mine = MineTab.open("13900000046", "capacity_provider");
        publish(mine, "Steel plate 2mm", "4200", R.id.btn_sale_up);
        CapacitySupplyCommodityManageActivity goods = publish(mine, "Steel pipe 20mm", "5100", R.id.btn_sale_up);
        Screens.waitUntil(() -> Screens.describe(goods, 0).contains("Steel pipe 20mm"));

        // the first row's "Edit" (under the row's arrow): the form opens with the goods, its title and price are changed
        Screens.tap(goods.findViewById(R.id.iv_show_bottom));
        Screens.tap(goods.findViewById(R.id.tv_capacity_list_editor));
        AddOrEditProductCapacityActivity form = MineTab.start(shadowOf(goods).getNextStartedActivity());
        Screens.waitUntil(() -> "Steel plate 2mm".equals(((TextView) form.findViewById(R.id.et_sale_title)).getText().toString()));
        // an emptied title is refused by the form's own check, and the form stays
        CapacityGoodsForm.type(form, R.id.et_sale_title, "");
        Screens.tap(form.findViewById(R.id.btn_sale_up));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        CapacityGoodsForm.type(form, R.id.et_sale_title, "Steel plate 2.5mm");
        CapacityGoodsForm.setPriceAndStore(form, screen -> CapacityGoodsForm.type(screen, R.id.et_a_price, "5300"));
        Screens.tap(form.findViewById(R.id.btn_sale_up));
        MineTab.waitWithClock(form::isFinishing);

        MineTab.waitWithClock(() -> Screens.describe(goods, 0).contains("Steel plate 2.5mm"));
        String shown = Screens.describe(goods, 0);
        assertTrue(shown, shown.contains("On sale 2") && !shown.contains("Steel plate 2mm") && shown.contains("5300") && shown.contains("Steel pipe 20mm"));
    }

    @Test
    public void stockChangedInTheGoodsScreensEditIsKept() throws Exception {
        CapacitySupplyCommodityManageActivity goods = publish(MineTab.open("13900000047", "capacity_provider"), "Steel plate 2mm", "4200", R.id.btn_sale_up);
        Screens.waitUntil(() -> Screens.describe(goods, 0).contains("Steel plate 2mm"));

        // the menu's "more", its "Edit": the row's stock (40) typed anew, then "完成"
        ((android.support.v7.widget.Toolbar) goods.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.i_more, 0);
        Screens.tap(shadowOf(goods.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_edit));
        TextView stock = goods.findViewById(R.id.ret_store);
        MineTab.waitWithClock(() -> stock.isShown() && stock.isEnabled());
        stock.requestFocus();
        stock.setText("35");
        Screens.tap(goods.findViewById(R.id.tv_title_right));
        MineTab.waitWithClock(() -> {
            TextView shown = goods.findViewById(R.id.tv_store_num);
            return shown != null && shown.isShown() && "35".contentEquals(shown.getText());
        });
    }

    @Test
    public void aTenDigitMinOrderWithTieredPricesIsCutToNineDigits() throws Exception {
        AddOrEditProductCapacityActivity form = MineTab.start(MineTab.tap(MineTab.open("13900000048", "capacity_provider"), "Publish goods"));
        CapacityGoodsForm.pickCategory(form, R.id.tv_inquiry_part_category, "Parts, Materials, Bearings, Ball bearings, Roller bearings",
                "Materials", "Steel, Steel plate, Steel pipe", "Steel plate");
        // the price screen: min. order typed with ten digits (kept to nine), then tiered prices
        // (up to 999999999 at 4200, more at 4100): the screen takes them and closes
        CapacityGoodsForm.setPriceAndStore(form, screen -> {
            CapacityGoodsForm.type(screen, R.id.et_start_num, "1234567890");
            try {
                MineTab.tapText(screen, screen.getString(R.string.capgoods_tiered_price));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            CapacityGoodsForm.type(screen, R.id.et_ladder_one_count, "999999999");
            CapacityGoodsForm.type(screen, R.id.et_input_ladder_one_unit_price, "4200");
            CapacityGoodsForm.type(screen, R.id.et_input_ladder_three_unit_price, "4100");
            CapacityGoodsForm.type(screen, R.id.et_a_store, "40");
        });
    }

    @Test
    public void partsGoodsTakeTheCategoryPickedFromItsTwoLevels() throws Exception {
        MainActivity mine = MineTab.open("13900000042", "provider");
        AddOrEditProductPartActivity form = MineTab.start(MineTab.tap(mine, "Publish goods"));

        CapacityGoodsForm.pickCategory(form, R.id.tv_category, "Fasteners, Hydraulics, Electrics, Seals, Bolts, Nuts", "Hydraulics", "Seals, Pumps, Valves", "Valves");
    }
}
