/*
 * Identifies which favorite location a delete request targets.
 */
package kr.mellevo.protocol.server.location

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * favoritesLocationId has no default, so decoding input that lacks it fails.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class DeleteFavoritesLocationParams(
    val favoritesLocationId: String,
): Parcelable
