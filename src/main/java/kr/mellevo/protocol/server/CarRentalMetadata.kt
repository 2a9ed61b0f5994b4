/*
 * Holds rental metadata: a required business flag plus an optional business option and corporate
 * view, both defaulting to null, made parcelable and serializable for kotlinx and Moshi.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.server.corp.CorpCompactView

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarRentalMetadata(
    val isBusiness: Boolean,
    val businessOption: BusinessOption? = null,
    val corpCompactView: CorpCompactView? = null
) : Parcelable
