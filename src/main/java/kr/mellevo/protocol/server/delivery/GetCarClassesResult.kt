/*
 * Holds a list of CarSegment values and carries it across Android parcels; it is also marked for a
 * Moshi-generated JSON adapter and for kotlinx serialization. writeToParcel writes the element
 * count and then each segment's own parcel data. Creator reads the count back and rebuilds the
 * list in that same order through CarSegment.CREATOR, so the two sides must stay in step.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class GetCarClassesResult(
    val carSegments: List<CarSegment> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarClassesResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetCarClassesResult> {
        override fun createFromParcel(parcel: Parcel): GetCarClassesResult {
            var carSegments: List<CarSegment>
            // The count written by writeToParcel sets the initial capacity and how many segments
            // are read. A negative value makes the ArrayList constructor throw
            // IllegalArgumentException.
            val size: Int = parcel.readInt()
            carSegments = ArrayList<CarSegment>(size)
            var index = 0
            while (index != size) {
                // Segments are read back in the order they were written, so CarSegment's own write
                // and read must consume exactly the same data.
                carSegments.add(CarSegment.CREATOR.createFromParcel(parcel))
                index += 1
            }
            return GetCarClassesResult(carSegments = carSegments)
        }

        override fun newArray(size: Int): Array<GetCarClassesResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Element count first, then each segment written in place.
        out.writeInt(carSegments.size)
        for (carSegment in carSegments) {
            carSegment.writeToParcel(out, flags)
        }
    }
}
