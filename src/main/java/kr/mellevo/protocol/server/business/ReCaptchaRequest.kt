/*
 * Holds a reCAPTCHA token, site key and user action, and moves them through Android parcels by
 * hand. writeToParcel writes the three values as strings in field order. Creator reads them back
 * in that same order and rebuilds the enum from its name.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ReCaptchaRequest(
  val token: String,
  val siteKey: String,
  val userAction: ReCaptchaUserAction = ReCaptchaUserAction.UNKNOWN_USER_ACTION,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(token)
      writeString(siteKey)
      // The enum is stored by name, so valueOf in createFromParcel throws IllegalArgumentException
      // if that constant is renamed or removed in between.
      writeString(userAction.name)
    }
  }

  @KeepClassMembers
  enum class ReCaptchaUserAction {
    @DefaultEnumValue
    UNKNOWN_USER_ACTION,
    BUSINESS_INTRODUCTION_INQUIRY,
    BUSINESS_BRAND_EDM,
    BUSINESS_TEST,
  }

  class Creator : Parcelable.Creator<ReCaptchaRequest> {
    /**
     * Reads must follow the write order token, siteKey, userAction.
     */
    override fun createFromParcel(parcel: Parcel) = ReCaptchaRequest(
      parcel.readString()!!,
      parcel.readString()!!,
      ReCaptchaUserAction.valueOf(parcel.readString()!!),
    )

    override fun newArray(size: Int): Array<ReCaptchaRequest?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReCaptchaRequest> = Creator()
  }
}
