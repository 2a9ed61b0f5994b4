/*
 * Carries a request to read one stored preference value, identified by a domain name and an item
 * name, with an optional map key. The same type can be converted to and from JSON by Moshi or
 * kotlinx.serialization, or written to an Android Parcel. `writeToParcel` writes the fields in a
 * fixed order, and the nested `Creator` reads them back in that same order.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class GetPrefValueParams(
    public val domainName: String,
    public val itemName: String,
    public val mapKey: StringValue? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.domainName)
        out.writeString(this.itemName)
        val mapKey = this.mapKey
        // An int flag comes before the optional key: 0 means absent, and 1 means the `StringValue`
        // data follows.
        if (mapKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mapKey.writeToParcel(out, flags)
        }
    }

    public class Creator : Parcelable.Creator<GetPrefValueParams> {
        /**
         * Reads the fields in exactly the order `writeToParcel` wrote them; `!!` throws if either
         * string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): GetPrefValueParams = GetPrefValueParams(
            domainName = parcel.readString()!!,
            itemName = parcel.readString()!!,
            mapKey = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<GetPrefValueParams?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetPrefValueParams> = Creator()
    }
}
