/*
 * Holds a required id and three optional wrapped values and moves them through an Android Parcel.
 * Each optional field is written after an int flag, which is either 1 followed by the value's own
 * parcel data or 0 with nothing after it, and Creator reads the fields back in that same order.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class EditBusinessProfileParams(
    val id: String,
    val cardId: StringValue? = null,
    val email: StringValue? = null,
    val autoSendEmail: BoolValue? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // id is written first and is non-null, which the readString()!! in Creator relies on.
        out.writeString(id)
        // For example, with cardId set, email null and autoSendEmail set, the parcel holds id, 1,
        // the cardId data, 0, 1, and then the autoSendEmail data.
        if (cardId != null) {
            out.writeInt(1)
            cardId.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (email != null) {
            out.writeInt(1)
            email.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (autoSendEmail != null) {
            out.writeInt(1)
            autoSendEmail.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<EditBusinessProfileParams> {
        override fun createFromParcel(parcel: Parcel): EditBusinessProfileParams {
            // Named arguments are evaluated in the order they are written, so these reads follow
            // the write order in writeToParcel, and reordering either side would misalign the
            // parcel.
            return EditBusinessProfileParams(
                id = parcel.readString()!!,
                cardId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                email = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                autoSendEmail = if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EditBusinessProfileParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<EditBusinessProfileParams> = Creator()
    }
}
