/*
 * Holds one deep-link URL that can be read from JSON and passed between Android components as a
 * Parcelable. A missing URL defaults to the empty string.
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
data class DeepLinkResult(
  val url: String = ""
) : Parcelable {

  class Creator : Parcelable.Creator<DeepLinkResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): DeepLinkResult {
      val loader = DeepLinkResult::class.java.classLoader
      // Reads back the single value that writeToParcel stored and casts it to the String it was
      // written as.
      return DeepLinkResult(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<DeepLinkResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(url)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DeepLinkResult> = Creator()
  }
}
