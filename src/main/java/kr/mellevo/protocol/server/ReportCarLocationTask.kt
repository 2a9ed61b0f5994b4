/*
 * Holds a server task's optional car location, optional return location and a flag saying whether
 * the car location may be changed, and carries it as kotlinx, Moshi or Android Parcel data.
 * writeToParcel and CREATOR must keep the same field order, because a Parcel stores no field
 * names.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.AddressedLocation

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReportCarLocationTask(
  val carLocation: AddressedLocation? = null,
  val returnLocation: ReturnLocation? = null,
  val canChangeCarLocation: Boolean
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading 0 or 1 tells the reader whether any AddressedLocation data follows.
    if (carLocation == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        carLocation.let {
            it.writeToParcel(dest, flags)
        }
    }
    dest.writeParcelable(returnLocation, flags)
    dest.writeInt(if (canChangeCarLocation) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReportCarLocationTask> = object : Parcelable.Creator<ReportCarLocationTask> {
      // Reads in write order: the null flag, the AddressedLocation if the flag is not 0, the
      // ReturnLocation through its class loader, then the boolean stored as 1 or 0.
      override fun createFromParcel(parcel: Parcel): ReportCarLocationTask = ReportCarLocationTask(
        carLocation = if (parcel.readInt() == 0) null else AddressedLocation.CREATOR.createFromParcel(parcel),
        returnLocation = parcel.readParcelable<ReturnLocation>(ReturnLocation::class.java.classLoader),
        canChangeCarLocation = parcel.readInt() != 0,
      )

      override fun newArray(size: Int): Array<ReportCarLocationTask?> = arrayOfNulls(size)
    }
  }
}
