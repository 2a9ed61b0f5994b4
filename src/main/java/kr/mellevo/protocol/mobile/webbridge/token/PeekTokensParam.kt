/*
 * Holds the names sent with a peek-tokens request. It can be passed in Android parcels and as
 * JSON, and an omitted list defaults to empty.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class PeekTokensParam(val names: List<String> = emptyList()) : Parcelable
