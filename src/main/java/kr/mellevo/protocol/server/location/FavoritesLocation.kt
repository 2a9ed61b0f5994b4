/*
 * A saved favorite place: an optional id, a name, a type, an optional addressed location and an
 * optional start-location memo. Every property has a default, so a call with no arguments is
 * valid. The same property order drives both writeToParcel and Creator.createFromParcel.
 */
package kr.mellevo.protocol.server.location

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class FavoritesLocation(
  val id: StringValue? = null,
  val name: String = "",
  val type: FavoritesLocation.Type = FavoritesLocation.Type.UNKNOWN_FAVORITES_LOCATION_TYPE,
  val location: AddressedLocation? = null,
  val startLocationMemo: StringValue? = null
) : Parcelable {

  @KeepClassMembers
  enum class Type {
    @DefaultEnumValue
    UNKNOWN_FAVORITES_LOCATION_TYPE,
    HOME,
    COMPANY,
    ETC,
  }

  class Creator : Parcelable.Creator<FavoritesLocation> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): FavoritesLocation {
      val loader = FavoritesLocation::class.java.classLoader
      // name and type are cast as non-null. They may be empty or UNKNOWN, but writeToParcel writes
      // a real value for both.
      return FavoritesLocation(
        parcel.readValue(loader) as StringValue?,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as FavoritesLocation.Type,
        parcel.readValue(loader) as AddressedLocation?,
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<FavoritesLocation?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(type)
    out.writeValue(location)
    out.writeValue(startLocationMemo)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FavoritesLocation> = Creator()
  }
}
