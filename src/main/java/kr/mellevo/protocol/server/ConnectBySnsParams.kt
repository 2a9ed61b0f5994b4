/*
 * Parameters for connecting through an SNS provider: the provider, two tokens and an optional
 * Apple credential. writeToParcel and CREATOR must use the same field order. That order is
 * provider name, token, a 0/1 presence flag followed by the credential when it is 1, then
 * snsToken.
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
data class ConnectBySnsParams(
  val provider: SnsProvider = SnsProvider.values()[0],
  val token: String,
  val appleCredential: AppleCredential? = null,
  val snsToken: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The provider is stored by name, so valueOf on read fails if that constant is renamed or
    // removed.
    parcel.writeString(provider.name)
    parcel.writeString(token)
    if (appleCredential == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        appleCredential.writeToParcel(parcel, flags)
    }
    parcel.writeString(snsToken)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<ConnectBySnsParams> {
      override fun createFromParcel(parcel: Parcel): ConnectBySnsParams {
        return ConnectBySnsParams(
        SnsProvider.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else AppleCredential.CREATOR.createFromParcel(parcel),
        parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<ConnectBySnsParams?> = arrayOfNulls(size)
    }
  }
}
