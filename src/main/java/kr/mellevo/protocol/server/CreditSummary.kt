/*
 * Immutable pair of an integer amount and a string expiredMonth that can be carried as JSON or
 * through an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 크레딧 합계
 *
 * 크레딧 요약 정보
 */
@KeepClassMembers @Serializable
@JsonClass(generateAdapter = true)
data class CreditSummary(
    /**
     * 크레딧 금액
     */
    val amount: Int,
    /**
     * 소멸 예정 월
     */
    val expiredMonth: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CreditSummary> {
            // Reads in the same order that writeToParcel writes, int then string, and the !!
            // throws if the string read back is null.
            override fun createFromParcel(parcel: Parcel) = CreditSummary(
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CreditSummary?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeString(expiredMonth)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
