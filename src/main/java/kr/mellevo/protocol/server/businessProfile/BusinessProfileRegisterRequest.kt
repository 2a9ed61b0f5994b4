/*
 * Request payload of six values that is Parcelable and also annotated for Moshi and kotlinx
 * serialization. writeToParcel and createFromParcel share one fixed order, so they must change
 * together.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class BusinessProfileRegisterRequest(
  val token: String,
  val email: String,
  val corpGroupId: Int,
  val billingId: String,
  val isAutoSendEmail: Boolean,
  val oneselfIdentityValue: String
) : Parcelable {

  class Creator : Parcelable.Creator<BusinessProfileRegisterRequest> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): BusinessProfileRegisterRequest {
      val loader = BusinessProfileRegisterRequest::class.java.classLoader
      // corpGroupId and isAutoSendEmail travel boxed through writeValue, so readValue returns an
      // Integer and a Boolean that the casts unbox. A null read for any of the six values would
      // fail its non-null cast.
      return BusinessProfileRegisterRequest(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Boolean,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<BusinessProfileRegisterRequest?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(token)
    out.writeValue(email)
    out.writeValue(corpGroupId)
    out.writeValue(billingId)
    out.writeValue(isAutoSendEmail)
    out.writeValue(oneselfIdentityValue)
  }

  companion object {
    /**
     * Android looks up this static CREATOR field by name to rebuild the request from a Parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<BusinessProfileRegisterRequest> = Creator()
  }
}

