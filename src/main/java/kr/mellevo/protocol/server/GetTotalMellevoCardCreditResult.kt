/*
 * Response body holding a single total credit amount as a Long, usable with Moshi,
 * kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
data class GetTotalMellevoCardCreditResult(
    val totalCredit: Long,
) : Parcelable
