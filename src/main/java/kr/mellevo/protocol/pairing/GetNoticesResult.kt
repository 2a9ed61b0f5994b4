/*
 * Holds a list of Notice items, empty by default, and an optional nextToken, null by default. It
 * can be parcelled or serialized by Moshi or kotlinx.serialization.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetNoticesResult(
    val notices: List<Notice> = emptyList(),
    val nextToken: StringValue? = null,
) : Parcelable
