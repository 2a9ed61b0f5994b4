/*
 * Wraps a single Long in a value type that can travel through an Android Parcel and be mapped by
 * kotlinx.serialization and Moshi. Its parcel form is just that one long.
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
data class Int64Value(
  val value: Long
) : Parcelable {

  class Creator : Parcelable.Creator<Int64Value> {
    override fun createFromParcel(parcel: Parcel): Int64Value {
      return Int64Value(parcel.readLong())
    }

    override fun newArray(size: Int): Array<Int64Value?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Must stay in step with createFromParcel, which reads exactly this one long back.
    out.writeLong(value)
  }

  companion object {
    @JvmField final val CREATOR: Parcelable.Creator<Int64Value> = Creator()
  }
}
