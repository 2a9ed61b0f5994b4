/*
 * Wraps one non-null string as a value type. Its Parcel code is written by hand. Moshi finds
 * StringValueJsonAdapter for its JSON form.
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
data class StringValue(val value: String) : Parcelable {

  class Creator : Parcelable.Creator<StringValue> {
    /**
     * Reads back the single string that writeToParcel wrote. The non-null assertion throws if the
     * parcel holds null at that position.
     */
    override fun createFromParcel(parcel: Parcel): StringValue = StringValue(parcel.readString()!!)

    override fun newArray(size: Int): Array<StringValue?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(value)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<StringValue> = Creator()
  }
}
