/*
 * Carries three required strings, an authorization code, a client id and a redirect URI, through
 * JSON models and Android parcels, with no defaults.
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
data class AppleCredential(
  val authorizationCode: String,
  val clientId: String,
  val redirectUri: String
) : Parcelable {

  class Creator : Parcelable.Creator<AppleCredential> {
    /**
     * Reads the three strings by position, in the same order writeToParcel writes them. Swapping
     * two writes would silently swap fields of the same type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): AppleCredential {
      val loader = AppleCredential::class.java.classLoader
      return AppleCredential(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<AppleCredential?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(authorizationCode)
    out.writeValue(clientId)
    out.writeValue(redirectUri)
  }

  /**
   * CREATOR is a static field so the Android framework can locate it.
   */
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AppleCredential> = Creator()
  }
}

