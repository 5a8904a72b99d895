/*
 * Tests the business circle screens under Robolectric against the backend that BackendTest
 * provides. Four members are registered, and then one of them logs in. Contacts, registered as the
 * device's contacts provider, supplies a phone book with two members among its entries. The follow
 * test opens the circle from the Mine tab, follows those contacts, and checks the grouped circle
 * list and one member's shop, call and chat buttons. It then unfollows one member and checks the
 * list again. The two search tests reach the circle's search screen and check that a keyword typed
 * with either the Enter key or the keyboard's search action finds the two matching members.
 */
package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvovik.commonlib.rongyun.RenvovikRongManager;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.friend.AddNewFriendActivity;
import com.renvovik.publiclib.activity.friend.BusinessCircleSearchActivity;
import com.renvovik.publiclib.activity.friend.MyBusinessCircleActivity;
import com.renvovik.publiclib.databinding.ActivityAddNewFriendBinding;
import com.renvovik.publiclib.databinding.ActivityBusinessSearchBinding;
import com.renvovik.publiclib.databinding.ActivityMyBusinessCircleBinding;
import com.renvovik.publiclib.bean.jsbridge.WebViewJsBridge;
import com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding;
import com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The business circle from the Mine tab: the members among the phone's contacts are followed and
 * then listed in the circle, grouped by their company's first letter, each with its shop, call and
 * chat buttons, until unfollowed; members are found by keyword.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BusinessCircleTest extends BackendTest {

    /** The phone's contacts book, as the device's contacts provider answers it. */
    public static class Contacts extends ContentProvider {
        /**
         * Each entry is a contact id, a display name and a phone number. The first number has
         * spaces in it and is expected back as 13950000002. The third number belongs to no
         * registered member, so the app lists only two contacts.
         */
        private static final String[][] PEOPLE = {{"1", "Bo", "139 5000 0002"}, {"2", "Cy", "13950000003"}, {"3", "Di", "13800000009"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // addRow needs as many values as the projection has columns, so this answers a
            // two-column id and name query of the contacts table and a one-column phone query.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] person : PEOPLE) {
                if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                    cursor.addRow(new Object[]{Long.parseLong(person[0]), person[1]});
                } else if (selection.equals("contact_id=" + person[0])) {
                    cursor.addRow(new Object[]{person[2]});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded, so Robolectric can register it.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The write methods and getType do nothing, because the app only queries this
            // provider.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The user (Acme), two of the phone's contacts and a fourth member. */
    private static void registerMembers() {
        AccountScreens.register("13950000001", "Acme");
        AccountScreens.register("13950000002", "Bolt Supply");
        AccountScreens.register("13950000003", "Cargo Lines");
        AccountScreens.register("13950000004", "Bolt Works");
    }

    /**
     * Each call builds a new main screen and taps the circle tool there, so the circle loads the
     * follows as they are at that moment.
     */
    private static MyBusinessCircleActivity openCircle() throws InterruptedException {
        MainActivity main = AccountScreens.mineTab();
        String tool = main.getString(com.renvovik.market.R.string.my_business_circle);
        return Robolectric.buildActivity(MyBusinessCircleActivity.class, AccountScreens.tapTool(main, tool)).setup().get();
    }

    @Test
    public void contactsWhoAreMembersAreFollowedAndListedInTheCircle() throws Exception {
        registerMembers();
        AccountScreens.logIn("13950000001", "secret1");
        // Registering under ContactsContract.AUTHORITY routes the app's contact queries to
        // Contacts, and the permission granted next lets the app read them.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        MyBusinessCircleActivity circle = openCircle();
        ActivityMyBusinessCircleBinding page = AccountScreens.binding(circle);
        // The no-data view shows that nobody has been followed yet.
        Screens.waitUntil(() -> page.tvNoData.getVisibility() == View.VISIBLE);
        clickPhoneBook(page);
        // The phone book button starts the contacts screen, which is built here from that started
        // intent.
        AddNewFriendActivity contacts = Robolectric.buildActivity(AddNewFriendActivity.class, shadowOf(circle).getNextStartedActivity()).setup().get();
        ActivityAddNewFriendBinding list = AccountScreens.binding(contacts);
        AccountScreens.waitForRows(list.crv, 2);
        assertEquals(Arrays.asList("Bo Bolt Supply 13950000002 Follow", "Cy Cargo Lines 13950000003 Follow"), AccountScreens.rows(list.crv));
        for (int i = 0; i < 2; i++) {
            // The lambda below needs an effectively final copy of the loop index.
            int row = i;
            Screens.tap(DataBindingUtil.<ItemAddNewfriendListBinding>getBinding(AccountScreens.laidOut(list.crv).getChildAt(row)).buttonFollow);
            Screens.waitUntil(() -> AccountScreens.rows(list.crv).get(row).endsWith("Following"));
        }

        MyBusinessCircleActivity again = openCircle();
        ActivityMyBusinessCircleBinding circlePage = AccountScreens.binding(again);
        // There are four rows because each member is preceded by a header row with the first
        // letter of its company.
        AccountScreens.waitForRows(circlePage.crv, 4);
        assertEquals(Arrays.asList("B", "Bolt Supply Shop Call Chat", "C", "Cargo Lines Shop Call Chat"), AccountScreens.rows(circlePage.crv));
        // Row 1 is the first member, since row 0 is its letter header.
        tapShopCallAndChat(again, DataBindingUtil.getBinding(AccountScreens.laidOut(circlePage.crv).getChildAt(1)));

        // a second tap on Cargo Lines unfollows it: the circle keeps Bolt Supply alone
        Screens.tap(DataBindingUtil.<ItemAddNewfriendListBinding>getBinding(AccountScreens.laidOut(list.crv).getChildAt(1)).buttonFollow);
        // The unfollowed row goes back to ending in the Follow label.
        Screens.waitUntil(() -> AccountScreens.rows(list.crv).get(1).endsWith(" Follow"));
        ActivityMyBusinessCircleBinding afterUnfollow = AccountScreens.binding(openCircle());
        // There are two rows left: the "B" header and its one member.
        AccountScreens.waitForRows(afterUnfollow.crv, 2);
        assertEquals(Arrays.asList("B", "Bolt Supply Shop Call Chat"), AccountScreens.rows(afterUnfollow.crv));
    }

    /**
     * A member's buttons in the circle: its shop page (whose optimal store mark explains itself in a
     * popup, as the page calls the bridge), a call to its phone, and a chat with it.
     */
    private static void tapShopCallAndChat(MyBusinessCircleActivity circle, ItemBusinessBuyerButtonBinding member) throws Exception {
        Screens.tap(member.rlShop);
        Intent shop = shadowOf(circle).getNextStartedActivity();
        // Removing the company page path from the URL leaves the member's id, which the chat
        // intent must carry as its targetId.
        String id = shop.getStringExtra("URL").replace("/credit/html/company.html?id=", "");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shop).setup().get();
        ((WebViewJsBridge) shadowOf(page.wb).getJavascriptInterface("WebViewJSBridge")).showOptimalStoreExplain();
        PopupWindow explain = shadowOf(page.getApplication()).getLatestPopupWindow();
        String words = MoneySteps.texts(explain.getContentView());
        assertTrue(words, words.contains(page.getString(R.string.account_optimal_store_explain)));
        // The done button must close the popup.
        Screens.tap(explain.getContentView().findViewById(R.id.tv_done));
        assertTrue(!explain.isShowing());

        // The permission is granted first so that confirming the call can start the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Screens.tap(member.rlCall);
        // Tapping call opens a confirmation dialog, and its Call button is then tapped.
        Screens.tap(MoneySteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), circle.getString(R.string.call)));
        assertEquals("tel:13950000002", shadowOf(circle).getNextStartedActivity().getDataString());

        // The chat button is tapped only once the manager reports that it is connected.
        Screens.waitUntil(RenvovikRongManager.getInstance()::isConnected);
        Screens.tap(member.rlMessage);
        Intent chat = shadowOf(circle).getNextStartedActivity();
        // The chat URI carries the member's id as targetId and its company as title.
        assertEquals(id + " Bolt Supply", chat.getData().getQueryParameter("targetId") + " " + chat.getData().getQueryParameter("title"));
    }

    private static void clickPhoneBook(ActivityMyBusinessCircleBinding page) throws InterruptedException {
        // Only the root's direct children are searched, and each TextView with the phone book
        // label is tapped. If none matches, nothing starts and the next started activity is null.
        ViewGroup root = (ViewGroup) page.getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && page.getRoot().getContext().getString(R.string.add_phone_book).contentEquals(((TextView) child).getText())) {
                Screens.tap(child);
            }
        }
    }

    @Test
    public void membersAreFoundByKeyword() throws Exception {
        registerMembers();
        AccountScreens.logIn("13950000001", "secret1");
        MyBusinessCircleActivity circle = openCircle();
        // The search bar's parent is the view that opens the search screen.
        Screens.tap(((View) AccountScreens.<ActivityMyBusinessCircleBinding>binding(circle).tvSearchbar.getParent()));
        BusinessCircleSearchActivity search = Robolectric.buildActivity(BusinessCircleSearchActivity.class, shadowOf(circle).getNextStartedActivity()).setup().get();
        ActivityBusinessSearchBinding page = AccountScreens.binding(search);
        EditText keyword = search.findViewById(R.id.et_search);

        keyword.setText("bolt");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AccountScreens.waitForRows(page.crv, 2);
        // The keyword "bolt" in lower case is expected to match both companies starting with
        // "Bolt", and only those.
        assertEquals(Arrays.asList("Bolt Supply", "Bolt Works"), AccountScreens.rows(page.crv));
    }

    /** The on-screen keyboard's search key sends its action with no key event. */
    @Test
    public void theKeyboardsSearchKeyFindsMembers() throws Exception {
        registerMembers();
        AccountScreens.logIn("13950000001", "secret1");
        MyBusinessCircleActivity circle = openCircle();
        Screens.tap(((View) AccountScreens.<ActivityMyBusinessCircleBinding>binding(circle).tvSearchbar.getParent()));
        BusinessCircleSearchActivity search = Robolectric.buildActivity(BusinessCircleSearchActivity.class, shadowOf(circle).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);

        keyword.setText("bolt");
        // This sends the IME search action straight to the field, the way an on-screen keyboard
        // does, without any KeyEvent.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AccountScreens.waitForRows(AccountScreens.<ActivityBusinessSearchBinding>binding(search).crv, 2);
    }
}
