package com.renvovik.market;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvovik.llwalletbundle.WalletScreens;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.CapacitySupplyCommodityManageActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.databinding.ActivityIndexSearchBinding;
import com.renvovik.trading.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/**
 * The supplier's capacity goods form (AddOrEditProductCapacityActivity) filled in as a supplier
 * does: category (picker or the last one's button), a photo taken, title, material from its wheel,
 * item number, specs (with a value of the supplier's own) and attributes on their screens, the
 * price and stock screen, then "on sale" or "in stock".
 */
final class CapacityGoodsForm {

    private CapacityGoodsForm() {
    }

    /**
     * Publishes a goods from the opened form with its button ("on sale" or "in stock"), in the
     * category "Steel plate", at one price a tonne, 40 in stock; the goods screen the form then opens.
     */
    static CapacitySupplyCommodityManageActivity publish(Activity form, String name, String price, int button) throws Exception {
        fillIn(form, name);
        setPriceAndStore(form, screen -> {
            type(screen, R.id.et_a_price, price);
            type(screen, R.id.et_a_store, "40");
        });
        return submit(form, button, CapacitySupplyCommodityManageActivity.class);
    }

    /**
     * Publishes a goods on sale in two thicknesses, the spec screen's 2mm and the supplier's own 4mm
     * added on its "More" screen, at a price each, with a standard from its attributes screen; the
     * goods screen the form then opens.
     */
    static CapacitySupplyCommodityManageActivity publishInSpecs(Activity form, String name, String price2mm, String price4mm) throws Exception {
        fillIn(form, name);
        Screens.tap(((View) form.findViewById(R.id.tv_sale_standard).getParent()));
        ShadowActivity.IntentForResult open = shadowOf(form).getNextStartedActivityForResult();
        Activity specs = MineTab.start(open.intent);
        MineTab.waitWithClock(() -> Screens.describe(specs, 0).contains("Thickness, More, 2mm, 3mm"));
        addThickness(specs, "4mm");
        MineTab.tapText(specs, "2mm");
        MineTab.tapText(specs, "4mm");
        MineTab.waitWithClock(() -> Screens.describe(specs, 0).contains("Chosen specs, 2mm, 4mm"));
        Screens.tap(specs.findViewById(R.id.btn_confirm));
        assertTrue(Screens.describe(specs, 0), specs.isFinishing());
        shadowOf(form).receiveResult(open.intent, shadowOf(specs).getResultCode(), shadowOf(specs).getResultIntent());

        // the attributes screen: the standard chosen on its wheel (its first, GB/T 3274)
        Screens.tap(((View) form.findViewById(R.id.tv_sale_attributes).getParent()));
        open = shadowOf(form).getNextStartedActivityForResult();
        Activity attributes = MineTab.start(open.intent);
        MineTab.waitWithClock(() -> Screens.describe(attributes, 0).contains("Standard"));
        Screens.tap(attributes.findViewById(R.id.tv_attr_select));
        Screens.tap(attributes.findViewById(com.renvovik.commonlib.R.id.ok_wheel));
        assertTrue(Screens.describe(attributes, 0), Screens.describe(attributes, 0).contains("Standard, GB/T 3274, *, Origin"));
        Screens.tap(attributes.findViewById(R.id.tv_done));
        shadowOf(form).receiveResult(open.intent, shadowOf(attributes).getResultCode(), shadowOf(attributes).getResultIntent());

        setPriceAndStore(form, screen -> {
            String[] prices = {price2mm, price4mm};
            for (int i = 0; i < prices.length; i++) {
                type(((ViewGroup) screen.findViewById(R.id.ll_spec_price)).getChildAt(i), R.id.et_item_spec_price, prices[i]);
                type(((ViewGroup) screen.findViewById(R.id.ll_spec_store)).getChildAt(i), R.id.et_item_spec_store, "20");
            }
        });
        return submit(form, R.id.btn_sale_up, CapacitySupplyCommodityManageActivity.class);
    }

    /**
     * The spec screen's first "More": the supplier's own thickness added there, and the screen left
     * with its back arrow; the spec screen then offers it.
     */
    private static void addThickness(Activity specs, String thickness) throws Exception {
        Screens.tap(specs.findViewById(R.id.tv_more_first));
        ShadowActivity.IntentForResult open = shadowOf(specs).getNextStartedActivityForResult();
        Activity more = MineTab.start(open.intent);
        MineTab.waitWithClock(() -> Screens.describe(more, 0).contains("2mm, 3mm"));
        MineTab.tapText(more, more.getString(R.string.capgoods_add_custom));
        View popup = shadowOf(more.getApplication()).getLatestPopupWindow().getContentView();
        type(popup, R.id.et_add, thickness);
        Screens.tap(popup.findViewById(R.id.tv_right_add));
        MineTab.waitWithClock(() -> Screens.describe(more, 0).contains("2mm, 3mm, " + thickness));
        Toolbar bar = more.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                Screens.tap(bar.getChildAt(i));
            }
        }
        assertTrue(more.isFinishing());
        shadowOf(specs).receiveResult(open.intent, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        MineTab.waitWithClock(() -> Screens.describe(specs, 0).contains("Thickness, More, 2mm, 3mm, " + thickness));
    }

    /** The form's category ("Steel plate"), a photo taken, title, material (Q235) and item number. */
    private static void fillIn(Activity form, String name) throws Exception {
        // the form offers the categories chosen last as buttons; the first time the picker gives it
        TextView last = form.findViewById(R.id.tv_has_choose1);
        if ("Steel plate".contentEquals(last.getText())) {
            Screens.tap(last);
        } else {
            pickCategory(form, R.id.tv_inquiry_part_category, "Parts, Materials, Bearings, Ball bearings, Roller bearings",
                    "Materials", "Steel, Steel plate, Steel pipe", "Steel plate");
        }
        Screens.tap(form.findViewById(com.renvovik.commonlib.R.id.tv_add_image));
        WalletScreens.takePhoto(form);
        type(form, R.id.et_sale_title, name);
        // the material row offers the category's materials on a wheel: its first, Q235
        Screens.tap(((View) form.findViewById(R.id.tv_set_material).getParent()));
        View material = form.findViewById(com.renvovik.commonlib.R.id.ok_wheel);
        MineTab.waitWithClock(material::isShown);
        Screens.tap(material);
        type(form, R.id.et_sale_item_num, "BN-" + name.hashCode());
    }

    /**
     * The form's price and stock row: its screen filled in (min. order 1, unit "t", then the prices
     * and stock the step types) and confirmed.
     */
    static void setPriceAndStore(Activity form, Consumer<Activity> pricesAndStock) throws Exception {
        Screens.tap(((View) form.findViewById(R.id.tv_sale_store).getParent()));
        ShadowActivity.IntentForResult open = shadowOf(form).getNextStartedActivityForResult();
        Activity screen = MineTab.start(open.intent);
        type(screen, R.id.et_start_num, "1");
        View wheel = screen.findViewById(com.renvovik.commonlib.R.id.ok_wheel);
        // the units arrive from the backend: the unit row opens the wheel once they are there
        MineTab.waitWithClock(() -> {
            Screens.tap(((View) screen.findViewById(R.id.tv_choose_unit).getParent()));
            return wheel.isShown();
        });
        Screens.tap(wheel);
        pricesAndStock.accept(screen);
        Screens.tap(screen.findViewById(R.id.btn_sure));
        assertTrue(Screens.describe(screen, 0), screen.isFinishing());
        shadowOf(form).receiveResult(open.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps the form's button and opens the screen the form goes on to once the backend took the goods. */
    static <T extends Activity> T submit(Activity form, int button, Class<T> next) throws Exception {
        Screens.tap(form.findViewById(button));
        try {
            MineTab.waitWithClock(form::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " " + Screens.describe(form, 0), e);
        }
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened != null && next.getName().equals(opened.getComponent().getClassName()));
        return MineTab.start(opened);
    }

    /** A buyer's search for the keyword from the home's search bar: what its capacity results show once they list the texts. */
    static String shopSearch(String keyword, String... texts) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.v_search));
        IndexSearchActivity search = ShopFixture.opened(main, IndexSearchActivity.class);
        Screens.tap(search.findViewById(R.id.tv_capacity));
        ActivityIndexSearchBinding form = DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        form.etSearch.setText(keyword);
        form.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(search::isFinishing);
        return ShopFixture.waitForTexts(ShopFixture.opened(search, GoodsSearchResultListActivity.class), texts);
    }

    static void type(Activity screen, int field, String text) {
        type(screen.getWindow().getDecorView(), field, text);
    }

    static void type(View screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /**
     * Taps the form's category row, in the picker it opens the first level and then the category
     * it lists, and hands the picker's result back: the form then shows the category chosen.
     */
    static void pickCategory(Activity form, int category, String listed, String first, String thenListed, String chosen) throws Exception {
        // the capacity form asks the backend for the categories as it opens and hands them to its picker ("CAT"):
        // until they are in, the picker it opens lists none
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        MineTab.waitWithClock(() -> {
            Screens.tap(((View) form.findViewById(category).getParent()));
            opened[0] = shadowOf(form).getNextStartedActivityForResult();
            java.util.List<?> categories = (java.util.List<?>) opened[0].intent.getSerializableExtra("CAT");
            return !opened[0].intent.hasExtra("CAT") || categories != null && !categories.isEmpty();
        });
        ShadowActivity.IntentForResult pick = opened[0];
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
