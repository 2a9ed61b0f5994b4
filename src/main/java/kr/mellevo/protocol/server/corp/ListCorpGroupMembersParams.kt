/*
 * Request parameters naming a corp group and an optional search value, usable with Moshi,
 * kotlinx.serialization and Android Parcel. writeToParcel and Creator.createFromParcel must agree
 * on field order: corpGroupId first, then a presence flag and, if set, the StringValue.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class ListCorpGroupMembersParams(
    public val corpGroupId: String,
    public val search: StringValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(corpGroupId)
            // The 0/1 flag lets the reader know whether a StringValue follows; the reader checks
            // only for 0.
            if (search == null) writeInt(0) else {
                writeInt(1)
                search.writeToParcel(out, flags)
            }
        }
    }

    public class Creator : Parcelable.Creator<ListCorpGroupMembersParams> {
        /**
         * Relies on corpGroupId having been written non-null; a null string in the parcel throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): ListCorpGroupMembersParams = ListCorpGroupMembersParams(
            corpGroupId = parcel.readString()!!,
            search = if (parcel.readInt() == 0) null else {
                StringValue.CREATOR.createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int): Array<ListCorpGroupMembersParams?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCorpGroupMembersParams> = Creator()
    }
}
