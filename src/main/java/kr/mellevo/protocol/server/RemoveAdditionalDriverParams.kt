/*
 * Carries a carRentalId string across Android Parcels. writeToParcel writes only that string and
 * CREATOR reads it back from the same position, so both sides must keep the same field order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class RemoveAdditionalDriverParams(
  val carRentalId: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(carRentalId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RemoveAdditionalDriverParams> = object : Parcelable.Creator<RemoveAdditionalDriverParams> {
      override fun createFromParcel(parcel: Parcel): RemoveAdditionalDriverParams {
        // The assertion throws a NullPointerException if the parcel yields null at this position.
        val carRentalId = parcel.readString()!!
        return RemoveAdditionalDriverParams(carRentalId)
      }
      // Returns an array of the requested size with every slot null.
      override fun newArray(size: Int): Array<RemoveAdditionalDriverParams?> = arrayOfNulls(size)
    }
  }
}
