/*
 * Holds a single height, defaulting to 0, that can travel over Android parcels or JSON. The nested
 * Creator rebuilds an instance by reading the one value writeToParcel stores.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class HorizontalSpacerV4(
  val height: Int = 0
) : Parcelable {

  class Creator : Parcelable.Creator<HorizontalSpacerV4> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): HorizontalSpacerV4 {
      val loader = HorizontalSpacerV4::class.java.classLoader
      // readValue returns Any?, so a null or non-Int value in the parcel fails the cast and
      // throws.
      return HorizontalSpacerV4(
        parcel.readValue(loader) as Int
      )
    }

    override fun newArray(size: Int): Array<HorizontalSpacerV4?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(height)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<HorizontalSpacerV4> = Creator()
  }
}
