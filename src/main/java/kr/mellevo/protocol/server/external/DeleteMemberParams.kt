/*
 * Carries one required member identifier string, usable with Moshi, kotlinx.serialization and
 * Android parcels.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class DeleteMemberParams(
    val memberId: String
): Parcelable
