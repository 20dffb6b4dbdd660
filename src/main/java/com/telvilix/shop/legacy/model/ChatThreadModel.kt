/*
 * Models a chat thread or reply that travels between Firestore, a local database row and Android
 * parcels. Replies live in threadReplies sorted ascending by time through MessageComparator:
 * addReply inserts by binary search, and updateLocalReply keeps only the newest DEFAULT_REPLIES.
 * The time property comes from messageTime once the server has set it, and from timestamp
 * otherwise. Equality, hashing and getValues all read messageKey, so it must be assigned before
 * any of them runs. The parcel constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package com.telvilix.shop.legacy.model

import android.content.ContentValues
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.telvilix.shop.legacy.model.commerce.ProductMinView
import com.telvilix.shop.legacy.utilities.AppUtility
import java.util.Collections
import com.google.firebase.firestore.ServerTimestamp

class ChatThreadModel() : Parcelable {

    /**
     * REPLY has the name "REPLY" but carries the type string "THREAD_REPLY", so code matching on
     * name and code matching on type see different strings.
     */
    enum class ChatType(val type: String) {
        THREAD("THREAD"),
        THREAD_DELETED("THREAD_DELETED"),
        CONTENT("CONTENT"),
        ANNOUNCEMENT("ANNOUNCEMENT"),
        REPLY("THREAD_REPLY"),
        ELECTION("ELECTION");
    }

    var isAddLocal = false

    lateinit var messageKey: String

    var firestorePath: String? = null
    var doNotProcess: Boolean = false
    var isChatDisabled: Boolean = false
    var isReplyDisabled: Boolean = false

    /**
     * The setter ignores its argument, so time is always derived; for example, with messageTime
     * null and timestamp 1000, time is 1000.
     */
    var time: Long
        get() = messageTime?.toDate()?.time ?: timestamp
        set(value) {}

    /**
     * Firestore fills this field with the server's time when the document is written while the
     * field is null.
     */
    @field:ServerTimestamp
    var messageTime: Timestamp? = null
    var unreadReplyCount = 0
    var messageText: String? = null
    var originalMessage: String? = null
    var timestamp: Long = 0
    var threadReplies: MutableList<ChatThreadModel>? = null
    var threadReplyCount = 0
    var threadId: String? = null
    var eventName: String? = null
    var contentImageUrl: String? = null
    var threadMessageType: String? = null
    var threadFollowerCount = 0
    var isLinkEnabled: Boolean = false
    var deleted: Boolean = false
    var product: ProductMinView? = null

    /**
     * Prepends the batch without sorting it, so the list stays ordered only if the batch is
     * ascending and older than every reply already held.
     */
    fun addReplies(replies: ArrayList<ChatThreadModel>) {
        if (threadReplies == null) threadReplies = ArrayList()
        threadReplies!!.addAll(0, replies)
    }

    /**
     * Inserts the reply so the list stays sorted by time.
     * A reply with the same time as an existing one replaces it.
     */
    fun addReply(reply: ChatThreadModel): Int {
        if (threadReplies == null) threadReplies = ArrayList()
        if (threadReplies!!.isEmpty()) {
            threadReplies!!.add(reply)
            return 0
        } else {
            // binarySearch returns the match index, or minus the insertion point minus one; for
            // example, with times [10, 30] and a reply at 20 it returns -2.
            var index = Collections.binarySearch(
                threadReplies!!,
                reply,
                MessageComparator
            )
            if (index < 0) {
                // Turns the encoded miss into the insertion point, so -2 becomes 1 and the reply
                // lands between 10 and 30.
                index = -index - 1
            } else if (threadReplies != null) {
                // Equal time counts as the same reply even when the keys differ, so the old entry
                // is dropped and the new one takes its slot.
                val current = threadReplies!!.removeAt(index)
            }
            threadReplies?.add(index, reply)
            return index
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ChatThreadModel) {
            messageKey == other.messageKey
        } else {
            false
        }
    }

    fun isImage(): Boolean {
        return !TextUtils.isEmpty(contentImageUrl)
    }

    fun isReplied(): Boolean {
        return !(threadReplies.isNullOrEmpty())
    }

    /**
     * If there is no reply for left to see return 0.
     */
    fun repliesLeftToSee(): Int {
        // For example, a count of 5 with 3 replies loaded leaves 2, while 6 loaded against a count
        // of 5 gives 0 instead of -1.
        if (threadReplyCount == 0) return 0
        if (threadReplies == null || threadReplies!!.isEmpty())
            return threadReplyCount
        val left = threadReplyCount - replySize
        return if (left > 0) left
        else 0
    }

    private val replySize: Int
        get() = threadReplies?.size ?: 0

    /**
     * Keeps the last size entries, which are the newest given the ascending order; a list shorter
     * than size is left as it is.
     */
    fun trimRepliesToN(size: Int) {
        if (replySize >= size) {
            val tempReplies = threadReplies!!.subList(threadReplies!!.size - size, threadReplies!!.size)
            threadReplies = ArrayList(tempReplies)
        }
    }

    fun updateLocalReply(reply: ChatThreadModel) {
        addReply(reply)
        // For example, a fourth reply grows the list to 4, and the copy then keeps items 1 to 3,
        // dropping the oldest.
        if (replySize > DEFAULT_REPLIES) {
            val tempReplies = threadReplies?.subList(replySize - DEFAULT_REPLIES, replySize)
            threadReplies = tempReplies?.let { ArrayList(it) }
        }
        threadReplyCount += 1
        // Moves the thread's own time to the latest reply, so sorting threads by time brings
        // active threads forward.
        messageTime = reply.messageTime
    }

    /**
     * Builds a database row with its key, type and time as columns, while the whole model is
     * stored as Gson JSON in messageData.
     */
    fun getValues(identifier: String): ContentValues {
        val messageData = this.toString()
        return ContentValues().apply {
            put(MESSAGE_KEY, messageKey)
            put("messageType", threadMessageType)
            put(MESSAGE_TIME, time)
            put("messageData", messageData)
            put("groupIdentifier", identifier)
        }
    }

    override fun hashCode(): Int {
        return messageKey.hashCode()
    }

    override fun toString(): String {
        // Gson serialises the fields by reflection, so nested replies and the product are included
        // in the output.
        return Gson().toJson(this)
    }

    constructor(parcel: Parcel) : this() {
        messageKey = parcel.readString()!!
        firestorePath = parcel.readString()
        doNotProcess = (parcel.readByte().compareTo(0) != 0)
        isChatDisabled = (parcel.readByte().compareTo(0) != 0)
        isReplyDisabled = (parcel.readByte().compareTo(0) != 0)
        messageText = parcel.readString()
        originalMessage = parcel.readString()
        // Has no effect because the time setter discards the value, but the read still has to
        // happen to keep the parcel position aligned.
        time = parcel.readLong()
        timestamp = parcel.readLong()

        // A failure while reading replies is logged and reading carries on; an empty list leaves
        // threadReplies null, so isReplied stays false.
        try {
            val chatThreadModels = ArrayList<ChatThreadModel>()
            parcel.readList(chatThreadModels, ChatThreadModel::class.java.classLoader)
            if (!chatThreadModels.isEmpty()) {
                threadReplies = ArrayList<ChatThreadModel>().apply { addAll(chatThreadModels) }
            }
        } catch (e: Exception) {
            AppUtility.logException(e)
        }

        threadReplyCount = parcel.readInt()
        threadId = parcel.readString()
        eventName = parcel.readString()
        contentImageUrl = parcel.readString()
        threadMessageType = parcel.readString()
        threadFollowerCount = parcel.readInt()
        isLinkEnabled = (parcel.readByte().compareTo(0) != 0)
        deleted = (parcel.readByte().compareTo(0) != 0)
        product = parcel.readParcelable(ProductMinView::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageKey)
        parcel.writeString(firestorePath)
        parcel.writeByte((if (doNotProcess) 1 else 0).toByte())
        parcel.writeByte((if (isChatDisabled) 1 else 0).toByte())
        parcel.writeByte((if (isReplyDisabled) 1 else 0).toByte())
        parcel.writeString(messageText)
        parcel.writeString(originalMessage)
        parcel.writeLong(time)
        parcel.writeLong(timestamp)
        parcel.writeList(threadReplies)
        parcel.writeInt(threadReplyCount)
        parcel.writeString(threadId)
        parcel.writeString(eventName)
        parcel.writeString(contentImageUrl)
        parcel.writeString(threadMessageType)
        parcel.writeInt(threadFollowerCount)
        parcel.writeByte((if (isLinkEnabled) 1 else 0).toByte())
        parcel.writeByte((if (deleted) 1 else 0).toByte())
        parcel.writeParcelable(product, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object doubles as the Parcelable CREATOR that Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ChatThreadModel> {
        const val DEFAULT_REPLIES = 3


        val MESSAGE_KEY = "messageKey"
        val MESSAGE_TIME = "messageTime"
        val THREAD_ID = "threadId"
        val THREAD_MESSAGE_TYPE = "threadMessageType"


        override fun createFromParcel(parcel: Parcel): ChatThreadModel {
            return ChatThreadModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatThreadModel?> {
            // Clamps negative sizes to zero, since arrayOfNulls throws when given a negative size.
            return arrayOfNulls(size.coerceAtLeast(0))
        }

        /**
         * Lists the enum names, not the type strings, for every kind except REPLY.
         */
        val chatTypes: List<String>
            get() {
                val strings = ArrayList<String>()
                ChatType.values().forEach {
                    if (it != ChatType.REPLY)
                        strings.add(it.name)
                }
                return strings
            }
    }

    /**
     * A result of 0 for equal times is what addReply treats as a duplicate to replace.
     */
    object MessageComparator : Comparator<ChatThreadModel> {
        override fun compare(o1: ChatThreadModel, o2: ChatThreadModel): Int {
            return when {
                o1.time > o2.time -> 1
                o1.time == o2.time -> 0
                else -> -1
            }
        }
    }
}
