/*
 * Holds a list of MenuAlert values, serializable by kotlinx.serialization, Moshi and Android
 * Parcel, with an empty list when none is given. The parcel form is the count followed by each
 * alert's own parcel data, and Creator reads them back in that order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetMenuAlertsResult(
    val menuAlerts: List<MenuAlert> = emptyList()
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Size followed by each alert written in place.
    parcel.writeInt(menuAlerts.size)
    for (menuAlert in menuAlerts) {
      // Alerts are written back to back with no per-item length, so reading must consume exactly
      // size alerts in order.
      menuAlert.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<GetMenuAlertsResult> {
    override fun createFromParcel(parcel: Parcel): GetMenuAlertsResult {
      val size = parcel.readInt()
      val list = ArrayList<MenuAlert>(size)
      for (i in 0 until size) {
        // Each call reads one alert's fields from the current parcel position, following the
        // layout MenuAlert.writeToParcel produces.
        list.add(MenuAlert.CREATOR.createFromParcel(parcel))
      }
      return GetMenuAlertsResult(list)
    }

    override fun newArray(size: Int): Array<GetMenuAlertsResult?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetMenuAlertsResult> = Creator()
  }
}
