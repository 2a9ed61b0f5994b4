/*
 * Wraps a list of CollectionItemV4 that defaults to empty, and is annotated for Moshi and
 * kotlinx.serialization. In its Parcel form, writeToParcel writes an item count and then each
 * item, and Creator reads the count and then that many items through CollectionItemV4.CREATOR.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class CollectionLargeHalfV4(
    val contents: List<CollectionItemV4> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Size first, then each item
        out.writeInt(contents.size)
        contents.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<CollectionLargeHalfV4> {
        override fun createFromParcel(parcel: Parcel): CollectionLargeHalfV4 {
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            val size = parcel.readInt()
            val list = ArrayList<CollectionItemV4>(size)
            var index = 0
            while (index != size) {
                list.add(CollectionItemV4.CREATOR.createFromParcel(parcel))
                index++
            }
            return CollectionLargeHalfV4(list)
        }

        override fun newArray(size: Int): Array<CollectionLargeHalfV4?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionLargeHalfV4> = Creator()
    }
}
