/*
 * Runs a refund image upload as queued background work: it checks the intent extras, fetches a
 * bucket name and object key from the backend, compresses the image and uploads the result to S3.
 * Every stage reports through a local broadcast carrying an UploadCallback. The stages run as a
 * chain (onHandleWork, getUploadDetails, startCompression, uploadFileS3), and each one is started
 * from the previous stage's success callback. Each stage retries itself with the retry count
 * lowered by one and broadcasts an error at zero, and it passes the remaining count on, so the
 * stages share one budget. onHandleWork sets mContext and awsUploadType, which updateStatus and
 * the compression callback read later.
 */
package com.telvilix.shop.component.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.telvilix.shop.R
import com.telvilix.shop.ShoppingApp
import com.telvilix.shop.data.model.RefundImageAwsConfig
import com.telvilix.shop.helper.GalleryHelper
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.web.api.GetRefundAwsConfig
import java.io.File

/**
 * Fixed job id handed to JobIntentService.enqueueWork, and every enqueue for this class passes
 * this same value.
 */
const val JOB_ID = 6996

class NewUploadService : JobIntentService() {
    val TAG = NewUploadService::class.qualifiedName
    /**
     * Built lazily by getTransferUtility and kept for the service's lifetime so onDestroy can
     * cancel the uploads it started.
     */
    private var mTransferUtility: TransferUtility? = null
    /**
     * Set at the start of onHandleWork and read by updateStatus; because it is lateinit, reading
     * it before that assignment throws.
     */
    private lateinit var mContext: Context
    /**
     * Read again in onCompressed to choose the upload path, so it must be set before compression
     * finishes.
     */
    private lateinit var awsUploadType: AwsUploadType
    private var mScreenName: String? = null

    private fun sendEvent(status: String, failReason: String, mediumSource: String, contentId: Long) {

    }

    /**
     * Cancels every upload-type transfer held by the cached utility before the service is torn
     * down, and does nothing if no utility was ever built.
     */
    override fun onDestroy() {
        mTransferUtility?.cancelAllWithType(TransferType.UPLOAD)
        super.onDestroy()
    }

    /**
     * Builds the utility once from the shared AWSMobileClient configuration and credentials and
     * ShoppingApp's context, then returns the cached instance on later calls.
     */
    private fun getTransferUtility(): TransferUtility? {
        if (mTransferUtility == null) {
            mTransferUtility = TransferUtility.builder()
                    .context(ShoppingApp.getContext())
                    .awsConfiguration(AWSMobileClient.getInstance().configuration)
                    .s3Client(AmazonS3Client(AWSMobileClient.getInstance()))
                    .build()
        }
        return mTransferUtility
    }

    /**
     * Requests the bucket and key for this order's refund image, sending the file's extension and
     * the order id. On success it broadcasts INIT and starts compression, and on failure it calls
     * itself with retryCount minus one. With retryCount 2 and a backend that keeps failing,
     * requests go out at 2, 1 and 0, and the error is broadcast after the third failure.
     */
    private fun getUploadDetails(orderId: Long, fileId: Int, fileToUpload: File, retryCount: Int) {
        Logger.log(0, TAG, "getUploadDetails() ++ $orderId $fileId ${fileToUpload.absoluteFile} $retryCount")
        GetRefundAwsConfig(object : GetRefundAwsConfig.AwsRefundResponseListener {
            override fun onSuccess(refundImageAwsConfig: RefundImageAwsConfig) {
                Logger.log(0, TAG, "onSuccess() ++ $orderId ")
                updateStatus(UploadCallback(UploadCallBackStatus.CODE_INIT, 0f, fileId = fileId))
                // An empty identifier or bucket name gives no S3 target, so the stage ends with an
                // error broadcast and no retry.
                if (TextUtils.isEmpty(refundImageAwsConfig.identifier) || TextUtils.isEmpty(refundImageAwsConfig.bucketName)) {
                    updateStatus(UploadCallback(status = UploadCallBackStatus.CODE_ERROR, progress = 0f, message = resources.getString(R.string.image_upload_error), fileId = fileId))
                } else {
                    startCompression(refundImageAwsConfig, fileId, fileToUpload, retryCount)
                }
            }

            override fun onFailure() {
                if (retryCount == 0) {
                    updateStatus(UploadCallback(status = UploadCallBackStatus.CODE_ERROR, progress = 0f, message = resources.getString(R.string.image_upload_error), fileId = fileId))
                } else {
                    getUploadDetails(orderId, fileId, fileToUpload, retryCount - 1)
                }
            }
        }).sendRequest(AppUtility.getFileExtension(fileToUpload.absolutePath), orderId)
    }

    /**
     * Compresses the picked file with GalleryHelper and forwards its progress as UPDATE
     * broadcasts. On success the compressed file, not the original, goes on to the upload with the
     * same retry count. On error it retries compression on the original file with one retry fewer.
     */
    private fun startCompression(refundImageAwsConfig: RefundImageAwsConfig, fileId: Int, fileToUpload: File, retryCount: Int) {
        Logger.log(0, TAG, "startCompression() ++ $fileId ${fileToUpload.absoluteFile} $retryCount")
        GalleryHelper.compressSelectedMedia(this, fileToUpload.absolutePath, fileId, object : GalleryHelper.CompressionCallBack {
            override fun onProgress(progress: Float) {
                updateStatus(UploadCallback(UploadCallBackStatus.CODE_UPDATE, progress, fileId = fileId))
            }

            override fun onCompressed(mediaFile: File) {
                Logger.log(0, TAG, "onCompressed() ++ ${mediaFile.absoluteFile}")
                // Progress drops back to 0 here because the upload reports its own 0 to 100 range
                // next.
                updateStatus(UploadCallback(UploadCallBackStatus.CODE_INIT, 0f, fileId = fileId))
                sendEvent("CompressSuccess", "", "Gallery", 0)
                // Picks the upload path by type; REFUND is the only value the enum has.
                when (awsUploadType) {
                    AwsUploadType.REFUND -> {
                        uploadFileS3(refundImageAwsConfig, fileId, mediaFile, retryCount)
                    }
                }
            }

            override fun onError(errorString: String?) {
                if (retryCount == 0) {
                    updateStatus(UploadCallback(status = UploadCallBackStatus.CODE_ERROR, progress = 0f, message = resources.getString(R.string.image_upload_error), fileId = fileId))
                } else {
                    startCompression(refundImageAwsConfig, fileId, fileToUpload, retryCount - 1)
                }
                sendEvent("CompressionFailed", errorString
                        ?: "", "Gallery", 0)
            }

        })
        sendEvent("CompressionInitiated", "", "Gallery", 0)
    }

    /**
     * Wraps the status in an intent with action file_upload_broadcast_receiver and the payload
     * under CALLBACK_PAYLOAD, then sends it through LocalBroadcastManager, so only receivers
     * registered in this app process for that action get it.
     */
    private fun updateStatus(uploadCallback: UploadCallback) {
        val localIntent = Intent()
        localIntent.action = "file_upload_broadcast_receiver"
        localIntent.putExtra(CALLBACK_PAYLOAD, uploadCallback)
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(localIntent)
    }

    /**
     * Checks the config again, then initializes AWSMobileClient and, once it reports a user state,
     * uploads the file to the bucket with the identifier as object key. An init error broadcasts
     * an error at once without retrying. A transfer error restarts this method with one retry
     * fewer, which initializes the client again.
     */
    private fun uploadFileS3(refundImageAwsConfig: RefundImageAwsConfig, fileId: Int, fileToUpload: File, retryCount: Int) {
        Logger.log(0, TAG, "uploadFileS3() ++ $fileId ${fileToUpload.absoluteFile} $retryCount")
        if (TextUtils.isEmpty(refundImageAwsConfig.identifier) || TextUtils.isEmpty(refundImageAwsConfig.bucketName)) {
            updateStatus(UploadCallback(status = UploadCallBackStatus.CODE_ERROR, progress = 0f, message = resources.getString(R.string.image_upload_error), fileId = fileId))
        } else {
            AWSMobileClient.getInstance().initialize(this, object : Callback<UserStateDetails> {
                override fun onResult(userStateDetails: UserStateDetails) {
                    updateStatus(UploadCallback(UploadCallBackStatus.CODE_INIT, 0f, fileId = fileId))
                    val uploadObserver = getTransferUtility()?.upload(refundImageAwsConfig.bucketName, refundImageAwsConfig.identifier, fileToUpload)
                    uploadObserver?.setTransferListener(object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState) {
                            when (state) {
                                TransferState.COMPLETED -> {
                                    // Success carries progress 100 and the object key as the
                                    // message, so the receiver learns the key of the uploaded
                                    // object.
                                    updateStatus(UploadCallback(UploadCallBackStatus.CODE_SUCCESS, 100f, refundImageAwsConfig.identifier
                                            ?: "", fileId = fileId))

                                }
                                else -> {

                                }
                            }
                        }

                        override fun onProgressChanged(id: Int, current: Long, total: Long) {
                            // Turns bytes sent into a percentage: 512 of 2048 bytes gives 25.0.
                            // The value 100 is not sent as UPDATE because COMPLETED sends the
                            // final SUCCESS broadcast.
                            val progress: Double = current.toDouble() / total * 100.0
                            if (progress < 100) updateStatus(UploadCallback(UploadCallBackStatus.CODE_UPDATE, progress.toFloat(), fileId = fileId))
                        }

                        override fun onError(id: Int, ex: Exception) {
                            if (retryCount == 0) {
                                updateStatus(UploadCallback(status = UploadCallBackStatus.CODE_ERROR, progress = 0f, message = resources.getString(R.string.image_upload_error), fileId = fileId))
                            } else {
                                uploadFileS3(refundImageAwsConfig, fileId, fileToUpload, retryCount - 1)
                            }
                        }

                    })
                }

                override fun onError(e: Exception) {
                    updateStatus(UploadCallback(status = UploadCallBackStatus.CODE_ERROR, progress = 0f, message = resources.getString(R.string.image_upload_error), fileId = fileId))
                }
            })
            Logger.log(0, TAG, "uploadFileS3() --")
        }
    }

    /**
     * Hands the intent to JobIntentService under JOB_ID, and the work later arrives in
     * onHandleWork.
     */
    fun enqueueWork(context: Context, intent: Intent) {
        Logger.log(0, TAG, "enqueueWork() ++")
        JobIntentService.enqueueWork(context, NewUploadService::class.java, JOB_ID, intent)
        Logger.log(0, TAG, "enqueueWork() --")
    }

    /**
     * Entry point for queued work. Unless EXTRA_UPLOAD_START is true, the service just stops.
     * Otherwise it reads the type, screen name and retry count and, for REFUND, checks the path,
     * file id and order id before starting the chain.
     */
    override fun onHandleWork(intent: Intent) {
        Logger.log(0, TAG, "onHandleWork() ++")
        // Must come first, because every updateStatus call, including the error ones below,
        // broadcasts through this context.
        mContext = this
        try {
            if (!intent.getBooleanExtra(EXTRA_UPLOAD_START, false)) {
                stopSelf()
            } else {
                awsUploadType = intent.getSerializableExtra(EXTRA_UPLOAD_TYPE) as AwsUploadType
                mScreenName = intent.getStringExtra(EXTRA_SCREEN_NAME)
                // Defaults to 0, which the check below rejects, so an intent without a retry count
                // never starts an upload.
                val retryCount = intent.getIntExtra(EXTRA_UPLOAD_RETRY_COUNT, 0)

                when (awsUploadType) {
                    AwsUploadType.REFUND -> {
                        // A missing file path makes this File constructor throw, as does a missing
                        // or wrong upload type in the cast above. Both end in the catch block's
                        // error broadcast.
                        val fileToUpload = File(intent.getStringExtra(EXTRA_UPLOAD_FILE_PATH))
                        val fileId = intent.getIntExtra(EXTRA_UPLOAD_FILE_ID, -1)
                        val orderId = intent.getLongExtra(EXTRA_UPLOAD_ORDER_ID, -1)

                        // -1 is the default for both ids, so it marks an absent extra, and a path
                        // that is not an existing regular file is also rejected.
                        if (orderId == -1L || !fileToUpload.isFile || fileId == -1 || retryCount == 0) {
                            updateStatus(UploadCallback(status = UploadCallBackStatus.CODE_ERROR, progress = 0f, message = resources.getString(R.string.image_upload_error), fileId = fileId))
                        } else {
                            updateStatus(UploadCallback(UploadCallBackStatus.CODE_INIT, 0f, fileId = fileId))
                            // Creates and caches the TransferUtility before the chain starts, and
                            // later calls reuse it.
                            getTransferUtility()
                            getUploadDetails(orderId, fileId, fileToUpload, retryCount)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // fileId is 0 here because the failure may have happened before the real id was read.
            updateStatus(UploadCallback(status = UploadCallBackStatus.CODE_ERROR, progress = 0f, message = resources.getString(R.string.image_upload_error), fileId = 0))
            AppUtility.logException(e)
        }
        Logger.log(0, TAG, "onHandleWork() --")
    }

    companion object {
        const val UPLOAD_PROGRESS_MAX = 100

        /**
         * Must be true for onHandleWork to do any work.
         */
        const val EXTRA_UPLOAD_START = "upload_start"
        /**
         * Key under which updateStatus stores the UploadCallback, and receivers read the
         * Parcelable back with this same key.
         */
        const val CALLBACK_PAYLOAD = "callback_payload"

        //intent data -- main
        const val EXTRA_UPLOAD_TYPE = "upload_type"
        const val EXTRA_SCREEN_NAME = "screen_name"
        /**
         * Retry budget shared in turn by the config request, compression and upload stages; 0 or
         * absent is rejected.
         */
        const val EXTRA_UPLOAD_RETRY_COUNT = "upload_file_retry_count"

        //intent data -- refund
        const val EXTRA_UPLOAD_FILE_PATH = "upload_file_path"
        const val EXTRA_UPLOAD_FILE_ID = "upload_file_id"
        const val EXTRA_UPLOAD_ORDER_ID = "upload_order_id"
    }
}
