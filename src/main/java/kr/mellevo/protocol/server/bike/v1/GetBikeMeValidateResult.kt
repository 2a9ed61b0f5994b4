/*
 * Carries a required result code and optional message and redirection URL values, annotated for
 * Moshi-generated JSON, kotlinx serialization, Parcelable passing and kept members.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetBikeMeValidateResult(
    val resultCode: String,
    val resultMessage: StringValue? = null,
    val redirectionUrl: StringValue? = null,
) : Parcelable
