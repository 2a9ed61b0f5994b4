package kr.mellevo.protocol.pairing

import android.os.Parcelable

import ej.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import app.annotate.FallbackEnumValue

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ChargedItem(
    // 과금 항목 종류
    val type: Type = Type.values()[0],
    val name: String,
    val price: Int,
    val description: StringValue? = null
) : Parcelable {

    @KeepClassMembers
    enum class Type {
        // 알 수 없는 ChargedItem Type.
        @FallbackEnumValue UNKNOWN_TYPE,
        // 대여 요금.
        RENTAL_FEE,
        // 보험료.
        INSURANCE_FEE,
        // 하이패스 요금.
        HIPASS,
        // 대여 취소 요금.
        RENTAL_CANCEL_FEE
    }
}
