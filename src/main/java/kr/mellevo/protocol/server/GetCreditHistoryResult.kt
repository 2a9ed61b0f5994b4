/*
 * One page of credit history results: a list of CreditHistory entries, empty by default, and an
 * optional nextToken that is null by default, storable as JSON, kotlinx or Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCreditHistoryResult(
	val histories: List<CreditHistory> = emptyList(),
	val nextToken: StringValue? = null
) : Parcelable
