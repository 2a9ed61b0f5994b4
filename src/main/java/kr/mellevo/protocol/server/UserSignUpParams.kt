/*
 * Sign-up request with five required strings, an optional referrer id and external channel wrapped
 * in StringValue, and optional MarketingAgreements. It is Parcelable: writeToParcel writes all
 * eight values with writeValue in constructor order, and createFromParcel reads them back in that
 * order, casting each to its declared type.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class UserSignUpParams(
  val email: String,
  val password: String,
  val authConfirmKey: String,
  val phoneNumber: String,
  val name: String,
  val referrerId: StringValue? = null,
  val marketingAgreements: MarketingAgreements? = null,
  val externalChannel: StringValue? = null
) : Parcelable {

  class Creator : Parcelable.Creator<UserSignUpParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): UserSignUpParams {
      // Positions must line up exactly: the fifth value read becomes name, the sixth referrerId
      // and the seventh marketingAgreements. A reorder of writes silently swaps the five strings
      // or fails a cast for the wrapped values.
      val loader = UserSignUpParams::class.java.classLoader
      return UserSignUpParams(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as StringValue?,
        parcel.readValue(loader) as MarketingAgreements?,
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<UserSignUpParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(email)
    out.writeValue(password)
    out.writeValue(authConfirmKey)
    out.writeValue(phoneNumber)
    out.writeValue(name)
    out.writeValue(referrerId)
    out.writeValue(marketingAgreements)
    out.writeValue(externalChannel)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UserSignUpParams> = Creator()
  }
}

