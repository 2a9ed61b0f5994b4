/*
 * An object with no fields that can still be parceled and serialized. Its parcel form is one int,
 * 1, which createFromParcel reads and discards.
 */
package kr.mellevo.protocol.config.app

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetMainLayoutParams : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  companion object {

    @JvmField
    val CREATOR: Creator<GetMainLayoutParams> = object : Creator<GetMainLayoutParams> {

      override fun createFromParcel(parcel: Parcel): GetMainLayoutParams {
        // The placeholder int must be consumed even though it is ignored, so that anything
        // parceled after this object lines up.
        parcel.readInt()
        return GetMainLayoutParams()
      }

      override fun newArray(size: Int): Array<GetMainLayoutParams?> = arrayOfNulls(size)
    }
  }
}
