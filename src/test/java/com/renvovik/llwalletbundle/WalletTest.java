/*
 * Drives the wallet screens end to end in Robolectric against a backend started fresh for each
 * test, as a supplier who is registered, approved and logged in before every test. openWallet
 * takes the account through phone check, personal details and pay password, and walletHome reaches
 * the wallet home from the "mine" page; each test needs openWallet before walletHome. The card
 * helpers (fillCard, bindCard, unbind, assertShownOnce) and moveMoney build on that home, and
 * moveMoney needs a bound card first. Screens started by a tap are built from their recorded
 * intent, and results are passed back by hand with receiveResult. setPaid on the backend decides
 * whether a later recharge or payment counts as paid.
 */
package com.renvovik.llwalletbundle;

import static com.renvovik.llwalletbundle.WalletScreens.binding;
import static com.renvovik.llwalletbundle.WalletScreens.open;
import static com.renvovik.llwalletbundle.WalletScreens.spinToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvovik.llwalletbundle.activity.InputPwdCodeActivity;
import com.renvovik.llwalletbundle.activity.LLBankListActivity;
import com.renvovik.llwalletbundle.activity.LLBindBankCardActivity;
import com.renvovik.llwalletbundle.activity.LLBindCardResultOKActivity;
import com.renvovik.llwalletbundle.activity.LLForgotPasswordActivity;
import com.renvovik.llwalletbundle.activity.LLForgotPasswordSettingActivity;
import com.renvovik.llwalletbundle.activity.LLModifyPasswordActivity;
import com.renvovik.llwalletbundle.activity.LLAccountDetailActivity;
import com.renvovik.llwalletbundle.activity.LLReceiptDisbursementStatementActivity;
import com.renvovik.llwalletbundle.activity.LLRetrievePasswordActivity;
import com.renvovik.llwalletbundle.activity.LLWithdrawActivity;
import com.renvovik.llwalletbundle.databinding.ActivityLlBindBankcardBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlForgotPasswordSettingBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlModifyPasswordBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlWithdrawBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlbankListBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlreceiptDisbursementStatementBinding;
import com.renvovik.llwalletbundle.databinding.FragmentInputPwdCodeBinding;
import com.renvovik.llwalletbundle.fragment.InputPwdCodeFragment;
import com.renvovik.publiclib.pay.activity.SelectBankActivity;

import com.aigestudio.wheelpicker.WheelPicker;
import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.llwalletbundle.activity.LLIdentityCompleteActivity;
import com.renvovik.llwalletbundle.activity.LLPackageMainActivity;
import com.renvovik.llwalletbundle.activity.LLPasswordSettingActivity;
import com.renvovik.llwalletbundle.activity.LLPhoneVerificationActivity;
import com.renvovik.llwalletbundle.activity.LLRegisterPrefectInfoActivity;
import com.renvovik.llwalletbundle.activity.MyLLAccountActivity;
import com.renvovik.llwalletbundle.databinding.ActivityLlIdentityCompleteBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlPasswordSettingBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlregisterPrefectinfoBinding;
import com.renvovik.llwalletbundle.databinding.ActivityPhoneVerificationBinding;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.publiclib.databinding.FragmentLlpayBinding;
import com.renvovik.publiclib.pay.activity.LLPayActivity;
import com.renvovik.market.databinding.FragmentMyProviderBinding;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;
import stubs.server.WalletAnswers;

/**
 * The wallet, from the supplier's "mine" tab against the backend stand-in: opening it, its home
 * and account data, bank cards, recharge, withdrawal and payment (billing: unpaid or refused unless
 * a test sets paid), the pay password.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalletTest {

    /**
     * One mobile serves as the login, the number the phone-check screen fills in by itself, and
     * the bound mobile of every card typed by fillCard; the short-mobile test drops its first
     * digit to get ten digits.
     */
    private static final String MOBILE = "13900000001";

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The backend must be up before the account can be registered against it.
        backend = Screens.startBackend();
        Screens.register(MOBILE, WalletScreens.PASSWORD);
        // Approval comes before logging in, so the session starts as a supplier whose "mine" tab
        // minePage reads as a FragmentMyProviderBinding.
        WalletAnswers.approveSupplier(backend, MOBILE);
        WalletScreens.logIn(MOBILE);
    }

    @After
    public void stopBackend() {
        // Any loading dialog still showing is dismissed before the backend it was waiting on goes
        // away.
        LoadingDialog.dismiss();
        backend.stop();
    }

    /**
     * Waits for the tab host's content fragment and its view, then for the tool grid to hold at
     * least one item, because openWallet searches that grid for the "Wallet" tool. The fragment
     * lookup is repeated in the second check because the first check guards it against null.
     */
    private static FragmentMyProviderBinding minePage(MainActivity main) throws InterruptedException {
        Screens.waitUntil(() -> Screens.fragmentIn(main, android.R.id.tabcontent) != null
                && Screens.fragmentIn(main, android.R.id.tabcontent).getView() != null);
        FragmentMyProviderBinding page = DataBindingUtil.getBinding(Screens.fragmentIn(main, android.R.id.tabcontent).getView());
        Screens.waitUntil(() -> page.rvCommonTools.getAdapter() != null && page.rvCommonTools.getAdapter().getItemCount() > 0);
        return page;
    }

    /** Opens the wallet through its four steps, from the supplier's "Wallet" tool; answers the last step's screen. */
    static LLIdentityCompleteActivity openWallet(String name, String idCard) throws Exception {
        MainActivity main = WalletScreens.mineTab();
        FragmentMyProviderBinding page = minePage(main);
        // the "Wallet" tool of the tool grid (the header's "Wallet" is the balance)
        View tool = WalletScreens.withText(page.rvCommonTools, main.getString(R.string.ll_open_account));
        // The text found may sit inside a row that takes the clicks; climbing parents until a
        // clickable view appears relies on some ancestor being clickable.
        while (!tool.isClickable()) {
            tool = (View) tool.getParent();
        }
        Screens.tap(tool);
        LLPhoneVerificationActivity phone = open(main, LLPhoneVerificationActivity.class);

        ActivityPhoneVerificationBinding verify = binding(phone);
        // The screen fills the code field with the logged-in mobile and enables the send control.
        // Waiting for both keeps the send tap below from being made before the screen is ready.
        Screens.waitUntil(() -> MOBILE.equals(verify.etCode.getText().toString()) && verify.tvIdentify.isEnabled());
        WalletScreens.tap(phone, phone.getString(R.string.send_identify));
        // 2468 is the code typed at every step that asks for a sent code in these tests.
        WalletScreens.type(verify.dretIdentify, "2468");
        Screens.tap(verify.btnNext);
        LLRegisterPrefectInfoActivity info = open(phone, LLRegisterPrefectInfoActivity.class);

        ActivityLlregisterPrefectinfoBinding form = binding(info);
        // The profession wheel's list must be loaded before its OK is tapped below, or there would
        // be no choice to confirm.
        Screens.waitUntil(() -> form.wpv.getList() != null && !form.wpv.getList().isEmpty());
        WalletScreens.type(form.dretCompanyAddr, name);
        WalletScreens.type(form.dretIdCard, idCard);
        // Validity date: the first wheel of the date picker is spun to its end and confirmed. The
        // profession and the permanent area are then confirmed on whatever each wheel shows first.
        Screens.tap(form.dretValidateTill);
        spinToEnd((WheelPicker) form.wpa.getWheelArea().getChildAt(0));
        Screens.tap(form.wpa.findViewById(com.renvovik.commonlib.R.id.ok_wheel_area));
        Screens.tap(form.dretProfession);
        Screens.tap(form.wpv.findViewById(com.renvovik.commonlib.R.id.ok_wheel));
        Screens.tap(form.dretPermanentArea);
        Screens.tap(form.wpaArea.findViewById(com.renvovik.commonlib.R.id.ok_wheel_area));
        WalletScreens.type(form.dretAddress, "1 Harbour Road");
        // Idling the main looper lets the bound fields reach the view model before the button is
        // checked. The assertion message joins the date, profession, area and name, so a failure
        // shows which one stayed empty.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(form.getVm().validatedate.get() + "|" + form.getVm().profession.get() + "|" + form.getVm().area.get() + "|" + form.getVm().realname.get(), form.btnNext.isEnabled());
        Screens.tap(form.btnNext);
        LLPasswordSettingActivity password = open(info, LLPasswordSettingActivity.class);

        ActivityLlPasswordSettingBinding pay = binding(password);
        // a harmless mistake: a run of digits is refused by the screen itself
        WalletScreens.type(pay.dretPassword, "123456");
        WalletScreens.type(pay.dretCompanyAddr, "123456");
        Screens.tap(pay.btnNext);
        assertEquals("不能为连续和重复的密码，请重新输入", ShadowToast.getTextOfLatestToast());
        // 135790 becomes the pay password that unbind, moveMoney and the cart payment type later.
        WalletScreens.type(pay.dretPassword, "135790");
        WalletScreens.type(pay.dretCompanyAddr, "135790");
        Screens.tap(pay.btnNext);
        // awaitStart hands back the intent the password screen started, and the identity screen is
        // built from it by hand. The "Wallet opened" toast is checked only after that start has
        // been seen.
        Intent identity = WalletScreens.awaitStart(password, LLIdentityCompleteActivity.class);
        assertEquals("Wallet opened", ShadowToast.getTextOfLatestToast());
        return Robolectric.buildActivity(LLIdentityCompleteActivity.class, identity).setup().get();
    }

    /** The wallet home, from the "mine" page's wallet entry (the wallet is open). */
    private static LLPackageMainActivity walletHome() throws Exception {
        MainActivity main = WalletScreens.mineTab();
        FragmentMyProviderBinding page = minePage(main);
        // The phone-state permission is granted on the shadow application before the tap, so a
        // check for it on the way to the wallet home passes.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        Screens.tap(page.dtvWallet);
        // The wallet entry is a header field of the "mine" page, not the tool-grid item that
        // openWallet taps.
        return open(main, LLPackageMainActivity.class);
    }

    @Test
    public void aSupplierOpensAWalletAndItsAccountShowsWhatWasEntered() throws Exception {
        LLIdentityCompleteActivity identity = openWallet("Li Lei", "110101199001011234");
        // the last step: both sides of the ID card, photographed and sent
        ActivityLlIdentityCompleteBinding photos = binding(identity);
        Screens.tap(photos.rlTakePositive);
        WalletScreens.takePhoto(identity);
        Screens.tap(photos.rlTakeNagative);
        WalletScreens.takePhoto(identity);
        // The toast queue is cleared so the toast read next comes from the "Next" tap and not the
        // earlier "Wallet opened".
        ShadowToast.reset();
        Screens.tap(photos.btnNext);
        assertEquals("Identity verified", WalletScreens.toast(() -> true));

        // the "mine" page now knows the wallet: its wallet entry opens the wallet home
        LLPackageMainActivity home = walletHome();
        WalletScreens.tap(home, home.getString(R.string.wallet_account));
        MyLLAccountActivity account = open(home, MyLLAccountActivity.class);
        // The account screen's text is flattened into one string; it doubles as the failure
        // message, so a mismatch shows everything that was on screen.
        String shown = Screens.describe(account, 0);
        assertTrue(shown, shown.contains("Name, Li Lei") && shown.contains("ID number, 110101199001011234"));
    }

    /** Fills the bind-card form: the number, the bank at the position in the picker (the platform's banks), the mobile. */
    private static ActivityLlBindBankcardBinding fillCard(Activity bind, String number, int bank) throws Exception {
        // bank is a position in the bank picker's list, not an id; the tests pass 0, 1 and 2, and
        // the two-card test expects the first two positions to be different banks.
        ActivityLlBindBankcardBinding form = binding(bind);
        WalletScreens.type(form.etBankCardnum, number);
        Screens.tap(form.tvBankname);
        Intent pick = WalletScreens.awaitStart(bind, SelectBankActivity.class);
        SelectBankActivity banks = Robolectric.buildActivity(SelectBankActivity.class, pick).setup().get();
        CustomerRecyclerView bankList = banks.findViewById(R.id.crv);
        // The position must exist before it can be tapped: the list needs more than bank items, so
        // position 2 waits for at least three.
        Screens.waitUntil(() -> bankList.getAdapter().getItemCount() > bank);
        WalletScreens.layOut(bankList);
        // Laying the list out first creates the row views, and the child index matches the adapter
        // position only while the list sits at its top.
        Screens.tap(bankList.getRv().getChildAt(bank));
        // The picker's result is handed to the bind screen with the intent that started the
        // picker, which is how the chosen bank reaches the form.
        shadowOf(bind).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // The mobile is typed after the bank is picked, so the forgotten-password tests can type a
        // different mobile over it afterwards.
        WalletScreens.type(form.etBindPhoneNum, MOBILE);
        return form;
    }

    /** Binds a card from the bank list's "Add" menu: number, bank, mobile, the code sent, commit. */
    private static void bindCard(LLBankListActivity list, String number, int bank) throws Exception {
        // The toolbar's i_done item is the list's "Add"; it is fired through the menu because no
        // menu view exists to tap.
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.i_done, 0);
        Intent bindIntent = WalletScreens.awaitStart(list, LLBindBankCardActivity.class);
        LLBindBankCardActivity bind = Robolectric.buildActivity(LLBindBankCardActivity.class, bindIntent).setup().get();
        ActivityLlBindBankcardBinding form = fillCard(bind, number, bank);
        // The send control turns on only once the number, bank and mobile are filled in.
        Screens.waitUntil(form.tvIdentify::isEnabled); // with the mobile entered, the code can be sent
        WalletScreens.tap(bind, bind.getString(R.string.ll_take_phone_identity));
        // the code is sent: the send control counts down
        WalletScreens.waitOn(bind, () -> form.tvIdentify.getText().toString().matches("\\d+.*"));
        WalletScreens.type(form.etBindPhoneIdentity, "2468");
        Screens.tap(form.btnNext);
        Intent done = WalletScreens.awaitStart(bind, LLBindCardResultOKActivity.class);
        LLBindCardResultOKActivity ok = Robolectric.buildActivity(LLBindCardResultOKActivity.class, done).setup().get();
        // Leaving the result screen gives it its result code. Results are then passed back one
        // screen at a time, from the result screen to the bind screen and from the bind screen to
        // the list that started it.
        ok.onBackPressed();
        shadowOf(bind).receiveResult(done, shadowOf(ok).getResultCode(), shadowOf(ok).getResultIntent());
        shadowOf(list).receiveResult(bindIntent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
    }

    private static LLBankListActivity bankList(LLPackageMainActivity home) throws Exception {
        // Each call opens a new list screen, which is how the tests check what a reopened list
        // shows.
        WalletScreens.tap(home, home.getString(R.string.wallet_bank_cards));
        return open(home, LLBankListActivity.class);
    }

    @Test
    public void twoBoundCardsAreListedWithTheirBanks() throws Exception {
        openWallet("Li Lei", "110101199001011234");
        LLPackageMainActivity home = walletHome();
        LLBankListActivity list = bankList(home);

        // a harmless mistake: without a card number the card can't be committed
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.i_done, 0);
        LLBindBankCardActivity empty = open(list, LLBindBankCardActivity.class);
        ActivityLlBindBankcardBinding emptyForm = binding(empty);
        WalletScreens.type(emptyForm.etBindPhoneNum, MOBILE);
        WalletScreens.type(emptyForm.etBindPhoneIdentity, "2468");
        assertFalse(emptyForm.btnNext.isEnabled());

        bindCard(list, "6222020000001111", 0);
        bindCard(list, "6217000000002222", 1);
        CustomerRecyclerView cards = ((ActivityLlbankListBinding) binding(list)).crv;
        // At least two rows must have arrived before the list is laid out and described; the check
        // looks for both bank names and the last digits of both numbers.
        WalletScreens.waitOn(list, () -> cards.getAdapter().getData().size() >= 2);
        WalletScreens.layOut(cards);
        String shown = Screens.describe(list, 0);
        assertTrue(shown, shown.contains("中国工商银行") && shown.contains("1111") && shown.contains("中国建设银行") && shown.contains("2222"));

        // reopened, the list shows each card once; unbinding one leaves the other once, then none
        list.onBackPressed();
        LLBankListActivity again = bankList(home);
        assertShownOnce(again, "1111", "2222");
        // The first card is unbound first: 1111 goes and 2222 stays, so the list shows the card
        // bound first at its top.
        unbind(again);
        assertShownOnce(again, "2222");
        unbind(again);
        assertShownOnce(again);
        // With no cards left, the list shows its empty-list text.
        WalletScreens.waitOn(again, () -> WalletScreens.withText(again.getWindow().getDecorView(), again.getString(R.string.wallet_no_cards)) != null);
    }

    @Test
    public void elevenBoundCardsAreListedOnce() throws Exception {
        openWallet("Li Lei", "110101199001011234");
        LLPackageMainActivity home = walletHome();
        LLBankListActivity list = bankList(home);
        // The ends run from 1000 to 1010, so each card number has 16 digits and its own last four;
        // eleven cards go one past a full page.
        String[] ends = new String[11];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = String.valueOf(1000 + i);
            bindCard(list, "622202000000" + ends[i], 0);
        }
        // after the eleventh the list loads again from its first page: a full page of ten, then the one more
        assertShownOnce(list, ends);
        // reopened, the same
        list.onBackPressed();
        assertShownOnce(bankList(home), ends);
    }

    /** Taps "Unbind" on the first card and confirms with the pay password. */
    private static void unbind(LLBankListActivity list) throws InterruptedException {
        WalletScreens.tap(list, list.getString(R.string.wallet_unbind));
        // The confirm prompt is the latest dialog shown, and its password field and confirm
        // control are both looked up inside it.
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Unbinding asks for the pay password set by openWallet; a test that changed it would have
        // to type the new one here.
        WalletScreens.type(prompt.findViewById(R.id.et_pwd), "135790");
        Screens.tap(WalletScreens.withText(prompt, list.getString(R.string.wallet_confirm)));
    }

    /** The card list shows these cards (by their last digits), each once, and asks for no more rows. */
    private static void assertShownOnce(LLBankListActivity list, String... cards) throws InterruptedException {
        // An empty cards list checks that the list holds no rows at all.
        CustomerRecyclerView rows = ((ActivityLlbankListBinding) binding(list)).crv;
        // laid out, the list asks for the next page after a full one: wait until it has no more to ask for
        WalletScreens.waitOn(list, () -> {
            WalletScreens.layOut(rows);
            return rows.getAdapter().getData().size() == cards.length;
        });
        // The adapter's item count includes a load-more row while another page can still be asked
        // for. The wait ends only when every item is a card, for example eleven cards giving 11
        // items, not a first page of 10 cards plus that row.
        WalletScreens.waitOn(list, () -> rows.getAdapter().getItemCount() == rows.getAdapter().getData().size());
        WalletScreens.layOut(rows);
        String shown = Screens.describe(list, 0);
        for (String card : cards) {
            // indexOf equal to lastIndexOf means the digits appear exactly once in the described
            // screen, so a card repeated across pages fails.
            assertTrue(shown, shown.contains(card) && shown.indexOf(card) == shown.lastIndexOf(card));
        }
        // The row count must also match, so an extra card the test did not name fails even if all
        // the named ones appear once.
        assertEquals(shown, cards.length, rows.getAdapter().getItemCount());
    }

    /** Recharges or withdraws the amount from the wallet home, with the pay password; answers the toast. */
    private static String moveMoney(LLPackageMainActivity home, int button, String amount, String password) throws Exception {
        // button is the string resource of the home control; recharge and withdraw both open the
        // same LLWithdrawActivity screen.
        WalletScreens.tap(home, home.getString(button));
        LLWithdrawActivity screen = open(home, LLWithdrawActivity.class);
        ActivityLlWithdrawBinding form = binding(screen);
        // The card type text appears once the bound card has loaded, which is why a card must be
        // bound before calling this.
        Screens.waitUntil(() -> form.tvCardType.getText().length() > 0);
        WalletScreens.type(form.etMoney, amount);
        WalletScreens.tap(screen, screen.getString(R.string.wallet_next));
        InputPwdCodeActivity pay = open(screen, InputPwdCodeActivity.class);
        // The pay screen shows its password dialog from a fragment tagged "tag"; both the fragment
        // and its dialog must exist before the dialog's view can be searched.
        Screens.waitUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("tag") != null
                && ((InputPwdCodeFragment) pay.getSupportFragmentManager().findFragmentByTag("tag")).getDialog() != null);
        View dialog = ((InputPwdCodeFragment) pay.getSupportFragmentManager().findFragmentByTag("tag")).getDialog().getWindow().getDecorView();
        TextView confirm = WalletScreens.withText(dialog, pay.getString(R.string.wallet_confirm));
        // The dialog's binding is reached from the confirm control, because the dialog view is
        // found only through that control.
        FragmentInputPwdCodeBinding form2 = DataBindingUtil.findBinding(confirm);
        WalletScreens.type(form2.etPayPwd, password);
        // Cleared right before the tap so the toast returned belongs to this confirm alone.
        ShadowToast.reset();
        Screens.tap(confirm);
        return WalletScreens.toast(() -> true);
    }

    @Test
    public void aRechargeStaysUnpaidAWithdrawalIsRefusedAndTheStatementListsBoth() throws Exception {
        openWallet("Li Lei", "110101199001011234");
        LLPackageMainActivity home = walletHome();
        LLBankListActivity list = bankList(home);
        bindCard(list, "6222020000001111", 0);

        // The wrong password is refused first. With the backend not set to paid, the right
        // password leaves the recharge unpaid, and a withdrawal against a 0.00 balance is refused.
        assertEquals("Wrong pay password", moveMoney(home, R.string.wallet_recharge, "200", "975310"));
        assertEquals("Recharge unpaid: the bank has not confirmed the payment", moveMoney(home, R.string.wallet_recharge, "200", "135790"));
        assertEquals("Withdrawal refused: the balance is 0.00", moveMoney(home, R.string.wallet_withdraw, "50", "135790"));

        WalletScreens.tap(home, home.getString(R.string.wallet_statement));
        LLReceiptDisbursementStatementActivity statement = open(home, LLReceiptDisbursementStatementActivity.class);
        CustomerRecyclerView entries = ((ActivityLlreceiptDisbursementStatementBinding) binding(statement)).crv;
        // Exactly two entries are expected: the attempt with the wrong password adds no entry.
        WalletScreens.waitOn(statement, () -> entries.getAdapter().getData().size() == 2);
        WalletScreens.layOut(entries);
        String shown = Screens.describe(statement, 0);
        // the withdrawal asked for more than the balance, which the screen cut down to the balance (0)
        assertTrue(shown, shown.contains("-0, Withdraw, 提现支出, Refused") && shown.contains("+200, Recharge, 充值收入, Unpaid"));

        // an entry's detail, from its row
        WalletScreens.tap(statement, "Recharge");
        LLAccountDetailActivity detail = open(statement, LLAccountDetailActivity.class);
        WalletScreens.waitOn(detail, () -> Screens.describe(detail, 0).contains("Unpaid"));
        shown = Screens.describe(detail, 0);
        // The way the recharge was paid is the card bound earlier, shown by bank name and last
        // digits.
        assertTrue(shown, shown.contains("¥200, 充值收入, Status, Unpaid, 充值方式, 中国工商银行 1111"));
    }

    @Test
    public void aForgottenPayPasswordIsSetAgainThroughANewCardAndThenChanged() throws Exception {
        openWallet("Li Lei", "110101199001011234");
        LLPackageMainActivity home = walletHome();
        WalletScreens.tap(home, home.getString(R.string.wallet_pay_password));
        LLForgotPasswordActivity choose = open(home, LLForgotPasswordActivity.class);
        WalletScreens.tap(choose, choose.getString(R.string.wallet_forgot_pay_password));
        LLRetrievePasswordActivity retrieve = open(choose, LLRetrievePasswordActivity.class);
        WalletScreens.tap(retrieve, retrieve.getString(R.string.wallet_bind_another_card));
        LLBindBankCardActivity card = open(retrieve, LLBindBankCardActivity.class);
        // Position 2 picks a third bank. No code is typed on this path, and Next leads straight to
        // the new-password screen.
        ActivityLlBindBankcardBinding form = fillCard(card, "6225880000003333", 2);
        Screens.tap(form.btnNext);
        LLForgotPasswordSettingActivity setting = open(card, LLForgotPasswordSettingActivity.class);
        ActivityLlForgotPasswordSettingBinding reset = binding(setting);
        // the screen sends the code as it opens (the button reads 60 S till then): once sent its countdown runs,
        // and the button for another code is off meanwhile
        Screens.waitWithClock(() -> reset.tvIdentify.getText().toString().matches("\\d+ S") && !"60 S".equals(reset.tvIdentify.getText().toString()));
        assertFalse(reset.tvIdentify.isEnabled());
        WalletScreens.type(reset.etBindPhoneIdentity, "2468");
        // a harmless mistake: a short password keeps the commit off
        WalletScreens.type(reset.etNewPayPassword, "2580");
        WalletScreens.type(reset.etNewPayPasswordRepeat, "2580");
        assertFalse(reset.btnNext.isEnabled());
        WalletScreens.type(reset.etNewPayPassword, "258046");
        WalletScreens.type(reset.etNewPayPasswordRepeat, "258046");
        Screens.tap(reset.btnNext);
        // The setting screen closes itself once the new password is saved, and only then is its
        // toast checked.
        Screens.waitUntil(setting::isFinishing);
        assertEquals("Pay password set", ShadowToast.getTextOfLatestToast());

        // the new password is the one to change: the old one is refused, the new one accepted
        WalletScreens.tap(choose, choose.getString(R.string.wallet_change_pay_password));
        LLModifyPasswordActivity change = open(choose, LLModifyPasswordActivity.class);
        ActivityLlModifyPasswordBinding modify = binding(change);
        // This field takes the current pay password: 135790 was replaced by the reset, so only
        // 258046 is accepted, and 369147 becomes the password for the rest of this test.
        WalletScreens.type(modify.etBindPhoneIdentity, "135790");
        WalletScreens.type(modify.etNewPayPassword, "369147");
        WalletScreens.type(modify.etNewPayPasswordRepeat, "369147");
        ShadowToast.reset();
        Screens.tap(modify.btnNext);
        assertEquals("Wrong pay password", WalletScreens.toast(() -> true));
        WalletScreens.type(modify.etBindPhoneIdentity, "258046");
        ShadowToast.reset();
        Screens.tap(modify.btnNext);
        assertEquals("Pay password set", WalletScreens.toast(() -> true));
    }

    /** The wallet's owner buys 6 x 12.5 of another seller's goods from the cart and pays the 75 from the wallet (paid). */
    @Test
    public void aPaidWalletPaymentIsTakenFromTheBalanceAndListedInTheStatement() throws Exception {
        openWallet("Li Lei", "110101199001011234");
        LLPackageMainActivity home = walletHome();
        bindCard(bankList(home), "6222020000001111", 0);
        // With the backend set to paid, the recharge adds to the balance; the 200 is needed to pay
        // the 75 below.
        backend.setPaid(true);
        assertEquals("充值成功", moveMoney(home, R.string.wallet_recharge, "200", "135790"));
        // A second account is registered as the seller, so the wallet owner buys from someone
        // else.
        String seller = Screens.register("13800000031", WalletScreens.PASSWORD).getData().getMember_id();
        IService service = RxRequest.create(IService.class, 4);
        // A default delivery address is added through the service, so the order screen has an
        // address to send to.
        String[][] address = {{"name", "Li Lei"}, {"mobile", MOBILE}, {"province", "North "}, {"district", "Lakeland "}, {"addr", "8 Steel Road"}, {"def_addr", "1"}};
        service.newReceiveAddress(Screens.form(address)).blockingFirst();
        // Price 12.5 times quantity 6 gives the 75 the order screen must show; 200 − 75 leaves the
        // 125 checked on the wallet home.
        String[][] line = {{"provider_id", seller}, {"company", "Gear House"}, {"goods_id", "51"}, {"goods_title", "Spur gear 40T"}, {"verify_status", "2"},
                {"sku_product_id", "511"}, {"sku_price", "12.5"}, {"sku_sum", "6"}, {"store", "100"}, {"category", "capacity"}};
        service.addProduct(Screens.form(line)).blockingFirst();
        // A new main screen is built, and its tab 1 lists the goods just added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 1);
        WalletScreens.waitOn(main, () -> WalletScreens.withText(main.getWindow().getDecorView(), "Spur gear 40T") != null);
        // Selecting all puts the goods line in the order, and b_account moves on to confirming it.
        Screens.tap(main.findViewById(com.renvovik.market.R.id.accb_select_all));
        Screens.tap(main.findViewById(com.renvovik.market.R.id.b_account));
        ConfirmOrderActivity confirm = open(main, ConfirmOrderActivity.class);
        // Waiting for the total of 75 shows the order has loaded before it is posted.
        WalletScreens.waitOn(confirm, () -> "75".equals(((TextView) confirm.findViewById(com.renvovik.market.R.id.tv_money)).getText().toString()));
        Screens.tap(confirm.findViewById(com.renvovik.market.R.id.btn_post_order));
        LLPayActivity pay = open(confirm, LLPayActivity.class);
        // The wallet is chosen as the way to pay, then pay is tapped. The password panel belongs
        // to the fragment in the content view, so its field is reached through that fragment's
        // binding.
        WalletScreens.tap(pay, pay.getString(com.renvovik.publiclib.R.string.wallet));
        WalletScreens.tap(pay, pay.getString(com.renvovik.publiclib.R.string.pay));
        FragmentLlpayBinding panel = DataBindingUtil.getBinding(pay.getSupportFragmentManager().findFragmentById(android.R.id.content).getView());
        WalletScreens.type(panel.iConfirm.etPayPwd, "135790");
        WalletScreens.tap(pay, pay.getString(com.renvovik.publiclib.R.string.ok));
        // The pay screen closes once the payment succeeds; only then are the balance and statement
        // read.
        WalletScreens.waitOn(pay, pay::isFinishing);

        // the wallet home shows the 125 left, its statement the payment beside the recharge, its detail the seller and goods
        LLPackageMainActivity after = walletHome();
        assertTrue(Screens.describe(after, 0), WalletScreens.withText(after.getWindow().getDecorView(), "125") != null);
        WalletScreens.tap(after, after.getString(R.string.wallet_statement));
        LLReceiptDisbursementStatementActivity statement = open(after, LLReceiptDisbursementStatementActivity.class);
        CustomerRecyclerView entries = ((ActivityLlreceiptDisbursementStatementBinding) binding(statement)).crv;
        WalletScreens.waitOn(statement, () -> entries.getAdapter().getData().size() == 2);
        WalletScreens.layOut(entries);
        String shown = Screens.describe(statement, 0);
        assertTrue(shown, shown.contains("-75, Payment, 货款支出, Paid") && shown.contains("+200, Recharge, 充值收入, Paid"));
        WalletScreens.tap(statement, "Payment");
        LLAccountDetailActivity detail = open(statement, LLAccountDetailActivity.class);
        // The detail of the payment names the seller's company, the unit price, the goods and the
        // quantity of the line added above.
        WalletScreens.waitOn(detail, () -> Screens.describe(detail, 0).contains("Gear House, ¥12.5, Spur gear 40T, x6"));
    }

    /** A harmless mistake in the forgotten pay password's new card: a mobile a digit short is refused with a word, and the screen stays. */
    @Test
    public void aForgottenPayPasswordCardWithAShortMobileIsRefused() throws Exception {
        openWallet("Li Lei", "110101199001011234");
        LLPackageMainActivity home = walletHome();
        WalletScreens.tap(home, home.getString(R.string.wallet_pay_password));
        LLForgotPasswordActivity choose = open(home, LLForgotPasswordActivity.class);
        WalletScreens.tap(choose, choose.getString(R.string.wallet_forgot_pay_password));
        LLRetrievePasswordActivity retrieve = open(choose, LLRetrievePasswordActivity.class);
        WalletScreens.tap(retrieve, retrieve.getString(R.string.wallet_bind_another_card));
        LLBindBankCardActivity card = open(retrieve, LLBindBankCardActivity.class);
        ActivityLlBindBankcardBinding form = fillCard(card, "6225880000003333", 2);
        // Typed over the mobile fillCard entered: dropping the first digit leaves ten digits,
        // which the form refuses.
        WalletScreens.type(form.etBindPhoneNum, MOBILE.substring(1));
        Screens.tap(form.btnNext);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // No next screen was started and the form is not closing, so the refusal kept the user on
        // the form.
        assertTrue(shadowOf(card).getNextStartedActivity() == null && !card.isFinishing());
    }

    /** A paid recharge of 1234567.89, then a paid withdrawal of 0.5: the wallet home shows each balance to the cent. */
    @Test
    public void theWalletHomeShowsTheBalanceToTheCentAfterARechargeAndAWithdrawal() throws Exception {
        openWallet("Li Lei", "110101199001011234");
        LLPackageMainActivity home = walletHome();
        bindCard(bankList(home), "6222020000001111", 0);
        backend.setPaid(true);
        // A seven-digit amount with cents checks that the balance keeps both the whole number and
        // the fraction.
        assertEquals("充值成功", moveMoney(home, R.string.wallet_recharge, "1234567.89", "135790"));
        WalletScreens.waitOn(home, () -> WalletScreens.withText(home.getWindow().getDecorView(), "1234567.89") != null);
        // 1234567.89 − 0.50 = 1234567.39; a balance shown with its cents dropped or rounded would
        // not match this text.
        assertEquals("提现成功", moveMoney(home, R.string.wallet_withdraw, "0.5", "135790"));
        WalletScreens.waitOn(home, () -> WalletScreens.withText(home.getWindow().getDecorView(), "1234567.39") != null);
    }
}
