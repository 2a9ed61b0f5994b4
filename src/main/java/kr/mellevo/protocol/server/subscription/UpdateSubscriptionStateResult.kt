/*
 * Wraps the optional SubscriptionView returned after a state update, which is null when no
 * subscription is given.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class UpdateSubscriptionStateResult(
    val subscription: SubscriptionView? = null,
) : Parcelable
