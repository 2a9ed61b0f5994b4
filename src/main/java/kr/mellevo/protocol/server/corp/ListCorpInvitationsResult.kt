/*
 * Holds one page of corporate invitation admin views together with the current page number and the
 * total page count, and can be read and written through kotlinx serialization, a Moshi adapter and
 * an Android Parcel. The Parcel writer and the Parcel creator must use the same order: the item
 * count, each invitation, then currentPage, then totalPage.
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
data class ListCorpInvitationsResult(
    val listInvitations: List<CorpInvitationAdminView> = listOf(),
    val currentPage: Int,
    val totalPage: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many invitations to read back; an
        // empty list writes 0 and reads none.
        out.writeInt(listInvitations.size)
        listInvitations.forEach { it.writeToParcel(out, flags) }
        out.writeInt(currentPage)
        out.writeInt(totalPage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCorpInvitationsResult> = object : Parcelable.Creator<ListCorpInvitationsResult> {
            override fun createFromParcel(parcel: Parcel): ListCorpInvitationsResult {
                val invitations = mutableListOf<CorpInvitationAdminView>().also { list ->
                    repeat(parcel.readInt()) {
                        list += CorpInvitationAdminView.CREATOR.createFromParcel(parcel)
                    }
                }
                // Kotlin evaluates arguments left to right, so the first readInt fills currentPage
                // and the second fills totalPage, matching the write order.
                return ListCorpInvitationsResult(invitations, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ListCorpInvitationsResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
