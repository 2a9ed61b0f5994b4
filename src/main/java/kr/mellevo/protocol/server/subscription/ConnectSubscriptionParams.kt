/*
 * Marks a connect request that carries no data, yet can still be parcelled and serialized as JSON.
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
class ConnectSubscriptionParams : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes one placeholder int so the parcel holds a value for this object; createFromParcel
    // reads it back to keep the parcel position in step.
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<ConnectSubscriptionParams> {
    override fun createFromParcel(parcel: Parcel): ConnectSubscriptionParams {
      parcel.readInt() // read dummy
      return ConnectSubscriptionParams()
    }

    override fun newArray(size: Int): Array<ConnectSubscriptionParams?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConnectSubscriptionParams> = Creator()
  }
}
