// Stands in for the Paytm All-in-One SDK's TransactionManager (com.paytm.pgsdk): no payment is taken, every transaction is cancelled.
package com.paytm.pgsdk;

import android.app.Activity;

public class TransactionManager {
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.callback = callback;
    }

    public void startTransaction(Activity activity, int requestCode) {
        callback.onTransactionCancel("Paytm is not available", null);
    }
}
