/*
 * Notice has no fields. writeToParcel writes nothing, and Creator builds a fresh instance without
 * reading the parcel, which keeps both sides in step.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * A plain class rather than a data class, so two Notice instances compare by identity, not as
 * equal.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class Notice() : Parcelable {

  class Creator : Parcelable.Creator<Notice> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Notice {
      return Notice()
    }

    override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Notice> = Creator()
  }
}
