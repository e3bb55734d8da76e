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
    ComponentActivity activity;
    String AdminUPI;
    int min = 500;
    long max = 100000;
    EasyUpiPayment payment;

    public Wallet(@NonNull ComponentActivity context) {
        super(context, WalletLayoutBinding.class, true);
        this.activity = context;

        layout.icBackOffset.setOnClickListener(v -> dismissWithAnimation(true));

        new Server(context, PostTo.ADMIN_BANK_DETAILS, false).POST((json, message, isSuccess) -> {
            if (isSuccess) {
                AdminUPI = json.getJSONArray("bank_details").getJSONObject(0).getString("upi_payment_id");
            } else
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        });

        UpdateWallet();

        layout.walletLayoutAddFund.setOnClickListener(v -> addFund());
        layout.walletLayoutPhonePe.setOnClickListener(v -> updateUPI(2));
        layout.walletLayoutGPay.setOnClickListener(v -> updateUPI(1));
        layout.walletLayoutPaytm.setOnClickListener(v -> updateUPI(0));
        layout.walletLayoutBank.setOnClickListener(v -> showBankDetailsDialog());
        layout.walletLayoutWithdraw.setOnClickListener(v -> showWithdrawDialog());
    }

    public void addFund() {
        TransparentDialog dialog = new TransparentDialog(activity, R.layout.add_fund_layout);

        new Server(activity, PostTo.LAST_FUND_REQUEST).POST((data, message, isSuccess) -> {
            if (!isSuccess) return;
            min = Integer.parseInt(data.getString("min_amt"));
            max = Long.parseLong(data.getString("max_amt"));
        });

        TextInputEditText input = (TextInputEditText) dialog.getView(R.id.etD_edittext);
        TextInputLayout amountLayout = (TextInputLayout) dialog.getView(R.id.etD_layout);
        View btn = dialog.getView(R.id.etD_conformUPI_COPY);
        View conform = dialog.getView(R.id.etD_conform);
        ImageView qr = (ImageView) dialog.getView(R.id.qr);

        new Server(activity, PostTo.GET_SLIDER_IMAGES, false).POST((json, message, isSuccess) -> {
            if (isSuccess) {
                JSONArray sliderImage = json.getJSONArray("sliderdata");
                Glide.with(activity).load(sliderImage.getJSONObject(0).getString("slider_image")).apply(new RequestOptions()).into(qr);
            } else
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        });
        btn.setOnClickListener(view -> new Server(activity, PostTo.ADMIN_BANK_DETAILS, false).POST((json, message, isSuccess) -> {
            if (isSuccess) Clipboard.copy(activity, json.getJSONArray("bank_details").getJSONObject(0).getString("upi_payment_id"));
            else Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }));

        conform.setOnClickListener(view -> {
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
                String amount1 = amount.trim() + ".0";
                try {
                    String transactionId = "TID" + System.currentTimeMillis();
                    String transactionRefId = "TRID" + System.currentTimeMillis();

                    payment = new EasyUpiPayment.Builder(activity)
                            .setPayeeVpa(AdminUPI)
                            .setPayeeName(payeeName)
                            .setPayeeMerchantCode("merchant@bank.example")
                            .setTransactionId(transactionId)
                            .setTransactionRefId(transactionRefId)
                            .setDescription("Adding fund to your account")
                            .setAmount(amount1)
                            .build();

                    payment.setPaymentStatusListener(new PaymentStatusListener() {
                        @Override
                        public void onTransactionCompleted(@NonNull TransactionDetails details) {
                            JSONObject jsonObject = new JSONObject();
                            if (details.getTransactionStatus() == TransactionStatus.FAILURE) {
                                Toast.makeText(activity, "Payment Failed, Unable to Process further", Toast.LENGTH_SHORT).show();
                            } else if (details.getTransactionStatus() == TransactionStatus.SUCCESS) {
                                try {
                                    jsonObject.put("request_amount", amount.trim());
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
        dialog.show();
    }

    public void withdraw() {
        showWithdrawDialog();
    }

    private void showBankDetailsDialog() {
        TransparentDialog dialog = new TransparentDialog(activity, R.layout.bank_details);

        dialog.setAnimated(android.R.style.Animation_Dialog);

        TextInputLayout etdLayout1 = (TextInputLayout) dialog.getView(R.id.etD_layout1);
        TextInputLayout etdLayout2 = (TextInputLayout) dialog.getView(R.id.etD_layout2);
        TextInputLayout etdLayout3 = (TextInputLayout) dialog.getView(R.id.etD_layout3);
        TextInputLayout etdLayout4 = (TextInputLayout) dialog.getView(R.id.etD_layout4);
        TextInputLayout etdLayout5 = (TextInputLayout) dialog.getView(R.id.etD_layout5);
        TextInputEditText etdEdittext1 = (TextInputEditText) dialog.getView(R.id.etD_edittext1);
        TextInputEditText etdEdittext2 = (TextInputEditText) dialog.getView(R.id.etD_edittext2);
        TextInputEditText etdEdittext3 = (TextInputEditText) dialog.getView(R.id.etD_edittext3);
        TextInputEditText etdEdittext4 = (TextInputEditText) dialog.getView(R.id.etD_edittext4);
        TextInputEditText etdEdittext5 = (TextInputEditText) dialog.getView(R.id.etD_edittext5);
        View conform = dialog.getView(R.id.etD_conformUpdate);

        if (BankDetails.has(activity)) {
            BankDetails details = new BankDetails().getInstance(activity);
            etdEdittext1.setText(details.accountHolderName);
            etdEdittext2.setText(details.bankName);
            etdEdittext3.setText(details.accountNumber);
            etdEdittext4.setText(details.ifscCode);
            etdEdittext5.setText(details.branchAddress);
        }

        conform.setOnClickListener(view -> {
            etdLayout1.setError(null);
            etdLayout2.setError(null);
            etdLayout3.setError(null);
            etdLayout4.setError(null);
            etdLayout5.setError(null);
            if (Objects.requireNonNull(etdEdittext1.getText()).toString().isEmpty())
                etdLayout1.setError("Please Enter your Bank account holder name");
            else if (Objects.requireNonNull(etdEdittext2.getText()).toString().isEmpty())
                etdLayout2.setError("Please Enter your Bank name");
            else if (Objects.requireNonNull(etdEdittext3.getText()).toString().length() < 5)
                etdLayout3.setError("Please Enter valid account number");
            else if (Objects.requireNonNull(etdEdittext4.getText()).toString().length() < 11)
                etdLayout4.setError("Please Enter valid IFSc code");
            else if (Objects.requireNonNull(etdEdittext5.getText()).toString().isEmpty())
                etdLayout5.setError("Please Enter branch address.");
            else {
                JSONObject object = new JSONObject();
                try {
                    object.put("branch_address", etdEdittext5.getText().toString());
                    object.put("ac_holder_name", etdEdittext1.getText().toString());
                    object.put("bank_name", etdEdittext2.getText().toString());
                    object.put("ac_number", etdEdittext3.getText().toString());
                    object.put("ifsc_code", etdEdittext4.getText().toString());

                    BankDetails details = new BankDetails();
                    details.accountHolderName = etdEdittext1.getText().toString();
                    details.bankName = etdEdittext2.getText().toString();
                    details.accountNumber = etdEdittext3.getText().toString();
                    details.ifscCode = etdEdittext4.getText().toString();
                    details.branchAddress = etdEdittext5.getText().toString();
                    new Server(activity, PostTo.ADD_USER_BANK_DETAILS).POST(object, (data, message, isSuccess) -> {
                        if (isSuccess) BankDetails.setInstance(activity, details);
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

    private void showWithdrawDialog() {
        TransparentDialog dialog = new TransparentDialog(activity, R.layout.withdraw);

        dialog.setAnimated(android.R.style.Animation_Dialog);

        Spinner spinner = (Spinner) dialog.getView(R.id.www);
        ArrayAdapter<String> adapter = getStringArrayAdapter();

        spinner.setAdapter(adapter);

        TextInputLayout etdLayout1 = (TextInputLayout) dialog.getView(R.id.etD_layout1);
        TextInputEditText etdEdittext1 = (TextInputEditText) dialog.getView(R.id.etD_edittext1);
        View conform = dialog.getView(R.id.etD_conformWithdraw);

        conform.setOnClickListener(view -> {
            etdLayout1.setError(null);
            if (Objects.requireNonNull(etdEdittext1.getText()).toString().isEmpty())
                etdLayout1.setError("Please Enter point");
            else {
                JSONObject object = new JSONObject();
                try {
                    object.put("payment_method", spinner.getSelectedItemPosition() + "");
                    object.put("request_amount", etdEdittext1.getText().toString());
                    new Server(activity, PostTo.USER_WITHDRAW_FUND_REQUEST).POST(object, (data, message, isSuccess) -> {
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
        List<String> list = new ArrayList<>();

        list.add("Bank");
        list.add("Paytm");
        list.add("Google Pay");
        list.add("PhonePe");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, list);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return adapter;
    }

    private void UpdateWallet() {
        layout.walletAMT.setText("....");
        new Server(activity, PostTo.GET_DASHBOARD_DATA).POST((json, message, isSuccess) -> {
            if (isSuccess) {
                User user = new User().getInstance(activity);
                user.setWallet(json.getString("wallet_amt"));
                User.setInstance(activity, user);
                layout.walletAMT.setText(user.getWallet());
            } else
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        });
    }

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
                        if (text.isEmpty()) return "Enter UPI!!";

                        JSONObject object = new JSONObject();
                        try {
                            object.put("upi_type", "" + (upi + 1));
                            if (upi == 0) {
                                object.put("phon_pay_no", model.PhonePe);
                                object.put("google_pay_no", model.GPay);
                                object.put("paytm_no", text);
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
