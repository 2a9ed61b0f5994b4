/*
 * Wraps an optional corp update request as call parameters, usable with Android parcels, kotlinx
 * serialization and Moshi; the value defaults to null.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class UpdateCorpParams(
    val corp: UpdateCorpRequest? = null,
) : Parcelable
