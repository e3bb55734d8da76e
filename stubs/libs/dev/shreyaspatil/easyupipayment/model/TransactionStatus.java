// Stand-in for an outside library that no registry serves: written from the app's calls.
package dev.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    /**
     * The public library also has a SUBMITTED status; this stub has only these two.
     */
    SUCCESS, FAILURE
}
