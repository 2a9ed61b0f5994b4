/*
 * Pairs an optional CarClass with an optional LongRange and copies both through an Android Parcel
 * by hand; the annotations also mark it for Kotlin serialization and a Moshi adapter.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.LongRange

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCarClassResult(
    val carClass: CarClass? = null,
    val durationRange: LongRange? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each property is written as a 0 or 1 presence flag, followed by its own parcel form when the
     * flag is 1; createFromParcel reads in this same order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (carClass == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carClass.writeToParcel(out, flags)
        }
        if (durationRange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            durationRange.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetCarClassResult> {
            // Named arguments evaluate in the order written, so carClass's flag and payload are
            // read before durationRange's, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel): GetCarClassResult = GetCarClassResult(
                carClass = if (parcel.readInt() == 0) null else CarClass.CREATOR.createFromParcel(parcel),
                durationRange = if (parcel.readInt() == 0) null else LongRange.CREATOR.createFromParcel(
                    parcel,
                ),
            )

            override fun newArray(size: Int): Array<GetCarClassResult?> = arrayOfNulls(size)
        }
    }
}
