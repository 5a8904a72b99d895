/*
 * Exercises the credit line from the "mine" tab of MainActivity, with a logged-in account served
 * by a local BackendServer. Setup registers and logs in, opens the tab and keeps the fragment's
 * data binding. Through that binding, backToMine and assertBarShows follow the credit state the
 * page loads. Each test sets an audit state on the server with WalletAnswers, taps the credit bar,
 * and builds whatever activity the tap started from the intent it recorded. Form steps such as
 * fillCompany and send finish a form and then hand its result back to the service screen with
 * receiveResult. After each hand-back the helpers wait for the loading dialog to close before the
 * next tap.
 */
package com.renvovik.finance;

import static com.renvovik.llwalletbundle.WalletScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.finance.activity.BankCartActivity;
import com.renvovik.finance.activity.BankOpenBaranchActivity;
import com.renvovik.finance.activity.CompanyInfoActivity;
import com.renvovik.finance.activity.IdentitySureActivity;
import com.renvovik.finance.activity.PersonBasicInfoActivity;
import com.renvovik.finance.activity.TelphoneInfoActivity;
import com.renvovik.finance.view.ErrorMessageFirstView;
import com.renvovik.finance.view.ErrorMessageSecondView;
import com.renvovik.finance.view.HorizontalViewXiXMu;

import com.renvovik.finance.activity.OpenServiceActivity;
import com.renvovik.finance.activity.WhiteBarManagerActivity;
import com.renvovik.finance.activity.WhiteBarWaitingActivity;
import com.renvovik.llwalletbundle.WalletScreens;
import com.renvovik.ocr_library.ui.camera.CameraActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.business.viewmodel.mine.MineCustomerVM;
import com.renvovik.market.databinding.FragmentMyCustomerBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.bean.jsbridge.WebViewJsBridge;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;
import stubs.server.WalletAnswers;

/**
 * The credit line, from the buyer's "mine" tab against the backend stand-in: the credit bar and
 * the screen each status of the application opens, and opening the service (identity, basic info,
 * phone, company, bank card) and sending it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreditLineTest {

    private static final String MOBILE = "13900000002";

    private BackendServer backend;
    private ActivityController<MainActivity> main;
    private FragmentMyCustomerBinding page;

    @Before
    public void startBackend() throws Exception {
        // The backend has to run before register and logIn, since both go through it.
        backend = Screens.startBackend();
        Screens.register(MOBILE, WalletScreens.PASSWORD);
        WalletScreens.logIn(MOBILE);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.tapTab(main.get(), 2);
        // The tab's fragment attaches later than the tap, so the code waits for both the fragment
        // and its view before reading the binding from that view.
        Screens.waitUntil(() -> Screens.fragmentIn(main.get(), android.R.id.tabcontent) != null
                && Screens.fragmentIn(main.get(), android.R.id.tabcontent).getView() != null);
        // backToMine and assertBarShows both read this binding and the view model behind it.
        page = DataBindingUtil.getBinding(Screens.fragmentIn(main.get(), android.R.id.tabcontent).getView());
    }

    @After
    public void stopBackend() {
        // Closes any loading dialog a test left open, then stops this test's backend.
        LoadingDialog.dismiss();
        backend.stop();
    }

    /** Comes back to the "mine" page, which asks for the credit state again, and waits for the given status. */
    private void backToMine(String status) throws InterruptedException {
        MineCustomerVM vm = page.getViewmodel();
        // A first credit state has to exist before it can be recorded as the "before" value.
        Screens.waitUntil(() -> vm.xiMuMsg.getData() != null);
        Object before = vm.xiMuMsg.getData();
        // Pausing and resuming the activity makes the page request the credit state again.
        main.pause().resume();
        // The check compares object identity with !=, so a freshly loaded answer counts even when
        // its status equals the old one.
        Screens.waitUntil(() -> vm.xiMuMsg.getData() != before && status.equals(vm.xiMuMsg.getData().getStatus()));
    }

    /** Waits until the credit bar shows this text at a size a user can read. */
    private void assertBarShows(String text) throws InterruptedException {
        TextView top = page.dtvWhiteBar.getTv_top();
        try {
            // getText returns a CharSequence, hence contentEquals; a positive width also requires
            // that the bar has been laid out.
            Screens.waitUntil(() -> text.contentEquals(top.getText()) && top.isShown() && top.getWidth() > 0);
        } catch (AssertionError e) {
            // Rethrows with the text and width the bar actually had, which makes a timeout
            // readable.
            throw new AssertionError("the bar shows '" + top.getText() + "', " + top.getWidth() + " wide", e);
        }
    }

    private Intent tapCreditBar() throws InterruptedException {
        // getNextStartedActivity removes one intent per call, so the empty loop drains the earlier
        // intents and the intent returned below is the one the tap started, or null if the tap
        // started nothing.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // what the page started before
        }
        Screens.tap(page.dtvWhiteBar);
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void theCreditBarOpensTheScreenOfEachStatusAndTheCreditLine() throws Exception {
        // status, the screen the bar opens, its extra, and what the waiting page then says
        String[][] statuses = {
                {"0", WhiteBarWaitingActivity.class.getName(), "status", "0", "Under review"},
                {"2", WhiteBarWaitingActivity.class.getName(), "status", "1", "Data to be confirmed"},
                {"7", WhiteBarWaitingActivity.class.getName(), "status", "7"},
                {"3", OpenServiceActivity.class.getName(), "ximu_status", "3"},
                {"4", OpenServiceActivity.class.getName(), "ximu_status", "4"}};
        // This holds the intent of the last row, status 4, after the loop, for the complaint check
        // that follows.
        Intent opened = null;
        for (String[] status : statuses) {
            // Sets the account's audit status on the backend; the last argument carries no limit
            // while the account is still applying.
            WalletAnswers.audit(backend, MOBILE, status[0], null);
            backToMine(status[0]);
            // For every status in the table the bar still reads "Application to open".
            assertBarShows("Application to open");
            opened = tapCreditBar();
            // The status is used as the assertion message, so a failure names the row. The status
            // and the extra can differ: status "2" opens the waiting page with extra "1".
            assertEquals(status[0], status[1], opened.getComponent().getClassName());
            assertEquals(status[0], status[3], opened.getStringExtra(status[2]));
            // Only rows with a fifth column, statuses 0 and 2, build the waiting page and check
            // its status text.
            if (status.length > 4) {
                WhiteBarWaitingActivity waiting = Robolectric.buildActivity(WhiteBarWaitingActivity.class, opened).setup().get();
                assertEquals(status[4], ((TextView) waiting.findViewById(R.id.tv_status)).getText().toString());
            }
        }
        // the last, status 4: the service screen shows the audit's complaint on the bank card section
        OpenServiceActivity complaint = Robolectric.buildActivity(OpenServiceActivity.class, opened).setup().get();
        // The service screen fills its rows after it opens, so the code waits for the bank card
        // row to show the audit failure, while the company row still reads "not written".
        Screens.waitUntil(() -> complaint.getString(R.string.ximu_audit_fail).equals(rightText(complaint, R.id.hv_bankcard_info)));
        assertEquals(complaint.getString(R.string.ximu_no_write), rightText(complaint, R.id.hv_campany_info));

        // Once the application is granted with a limit of 5000.50, the page reports status "99".
        WalletAnswers.audit(backend, MOBILE, "granted", "5000.50");
        backToMine("99");
        // The bar shows the limit after the currency sign, with the trailing zero dropped: 5000.50
        // becomes 5000.5.
        assertBarShows("\u00a5 5000.5");
        Screens.tap(page.dtvWhiteBar);
        WhiteBarManagerActivity manager = open(main.get(), WhiteBarManagerActivity.class);
        // describe dumps the manager screen's text, which has to include the same limit.
        Screens.waitUntil(() -> Screens.describe(manager, 0).contains("\u00a5 5000.5"));
    }

    /** From the credit bar with no application yet: the intro page, whose "open" button (the bridge's jump 29) opens the service. */
    private OpenServiceActivity openService() throws Exception {
        // Status "1" is the state with no application yet, in which the bar opens the intro web
        // page.
        backToMine("1");
        Screens.tap(page.dtvWhiteBar);
        WebViewActivity intro = open(main.get(), WebViewActivity.class);
        WebView web = intro.findViewById(com.renvovik.publiclib.R.id.wb);
        // The intro must load blankNote.html from the local backend on any port; the failure
        // message is the URL that actually loaded.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/public/f2ehtml/.*/activity/html/blankNote\\.html"));
        ((WebViewJsBridge) shadowOf(web).getJavascriptInterface("WebViewJSBridge")).startNativePage("{\"jump_page\":29}");
        // The bridge call above starts the service screen from the intro page, and it is built
        // from that intent.
        OpenServiceActivity open = open(intro, OpenServiceActivity.class);
        // The test waits for the loading dialog to close before it taps anything on the service
        // screen.
        Screens.waitUntil(CreditLineTest::nothingLoading);
        return open;
    }

    private static boolean nothingLoading() {
        // Only the latest dialog is checked: this is true when no dialog was ever shown or when
        // the latest one is closed.
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing();
    }

    private static String rightText(android.app.Activity screen, int row) {
        // The right-hand text of a section row, for example the "written" or "not written" string.
        return ((HorizontalViewXiXMu) screen.findViewById(row)).getTv_right().getText().toString();
    }

    /** Fills the company step through its form (a company with a unified licence) and hands its answer back. */
    private static void fillCompany(OpenServiceActivity open) throws Exception {
        Screens.tap(open.findViewById(R.id.hv_campany_info));
        // The intent is kept because the result is handed back against it later.
        Intent form = WalletScreens.awaitStart(open, CompanyInfoActivity.class);
        CompanyInfoActivity company = Robolectric.buildActivity(CompanyInfoActivity.class, form).setup().get();
        WalletScreens.type(((ErrorMessageSecondView) company.findViewById(R.id.emv_company_name)).getEt_right(), "Acme Tools");
        // The licence number is typed key by key, like the company name above it.
        WalletScreens.type(((ErrorMessageSecondView) company.findViewById(R.id.emv_company_business_license)).getEt_right(), "91440101MA5CXXXX1");
        Screens.tap(company.findViewById(R.id.emv_card_type));
        // Opens the card-type wheel and confirms whichever item it currently shows.
        Screens.tap(company.findViewById(R.id.wpv).findViewById(com.renvovik.commonlib.R.id.ok_wheel));
        Screens.tap(company.findViewById(R.id.sdv_company_card_type_01));
        WalletScreens.takePhoto(company);
        // The delete icon of the slot turns visible once the screen has accepted the photo; the
        // business photo below is checked the same way.
        Screens.waitUntil(() -> company.findViewById(R.id.iv_delete_card_type_01).getVisibility() == View.VISIBLE);
        Screens.tap(company.findViewById(R.id.sdv_add_business));
        WalletScreens.takePhoto(company);
        Screens.waitUntil(() -> company.findViewById(R.id.iv_delete_add_business).getVisibility() == View.VISIBLE);
        Screens.tap(company.findViewById(R.id.emv_company_area));
        WheelPickArea areas = company.findViewById(R.id.wpa);
        // Spins the first column of the area wheel to its last item, then confirms with the area
        // wheel's OK button.
        WalletScreens.spinToEnd((WheelPicker) areas.getWheelArea().getChildAt(0));
        Screens.tap(areas.findViewById(com.renvovik.commonlib.R.id.ok_wheel_area));
        WalletScreens.type(((ErrorMessageSecondView) company.findViewById(R.id.emv_company_adress)).getEt_right(), "8 Pearl Street");
        // The agreement box is ticked before saving.
        Screens.tap(company.findViewById(R.id.cb_agreement));
        Screens.tap(company.findViewById(R.id.btn_sure));
        // The form finishes once it has saved the company.
        WalletScreens.waitOn(company, company::isFinishing);

        // RESULT_OK with no data tells the service screen that the step is done. The screen then
        // reloads, hence the wait for the loading dialog to close.
        shadowOf(open).receiveResult(form, android.app.Activity.RESULT_OK, null);
        Screens.waitUntil(CreditLineTest::nothingLoading);
    }

    @Test
    public void theCompanyInfoIsStoredAndTheServiceScreenShowsIt() throws Exception {
        OpenServiceActivity open = openService();
        // a harmless mistake: submitting with sections not written is stopped by the screen
        Screens.tap(open.findViewById(R.id.cb_agreement));
        // When nothing is written, the first missing section the screen reports is the identity
        // section.
        Screens.tap(open.findViewById(R.id.btn_submit));
        assertEquals(open.getString(R.string.ximu_please_write_identity_info), ShadowToast.getTextOfLatestToast());

        fillCompany(open);
        assertEquals(open.getString(R.string.ximu_had_write), rightText(open, R.id.hv_campany_info));
        // The company row is now written, while the bank card row is still not.
        assertEquals(open.getString(R.string.ximu_no_write), rightText(open, R.id.hv_bankcard_info));

        // opened again, the form holds what limit/info answers from the stored company
        Screens.tap(open.findViewById(R.id.hv_campany_info));
        // The form is opened again from the service screen, with the intent that screen builds.
        CompanyInfoActivity again = open(open, CompanyInfoActivity.class);
        String shown = Screens.describe(again, 0);
        assertEquals("Acme Tools", ((ErrorMessageSecondView) again.findViewById(R.id.emv_company_name)).getEt_rightString());
        // The form's text has to include the area stored with the company.
        assertTrue(shown, shown.contains("广东省广州市越秀区"));
    }

    /** A self-employed applicant adds two contract photos, one after the other: the form shows both before its add tile. */
    @Test
    public void twoContractPhotosAreBothShownInTheCompanyForm() throws Exception {
        OpenServiceActivity open = openService();
        Screens.tap(open.findViewById(R.id.hv_campany_info));
        CompanyInfoActivity company = open(open, CompanyInfoActivity.class);
        // Switches the form to the no-company case, the one whose grid holds contract photos.
        Screens.tap(company.findViewById(R.id.swict_has_company));
        GridView contracts = company.findViewById(R.id.gv_image);
        for (int photos = 1; photos <= 2; photos++) {
            // The adapter counts the photos plus the add tile, so after the first photo the count
            // is 2 and after the second it is 3.
            int shown = photos + 1;
            View[] tile = new View[1];
            // The last child of the grid is the add tile; it has to be shown and at least 10 px
            // high so that a touch at its centre lands on it.
            Screens.waitUntil(() -> (tile[0] = contracts.getChildAt(contracts.getChildCount() - 1)) != null
                    && tile[0].isShown() && tile[0].getHeight() >= 10);
            // Touches the centre of the tile, in the grid's coordinates.
            Screens.touch(contracts, tile[0].getLeft() + tile[0].getWidth() / 2f, tile[0].getTop() + tile[0].getHeight() / 2f);
            // Waits, with the clock running, until the tile is no longer pressed, which means the
            // touch has been completed.
            Screens.waitWithClock(() -> !tile[0].isPressed());
            WalletScreens.takePhoto(company);
            // The count is read from the adapter, so it counts photos even before the grid lays
            // out their rows.
            WalletScreens.waitOn(company, () -> contracts.getAdapter().getCount() == shown);
        }
    }

    /** Taps the view as a user does, once it shows at a size a finger can reach. */
    private static void tap(android.app.Activity screen, int id) throws InterruptedException {
        View view = screen.findViewById(id);
        // waitOn is used so that a timeout reports what the screen showed and the last toast.
        WalletScreens.waitOn(screen, () -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        Screens.tap(view);
    }

    /** Opens the step of the row with the intent the service screen builds. */
    private static <T extends android.app.Activity> T step(OpenServiceActivity open, int row, Class<T> type) throws InterruptedException {
        // The intent is taken from the started activities of the service screen.
        tap(open, row);
        return open(open, type);
    }

    private static ErrorMessageSecondView field(android.app.Activity form, int id) {
        // The generic findViewById casts the result to the declared type.
        return form.findViewById(id);
    }

    /** Sends the form and hands its answer back to the service screen. */
    private static void send(OpenServiceActivity open, android.app.Activity form) throws InterruptedException {
        // The form finishes on its own once the input is accepted.
        tap(form, R.id.btn_sure);
        WalletScreens.waitOn(form, form::isFinishing);
        // The form's own intent, result code and result data are delivered as if the service
        // screen had started it for a result.
        shadowOf(open).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The service screen reloads after each hand-back, so the test waits for its loading
        // dialog to close.
        Screens.waitUntil(CreditLineTest::nothingLoading);
    }

    @Test
    public void theIdentityBasicAndPhoneStepsAreKeptAndTheApplicationIsSent() throws Exception {
        // the audit found fault with the bank card (status 3): the bar opens the service screen
        WalletAnswers.audit(backend, MOBILE, "3", null);
        backToMine("3");
        // Status 3 sends the bar to the service screen, so tapCreditBar's intent builds that
        // screen directly.
        OpenServiceActivity open = Robolectric.buildActivity(OpenServiceActivity.class, tapCreditBar()).setup().get();
        Screens.waitUntil(CreditLineTest::nothingLoading);

        // a harmless mistake: the identity form refuses an empty ID number
        IdentitySureActivity identity = step(open, R.id.hv_identity_info, IdentitySureActivity.class);
        // Only the name is filled at first, which leaves the ID number empty.
        WalletScreens.type(field(identity, R.id.emv_real_name).getEt_right(), "Wang Fang");
        tap(identity, R.id.btn_sure);
        // The ID field shows the "operate as required" text and the form stays open; the failure
        // message is the screen's text.
        assertTrue(Screens.describe(identity, 0), WalletScreens.withText(field(identity, R.id.emv_id_card),
                identity.getString(R.string.please_operate_as_required)) != null && !identity.isFinishing());
        // With the ID number typed, the form can be sent.
        WalletScreens.type(field(identity, R.id.emv_id_card).getEt_right(), "110101199202023456");
        send(open, identity);
        PersonBasicInfoActivity basic = step(open, R.id.hv_base_info, PersonBasicInfoActivity.class);
        WalletScreens.type(field(basic, R.id.emv_live_address).getEt_right(), "12 Garden Road");
        send(open, basic);
        TelphoneInfoActivity phone = step(open, R.id.hv_tel_info, TelphoneInfoActivity.class);
        WalletScreens.type(field(phone, R.id.emv_mobile).getEt_right(), "13700000007");
        send(open, phone);
        // Each of the three rows must read "written" after its step was sent.
        for (int row : new int[]{R.id.hv_identity_info, R.id.hv_base_info, R.id.hv_tel_info}) {
            assertEquals(open.getString(R.string.ximu_had_write), rightText(open, row));
        }

        // opened again, each form holds what limit/info answers from the stored section
        identity = step(open, R.id.hv_identity_info, IdentitySureActivity.class);
        // The reopened forms have to be filled from what the backend stored for each section.
        assertEquals("Wang Fang", field(identity, R.id.emv_real_name).getEt_rightString());
        assertEquals("110101199202023456", field(identity, R.id.emv_id_card).getEt_rightString());
        basic = step(open, R.id.hv_base_info, PersonBasicInfoActivity.class);
        assertEquals("12 Garden Road", field(basic, R.id.emv_live_address).getEt_rightString());
        phone = step(open, R.id.hv_tel_info, TelphoneInfoActivity.class);
        assertEquals("13700000007", field(phone, R.id.emv_mobile).getEt_rightString());

        // with the company written too, the application goes to the audit: the bar then says under review
        fillCompany(open);
        tap(open, R.id.cb_agreement);
        // Submitting with all sections and the agreement in place opens the waiting page. After
        // that the mine page must report status "0".
        tap(open, R.id.btn_submit);
        WalletScreens.awaitStart(open, WhiteBarWaitingActivity.class);
        backToMine("0");
    }

    /** Does what the camera screen does: writes a photo to the file the screen named and answers OK. */
    private static void photograph(android.app.Activity screen) throws Exception {
        // Handles CameraActivity, the screen that takes the card photo.
        Intent camera = WalletScreens.awaitStart(screen, CameraActivity.class);
        for (String key : new String[]{"outputFilePath", "outputFilePathOrg"}) {
            // Either path extra may be missing, and only the ones present get a file.
            if (camera.getStringExtra(key) != null) {
                java.io.File file = new java.io.File(camera.getStringExtra(key));
                // The directory of the named path may not exist yet, so it is created first.
                file.getParentFile().mkdirs();
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                    // Writes a small 40 by 30 JPEG of a blank bitmap.
                    android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
        }
        // RESULT_OK comes with an empty intent, because the photo exists only as the files written
        // above.
        shadowOf(screen).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent());
    }

    @Test
    public void theBankCardStepSaysTheCardWasNotReadAndOffersTheBanksOfItsList() throws Exception {
        OpenServiceActivity open = openService();
        Screens.tap(open.findViewById(R.id.hv_bankcard_info));
        BankCartActivity bank = open(open, BankCartActivity.class);

        Screens.tap(bank.findViewById(R.id.sdv_take_positive));
        // The bank card screen starts the camera screen, which is answered with a blank picture.
        photograph(bank);
        Screens.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // A picture with no readable card makes the screen ask for another photo.
        assertEquals(bank.getString(R.string.ximu_please_again_take_photo), ShadowToast.getTextOfLatestToast());

        Screens.tap(bank.findViewById(R.id.emv_open_debit_bank));
        Intent choose = WalletScreens.awaitStart(bank, BankOpenBaranchActivity.class);
        BankOpenBaranchActivity banks = Robolectric.buildActivity(BankOpenBaranchActivity.class, choose).setup().get();
        ListView list = banks.findViewById(R.id.lv_bank);
        // The bank list must hold four banks.
        assertEquals(4, list.getAdapter().getCount());
        // Picks the bank in row 1, the second row, and the line below hands the chosen bank back
        // to the card screen.
        Screens.tapRow(list, 1);
        shadowOf(bank).receiveResult(choose, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // The row then shows the name of the bank that was picked.
        assertEquals("中国建设银行", ((ErrorMessageFirstView) bank.findViewById(R.id.emv_open_debit_bank)).getTv_right().getText().toString());

        // without a read front photo the step can't be sent: the screen says which photo is missing
        Screens.tap(bank.findViewById(R.id.btn_sure));
        // Sending without a read front photo shows the error label of the front photo and leaves
        // the step open.
        assertEquals(View.VISIBLE, bank.findViewById(R.id.tv_take_positive_error).getVisibility());
    }
}
