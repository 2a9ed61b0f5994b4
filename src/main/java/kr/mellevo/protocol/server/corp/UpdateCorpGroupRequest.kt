/*
 * Holds a group id, a card type, two optional StringValue fields and a list of id strings, and can
 * be carried as JSON through Moshi or kotlinx serialization and as an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in step: both handle the same fields in the
 * same order, with each nullable field preceded by an int flag and the list preceded by its size.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

import proguard.annotation.KeepClassMembers

/**
 * cardType defaults to the first declared CardType constant and the list defaults to empty, so a
 * JSON object may leave either out.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class UpdateCorpGroupRequest(
    val corpGroupId: String,
    val cardType: CardType = CardType.values()[0],
    val name: StringValue? = null,
    val cardId: StringValue? = null,
    val corpGroupCarCugId: List<String> = emptyList()
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(corpGroupId)
        // The enum is stored by its constant name, so valueOf in createFromParcel throws if the
        // reading side has no constant with that name.
        dest.writeString(cardType.name)
        // A 0 flag marks null and a 1 flag marks a value whose own parcel data follows;
        // createFromParcel reads this flag before deciding whether to call StringValue.CREATOR.
        if (name == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            name.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (cardId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cardId.let {
                it.writeToParcel(dest, flags)
            }
        }
        // The size goes first so the reader can rebuild the list with List(size), reading exactly
        // that many strings.
        dest.writeInt(corpGroupCarCugId.size)
        for (item in corpGroupCarCugId) {
            dest.writeString(item)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCorpGroupRequest> = object : Parcelable.Creator<UpdateCorpGroupRequest> {
            // Reads fields in exactly the order writeToParcel wrote them; each !! throws if a
            // string slot holds null.
            override fun createFromParcel(parcel: Parcel): UpdateCorpGroupRequest = UpdateCorpGroupRequest(
                corpGroupId = parcel.readString()!!,
                cardType = CardType.valueOf(parcel.readString()!!),
                name = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                cardId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                corpGroupCarCugId = List(parcel.readInt()) { parcel.readString()!! },
            )

            override fun newArray(size: Int): Array<UpdateCorpGroupRequest?> = arrayOfNulls(size)
        }
    }
}
