/*
 * Holds a request's required PIN number and optional issuer, which can be parcelled and serialized
 * through both Moshi's generated adapter and kotlinx.serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CreateMobileVoucherAmountParams(
    val pinNumber: String,
    val issuer: StringValue? = null
) : Parcelable
