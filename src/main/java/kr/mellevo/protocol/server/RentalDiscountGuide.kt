/*
 * Carries a discount guide's image URL and description and parcels both as strings, which are read
 * back in the order they were written.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class RentalDiscountGuide(
  val imageUrl: String,
  val description: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(imageUrl)
    parcel.writeString(description)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RentalDiscountGuide> = Creator()
  }

  class Creator : Parcelable.Creator<RentalDiscountGuide> {
    override fun createFromParcel(parcel: Parcel): RentalDiscountGuide {
      // Reads are positional and must match writeToParcel's order; `!!` throws if a string comes
      // back null.
      return RentalDiscountGuide(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<RentalDiscountGuide?> {
      return arrayOfNulls(size)
    }
  }
}
