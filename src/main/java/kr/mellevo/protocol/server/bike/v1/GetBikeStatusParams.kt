/*
 * Represents a request with no fields, so its Parcel form is empty. writeToParcel writes nothing,
 * and Creator builds a new instance without reading.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class GetBikeStatusParams() : Parcelable {

  class Creator : Parcelable.Creator<GetBikeStatusParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetBikeStatusParams {
      // Reads nothing because writeToParcel wrote nothing. Reading here would consume data that
      // belongs to whatever follows in the Parcel.
      return GetBikeStatusParams()
    }

    override fun newArray(size: Int): Array<GetBikeStatusParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetBikeStatusParams> = Creator()
  }
}
