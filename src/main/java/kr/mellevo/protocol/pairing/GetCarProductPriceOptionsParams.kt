/*
 * Empty request type that can cross a Parcel and go through both kotlinx and Moshi serialization.
 * Its parcel form is a single int: writeToParcel writes it and the Creator reads and discards it,
 * so the two sides must change together.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class GetCarProductPriceOptionsParams : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarProductPriceOptionsParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetCarProductPriceOptionsParams> {
        override fun createFromParcel(parcel: Parcel): GetCarProductPriceOptionsParams {
            // Marker value only; the class has no fields.
            parcel.readInt()
            return GetCarProductPriceOptionsParams()
        }

        override fun newArray(size: Int): Array<GetCarProductPriceOptionsParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 as the only payload, so createFromParcel's single readInt consumes exactly what was
     * written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(1)
    }
}
