/*
 * Holds a list of car class sections so it can be passed as an Android Parcel or converted by its
 * Moshi adapter and kotlinx.serialization. writeToParcel writes the element count and then each
 * section. Creator.createFromParcel reads that count and rebuilds the same number of sections
 * through CarClassSection.CREATOR, so both sides must keep the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarClassSectionsResult(
    val sections: List<CarClassSection> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Size first, then each section in order.
        out.writeInt(sections.size)
        sections.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<GetCarClassSectionsResult> {
        override fun createFromParcel(parcel: Parcel): GetCarClassSectionsResult {
            val size = parcel.readInt()
            // A negative count read from a mismatched parcel makes this constructor throw; a count
            // of zero gives an empty list.
            val list = ArrayList<CarClassSection>(size)
            repeat(size) { list.add(CarClassSection.CREATOR.createFromParcel(parcel)) }
            return GetCarClassSectionsResult(sections = list)
        }

        override fun newArray(size: Int): Array<GetCarClassSectionsResult?> {
            return arrayOfNulls(size)
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarClassSectionsResult> = Creator()
    }
}
