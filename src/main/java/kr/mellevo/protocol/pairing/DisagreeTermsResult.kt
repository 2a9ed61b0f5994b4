/*
 * Wraps an optional OwnerTermsAgreement and parcels it behind a presence flag. writeToParcel emits
 * 0 when the agreement is absent, or 1 followed by the agreement's own parcel data.
 * createFromParcel reads the flag back to decide whether to call OwnerTermsAgreement.CREATOR.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class DisagreeTermsResult(
    val termsAgreement: OwnerTermsAgreement? = null
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The elvis branch runs only when termsAgreement is null, since also returns its non-null
    // receiver.
    termsAgreement?.also {
      dest.writeInt(1)
      it.writeToParcel(dest, flags)
    } ?: dest.writeInt(0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<DisagreeTermsResult> =
        object : Parcelable.Creator<DisagreeTermsResult> {

      override fun createFromParcel(source: Parcel): DisagreeTermsResult? {
        return source.readInt().run {
          var termsAgreement1: OwnerTermsAgreement? = null
          // Example: a parcel holding just 0 gives DisagreeTermsResult(null), while a leading 1
          // means the agreement's data follows and is read in the order it was written.
          if (this != 0) {
            termsAgreement1 = OwnerTermsAgreement.CREATOR.createFromParcel(source)
          }
          DisagreeTermsResult(termsAgreement1)
        }
      }

      override fun newArray(size: Int): Array<DisagreeTermsResult?>? {
        return arrayOfNulls(size)
      }
    }
  }
}
