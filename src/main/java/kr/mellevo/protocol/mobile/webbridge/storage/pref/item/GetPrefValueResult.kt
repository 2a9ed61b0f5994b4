/*
 * Holds the answer to a preference lookup: an optional serialized value carried as a
 * `StringValue`. It converts to and from JSON through its annotations, and to and from a Parcel
 * using a presence flag followed by the value.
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
public data class GetPrefValueResult(
    public val serialized: StringValue? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val serialized = this.serialized
        // Writes 0 when there is no value, or 1 followed by the `StringValue`; the creator must
        // read the flag first.
        if (serialized == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            serialized.writeToParcel(out, flags)
        }
    }

    public class Creator : Parcelable.Creator<GetPrefValueResult> {
        /**
         * A flag of 0 yields a result with `serialized` set to null, and no further data is read.
         */
        override fun createFromParcel(parcel: Parcel): GetPrefValueResult = GetPrefValueResult(
            serialized = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<GetPrefValueResult?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetPrefValueResult> = Creator()
    }
}
