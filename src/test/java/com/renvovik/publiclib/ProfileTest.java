/*
 * Robolectric tests that drive the personal page and the supplier application against the test
 * backend that BackendTest provides. Each test registers and logs in an account, opens the Mine
 * tab, and walks from screen to screen. It builds every next activity from the intent its opener
 * started, then hands that activity's result code and intent back to the opener with
 * receiveResult. Each test ends by reading the saved profile through IService, or by opening a
 * page again, so what it checks is what the server kept. The private helpers at the bottom find
 * views by hint, tap dialog rows, read a Mine tool's status and locate the avatar row.
 */
package com.renvovik.publiclib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.databinding.FragmentMyCustomerBinding;
import com.renvovik.market.databinding.FragmentMyProviderBinding;
import com.renvovik.publiclib.activity.lru.BecomeProviderActivity;
import com.renvovik.publiclib.activity.personinfo.MainBusinessSelectActivity;
import com.renvovik.publiclib.activity.personinfo.PersonInfoActivity;
import com.renvovik.publiclib.activity.user.ModifyPersonInfoActivity;
import com.renvovik.publiclib.activity.user.UserAvatarActivity;
import com.renvovik.publiclib.databinding.ActivityCompletePersoninfoBinding;
import com.renvovik.publiclib.databinding.ActivityMainBusinnesSelectBinding;
import com.renvovik.publiclib.databinding.ActivityModifyPersonInfoBinding;
import com.renvovik.publiclib.databinding.ActivityPersonalInfoBinding;
import com.renvovik.publiclib.databinding.ActivityUserAvatarBinding;
import com.renvovik.publiclib.utils.CommonUtils;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import stubs.server.WalletAnswers;

/**
 * The personal page from the Mine tab's avatar: it shows the account's company and phone, and a
 * new avatar chosen from the gallery and cropped is uploaded and kept by the profile; a supplier's
 * main products chosen from the platform's list are shown and kept.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileTest extends BackendTest {

    @Test
    public void aNewAvatarFromTheGalleryIsCroppedUploadedAndShown() throws Exception {
        // A fresh phone number per test keeps the accounts apart on the shared backend.
        Screens.register("13933334444", "secret1");
        AccountScreens.logIn("13933334444", "secret1");
        MainActivity main = AccountScreens.mineTab();
        Screens.tap(AccountScreens.<FragmentMyCustomerBinding>mine(main).sdwHeaders);
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityPersonalInfoBinding page = AccountScreens.binding(person);
        // Both conditions are awaited because the head row is tapped next, and a tap before its
        // click listener is set would start nothing.
        Screens.waitUntil(() -> "13933334444".contentEquals(page.tvPhone.getText()) && headRow(page).hasOnClickListeners());
        assertEquals("Acme", page.tvNickName.getText().toString());

        Screens.tap(headRow(page));
        ShadowActivity.IntentForResult toAvatar = shadowOf(person).getNextStartedActivityForResult();
        UserAvatarActivity avatar = Robolectric.buildActivity(UserAvatarActivity.class, toAvatar.intent).setup().get();
        // Storage and camera are granted before the gallery option is tapped, so any permission
        // check the avatar screen makes passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityUserAvatarBinding sheet = AccountScreens.binding(avatar);
        Screens.tap(MoneySteps.withText(avatar.getWindow().getDecorView(), avatar.getString(R.string.edits))); // the toolbar's Edit shows the options
        Screens.tap(sheet.tvGalley);

        // the gallery answers with the picture the user picked
        ShadowActivity.IntentForResult toGallery = shadowOf(avatar).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, toGallery.intent.getAction());
        // The picked file holds the bytes 1, 2, 3, which differ from the cropped 4, 5, 6, 7, so
        // the upload check below can tell which file was sent.
        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/picked.png");
        picked.getParentFile().mkdirs();
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(avatar).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // the system's crop screen writes the cropped picture where it was asked to
        ShadowActivity.IntentForResult toCrop = shadowOf(avatar).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", toCrop.intent.getAction());
        byte[] cropped = {4, 5, 6, 7};
        // The crop request names its own output file, and the test writes there as the crop app
        // would.
        Uri output = toCrop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), cropped);
        // The result carries no data because the cropped picture is already in the output file.
        shadowOf(avatar).receiveResult(toCrop.intent, Activity.RESULT_OK, null);
        Screens.waitUntil(avatar::isFinishing);

        // The avatar screen and the personal page were built separately, so the avatar screen's
        // result is delivered to the page by hand; without this the page's view model keeps the
        // old avatar.
        shadowOf(person).receiveResult(toAvatar.intent, shadowOf(avatar).getResultCode(), shadowOf(avatar).getResultIntent());
        // Locally the page points at the cropped file itself, while the server copy checked next
        // lives under the backend's files/ path.
        assertEquals("file://" + output.getPath(), page.getVm().user.getData().getAvatar());
        User profile = RxRequest.create(IService.class, 6).getPersonalInfo().blockingFirst();
        assertTrue(profile.getData().getAvatar().startsWith(backend.baseUrl() + "files/"));
        // Reading back exactly 4, 5, 6, 7 proves the cropped output was uploaded, not the gallery
        // pick.
        try (InputStream in = new URL(profile.getData().getAvatar()).openStream()) {
            assertArrayEquals(cropped, in.readAllBytes());
        }
    }

    @Test
    public void aSupplierChoosesItsMainProductsWhichThePersonalPageShowsAndTheProfileKeeps() throws Exception {
        Screens.register("13933334445", "secret1");
        WalletAnswers.approveSupplier(backend, "13933334445");
        AccountScreens.logIn("13933334445", "secret1");
        MainActivity main = AccountScreens.mineTab();
        Screens.tap(AccountScreens.<FragmentMyProviderBinding>mine(main).sdwHeaders);
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityPersonalInfoBinding page = AccountScreens.binding(person);
        // The main-product row only becomes usable once the page has loaded, hence the wait on
        // both clickability and a listener.
        Screens.waitUntil(() -> page.rlMainProduct.isClickable() && page.rlMainProduct.hasOnClickListeners());
        Screens.tap(page.rlMainProduct);

        ShadowActivity.IntentForResult toChoose = shadowOf(person).getNextStartedActivityForResult();
        MainBusinessSelectActivity choose = Robolectric.buildActivity(MainBusinessSelectActivity.class, toChoose.intent).setup().get();
        ActivityMainBusinnesSelectBinding kinds = AccountScreens.binding(choose);
        // data.json: the platform's parts templates
        assertEquals(Arrays.asList("Hydraulics", "Bearings", "Seals"), AccountScreens.waitForRows(kinds.crv, 3));
        Screens.tap(AccountScreens.laidOut(kinds.crv).getChildAt(0).findViewById(R.id.tv_tag));
        Screens.tap(AccountScreens.laidOut(kinds.crv).getChildAt(2).findViewById(R.id.tv_tag));
        Screens.tap(kinds.btnOk);
        Screens.waitUntil(choose::isFinishing);

        // The chooser's result goes back to the page that started it, as with the avatar.
        shadowOf(person).receiveResult(toChoose.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Screens.waitUntil(() -> "Hydraulics,Seals".contentEquals(page.tvMainProduct.getText()));
        // The same comma-joined text must come back from the server's profile, not only from the
        // screen.
        assertEquals("Hydraulics,Seals", RxRequest.create(IService.class, 6).getPersonalInfo().blockingFirst().getData().getProduct());
    }

    @Test
    public void aSuppliersCompanyAddressEditedOnThePersonalPageShowsWhenThePageOpensAgain() throws Exception {
        Screens.register("13933334446", "secret1");
        WalletAnswers.approveSupplier(backend, "13933334446");
        AccountScreens.logIn("13933334446", "secret1");
        MainActivity main = AccountScreens.mineTab();
        FragmentMyProviderBinding mine = AccountScreens.mine(main);
        Screens.tap(mine.sdwHeaders);
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityPersonalInfoBinding page = AccountScreens.binding(person);
        // The address row is tapped only after its listener is attached, for the same reason as
        // the head row.
        Screens.waitUntil(page.rlCompanyAdress::hasOnClickListeners);
        Screens.tap(page.rlCompanyAdress);
        ShadowActivity.IntentForResult toEdit = shadowOf(person).getNextStartedActivityForResult();
        ModifyPersonInfoActivity edit = Robolectric.buildActivity(ModifyPersonInfoActivity.class, toEdit.intent).setup().get();
        AccountScreens.<ActivityModifyPersonInfoBinding>binding(edit).et.setText("8 Harbour Road");
        Screens.tap(edit.findViewById(R.id.i_done));
        Screens.waitUntil(edit::isFinishing);
        shadowOf(person).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Finishing the first page makes the second opening a new activity, which must load the
        // address from the server.
        person.finish();

        // The same Mine binding opens the page again, so the check relies on what was saved rather
        // than on the edit screen.
        Screens.tap(mine.sdwHeaders);
        PersonInfoActivity again = Robolectric.buildActivity(PersonInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityPersonalInfoBinding shown = AccountScreens.binding(again);
        Screens.waitUntil(shown.rlCompanyAdress::hasOnClickListeners);
        Screens.waitUntil(() -> "8 Harbour Road".contentEquals(shown.tvCompanyAdress.getText()));
    }

    @Test
    public void aBuyersSupplierApplicationKeepsTheRegionsCityAndWaitsForReview() throws Exception {
        Screens.register("13933334447", "secret1");
        AccountScreens.logIn("13933334447", "secret1");
        MainActivity main = AccountScreens.mineTab();
        String apply = main.getString(com.renvovik.market.R.string.become_provider);
        BecomeProviderActivity form = Robolectric.buildActivity(BecomeProviderActivity.class, AccountScreens.tapTool(main, apply)).setup().get();
        ActivityCompletePersoninfoBinding page = AccountScreens.binding(form);
        // the region: a province, then one of its cities
        Screens.tap(withHint(page.getRoot(), form.getString(R.string.openb_location)));
        // Each pick closes its dialog before returning, so the next getLatestDialog call finds the
        // city list, not the province list.
        tapRow(ShadowDialog.getLatestDialog(), "North");
        tapRow(ShadowDialog.getLatestDialog(), "Lakeland");
        page.dretCompanyAddr.setText("2 Dock Road");
        page.dretCompanyTel.setText("0101234567");
        page.dretRepresentative.setText("Zhang San");
        Screens.tap(page.tvMainProduct);
        ShadowActivity.IntentForResult toChoose = shadowOf(form).getNextStartedActivityForResult();
        MainBusinessSelectActivity choose = Robolectric.buildActivity(MainBusinessSelectActivity.class, toChoose.intent).setup().get();
        ActivityMainBusinnesSelectBinding kinds = AccountScreens.binding(choose);
        AccountScreens.waitForRows(kinds.crv, 3);
        Screens.tap(AccountScreens.laidOut(kinds.crv).getChildAt(1).findViewById(R.id.tv_tag));
        Screens.tap(kinds.btnOk);
        Screens.waitUntil(choose::isFinishing);
        shadowOf(form).receiveResult(toChoose.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Screens.tap(page.btnCommit);
        Screens.waitWithClock(form::isFinishing);

        User profile = RxRequest.create(IService.class, 6).getPersonalInfo().blockingFirst();
        // Province, district and product are joined with spaces, so one assertion covers all three
        // saved fields.
        assertEquals("North Lakeland Bearings", profile.getData().getProvince() + " " + profile.getData().getDistrict() + " " + profile.getData().getProduct());
        // the Mine page opened again knows the application waits for review: its tool opens no second one,
        // reads waiting, and the account is no supplier yet (no role to switch to)
        while (shadowOf(form).getNextStartedActivity() != null) {
            // the screens opened before
        }
        // A new Mine tab reads the account's state afresh after the application was sent.
        MainActivity waiting = AccountScreens.mineTab();
        assertNull(AccountScreens.tapTool(waiting, apply));
        FragmentMyCustomerBinding mine = AccountScreens.mine(waiting);
        // The status is awaited because the tool list fills in after the page loads.
        Screens.waitUntil(() -> "待审核".contentEquals(toolStatus(mine, apply)));
        assertFalse(mine.tvChanggeMode.isShown());
        // The stored role must still be non-supplier while the application waits.
        assertFalse(CommonUtils.isProvider());

        // the platform approves it: the parts supplier's role, and the tool reads opened
        WalletAnswers.approveSupplier(backend, "13933334447");
        // Approval only shows on a Mine tab built after it, so a new one is opened.
        FragmentMyCustomerBinding approved = AccountScreens.mine(AccountScreens.mineTab());
        Screens.waitUntil(() -> "已开通".contentEquals(toolStatus(approved, apply)) && approved.tvChanggeMode.isShown());
        // With is_provider "1" and is_capacity_provider missing or "0", the joined text is "1 0":
        // a parts supplier, not a capacity one.
        assertEquals("1 0", PreferenceUtil.getString("is_provider", "") + " " + PreferenceUtil.getString("is_capacity_provider", "0"));
    }

    /** The status the Mine page's tool of this title shows under its name. */
    private static CharSequence toolStatus(FragmentMyCustomerBinding mine, String title) {
        // toolView gives null when no tool has this title, and the status is then null too.
        View tool = AccountScreens.toolView(mine.getRoot().findViewById(com.renvovik.market.R.id.rv_common_tools), title);
        return tool == null ? null : ((TextView) tool.findViewById(com.renvovik.market.R.id.tv_toolstatus)).getText();
    }

    /** Taps the row of a dialog's list that shows the text, as a finger does. */
    private static void tapRow(Dialog dialog, String text) throws InterruptedException {
        ListView list = ((android.support.v7.app.AlertDialog) dialog).getListView();
        // A one-element array lets the wait condition hand the found row out, since a lambda may
        // only capture effectively final locals.
        View[] row = new View[1];
        Screens.waitUntil(() -> (row[0] = MoneySteps.withText(list, text)) != null);
        // The row view is turned into its adapter position, which tapRow works with.
        Screens.tapRow(list, list.getPositionForView(row[0]));
        // Waiting for the dialog to close keeps callers from picking up this dialog again as the
        // latest one.
        Screens.waitWithClock(() -> !dialog.isShowing());
    }

    /** The shown text view whose hint is the text. */
    private static TextView withHint(View root, String hint) {
        // A null hint becomes the text "null" through String.valueOf, so a view without a hint
        // matches only a hint that is literally "null".
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) {
            return (TextView) root;
        }
        // Children are searched depth-first in order, and the first match wins; a view that is not
        // a ViewGroup ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withHint(((ViewGroup) root).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        // Null means no view below root has that hint.
        return null;
    }

    /** The avatar's row of the personal page. */
    private static View headRow(ActivityPersonalInfoBinding page) {
        return (View) page.jimagePersonIconHead.getParent();
    }
}
