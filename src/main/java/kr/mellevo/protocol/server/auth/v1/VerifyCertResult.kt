/*
 * Holds one certificate status and moves it across Android Parcels and JSON. A status left out
 * defaults to the first declared CertStatus constant.
 */
package kr.mellevo.protocol.server.auth.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class VerifyCertResult(
  val status: CertStatus = CertStatus.values()[0]
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VerifyCertResult> = Creator()
  }
  class Creator : Parcelable.Creator<VerifyCertResult> {
    /**
     * Reverses writeToParcel by passing the stored name through valueOf, so a null or unknown name
     * throws instead of falling back to the default.
     */
    override fun createFromParcel(parcel: Parcel): VerifyCertResult = VerifyCertResult(
      status = CertStatus.valueOf(parcel.readString()!!)
    )
    override fun newArray(size: Int): Array<VerifyCertResult?> = arrayOfNulls(size)
  }
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(status.name)
  }
}
