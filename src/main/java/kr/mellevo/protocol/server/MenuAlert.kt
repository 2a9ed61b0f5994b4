/*
 * Pairs a menu alert id with a Long version, both with defaults, and passes them through a Parcel
 * as two values in declaration order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class MenuAlert(
  val id: MenuAlertId = MenuAlertId.UNKNOWN_MENU_ALERT_ID,
  val version: Long = 0L
) : Parcelable {

  class Creator : Parcelable.Creator<MenuAlert> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MenuAlert {
      val loader = MenuAlert::class.java.classLoader
      // The enum and the Long are read back boxed, so MenuAlert() round-trips as
      // UNKNOWN_MENU_ALERT_ID with version 0.
      return MenuAlert(
        parcel.readValue(loader) as MenuAlertId,
        parcel.readValue(loader) as Long
      )
    }

    override fun newArray(size: Int): Array<MenuAlert?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(version)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MenuAlert> = Creator()
  }
}
