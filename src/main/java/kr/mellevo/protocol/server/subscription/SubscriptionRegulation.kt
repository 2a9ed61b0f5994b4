package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 구독 서비스 규제 정보를 표현하는 데이터 클래스
 *
 * 주요 기능:
 * - 구독 서비스 관련 규제 정보 관리
 * - JSON 직렬화/역직렬화 지원
 * - 규제 항목 목록 관리
 *
 * @property terms 구독 서비스 규제 조항 목록
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class SubscriptionRegulation(
    val terms: List<SubscriptionRegulationTerm> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The size goes first, so createFromParcel knows how many terms to read back. Both sides
        // must keep this order.
        dest.writeInt(terms.size)
        terms.forEach { it.writeToParcel(dest, flags) }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SubscriptionRegulation> = object : Parcelable.Creator<SubscriptionRegulation> {
            // The read order mirrors writeToParcel: a count, then that many terms, each read by
            // the term's CREATOR.
            override fun createFromParcel(parcel: Parcel) = SubscriptionRegulation(
                terms = List(parcel.readInt()){SubscriptionRegulationTerm.CREATOR.createFromParcel(parcel)}
            )

            // arrayOfNulls is needed because Parcelable.Creator expects an array whose slots start
            // empty.
            override fun newArray(size: Int): Array<SubscriptionRegulation?> = arrayOfNulls(size)
        }
    }
}
