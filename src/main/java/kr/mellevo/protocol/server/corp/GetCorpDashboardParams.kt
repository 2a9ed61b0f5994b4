/*
 * Carries required start and end month strings plus an optional corpGroupId that defaults to null;
 * it can be parcelled or serialized with Moshi or kotlinx.serialization.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetCorpDashboardParams(
    val startMonth: String,
    val endMonth: String,
    val corpGroupId: StringValue? = null,
) : Parcelable
