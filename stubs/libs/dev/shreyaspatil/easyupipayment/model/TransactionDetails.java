// Stand-in for an outside library that no registry serves: written from the app's calls.
package dev.shreyaspatil.easyupipayment.model;

public class TransactionDetails {
    private final TransactionStatus status;

    public TransactionDetails(TransactionStatus status) {
        this.status = status;
    }

    public TransactionStatus getTransactionStatus() {
        return status;
    }
}
