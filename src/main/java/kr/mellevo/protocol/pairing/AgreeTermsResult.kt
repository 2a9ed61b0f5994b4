/*
 * Wraps an optional OwnerTermsAgreement, null by default, in a type usable with
 * kotlinx.serialization, Moshi and Android Parcels.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class AgreeTermsResult(
    val termsAgreement: OwnerTermsAgreement? = null,
) : Parcelable
