/*
 * Holds the message string of a RegisterSkypassMembershipResult and lets it cross Android Parcels.
 * writeToParcel stores the single string and CREATOR reads it back from the same position, so the
 * two must change together.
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
data class RegisterSkypassMembershipResult(
  val message: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(message)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RegisterSkypassMembershipResult> = object : Parcelable.Creator<RegisterSkypassMembershipResult> {
      override fun createFromParcel(parcel: Parcel): RegisterSkypassMembershipResult {
        // The non-null assertion throws a NullPointerException if the parcel yields null where the
        // message was expected.
        val message = parcel.readString()!!
        return RegisterSkypassMembershipResult(message)
      }
      override fun newArray(size: Int): Array<RegisterSkypassMembershipResult?> = arrayOfNulls(size)
    }
  }
}
