/*
 * Wraps a list of UserIdAndMemberType entries, empty by default, so that Moshi,
 * kotlinx.serialization or an Android Parcel can carry it.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class FindIdResult(
    val userIdAndMemberTypes: List<UserIdAndMemberType> = emptyList(),
) : Parcelable
