/*
 * Models a server result that carries no data, yet still supports Moshi, kotlinx.serialization and
 * Android Parcel transfer.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class UpdatePushAsOpenResult : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // createFromParcel reads back exactly this one int, so the two must change together.
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UpdatePushAsOpenResult> {
    override fun createFromParcel(parcel: Parcel): UpdatePushAsOpenResult {
      parcel.readInt()
      return UpdatePushAsOpenResult()
    }
    override fun newArray(size: Int): Array<UpdatePushAsOpenResult?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UpdatePushAsOpenResult> = Creator()
  }
}
