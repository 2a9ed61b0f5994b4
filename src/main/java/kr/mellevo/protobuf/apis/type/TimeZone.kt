/*
 * Holds a time zone's id and version strings, both empty by default, and passes them through
 * Parcels and JSON. writeToParcel writes id and then version, and createFromParcel reads them in
 * that order. Both values are Strings, so swapping the order on either side would silently
 * exchange them.
 */
package kr.mellevo.protobuf.apis.type

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class TimeZone(
  val id: String = "",
  val version: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<TimeZone> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): TimeZone {
      val loader = TimeZone::class.java.classLoader
      return TimeZone(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<TimeZone?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(version)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TimeZone> = Creator()
  }
}
