/*
 * Holds a carousel's optional size and its list of items, and flattens itself into an Android
 * Parcel. CREATOR reads the parcel back in the same order: a presence flag and the size, then an
 * item count and each item.
 */
package kr.mellevo.protocol.config.app.v6

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.v5.CollectionItemV5

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CollectionCarouselV6(
  val componentSize: Size? = null,
  val items: List<CollectionItemV5> = emptyList()
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The 0 or 1 flag comes before the size so that createFromParcel knows whether a Size follows.
    // Both sides must stay in step.
    if (componentSize == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        componentSize.let {
            it.writeToParcel(dest, flags)
        }
    }
    // The count lets List(n) read exactly n items back. With two items, the parcel holds 2
    // followed by both items.
    dest.writeInt(items.size)
    for (item in items) {
        item.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CollectionCarouselV6> = object : Parcelable.Creator<CollectionCarouselV6> {
      override fun createFromParcel(parcel: Parcel): CollectionCarouselV6 = CollectionCarouselV6(
        componentSize = if (parcel.readInt() == 0) null else Size.CREATOR.createFromParcel(parcel),
        items = List(parcel.readInt()) { CollectionItemV5.CREATOR.createFromParcel(parcel) },
      )

      override fun newArray(size: Int): Array<CollectionCarouselV6?> = arrayOfNulls(size)
    }
  }
}
