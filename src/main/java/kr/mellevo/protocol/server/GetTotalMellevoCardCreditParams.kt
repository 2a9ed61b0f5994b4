/*
 * Parcelable request parameters with no properties, serialized as an empty JSON object by its
 * Moshi adapter.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
class GetTotalMellevoCardCreditParams : Parcelable
