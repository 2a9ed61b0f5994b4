/*
 * PseudoLocation is a data class of an optional Location, an integer radius and a display name. It
 * crosses Parcel boundaries by writing each field with writeValue and reading it back with
 * readValue in the same order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class PseudoLocation(
  val location: Location? = null,
  val radius: Int,
  val displayName: String
) : Parcelable {

  class Creator : Parcelable.Creator<PseudoLocation> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PseudoLocation {
      val loader = PseudoLocation::class.java.classLoader
      // Reads must follow the write order in writeToParcel; swapping any two would break the casts
      // or mix up values. A null location is read back as null.
      return PseudoLocation(
        parcel.readValue(loader) as Location?,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<PseudoLocation?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(location)
    out.writeValue(radius)
    out.writeValue(displayName)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PseudoLocation> = Creator()
  }
}

