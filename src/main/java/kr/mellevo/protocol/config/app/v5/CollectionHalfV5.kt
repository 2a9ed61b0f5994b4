/*
 * Holds an optional Size and a list of CollectionItemV5, and can be carried either as JSON or
 * through an Android Parcel. writeToParcel and CREATOR must agree on field order: a 0/1 null flag
 * followed by the Size, then the item count followed by each item.
 */
package kr.mellevo.protocol.config.app.v5

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Size
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class CollectionHalfV5(
    val componentSize: Size? = null,
    val items: List<CollectionItemV5> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        // Example: a null size with two items writes 0, then 2, then the two items' data.
        if (componentSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            componentSize.writeToParcel(out, flags)
        }
        writeInt(items.size)
        items.forEach { element -> element.writeToParcel(out, flags) }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CollectionHalfV5> = object : Parcelable.Creator<CollectionHalfV5> {
            override fun createFromParcel(parcel: Parcel): CollectionHalfV5 = CollectionHalfV5(
                componentSize = when (parcel.readInt()) {
                    // Any nonzero flag means a Size follows.
                    0 -> null
                    else -> Size.CREATOR.createFromParcel(parcel)
                },
                items = MutableList(parcel.readInt()) {
                    CollectionItemV5.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<CollectionHalfV5?> = arrayOfNulls(size)
        }
    }
}
