// Stand-in for an outside library that no registry serves: written from the app's calls.
// A billing stand-in: no payment is made. Every payment answers unpaid (FAILURE) unless a test's
// own call to setAnswerForTests set another answer; no main code calls it.
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import dev.shreyaspatil.easyupipayment.exception.AppNotFoundException;
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

public class EasyUpiPayment {
    private static volatile TransactionStatus answer = TransactionStatus.FAILURE;
    private PaymentStatusListener listener;

    /** For tests only: the status later payments answer with (FAILURE until set). */
    public static void setAnswerForTests(TransactionStatus status) {
        answer = status;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, after this call returns, like a real payment app would. */
    public void startPayment() {
        TransactionDetails details = new TransactionDetails(answer);
        // The public library calls onTransactionCancelled when the user backs out of the payment
        // app; this stub never calls it and always answers through onTransactionCompleted.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onTransactionCompleted(details);
        });
    }

    /** The payment's details are not used by the stand-in, so the setters only chain. */
    public static class Builder {
        public Builder(Activity activity) {
        }

        public Builder setPayeeVpa(String vpa) {
            return this;
        }

        public Builder setPayeeName(String name) {
            return this;
        }

        public Builder setPayeeMerchantCode(String code) {
            return this;
        }

        public Builder setTransactionId(String id) {
            return this;
        }

        public Builder setTransactionRefId(String refId) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            return this;
        }

        /**
         * The public library's build throws AppNotFoundException when no UPI app is installed;
         * this stub never throws it.
         */
        public EasyUpiPayment build() throws AppNotFoundException {
            return new EasyUpiPayment();
        }
    }
}
