package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Both properties have defaults, so an empty JSON object still decodes.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class CorpGroupRegulation(
    val type: CorpGroupRegulationType = CorpGroupRegulationType.values().first(),
    val terms: CorpGroupRegulationTerms? = null
) : Parcelable
