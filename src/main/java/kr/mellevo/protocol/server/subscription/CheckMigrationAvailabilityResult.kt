/*
 * Holds the server's answer to a migration availability check as two flags, refundable and
 * available, and moves it through Moshi, kotlinx.serialization or an Android Parcel.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CheckMigrationAvailabilityResult(
  val refundable: Boolean,
  val available: Boolean,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Booleans go out as ints, 1 for true and 0 for false, refundable first; createFromParcel
    // reads them in the same order, so swapping either side mixes up the flags.
    out.writeInt(if (refundable) 1 else 0)
    out.writeInt(if (available) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Creator<CheckMigrationAvailabilityResult> {
      override fun createFromParcel(parcel: Parcel): CheckMigrationAvailabilityResult =
        CheckMigrationAvailabilityResult(
          refundable = parcel.readInt() != 0,
          available = parcel.readInt() != 0,
        )

      override fun newArray(size: Int): Array<CheckMigrationAvailabilityResult?> =
        arrayOfNulls(size)
    }
  }
}
