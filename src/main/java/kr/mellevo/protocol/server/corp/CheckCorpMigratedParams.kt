/*
 * Represents a parameter object with no fields that can still be serialized through
 * kotlinx.serialization, Moshi or a Parcel. Because it has no state, its Parcel form is a single
 * int that writeToParcel writes and the Creator reads and throws away.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class CheckCorpMigratedParams : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckCorpMigratedParams> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value is never used. Only the number of ints written must match what
        // createFromParcel reads.
        out.writeInt(1)
    }

    // Consumes the marker int written by writeToParcel.
    class Creator : Parcelable.Creator<CheckCorpMigratedParams> {
        override fun createFromParcel(parcel: Parcel): CheckCorpMigratedParams {
            parcel.readInt()
            return CheckCorpMigratedParams()
        }

        override fun newArray(size: Int): Array<CheckCorpMigratedParams?> = arrayOfNulls(size)
    }
}
