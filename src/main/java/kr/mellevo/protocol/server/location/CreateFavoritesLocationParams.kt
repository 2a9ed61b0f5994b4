/*
 * Request payload for creating a favorite place: a name, a location, a FavoritesLocation.Type and
 * an optional memo for the start location. The Parcelable support writes and reads the four values
 * in declaration order.
 */
package kr.mellevo.protocol.server.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CreateFavoritesLocationParams(
  val name: String,
  val location: Location,
  val type: FavoritesLocation.Type,
  val startLocationMemo: StringValue? = null
) : Parcelable {

  class Creator : Parcelable.Creator<CreateFavoritesLocationParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CreateFavoritesLocationParams {
      val loader = CreateFavoritesLocationParams::class.java.classLoader
      // startLocationMemo alone is cast as nullable, since it defaults to null and writeValue
      // records that null. The other three values must be present.
      return CreateFavoritesLocationParams(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Location,
        parcel.readValue(loader) as FavoritesLocation.Type,
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<CreateFavoritesLocationParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(name)
    out.writeValue(location)
    out.writeValue(type)
    out.writeValue(startLocationMemo)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CreateFavoritesLocationParams> = Creator()
  }
}
