/*
 * Two optional fields, limit and nextToken, both defaulting to null; the annotations let the class
 * be written as JSON, through kotlinx serialization, or into an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCreditHistoryParams(
	val limit: Int32Value? = null,
	val nextToken: StringValue? = null
) : Parcelable
