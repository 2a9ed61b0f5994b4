/*
 * A propertyless Parcelable whose parcel form is one int, which createFromParcel reads and
 * discards before building a new instance.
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
class DisagreeTermsParams : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Keep this paired with the readInt in createFromParcel so the parcel stays aligned.
    dest.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<DisagreeTermsParams> =
        object : Parcelable.Creator<DisagreeTermsParams> {

      override fun createFromParcel(source: Parcel): DisagreeTermsParams? {
        return source.readInt().run { DisagreeTermsParams() }
      }

      override fun newArray(size: Int): Array<DisagreeTermsParams?>? {
        return arrayOfNulls(size)
      }
    }
  }
}
