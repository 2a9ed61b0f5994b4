package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
public data class CorpGroup(
    val id: String,
    val corpId: String,
    val name: String,
    val type: CorpGroupType = CorpGroupType.values()[0],
    val cardType: CardType = CardType.values()[0],
    val cardId: StringValue? = null,
) : Parcelable
