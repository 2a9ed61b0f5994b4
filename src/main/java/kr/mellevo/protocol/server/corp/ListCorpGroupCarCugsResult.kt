/*
 * Result holding a list of CorpGroupCarCug, empty by default, which Android parcels as a count
 * followed by each item's own parcel form.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ListCorpGroupCarCugsResult(
  val listCarCugs: List<CorpGroupCarCug> = emptyList(),
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Size first, then each element in order
    out.writeInt(listCarCugs.size)
    for (item in listCarCugs) {
      // Each item writes itself, so the read below must go through CorpGroupCarCug.CREATOR in the
      // same order.
      item.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<ListCorpGroupCarCugsResult> {
    override fun createFromParcel(parcel: Parcel): ListCorpGroupCarCugsResult {
      // A count of 0 gives back an empty list, while a negative count makes the ArrayList
      // constructor throw.
      val size = parcel.readInt()
      val list = ArrayList<CorpGroupCarCug>(size)
      var i = 0
      while (i != size) {
        list.add(CorpGroupCarCug.CREATOR.createFromParcel(parcel))
        i++
      }
      return ListCorpGroupCarCugsResult(
        listCarCugs = list
      )
    }

    override fun newArray(size: Int): Array<ListCorpGroupCarCugsResult?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ListCorpGroupCarCugsResult> = Creator()
  }
}
