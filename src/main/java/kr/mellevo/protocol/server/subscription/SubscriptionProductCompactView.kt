/*
 * Holds a subscription product's id, name, benefit title and benefit descriptions as an immutable
 * value that can be parcelled and serialized.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

/**
 * benefitDescriptions defaults to an empty list, so input without that key still builds an
 * instance.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class SubscriptionProductCompactView(
    val productId: String,
    val name: String,
    val benefitTitle: String,
    val benefitDescriptions: List<String> = emptyList(),
) : Parcelable
