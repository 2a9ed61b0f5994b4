/*
 * Holds the one message string returned for a disconnect, moved through a Parcel as a single
 * string and through JSON by its own adapter.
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
data class DisconnectSubscriptionResult(
    val message: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // writeString accepts null, but message is non-null, so the reader's !! holds for parcels
    // written here.
    out.writeString(message)
  }

  class Creator : Parcelable.Creator<DisconnectSubscriptionResult> {
    override fun createFromParcel(parcel: Parcel): DisconnectSubscriptionResult {
      // Reads back the one string writeToParcel wrote; a parcel that holds null at this position
      // throws a NullPointerException at the !! instead of building an instance.
      return DisconnectSubscriptionResult(
          message = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<DisconnectSubscriptionResult?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DisconnectSubscriptionResult> = Creator()
  }
}
