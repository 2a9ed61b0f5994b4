/*
 * Bundles an optional CarClassView for JSON, kotlinx serialization and Android parcels, with the
 * class defaulting to null when absent.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetCarClassViewResult(
    val carClass: CarClassView? = null,
) : Parcelable
