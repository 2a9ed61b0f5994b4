/*
 * Request parameters naming a corp group and a member, which can be serialized by kotlinx and
 * Moshi and passed in an Android Parcel.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetCorpGroupMemberParams(
  val corpGroupId: String,
  val memberId: String,
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Fields are written in the same order createFromParcel reads them, so reordering either side
   * swaps the values.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(corpGroupId)
    out.writeString(memberId)
  }

  class Creator : Parcelable.Creator<GetCorpGroupMemberParams> {
    /**
     * The !! throws if the parcel holds a null string, because both properties are non-null.
     */
    override fun createFromParcel(parcel: Parcel): GetCorpGroupMemberParams =
      GetCorpGroupMemberParams(
        corpGroupId = parcel.readString()!!,
        memberId = parcel.readString()!!,
      )

    override fun newArray(size: Int): Array<GetCorpGroupMemberParams?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetCorpGroupMemberParams> = Creator()
  }
}
