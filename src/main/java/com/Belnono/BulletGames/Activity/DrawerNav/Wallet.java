/*
 * Shows the user's wallet balance in a bottom sheet and lets them add funds through a UPI payment
 * app, save payout UPI ids and bank details, and request withdrawals. The constructor starts two
 * server requests: one stores the admin UPI id in AdminUPI, and the other refreshes the balance
 * shown on screen. It then wires buttons that each open their own dialog. Adding funds will not
 * start a payment until AdminUPI has arrived, and it checks the amount against min and max, which
 * a separate request may overwrite. UPI ids and bank details are cached in preferences through the
 * nested UPI and BankDetails holders, and each is written back only after the server accepts the
 * change.
 */
package com.Belnono.BulletGames.Activity.DrawerNav;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.Belnono.R;
import com.Belnono.Utils.API.PostTo;
import com.Belnono.Utils.API.Server;
import com.Belnono.Utils.API.User;
import com.Belnono.databinding.WalletLayoutBinding;
import com.bulletgames.plugin.Application.Clipboard;
import com.bulletgames.plugin.Application.Dialog.EdittextDialog;
import com.bulletgames.plugin.Application.Dialog.TransparentDialog;
import com.bulletgames.plugin.Application.Dialog.v2.BottomSheetDialog;
import com.bulletgames.plugin.Application.Prefs;
import com.bulletgames.plugin.Utils.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.shreyaspatil.easyupipayment.EasyUpiPayment;
import dev.shreyaspatil.easyupipayment.exception.AppNotFoundException;
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Wallet extends BottomSheetDialog<WalletLayoutBinding> {
    /**
     * The host activity, kept so that dialogs, toasts and server calls started later from
     * listeners can use it.
     */
    ComponentActivity activity;
    /**
     * Payee UPI id for add-fund payments. It stays null until the constructor's request succeeds,
     * and addFund's confirm refuses to pay while it is null.
     */
    String AdminUPI;
    /**
     * Default lower and upper bounds for an add-fund amount. A successful request in addFund
     * overwrites both with min_amt and max_amt, and the new values then carry over to later
     * add-fund dialogs on this sheet.
     */
    int min = 500;
    long max = 100000;
    /**
     * The most recently built payment request, replaced on every confirmed add-fund.
     */
    EasyUpiPayment payment;

    public Wallet(@NonNull ComponentActivity context) {
        super(context, WalletLayoutBinding.class, true);
        this.activity = context;

        layout.icBackOffset.setOnClickListener(v -> dismissWithAnimation(true));

        // The first entry of bank_details supplies upi_payment_id. Until this callback runs,
        // AdminUPI remains null.
        new Server(context, PostTo.ADMIN_BANK_DETAILS, false).POST((json, message, isSuccess) -> {
            if (isSuccess) {
                AdminUPI = json.getJSONArray("bank_details").getJSONObject(0).getString("upi_payment_id");
            } else
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        });

        // The balance field shows a placeholder until the dashboard reply arrives.
        UpdateWallet();

        layout.walletLayoutAddFund.setOnClickListener(v -> addFund());
        // The codes passed here are 0 for Paytm, 1 for Google Pay and 2 for PhonePe, matching the
        // mapping inside updateUPI.
        layout.walletLayoutPhonePe.setOnClickListener(v -> updateUPI(2));
        layout.walletLayoutGPay.setOnClickListener(v -> updateUPI(1));
        layout.walletLayoutPaytm.setOnClickListener(v -> updateUPI(0));
        layout.walletLayoutBank.setOnClickListener(v -> showBankDetailsDialog());
        layout.walletLayoutWithdraw.setOnClickListener(v -> showWithdrawDialog());
    }

    /**
     * Builds the add-fund dialog. Separate requests refresh the amount bounds, load the QR image
     * and back the copy-UPI button. Confirm validates the amount and launches a UPI payment, and
     * only a SUCCESS status posts the fund request to the server.
     */
    public void addFund() {
        TransparentDialog dialog = new TransparentDialog(activity, R.layout.add_fund_layout);

        // On failure the previous bounds stay in force, which are 500 and 100000 until a reply has
        // replaced them.
        new Server(activity, PostTo.LAST_FUND_REQUEST).POST((data, message, isSuccess) -> {
            if (!isSuccess) return;
            min = Integer.parseInt(data.getString("min_amt"));
            max = Long.parseLong(data.getString("max_amt"));
        });

        TextInputEditText input = (TextInputEditText) dialog.getView(R.id.etD_edittext);
        TextInputLayout amountLayout = (TextInputLayout) dialog.getView(R.id.etD_layout);
        View copyUpi = dialog.getView(R.id.etD_conformUPI_COPY);
        View confirm = dialog.getView(R.id.etD_conform);
        ImageView qr = (ImageView) dialog.getView(R.id.qr);

        // Only the first slider image is used, loaded into the qr view.
        new Server(activity, PostTo.GET_SLIDER_IMAGES, false).POST((json, message, isSuccess) -> {
            if (isSuccess) {
                JSONArray sliderImage = json.getJSONArray("sliderdata");
                Glide.with(activity).load(sliderImage.getJSONObject(0).getString("slider_image")).apply(new RequestOptions()).into(qr);
            } else
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        });
        // Each tap fetches the admin UPI id again instead of reusing AdminUPI, so a copy can still
        // work even if the constructor's request failed.
        copyUpi.setOnClickListener(view -> new Server(activity, PostTo.ADMIN_BANK_DETAILS, false).POST((json, message, isSuccess) -> {
            if (isSuccess) Clipboard.copy(activity, json.getJSONArray("bank_details").getJSONObject(0).getString("upi_payment_id"));
            else Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }));

        confirm.setOnClickListener(view -> {
            // requireNonNull throws if the field returns null text instead of an empty string.
            String amount = Objects.requireNonNull(input.getText()).toString();

            if (amount.isEmpty()) {
                amountLayout.setError("Enter amount!!");
            } else if (!amount.matches("\\d{1,18}")) {
                amountLayout.setError("Enter valid amount");
            } else if (min > Long.parseLong(amount)) {
                amountLayout.setError("Amount should be greater than " + min);
            } else if (max < Long.parseLong(amount)) {
                amountLayout.setError("Amount should be smaller than " + max);
            } else if (AdminUPI == null) {
                amountLayout.setError("Payment details not loaded, try again");
            } else {

                String payeeName = App.Name(activity);
                // The amount is already digits only, so trim changes nothing and "750" becomes
                // "750.0".
                String paymentAmount = amount.trim() + ".0";
                try {
                    // Both ids come from the clock, so within the same millisecond they differ
                    // only by prefix, for example "TID1700000000000" and "TRID1700000000000".
                    String transactionId = "TID" + System.currentTimeMillis();
                    String transactionRefId = "TRID" + System.currentTimeMillis();

                    payment = new EasyUpiPayment.Builder(activity)
                            .setPayeeVpa(AdminUPI)
                            .setPayeeName(payeeName)
                            .setPayeeMerchantCode("merchant@bank.example")
                            .setTransactionId(transactionId)
                            .setTransactionRefId(transactionRefId)
                            .setDescription("Adding fund to your account")
                            .setAmount(paymentAmount)
                            .build();

                    payment.setPaymentStatusListener(new PaymentStatusListener() {
                        @Override
                        public void onTransactionCompleted(@NonNull TransactionDetails details) {
                            JSONObject jsonObject = new JSONObject();
                            // Only FAILURE and SUCCESS are handled. Any other status shows nothing
                            // and sends no request.
                            if (details.getTransactionStatus() == TransactionStatus.FAILURE) {
                                Toast.makeText(activity, "Payment Failed, Unable to Process further", Toast.LENGTH_SHORT).show();
                            } else if (details.getTransactionStatus() == TransactionStatus.SUCCESS) {
                                try {
                                    // The server receives the amount as typed, without the ".0"
                                    // added for the payment app.
                                    jsonObject.put("request_amount", amount.trim());
                                    // The server's reply message appears in its own toast. The
                                    // success toast below is shown right after the post starts,
                                    // before any reply.
                                    new Server(activity, PostTo.FUND_REQUEST_ADD).POST(jsonObject, (data, message, isSuccess) -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                                Toast.makeText(activity, "Payment Success, Processing further", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onTransactionCancelled() {
                            Toast.makeText(activity, "Payment Cancelled", Toast.LENGTH_SHORT).show();
                        }
                    });

                    payment.startPayment();
                } catch (AppNotFoundException e) {
                    Toast.makeText(activity, "No action found!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The requests above were started before showing the dialog, and their callbacks fill its
        // views as replies arrive.
        dialog.show();
    }

    /**
     * Public entry point that opens the same dialog as the withdraw button.
     */
    public void withdraw() {
        showWithdrawDialog();
    }

    /**
     * Opens a five-field bank details form, prefilled from the cached BankDetails. It validates
     * the fields, posts them, and replaces the local cache only if the server reports success.
     */
    private void showBankDetailsDialog() {
        TransparentDialog dialog = new TransparentDialog(activity, R.layout.bank_details);

        dialog.setAnimated(android.R.style.Animation_Dialog);

        TextInputLayout holderNameLayout = (TextInputLayout) dialog.getView(R.id.etD_layout1);
        TextInputLayout bankNameLayout = (TextInputLayout) dialog.getView(R.id.etD_layout2);
        TextInputLayout accountNumberLayout = (TextInputLayout) dialog.getView(R.id.etD_layout3);
        TextInputLayout ifscCodeLayout = (TextInputLayout) dialog.getView(R.id.etD_layout4);
        TextInputLayout branchAddressLayout = (TextInputLayout) dialog.getView(R.id.etD_layout5);
        TextInputEditText holderNameInput = (TextInputEditText) dialog.getView(R.id.etD_edittext1);
        TextInputEditText bankNameInput = (TextInputEditText) dialog.getView(R.id.etD_edittext2);
        TextInputEditText accountNumberInput = (TextInputEditText) dialog.getView(R.id.etD_edittext3);
        TextInputEditText ifscCodeInput = (TextInputEditText) dialog.getView(R.id.etD_edittext4);
        TextInputEditText branchAddressInput = (TextInputEditText) dialog.getView(R.id.etD_edittext5);
        View confirm = dialog.getView(R.id.etD_conformUpdate);

        // Checks that a saved object exists before reading it, so on first use the fields stay
        // empty.
        if (BankDetails.has(activity)) {
            BankDetails details = new BankDetails().getInstance(activity);
            holderNameInput.setText(details.accountHolderName);
            bankNameInput.setText(details.bankName);
            accountNumberInput.setText(details.accountNumber);
            ifscCodeInput.setText(details.ifscCode);
            branchAddressInput.setText(details.branchAddress);
        }

        // All errors are cleared on each tap so that only the first failing field shows a message.
        confirm.setOnClickListener(view -> {
            holderNameLayout.setError(null);
            bankNameLayout.setError(null);
            accountNumberLayout.setError(null);
            ifscCodeLayout.setError(null);
            branchAddressLayout.setError(null);
            if (Objects.requireNonNull(holderNameInput.getText()).toString().isEmpty())
                holderNameLayout.setError("Please Enter your Bank account holder name");
            else if (Objects.requireNonNull(bankNameInput.getText()).toString().isEmpty())
                bankNameLayout.setError("Please Enter your Bank name");
            else if (Objects.requireNonNull(accountNumberInput.getText()).toString().length() < 5)
                accountNumberLayout.setError("Please Enter valid account number");
            else if (Objects.requireNonNull(ifscCodeInput.getText()).toString().length() < 11)
                ifscCodeLayout.setError("Please Enter valid IFSc code");
            else if (Objects.requireNonNull(branchAddressInput.getText()).toString().isEmpty())
                branchAddressLayout.setError("Please Enter branch address.");
            else {
                // Request body for the server, using its field names.
                JSONObject object = new JSONObject();
                try {
                    object.put("branch_address", branchAddressInput.getText().toString());
                    object.put("ac_holder_name", holderNameInput.getText().toString());
                    object.put("bank_name", bankNameInput.getText().toString());
                    object.put("ac_number", accountNumberInput.getText().toString());
                    object.put("ifsc_code", ifscCodeInput.getText().toString());

                    // A separate copy for the local cache, saved only when the server accepts the
                    // details.
                    BankDetails details = new BankDetails();
                    details.accountHolderName = holderNameInput.getText().toString();
                    details.bankName = bankNameInput.getText().toString();
                    details.accountNumber = accountNumberInput.getText().toString();
                    details.ifscCode = ifscCodeInput.getText().toString();
                    details.branchAddress = branchAddressInput.getText().toString();
                    new Server(activity, PostTo.ADD_USER_BANK_DETAILS).POST(object, (data, message, isSuccess) -> {
                        if (isSuccess) BankDetails.setInstance(activity, details);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        // The dialog closes whatever the outcome, leaving the server's message as
                        // the only feedback.
                        dialog.dismiss();
                    });
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the withdraw form with a payout-method spinner and an amount field, and posts the
     * request once the amount is non-empty.
     */
    private void showWithdrawDialog() {
        TransparentDialog dialog = new TransparentDialog(activity, R.layout.withdraw);

        dialog.setAnimated(android.R.style.Animation_Dialog);

        Spinner spinner = (Spinner) dialog.getView(R.id.www);
        ArrayAdapter<String> adapter = getStringArrayAdapter();

        spinner.setAdapter(adapter);

        TextInputLayout pointsLayout = (TextInputLayout) dialog.getView(R.id.etD_layout1);
        TextInputEditText pointsInput = (TextInputEditText) dialog.getView(R.id.etD_edittext1);
        View confirm = dialog.getView(R.id.etD_conformWithdraw);

        confirm.setOnClickListener(view -> {
            pointsLayout.setError(null);
            if (Objects.requireNonNull(pointsInput.getText()).toString().isEmpty())
                pointsLayout.setError("Please Enter point");
            else {
                JSONObject object = new JSONObject();
                try {
                    // payment_method is the spinner position in getStringArrayAdapter's order: 0
                    // Bank, 1 Paytm, 2 Google Pay, 3 PhonePe. This numbering differs from
                    // updateUPI's 0/1/2 codes.
                    object.put("payment_method", spinner.getSelectedItemPosition() + "");
                    // The amount is sent as typed. Only emptiness is checked, with no bounds or
                    // digit check.
                    object.put("request_amount", pointsInput.getText().toString());
                    new Server(activity, PostTo.USER_WITHDRAW_FUND_REQUEST).POST(object, (data, message, isSuccess) -> {
                        // The UpdateWallet message is sent whether or not the request succeeded.
                        App.sendMessage(activity, "UpdateWallet");
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    });
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        dialog.show();
    }

    @NonNull
    private ArrayAdapter<String> getStringArrayAdapter() {
        // The insertion order decides the position that showWithdrawDialog sends as
        // payment_method, so reordering changes the meaning of each code.
        List<String> list = new ArrayList<>();

        list.add("Bank");
        list.add("Paytm");
        list.add("Google Pay");
        list.add("PhonePe");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, list);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return adapter;
    }

    /**
     * Shows a placeholder, then fetches wallet_amt and writes it into the cached User before
     * displaying it.
     */
    private void UpdateWallet() {
        layout.walletAMT.setText("....");
        new Server(activity, PostTo.GET_DASHBOARD_DATA).POST((json, message, isSuccess) -> {
            if (isSuccess) {
                // The cached user is loaded, updated and saved back, so anything else reading that
                // cache sees the new balance.
                User user = new User().getInstance(activity);
                user.setWallet(json.getString("wallet_amt"));
                User.setInstance(activity, user);
                layout.walletAMT.setText(user.getWallet());
            } else
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Edits one of the three payout UPI ids, chosen by code: 0 Paytm, 1 Google Pay, 2 PhonePe.
     */
    private void updateUPI(final int upi) {
        UPI model = new UPI().getInstance(activity);

        String name;
        if (upi == 2) name = "PhonePe";
        else if (upi == 1) name = "Google Pay";
        else if (upi == 0) name = "Paytm";
        else
            name = "Hacker!!";

        new EdittextDialog(activity)
                .setHint("Enter " + name + " UPI")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setTitle(name)
                .setText(upi == 2 ? model.PhonePe : upi == 1 ? model.GPay : upi == 0 ? model.Paytm : "")
                .setMultiline(false)
                .setConformButton("Submit UPI", new EdittextDialog.OnButton() {

                    @Override
                    public String confirm(String text) {
                        // A non-empty return carries the error text for the dialog. An empty
                        // string is returned once the request has been started.
                        if (text.isEmpty()) return "Enter UPI!!";

                        JSONObject object = new JSONObject();
                        try {
                            // upi_type is the code plus one, so Paytm sends "1", Google Pay "2"
                            // and PhonePe "3".
                            object.put("upi_type", "" + (upi + 1));
                            // All three ids are always sent: the chosen one gets the new text and
                            // the other two keep their current stored values.
                            if (upi == 0) {
                                object.put("phon_pay_no", model.PhonePe);
                                object.put("google_pay_no", model.GPay);
                                object.put("paytm_no", text);
                                // The model changes in memory before the reply arrives, but it is
                                // written to preferences only on success.
                                model.Paytm = text;
                            } else if (upi == 1) {
                                object.put("phon_pay_no", model.PhonePe);
                                object.put("google_pay_no", text);
                                object.put("paytm_no", model.Paytm);
                                model.GPay = text;
                            } else if (upi == 2) {
                                object.put("phon_pay_no", text);
                                object.put("google_pay_no", model.GPay);
                                object.put("paytm_no", model.Paytm);
                                model.PhonePe = text;
                            }
                            new Server(activity, PostTo.ADD_USER_UPI_DETAILS).POST(object, (data, message, isSuccess) -> {
                                if (isSuccess) UPI.setInstance(activity, model);
                                Toast.makeText(activity, isSuccess ? "Successfully Submitted" : message, Toast.LENGTH_SHORT).show();
                            });
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        return "";
                    }

                    @Override
                    public void cancelled() {

                    }
                }).show();

    }

    /**
     * Holds the three payout UPI ids as one object stored under PREFS_KEY. getInstance is an
     * instance method, so callers create a throwaway object to read the stored one.
     */
    static class UPI {
        static String PREFS_KEY = "UPIs-PREFS-INCLUDING_GSON-ADDED-POST";
        String GPay;
        String Paytm;
        String PhonePe;

        public UPI() {

        }

        public static void setInstance(Context c, UPI v) {
            new Prefs(c).setObj(PREFS_KEY, v);
        }

        public UPI getInstance(Context context) {
            return new Prefs(context).getObj(PREFS_KEY, UPI.class);
        }
    }

    /**
     * Holds the user's bank details as one object stored under PREFS_KEY. has lets callers check
     * that a saved object exists before reading it.
     */
    static class BankDetails {
        static String PREFS_KEY = "BANK_DETAILS-PREFS-INCLUDING_GSON-ADDED-POST";
        String accountHolderName;
        String bankName;
        String accountNumber;
        String ifscCode;
        String branchAddress;

        public BankDetails() {

        }

        public static void setInstance(Context c, BankDetails v) {
            new Prefs(c).setObj(PREFS_KEY, v);
        }

        public BankDetails getInstance(Context context) {
            return new Prefs(context).getObj(PREFS_KEY, BankDetails.class);
        }

        public static boolean has(Context context) {
            return new Prefs(context).has(PREFS_KEY, BankDetails.class);
        }
    }
}
