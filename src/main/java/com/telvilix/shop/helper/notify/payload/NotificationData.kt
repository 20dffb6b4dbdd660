/*
 * Carries the content of one notification (title, text lines, icons, images, buttons, deep links,
 * chat-head text and order details), mapped from JSON through Gson's SerializedName keys, and
 * moves it between Android components as a Parcel. writeToParcel writes every field in declaration
 * order, and Creator.createFromParcel reads them back in that same order. Any field that is added,
 * removed or reordered must therefore change both methods together. The two nullable nested lists
 * and the order object are each preceded by a presence flag, which tells the reader whether more
 * data for that field follows.
 */
package com.telvilix.shop.helper.notify.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("title")
    var title: String = DEFAULT_TITLE_STRING,
    @SerializedName("messages")
    var messages: List<String>? = null,
    @SerializedName("collapsedIcon")
    var collapsedIcon: String? = null,
    @SerializedName("expandedIcon")
    var expandedIcon: String? = null,
    @SerializedName("expandedImages")
    var expandedImageDataList: List<ExpandedImageData>? = null,
    @SerializedName("onTapDeeplink")
    var onTapDeepLink: String? = null,
    @SerializedName("onTapDeepLinkOpenIn")
    var onTapDeepLinkOpenIn: TapDeeplinkType = TapDeeplinkType.DEEP_LINK,
    @SerializedName("expandedButtons")
    var expandedButtons: MutableList<ExpandedButtons>? = null,
    @SerializedName("subjectTitle")
    var subjectTitle: String? = null,
    @SerializedName("payload")
    var payload: String? = null,
    @SerializedName("chatHeadMessage")
    var chatHeadMessage: String? = null,
    @SerializedName("chatHeadIcon")
    var chatHeadIcon: String? = null,
    @SerializedName("orderData")
    var orderData: DropOffOrderData? = null,
    @SerializedName("autoOpenDeepLink")
    var autoOpenDeepLink: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // title is non-null, so the matching readString()!! in Creator succeeds for any parcel
        // written here.
        parcel.writeString(title)
        // writeStringList keeps null distinct from an empty list, and createStringArrayList on the
        // reading side returns null in that case.
        parcel.writeStringList(messages)
        parcel.writeString(collapsedIcon)
        parcel.writeString(expandedIcon)
        // Nullable values are preceded by 1 when present and 0 when null
        expandedImageDataList?.let {
            parcel.writeInt(1)
            // The element count goes before the elements so that the reader can size its ArrayList
            // and loop; e.g. two images write 1, 2 and then two image records, while a null list
            // writes only 0.
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(onTapDeepLink)
        // The enum is stored by its constant name and restored with valueOf, which throws if the
        // string is not a constant of TapDeeplinkType.
        parcel.writeString(onTapDeepLinkOpenIn.name)
        expandedButtons?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(subjectTitle)
        parcel.writeString(payload)
        parcel.writeString(chatHeadMessage)
        parcel.writeString(chatHeadIcon)
        orderData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(autoOpenDeepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    // Reads the presence flag written by writeToParcel; when it is nonzero the
                    // count follows. Each element's CREATOR must consume exactly what that
                    // element's writeToParcel produced, otherwise every later field is read
                    // misaligned.
                    if (it.readInt() != 0) {
                        val count = it.readInt()
                        ArrayList<ExpandedImageData>(count).run {
                            repeat(count) {
                                add(
                                    ExpandedImageData.CREATOR.createFromParcel(parcel)
                                )
                            }
                            this
                        }
                    } else {
                        null
                    }
                },
                parcel.readString(),
                TapDeeplinkType.valueOf(parcel.readString()!!),
                parcel.let {
                    if (it.readInt() != 0) {
                        val count = it.readInt()
                        ArrayList<ExpandedButtons>(count).run {
                            repeat(count) {
                                add(
                                    ExpandedButtons.CREATOR.createFromParcel(parcel)
                                )
                            }
                            this
                        }
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.let {
                    // The order data has a flag but no count, matching the single object written
                    // after the 1.
                    if (it.readInt() != 0) {
                        DropOffOrderData.CREATOR.createFromParcel(it)
                    } else {
                        null
                    }
                },
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = Creator()
    }
}
