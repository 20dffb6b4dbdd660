// Stands in for the Paytm All-in-One SDK's PaytmOrder (com.paytm.pgsdk): the order the transaction is for.
package com.paytm.pgsdk;

public class PaytmOrder {
    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
    }
}
