/*
 * Checks the wallet features end to end against the local Backend through the AppTest helpers.
 * Each test signs up a new number, opens HomeActivity and waits for its drawer, then clicks
 * through to the wallet sheet and the add fund, UPI, bank and withdraw dialogs. The helpers read
 * the newest Robolectric dialog, type into fields and read TextInputLayout errors. backend.sent()
 * shows what the app posted, and balance() reads the home wallet after a refresh. Tests that set
 * EasyUpiPayment's answer to SUCCESS put FAILURE back in finally, and that is the answer the
 * unpaid test relies on.
 */
package com.Belnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Belnono.BulletGames.Activity.DrawerNav.Wallet;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** The wallet sheet and its dialogs (balance, add fund, UPI ids, bank details, withdraw). */
public class WalletTest extends AppTest {
    /**
     * openHome sets this anew before each test.
     */
    HomeActivity home;

    @Before
    public void openHome() {
        signUp("9000000010");
        home = launch(HomeActivity.class);
        // The drawer is set some time after launch, and sheet() clicks through it, so every test
        // waits for it first.
        waitFor(() -> home.drawer != null);
    }

    Dialog sheet() {
        home.drawer.getView(R.id.drawer_wallet).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the dialog that is newest after the click, which is still d when the click opened no
     * dialog.
     */
    static Dialog click(Dialog d, int id) {
        d.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    static String error(Dialog d, int id) {
        CharSequence e = ((TextInputLayout) d.findViewById(id)).getError();
        // Null means no error is shown; bankFieldChecks compares the valid fields against it.
        return e == null ? null : e.toString();
    }

    String balance() {
        // Asks home to reload the wallet and waits until its text is no longer "....", then reads
        // the value the dashboard reply set.
        home.UpdateWallet();
        waitFor(() -> !home.layout.walletID.getText().toString().equals("...."));
        return home.layout.walletID.getText().toString();
    }

    String userId() {
        // The id the app keeps for the signed-up user, which is also the key Backend stores sent
        // details under.
        return new User().getInstance(context()).getUserID();
    }

    @Test
    public void sheetShowsBalance() {
        Dialog sheet = sheet();
        TextView amt = sheet.findViewById(R.id.walletAMT);
        // A new user starts with 1000, the balance Backend gives at sign-up.
        waitFor(() -> amt.getText().toString().equals(Backend.OPENING_BALANCE));
        assertTrue(sheet.isShowing());
    }

    @Test
    public void addFundShowsQrAndCopiesAdminUpi() {
        Dialog fund = click(sheet(), R.id.wallet_layout_add_fund);
        ImageView qr = fund.findViewById(R.id.qr);
        waitFor(() -> qr.getDrawable() != null);
        // Backend's qr.png is 300 by 300 and the slides are 800 by 300, so equal sides show that
        // the first slider entry was loaded.
        assertEquals(qr.getDrawable().getIntrinsicWidth(), qr.getDrawable().getIntrinsicHeight()); // the square QR, not a slide
        fund.findViewById(R.id.etD_conformUPI_COPY).performClick();
        ClipboardManager cm = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(() -> cm.hasPrimaryClip());
        // The copy button must put exactly Backend's admin UPI id, from its admin_bank_details
        // reply, on the clipboard.
        assertEquals(Backend.ADMIN_UPI, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Opens add fund (home button); an amount under the minimum shows its error once the stand-in's limits are in. */
    Dialog fundDialog() {
        home.layout.addFund.performClick();
        Dialog fund = ShadowDialog.getLatestDialog();
        type(fund, R.id.etD_edittext, "5");
        // The limits come from a request made after the dialog opens. The click is repeated until
        // the error for 5 names the minimum, 100.
        waitFor(() -> {
            fund.findViewById(R.id.etD_conform).performClick();
            return ("Amount should be greater than " + Backend.MIN_FUND).equals(error(fund, R.id.etD_layout));
        });
        return fund;
    }

    @Test
    public void addFundLimits() {
        Dialog fund = fundDialog();
        type(fund, R.id.etD_edittext, "");
        fund.findViewById(R.id.etD_conform).performClick();
        assertEquals("Enter amount!!", error(fund, R.id.etD_layout));
        type(fund, R.id.etD_edittext, "50001");
        fund.findViewById(R.id.etD_conform).performClick();
        assertEquals("Amount should be smaller than " + Backend.MAX_FUND, error(fund, R.id.etD_layout));
        // 99999999999 is larger than an int can hold (2147483647), and it must still get the
        // maximum message.
        type(fund, R.id.etD_edittext, "99999999999");
        fund.findViewById(R.id.etD_conform).performClick();
        assertEquals("Amount should be smaller than " + Backend.MAX_FUND, error(fund, R.id.etD_layout));
    }

    /** With no admin UPI id (its request failed) no payment starts, even one that would be paid. */
    @Test
    public void noPaymentWithoutAdminUpi() {
        // With the server stopped, the admin UPI request fails. SUCCESS would let any payment that
        // started complete, so only the missing id can stop it here.
        backend.stop();
        EasyUpiPayment.setAnswerForTests(TransactionStatus.SUCCESS);
        try {
            new Wallet(home).addFund(); // as the home screen makes it, here while the server is away
            Dialog fund = ShadowDialog.getLatestDialog();
            type(fund, R.id.etD_edittext, "1000");
            waitFor(() -> {
                fund.findViewById(R.id.etD_conform).performClick();
                return "Payment details not loaded, try again".equals(error(fund, R.id.etD_layout));
            });
        } finally {
            // Put back so that later tests, such as unpaidFundSendsNothing, meet a failing
            // payment.
            EasyUpiPayment.setAnswerForTests(TransactionStatus.FAILURE);
        }
    }

    @Test
    public void unpaidFundSendsNothing() {
        Dialog fund = fundDialog();
        // 200 is within 100 to 50000, so the limits pass and the failing payment answer gives this
        // toast.
        type(fund, R.id.etD_edittext, "200");
        assertEquals("Payment Failed, Unable to Process further", nextToast(() -> fund.findViewById(R.id.etD_conform).performClick()));
        // No fund request reached Backend, so the balance stays 1000.
        assertEquals(Backend.OPENING_BALANCE, balance());
    }

    @Test
    public void paidFundIsSentAndBalanceGrows() {
        EasyUpiPayment.setAnswerForTests(TransactionStatus.SUCCESS);
        try {
            Dialog fund = fundDialog();
            // Paying the minimum, 100, onto the opening 1000 must give 1100.
            type(fund, R.id.etD_edittext, Backend.MIN_FUND);
            fund.findViewById(R.id.etD_conform).performClick();
            waitFor(() -> "Fund added successfully".equals(lastToast()));
            assertEquals("1100", balance());
        } finally {
            EasyUpiPayment.setAnswerForTests(TransactionStatus.FAILURE);
        }
    }

    AlertDialog upiDialog(Dialog sheet, int button) {
        sheet.findViewById(button).performClick();
        // The UPI buttons open an androidx AlertDialog; any other dialog makes this cast throw
        // ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void upiIdsAreKeptAndSent() {
        Dialog sheet = sheet();
        int[] buttons = {R.id.wallet_layout_phonePe, R.id.wallet_layout_GPay, R.id.wallet_layout_paytm};
        String[] ids = {"pe@upi", "gp@upi", "pt@upi"};
        for (int i = 0; i < 3; i++) {
            AlertDialog d = upiDialog(sheet, buttons[i]);
            // Each UPI dialog has a single text field, found by its type from the window's decor
            // view.
            find(d.getWindow().getDecorView(), TextInputEditText.class).setText(ids[i]);
            assertEquals("Successfully Submitted", nextToast(() -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()));
            assertFalse(d.isShowing());
        }
        // The second pass reopens each dialog and expects the id typed in the first pass.
        for (int i = 0; i < 3; i++) {
            AlertDialog d = upiDialog(sheet, buttons[i]);
            assertEquals(ids[i], find(d.getWindow().getDecorView(), TextInputEditText.class).getText().toString());
        }
        // Backend keeps only the last body, from the Paytm submit, yet it holds all three ids, so
        // each submit sends every id entered so far.
        JsonObject sent = backend.sent(userId(), "upi");
        assertEquals("pe@upi", sent.get("phon_pay_no").getAsString());
        assertEquals("gp@upi", sent.get("google_pay_no").getAsString());
        assertEquals("pt@upi", sent.get("paytm_no").getAsString());
        assertEquals("1", sent.get("upi_type").getAsString());
    }

    /** Details that the server refuses are not kept, and the refusal shows. */
    @Test
    public void refusedUpiAndBankDetailsAreNotKept() {
        Dialog sheet = sheet();
        backend.reset(); // the stand-in no longer knows the user
        AlertDialog d = upiDialog(sheet, R.id.wallet_layout_GPay);
        find(d.getWindow().getDecorView(), TextInputEditText.class).setText("gp@upi");
        // reset() emptied Backend's users, so the app's user id is unknown and the UPI and bank
        // endpoints answer User not found before storing anything.
        assertEquals("User not found", nextToast(() -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()));
        // A freshly opened GPay dialog shows an empty field, so the refused id was not kept.
        assertEquals("", find(upiDialog(sheet, R.id.wallet_layout_GPay).getWindow().getDecorView(), TextInputEditText.class).getText().toString());
        Dialog bank = click(sheet, R.id.wallet_layout_bank);
        for (int i = 0; i < 5; i++) type(bank, BANK[i], DETAILS[i]);
        assertEquals("User not found", nextToast(() -> bank.findViewById(R.id.etD_conformUpdate).performClick()));
        // Likewise, the first field of a freshly opened bank dialog is empty.
        assertEquals("", ((TextView) click(sheet, R.id.wallet_layout_bank).findViewById(BANK[0])).getText().toString());
    }

    @Test
    public void emptyUpiShowsError() {
        AlertDialog d = upiDialog(sheet(), R.id.wallet_layout_GPay);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails instead of
        // throwing NullPointerException.
        assertEquals("Enter UPI!!", String.valueOf(find(d.getWindow().getDecorView(), TextInputLayout.class).getError()));
        // An empty id leaves the dialog open.
        assertTrue(d.isShowing());
    }

    /**
     * BANK and DETAILS follow the order of the keys checked in bankDetailsAreKeptShownAndSent:
     * holder name, bank, account number, IFSC code and branch address.
     */
    static final int[] BANK = {R.id.etD_edittext1, R.id.etD_edittext2, R.id.etD_edittext3, R.id.etD_edittext4, R.id.etD_edittext5};
    /**
     * The account number has 9 digits and the IFSC code 11 characters; bankFieldChecks expects 4
     * digits and 10 characters to be refused.
     */
    static final String[] DETAILS = {"Test User", "Test Bank", "123456789", "TEST0001234", "Main Road"};

    @Test
    public void bankDetailsAreKeptShownAndSent() {
        Dialog sheet = sheet();
        Dialog bank = click(sheet, R.id.wallet_layout_bank);
        for (int i = 0; i < 5; i++) type(bank, BANK[i], DETAILS[i]);
        assertEquals("Bank details saved", nextToast(() -> bank.findViewById(R.id.etD_conformUpdate).performClick()));
        assertFalse(bank.isShowing());
        Dialog again = click(sheet, R.id.wallet_layout_bank);
        // Reopening must show all five details, so they are kept after the dialog closes.
        for (int i = 0; i < 5; i++) assertEquals(DETAILS[i], ((TextView) again.findViewById(BANK[i])).getText().toString());
        JsonObject sent = backend.sent(userId(), "bank");
        String[] keys = {"ac_holder_name", "bank_name", "ac_number", "ifsc_code", "branch_address"};
        for (int i = 0; i < 5; i++) assertEquals(DETAILS[i], sent.get(keys[i]).getAsString());
    }

    @Test
    public void bankFieldChecks() {
        Dialog bank = click(sheet(), R.id.wallet_layout_bank);
        // One bad value per field, in BANK order.
        String[] bad = {"", "", "1234", "TEST000123", ""};
        String[] errors = {"Please Enter your Bank account holder name", "Please Enter your Bank name",
                "Please Enter valid account number", "Please Enter valid IFSc code", "Please Enter branch address."};
        int[] layouts = {R.id.etD_layout1, R.id.etD_layout2, R.id.etD_layout3, R.id.etD_layout4, R.id.etD_layout5};
        for (int i = 0; i < 5; i++) {
            // Round i makes field i bad and every other field valid, since both outer branches
            // give DETAILS[j]; in round 2 the account number is 1234.
            for (int j = 0; j < 5; j++) type(bank, BANK[j], j < i ? DETAILS[j] : j == i ? bad[i] : DETAILS[j]);
            bank.findViewById(R.id.etD_conformUpdate).performClick();
            // Only layouts[i] may show an error, so the error from the round before must be
            // cleared.
            for (int j = 0; j < 5; j++) assertEquals(j == i ? errors[i] : null, error(bank, layouts[j]));
        }
        assertTrue(bank.isShowing());
    }

    @Test
    public void withdrawIsSentWithMethodAndBalanceRefreshes() throws Exception {
        home.layout.withdraw.performClick();
        Dialog w = ShadowDialog.getLatestDialog();
        ((Spinner) w.findViewById(R.id.www)).setSelection(2);
        // Spinner position 2, set just above, goes out as payment_method 2, which Backend records
        // as Google Pay with transaction_type "1".
        type(w, R.id.etD_edittext1, "300");
        assertEquals("Withdraw request submitted", nextToast(() -> w.findViewById(R.id.etD_conformWithdraw).performClick()));
        assertFalse(w.isShowing());
        // 1000 less the 300 withdrawn gives 700. balance() is not called, so the withdrawal itself
        // must refresh the home wallet.
        waitFor(() -> home.layout.walletID.getText().toString().equals("700"));
        // A one-element array lets the callback hand its data back to the test.
        JSONObject[] win = {null};
        new Server(home, PostTo.WINNING_HISTORY).POST((data, message, ok) -> win[0] = data);
        waitFor(() -> win[0] != null);
        // Backend lists a withdrawal to a UPI app in the winning history, so the first entry
        // carries its type.
        assertEquals("1", win[0].getJSONArray("win_data").getJSONObject(0).getString("transaction_type"));
    }

    @Test
    public void withdrawChecksPointAndShowsRefusal() {
        home.layout.withdraw.performClick();
        Dialog w = ShadowDialog.getLatestDialog();
        w.findViewById(R.id.etD_conformWithdraw).performClick();
        // An empty amount shows the field error.
        assertEquals("Please Enter point", error(w, R.id.etD_layout1));
        type(w, R.id.etD_edittext1, "1001");
        // 1001 passes the field check but exceeds the 1000 balance, and Backend's refusal message
        // is shown as a toast.
        assertEquals("Insufficient wallet balance", nextToast(() -> w.findViewById(R.id.etD_conformWithdraw).performClick()));
    }
}
