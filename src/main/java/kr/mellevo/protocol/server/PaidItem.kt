/*
 * PaidItem has no fields. writeToParcel writes nothing, and Creator returns a new PaidItem without
 * reading, which keeps both sides in step.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * A plain class, so equality is identity: two PaidItem() values are not equal.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class PaidItem() : Parcelable {

  class Creator : Parcelable.Creator<PaidItem> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PaidItem {
      return PaidItem()
    }

    override fun newArray(size: Int): Array<PaidItem?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PaidItem> = Creator()
  }
}
