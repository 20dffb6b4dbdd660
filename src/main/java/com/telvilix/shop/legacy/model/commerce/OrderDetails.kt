package com.telvilix.shop.legacy.model.commerce

import android.os.Parcel
import android.os.Parcelable
import com.telvilix.shop.data.enums.DealStatus
import com.telvilix.shop.data.enums.DealType
import com.telvilix.shop.data.enums.ProductSourceType
import unnamed.JsonKey

/**
 * Parcelable is written by hand. Defaults such as dealType FCFS, status PLACED and paymentMode COD
 * apply only when a caller leaves the argument out. The parcel constructor passes every argument,
 * so a null that was written stays null when read back.
 */
data class OrderDetails(
   @JsonKey("orderId") var orderId : Long = 0,
   @JsonKey("orderPhoneNumber") var mobileNo : String? = null,
   @JsonKey("goldCoinLabel") var goldCoinLabel : String? = null,
   @JsonKey("goldCoinsUsed") var goldCoinsUsed : Int = 0,
   @JsonKey("moneySaved") var moneySaved : Int = 0,
   @JsonKey("dealBanner") var dealBanner : String? = null,
   @JsonKey("productView") var productView : ProductView? = null,


   @JsonKey("amountToPay") var amountToPay : Long = 0,
   @JsonKey("mrp") var mrp : Int = 0,
   @JsonKey("telvilixPrice") var telvilixPrice : Int = 0,
   @JsonKey("dealType") var dealType : DealType? = DealType.FCFS,
   @JsonKey("dealId") var dealId : String? = null,
   @JsonKey("dealWomenCount") var dealWomenCount : Int? = null,
   @JsonKey("dealEndTime") var dealEndTime : Long = 0,
   @JsonKey("dealGroupName") var dealGroupName : String? = null,
   @JsonKey("dealSegment") var dealSegment : String? = null,
   @JsonKey("returnPossible") var returnPossible : Boolean = false,

   @JsonKey("status") var status : OrderStatus? = OrderStatus.PLACED,
   @JsonKey("statusMessage") var statusMessage : String? = null,
   @JsonKey("statusNudge") var statusNudge : String? = null,
   @JsonKey("statusLabel") var statusLabel : String? = null,
   @JsonKey("statusEpoch") var statusEpoch : Long = 0,

   @JsonKey("reviewCtaLabel") var reviewCtaLabel: String? = null,
   @JsonKey("isReviewed") var isReviewed: Boolean = false,

   @JsonKey("buttons") var buttonViews : List<ButtonView>? = null,
   @JsonKey("buttonNote") var buttonNote : String? = null,

   @JsonKey("addressView") var addressView : AddressView? = null,
   @JsonKey("orderAddressRes") var addAddressResp : AddAddressResp? = null,
   @JsonKey("addressEmpty") var incompleteOrder: IncompleteOrder? = null,

   @JsonKey("priceTypes") var priceDetails : List<PriceDetails>? = null,

   @JsonKey("paymentTitle") var paymentTitle : String? = null,
   @JsonKey("paymentMessage") var paymentMessage : String? = null,

   @JsonKey("orderStatusStory") var orderStatusStory : List<OrderStatusStory>? = null,

   @JsonKey("shippingDays") var shippingDays : Int = 0,
   @JsonKey("inventoryTotal") var inventoryTotal : Int = 0,
   @JsonKey("referralDiscountLabel") var referralDiscountLabel : String? = null,
   @JsonKey("referralDiscountAmount") var referralDiscountAmount : Int = 0,
   @JsonKey("orderPlacedTime") var orderPlacedTime : Long = 0,
   @JsonKey("referralDiscountAvailable") var referralDiscountAvailable : Boolean = false,

   @JsonKey("chatFirestorePath") var chatFirestorePath : String? = null,
   @JsonKey("stubFirestorePath") var stubFirestorePath : String? = null,
   @JsonKey("groupType") var groupType : String? = null,
   @JsonKey("productSourceType") var productSourceType: ProductSourceType? = ProductSourceType.DEFAULT,

   @JsonKey("paymentMode") var paymentMode: PaymentMode? = PaymentMode.COD,
   @JsonKey("onlinePaymentMode") var onlinePaymentMode: OnlinePaymentMode? = OnlinePaymentMode.COD,

   @JsonKey("shareLinks") var shareLinks: ShareData? = null,

   @JsonKey("discount") var discount : Long = 0,

   @JsonKey("orderSuccessString") var orderSuccessString: String? = null,
   @JsonKey("orderSuccessMessage") var orderSuccessMessage: String? = null,

   @JsonKey("dealThreadId") var dealThreadId: String? = null,

   @JsonKey("orderTrackingUrl") var orderTrackingUrl : String? = null,
    @JsonKey("goldCoinReward")  var goldCoinReward: Int = 0,

    @JsonKey("dealStatus") var dealStatus: DealStatus? = null,

    @JsonKey("orderSourceForTracking") var orderSourceForTracking: String? = null,
    @JsonKey("orderScreen") var orderScreen: String? = null,
    @JsonKey("clickSubstring") var clickSubstring: String? = null,

    @JsonKey("videoUrl") var videoLink: String? = null,
    @JsonKey("thumbnailUrl") var videoThumbnailUrl: String? = null,
    @JsonKey("cashfreeUrl") var cashfreeUrl: String? = null,
    @JsonKey("refundStatus") var refundStatus: String? = null,
    @JsonKey("urgentString") var urgentString: String? = null,

    @JsonKey("timerEndTime") var timerEndTime: Long? =null,
    @JsonKey("saveAmount") var saveAmount: Long? =null
) : Parcelable {
   // Android finds this through the static CREATOR field, not through this class name.
   class Creator : Parcelable.Creator<OrderDetails> {
      override fun createFromParcel(source: Parcel): OrderDetails = OrderDetails(source)
      /**
       * Returns an array of the requested size with every slot null.
       */
      override fun newArray(size: Int): Array<OrderDetails?> = arrayOfNulls(size)
   }

   companion object {
      /**
       * JvmField exposes CREATOR as a real static field rather than a getter, which is how the
       * Parcelable lookup reaches it.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OrderDetails> = Creator()
   }

   // No file descriptors are written, so this is always 0.
   override fun describeContents() = 0

   // Order is the parcel's only schema. Each write here must match, in the same position, a read
   // in the private constructor below. Adding, removing or reordering one field shifts every later
   // read onto the wrong bytes.
   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeLong(orderId)
      writeString(mobileNo)
      writeString(goldCoinLabel)
      writeInt(goldCoinsUsed)
      writeInt(moneySaved)
      writeString(dealBanner)
      // Nullable objects are written as a presence int, 1 or 0, followed by the object's own
      // payload only when present. The nested type's read and write must stay symmetric too,
      // because it shares this stream.
      productView?.let{writeInt(1);it.writeToParcel(this, 0)} ?: writeInt(0)
      writeLong(amountToPay)
      writeInt(mrp)
      writeInt(telvilixPrice)
      // Enums are stored by name and read back with valueOf, which throws on any name the enum
      // does not define.
      dealType?.let{writeInt(1);writeString(it.name)} ?: writeInt(0)
      writeString(dealId)
      // The flag keeps null apart from a real 0, since both would otherwise be a bare int.
      dealWomenCount?.let{writeInt(1);writeInt(it)} ?: writeInt(0)
      writeLong(dealEndTime)
      writeString(dealGroupName)
      writeString(dealSegment)
      // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
      writeInt(if (returnPossible) 1 else 0)
      status?.let{writeInt(1);writeString(it.name)} ?: writeInt(0)
      writeString(statusMessage)
      writeString(statusNudge)
      writeString(statusLabel)
      writeLong(statusEpoch)
      writeString(reviewCtaLabel)
      writeInt(if (isReviewed) 1 else 0)
      // Lists are written as flag, size, then each element. With two buttons that is 1, 2 and two
      // ButtonView payloads. An empty list writes 1, 0 and comes back empty rather than null. A
      // null list writes only 0.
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
       // Nullable Longs use the same flag scheme. These are the last fields, so a new field must
       // be appended after them on both sides.
       timerEndTime?.let{writeInt(1);writeLong(it)} ?: writeInt(0)
       saveAmount?.let{writeInt(1);writeLong(it)} ?: writeInt(0)
   }

   // Arguments are passed by position. The read order must therefore match both the write order
   // above and the parameter order of the primary constructor. A swapped pair of same-typed reads,
   // such as two Strings, compiles but silently exchanges the values.
   private constructor(incoming: Parcel) : this(
           incoming.readLong(),
           incoming.readString(),
           incoming.readString(),
           incoming.readInt(),
           incoming.readInt(), //moneysaved
           incoming.readString(), // deal banner
           if (incoming.readInt() != 0) ProductView.CREATOR.createFromParcel(incoming) else null,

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
           if (incoming.readInt() != 0) incoming.readInt().let{ size -> ArrayList<OrderStatusStory>(size).apply { repeat(size) { add(OrderStatusStory.CREATOR.createFromParcel(incoming)) } } } else null,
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
