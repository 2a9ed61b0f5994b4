/*
 * Holds one regulation term, a required title and URL; @Parcelize supplies Parcelable support, and
 * Moshi or kotlinx.serialization handles JSON.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class CorpGroupRegulationTerm(
    val title: String,
    val url: String
) : Parcelable
