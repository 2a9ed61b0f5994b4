/*
 * Holds a list of CollectionItemV4 entries, empty by default, and moves it through Android
 * Parcels; it is also marked for Moshi and kotlinx serialization. writeToParcel writes the count
 * and then each item, and the nested Creator, published as CREATOR, reads the count and then that
 * many items, so both methods depend on the same order.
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
data class CollectionSmallFourthV4(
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

    class Creator : Parcelable.Creator<CollectionSmallFourthV4> {
        override fun createFromParcel(parcel: Parcel): CollectionSmallFourthV4 {
            // A count of 0 skips the loop and yields an empty list.
            val size = parcel.readInt()
            val list = ArrayList<CollectionItemV4>(size)
            var i = 0
            while (i != size) {
                list.add(CollectionItemV4.CREATOR.createFromParcel(parcel))
                i++
            }
            return CollectionSmallFourthV4(list)
        }

        override fun newArray(size: Int): Array<CollectionSmallFourthV4?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionSmallFourthV4> = Creator()
    }
}
