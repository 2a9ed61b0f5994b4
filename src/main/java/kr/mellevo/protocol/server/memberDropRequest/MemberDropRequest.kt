/*
 * A Parcelable and JSON model with no properties, so its parcel form is empty and decoding always
 * yields a new, empty instance.
 */
package kr.mellevo.protocol.server.memberDropRequest

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class MemberDropRequest() : Parcelable {

  /**
   * An instance read back from a Parcel is a distinct object, and since this is not a data class
   * it does not compare equal to the one written.
   */
  class Creator : Parcelable.Creator<MemberDropRequest> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MemberDropRequest {
      return MemberDropRequest()
    }

    override fun newArray(size: Int): Array<MemberDropRequest?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MemberDropRequest> = Creator()
  }
}
