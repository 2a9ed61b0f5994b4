package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 버추얼쿠폰
 *
 * @param id monger id
 * @param memberId 멤버 아이디
 * @param code 버추얼쿠폰 코드
 * @param policyId 정책아아디
 * @param state 상태
 * @param reservationId 예약아이디
 * @param usedAtString 사용일시
 * @param activedAtString 활성화 일시
 * @param startAtString 시작일시
 * @param expiredAtString 만료일시
 * @param createdAtString 생성일시
 * @param updatedAtString 업데이트 일시
 * @param comment 쿠폰명
 * @param fMemberId Formatted Member Id
 * @param corpId 기업 아이디
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class VirtualCoupon(
    val id: String,
    val memberId: String,
    val code: String,
    val policyId: String,
    val state: Int,
    val reservationId: String,
    val usedAtString: String,
    val activedAtString: String,
    val startAtString: String,
    val expiredAtString: String,
    val createdAtString: String,
    val updatedAtString: String,
    val comment: String,
    val fMemberId: String,
    val corpId: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCoupon> = Creator()
    }

    class Creator : Parcelable.Creator<VirtualCoupon> {
        override fun createFromParcel(parcel: Parcel): VirtualCoupon {
            // Reads must follow the exact order of writeToParcel, with state as the only Int in
            // fifth place. Each !! throws if a null string was written.
            return VirtualCoupon(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VirtualCoupon?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field order here is the wire format for createFromParcel. A new field must go in the same
     * position in both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(memberId)
        out.writeString(code)
        out.writeString(policyId)
        out.writeInt(state)
        out.writeString(reservationId)
        out.writeString(usedAtString)
        out.writeString(activedAtString)
        out.writeString(startAtString)
        out.writeString(expiredAtString)
        out.writeString(createdAtString)
        out.writeString(updatedAtString)
        out.writeString(comment)
        out.writeString(fMemberId)
        out.writeString(corpId)
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }
}
