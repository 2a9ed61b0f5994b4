/*
 * Holds one image URL string for a zone. It crosses Android Parcels as a single tagged value:
 * writeToParcel writes it and Creator reads it back.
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
data class ZoneAttribute(
  val imageUrl: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<ZoneAttribute> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ZoneAttribute {
      val loader = ZoneAttribute::class.java.classLoader
      // readValue returns the one value that writeToParcel wrote. The non-null String cast matches
      // imageUrl, which can never hold null.
      return ZoneAttribute(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<ZoneAttribute?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(imageUrl)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ZoneAttribute> = Creator()
  }
}
