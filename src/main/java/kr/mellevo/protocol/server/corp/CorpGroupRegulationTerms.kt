/*
 * Parcelable, serializable data holding a confirmation message and a list of terms; the list is
 * empty when not supplied.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CorpGroupRegulationTerms(
    val confirmMessage: String,
    val terms: List<CorpGroupRegulationTerm> = emptyList()
) : Parcelable
