/*
 * Holds two migration flags that can be carried as kotlinx serialization, as Moshi JSON through a
 * generated adapter, or as an Android Parcel. The parcel form is two ints, written in declaration
 * order and read back in that same order by Creator.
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
data class CheckCorpMigratedResult(
    val isMigrated: Boolean,
    val isMigratedByCheckMemberCorp: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag becomes 1 or 0, and createFromParcel reads any nonzero int as true, so this
        // write order must match its read order.
        parcel.writeInt(if (isMigrated) 1 else 0)
        parcel.writeInt(if (isMigratedByCheckMemberCorp) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CheckCorpMigratedResult> {
        override fun createFromParcel(parcel: Parcel): CheckCorpMigratedResult {
            return CheckCorpMigratedResult(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CheckCorpMigratedResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckCorpMigratedResult> = Creator()
    }
}
