/*
 * Holds an optional corp group member, an admin-role flag and a list of CorpCarCug entries, mapped
 * to JSON through annotations and carried across Android Parcels by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, or every later read lands on the wrong
 * value.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CorpGroupMemberAdminView(
    val corpGroupMember: CorpGroupMember? = null,
    val hasAdminRole: Boolean,
    val listCorpCarCugs: List<CorpCarCug> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether member data follows. For example, a null member, admin
        // true and two cugs writes 0, 1, 2 and then the two cug payloads, and createFromParcel
        // reads them back in that order.
        if (corpGroupMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            corpGroupMember.let {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (hasAdminRole) 1 else 0)
        dest.writeInt(listCorpCarCugs.size)
        for (item in listCorpCarCugs) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpGroupMemberAdminView> = object : Parcelable.Creator<CorpGroupMemberAdminView> {
            override fun createFromParcel(parcel: Parcel): CorpGroupMemberAdminView = CorpGroupMemberAdminView(
                corpGroupMember = if (parcel.readInt() == 0) null else CorpGroupMember.CREATOR.createFromParcel(parcel),
                hasAdminRole = parcel.readInt() != 0,
                listCorpCarCugs = List(parcel.readInt()) { CorpCarCug.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<CorpGroupMemberAdminView?> = arrayOfNulls(size)
        }
    }
}
