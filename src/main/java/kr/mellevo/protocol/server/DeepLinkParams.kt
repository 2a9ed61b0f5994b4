/*
 * Holds a single required url string and parcels it as one value. createFromParcel reads it back
 * with the class's loader and casts it to String.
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
data class DeepLinkParams(
  val url: String
) : Parcelable {

  class Creator : Parcelable.Creator<DeepLinkParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): DeepLinkParams {
      val loader = DeepLinkParams::class.java.classLoader
      return DeepLinkParams(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<DeepLinkParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // url is non-null, so the String cast in Creator always receives a string.
    out.writeValue(url)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DeepLinkParams> = Creator()
  }
}
