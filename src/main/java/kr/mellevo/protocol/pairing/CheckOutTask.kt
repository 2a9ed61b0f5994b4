/*
 * CheckOutTask has no fields, so parcelling writes nothing and the Creator builds a new instance
 * without reading, keeping both directions in step as long as neither side adds data.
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
class CheckOutTask() : Parcelable {

  class Creator : Parcelable.Creator<CheckOutTask> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CheckOutTask {
      return CheckOutTask()
    }

    override fun newArray(size: Int): Array<CheckOutTask?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    /**
     * Android looks up this static field to recreate instances.
     */
    @JvmField val CREATOR: Parcelable.Creator<CheckOutTask> = Creator()
  }
}
