/*
 * Holds the list of Interval start ranges returned for a car rental product and can be carried by
 * Moshi, kotlinx.serialization or an Android Parcel. An absent list defaults to empty.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @KeepClassMembers @Serializable
data class GetCarRentalProductAvailableStartRangesResult(
  val availableStartRanges: List<Interval> = emptyList(),
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The parcel layout is a count followed by each Interval in list order. createFromParcel reads
    // the same sequence, so both sides must change together.
    dest.writeInt(availableStartRanges.size)
    for (item in availableStartRanges) {
      item.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetCarRentalProductAvailableStartRangesResult> = object :
        Parcelable.Creator<GetCarRentalProductAvailableStartRangesResult> {
      override fun createFromParcel(source: Parcel): GetCarRentalProductAvailableStartRangesResult {
        // The count read first sets how many Interval records are consumed. A zero count yields an
        // empty list.
        val availableStartRanges: List<Interval> = mutableListOf<Interval>().apply {
          val size = source.readInt()
          repeat(size) {
            add(Interval.CREATOR.createFromParcel(source))
          }
        }

        return GetCarRentalProductAvailableStartRangesResult(
          availableStartRanges = availableStartRanges,
        )
      }

      override fun newArray(size: Int): Array<GetCarRentalProductAvailableStartRangesResult?> =
          arrayOfNulls(size)
    }
  }
}
