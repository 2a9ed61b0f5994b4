/*
 * Wraps one optional message string, null by default, and moves it through Parcels as a single
 * tagged value.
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
data class GetBikeEnforceReturnMessageResult(
  val message: String? = null
) : Parcelable {

  class Creator : Parcelable.Creator<GetBikeEnforceReturnMessageResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetBikeEnforceReturnMessageResult {
      val loader = GetBikeEnforceReturnMessageResult::class.java.classLoader
      return GetBikeEnforceReturnMessageResult(
        parcel.readValue(loader) as String?
      )
    }

    override fun newArray(size: Int): Array<GetBikeEnforceReturnMessageResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(message)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetBikeEnforceReturnMessageResult> = Creator()
  }
}
