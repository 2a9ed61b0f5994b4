/*
 * Carries a list of CorpCarCug values for JSON (Moshi and kotlinx.serialization) and for Android
 * Parcel transport. writeToParcel writes the item count followed by each item, and
 * Creator.createFromParcel reads that count and then exactly that many items through
 * CorpCarCug.CREATOR, so both sides must keep the same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ListCorpCarCugsResult @JvmOverloads constructor(
    val listCorpCarCugs: List<CorpCarCug> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each item
        dest.writeInt(listCorpCarCugs.size)
        for (item in listCorpCarCugs) {
            item.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ListCorpCarCugsResult> {
        override fun createFromParcel(parcel: Parcel): ListCorpCarCugsResult {
            val size = parcel.readInt()
            val list = ArrayList<CorpCarCug>(size)
            var index = 0
            // With size 0 the loop never runs and the result holds an empty list; a negative size
            // would already have thrown at ArrayList(size).
            while (index != size) {
                list.add(CorpCarCug.CREATOR.createFromParcel(parcel))
                index++
            }
            return ListCorpCarCugsResult(list)
        }

        override fun newArray(size: Int): Array<ListCorpCarCugsResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCorpCarCugsResult> = Creator()
    }
}
