package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

import proguard.annotation.KeepClassMembers

/**
 * The first CardType constant is the default when cardType is absent, so reordering the enum
 * changes that default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class UpdateCorpGroupRequest(
    val corpGroupId: String,
    val cardType: CardType = CardType.values()[0],
    val name: StringValue? = null,
    val cardId: StringValue? = null,
    val corpGroupCarCugId: List<String> = emptyList()
): Parcelable
