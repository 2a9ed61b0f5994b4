/*
 * Holds a token and its expiry as a value type that kotlinx.serialization can serialize, Moshi's
 * generated adapter can read, and the hand-written Creator can pass through Android Parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class MobileAuthenticationResult(
  val token: String,

  val expiresAt: Long
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Fields are written token first, then expiresAt, and createFromParcel must read them in the
   * same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(token)
      writeLong(expiresAt)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MobileAuthenticationResult> = Creator()
  }

  class Creator : Parcelable.Creator<MobileAuthenticationResult> {
    override fun createFromParcel(parcel: Parcel): MobileAuthenticationResult {
      // The !! relies on writeToParcel having written a non-null token.
      return MobileAuthenticationResult(
          token = parcel.readString()!!,
          expiresAt = parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<MobileAuthenticationResult?> {
      return arrayOfNulls(size)
    }
  }
}
