/*
 * Holds a response's optional mobile voucher amount and required completion message; because
 * completedMessage follows a defaulted field, positional calls must pass both.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CreateMobileVoucherAmountResult(
    val mobileVoucherAmount: MobileVoucherAmount? = null,
    val completedMessage: String
) : Parcelable
