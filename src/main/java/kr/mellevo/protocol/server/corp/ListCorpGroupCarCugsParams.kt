/*
 * Request parameters holding one groupId, marked for Moshi and kotlinx serialization and passed
 * between Android components as a Parcelable.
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
data class ListCorpGroupCarCugsParams(
  val groupId: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(groupId)
  }

  class Creator : Parcelable.Creator<ListCorpGroupCarCugsParams> {
    /**
     * Reads back the single string that writeToParcel wrote; if a null comes back, the !! throws
     * NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): ListCorpGroupCarCugsParams = ListCorpGroupCarCugsParams(
      groupId = parcel.readString()!!
    )

    override fun newArray(size: Int): Array<ListCorpGroupCarCugsParams?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ListCorpGroupCarCugsParams> = Creator()
  }
}
