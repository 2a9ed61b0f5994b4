/*
 * A Parcelable, JSON-serializable credit discount setting with a required credit usage count and
 * an optional BoolValue. The fields are written to a Parcel in a fixed order, and Creator reads
 * them back in that same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CreditDiscountOption(

  val creditUsage: Int,

  val useCreditAfterBoarding: BoolValue? = null

) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(creditUsage)
    // An int flag, 0 for null or 1 for present, comes before the optional BoolValue so the reader
    // knows whether to parse one.
    if (useCreditAfterBoarding == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      useCreditAfterBoarding.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<CreditDiscountOption> {
    /**
     * Reads the fields in exactly the order that writeToParcel wrote them.
     */
    override fun createFromParcel(parcel: Parcel) = CreditDiscountOption(
      parcel.readInt(),
      if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel)
    )
    override fun newArray(size: Int) = arrayOfNulls<CreditDiscountOption>(size)
  }

  companion object {
    @JvmField @Suppress("UNUSED")
    val CREATOR: Parcelable.Creator<CreditDiscountOption> = Creator()
  }

}
