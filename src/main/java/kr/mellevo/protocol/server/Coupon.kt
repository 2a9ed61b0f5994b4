/*
 * Holds a coupon record that Moshi or kotlinx serialization can read from JSON and that Android
 * components can pass to each other as a Parcelable. A Parcel stores no field names, so
 * writeToParcel and Creator.createFromParcel must handle fields in exactly the same order. Each
 * nullable wrapper field is preceded by an int flag, 0 for null and 1 for present. The reader
 * checks that flag before handing the parcel to the field type's own CREATOR.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class Coupon(
    /** 쿠폰 코드 */
    val code: String,
    /** 쿠폰 이름 */
    val name: String,
    /** 쿠폰 설명 */
    @Required val description: String,
    /** 쿠폰 사용 조건설명 */
    @Required val conditions: List<String> = listOf(),
    /** UTC Time(timestamp) 발급일시 */
    val startAt: Long,
    /** UTC Time(timestamp) 만료일시 */
    val expiresAt: Long,
    /** 쿠폰 사용 조건 안내 */
    val instruction: StringValue? = null,
    val usableOnWeekend: BoolValue? = null,
    val detail: CouponDetail? = null,
    val policyId: Int32Value? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(code)
    dest.writeString(name)
    dest.writeString(description)
    // The list is read back with createStringArrayList, so an empty list comes back empty rather
    // than null.
    dest.writeStringList(conditions)
    dest.writeLong(startAt)
    dest.writeLong(expiresAt)
    // The 0 or 1 flag lets the reader tell null from a present value. Inside with, writeToParcel
    // resolves to the StringValue's own method because the wrapper is the innermost receiver, so
    // it does not call Coupon's method again.
    with(instruction) {
      if (this == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        writeToParcel(dest, flags)
      }
    }
    with(usableOnWeekend) {
      if (this == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        writeToParcel(dest, flags)
      }
    }
    // detail follows the same flag scheme, and CouponDetail writes its own fields inline right
    // after the flag.
    with(detail) {
      if (this == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        writeToParcel(dest, flags)
      }
    }
    with(policyId) {
      if (this == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        writeToParcel(dest, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Coupon> = Creator()
  }

  class Creator : Parcelable.Creator<Coupon> {
    override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)

    /**
     * Fields are read in the order writeToParcel wrote them. The !! on the strings and the list
     * throws if the parcel yields null at those positions.
     */
    override fun createFromParcel(parcel: Parcel): Coupon = Coupon(
        code = parcel.readString()!!,
        name = parcel.readString()!!,
        description = parcel.readString()!!,
        conditions = parcel.createStringArrayList()!!,
        startAt = parcel.readLong(),
        expiresAt = parcel.readLong(),
        instruction = (if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(
            parcel)),
        usableOnWeekend = (if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(
            parcel)),
        detail = (if (parcel.readInt() == 0) null else CouponDetail.CREATOR.createFromParcel(
            parcel)),
        policyId = (if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(
            parcel))
    )
  }
}
