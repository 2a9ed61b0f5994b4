package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 크레딧 스택 조회 결과를 정의한다.
 *
 * @property mellevoCardDesignCode 카드 디자인 코드.
 * @property month 월.
 * @property accumulatedCredits 누적 적립금.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCreditStackResult(
    val mellevoCardDesignCode: String,
    val month: Int,
    val accumulatedCredits: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order string, int, int must match the read order in Creator.createFromParcel,
     * because a Parcel holds values by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mellevoCardDesignCode)
        out.writeInt(month)
        out.writeInt(accumulatedCredits)
    }

    class Creator : Parcelable.Creator<GetCreditStackResult> {
        /**
         * The non-null assertion throws if the parcel holds a null string, since
         * mellevoCardDesignCode cannot be null.
         */
        override fun createFromParcel(parcel: Parcel): GetCreditStackResult = GetCreditStackResult(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<GetCreditStackResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCreditStackResult> = Creator()
    }
}
