/*
 * Carries a list of collection items for JSON and Android Parcel transport; the parcel form is
 * written here by hand and read back by CREATOR.
 */
package kr.mellevo.protocol.config.app.v4

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CollectionSmallFullV4(
    val contents: List<CollectionItemV4> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the item count first, then each item in order; an empty list writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(contents.size)
        for (item in contents) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionSmallFullV4> = object : Parcelable.Creator<CollectionSmallFullV4> {
            // Reads the count, then builds that many items from the same parcel, so its order must
            // match writeToParcel.
            override fun createFromParcel(parcel: Parcel): CollectionSmallFullV4 = CollectionSmallFullV4(
                contents = List(parcel.readInt()) { CollectionItemV4.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<CollectionSmallFullV4?> = arrayOfNulls(size)
        }
    }
}
