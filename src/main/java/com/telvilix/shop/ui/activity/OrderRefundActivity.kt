/*
 * Lets a user request a return for an order: it reads the order from the launching intent,
 * collects a description, a 10-character mobile number and photos, uploads each photo through a
 * background upload service, and posts the request once validation passes. Picked images enter
 * attachmentList with status UPLOAD and a random id. tryAttachmentUpload enqueues them, and the
 * local broadcast receiver maps callbacks back by that id, to COMPLETE with a file URL or to
 * IN_COMPLETE on error. Only COMPLETE entries with a URL count toward the two-photo minimum and go
 * into the request's image ids. The receiver is registered only between onStart and onStop, and
 * the picker opens only once storage permission is held.
 */
package com.telvilix.shop.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.telvilix.shop.R
import com.telvilix.shop.base.BaseMainActivity
import com.telvilix.shop.component.service.AwsUploadType
import com.telvilix.shop.component.service.NewUploadService
import com.telvilix.shop.component.service.UploadCallBackStatus
import com.telvilix.shop.component.service.UploadCallback
import com.telvilix.shop.data.event.RefreshOrderDetails
import com.telvilix.shop.databinding.OrderRefundActivityBinding
import com.telvilix.shop.helper.listener.AdapterListener
import com.telvilix.shop.legacy.model.commerce.AttachmentInfo
import com.telvilix.shop.legacy.model.commerce.AttachmentStatus
import com.telvilix.shop.legacy.model.commerce.OrderDetails
import com.telvilix.shop.legacy.model.commerce.OrderRefund
import com.telvilix.shop.legacy.model.commerce.RefundRequestResponse
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.Logger
import com.telvilix.shop.legacy.utilities.StringUtils
import com.telvilix.shop.legacy.utilities.ToastUtils
import com.telvilix.shop.legacy.utilities.UiUtils
import com.telvilix.shop.legacy.utilities.imagepicker.features.ImagePicker
import com.telvilix.shop.legacy.utilities.imagepicker.features.ReturnMode
import com.telvilix.shop.ui.adapter.commerce.AttachmentAdapter
import com.telvilix.shop.ui.dialog.InstantRefundDialogFragment
import com.telvilix.shop.ui.dialog.ReturnRequestDialogFragment
import com.telvilix.shop.util.ext.clearError
import com.telvilix.shop.util.tracking.CommerceTracking
import com.telvilix.shop.web.api.PostOrderRefundRequest
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Random

/**
 * Serves as its own click, adapter and touch listener; setupView binds it to the layout, and the
 * adapter reports tile taps through onAdapterClick.
 */
class OrderRefundActivity : BaseMainActivity(), View.OnClickListener, AdapterListener, View.OnTouchListener {
    private lateinit var binding: OrderRefundActivityBinding

    /**
     * Holds the real attachments plus, while fewer than MAX_IMAGES entries exist, one trailing
     * ADD_NEW tile; it is handed to the adapter, and every change is followed by
     * attachmentAdapter.update().
     */
    private val attachmentList = ArrayList<AttachmentInfo>()
    private var attachmentAdapter: AttachmentAdapter? = null
    private var orderDetails: OrderDetails? = null

    private val TAG = OrderRefundActivity::class.simpleName
    private val STORAGE_PERMISSION_REQUEST_CODE = 1001
    /**
     * Used as the picker's base limit, as the grid span count (one row of four tiles) and, halved,
     * as the minimum photo count, 4 / 2 = 2.
     */
    private val MAX_IMAGES = 4
    /**
     * Checked against the trimmed description, so leading or trailing spaces do not count toward
     * the 20.
     */
    private val MIN_DESCRIPTION_LENGTH = 20

    /**
     * Counts only finished uploads that have a URL; tiles still uploading, failed tiles and the
     * add tile are excluded, so two complete and one uploading give 2.
     */
    private fun actualAttachmentCount(): Int {
        return attachmentList.count { it.status == AttachmentStatus.COMPLETE && !TextUtils.isEmpty(it.fileUrl) }
    }

    /**
     * Returns null only when no order was loaded; otherwise copies the trimmed fields and the URLs
     * of finished uploads, using the same filter as actualAttachmentCount.
     */
    private fun buildRefundRequest(): OrderRefund? {
        orderDetails ?: return null

        val orderId = orderDetails!!.orderId
        val request = OrderRefund()
        request.orderId = orderId
        request.reason = binding.etDescription.text.toString().trim()
        request.mobileNumber = binding.etMobileNo.text.toString().trim()

        attachmentList
                .filter {
                    it.status == AttachmentStatus.COMPLETE && !TextUtils.isEmpty(it.fileUrl)
                }
                .mapTo(request.imageIds) { it.fileUrl!! }
        return request
    }

    /**
     * Returns true when the permission is already held or the platform is below API 23; otherwise
     * starts the system request and returns false, so the caller must wait for
     * onRequestPermissionsResult before opening the picker.
     */
    private fun checkStoragePermission(): Boolean {
        val list = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (list.isNotEmpty()) {
                requestPermissions(list.toTypedArray(), STORAGE_PERMISSION_REQUEST_CODE)
                return false
            }
        }
        return true
    }

    private fun clearAllError() {
        binding.tilDescription.clearError()
        binding.tilMobileNo.clearError()
    }

    private fun getAttachmentInfo(id: Int): AttachmentInfo? {
        return attachmentList.firstOrNull { it.id == id }
    }

    /**
     * Starts from the first entry and swaps in a random one; nextInt(size) yields 0 to size - 1,
     * so three names give index 0, 1 or 2. If the random pick throws, the first entry is kept.
     */
    private fun getTelvilixCustomerCareMessage(): String {
        val messageList = resources.getStringArray(R.array.default_helper_name)
        var message = messageList[0]
        try {
            val random = Random()
            message = messageList[random.nextInt(messageList.size)]
        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }

        return message
    }

    private fun handleBackPress() {
        finish()
    }

    /**
     * A missing order closes the screen at once, so the list, the adapter and the bindings are set
     * up only when an order exists.
     */
    private fun handleIntent() {
        orderDetails = intent.getParcelableExtra(ORDER_DETAIL) as OrderDetails?
        if (orderDetails != null) {
            initRecyclerView()
            setupView()
        } else {
            finish()
        }
    }

    /**
     * Shows a loading indicator that both callbacks hide; any response status other than OK is
     * reported as a network error.
     */
    private fun handlePostOrderRefundRequest(orderRefund: OrderRefund) {
        Logger.log(0, TAG, "handlePostOrderRefundRequest() ++ ${orderRefund.orderId}")
        UiUtils.showLoading(this, getString(R.string.submitting_request))
        PostOrderRefundRequest().sendRequest(orderRefund, object : PostOrderRefundRequest.DataReceivedListener {
            override fun onFailure() {
                ToastUtils.showToast(this@OrderRefundActivity, R.string.network_error)
                UiUtils.hideLoading()
            }

            override fun onSuccess(refundRequestResponse: RefundRequestResponse) {
                try {
                    UiUtils.hideLoading()
                    if ("OK" == refundRequestResponse.status) {
                        // Instant refund dialog only when both urls are present, otherwise the plain return dialog
                        refundRequestResponse.cashfreeUrl?.let { cashfreeUrl ->
                            refundRequestResponse.videoUrl?.let { videoUrl ->
                                InstantRefundDialogFragment.showDialog(this@OrderRefundActivity, cashfreeUrl, videoUrl)
                            }
                        } ?: ReturnRequestDialogFragment.showDialog(this@OrderRefundActivity)
                    } else {
                        ToastUtils.showCustom(this@OrderRefundActivity, R.string.network_error)
                    }
                } catch (exception: Exception) {
                    AppUtility.logException(exception)
                }
            }
        })
    }

    /**
     * updateAttachmentLayout runs first so the list already holds its first tile when the adapter
     * is created.
     */
    private fun initRecyclerView() {
        updateAttachmentLayout()
        attachmentAdapter = AttachmentAdapter(this, attachmentList)
        binding.rvPhotoUpload.layoutManager = GridLayoutManager(this, MAX_IMAGES)
        binding.rvPhotoUpload.adapter = attachmentAdapter
    }

    private fun setupView() {
        binding.title = getString(R.string.return_request_label)
        binding.telvilixContactPerson = getTelvilixCustomerCareMessage()
        binding.listener = this

        // Touching a field clears its error at once; see onTouch.
        binding.etDescription.setOnTouchListener(this)
        binding.etMobileNo.setOnTouchListener(this)
    }

    /**
     * Both buttons share one listener, so the caller tells them apart by the which argument.
     */
    private fun showDialogOkCancel(message: String, onClickListener: DialogInterface.OnClickListener) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok), onClickListener)
        builder.setNegativeButton(getString(R.string.cancel), onClickListener)
        builder.create()
        builder.show()
    }

    /**
     * imageLimit is the number of photos already in the list, so the picker allows only the
     * remaining slots: with two photos, 4 - 2 = 2 more. A failure while starting the picker is
     * logged and the screen stays as it was.
     */
    private fun showImageSelector(imageLimit: Int) {
        try {
            ImagePicker.create(this)
                    .toolbarImageTitle("Tap to select")
                    .returnMode(ReturnMode.NONE)
                    .toolbarArrowColor(Color.WHITE)
                    .multi()
                    .includeVideo(false)
                    .limit(MAX_IMAGES - imageLimit)
                    .start(ImagePicker.RC_IMAGE_PICKER)

        } catch (exception: Exception) {
            AppUtility.logException(exception)
        }
    }

    private fun trackClickEvents(clickAction: String) {
        CommerceTracking.trackOrderDetailsClick(orderDetails, "OrderReturn Screen", clickAction)
    }

    private fun trackOrderRefundActivityVisibility(isStart: Boolean) {
        CommerceTracking.trackOrderDetailsVisibility(isStart, orderDetails, "OrderReturn Screen")
    }

    /**
     * Enqueues every entry that is waiting (UPLOAD) or has failed (IN_COMPLETE) and has a local
     * path; COMPLETE entries and the add tile are skipped. Does nothing when no order is loaded,
     * because each upload needs the order id.
     */
    private fun tryAttachmentUpload() {
        val orderId = orderDetails?.orderId ?: return

        for (i in 0 until attachmentList.size) {
            val info = attachmentList[i]
            if ((info.status == AttachmentStatus.UPLOAD || info.status == AttachmentStatus.IN_COMPLETE) &&
                    !TextUtils.isEmpty(info.filePath)) {
                uploadAttachment(orderId, info, UPLOAD_PIC_RETRY_COUNT)
            }
        }
    }

    /**
     * Keeps the list non-empty and appends an ADD_NEW tile when fewer than MAX_IMAGES entries
     * exist and the last one is not already that tile; with three photos the size becomes 4, and
     * then no further tile fits. It then refreshes the label with the minimum, the finished count
     * and the maximum.
     */
    private fun updateAttachmentLayout() {
        if (attachmentList.isEmpty()) {
            attachmentList.add(AttachmentInfo())
        } else if (attachmentList.size < MAX_IMAGES &&
                attachmentList[attachmentList.size - 1].status != AttachmentStatus.ADD_NEW) {
            attachmentList.add(AttachmentInfo(AttachmentStatus.ADD_NEW))
        }

        binding.tvPhotoUploadLabel.text = StringUtils.getString(R.string.order_refund_dialog_image_upload, MAX_IMAGES / 2, actualAttachmentCount(), MAX_IMAGES)
    }

    /**
     * Sends the path, the attachment id, the retry count and the order id to the upload service;
     * the receiver below matches results back by the same id.
     */
    private fun uploadAttachment(orderId: Long, attachmentInfo: AttachmentInfo, retryCount: Int) {
        val serviceIntent = Intent(this, NewUploadService::class.java)
        serviceIntent.putExtra("upload_start", true)
        serviceIntent.putExtra("screen_name", "placedOrderDetail Screen")
        serviceIntent.putExtra("upload_file_path", attachmentInfo.filePath)
        serviceIntent.putExtra("upload_file_id", attachmentInfo.id)
        serviceIntent.putExtra("upload_file_retry_count", retryCount)
        serviceIntent.putExtra("upload_order_id", orderId)
        serviceIntent.putExtra("upload_type", AwsUploadType.REFUND)
        NewUploadService().enqueueWork(this, serviceIntent)
    }

    /**
     * Returns true when any check fails, so onClick stops on true. Every check runs, so all
     * failing fields show their errors together; the mobile number must be exactly 10 characters
     * after trimming.
     */
    private fun validateInput(): Boolean {
        val description = binding.etDescription.text.toString().trim()
        val mobileNo = binding.etMobileNo.text.toString().trim()

        var isError = false

        if (TextUtils.isEmpty(description)) {
            binding.tilDescription.error = getString(R.string.order_refund_dialog_description_empty_error)
            isError = true
        } else if (description.length < MIN_DESCRIPTION_LENGTH) {
            binding.tilDescription.error = StringUtils.getString(R.string.order_refund_dialog_description_extra_error, MIN_DESCRIPTION_LENGTH)
            isError = true
        }

        if (mobileNo.length != 10) {
            binding.tilMobileNo.error = getString(R.string.order_refund_dialog_mobile_no_error)
            isError = true
        }

        // The literal 2 matches the MAX_IMAGES / 2 shown in the toast message.
        if (actualAttachmentCount() < 2) {
            ToastUtils.showToast(this, StringUtils.getString(R.string.order_dialog_image_list_error, MAX_IMAGES / 2))
            isError = true
        }

        return isError
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // This request code posts a RefreshOrderDetails event on the default bus and closes
            // this screen.
            2301 -> {
                EventBus.getDefault().post(RefreshOrderDetails())
                finish()
            }
            else -> {
                if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
                    val images = ImagePicker.getImages(data)

                    // The add tile is removed before new photos are appended so it does not end up
                    // in the middle; it comes back only when updateAttachmentLayout runs, which
                    // here happens on the next upload broadcast or on a removal.
                    if (attachmentList[attachmentList.size - 1].status == AttachmentStatus.ADD_NEW) {
                        attachmentList.removeAt(attachmentList.size - 1)
                    }

                    for (image in images) {
                        // Each photo gets a random id below 100000, the key the upload broadcast
                        // uses to find it again.
                        attachmentList.add(AttachmentInfo(AttachmentStatus.UPLOAD, Random().nextInt(100000), image.path, ""))
                    }

                    attachmentAdapter?.update()
                    // Starts uploads right after the list changes; entries already in UPLOAD or
                    // IN_COMPLETE status are enqueued again too.
                    tryAttachmentUpload()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Expects the tapped AttachmentInfo at index 1 of objects. A selection opens the picker only
     * for the add tile and only once storage permission is held; size - 1 leaves that trailing
     * tile out of the photo count.
     */
    override fun onAdapterClick(type: Int, vararg objects: Any?) {
        when (type) {
            CALL_FROM_ATTACHMENT_SELECTED -> {
                if (checkStoragePermission()) {
                    val attachmentInfo = objects[1] as AttachmentInfo
                    if (attachmentInfo.status == AttachmentStatus.ADD_NEW) {
                        val selected = attachmentList.size - 1
                        showImageSelector(selected)
                    }
                }
            }
            // Removes the entry, then updateAttachmentLayout restores the add tile if room opened
            // up, before the adapter redraws.
            CALL_FROM_ATTACHMENT_CLEAR -> {
                val attachmentInfo = objects[1] as AttachmentInfo
                if (attachmentList.contains(attachmentInfo)) {
                    attachmentList.remove(attachmentInfo)
                }
                updateAttachmentLayout()
                attachmentAdapter?.update()
            }
        }
    }

    override fun onClick(view: View?) {
        // Hides the keyboard on every click, before dispatching by view id.
        AppUtility.hideKeyboard(view)
        when (view?.id) {
            R.id.back -> {
                trackClickEvents("Back Pressed")
                handleBackPress()
            }
            R.id.tv_refund -> {
                clearAllError()
                // validateInput returns true on failure, so a request is built only when every
                // check passes.
                if (validateInput()) return

                buildRefundRequest()?.also {
                    handlePostOrderRefundRequest(it)
                    trackClickEvents("Placed Return request")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_refund)
        // The binding must be assigned before handleIntent, because setupView and
        // updateAttachmentLayout write to it.
        handleIntent()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            STORAGE_PERMISSION_REQUEST_CODE -> {
                // Only the first permission and result are checked, since checkStoragePermission
                // asks for one permission at a time.
                var runTimePermissionEnabled = permissions.isNotEmpty() && grantResults.isNotEmpty() &&
                        permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (!runTimePermissionEnabled) {
                    val message = getString(R.string.storage_permission_required)
                    showDialogOkCancel(message, DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Choosing OK asks again; if still denied, checkStoragePermission
                            // starts another request and this handler runs again with its result.
                            // If it is already granted, the picker opens with the current photo
                            // count.
                            runTimePermissionEnabled = checkStoragePermission()
                            if (runTimePermissionEnabled) {
                                showImageSelector(attachmentList.size - 1)
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only while the screen is started; broadcasts sent while it is
        // stopped are not delivered here, so those entries keep their last status.
        LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, IntentFilter(FILE_UPLOAD_BROADCAST_RECEIVER))
        trackOrderRefundActivityVisibility(true)
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver)
        trackOrderRefundActivityVisibility(false)
        super.onStop()
    }

    /**
     * Returns false so the touch is not consumed and the field still takes focus and places the
     * cursor.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (view?.id) {
            R.id.et_description -> binding.tilDescription.clearError()
            R.id.et_mobile_no -> binding.tilMobileNo.clearError()
        }
        return false
    }

    /**
     * Maps each upload callback to its attachment by fileId: INIT and UPDATE keep it in UPLOAD,
     * SUCCESS marks it COMPLETE and stores the URL carried in the message, and ERROR marks it
     * IN_COMPLETE and shows the message. Callbacks without a payload, or for an id not in the
     * list, are ignored; otherwise the label and the grid are refreshed.
     */
    private val localBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                FILE_UPLOAD_BROADCAST_RECEIVER -> {
                    val callback = intent.getParcelableExtra<Parcelable>("callback_payload") as? UploadCallback
                    if (callback != null) {
                        val info = getAttachmentInfo(callback.fileId)
                        if (info != null) {
                            when (callback.status) {
                                UploadCallBackStatus.CODE_INIT -> info.status = AttachmentStatus.UPLOAD
                                UploadCallBackStatus.CODE_SUCCESS -> {
                                    info.status = AttachmentStatus.COMPLETE
                                    info.fileUrl = callback.message
                                }
                                UploadCallBackStatus.CODE_UPDATE -> info.status = AttachmentStatus.UPLOAD
                                UploadCallBackStatus.CODE_ERROR -> {
                                    info.status = AttachmentStatus.IN_COMPLETE
                                    ToastUtils.showToast(context, callback.message)
                                }
                            }
                            updateAttachmentLayout()
                            attachmentAdapter?.update()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ORDER_DETAIL = "ORDER_DETAIL"
        /**
         * Serves both as the action in the IntentFilter registered in onStart and as the action
         * checked again in onReceive.
         */
        const val FILE_UPLOAD_BROADCAST_RECEIVER = "file_upload_broadcast_receiver"

        /**
         * Adapter event types handled in onAdapterClick.
         */
        const val CALL_FROM_ATTACHMENT_SELECTED = 1
        const val CALL_FROM_ATTACHMENT_CLEAR = 2

        /**
         * Passed with each upload as the retry count the service receives.
         */
        const val UPLOAD_PIC_RETRY_COUNT = 3
    }
}
