/*
 * An empty result type that can be parcelled and read or written as JSON. Parcelling writes a
 * single int, and the nested Creator reads one int back, discards it and returns a new instance.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class RemovePaymentCardResult : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The value carries no data; createFromParcel reads it only to keep the parcel position
    // aligned.
    dest.writeInt(1)
  }

  class Creator : Parcelable.Creator<RemovePaymentCardResult> {
    override fun createFromParcel(source: Parcel): RemovePaymentCardResult {
      // The value read here is discarded.
      source.readInt()
      return RemovePaymentCardResult()
    }

    override fun newArray(size: Int): Array<RemovePaymentCardResult?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RemovePaymentCardResult> = Creator()
  }
}
