/*
 * Holds one non-null safenNumber string that can be read as JSON or passed as a Parcelable; it has
 * no default, so every construction must supply it.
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
data class AddSafenMappingResult(
    val safenNumber: String
) : Parcelable
