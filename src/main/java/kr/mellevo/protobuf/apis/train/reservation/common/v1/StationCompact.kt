/*
 * Carries a train station's name, empty by default, through Parcels and JSON. writeToParcel writes
 * the one string with writeValue, and the Creator reads it back from the same slot.
 */
package kr.mellevo.protobuf.apis.train.reservation.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class StationCompact(
  val name: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<StationCompact> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): StationCompact {
      val loader = StationCompact::class.java.classLoader
      // The cast to String holds for parcels this class wrote, because name is non-null.
      return StationCompact(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<StationCompact?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(name)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<StationCompact> = Creator()
  }
}
