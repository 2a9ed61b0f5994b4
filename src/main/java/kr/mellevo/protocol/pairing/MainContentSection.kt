/*
 * MainContentSection has no data, so it writes nothing to a Parcel and its Creator makes a new
 * instance without reading, which keeps the two directions consistent.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class MainContentSection() : Parcelable {

  class Creator : Parcelable.Creator<MainContentSection> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MainContentSection {
      return MainContentSection()
    }

    override fun newArray(size: Int): Array<MainContentSection?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    /**
     * Android uses this static field to rebuild MainContentSection from a Parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<MainContentSection> = Creator()
  }
}
