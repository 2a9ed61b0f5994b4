/*
 * Holds a delivery region's id, url and update time, and lets Android flatten it into a Parcel and
 * rebuild it from one through the CREATOR below.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class DeliveryRegion(
  val id: String,
  val url: String,
  val updatedAt: Long
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the fields in the same order createFromParcel reads them back; changing one order
   * without the other swaps the two strings.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(url)
    dest.writeLong(updatedAt)
  }

  class Creator : Parcelable.Creator<DeliveryRegion> {

    override fun createFromParcel(source: Parcel): DeliveryRegion = DeliveryRegion(
      source.readString()!!,
      source.readString()!!,
      source.readLong()
    )

    override fun newArray(size: Int): Array<DeliveryRegion?> = arrayOfNulls(size)

  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<DeliveryRegion> = Creator()

  }

}
