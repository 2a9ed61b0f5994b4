/*
 * Request payload holding a required PIN number and an optional issuer wrapped in StringValue.
 * Parcel support writes pinNumber and then issuer with writeValue, and createFromParcel reads them
 * in that order, casting the second to a nullable StringValue so that an absent issuer round-trips
 * as null.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class RegisterMobileVoucherParams(
  val pinNumber: String,
  val issuer: StringValue? = null
) : Parcelable {

  class Creator : Parcelable.Creator<RegisterMobileVoucherParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): RegisterMobileVoucherParams {
      val loader = RegisterMobileVoucherParams::class.java.classLoader
      return RegisterMobileVoucherParams(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<RegisterMobileVoucherParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Keep this order in step with the constructor arguments in createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(pinNumber)
    out.writeValue(issuer)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RegisterMobileVoucherParams> = Creator()
  }
}

