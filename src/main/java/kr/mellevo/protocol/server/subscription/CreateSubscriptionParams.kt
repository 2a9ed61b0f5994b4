/*
 * Holds the product and promotion type for creating a subscription, and can be passed through a
 * Parcel or serialized as JSON.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.PromotionType
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class CreateSubscriptionParams(

  val productId: String,

  // Defaults to the first declared promotion type.
  val promotionType: PromotionType = PromotionType.values()[0]

) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Fields are written in the order createFromParcel reads them, and promotionType is stored as
   * its enum name, so a renamed constant makes valueOf throw on read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(productId)
    out.writeString(promotionType.name)
  }

  class Creator : Parcelable.Creator<CreateSubscriptionParams> {
    override fun createFromParcel(parcel: Parcel): CreateSubscriptionParams = CreateSubscriptionParams(
        parcel.readString()!!,
        PromotionType.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<CreateSubscriptionParams?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * A static field, because the Android Parcelable mechanism looks up CREATOR by that name.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CreateSubscriptionParams> = Creator()
  }
}
