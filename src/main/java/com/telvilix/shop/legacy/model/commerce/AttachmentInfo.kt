/*
 * Describes one attachment by its status, numeric id, local file path and URL. Gson fills the URL
 * from the filePathUrl key. The object is parcelled field by field, and writeToParcel and
 * createFromParcel share the order status, id, filePath, fileUrl.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AttachmentInfo(
    @SerializedName("status")
    var status: AttachmentStatus = AttachmentStatus.ADD_NEW,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("filePath")
    var filePath: String? = null,
    @SerializedName("filePathUrl")
    var fileUrl: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentInfo> =
            object : Parcelable.Creator<AttachmentInfo> {
                override fun createFromParcel(
                    parcel: Parcel,
                ): AttachmentInfo {
                    // Status is stored as its enum constant name. valueOf throws on a name that is
                    // not an AttachmentStatus constant, and !! throws if the string read is null.
                    return AttachmentInfo(
                        status =
                            AttachmentStatus.valueOf(
                                parcel.readString()!!,
                            ),
                        id = parcel.readInt(),
                        filePath = parcel.readString(),
                        fileUrl = parcel.readString(),
                    )
                }

                override fun newArray(
                    size: Int,
                ): Array<AttachmentInfo?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(status.name)
        parcel.writeInt(id)
        parcel.writeString(filePath)
        parcel.writeString(fileUrl)
    }
}
