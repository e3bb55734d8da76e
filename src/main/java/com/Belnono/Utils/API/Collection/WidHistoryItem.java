/*
 * Holds one winning-history entry as five strings, set only by the constructor and read through
 * getters; the amount stays text, so sums or comparisons need parsing first.
 */
package com.Belnono.Utils.API.Collection;

/**
 * One entry of "win_data": amount, transaction_type, transaction_note, amount_status, wining_date.
 */
public class WidHistoryItem {
    String amount;
    String transactionType;
    String transactionNote;
    String amountStatus;
    String date;

    /**
     * Parameters follow the listed keys in order, from amount to wining_date, which fills date.
     */
    public WidHistoryItem(String amount, String transactionType, String transactionNote, String amountStatus, String date) {
        this.amount = amount;
        this.transactionType = transactionType;
        this.transactionNote = transactionNote;
        this.amountStatus = amountStatus;
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionNote() {
        return transactionNote;
    }

    public String getAmountStatus() {
        return amountStatus;
    }

    public String getDate() {
        return date;
    }
}
