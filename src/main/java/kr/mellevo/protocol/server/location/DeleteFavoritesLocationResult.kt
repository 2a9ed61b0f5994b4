/*
 * Represents the server's empty reply to deleting a favorite location.
 */
package kr.mellevo.protocol.server.location

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * It declares no properties, so its instances carry no state.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
class DeleteFavoritesLocationResult : Parcelable
