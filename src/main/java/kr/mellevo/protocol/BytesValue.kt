/*
 * Holds a byte array so it can pass through Moshi, kotlinx.serialization and Android Parcels. Its
 * hash code and its toString are built from the array's contents, not from its identity.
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
data class BytesValue(val value: ByteArray) : Parcelable {

  override fun hashCode(): Int = value.contentHashCode()

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) =
    dest.writeByteArray(value)

  override fun toString(): String =
    "BytesValue(value=${value.contentToString()})"

  class Creator : Parcelable.Creator<BytesValue> {
    override fun createFromParcel(source: Parcel): BytesValue =
      BytesValue(source.createByteArray()!!)

    override fun newArray(size: Int): Array<out BytesValue?> =
      arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BytesValue> = Creator()
  }
}
