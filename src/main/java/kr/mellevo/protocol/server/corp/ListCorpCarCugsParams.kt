/*
 * Parameter object with no fields. Its parcel form is a single int 1, which the Creator reads and
 * discards, and its JSON form is an empty object.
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
class ListCorpCarCugsParams() : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    class Creator : Parcelable.Creator<ListCorpCarCugsParams> {
        /**
         * The readInt consumes the int written by writeToParcel, keeping the parcel position
         * aligned.
         */
        override fun createFromParcel(parcel: Parcel) = ListCorpCarCugsParams().also { parcel.readInt() }

        override fun newArray(size: Int): Array<ListCorpCarCugsParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCorpCarCugsParams> = Creator()
    }
}
