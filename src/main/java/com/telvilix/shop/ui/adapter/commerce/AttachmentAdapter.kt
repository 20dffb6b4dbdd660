/*
 * Shows attachment items in a RecyclerView, with each cell's image, close icon, progress bar and
 * retry label set from the item's status. The Context passed in must implement AdapterListener,
 * and taps on a cell or its close icon go to it with a code, the position and the item. Every
 * holder created is kept in a list, so updateProgressBar can move one holder's bar without a
 * rebind. The adapter holds the list it was given, so changes to that list show only after update
 * is called.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.databinding.AttachmentBinding
import com.telvilix.shop.helper.listener.AdapterListener
import com.telvilix.shop.legacy.model.commerce.AttachmentInfo
import com.telvilix.shop.legacy.model.commerce.AttachmentStatus
import com.telvilix.shop.legacy.utilities.Logger
import java.io.File
import com.bumptech.glide.Glide

private val TAG: String = AttachmentAdapter::class.java.simpleName

class AttachmentAdapter (context: Context, attachmentList: List<AttachmentInfo>?) :
    RecyclerView.Adapter<AttachmentAdapter.AttachmentVH>() {

    /**
     * Set in init by casting the context; if that cast fails construction throws, so after init it
     * is not null.
     */
    private var adapterListener: AdapterListener? = null

    /**
     * Gains one entry for each holder that onCreateViewHolder makes; updateProgressBar searches it
     * by adapter position.
     */
    private var attachmentVH: MutableList<AttachmentVH>? = mutableListOf()

    private var superContext: Context = context

    private var attachmentList: List<AttachmentInfo>? = attachmentList

    init {
        Logger.log(0, TAG, "AttachmentListAdapter() ++")
        try {
            // A context that is not an AdapterListener gets a ClassCastException whose message
            // joins the context's text to the original message.
            adapterListener = context as AdapterListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + e.message)
        }
        Logger.log(0, TAG, "AttachmentListAdapter() --")
    }

    /**
     * A null list counts as zero items, so nothing is bound.
     */
    override fun getItemCount() = attachmentList?.size ?: 0

    fun loadLocalImage(filePath: String, imageView: AppCompatImageView){
        // Loads the file at the given path as a bitmap into the view; bindData calls it for every
        // status except ADD_NEW.
        Glide.with(superContext).asBitmap().load(File(filePath)).into(imageView)
    }

    fun update (){
        // Rebinds all rows; this is how changed statuses or a changed list reach the screen, since
        // no per-item notify is used.
        notifyDataSetChanged()
    }

    /**
     * The position is an adapter position, matched against the created holders. Nothing happens
     * while no holder shows that position.
     */
    fun updateProgressBar(position: Int, progress: Int){
        Logger.log(0, TAG, "updateProgressBar() ++ position:$position : progress$progress")

        attachmentVH?.let {
            // Holders not at that position are skipped. For example, position 3 with progress 40
            // sets 40 on the one holder now showing row 3, and changes neither the item's status
            // nor which views are visible.
            it.firstOrNull { vh -> vh.adapterPosition == position }?.let { attachmentVH->
                attachmentVH.mBinding?.attachmentProgressBar?.progress = progress
            }
        }

        Logger.log(0, TAG, "updateProgressBar() --")
    }

    override fun onBindViewHolder(holder: AttachmentVH, position: Int) {
        Logger.log(0, TAG, "onBindViewHolder() ++")
        attachmentList?.let {
            it[position]?.let { attachment ->
                holder.bindData(attachment)
            }
        }
        Logger.log(0, TAG, "onBindViewHolder() ++")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AttachmentVH {
        Logger.log(0, TAG, "onCreateViewHolder() ++")
        val attachmentBinding: AttachmentBinding = AttachmentBinding.inflate(LayoutInflater.from(superContext), viewGroup, false)
        val view = AttachmentVH(attachmentBinding)
        // Registered here so updateProgressBar can find this holder later.
        attachmentVH?.add(view)
        Logger.log(0, TAG, "onCreateViewHolder() --")
        return view
    }

    inner class AttachmentVH(binding: AttachmentBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        val mBinding: AttachmentBinding = binding

        private lateinit var mAttachment: AttachmentInfo

        fun bindData(attachment: AttachmentInfo) {
            mAttachment = attachment
            // Each branch sets the close, progress and retry visibility: ADD_NEW shows the upload
            // icon and hides all three, UPLOAD shows close and progress, COMPLETE shows close
            // only, and IN_COMPLETE shows retry and close. A null filePath leaves the image as it
            // was.
            when(mAttachment.status){
                AttachmentStatus.ADD_NEW -> {
                    mBinding.ivAttachment.setImageResource(R.drawable.ic_upload_image)
                    mBinding.ivAttachmentClose.visibility = View.GONE
                    mBinding.attachmentProgressBar.visibility = View.GONE
                    mBinding.tvRetry.visibility = View.GONE
                }
                AttachmentStatus.UPLOAD -> {
                    mBinding.ivAttachmentClose.visibility = View.VISIBLE
                    mBinding.attachmentProgressBar.visibility = View.VISIBLE
                    mBinding.tvRetry.visibility = View.GONE
                    attachment.filePath?.let {
                        loadLocalImage(it, mBinding.ivAttachment)
                    }
                }
                AttachmentStatus.COMPLETE -> {
                    mBinding.ivAttachmentClose.visibility = View.VISIBLE
                    mBinding.attachmentProgressBar.visibility = View.GONE
                    mBinding.tvRetry.visibility = View.GONE
                    attachment.filePath?.let {
                        loadLocalImage(it, mBinding.ivAttachment)
                    }
                }
                AttachmentStatus.IN_COMPLETE -> {
                    mBinding.tvRetry.visibility = View.VISIBLE
                    mBinding.ivAttachmentClose.visibility = View.VISIBLE
                    mBinding.attachmentProgressBar.visibility = View.GONE
                    attachment.filePath?.let {
                        loadLocalImage(it, mBinding.ivAttachment)
                    }
                }
            }

            // The holder handles both taps itself, and onClick tells them apart by view id.
            mBinding.root.setOnClickListener(this)
            mBinding.ivAttachmentClose.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            Logger.log(0, TAG, "onClick() --")
            attachmentList?.let {
                // The item is read at the holder's current adapter position at click time, not
                // from mAttachment.
                it[adapterPosition]?.let { attachment ->
                    when(view.id){
                        // The close icon sends code 2, and a tap on the cell root sends code 1.
                        R.id.iv_attachment_close -> {
                            adapterListener?.onAdapterClick(2, adapterPosition, attachment)
                        }
                        mBinding.root.id -> {
                            adapterListener?.onAdapterClick(1, adapterPosition, attachment)
                        }
                    }
                }
            }
            Logger.log(0, TAG, "onClick() --")
        }
    }
}
