package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.OptimalStoreInfo;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.SupplyOrderListActivity;
import com.renvovik.market.databinding.ActivityCapacityOrderlistSupplyBinding;
import com.renvovik.market.databinding.FragmentMyCustomerBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.bean.jsbridge.WebViewJsBridge;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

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

import stubs.server.Platform;
import stubs.server.WalletAnswers;

/**
 * A supplier's Mine tools: becoming an optimal store (the agreement is kept and read back), and
 * the share sheet that a web page of the tools opens through the JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SupplierToolsTest extends BackendTest {

    private MainActivity main;

    /**
     * A supplier logged in, on the Mine tab in the supplier's mode: the account registers, supplies
     * its company details as a parts supplier (the request PerfectInfoVM sends), the platform approves
     * the application, and it logs in again.
     */
    @Before
    public void startAsSupplier() throws Exception {
        Screens.register("13980000000", "secret1");
        AccountScreens.logIn("13980000000", "secret1");
        Map<String, Object> supplier = new HashMap<>();
        supplier.put("product", "Bolts");
        supplier.put("is_provider", 1);
        supplier.put("co_addr", "1 Main Street");
        RxRequest.create(IService.class, 6).authUserInfo(supplier).blockingFirst();
        WalletAnswers.approveSupplier(backend, "13980000000");
        AccountScreens.logIn("13980000000", "secret1");
        // the buyer's Mine page switches to the supplier's mode; the main screen is built anew in it
        Screens.tap(AccountScreens.<FragmentMyCustomerBinding>mine(AccountScreens.mineTab()).tvChanggeMode);
        main = AccountScreens.mineTab();
    }

    @Test
    public void agreeingToBecomeAnOptimalStoreIsKeptAndRemovesTheTool() throws Exception {
        String tool = main.getString(com.renvovik.market.R.string.become_optimal_store);
        assertNull(AccountScreens.tapTool(main, tool));
        Dialog offer = ShadowDialog.getLatestDialog();
        Screens.tap(offer.findViewById(R.id.tv_agree));
        Screens.waitUntil(() -> !offer.isShowing());

        RecyclerView tools = AccountScreens.mine(main).getRoot().findViewById(com.renvovik.market.R.id.rv_common_tools);
        assertNull(AccountScreens.toolView(tools, tool));
        BaseData<OptimalStoreInfo> kept = RxRequest.create(IService.class, 7).getOptimalStoreInfo().blockingFirst();
        assertEquals("1", kept.getData().getProtocol_state());
    }

    @Test
    public void aPageOpensTheShareSheetWhoseWeChatAndQqTellWhatIsMissing() throws Exception {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                AccountScreens.tapTool(main, main.getString(com.renvovik.market.R.string.sales_performance))).setup().get();
        // the page asks the app to share through its bridge, as its script does
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(page.wb).getJavascriptInterface("WebViewJSBridge");
        bridge.openShare("{\"title\":\"My sales\",\"content\":\"This month\",\"url\":\"" + backend.baseUrl() + "sales.html\",\"url_res\":\"" + backend.baseUrl() + "files/none\"}");
        Screens.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("share") != null);
        Dialog sheet = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("share")).getDialog();

        assertEquals("WeChat Moments QQ", text(sheet, R.id.ll_weixin) + " " + text(sheet, R.id.ll_friends) + " " + text(sheet, R.id.ll_qq));
        Screens.tap(sheet.findViewById(R.id.ll_weixin));
        assertEquals(page.getString(R.string.wx_not_install), ShadowToast.getTextOfLatestToast());
        Screens.tap(sheet.findViewById(R.id.ll_qq));
        assertEquals(page.getString(R.string.qq_not_install), ShadowToast.getTextOfLatestToast());
        Screens.tap(sheet.findViewById(R.id.tv_cancel));
        Screens.waitUntil(() -> !sheet.isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aCapacitySupplierSearchingItsOrdersSeesTheAnswer() throws Exception {
        Screens.register("13980000001", "secret1");
        Platform.approveCapacitySupplier(backend, "13980000001");
        // the other account logs in on the supplier's page of the main screen: a capacity supplier's
        AccountScreens.logIn("13980000001", "secret1");
        MainActivity mine = AccountScreens.mineTab();
        Screens.tap(((HorizontalView) mine.findViewById(com.renvovik.market.R.id.hv_part_order)).getTv_right());
        SupplyOrderListActivity orders = Robolectric.buildActivity(SupplyOrderListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();

        // the search bar's keyword, sent from the keyboard: the panel below the bar shows the answer (none found)
        ((Toolbar) orders.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(com.renvovik.market.R.id.i_search, 0);
        ActivityCapacityOrderlistSupplyBinding panel = AccountScreens.binding(orders);
        EditText keyword = panel.stv.getEt_search();
        keyword.setText("Steel");
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView none = panel.tvNoData;
        // on the screen, below the bar, not pushed past the panel's end
        Screens.waitUntil(() -> none.isShown() && none.getGlobalVisibleRect(new Rect()));
        assertEquals("No orders found", none.getText().toString());
    }

    private static String text(Dialog sheet, int item) {
        android.view.ViewGroup group = sheet.findViewById(item);
        return ((TextView) group.getChildAt(1)).getText().toString();
    }
}
