/*
 * Holds a list of MainLayoutItem and a uuid string, and moves them through Parcels. writeToParcel
 * writes the item count, then each item through its own writeToParcel, then the uuid.
 * createFromParcel reads them back in exactly that order, so the two sides must change together.
 */
package kr.mellevo.protocol.config.app

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetMainLayoutResult(
  val layoutItems: List<MainLayoutItem> = emptyList(),
  val uuid: String,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(layoutItems.size)
    for (item in layoutItems) {
      item.writeToParcel(out, flags)
    }
    out.writeString(uuid)
  }

  companion object {

    @JvmField
    val CREATOR: Creator<GetMainLayoutResult> = object : Creator<GetMainLayoutResult> {

      override fun createFromParcel(parcel: Parcel): GetMainLayoutResult {
        val size = parcel.readInt()
        val layoutItems = ArrayList<MainLayoutItem>(size)
        var index = 0
        // The loop runs exactly size times, and a count of 0 gives an empty list.
        while (index != size) {
          layoutItems.add(MainLayoutItem.CREATOR.createFromParcel(parcel))
          index++
        }
        // uuid is read only after every item has been read, and !! throws if the parcel held a
        // null string there.
        return GetMainLayoutResult(
          layoutItems = layoutItems,
          uuid = parcel.readString()!!,
        )
      }

      override fun newArray(size: Int): Array<GetMainLayoutResult?> = arrayOfNulls(size)
    }
  }
}
