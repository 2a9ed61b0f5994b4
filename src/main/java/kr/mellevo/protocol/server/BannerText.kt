/*
 * Holds a banner's text with its kind for Android parcels, Kotlin serialization and Moshi JSON;
 * writeToParcel and Creator must keep the same field order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.annotate.DefaultEnumValue
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class BannerText(
  val type: Type = Type.values()[0],
  val text: String
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The enum goes by name, so renaming a constant breaks reading older parcels.
    out.writeString(type.name)
    out.writeString(text)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BannerText> = Creator()
  }

  class Creator : Parcelable.Creator<BannerText> {
    /**
     * Reads in write order; a null string or unknown name throws.
     */
    override fun createFromParcel(parcel: Parcel) = BannerText(
      parcel.readString()!!.let { Type.valueOf(it) },
      parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<BannerText>(size)
  }

  @KeepClassMembers
  enum class Type {
    @DefaultEnumValue UNKNOWN_TEXT_TYPE, HEADER, TEXT, FOOTER
  }
}
