/*
 * Holds a driver license verification outcome and carries it through JSON, via the generated Moshi
 * adapter, and through Android Parcels, where resultCode travels as its enum name followed by
 * resultMessage.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class VerifyDriverLicenseInformationResult(
  val resultCode: ResultCode = ResultCode.UNKNOWN_RESULT_CODE,
  val resultMessage: String,
) : Parcelable {
  @KeepClassMembers
  enum class ResultCode {
    @DefaultEnumValue
    UNKNOWN_RESULT_CODE,
    INVALID_PARAMS,
    VERIFIED,
    HOLD,
    ERROR
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // This order must match createFromParcel, which reads the code first and the message second.
    out.writeString(resultCode.name)
    out.writeString(resultMessage)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<VerifyDriverLicenseInformationResult> =
        object : Parcelable.Creator<VerifyDriverLicenseInformationResult> {
            // valueOf throws IllegalArgumentException for a name outside ResultCode, and a null
            // string fails on the !!.
            override fun createFromParcel(parcel: Parcel): VerifyDriverLicenseInformationResult =
                VerifyDriverLicenseInformationResult(
        ResultCode.valueOf(parcel.readString()!!), parcel.readString()!!)

            override fun newArray(size: Int): Array<VerifyDriverLicenseInformationResult?> =
                arrayOfNulls(size)
        }
  }
}
