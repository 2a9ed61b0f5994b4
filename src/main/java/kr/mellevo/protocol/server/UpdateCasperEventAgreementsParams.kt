/*
 * Holds two required consent flags as an immutable value that can be parceled on Android and
 * serialized with Moshi or kotlinx.serialization.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class UpdateCasperEventAgreementsParams(
    val providingPersonalInfoAgreed: Boolean,
    val receivingMarketingInfoAgreed: Boolean
) : Parcelable
