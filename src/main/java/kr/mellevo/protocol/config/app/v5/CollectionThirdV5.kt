/*
 * Holds an optional component size and a list of collection items, and carries its own Parcelable
 * encoding. writeToParcel writes a presence flag and the size, then the item count and each item.
 * Creator.createFromParcel reads the same fields in the same order, so both sides must change
 * together.
 */
package kr.mellevo.protocol.config.app.v5

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.config.app.Size
import proguard.annotation.KeepClassMembers

/**
 * V5 의 세 번째 컬렉션.
 *
 * @property componentSize 컴포넌트의 크기.
 * @property items 컬렉션 아이템 목록.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CollectionThirdV5(
    val componentSize: Size? = null,
    val items: List<CollectionItemV5> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // let yields the Unit from writeToParcel, which is non-null, so writeInt(0) runs only when
        // componentSize is null.
        componentSize?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<CollectionThirdV5> {
        override fun createFromParcel(source: Parcel): CollectionThirdV5 {
            val componentSize = if (source.readInt() == 0) null else Size.CREATOR.createFromParcel(source)
            // A count of zero gives an empty list, and each item is read in the order it was
            // written.
            val items = List(source.readInt()) { CollectionItemV5.CREATOR.createFromParcel(source) }
            return CollectionThirdV5(componentSize, items)
        }

        override fun newArray(size: Int): Array<CollectionThirdV5?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionThirdV5> = Creator()
    }
}
