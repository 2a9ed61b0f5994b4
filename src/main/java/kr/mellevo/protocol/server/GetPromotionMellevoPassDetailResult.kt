/*
 * Holds the pass detail result fields and makes them Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order: two strings, then a presence flag with
 * an optional Int32Value, then amount.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetPromotionMellevoPassDetailResult(
  /**
   * 홍보 정보 성 설명
   */
  val saleTimeDescription: String,
  /**
   * n일마다 돌아오는 결제 주기 표시를 위한 정보
   */
  val nextPayDay: String,
  /**
   * 최초 결제일 금액 (일부 소카패스의 경우 다른 금액을 지불하여야 함)
   */
  val firstAmount: Int32Value ? = null,
  /**
   * 최초 결제일이 이후 결제 금액
   */
  val amount: Int
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(saleTimeDescription)
    out.writeString(nextPayDay)
    // A leading int marks presence: 0 for null, or 1 followed by the Int32Value's own parcel data,
    // which is read back through Int32Value.CREATOR.
    firstAmount.let  { item ->
      if(item == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        item.writeToParcel(out, flags)
      }
    }
    out.writeInt(amount)
  }

  class Creator : Parcelable.Creator<GetPromotionMellevoPassDetailResult> {
    override fun newArray(size: Int): Array<GetPromotionMellevoPassDetailResult?> = arrayOfNulls(size)
    /**
     * Reads in exactly the write order; swapping any two reads, or skipping the flag, would shift
     * every later value.
     */
    override fun createFromParcel(parcel: Parcel): GetPromotionMellevoPassDetailResult = GetPromotionMellevoPassDetailResult(
      saleTimeDescription = parcel.readString()!!,
      nextPayDay = parcel.readString()!!,
      firstAmount = if(parcel.readInt() == 0) null else parcel.let { Int32Value.CREATOR.createFromParcel(it) },
      amount = parcel.readInt()
    )
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetPromotionMellevoPassDetailResult> = Creator()
  }
}
