/*
 * Holds one order's data, mapped from JSON through Gson's SerializedName keys, and passes it
 * between Android components as a Parcelable. writeToParcel writes every property into a Parcel in
 * a fixed sequence. The private Parcel constructor reads that same sequence back and passes the
 * values by position to the primary constructor, so both must list the fields in the same order
 * and with the same widths. Nullable values, nested parcelables and lists each start with an int
 * presence flag, enums are written as their constant names, and CREATOR gives the platform access
 * to the Parcel constructor.
 */
package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealStatus
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.ProductSourceType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Several JSON keys
 * differ from the property names, such as orderPhoneNumber for mobileNo, buttons for buttonViews,
 * priceTypes for priceDetails and addressEmpty for incompleteOrder, so a property can be renamed
 * without changing the JSON mapping only while its SerializedName stays the same. Amounts have
 * mixed widths: amountToPay, discount, timerEndTime and saveAmount are Long, while mrp,
 * telvilixPrice and moneySaved are Int, and the parcel code must keep each width.
 */
data class OrderDetails(
   @SerializedName("orderId") var orderId : Long = 0,
   @SerializedName("orderPhoneNumber") var mobileNo : String? = null,
   @SerializedName("goldCoinLabel") var goldCoinLabel : String? = null,
   @SerializedName("goldCoinsUsed") var goldCoinsUsed : Int = 0,
   @SerializedName("moneySaved") var moneySaved : Int = 0,
   @SerializedName("dealBanner") var dealBanner : String? = null,
   @SerializedName("productView") var productView : ProductView? = null,


   @SerializedName("amountToPay") var amountToPay : Long = 0,
   @SerializedName("mrp") var mrp : Int = 0,
   @SerializedName("telvilixPrice") var telvilixPrice : Int = 0,
   @SerializedName("dealType") var dealType : DealType? = DealType.FCFS,
   @SerializedName("dealId") var dealId : String? = null,
   @SerializedName("dealWomenCount") var dealWomenCount : Int? = null,
   @SerializedName("dealEndTime") var dealEndTime : Long = 0,
   @SerializedName("dealGroupName") var dealGroupName : String? = null,
   @SerializedName("dealSegment") var dealSegment : String? = null,
   @SerializedName("returnPossible") var returnPossible : Boolean = false,

   @SerializedName("status") var status : OrderStatus? = OrderStatus.PLACED,
   @SerializedName("statusMessage") var statusMessage : String? = null,
   @SerializedName("statusNudge") var statusNudge : String? = null,
   @SerializedName("statusLabel") var statusLabel : String? = null,
   @SerializedName("statusEpoch") var statusEpoch : Long = 0,

   @SerializedName("reviewCtaLabel") var reviewCtaLabel: String? = null,
   @SerializedName("isReviewed") var isReviewed: Boolean = false,

   @SerializedName("buttons") var buttonViews : List<ButtonView>? = null,
   @SerializedName("buttonNote") var buttonNote : String? = null,

   @SerializedName("addressView") var addressView : AddressView? = null,
   @SerializedName("orderAddressRes") var addAddressResp : AddAddressResp? = null,
   @SerializedName("addressEmpty") var incompleteOrder: IncompleteOrder? = null,

   @SerializedName("priceTypes") var priceDetails : List<PriceDetails>? = null,

   @SerializedName("paymentTitle") var paymentTitle : String? = null,
   @SerializedName("paymentMessage") var paymentMessage : String? = null,

   @SerializedName("orderStatusStory") var orderStatusStory : List<OrderStatusStory>? = null,

   @SerializedName("shippingDays") var shippingDays : Int = 0,
   @SerializedName("inventoryTotal") var inventoryTotal : Int = 0,
   @SerializedName("referralDiscountLabel") var referralDiscountLabel : String? = null,
   @SerializedName("referralDiscountAmount") var referralDiscountAmount : Int = 0,
   @SerializedName("orderPlacedTime") var orderPlacedTime : Long = 0,
   @SerializedName("referralDiscountAvailable") var referralDiscountAvailable : Boolean = false,

   @SerializedName("chatFirestorePath") var chatFirestorePath : String? = null,
   @SerializedName("stubFirestorePath") var stubFirestorePath : String? = null,
   @SerializedName("groupType") var groupType : String? = null,
   @SerializedName("productSourceType") var productSourceType: ProductSourceType? = ProductSourceType.DEFAULT,

   @SerializedName("paymentMode") var paymentMode: PaymentMode? = PaymentMode.COD,
   @SerializedName("onlinePaymentMode") var onlinePaymentMode: OnlinePaymentMode? = OnlinePaymentMode.COD,

   @SerializedName("shareLinks") var shareLinks: ShareData? = null,

   @SerializedName("discount") var discount : Long = 0,

   @SerializedName("orderSuccessString") var orderSuccessString: String? = null,
   @SerializedName("orderSuccessMessage") var orderSuccessMessage: String? = null,

   @SerializedName("dealThreadId") var dealThreadId: String? = null,

   @SerializedName("orderTrackingUrl") var orderTrackingUrl : String? = null,
    @SerializedName("goldCoinReward")  var goldCoinReward: Int = 0,

    @SerializedName("dealStatus") var dealStatus: DealStatus? = null,

    @SerializedName("orderSourceForTracking") var orderSourceForTracking: String? = null,
    @SerializedName("orderScreen") var orderScreen: String? = null,
    @SerializedName("clickSubstring") var clickSubstring: String? = null,

    @SerializedName("videoUrl") var videoLink: String? = null,
    @SerializedName("thumbnailUrl") var videoThumbnailUrl: String? = null,
    @SerializedName("cashfreeUrl") var cashfreeUrl: String? = null,
    @SerializedName("refundStatus") var refundStatus: String? = null,
    @SerializedName("urgentString") var urgentString: String? = null,

    @SerializedName("timerEndTime") var timerEndTime: Long? =null,
    @SerializedName("saveAmount") var saveAmount: Long? =null
) : Parcelable {
   // Builds instances through the private Parcel constructor; newArray returns an array of the
   // requested size with every slot null.
   class Creator : Parcelable.Creator<OrderDetails> {
      override fun createFromParcel(source: Parcel): OrderDetails = OrderDetails(source)
      override fun newArray(size: Int): Array<OrderDetails?> = arrayOfNulls(size)
   }

   // Android looks up a static field named CREATOR on the class when unparcelling, and JvmField
   // turns the companion property into a real static field instead of a getter.
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<OrderDetails> = Creator()
   }

   // Returns 0, so no content flag such as the file-descriptor bit is reported for this object.
   override fun describeContents() = 0

   // Writes each property in declaration order. Any field added, removed or moved here must be
   // added, removed or moved at the same position in the Parcel constructor, or every later read
   // lands on the wrong bytes. Nested objects are always written with flags 0, whatever flags were
   // passed in.
   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeLong(orderId)
      writeString(mobileNo)
      writeString(goldCoinLabel)
      writeInt(goldCoinsUsed)
      writeInt(moneySaved)
      writeString(dealBanner)
      // A nullable object is written as a presence int, then its body only when present. A null
      // productView writes just 0, while a non-null one writes 1 followed by its own fields, and
      // the reader must consume all of those fields before the next read.
      productView?.let{writeInt(1);it.writeToParcel(this, 0)} ?: writeInt(0)
      writeLong(amountToPay)
      writeInt(mrp)
      writeInt(telvilixPrice)
      // Enums are written by name rather than by ordinal, so reordering the constants does no
      // harm, but the reader's valueOf throws IllegalArgumentException if a written name no longer
      // exists in the enum.
      dealType?.let{writeInt(1);writeString(it.name)} ?: writeInt(0)
      writeString(dealId)
      // The nullable Int keeps null distinct from zero: null writes 0, while a count of 0 writes 1
      // and then 0.
      dealWomenCount?.let{writeInt(1);writeInt(it)} ?: writeInt(0)
      writeLong(dealEndTime)
      writeString(dealGroupName)
      writeString(dealSegment)
      // Booleans are written as ints, 1 for true and 0 for false; the reader treats any non-zero
      // value as true.
      writeInt(if (returnPossible) 1 else 0)
      status?.let{writeInt(1);writeString(it.name)} ?: writeInt(0)
      writeString(statusMessage)
      writeString(statusNudge)
      writeString(statusLabel)
      writeLong(statusEpoch)
      writeString(reviewCtaLabel)
      writeInt(if (isReviewed) 1 else 0)
      // A list is written as a flag, then its size, then each element. Two buttons write 1, 2 and
      // two ButtonView records; an empty list writes 1 and 0; null writes only 0. This is how the
      // reader restores empty and null lists as different values.
      buttonViews?.let{writeInt(1);writeInt(it.size);it.forEach{view -> view.writeToParcel(this, 0)}} ?: writeInt(0)
      writeString(buttonNote)
      addressView?.let{writeInt(1);it.writeToParcel(this, 0)} ?: writeInt(0)
      addAddressResp?.let{writeInt(1);it.writeToParcel(this, 0)} ?: writeInt(0)
      incompleteOrder?.let{writeInt(1);it.writeToParcel(this, 0)} ?: writeInt(0)
      priceDetails?.let{writeInt(1);writeInt(it.size);it.forEach{details -> details.writeToParcel(this, 0)}} ?: writeInt(0)
      writeString(paymentTitle)
      writeString(paymentMessage)
      orderStatusStory?.let{writeInt(1);writeInt(it.size);it.forEach{story -> story.writeToParcel(this, 0)}} ?: writeInt(0)
      writeInt(shippingDays)
      writeInt(inventoryTotal)
      writeString(referralDiscountLabel)
      writeInt(referralDiscountAmount)
      writeLong(orderPlacedTime)
      writeInt(if (referralDiscountAvailable) 1 else 0)
      writeString(chatFirestorePath)
      writeString(stubFirestorePath)
      writeString(groupType)
      productSourceType?.let{writeInt(1);writeString(it.name)} ?: writeInt(0)
      // Like dealType, status and productSourceType, these default to COD for JSON, but a parcel
      // carrying flag 0 restores them as null, not COD, because the reader passes null explicitly.
      paymentMode?.let{writeInt(1);writeString(it.name)} ?: writeInt(0)
      onlinePaymentMode?.let{writeInt(1);writeString(it.name)} ?: writeInt(0)
      shareLinks?.let{writeInt(1);it.writeToParcel(this, 0)} ?: writeInt(0)
      writeLong(discount)
      writeString(orderSuccessString)
      writeString(orderSuccessMessage)
      writeString(dealThreadId)
       writeString(orderTrackingUrl)
       writeInt(goldCoinReward)
       dealStatus?.let{writeInt(1);writeString(it.name)} ?: writeInt(0)
       writeString(orderSourceForTracking)
       writeString(orderScreen)
       writeString(clickSubstring)

       writeString(videoLink)
       writeString(videoThumbnailUrl)
       writeString(cashfreeUrl)
       writeString(refundStatus)
       writeString(urgentString)
       // The two trailing nullable Longs follow the same flag rule, so a null timerEndTime takes
       // one int, while a set one takes an int plus a long.
       timerEndTime?.let{writeInt(1);writeLong(it)} ?: writeInt(0)
       saveAmount?.let{writeInt(1);writeLong(it)} ?: writeInt(0)
   }

   // Reads values and passes them by position to the primary constructor, so the order of the
   // reads below must match writeToParcel exactly. Each if-flag expression consumes the presence
   // int before deciding whether to read the value, and each list is rebuilt as an ArrayList sized
   // from the written count. ProductView and OrderStatusStory are read through parcelableCreator,
   // while the other nested types use their CREATOR fields, and each must read exactly what its
   // writeToParcel wrote.
   private constructor(incoming: Parcel) : this(
           incoming.readLong(),
           incoming.readString(),
           incoming.readString(),
           incoming.readInt(),
           incoming.readInt(), //moneysaved
           incoming.readString(), // deal banner
           if (incoming.readInt() != 0) parcelableCreator<ProductView>().createFromParcel(incoming) else null,

           incoming.readLong(),
           incoming.readInt(),//mrp
           incoming.readInt(),
           if (incoming.readInt() != 0) incoming.readString().let{DealType.valueOf(it!!)} else null,
           incoming.readString(),
           if (incoming.readInt() != 0) incoming.readInt() else null,
           incoming.readLong(),
           incoming.readString(),
           incoming.readString(),
           incoming.readInt() != 0,


           if (incoming.readInt() != 0) incoming.readString().let{ OrderStatus.valueOf(it!!)} else null,
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           incoming.readLong(),
           incoming.readString(),
           incoming.readInt() != 0,

           if (incoming.readInt() != 0) incoming.readInt().let{ size -> ArrayList<ButtonView>(size).apply { repeat(size) { add(ButtonView.CREATOR.createFromParcel(incoming)) } } } else null,
           incoming.readString(),
           if (incoming.readInt() != 0) AddressView.CREATOR.createFromParcel(incoming) else null,
           if (incoming.readInt() != 0) AddAddressResp.CREATOR.createFromParcel(incoming) else null,
           if (incoming.readInt() != 0) IncompleteOrder.CREATOR.createFromParcel(incoming) else null,

           if (incoming.readInt() != 0) incoming.readInt().let{ size -> ArrayList<PriceDetails>(size).apply { repeat(size) { add(PriceDetails.CREATOR.createFromParcel(incoming)) } } } else null,


           incoming.readString(),
           incoming.readString(),
           if (incoming.readInt() != 0) incoming.readInt().let{ size -> ArrayList<OrderStatusStory>(size).apply { repeat(size) { add(parcelableCreator<OrderStatusStory>().createFromParcel(incoming)) } } } else null,
           incoming.readInt(),
           incoming.readInt(),
           incoming.readString(),
           incoming.readInt(),
           incoming.readLong(),
           incoming.readInt() != 0,

           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           if (incoming.readInt() != 0) incoming.readString().let{ ProductSourceType.valueOf(it!!)} else null,
           if (incoming.readInt() != 0) incoming.readString().let{PaymentMode.valueOf(it!!)} else null,
           if (incoming.readInt() != 0) incoming.readString().let{OnlinePaymentMode.valueOf(it!!)} else null,
           if (incoming.readInt() != 0) ShareData.CREATOR.createFromParcel(incoming) else null,
           incoming.readLong(),
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           incoming.readInt(),
           if (incoming.readInt() != 0) incoming.readString().let{ DealStatus.valueOf(it!!) } else null,
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
           incoming.readString(),
        if (incoming.readInt() != 0) incoming.readLong() else null,
     if (incoming.readInt() != 0) incoming.readLong() else null
   )
}
