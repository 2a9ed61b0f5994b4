/*
 * Holds the outcome of a promotion-conditions check: an availability flag and an optional alert
 * that defaults to null.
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
data class CheckPromotionConditionsResult(
    val available: Boolean,
    val alert: Alert? = null,
) : Parcelable
