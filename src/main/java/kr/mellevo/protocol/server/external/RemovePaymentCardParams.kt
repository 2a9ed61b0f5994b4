/*
 * Carries the member and card identifiers for removing a payment card; both are required non-null
 * strings with no defaults.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class RemovePaymentCardParams(
    val memberId: String,
    val cardId: String,
) : Parcelable
