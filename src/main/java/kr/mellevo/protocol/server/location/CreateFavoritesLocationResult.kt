/*
 * Carries the server's reply to creating a favorite location.
 */
package kr.mellevo.protocol.server.location

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * favoritesLocation defaults to null, so a reply that lacks this field still decodes.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class CreateFavoritesLocationResult(
    val favoritesLocation: FavoritesLocation? = null,
): Parcelable
