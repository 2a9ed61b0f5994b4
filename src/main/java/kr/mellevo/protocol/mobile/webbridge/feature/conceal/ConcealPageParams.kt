/*
 * Parameters for a conceal page request, passable as a Parcelable and serializable through
 * kotlinx.serialization or Moshi.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.conceal

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

/**
 * Both properties have defaults, so an empty JSON object still decodes.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class ConcealPageParams(
    val interval: Interval? = null,
    val type: PageType = PageType.values()[0]
) : Parcelable
