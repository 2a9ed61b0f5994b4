/*
 * Holds the request parameters for fetching zones and travels as JSON through Moshi or
 * kotlinx.serialization, or between Android components as a Parcelable. writeToParcel and CREATOR
 * must agree on the field order: interval, center, radius, then carClassIds.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

/**
 * Only radius has no default. interval and center default to null, and carClassIds defaults to an
 * empty list.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetZonesParams(
  val interval: Interval? = null,

  val center: Location? = null,

  val radius: Double,

  val carClassIds: List<String> = emptyList()
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      // Writes 1 and then the interval, or only 0 when it is null, so the reader can tell whether
      // an object body follows.
      interval?.let {
        writeInt(1)
        it.writeToParcel(this, flags)
      } ?: run {
        writeInt(0)
      }
      center?.let {
        writeInt(1)
        it.writeToParcel(this, flags)
      } ?: run {
        writeInt(0)
      }
      writeDouble(radius)
      writeStringList(carClassIds)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<GetZonesParams> =
        object : Parcelable.Creator<GetZonesParams> {

          override fun createFromParcel(source: Parcel): GetZonesParams {
            return GetZonesParams(
                interval = source.run {
                  // Reads the presence flag written by writeToParcel, and builds an Interval only
                  // when the flag is nonzero.
                  if (readInt() == 0) {
                    null
                  } else {
                    Interval.CREATOR.createFromParcel(this)
                  }
                },
                center = source.run {
                  if (readInt() == 0) {
                    null
                  } else {
                    Location.CREATOR.createFromParcel(this)
                  }
                },
                radius = source.readDouble(),
                carClassIds = source.createStringArrayList()!!
            )
          }

          override fun newArray(size: Int): Array<GetZonesParams?> = arrayOfNulls(size)
        }
  }
}
