/*
 * Holds no fields, so parceling is empty in both directions: writeToParcel adds nothing, and
 * Creator builds a new GetDeviceInfoParams without touching the parcel. As a plain class without
 * equals, instances are compared by identity.
 */
package kr.mellevo.protocol.mobile.webbridge.device

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class GetDeviceInfoParams() : Parcelable {

  class Creator : Parcelable.Creator<GetDeviceInfoParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetDeviceInfoParams {
      return GetDeviceInfoParams()
    }

    /**
     * The array has the requested length, and every slot starts null for the caller to fill.
     */
    override fun newArray(size: Int): Array<GetDeviceInfoParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetDeviceInfoParams> = Creator()
  }
}
