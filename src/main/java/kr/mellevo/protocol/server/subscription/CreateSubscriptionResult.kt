/*
 * Carries the reply to creating a subscription: a required welcome message, plus an optional
 * subscription and title that default to null. It can be used with Moshi, kotlinx serialization
 * and Parcel.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class CreateSubscriptionResult(
    val subscription: SubscriptionView? = null,
    val welcomeMessage: String,
    val welcomeTitle: StringValue? = null,
) : Parcelable
