package kr.mellevo.protocol.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import moshi.JsonClass
import proguard.annotation.KeepClassMembers

/**
 * Server payload for a post-return memo task; requireAddressType is required and has no default.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class PostReturnMemoTask(
    val requireAddressType: Boolean,
) : Parcelable
