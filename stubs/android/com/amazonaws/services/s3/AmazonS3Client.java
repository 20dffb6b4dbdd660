// Stands in for the AWS SDK's AmazonS3Client (aws-android-sdk-s3); the stand-in TransferUtility does the transfers itself.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;

public class AmazonS3Client {
    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
    }
}
