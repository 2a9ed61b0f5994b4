/*
 * Response payload with a single required flag, isPopup, usable through Moshi,
 * kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server.misc

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GetRequestAppReviewResult(
    val isPopup: Boolean
) : Parcelable
