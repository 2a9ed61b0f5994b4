/*
 * Describes one charge. It has a name, an Int price and a Long createdAt as required values, plus
 * an optional StringValue description and an optional DrivingFeeChargedItem. The charge type and
 * sub type fall back to their unknown entries. It is parcelled as seven values in declaration
 * order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.price.ChargedChargeSubType
import kr.mellevo.protocol.server.price.ChargedChargeType
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ChargedItem(
  val name: String,
  val price: Int,
  val description: StringValue? = null,
  val createdAt: Long,
  val chargeType: ChargedChargeType = ChargedChargeType.UNKNOWN_CHARGED_TYPE,
  val chargeSubType: ChargedChargeSubType = ChargedChargeSubType.UNKNOWN_CHARGED_SUB_TYPE,
  val drivingFee: DrivingFeeChargedItem? = null
) : Parcelable {

  class Creator : Parcelable.Creator<ChargedItem> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ChargedItem {
      // readValue returns boxed values, so price comes back as an Integer and createdAt as a Long.
      // The casts match because writeValue keeps each value's own type.
      val loader = ChargedItem::class.java.classLoader
      return ChargedItem(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as StringValue?,
        parcel.readValue(loader) as Long,
        parcel.readValue(loader) as ChargedChargeType,
        parcel.readValue(loader) as ChargedChargeSubType,
        parcel.readValue(loader) as DrivingFeeChargedItem?
      )
    }

    override fun newArray(size: Int): Array<ChargedItem?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The order must match createFromParcel exactly; price and createdAt differ in type, so swapping
   * them would fail at the cast.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(name)
    out.writeValue(price)
    out.writeValue(description)
    out.writeValue(createdAt)
    out.writeValue(chargeType)
    out.writeValue(chargeSubType)
    out.writeValue(drivingFee)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ChargedItem> = Creator()
  }
}

