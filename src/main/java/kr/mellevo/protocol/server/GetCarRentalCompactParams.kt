/*
 * Holds the single carRentalId request field and implements Parcelable by hand, writing and
 * reading that one string in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/** DATA파일 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class GetCarRentalCompactParams(
  public val carRentalId: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(carRentalId)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetCarRentalCompactParams> = object :
        Parcelable.Creator<GetCarRentalCompactParams> {
      public override fun createFromParcel(source: Parcel): GetCarRentalCompactParams =
          GetCarRentalCompactParams(
        carRentalId = source.readString()!!
      )

      public override fun newArray(size: Int): Array<GetCarRentalCompactParams?> =
          arrayOfNulls(size)
    }
  }
}
