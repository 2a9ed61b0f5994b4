/*
 * Six Boolean flags, mission1 to mission6, that can be passed in a Parcel as well as through JSON
 * and kotlinx serialization.
 */
package kr.mellevo.protocol.server.event.yearlaststamp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class YearendStampEventMissionStamps(
  val mission1: Boolean,
  val mission2: Boolean,
  val mission3: Boolean,
  val mission4: Boolean,
  val mission5: Boolean,
  val mission6: Boolean
) : Parcelable {

  class Creator : Parcelable.Creator<YearendStampEventMissionStamps> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): YearendStampEventMissionStamps {
      val loader = YearendStampEventMissionStamps::class.java.classLoader
      // Each flag comes back as a boxed Boolean in the order writeToParcel wrote it. Because all
      // six share one type, a swapped order would not throw; it would quietly move flags between
      // missions.
      return YearendStampEventMissionStamps(
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as Boolean
      )
    }

    override fun newArray(size: Int): Array<YearendStampEventMissionStamps?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(mission1)
    out.writeValue(mission2)
    out.writeValue(mission3)
    out.writeValue(mission4)
    out.writeValue(mission5)
    out.writeValue(mission6)
  }

  companion object {
    /**
     * Android reads this static CREATOR field to rebuild the stamps from a Parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<YearendStampEventMissionStamps> = Creator()
  }
}

