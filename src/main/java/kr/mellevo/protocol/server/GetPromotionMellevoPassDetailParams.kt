/*
 * Carries the productId request field and makes it Parcelable by writing that one string and
 * reading it back through Creator.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetPromotionMellevoPassDetailParams(
  /**
   * 프로모션 관리자에서 생성된 소카패스의 ID
   */
  val productId: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(productId)
  }

  class Creator : Parcelable.Creator<GetPromotionMellevoPassDetailParams> {
    override fun newArray(size: Int): Array<GetPromotionMellevoPassDetailParams?> = arrayOfNulls(size)
    /**
     * The !! relies on writeToParcel having stored a non-null string, which holds because
     * productId is non-null.
     */
    override fun createFromParcel(parcel: Parcel): GetPromotionMellevoPassDetailParams = GetPromotionMellevoPassDetailParams(
      productId = parcel.readString()!!
    )
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetPromotionMellevoPassDetailParams> = Creator()
  }
}
