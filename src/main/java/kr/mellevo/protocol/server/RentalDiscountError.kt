/*
 * Holds a discount error's code and message and passes them between Android components as a
 * Parcelable, writing the code by its enum name and then the message, and reading them back in
 * that same order.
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
data class RentalDiscountError(
  val code: RentalDiscountErrorCode = RentalDiscountErrorCode.UNKNOWN_ERROR_CODE,
  val message: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code.name)
    parcel.writeString(message)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RentalDiscountError> = Creator()
  }

  class Creator : Parcelable.Creator<RentalDiscountError> {
    override fun createFromParcel(parcel: Parcel): RentalDiscountError {
      // valueOf throws IllegalArgumentException if the parcelled name matches no constant, and the
      // `!!` reads throw if either string comes back null.
      return RentalDiscountError(RentalDiscountErrorCode.valueOf(parcel.readString()!!), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<RentalDiscountError?> {
      return arrayOfNulls(size)
    }
  }
}
