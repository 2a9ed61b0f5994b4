/*
 * Wraps one Int for JSON and Parcel transfer. In the Parcel it is the raw int written by writeInt
 * and read by readInt, with no type tag and no null case.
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
data class Int32Value(
  val value: Int
) : Parcelable {

  class Creator : Parcelable.Creator<Int32Value> {
    override fun createFromParcel(parcel: Parcel): Int32Value {
      return Int32Value(parcel.readInt())
    }

    override fun newArray(size: Int): Array<Int32Value?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(value)
  }

  companion object {
    @JvmField final val CREATOR: Parcelable.Creator<Int32Value> = Creator()
  }
}
