// Stands in for the AWS SDK's TransferObserver (aws-android-sdk-s3): hands one transfer's events to its listener.
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {
    final int id;
    volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }
}
