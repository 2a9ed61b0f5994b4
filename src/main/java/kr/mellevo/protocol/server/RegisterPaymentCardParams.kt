package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * 결제수단 등록 요청 params
 */
@Serializable @Parcelize @JsonClass(generateAdapter = true) @KeepClassMembers
public data class RegisterPaymentCardParams(
    val paymentCard: PaymentCardItem? = null,
    val certificationNumber: String,
    val cardNick: StringValue? = null,
    val useDefault: BoolValue? = null
) : Parcelable
