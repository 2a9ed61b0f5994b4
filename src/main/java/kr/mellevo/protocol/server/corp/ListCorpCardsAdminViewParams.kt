/*
 * Holds two optional Int32Value fields, page and pageSize, for JSON and Parcel transport.
 * writeToParcel writes each field in order as an int flag, 0 when absent and 1 when present,
 * followed by the value only when present. Creator.createFromParcel reads the same flags in the
 * same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ListCorpCardsAdminViewParams(
    val page: Int32Value? = null,
    val pageSize: Int32Value? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        if (page == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            page.writeToParcel(dest, flags)
        }
        if (pageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pageSize.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ListCorpCardsAdminViewParams> {
        override fun createFromParcel(parcel: Parcel): ListCorpCardsAdminViewParams {
            // Arguments are evaluated left to right, so page's flag and value are read before
            // pageSize's. The two conditions are written in opposite forms, but both treat a 0
            // flag as null.
            return ListCorpCardsAdminViewParams(
                if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Int32Value.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<ListCorpCardsAdminViewParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCorpCardsAdminViewParams> = Creator()
    }
}
