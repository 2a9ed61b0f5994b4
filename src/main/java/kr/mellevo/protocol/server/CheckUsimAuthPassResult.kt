/*
 * Holds a single pass/fail flag that moves across Android parcels, Moshi JSON and kotlinx
 * serialization. writeToParcel and CREATOR must agree on one int slot. True is written as 1, and
 * any nonzero int reads back as true.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CheckUsimAuthPassResult(
  val isPass: Boolean
) : Parcelable {
  override fun describeContents(): Int {
    // No file descriptors are written, so the content flags are zero.
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (isPass) 1 else 0)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<CheckUsimAuthPassResult> {
      override fun createFromParcel(parcel: Parcel): CheckUsimAuthPassResult {
        return CheckUsimAuthPassResult(parcel.readInt() != 0)
      }

      override fun newArray(size: Int): Array<CheckUsimAuthPassResult?> = arrayOfNulls(size)
    }
  }
}
