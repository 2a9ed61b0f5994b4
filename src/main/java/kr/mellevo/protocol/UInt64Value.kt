/*
 * Wraps a single Long so that it can be sent as a Parcelable and turned into JSON through a
 * generated Moshi adapter. Its parcel form is just that one long value.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class UInt64Value(
  val value: Long,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(value)
  }

  companion object {

    @JvmField
    val CREATOR: Creator<UInt64Value> = object : Creator<UInt64Value> {

      // Reads exactly the one long that writeToParcel wrote, so the reader and the writer stay in
      // step.
      override fun createFromParcel(parcel: Parcel): UInt64Value = UInt64Value(
        value = parcel.readLong(),
      )

      override fun newArray(size: Int): Array<UInt64Value?> = arrayOfNulls(size)
    }
  }
}
