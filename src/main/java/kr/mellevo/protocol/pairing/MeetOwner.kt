/*
 * MeetOwner wraps a list of ImageFileDTO, empty by default, and parcels it as a single value
 * written with writeValue and read back with readValue.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.ImageFileDTO
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class MeetOwner(
  val images: List<ImageFileDTO> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<MeetOwner> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MeetOwner {
      val loader = MeetOwner::class.java.classLoader
      // The list cast is unchecked, so element types are not verified here; a mismatch would only
      // show when the elements are used.
      return MeetOwner(
        parcel.readValue(loader) as List<ImageFileDTO>
      )
    }

    override fun newArray(size: Int): Array<MeetOwner?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(images)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MeetOwner> = Creator()
  }
}

