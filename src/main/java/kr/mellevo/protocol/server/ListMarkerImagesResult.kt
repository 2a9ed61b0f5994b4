/*
 * Holds a list of MarkerImage values that defaults to empty, and writes it into a Parcel as a
 * count followed by each image's own parcel form. Creator reads the count, then calls
 * MarkerImage.CREATOR that many times in order.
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
public data class ListMarkerImagesResult(
  public val markerImages: List<MarkerImage> = emptyList(),
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Size first, then each item written directly.
    dest.writeInt(markerImages.size)
    for (markerImage in markerImages) {
      markerImage.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ListMarkerImagesResult> = Creator()
  }

  public class Creator : Parcelable.Creator<ListMarkerImagesResult> {
    override fun createFromParcel(source: Parcel): ListMarkerImagesResult {
      val size = source.readInt()
      val markerImages = ArrayList<MarkerImage>(size)
      var index = 0
      // A count of zero skips the loop. A negative count would already have made the ArrayList
      // constructor throw.
      while (index != size) {
        markerImages.add(MarkerImage.CREATOR.createFromParcel(source))
        index++
      }
      return ListMarkerImagesResult(
          markerImages = markerImages,
      )
    }

    override fun newArray(size: Int): Array<ListMarkerImagesResult?> =
        arrayOfNulls(size)
  }
}
