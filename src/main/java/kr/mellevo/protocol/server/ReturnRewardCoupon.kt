/*
 * Carries a coupon's name and policy ID and implements Parcelable by hand, writing the two strings
 * in field order and reading them back in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 반납 보상으로 생성된 쿠폰 발급 정보
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ReturnRewardCoupon(
  /**
   * 쿠폰 이름
   */
  val name: String,

  /**
   * 쿠폰 정책 ID
   */
  val policyId: String,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(policyId)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<ReturnRewardCoupon> {
    override fun createFromParcel(parcel: Parcel): ReturnRewardCoupon {
      // Reads name first and policyId second, matching writeToParcel; a null string from the
      // parcel throws on !!.
      return ReturnRewardCoupon(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ReturnRewardCoupon?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReturnRewardCoupon> = Creator()
  }
}
