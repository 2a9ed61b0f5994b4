/*
 * Parcelable type with no properties: writeToParcel adds nothing and createFromParcel consumes
 * nothing, returning a new RegisterCouponResult.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class RegisterCouponResult() : Parcelable {

  class Creator : Parcelable.Creator<RegisterCouponResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): RegisterCouponResult {
      return RegisterCouponResult()
    }

    override fun newArray(size: Int): Array<RegisterCouponResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * This must stay empty as long as createFromParcel reads no values; adding a write here without
   * a matching read would misalign whatever follows in the parcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RegisterCouponResult> = Creator()
  }
}
