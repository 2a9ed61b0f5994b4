/*
 * Holds a list of CollectionItemV4 entries, empty by default, and carries it across Android
 * Parcels; it is also marked for Moshi and kotlinx serialization. writeToParcel writes the item
 * count and then each item, and the nested Creator, exposed as CREATOR, reads them back in that
 * same order, so the two sides must change together.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CollectionSmallContainerV4(
    val contents: List<CollectionItemV4> = listOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Size first, then each item.
        out.writeInt(contents.size)
        for (item in contents) {
            item.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CollectionSmallContainerV4> {
        override fun createFromParcel(parcel: Parcel): CollectionSmallContainerV4 {
            // An empty list was written as 0, so the loop adds nothing and an empty container
            // comes back.
            val size = parcel.readInt()
            val list = ArrayList<CollectionItemV4>(size)
            var i = 0
            while (i != size) {
                list.add(CollectionItemV4.CREATOR.createFromParcel(parcel))
                i++
            }
            return CollectionSmallContainerV4(list)
        }

        override fun newArray(size: Int): Array<CollectionSmallContainerV4?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionSmallContainerV4> = Creator()
    }
}
