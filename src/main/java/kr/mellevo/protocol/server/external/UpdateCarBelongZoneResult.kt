/*
 * Defines an empty result type that Android parcels, Moshi JSON and kotlinx serialization can all
 * carry. Parcel writing and reading each handle one int and nothing else.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
class UpdateCarBelongZoneResult() : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The class has no fields; only a marker value is written
    dest.writeInt(1) 
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateCarBelongZoneResult> = Creator()
  }

  class Creator : Parcelable.Creator<UpdateCarBelongZoneResult> {
    override fun createFromParcel(source: Parcel): UpdateCarBelongZoneResult {
      // Consumes the int written by writeToParcel so the parcel stays aligned for later reads; its
      // value is ignored.
      source.readInt()
      return UpdateCarBelongZoneResult()
    }

    override fun newArray(size: Int) = arrayOfNulls<UpdateCarBelongZoneResult?>(size)
  }
}
