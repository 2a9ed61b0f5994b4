/*
 * Holds two optional wrapped values, limit and nextToken, both null by default. It can be
 * parcelled or serialized by Moshi or kotlinx.serialization.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetNoticesParams(
    val limit: Int32Value? = null,
    val nextToken: StringValue? = null,
) : Parcelable
