// Stand-in for an outside library that no registry serves: written from the app's calls.
package dev.shreyaspatil.easyupipayment.listener;

import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

public interface PaymentStatusListener {
    void onTransactionCompleted(TransactionDetails details);

    void onTransactionCancelled();
}
