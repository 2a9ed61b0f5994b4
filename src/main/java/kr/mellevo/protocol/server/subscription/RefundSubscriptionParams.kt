/*
 * Carries the required id of the subscription to refund, in a form Moshi, kotlinx serialization
 * and Parcels can carry.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class RefundSubscriptionParams(
    val subscriptionId: String
) : Parcelable
