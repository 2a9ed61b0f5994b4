/*
 * Holds an optional component size and a list of collection items, and can be carried as JSON or
 * through an Android Parcel. The Parcel writer and CREATOR.createFromParcel must use the same
 * field order: a presence flag, then the size if present, then an item count followed by each
 * item.
 */
package kr.mellevo.protocol.config.app.v6

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.v5.CollectionItemV5
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CollectionFullV6(
    val componentSize: Size? = null,
    val items: List<CollectionItemV5> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag comes before the size so the reader knows whether Size data follows; the
        // reader treats any nonzero flag as present.
        if (componentSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            componentSize.let {
                it.writeToParcel(dest, flags)
            }
        }
        // The count lets the reader rebuild the list; for example, a count of 2 makes List(2) call
        // the CollectionItemV5 creator twice, in write order.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionFullV6> = object : Parcelable.Creator<CollectionFullV6> {
            override fun createFromParcel(parcel: Parcel): CollectionFullV6 = CollectionFullV6(
                componentSize = if (parcel.readInt() == 0) null else Size.CREATOR.createFromParcel(parcel),
                items = List(parcel.readInt()) { CollectionItemV5.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<CollectionFullV6?> = arrayOfNulls(size)
        }
    }
}
