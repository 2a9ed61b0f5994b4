/*
 * Stands for a request that takes no parameters, yet still moves between processes as a Parcel and
 * as JSON. writeToParcel puts a single int into the parcel and the Creator reads and discards it,
 * so both sides consume the same number of bytes.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
class ShouldCheckAccountStateParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant 1 is the whole payload; createFromParcel must read exactly one int to match
        // it.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ShouldCheckAccountStateParams> {
        override fun createFromParcel(source: Parcel): ShouldCheckAccountStateParams {
            // The int is only read to move past it; its value is ignored.
            source.readInt()
            return ShouldCheckAccountStateParams()
        }

        override fun newArray(size: Int): Array<ShouldCheckAccountStateParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldCheckAccountStateParams> = Creator()
    }
}
