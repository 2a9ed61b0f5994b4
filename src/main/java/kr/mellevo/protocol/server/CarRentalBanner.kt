/*
 * Holds a car rental banner's title, description, deep link and optional discount and image, and
 * flattens it into an Android Parcel and back. writeToParcel and Creator.createFromParcel must use
 * the same field order, with each nullable field preceded by an int presence flag.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.Int32Value

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CarRentalBanner(
    val title: String,
    val description: String,
    val deepLink: String,
    val discountPrice: Int32Value? = null,
    val adImage: ImageFileDTO? = null
): Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(title)
      writeString(description)
      writeString(deepLink)
      // Writes 0 when absent, or 1 followed by the value's own parcel data, so the reader knows
      // whether to consume those bytes.
      if(discountPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        discountPrice.writeToParcel(out, flags)
      }
      if(adImage == null) {
        writeInt(0)
      } else {
        writeInt(1)
        adImage.writeToParcel(out, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarRentalBanner> = Creator()
  }

  class Creator : Parcelable.Creator<CarRentalBanner> {
    /**
     * Reads in exactly the order writeToParcel wrote; the three strings are asserted non-null, so
     * a null string in the parcel throws.
     */
    override fun createFromParcel(parcel: Parcel): CarRentalBanner = with(parcel) {
      CarRentalBanner(
          readString()!!,
          readString()!!,
          readString()!!,
          if (readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
          if (readInt() == 0) null else ImageFileDTO.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<CarRentalBanner?> {
      return arrayOfNulls(size)
    }
  }
}
