package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * The three lists and the nullable item have defaults, so JSON may omit them; both amounts have
 * none and must be present.
 */
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ChargedItems(
    /**
     * 운행 전 결제된 항목들
     */
    val beforeDriving: List<ChargedItem> = emptyList(),

    /**
     * 운행 후 결제된 항목들
     */
    val afterDriving: List<ChargedItem> = emptyList(),

    /**
     * 취소수수료 결제 항목
     */
    val cancelFeeItem: ChargedItem? = null,

    /**
     * 운행 전 총 결제 금액
     */
    val beforeDrivingAmount: Int,

    /**
     * 운행 후 총 결제 금액
     */
    val afterDrivingAmount: Int,
) : Parcelable
