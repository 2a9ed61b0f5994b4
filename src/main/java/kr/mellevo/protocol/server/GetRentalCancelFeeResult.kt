/*
 * Holds a rental's cancellation fee result: which fee case applies, the fee amount and when the
 * fee policy starts.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * One class serves Android Parcels, kotlinx.serialization and Moshi JSON alike.
 */
@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetRentalCancelFeeResult(
    val case: RentalCancelFeeCase = RentalCancelFeeCase.values().first(),

    /** 예약 취소 시 위약금 */
    val amount: Int,

    /** 위약금 정책이 적용되기 시작하는 시간 */
    val cancelFeeStartAt: Long
) : Parcelable
