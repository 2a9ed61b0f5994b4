/*
 * Holds a start and end Long, carried through Android Parcels, Moshi JSON and kotlinx
 * serialization.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class LongRange(
    val start: Long,
    val end: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written start then end; createFromParcel reads positionally in that same order, so both
        // sides must change together.
        dest.writeLong(start)
        dest.writeLong(end)
    }

    class Creator : Parcelable.Creator<LongRange> {
        override fun createFromParcel(parcel: Parcel): LongRange = LongRange(
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<LongRange?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LongRange> = Creator()
    }
}
