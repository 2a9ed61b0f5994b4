/*
 * Wraps an optional CarRentalCompact as a Parcelable, writing an int flag before the nested value
 * so the reader knows whether anything follows.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class GetCarRentalCompactResult(
  public val carRental: CarRentalCompact? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val carRental = carRental
    if (carRental == null) {
      // Flag 0 means null and nothing more is written; flag 1 is followed by CarRentalCompact's
      // own parcel data.
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      carRental.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetCarRentalCompactResult> = object :
        Parcelable.Creator<GetCarRentalCompactResult> {
      public override fun createFromParcel(source: Parcel): GetCarRentalCompactResult =
          GetCarRentalCompactResult(
        carRental = if (source.readInt() == 0) null else CarRentalCompact.CREATOR.createFromParcel(source)
      )

      public override fun newArray(size: Int): Array<GetCarRentalCompactResult?> = arrayOfNulls(size)
    }
  }
}
