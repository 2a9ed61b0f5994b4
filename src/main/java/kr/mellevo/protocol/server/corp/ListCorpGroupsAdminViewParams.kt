/*
 * Holds the search filters and paging values for the corp groups admin list, serializable through
 * kotlinx.serialization, Moshi and Parcelable.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

import proguard.annotation.KeepClassMembers

/**
 * searchCardType is the only non-nullable property, and it defaults to the first declared CardType
 * constant.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class ListCorpGroupsAdminViewParams(
    val searchGroupName: StringValue? = null,
    val searchCardType: CardType = CardType.values()[0],
    val page: Int32Value? = null,
    val pageSize: Int32Value? = null,
) : Parcelable
