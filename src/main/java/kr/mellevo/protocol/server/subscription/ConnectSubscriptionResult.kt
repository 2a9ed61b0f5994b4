/*
 * Holds a server message string that can be passed as a Parcelable and serialized as JSON; the
 * parcel holds just that string.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ConnectSubscriptionResult(
    val message: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(message)
  }

  class Creator : Parcelable.Creator<ConnectSubscriptionResult> {
    override fun createFromParcel(parcel: Parcel): ConnectSubscriptionResult {
      // Reads the string from the position where writeToParcel put it; the !! throws if the parcel
      // holds null there.
      return ConnectSubscriptionResult(
          message = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<ConnectSubscriptionResult?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConnectSubscriptionResult> = Creator()
  }
}
