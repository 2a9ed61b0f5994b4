/*
 * Carries no state: writeToParcel writes nothing, and Creator returns a new ResizeSpec without
 * reading the parcel. As a plain class with no equals override, its instances compare by identity,
 * so a round trip never yields an equal object.
 */
package kr.mellevo.protocol.mobile.webbridge.camera

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class ResizeSpec() : Parcelable {

  class Creator : Parcelable.Creator<ResizeSpec> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ResizeSpec {
      return ResizeSpec()
    }

    override fun newArray(size: Int): Array<ResizeSpec?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ResizeSpec> = Creator()
  }
}
