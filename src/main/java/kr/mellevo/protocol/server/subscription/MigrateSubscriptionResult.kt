/*
 * Carries a subscription migration outcome: an optional SubscriptionView that defaults to null and
 * a required welcome message, usable with Moshi, kotlinx serialization and Parcel.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class MigrateSubscriptionResult(
    val subscription: SubscriptionView? = null,
    val welcomeMessage: String,
) : Parcelable
