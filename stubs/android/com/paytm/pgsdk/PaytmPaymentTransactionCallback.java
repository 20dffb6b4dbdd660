// Stands in for the Paytm All-in-One SDK's PaytmPaymentTransactionCallback (com.paytm.pgsdk).
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle bundle);

    void networkNotAvailable();

    void onErrorProceed(String error);

    void clientAuthenticationFailed(String error);

    void someUIErrorOccurred(String error);

    void onErrorLoadingWebPage(int errorCode, String errorMessage, String failingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String error, Bundle bundle);
}
