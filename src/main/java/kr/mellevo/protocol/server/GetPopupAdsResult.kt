/*
 * Parcelable, Moshi- and kotlinx-serializable result holding a list of popup ads, where popupAds
 * falls back to an empty list when it is not supplied.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class GetPopupAdsResult(
    val popupAds: List<PopupAd> = emptyList()
) : Parcelable
