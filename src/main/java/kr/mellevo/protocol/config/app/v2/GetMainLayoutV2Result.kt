/*
 * Holds the main layout response: a list of layout items that defaults to empty, and a required
 * uuid string. The parcel holds the item count, then each item as written by its own
 * writeToParcel, then the uuid. CREATOR reads these back in the same order, so the two methods
 * must change together.
 */
package kr.mellevo.protocol.config.app.v2

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 메인 레이아웃 정보를 응답하는 타입.
 *
 * @property layoutItems 메인 레이아웃 영역으로 사용될 항목들.
 * @property uuid 현재 전달된 정보의 고유 식별자.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public data class GetMainLayoutV2Result(
    public val layoutItems: List<MainLayoutItemV2> = emptyList(),
    public val uuid: String,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many items to read before it
        // reaches the uuid.
        out.writeInt(layoutItems.size)
        for (item in layoutItems) {
            item.writeToParcel(out, flags)
        }
        out.writeString(uuid)
    }

    public companion object {

        @JvmField public val CREATOR: Creator<GetMainLayoutV2Result> = object : Creator<GetMainLayoutV2Result> {
            override fun createFromParcel(parcel: Parcel): GetMainLayoutV2Result {
                val size = parcel.readInt()
                val layoutItems = ArrayList<MainLayoutItemV2>(size)
                for (i in 0 until size) {
                    layoutItems.add(MainLayoutItemV2.CREATOR.createFromParcel(parcel))
                }
                // readString is nullable, and the non-null assertion throws if the parcel holds
                // null at the uuid position.
                return GetMainLayoutV2Result(
                    layoutItems = layoutItems,
                    uuid = parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<GetMainLayoutV2Result?> {
                return arrayOfNulls(size)
            }
        }
    }
}
