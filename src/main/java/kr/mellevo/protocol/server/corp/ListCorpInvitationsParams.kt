/*
 * A data class of optional paging values, page and pageSize, each an Int32Value or null. It can
 * travel as JSON through Moshi or kotlinx.serialization, or through an Android Parcel. In the
 * parcel, each field is written as an int presence flag, with the value following only when it is
 * non-null.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class ListCorpInvitationsParams(
    val page: Int32Value? = null,
    val pageSize: Int32Value? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCorpInvitationsParams> = Creator()
    }

    class Creator : Parcelable.Creator<ListCorpInvitationsParams> {
        /**
         * Arguments are evaluated in order, so page's flag and value are read before pageSize's,
         * matching writeToParcel; a flag of 0 means no Int32Value bytes follow.
         */
        override fun createFromParcel(parcel: Parcel) = ListCorpInvitationsParams(
            if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<ListCorpInvitationsParams>(size)
    }

    override fun describeContents() = 0

    /**
     * Writes 0 for a null field, or 1 followed by the value, keeping fields in constructor order
     * for Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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
}
