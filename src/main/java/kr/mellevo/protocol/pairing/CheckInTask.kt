/*
 * CheckInTask holds no data, so its Parcelable form is empty: writeToParcel writes nothing and the
 * Creator returns a new instance without reading, which keeps the two sides in step.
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
class CheckInTask() : Parcelable {

  class Creator : Parcelable.Creator<CheckInTask> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CheckInTask {
      return CheckInTask()
    }

    override fun newArray(size: Int): Array<CheckInTask?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    /**
     * Android locates the Creator through this static field.
     */
    @JvmField val CREATOR: Parcelable.Creator<CheckInTask> = Creator()
  }
}
