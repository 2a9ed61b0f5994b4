/*
 * Request type for listing corporate cards. It has no fields, so it can go through Moshi,
 * kotlinx.serialization or an Android Parcel. Its parcel form is a single int that writeToParcel
 * writes and Creator reads back, and both sides must keep that one-int layout.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Suppress("RedundantVisibilityModifier")
public class ListCorpCardsParams : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Creator reads exactly one int back, so dropping this write would make it consume the
        // next value of any enclosing parcel.
        out.writeInt(1)
    }

    public class Creator : Parcelable.Creator<ListCorpCardsParams> {
        override fun createFromParcel(parcel: Parcel): ListCorpCardsParams = @Suppress(
            "USELESS_CAST",
            "REDUNDANT_CAST"
        ) (ListCorpCardsParams().apply {
                    parcel.readInt() // dummy.
                } as ListCorpCardsParams)
        override fun newArray(size: Int): Array<ListCorpCardsParams?> = arrayOfNulls(size)
    }

    public companion object {
        @Suppress("unused") @JvmField public val CREATOR: Parcelable.Creator<ListCorpCardsParams> = ListCorpCardsParams.Creator()
    }
}
