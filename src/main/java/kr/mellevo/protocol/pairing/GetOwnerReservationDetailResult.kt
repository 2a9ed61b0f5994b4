/*
 * Holds an optional OwnerReservationDetail that can be written to JSON or passed through an
 * Android Parcel. In the parcel, an int flag comes first: 1 followed by the detail's own parcel
 * data, or 0 alone when detail is null.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class GetOwnerReservationDetailResult(
  val detail: OwnerReservationDetail? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The flag tells createFromParcel whether detail bytes follow, so reads must stay in the same
    // order as these writes.
    if (detail == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      detail.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetOwnerReservationDetailResult> =
        object : Parcelable.Creator<GetOwnerReservationDetailResult> {
        override fun createFromParcel(source: Parcel): GetOwnerReservationDetailResult {
          // Only 0 means null. Any other flag value makes the reader parse a detail.
          val detail = if (source.readInt() == 0) null else OwnerReservationDetail.CREATOR.createFromParcel(source)
          return GetOwnerReservationDetailResult(
            detail = detail,
          )
        }
        override fun newArray(size: Int): Array<GetOwnerReservationDetailResult?> = arrayOfNulls(size)
      }
  }
}
