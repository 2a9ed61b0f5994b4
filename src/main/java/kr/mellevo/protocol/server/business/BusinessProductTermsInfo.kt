/*
 * Holds one terms entry (id, title, URL) and lets Android pass it through a Parcel field by field.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Business Product Terms 정보
 *
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class BusinessProductTermsInfo(
  /**
   * 약관 ID
   */
  val termsId: Int,

  /**
   * 약관 제목
   */
  val termsTitle: String,
  /**
   * 약관 URL
   */
  val termsUrl: String
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Writes termsId, termsTitle and termsUrl in this order, and Creator must read them back in the
   * same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(termsId)
    out.writeString(termsTitle)
    out.writeString(termsUrl)
  }

  class Creator : Parcelable.Creator<BusinessProductTermsInfo> {
    /**
     * Reads the three fields in write order; a null string read from the parcel fails on the !!
     * check.
     */
    override fun createFromParcel(input: Parcel) =
      BusinessProductTermsInfo(
        input.readInt(),
        input.readString()!!,
        input.readString()!!
      )

    override fun newArray(size: Int): Array<BusinessProductTermsInfo?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
     * expects to find it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BusinessProductTermsInfo> = Creator()
  }
}
