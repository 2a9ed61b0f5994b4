/*
 * Carries a request to change one subscription's state and can be serialized through Moshi,
 * kotlinx.serialization and Android Parcelable.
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
data class UpdateSubscriptionStateParams(
    val subscriptionId: String,
    val state: SubscriptionState = SubscriptionState.values()[0],
) : Parcelable
