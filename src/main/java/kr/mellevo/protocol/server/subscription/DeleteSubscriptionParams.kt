/*
 * Carries the required identifier of a subscription to delete, in a form Moshi, kotlinx
 * serialization and Parcel can all handle.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class DeleteSubscriptionParams(
    val subscriptionId: String
) : Parcelable
