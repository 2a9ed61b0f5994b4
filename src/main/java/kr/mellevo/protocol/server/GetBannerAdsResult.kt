/*
 * Holds the list of banner ads from the server, empty by default, and is serializable by Moshi,
 * kotlinx.serialization and Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetBannerAdsResult(
    val bannerAds: List<BannerAd> = emptyList()
) : Parcelable
