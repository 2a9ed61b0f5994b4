/*
 * GetCsStateViewParams carries no data. Its parcel form is one int marker, which Creator reads and
 * discards before building a fresh instance.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class GetCsStateViewParams : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The class has no properties; a single marker value is written
    parcel.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetCsStateViewParams> = Creator()
  }

  class Creator : Parcelable.Creator<GetCsStateViewParams> {
    override fun createFromParcel(parcel: Parcel): GetCsStateViewParams {
      // The marker is read so the parcel position moves past what writeToParcel wrote; its value
      // is not checked.
      parcel.readInt()
      return GetCsStateViewParams()
    }

    override fun newArray(size: Int): Array<GetCsStateViewParams?> {
      return arrayOfNulls(size)
    }
  }
}
