/*
 * Declares a corporate-group record that Android can put in Parcels and that Moshi and
 * kotlinx.serialization can encode.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

import proguard.annotation.KeepClassMembers

/**
 * The type and cardType defaults take the first constant of each enum, so reordering those enums
 * changes the default.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class LimitedCorpGroup(
    val id: String,
    val corpId: String,
    val name: String,
    val type: CorpGroupType = CorpGroupType.values()[0],
    val cardType: CardType = CardType.values()[0],
    val cardId: StringValue? = null,
) : Parcelable
