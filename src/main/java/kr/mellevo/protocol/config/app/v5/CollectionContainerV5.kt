/*
 * Collection container config that hand-writes its parcel format: a presence flag and the Size,
 * then an item count and each item. createFromParcel must read the values back in exactly this
 * order, since the parcel carries no field names.
 */
package kr.mellevo.protocol.config.app.v5

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Size
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class CollectionContainerV5(
    val componentSize: Size? = null,
    val items: List<CollectionItemV5> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 marks a missing size so the reader skips Size parsing; flag 1 means Size data
        // follows.
        if (componentSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            componentSize.let {
                it.writeToParcel(dest, flags)
            }
        }
        // The count precedes the items; e.g. no size and two items writes 0, 2, then the two
        // items.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionContainerV5> = object : Parcelable.Creator<CollectionContainerV5> {
            override fun createFromParcel(parcel: Parcel): CollectionContainerV5 = CollectionContainerV5(
                componentSize = if (parcel.readInt() == 0) null else Size.CREATOR.createFromParcel(parcel),
                items = List(parcel.readInt()) { CollectionItemV5.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<CollectionContainerV5?> = arrayOfNulls(size)
        }
    }
}
