/*
 * Wraps a Double so it can move through Moshi, kotlinx.serialization and Android Parcels as an
 * object.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class DoubleValue(val value: Double) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) =
    dest.writeDouble(value)

  class Creator : Parcelable.Creator<DoubleValue> {
    override fun createFromParcel(source: Parcel): DoubleValue =
      DoubleValue(source.readDouble())

    override fun newArray(size: Int): Array<out DoubleValue?> =
      arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DoubleValue> = Creator()
  }
}
