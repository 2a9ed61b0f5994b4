/*
 * Carries the two string identifiers of a corp migration request and makes them Parcelable, so
 * they can cross Android process boundaries. writeToParcel and Creator.createFromParcel handle the
 * same two fields in the same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class SimpleMigrateCorpParams(
    val oldCorpId: String,
    val newCorpMemberId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: oldCorpId first, then newCorpMemberId, or the fields
     * come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oldCorpId)
        dest.writeString(newCorpMemberId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleMigrateCorpParams> = Creator()
    }

    class Creator : Parcelable.Creator<SimpleMigrateCorpParams> {
        override fun createFromParcel(parcel: Parcel): SimpleMigrateCorpParams {
            // If the parcel holds a null string, the !! throws, because both fields are non-null.
            val oldCorpId = parcel.readString()!!
            val newCorpMemberId = parcel.readString()!!
            return SimpleMigrateCorpParams(oldCorpId, newCorpMemberId)
        }

        override fun newArray(size: Int): Array<SimpleMigrateCorpParams?> {
            return arrayOfNulls(size)
        }
    }
}
