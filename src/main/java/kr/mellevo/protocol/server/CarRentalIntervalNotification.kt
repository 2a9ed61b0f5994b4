/*
 * Carries a notification with a required id and a message that defaults to empty. It moves across
 * Android parcels by writing both strings in order and reading them back in the same order.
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
data class CarRentalIntervalNotification(
  val id: String,
  val message: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<CarRentalIntervalNotification> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarRentalIntervalNotification {
      val loader = CarRentalIntervalNotification::class.java.classLoader
      return CarRentalIntervalNotification(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<CarRentalIntervalNotification?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The write order must match the read order in Creator. Both fields are always written, so the
   * message default never applies when unparcelling.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(message)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarRentalIntervalNotification> = Creator()
  }
}
