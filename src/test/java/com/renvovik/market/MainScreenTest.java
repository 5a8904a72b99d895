/*
 * Robolectric tests that build MainActivity with BackendTest's backend and check the tab bar, the
 * home page's modules, the login gate on tab 1 and the role-specific page on tab 2. Each test sets
 * its PreferenceUtil values ("token", "identity") before building the activity, taps a tab with
 * Screens.tapTab and reads the shown page through shownFragment. The layout test waits for the tab
 * row to get a height and for the module list to fill, because both arrive after setup returns.
 */
package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.fragment.index.MainIndexFragment;
import com.renvovik.market.fragment.mine.MineCustomerFragment;
import com.renvovik.market.fragment.mine.MineProviderFragment;
import com.renvovik.market.view.IndexMainModule;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * The main screen: its tabs, the home content that the backend stand-in holds, the login that a
 * tab other than home asks for, and the "mine" tab that fits the user's role.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenTest extends BackendTest {

    /**
     * The fragment now in the tab host's content container; its type tells the tests which tab
     * page is showing.
     */
    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    @Test
    public void showsTabsAndHomeContentOfTheBackend() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<View> tabs = Screens.tabViews(activity);
        assertEquals(3, tabs.size());
        String[] titles = {activity.getString(R.string.index), activity.getString(R.string.shopping_car),
                activity.getString(R.string.mine)};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.get(i).findViewById(R.id.tv)).getText().toString());
        }
        // the tab row lies at the screen's bottom at its height, its three tabs side by side along it
        View row = activity.findViewById(android.R.id.tabs);
        Screens.waitUntil(() -> row.getHeight() > 0);
        // The row's bottom edge equals the tab host's height, which places the row at the bottom
        // of the host.
        assertEquals(activity.findViewById(android.R.id.tabhost).getHeight(), row.getBottom());
        // 50 dp in pixels, rounded: at density 2 that is 100 px, at 1.5 it is 75 px.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), row.getHeight());
        for (int i = 0; i < tabs.size(); i++) {
            assertEquals(row, tabs.get(i).getParent());
            assertEquals(row.getHeight(), tabs.get(i).getHeight());
            // Equal-width tabs: with a 720 px row the lefts are 720*0/3=0, 240 and 480; the
            // integer division matches how the row splits odd widths.
            assertEquals(row.getWidth() * i / tabs.size(), tabs.get(i).getLeft());
        }
        assertTrue(shownFragment(activity) instanceof MainIndexFragment);

        // data.json of the stand-in holds three home modules: a trading module, a goods slide, a capacity module
        LinearLayout modules = activity.findViewById(R.id.ll_module);
        // The modules arrive from the backend after setup, so the count is checked only once the
        // first one is in.
        Screens.waitUntil(() -> modules.getChildCount() > 0);
        assertEquals(3, modules.getChildCount());
        IndexMainModule module = (IndexMainModule) modules.getChildAt(0);
        assertEquals(activity.getString(R.string.all_category), module.getTitleTV().getText().toString());
    }

    @Test
    public void tabWithoutTokenOpensLogin() throws Exception {
        // An empty token counts as logged out.
        PreferenceUtil.setStringValue("token", "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Screens.tapTab(activity, 1);

        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The refused tap leaves the home page in place rather than switching tabs.
        assertTrue(shownFragment(activity) instanceof MainIndexFragment);
    }

    @Test
    public void buyerAndSupplierEachGetTheirOwnMineTab() throws Exception {
        // A non-empty token keeps tab 2 from asking for login, so only "identity" decides which
        // page it shows.
        PreferenceUtil.setStringValue("token", "token-of-a-user");

        PreferenceUtil.setStringValue("identity", "buyer");
        MainActivity buyerScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(buyerScreen, 2);
        assertTrue(shownFragment(buyerScreen) instanceof MineCustomerFragment);

        // A second screen is built after "identity" changes, so the role is read afresh rather
        // than carried over from the buyer screen.
        PreferenceUtil.setStringValue("identity", "provider");
        MainActivity supplierScreen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(supplierScreen, 2);
        assertTrue(shownFragment(supplierScreen) instanceof MineProviderFragment);
    }
}
