/*
 * Wraps one Boolean for JSON and Parcel transfer. In the Parcel it is a single int, 1 for true and
 * 0 for false, and reading treats any nonzero int as true.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class BoolValue(
  val value: Boolean
) : Parcelable {

  class Creator : Parcelable.Creator<BoolValue> {
    override fun createFromParcel(parcel: Parcel): BoolValue {
      return BoolValue(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<BoolValue?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (value) 1 else 0)
  }

  companion object {
    @JvmField final val CREATOR: Parcelable.Creator<BoolValue> = Creator()
  }
}
