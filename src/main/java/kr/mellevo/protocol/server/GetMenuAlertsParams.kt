/*
 * Holds a list of MenuAlertId values, serializable by kotlinx.serialization, Moshi and Android
 * Parcel, with an empty list when none is given. The parcel form is the count followed by each
 * enum name, and Creator reads it back in that order.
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
data class GetMenuAlertsParams(
    val ids: List<MenuAlertId> = emptyList()
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Size followed by each id's enum name.
    parcel.writeInt(ids.size)
    for (id in ids) {
      parcel.writeString(id.name)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<GetMenuAlertsParams> {
    override fun createFromParcel(parcel: Parcel): GetMenuAlertsParams {
      val size = parcel.readInt()
      // Presized from the count written first; a count of zero gives an empty list.
      val list = ArrayList<MenuAlertId>(size)
      for (i in 0 until size) {
        // valueOf throws for a name not in MenuAlertId, and !! throws on a null string, so the
        // parcel must match writeToParcel's layout.
        list.add(MenuAlertId.valueOf(parcel.readString()!!))
      }
      return GetMenuAlertsParams(list)
    }

    override fun newArray(size: Int): Array<GetMenuAlertsParams?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetMenuAlertsParams> = Creator()
  }
}
