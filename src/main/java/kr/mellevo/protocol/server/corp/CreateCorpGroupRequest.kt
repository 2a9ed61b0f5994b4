/*
 * Describes the request to create a corp group. Moshi's generated adapter and
 * kotlinx.serialization can read and write it, and it can travel in Android Parcels. writeToParcel
 * and Creator.createFromParcel must agree on field order: name, then a presence flag followed by
 * cardId, then the string list.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class CreateCorpGroupRequest(
    val name: String,
    val cardId: StringValue? = null,
    val carCugIds: List<String> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The int flag is 0 when cardId is absent and 1 when it is present; createFromParcel reads
        // it to decide whether a StringValue follows.
        if (cardId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cardId.writeToParcel(out, flags)
        }
        out.writeStringList(carCugIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCorpGroupRequest> = Creator()
    }

    class Creator : Parcelable.Creator<CreateCorpGroupRequest> {
        override fun createFromParcel(parcel: Parcel): CreateCorpGroupRequest {
            // Reads happen in writeToParcel's order, and the !! throw if the parcel holds null at
            // those positions.
            return CreateCorpGroupRequest(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CreateCorpGroupRequest?> {
            return arrayOfNulls(size)
        }
    }
}
