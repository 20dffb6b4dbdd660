// Stands in for the Paytm All-in-One SDK's TransactionManager (com.paytm.pgsdk): no payment is taken, every transaction is cancelled.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

public class TransactionManager {
    /** Set only by tests in this package: the transaction then answers with a response instead of cancelling. */
    static boolean paidForTests;

    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.callback = callback;
    }

    public void startTransaction(Activity activity, int requestCode) {
        if (paidForTests) callback.onTransactionResponse(new Bundle());
        else callback.onTransactionCancel("Paytm is not available", null);
    }
}
