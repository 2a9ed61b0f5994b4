/*
 * Holds the list of photo URIs produced by a photo request and lets it travel as an Android
 * Parcel; the list is the only value written to the Parcel and read back from it.
 */
package kr.mellevo.protocol.mobile.webbridge.photo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class TakePhotoResult(
  val photoUriList: List<String> = emptyList()
) : Parcelable {
  companion object {

    @Suppress("UNUSED")
    @JvmField
    val CREATOR: Parcelable.Creator<TakePhotoResult> = Creator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeStringList(photoUriList)
  }

  class Creator : Parcelable.Creator<TakePhotoResult> {
    /**
     * Reads back the list that writeToParcel wrote; the !! assumes the Parcel holds a non-null
     * list at this position.
     */
    override fun createFromParcel(parcel: Parcel): TakePhotoResult =
        TakePhotoResult(parcel.createStringArrayList()!!)

    override fun newArray(size: Int): Array<TakePhotoResult?> = arrayOfNulls(size)
  }
}
