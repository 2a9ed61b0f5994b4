/*
 * Holds a corporate group and its card settings, and can travel through Moshi, kotlinx
 * serialization or an Android Parcel. writeToParcel and CREATOR handle the fields in the same
 * order, so a change to one must be made in both.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
public data class CorpGroup(
    val id: String,
    val corpId: String,
    val name: String,
    val type: CorpGroupType = CorpGroupType.values()[0],
    val cardType: CardType = CardType.values()[0],
    val cardId: StringValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Enums are written as their names; on reading, valueOf throws if a name no longer matches a
     * constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(corpId)
        dest.writeString(name)
        dest.writeString(type.name)
        dest.writeString(cardType.name)
        // Because cardId is nullable, a 0 or 1 flag tells the reader whether a StringValue
        // follows.
        if (cardId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cardId.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpGroup> = object : Parcelable.Creator<CorpGroup> {
            // The reads mirror writeToParcel field by field, and each !! throws if a string that
            // was expected comes back null.
            override fun createFromParcel(parcel: Parcel): CorpGroup = CorpGroup(
                id = parcel.readString()!!,
                corpId = parcel.readString()!!,
                name = parcel.readString()!!,
                type = CorpGroupType.valueOf(parcel.readString()!!),
                cardType = CardType.valueOf(parcel.readString()!!),
                cardId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<CorpGroup?> = arrayOfNulls(size)
        }
    }
}
