// Stands in for the AWS SDK's TransferType (aws-android-sdk-s3).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferType {
    UPLOAD
}
